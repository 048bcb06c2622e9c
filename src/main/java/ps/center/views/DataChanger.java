/*
 * Broadcasts a type code and a payload from anywhere in the process to every registered callback,
 * and always invokes them on the main thread. DataChangeManager is a singleton whose list is
 * copy-on-write, so registering or removing a callback during a broadcast does not disturb the
 * loop. change wraps each callback in a DataChangeTask, which it runs at once on the main thread
 * or posts there from any other thread.
 */
package ps.center.views;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import datachange.DataChangeTask;

/**
 * 数据变化通知：进程内按 code 广播给所有已注册的回调，回调总在主线程执行。
 */
public class DataChanger {

    public interface DataChangeCallBack {
        void change(int type, Object obj);
    }

    public static class DataChangeManager {
        private static final DataChangeManager instance = new DataChangeManager();
        private final List<DataChangeCallBack> callBacks = new CopyOnWriteArrayList<>();

        public static DataChangeManager get() {
            return instance;
        }

        public void registerChangCallBack(DataChangeCallBack callBack) {
            // Duplicates are skipped, so a callback registered twice still fires only once per
            // change.
            if (!callBacks.contains(callBack)) {
                callBacks.add(callBack);
            }
        }

        public void unregisterChangCallBack(DataChangeCallBack callBack) {
            callBacks.remove(callBack);
        }

        //通知所有回调；非主线程时转到主线程
        public void change(int type, Object obj) {
            boolean main = Looper.myLooper() == Looper.getMainLooper();
            for (DataChangeCallBack callBack : callBacks) {
                DataChangeTask task = new DataChangeTask(callBack, obj, type, 0);
                if (main) {
                    task.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(task);
                }
            }
        }

        //只交给仍在注册中的回调（回调可能在等待主线程时已注销）
        public static void dispatchChange(DataChangeCallBack callBack, Object obj, int type) {
            if (instance.callBacks.contains(callBack)) {
                callBack.change(type, obj);
            }
        }

        public static void dispatchDefaultChange(DataChangeCallBack callBack, Object obj, int type) {
            // Delivers without the registration check that dispatchChange performs.
            callBack.change(type, obj);
        }
    }
}
