/*
 * Callback for two chained requests of the AI creation flow: kind 0 handles the sign-info reply
 * and any other kind handles the drawing reply. Kind 0 saves the prompt to history and refreshes
 * the history list. It then posts the draw request with the sign, prompt, style and size, and
 * chains a kind 1 instance, which opens LoadingStatusActivity with the returned task id. The
 * loading dialog closes on a kind 0 error or when a kind 1 request ends.
 */
package app.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.elvazo.alphawallpaper.http.BasePostRequest;
import com.elvazo.alphawallpaper.http.Http;
import com.elvazo.alphawallpaper.model.http.CommonBean;
import com.elvazo.alphawallpaper.ui.activity.AiCreatActivity;
import com.elvazo.alphawallpaper.ui.activity.LoadingStatusActivity;

import history.HistoryListType;
import history.PromptHistory;

import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.ToastUtils;

public final class AiCreatResult extends Result {
    public final int kind;
    public final AiCreatActivity activity;

    public AiCreatResult(AiCreatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void handleResult(CommonBean result) {
        switch (kind) {
            case 0: {
                String sign = result.sign;
                // Store the prompt at the head of the saved history before requesting the drawing
                if (Save.instance.getString(PromptHistory.list_key, "").equals("")) {
                    PromptHistory.his.add(activity.binding.inputEdit.getText().toString());
                    Save.instance.put(PromptHistory.list_key, new Gson().toJson(PromptHistory.his));
                } else {
                    // A saved list replaces the in-memory one before the insert, so the stored
                    // JSON is what gets extended; the same prompt entered twice appears twice.
                    PromptHistory.his = new Gson().fromJson(
                            Save.instance.getString(PromptHistory.list_key, ""),
                            new HistoryListType().getType()
                    );
                    PromptHistory.his.add(0, activity.binding.inputEdit.getText().toString());
                    Save.instance.put(PromptHistory.list_key, new Gson().toJson(PromptHistory.his));
                }
                activity.hisAdapter.setList(PromptHistory.his);

                BasePostRequest.Params params = new BasePostRequest.Params();
                params.add("sign", sign);
                params.add("describe", activity.binding.inputEdit.getText().toString());
                params.add("style_id", activity.prompt);
                params.add("size_id", activity.maxCount);
                params.add("is_new_people", 2);
                Http.get().dabHandDraw(new BasePostRequest("/api/picture/dabHandDraw", params, 18), new AiCreatResult(activity, 1));

                break;
            }

            default: {
                String task_id = result.task_id;
                activity.startActivity(new Intent(
                                activity,
                                LoadingStatusActivity.class
                        ).putExtra(
                                "task_id",
                                task_id
                        )
                );
                break;
            }
        }
    }

    @Override
    public final void success(Object json) {
        handleResult((CommonBean) json);
    }

    @Override
    public final void err(int code, String msg) {
        switch (kind) {
            case 0: {
                // On a sign-info failure the message is shown and the dialog is closed here, since
                // no draw request follows.
                super.err(code, msg);
                ToastUtils.show(activity, msg);
                activity.loadingDialog.dismiss();
                break;
            }
            default: {
                super.err(code, msg);
                break;
            }
        }
    }

    @Override
    public final void end() {
        // Only kind 1 dismisses here, so the dialog shown before the sign request stays up through
        // the chained draw request and closes when that request ends.
        switch (kind) {
            case 1: {
                super.end();
                activity.loadingDialog.dismiss();
                break;
            }
            default: {
                super.end();
                break;
            }
        }
    }
}
