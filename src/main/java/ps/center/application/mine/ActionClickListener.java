/*
 * A single click listener whose behaviour is picked by an integer action code, with the object it
 * works on passed in as an untyped payload. Each code casts the payload to one fixed type, so the
 * caller must pair code and payload correctly or the cast fails at click time. Code 0 expects a
 * DeviceDialog, 1 a FeedbackActivity, 2 a MoreSettingActivity and 3 a PermissionListAdapter. Any
 * other code expects a PermissionManagerActivity.
 */
package ps.center.application.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;


import ps.center.utils.ActivityUtils;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.webview.NativeWebActivity;

public final class ActionClickListener implements View.OnClickListener
{
    public final Object payload;
    public final int action;
    
    public ActionClickListener(int action, Object payload)
    {
        this.action = action;
        this.payload = payload;
    }
    @Override
    public final void onClick(View v)
    {
        switch (action)
        {
            case 0:
                DeviceDialog dialog = (DeviceDialog) payload;
                // Построение списка настроек
                StringBuilder allSettings = new StringBuilder();
    
                // Builds one "key=value" line per model and skips any pair where either side is
                // null; an empty value is written as the text null, so key "a" with value ""
                // becomes "a=null\n".
                for (DeviceDialog.Model model : dialog.models)
                {
                    String key = model.key;
                    String value = model.value;
        
                    if (key == null || value == null)
                    {
                        continue;
                    }
        
                    allSettings.append(key).append("=").append(value.equals("") ? "null" : value).append(
                        "\n");
                }
                // Получаем строку настроек
                String settingsString = allSettings.toString();
    
                // Копируем весь список настроек в буфер обмена
                try
                {
                    // Any exception from the clipboard is caught, so the toast and dismiss below
                    // run whether or not the copy worked.
                    ClipboardManager clipboard = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, settingsString);
                    clipboard.setPrimaryClip(clip);
                }
                catch (Exception e)
                {
                }
    
                // Показ сообщения об успешном копировании
                ToastUtils.show(dialog.getContext(), "已复制全部！");
    
                // Закрыть диалоговое окно
                dialog.dismiss();
                break;
            case 1:
                FeedbackActivity activity = (FeedbackActivity) payload;
                // 创建反馈类型选择对话框，并设置点击回调接口
                new FeedbackTypeDialog(activity, new MineItemHandler(activity)).show();
                
                break;
            case 2:
                MoreSettingActivity moreSetting = (MoreSettingActivity) payload;
                NativeWebActivity.jump(moreSetting, "ICP/IP地址/域名信息备案管理系统", 0,
                                       "https://beian.miit.gov.cn/");
                break;
            case 3:
                PermissionListAdapter adapter = (PermissionListAdapter) payload;
                // Only the adapter's context is used; it opens the app's system settings page.
                ActivityUtils.goAppSettings(adapter.context);
                break;
            default:
                ((PermissionManagerActivity) payload).finish();
                break;
        }
    }
}
