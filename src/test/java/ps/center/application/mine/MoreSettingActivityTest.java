/*
 * Opens MoreSettingActivity and checks that the ICP entry starts an activity carrying the filing
 * site as its url extra. It then passes the intent from the permission manager entry into
 * PermissionManagerActivity. INTERNET is granted on the application before that page is built, so
 * its row reads 已开启. Rows are located through the adapter's permissions array, whose index is the
 * adapter position.
 */
package ps.center.application.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** About page: ICP link and the permission manager listing the manifest's permissions. */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingActivityTest {

    @Test
    public void aboutPageOpensIcpAndPermissionListShowsGrantState() {
        MoreSettingActivity about = Robolectric.setupActivity(MoreSettingActivity.class);
        about.binding.icp.performClick();
        assertEquals("https://beian.miit.gov.cn/", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
        about.binding.permissionManager.performClick();
        Intent next = shadowOf(about).getNextStartedActivity();

        // Granted before setup, so the grant state is already in place when the rows bind.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        PermissionManagerActivity page = Robolectric.buildActivity(PermissionManagerActivity.class, next).setup().get();
        RecyclerView list = page.binding.list;
        // The manual measure and layout bind holders for rows within 4000 pixels. Without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        // indexOf gives -1 for a permission the array lacks; the lookup that follows would then
        // fail.
        int internet = Arrays.asList(page.adapter.permissions).indexOf(Manifest.permission.INTERNET);
        int wallpaper = Arrays.asList(page.adapter.permissions).indexOf(Manifest.permission.SET_WALLPAPER);
        PermissionManagerViewHolder row = (PermissionManagerViewHolder) list.findViewHolderForAdapterPosition(internet);
        assertEquals("允许透明壁纸访问网络权限", row.titleText.getText().toString());
        assertEquals("已开启", row.statusText.getText().toString());
        // permissions without a title of their own are not listed
        assertEquals(View.GONE, ((PermissionManagerViewHolder) list.findViewHolderForAdapterPosition(wallpaper)).rootLayout.getVisibility());

        // Clicking a listed row opens the system app-details settings page, where the user can
        // change the grant.
        row.rootLayout.performClick();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
        // The return button finishes the page.
        page.binding.returnBtnV.performClick();
        assertTrue(page.isFinishing());
    }
}
