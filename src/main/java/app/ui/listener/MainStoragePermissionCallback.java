/*
 * Saves TRUE under "isRequestStoragePermission" in Save.instance when the activity result arrives.
 * The stored value is the same whether the Boolean result is true or false; the cast only requires
 * the result to be a Boolean.
 */
package app.ui.listener;

import androidx.activity.result.ActivityResultCallback;

import com.elvazo.alphawallpaper.ui.fragment.MainFragment;

import ps.center.utils.Save;

public final class MainStoragePermissionCallback implements ActivityResultCallback {

    public final MainFragment mainFragment;

    public MainStoragePermissionCallback(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onActivityResult(Object result) {
        Boolean b = (Boolean) result;
        int defaultInt = MainFragment.DEFAULT_INT;
        Save.instance.put("isRequestStoragePermission", Boolean.TRUE);
    }
}
