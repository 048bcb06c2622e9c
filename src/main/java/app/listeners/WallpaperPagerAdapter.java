/*
 * Supplies ViewPager2 pages in shapes chosen by type. Type 0 shows one ImagePreviewFragment per
 * item of a list given to one of the list constructors. Type 1 returns the prebuilt
 * QQDefaultWallpaperFragment and LocalWallpaperFragment, and other types return two prebuilt
 * WallpaperListFragment pages. first and second hold either those fragments or the image list, so
 * createFragment and getItemCount cast them according to type.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvazo.alphawallpaper.ui.fragment.ImagePreviewFragment;
import com.elvazo.alphawallpaper.ui.fragment.LocalWallpaperFragment;
import com.elvazo.alphawallpaper.ui.fragment.QQDefaultWallpaperFragment;
import com.elvazo.alphawallpaper.ui.fragment.WallpaperListFragment;

import java.util.List;

public final class WallpaperPagerAdapter extends FragmentStateAdapter {
    public final int type;
    /**
     * The fragment for page 0 from the first constructor, or the image list from the
     * three-argument constructor.
     */
    public Object first;
    /**
     * The fragment for page 1 from the first constructor, or the image list from the two-argument
     * constructor.
     */
    public Object second;

    public WallpaperPagerAdapter(FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        // Each prebuilt fragment gets an "id" argument matching its page, 0 or 1; type 2 gets two
        // list fragments instead.
        if (type != 2) {
            Fragment fragment = new QQDefaultWallpaperFragment();
            this.first = fragment;
            Bundle bundle = new Bundle();
            bundle.putInt("id", 0);
            fragment.setArguments(bundle);
            Fragment fragment2 = new LocalWallpaperFragment();
            this.second = fragment2;
            Bundle bundle2 = new Bundle();
            bundle2.putInt("id", 1);
            fragment2.setArguments(bundle2);
            return;
        }
        Fragment fragment = new WallpaperListFragment();
        this.first = fragment;
        Bundle bundle = new Bundle();
        bundle.putInt("id", 0);
        fragment.setArguments(bundle);
        Fragment fragment2 = new WallpaperListFragment();
        this.second = fragment2;
        Bundle bundle2 = new Bundle();
        bundle2.putInt("id", 1);
        fragment2.setArguments(bundle2);
    }

    /**
     * The image list is stored in first, so createFragment passes its items under the key obj2.
     */
    public WallpaperPagerAdapter(FragmentActivity fragmentActivity, List list, int i) {
        super(fragmentActivity);
        this.type = 0;
        this.first = list;
    }

    /**
     * The image list is stored in second, so its items are passed under the key obj1.
     */
    public WallpaperPagerAdapter(FragmentActivity fragmentActivity, List list) {
        super(fragmentActivity);
        this.type = 0;
        this.second = list;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.type) {
            case 0:
                ImagePreviewFragment imagePreviewFragment = new ImagePreviewFragment();
                Bundle bundle = new Bundle();
                // A null first means the list came from the two-argument constructor; position
                // indexes that list directly and each item must be Parcelable.
                if (((List) this.first) == null) {
                    Object wallpaperList = ((List) this.second).get(position);
                    bundle.putParcelable("obj1",(Parcelable) wallpaperList);
                    imagePreviewFragment.setArguments(bundle);
                    return imagePreviewFragment;
                }
                Object wallpaperList2 = ((List) this.first).get(position);
                bundle.putParcelable("obj2", (Parcelable) wallpaperList2);
                imagePreviewFragment.setArguments(bundle);
                return imagePreviewFragment;
            case 1:
                // Page 0 returns first; any other position returns second.
                QQDefaultWallpaperFragment tab1Fragment = position == 0 ? (QQDefaultWallpaperFragment) this.first : null;
                if (tab1Fragment != null) {
                    return tab1Fragment;
                }
                LocalWallpaperFragment tab2Fragment = (LocalWallpaperFragment) this.second;
                return tab2Fragment;
            default:
                return (WallpaperListFragment) ((position == 0) ? this.first : this.second);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                // The page count is the size of whichever list is set, with first taking priority;
                // for example a list of 5 gives 5 pages.
                return ((List) this.first == null ? (List) this.second : (List) this.first).size();
            default:
                // Every type other than 0 has exactly two pages.
                return 2;
        }
    }
}
