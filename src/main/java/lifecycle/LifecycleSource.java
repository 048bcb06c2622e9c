/*
 * Contract for unregistering one previously added LifecycleListener.
 */
package lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

/** 可注销生命周期监听的一方 */
public interface LifecycleSource {
    void removeListener(LifecycleListener listener);
}
