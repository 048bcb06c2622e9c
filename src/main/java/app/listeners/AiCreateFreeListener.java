/*
 * Continues the AI creation flow after the free-use check: when this use is not free it starts
 * PayManager's payment flow, and otherwise it requests sign info and hands the reply to
 * AiCreatResult kind 0.
 */
package app.listeners;

import com.elvazo.alphawallpaper.http.BasePostRequest;
import com.elvazo.alphawallpaper.http.Http;
import com.elvazo.alphawallpaper.ui.activity.AiCreatActivity;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;

public final class AiCreateFreeListener extends FreeManager.UsFreeListener {
    public final AiCreatActivity activity;

    public AiCreateFreeListener(AiCreatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void notFree() {
        new PayManager(activity, "后置付费", 0).go();
    }

    @Override
    public final void success(Object json) {
        BasePostRequest request = new BasePostRequest("/api/cost/getSignInfo", 17);
        Http.get().getSignInfo(activity, request, new AiCreatResult(activity, 0));
    }
}
