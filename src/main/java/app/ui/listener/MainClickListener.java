/*
 * Maps each MainFragment button to an action through menuIndex, fixed at construction. Indexes 0
 * and 2 move the fragment's view pager to pages 0 and 1, index 1 starts a PayManager flow, and 3
 * to 6 open activities. Any other index opens CreateWallpaperActivity only if READ_MEDIA_IMAGES is
 * already held. If it is not held, the fragment's permissionTip view is shown and the permission
 * is requested, with the outcome handed to MainPermissionCallback.
 */
package app.ui.listener;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elvazo.alphawallpaper.ui.activity.CreateWallpaperActivity;
import com.elvazo.alphawallpaper.ui.activity.FaceAllActivity;
import com.elvazo.alphawallpaper.ui.activity.FaceHotActivity;
import com.elvazo.alphawallpaper.ui.activity.HomeGoodActivity;
import com.elvazo.alphawallpaper.ui.activity.QQWallpaperActivity;
import com.elvazo.alphawallpaper.ui.fragment.MainFragment;

import permission.PermissionHelper;
import ps.center.application.manager.PayManager;

public final class MainClickListener implements View.OnClickListener {

    public final int menuIndex; // selects the action performed in onClick
    public final MainFragment mainFragment;

    public MainClickListener(MainFragment mainFragment, int menuIndex) {
        this.menuIndex = menuIndex;
        this.mainFragment = mainFragment;
    }

    @Override
    public void onClick(View view) {
        switch (menuIndex) {
            case 0: {
                final int i = MainFragment.DEFAULT_INT;
                // Only the pager position changes here; tab selection is left to page change
                // callbacks such as MainPageChangeListener, whose onPageSelected calls selectTab.
                mainFragment.binding.viewPager.setCurrentItem(0);
                return;
            }
            case 1: {
                final int i = MainFragment.DEFAULT_INT;
                // The PayManager is built from the hosting activity, a fixed string label and 0,
                // then started with go(); its outcome is not handled here.
                new PayManager(mainFragment.getActivity(), "后置付费", 0).go();
                return;
            }
            case 2: {
                final int i = MainFragment.DEFAULT_INT;
                // Page 1 of the same pager that index 0 moves to page 0.
                mainFragment.binding.viewPager.setCurrentItem(1);
                return;
            }
            case 3: {
                final int i = MainFragment.DEFAULT_INT;
                // This launch passes getActivity as the context while the others pass getContext;
                // once attached, both give the host activity.
                mainFragment.startActivity(new Intent(mainFragment.getActivity(), QQWallpaperActivity.class));
                return;
            }
            case 4: {
                final int i = MainFragment.DEFAULT_INT;
                mainFragment.startActivity(new Intent(mainFragment.getContext(), FaceHotActivity.class));
                return;
            }
            case 5: {
                final int i = MainFragment.DEFAULT_INT;
                mainFragment.startActivity(new Intent(mainFragment.getContext(), FaceAllActivity.class));
                return;
            }
            case 6: {
                final int i = MainFragment.DEFAULT_INT;
                mainFragment.startActivity(new Intent(mainFragment.getContext(), HomeGoodActivity.class));
                return;
            }
            default: {
                final int i = MainFragment.DEFAULT_INT;
                // When the permission is already held, the activity opens at once and no tip or
                // prompt appears.
                if (PermissionHelper.isGranted(mainFragment.getActivity(), Manifest.permission.READ_MEDIA_IMAGES)) {
                    mainFragment.startActivity(new Intent(mainFragment.getContext(), CreateWallpaperActivity.class));
                    return;
                }
                // Show the hint while the image permission is requested
                mainFragment.binding.permissionTip.setVisibility(View.VISIBLE);
                FragmentActivity activity = mainFragment.getActivity();
                PermissionHelper permissionRequest = new PermissionHelper(activity);
                permissionRequest.permission(Manifest.permission.READ_MEDIA_IMAGES);
                // MainPermissionCallback hides permissionTip in both of its permission outcomes
                // and opens CreateWallpaperActivity only when showPage receives true.
                permissionRequest.request(new MainPermissionCallback(mainFragment));
            }
        }
    }
}
