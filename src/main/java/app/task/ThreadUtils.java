/*
 * Static helpers for BackgroundTasks. executeTask registers each TaskBase in runningTasks, rejects
 * one already registered, and submits it to an I/O CountingThreadPool that is created once and
 * cached in executorsByType. cancel marks a new or running task as cancelled, interrupts its
 * thread if it has started, and posts a CancelNotice to the shared callback executor.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.keys.CallbackExecutor;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class ThreadUtils {
	public static final Handler                            mainHandler   = new Handler(Looper.getMainLooper());
	public static final HashMap            executorsByType = new HashMap();
	public static final ConcurrentHashMap     runningTasks   = new ConcurrentHashMap();
	public static final int                                cpuCount      = Runtime.getRuntime()
	                                                                              .availableProcessors();
public static CallbackExecutor defaultExecutor = null;
static {
    new Timer();
}

public static void cancel(BackgroundTask task) {
    if(task == null) {
        return;
    }
    synchronized (task.state) {
    // Only new (0) or running (1) tasks are cancelled; later states return here.
    if(task.state.get() > 1) {
        return;
    }
    task.state.set(4);
        }
    if(task.runningThread != null) { task.runningThread.interrupt(); }
    BackgroundTask.getExecutor().execute(new CancelNotice(6, task));
}

public static void executeTask(TaskBase task) {
    Executor executor = getDefaultExecutorService();
    ConcurrentHashMap concurrentHashMap = runningTasks;
    synchronized (concurrentHashMap) {
    // A task still registered is refused, so the same object cannot be queued twice before onDone
    // removes it.
    if(concurrentHashMap.get(task) != null) {
        Log.e("ThreadUtils", "Task can only be executed once.");
        return;
    }
    concurrentHashMap.put(task, executor);
        }
    executor.execute(task);
}

public static ExecutorService getDefaultExecutorService() {
    HashMap hashMap = executorsByType;
    synchronized (hashMap) {
    // Lookup is two-level: key -4 maps to an inner map whose key 5 holds the I/O pool, and either
    // level is created when it is missing.
    Map map = (Map) hashMap.get(-4);
    ExecutorService executorService;
    if(map == null) {
        map = new ConcurrentHashMap();
        executorService = CountingThreadPool.createIoPool();
        map.put( 5, executorService);
        hashMap.put(-4, map);
    } else {
        executorService = (ExecutorService) map.get( 5);
        if(executorService == null) {
            executorService = CountingThreadPool.createIoPool();
            map.put( 5, executorService);
        }
    }
    return executorService;
        }
}
}
