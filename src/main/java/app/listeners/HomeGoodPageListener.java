/*
 * Restyles the tab titles of the home-goods screen's SmartTabLayout each time the ViewPager
 * selects a page, so that the selected tab stands out. It walks tabs 0 and 1: the matching tab
 * gets larger, bold, darker text and the other gets smaller, regular, lighter text.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvazo.alphawallpaper.ui.activity.HomeGoodActivity;

public final class HomeGoodPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final HomeGoodActivity activity;

    public HomeGoodPageListener(HomeGoodActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {

        // The superclass call runs first; the tab styling below does not depend on it.
        super.onPageSelected(position);

        // Only two tabs are styled; a position outside 0 to 1 leaves both tabs in the unselected
        // style.
        for (int index = 0; index < 2; index++) {

            View childAt = this.activity.binding.smarttablayout.getTabAt(index);

            // A tab whose view is not a TextView is skipped and keeps its current style.
            if (childAt instanceof TextView) {

                TextView textView = (TextView) childAt;

                Typeface typeface;

                if (index == position) {

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                    textView.setTextColor(Color.parseColor("#333333"));
                    // Style 1 is Typeface.BOLD and style 0 is Typeface.NORMAL.
                    typeface = Typeface.defaultFromStyle(1);

                } else {

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
                    textView.setTextColor(Color.parseColor("#666666"));
                    typeface = Typeface.defaultFromStyle(0);

                }

                textView.setTypeface(typeface);

            }

        }

    }

}
