/*
 * Handles both buttons of the identity authentication dialog: type 0 dismisses it, and any other
 * type reads the trimmed name and ID-card fields and submits them through BusHttp. A successful
 * response is shown as a toast and stored under a Save key. It is followed by dismissing the
 * dialog, a DataChangeManager notification and the dialog's callback.
 */
package app.center.application.dialog;

import android.view.View;

import ps.center.business.bean.common.IdentityAuthentication;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;

public final class IdentityAuthenticationClickListener implements View.OnClickListener {

    // 0: 关闭, 其他: 提交认证
    private final int type;
    private final IdentityAuthenticationDialog dialog;

    public IdentityAuthenticationClickListener(IdentityAuthenticationDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0: {

                dialog.dismiss();
                break;
            }
            default: {

                // Only emptiness after trimming is checked below, so any pair of non-empty strings
                // reaches the server request.
                String name = dialog.binding.name.getText().toString().trim();
                String idCard = dialog.binding.idCard.getText().toString().trim();

                //空
                if(!name.equals("") && !idCard.equals("")){

                    BusHttp.common().identityAuthentication(name, idCard, new Result<IdentityAuthentication>() {

                        @Override
                        public void success(IdentityAuthentication data) {

                            if(data.isAuthentication()){

                                ToastUtils.show(Super.getContext(), "认证成功");
                            }else{

                                ToastUtils.show(Super.getContext(), "认证失败");
                            }
                            // The flag is stored whether authentication passed or failed, so the
                            // saved value follows the latest server answer.
                            Save.instance.put("IdentityAuthenticationStatus", data.isAuthentication());
                            dialog.dismiss();
                            DataChangeManager.get().change(1, "");
                            dialog.callback.call("");
                        }

                        @Override
                        public void err(int code, String errorMsg) {

                            // On a request error only the message is shown, and the dialog stays
                            // open so the fields can be edited and submitted again.
                            ToastUtils.show(Super.getContext(), errorMsg);
                        }
                    });
                }else {

                    ToastUtils.show(Super.getContext(), "身份证信息格式错误");
                }
                break;
            }
        }
    }
}
