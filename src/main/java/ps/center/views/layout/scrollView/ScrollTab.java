/*
 * Horizontal scroll strip holding a single LinearLayout of text tabs, plus two static helpers.
 * applyTabs rebuilds all tabs from a list of titles and bolds the selected one. applyAnimatedValue
 * is meant to be called on each animator frame and uses the frame's Integer value as the x scroll
 * offset.
 */
package ps.center.views.layout.scrollView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 横向滚动的标签条
 */
public class ScrollTab extends HorizontalScrollView {

    private final LinearLayout tabLayout;

    public ScrollTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        // A HorizontalScrollView takes one child; all tabs go into this layout.
        addView(tabLayout);
    }

    //按标题生成标签，selected 位置加粗
    public static void applyTabs(ScrollTab tab, List titles, int selected) {
        // Clearing first makes repeated calls replace the tabs instead of appending to them.
        tab.tabLayout.removeAllViews();
        // 12 dp of horizontal padding per tab, for example 36 px at density 3.
        int padding = (int) (12 * tab.getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView text = new TextView(tab.getContext());
            // String.valueOf accepts any element of the raw list and gives "null" for a null
            // entry.
            text.setText(String.valueOf(titles.get(i)));
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, 0, padding, 0);
            // A selected index outside the list leaves every tab in the normal weight.
            text.setTypeface(null, i == selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.tabLayout.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    //滚动动画的每一帧：动画值为横向滚动位置
    public static void applyAnimatedValue(ScrollTab tab, ValueAnimator animation) {
        // Expects Integer animated values, such as those from ValueAnimator.ofInt; the vertical
        // position stays 0.
        tab.scrollTo((Integer) animation.getAnimatedValue(), 0);
    }
}
