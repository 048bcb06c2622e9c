/*
 * Sends a tap on one of FaceFragment's menu entries to an activity chosen by menuIndex at
 * construction. Indexes 0 and 1 open JustListActivity with the string extra "type" set to "1" or
 * "2", and any other index opens FaceHotActivity with no extras. The fragment is the launch
 * source, so it must be attached when the click arrives.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvazo.alphawallpaper.ui.activity.FaceHotActivity;
import com.elvazo.alphawallpaper.ui.activity.JustListActivity;
import com.elvazo.alphawallpaper.ui.fragment.FaceFragment;

public final class FaceMenuClickListener implements View.OnClickListener {

    public final int menuIndex; // 0, 1 = JustListActivity of type "1" / "2", otherwise FaceHotActivity
    public final FaceFragment faceFragment;

    public FaceMenuClickListener(FaceFragment faceFragment, int menuIndex) {
        this.menuIndex = menuIndex;
        this.faceFragment = faceFragment;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = faceFragment;
        // Any index other than 0 or 1, negatives included, goes to the default branch.
        switch (menuIndex) {
            case 0: {
                int f = FaceFragment.DEFAULT_INT;
                // "type" is put as a String, not an int, so it has to be read back with
                // getStringExtra.
                fragment.startActivity(new Intent(fragment.getContext(), JustListActivity.class)
                        .putExtra("type", "1"));
                return;
            }
            case 1: {
                int f = FaceFragment.DEFAULT_INT;
                fragment.startActivity(new Intent(fragment.getContext(), JustListActivity.class)
                        .putExtra("type", "2"));
                return;
            }
            default: {
                int f = FaceFragment.DEFAULT_INT;
                fragment.startActivity(new Intent(fragment.getContext(), FaceHotActivity.class));
            }
        }
    }
}
