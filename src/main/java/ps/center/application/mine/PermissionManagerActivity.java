/*
 * Lists the permissions the app declares in its manifest, each with its grant status, in a
 * vertical RecyclerView. initData reads the declared names through PackageManager and passes them
 * to a PermissionListAdapter. getLayout builds the view binding by hand, onResume refreshes the
 * rows so grant changes made elsewhere appear on return, and setListener wires the back button.
 */
package ps.center.application.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import ps.center.application.databinding.BusinessActivityPermissionManagerBinding;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class PermissionManagerActivity extends BaseActivityVB<BusinessActivityPermissionManagerBinding> {
    public static final int DEFAULT_FLAG;
    public PermissionListAdapter adapter;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public void initData(IntentGet intentGet) {

        String[] requestedPermissions = null;
        try {
            // GET_PERMISSIONS is what makes requestedPermissions filled in; it holds the
            // manifest's uses-permission names.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            requestedPermissions = packageInfo.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        adapter = new PermissionListAdapter(this, requestedPermissions);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter.notifyDataSetChanged();
    }

    @Override
    public BusinessActivityPermissionManagerBinding getLayout() {
        View rootView = getLayoutInflater().inflate(R.layout.business_activity_permission_manager, null, false);
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.list;
        // Views are checked in turn, and id is moved to each view before its lookup, so if a
        // lookup returns null the exception names exactly that view.
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
        if (list != null) {
            id = R.id.returnBtnV;
            ImageView returnBtnV = ViewBindings.findChildViewById(rootView, R.id.returnBtnV);
            if (returnBtnV != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    id = R.id.title_layout;
                    RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
                    if (titleLayout != null) {
                        // Only the back button, the root and the list go into the binding; the
                        // title and its layout are checked for presence only.
                        return new BusinessActivityPermissionManagerBinding(returnBtnV, (RelativeLayout) rootView, list);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding makes every row call checkSelfPermission again, e.g. after the user enables a
        // permission in system settings and comes back.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setListener() {
        // The back button gets listener code 4 with this activity.
        binding.returnBtnV.setOnClickListener(new ActionClickListener(4, this));
    }
}
