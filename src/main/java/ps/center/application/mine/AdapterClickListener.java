/*
 * Routes a list-item click to the item listener of the adapter that bound it, chosen by action
 * code. Code 0 treats the adapter as a DeviceDialog.Adapter and the payload as a Model. Any other
 * code treats them as a SettingListAdapter and a SettingBean and also passes the stored position.
 * The adapter's listener field is read at click time, so a listener set after binding still gets
 * clicks, and a null listener means the click is dropped.
 */
package ps.center.application.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    /**
     * Position captured when the row was bound, passed unchanged to the settings listener.
     */
    public final int position;
    public final Object payload;

    public AdapterClickListener(int position, int action, RecyclerView.Adapter adapter, Object payload) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                DeviceDialog.Adapter deviceDialogAdapter = (DeviceDialog.Adapter) this.adapter;
                DeviceDialog.Model model = (DeviceDialog.Model) this.payload;
                if (deviceDialogAdapter.itemClickListener != null) {
                    deviceDialogAdapter.itemClickListener.onItemClick(model);
                    return;
                }
                return;
            default:
                SettingListAdapter settingListAdapter = (SettingListAdapter) this.adapter;
                SettingBean item = (SettingBean) this.payload;
                if (settingListAdapter.itemClickListener != null) {
                    settingListAdapter.itemClickListener.onItemClick(this.position, item);
                    return;
                }
                return;
        }
    }
}
