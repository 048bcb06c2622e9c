/*
 * Checks DataChangeManager's register, change and unregister. A callback receives the code and
 * object while registered and nothing after it is removed. A change sent from another thread is
 * delivered later on the main looper. A callback unregistered before that delivery is skipped, so
 * registration is checked when delivery runs, not when change was called.
 */
package ps.center.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;

/** The process-wide code notifier (e.g. AutoService's 292/293 to LockWindow). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataChangerTest {

    @Test
    public void codeReachesRegisteredCallbackUntilUnregistered() {
        List<String> got = new ArrayList<>();
        DataChangeCallBack callBack = (type, obj) -> got.add(type + ":" + obj);
        DataChangeManager.get().registerChangCallBack(callBack);
        DataChangeManager.get().change(292, "a");
        DataChangeManager.get().unregisterChangCallBack(callBack);
        DataChangeManager.get().change(293, "b");
        assertEquals(List.of("292:a"), got);
    }

    @Test
    public void changeFromWorkerThreadRunsOnMainAndSkipsCallbackUnregisteredMeanwhile() throws Exception {
        List<String> got = new ArrayList<>();
        DataChangeCallBack kept = (type, obj) -> got.add("kept " + type + " " + (Looper.myLooper() == Looper.getMainLooper()));
        DataChangeCallBack gone = (type, obj) -> got.add("gone " + type);
        DataChangeManager.get().registerChangCallBack(kept);
        DataChangeManager.get().registerChangCallBack(gone);
        // The worker's change is not delivered on its own thread. join makes sure change has been
        // called before gone is unregistered, and nothing is delivered until the main looper is
        // idled.
        Thread worker = new Thread(() -> DataChangeManager.get().change(5, ""));
        worker.start();
        worker.join();
        DataChangeManager.get().unregisterChangCallBack(gone);
        // Runs the pending delivery. Only kept is still registered, and it reports running on the
        // main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Removing kept leaves the shared manager free of this test's callbacks.
        DataChangeManager.get().unregisterChangCallBack(kept);
        assertEquals(List.of("kept 5 true"), got);
    }
}
