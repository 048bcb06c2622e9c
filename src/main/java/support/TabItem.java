/*
 * Tab entry that pairs a Fragment with a title and two icon resources. selected is the only
 * mutable field; TabStartRunnable reads it to find the tab to return to.
 */
package support;

import androidx.fragment.app.Fragment;

/**
 * 主页底部标签：页面、标题、选中与未选中图标、是否选中
 */
public final class TabItem {

    public final Fragment fragment;
    public final String title;
    public final int selectedIcon;
    public final int unselectedIcon;
    public boolean selected;

    public TabItem(Fragment fragment, String title, int selectedIcon, int unselectedIcon, boolean selected) {
        this.fragment = fragment;
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.selected = selected;
    }
}
