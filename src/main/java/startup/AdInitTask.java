/*
 * Holds one callback that receives a boolean result.
 */
package startup;

/**
 * 广告启动任务：配置齐全并初始化广告SDK后回调结果
 */
public final class AdInitTask {

    public interface Callback {
        void onResult(boolean ready);
    }

    public final Callback callback;

    public AdInitTask(Callback callback) {
        this.callback = callback;
    }
}
