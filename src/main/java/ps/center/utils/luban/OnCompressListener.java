/*
 * Receives the start signal, the result file or the error of one Luban compression, all on the
 * main thread.
 */
package ps.center.utils.luban;

import java.io.File;

/**
 * 压缩过程回调（主线程）
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
