/*
 * Empty subtype of BackgroundTask, and the only type ThreadUtils.executeTask accepts.
 */
package app.task;

public abstract class TaskBase extends BackgroundTask {
}
