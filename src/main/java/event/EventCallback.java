/*
 * One-method callback interface with a single reset hook.
 */
package event;

/** 事件回调：复位 */
public interface EventCallback {
    void reset();
}
