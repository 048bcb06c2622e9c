/*
 * Shows one row per permission string, with a title naming the app and the permission and an
 * on/off status read live from the system. onCreateViewHolder inflates the item layout into a
 * PermissionManagerViewHolder, and onBindViewHolder fills that holder. It maps the permission to a
 * title, checks whether it is granted, styles the status text and arrow icon, and hides rows whose
 * permission has no known title. The array is kept as given, and its length is the row count.
 */
package ps.center.application.mine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gxxy.bizhi.R;

import ps.center.utils.ManifestUtils;

public class PermissionListAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and to read the app name and grant state during binding.
     */
    public final Context context;
    /**
     * Permission names in display order; position N in the list is permissions[N].
     */
    public final String[] permissions;

    public PermissionListAdapter(Context context, String[] permissions){
        this.context = context;
        this.permissions = permissions;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.business_item_permission_manager, null);
        PermissionManagerViewHolder itemViewHolder = new PermissionManagerViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PermissionManagerViewHolder itemViewHolder = (PermissionManagerViewHolder)viewHolder;

        Context context = this.context;
        //get permission title text
        String title;
        // Each known permission maps to "允许" plus the app name from the manifest meta-data key
        // APP_NAME plus a phrase for that permission. Grouped cases share one phrase, so fine and
        // coarse location get the same location title. Any other string falls to default, giving
        // "其他权限" followed by the raw name, e.g. "其他权限android.permission.VIBRATE".
        switch (permissions[position]) {
            case Manifest.permission.CAMERA:
                title = "允许"+ ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问相机权限";
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问位置权限";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问写入数据权限";
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问读取数据权限";
                break;
            case Manifest.permission.READ_CONTACTS:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问读取联系人权限";
                break;
            case Manifest.permission.READ_CALENDAR:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问读取日历权限";
                break;
            case Manifest.permission.READ_CALL_LOG:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问读取通话记录权限";
                break;
            case Manifest.permission.RECORD_AUDIO:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问录音权限";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问手机状态权限";
                break;
            case Manifest.permission.CALL_PHONE:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问拨打电话权限";
                break;
            case Manifest.permission.NFC:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问NFC权限";
                break;
            case Manifest.permission.BODY_SENSORS:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问传感器权限";
                break;
            case Manifest.permission.INTERNET:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问网络权限";
                break;
            case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问请求安装APP权限";
                break;
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问悬浮窗权限";
                break;
            case Manifest.permission.FOREGROUND_SERVICE:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问前台服务权限";
                break;
            case Manifest.permission.WRITE_CALENDAR:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问写入日历权限";
                break;
            case Manifest.permission.CHANGE_NETWORK_STATE:
                title = "允许"+ManifestUtils.getMetaDataValue(context, "APP_NAME")+"访问改变网络权限";
                break;
            default:
                title = "其他权限"+permissions[position];
        }

        // Grant state is read on every bind rather than cached, so a notifyDataSetChanged after
        // the user changes a permission redraws the row with its new state.
        boolean isPermissionGranted = true;
        if (ContextCompat.checkSelfPermission(context, permissions[position]) !=  PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted = false;
        }

        // Granted rows show "已开启" in opaque dark gray 0xff1a1a1a with the first arrow icon; the
        // rest show "未开启" in light gray 0xffaaaaaa with the second icon.
        if(isPermissionGranted){
            itemViewHolder.statusText.setText("已开启");
            itemViewHolder.statusText.setTextColor(0xff1a1a1a);
            itemViewHolder.statusGoto.setImageResource(R.mipmap.permission_manager_goto_01);
        }else {
            itemViewHolder.statusText.setText("未开启");
            itemViewHolder.statusText.setTextColor(0xffaaaaaa);
            itemViewHolder.statusGoto.setImageResource(R.mipmap.permission_manager_goto_02);
        }

        // unknown permissions are hidden
        if(title.contains("其他权限")){
            // The test matches the prefix that only the default branch produces; status is still
            // set above, but the row takes no space.
            itemViewHolder.rootLayout.setVisibility(View.GONE);
        }else{
            // Visibility is reset here because a recycled holder may have been hidden by an
            // earlier bind; the title is written only for rows that are shown.
            itemViewHolder.rootLayout.setVisibility(View.VISIBLE);
            itemViewHolder.titleText.setText(title);
        }

        // A new listener with code 3 and this adapter is attached on each bind, replacing the one
        // left from the holder's previous position.
        itemViewHolder.rootLayout.setOnClickListener(new ActionClickListener(3, this));
    }

    @Override
    public final int getItemCount() {
        // One row per array entry, including the hidden ones.
        return permissions.length;
    }
}
