/*
 * Callback pair for reporting integer progress and for cancelling.
 */
package task;

/** 任务进度与取消 */
public interface TaskListener {
    void onProgress(int progress);

    void cancel();
}
