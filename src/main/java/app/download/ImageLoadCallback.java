/*
 * Receives the outcome of one image save: either the file or a failure code.
 */
package app.download;

import java.io.File;

/**
 * 图片保存结果，在主线程回调：success 带保存好的文件，fail 带原因（0 地址错误，1 读写失败）
 */
public interface ImageLoadCallback {
    void success(File file);

    void fail(int code);
}
