/*
 * Wraps a failure code in a Runnable so it can be posted to a Handler and reach the callback on
 * that thread.
 */
package app.download;

/**
 * 把保存失败的原因交给回调（投递到主线程执行）
 */
public final class ImageLoadResult implements Runnable {
    private final ImageLoadCallback callback;
    private final int code;

    public ImageLoadResult(ImageLoadCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.fail(code);
    }
}
