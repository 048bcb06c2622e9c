/*
 * Single callback that receives the result of a save, typed as Object.
 */
package request;

/** 保存请求的结果：保存后的路径，失败时为空 */
public interface RequestListener {
    void onSaveResult(Object path);
}
