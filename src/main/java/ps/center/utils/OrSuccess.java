/*
 * Callback pair for an operation that either succeeds or fails, both typed T.
 */
package ps.center.utils;

/**
 * 成功或失败的回调
 */
public interface OrSuccess<T> {
    void success(T data);

    void err(T error);
}
