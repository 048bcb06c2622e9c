/*
 * Contract for registering a LifecycleListener with a lifecycle owner.
 */
package lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

/** 可登记生命周期监听的一方 */
public interface LifecycleHandler {
    void addListener(LifecycleListener listener);
}
