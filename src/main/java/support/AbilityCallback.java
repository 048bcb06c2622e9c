/*
 * Request result handler: on success it stores the received Ability under the key "ability", and
 * when the request ends it calls next.go().
 */
package support;

import com.elvazo.alphawallpaper.model.http.Ability;

import ps.center.application.welcome.NextAction;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;

/**
 * 能力配置回调：保存为 "ability"（MainActivity 按它决定是否显示 AI 页），请求结束后再跳转
 */
public final class AbilityCallback extends Result<Ability> {

    public final NextAction next;

    public AbilityCallback(NextAction next) {
        this.next = next;
    }

    @Override
    public void success(Ability ability) {
        // Only success writes, so a value stored earlier stays in place when a request fails.
        Save.instance.put("ability", ability);
    }

    @Override
    public void end() {
        next.go();
    }
}
