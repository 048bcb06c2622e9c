/*
 * Callback each request takes; only success must be overridden, since err by default just logs
 * through the HTTP LogUtils and end does nothing.
 */
package ps.center.library.http.base;

import ps.center.library.http.LogUtils;

/**
 * The caller's side of a request: success with the decoded bean, err with the server's code and
 * message, end after either. All run on the main thread.
 */
public abstract class Result<T> {

    public abstract void success(T t);

    public void err(int code, String msg) {
        LogUtils.e("err code=" + code + ", msg=" + msg);
    }

    public void end() {
    }
}
