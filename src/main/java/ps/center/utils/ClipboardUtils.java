/*
 * Copies plain text to the system clipboard and reports the outcome through an OrSuccess callback.
 */
package ps.center.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public class ClipboardUtils {

    // 复制文本，成功回调复制的文本，失败回调原因
    public static void copyToClip(Context context, String text, OrSuccess<String> call) {
        // Any exception, including a null clipboard service, goes to err with its message, or
        // "null" if it had none.
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            call.success(text);
        } catch (Exception e) {
            call.err(String.valueOf(e.getMessage()));
        }
    }
}
