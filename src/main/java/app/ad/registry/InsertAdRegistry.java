/*
 * Static maps keyed by string id that connect ad SDK callbacks to whoever is showing the ad.
 */
package app.ad.registry;

import java.util.HashMap;

import app.ad.display.InsertAdListener;
import ps.center.adsdk.adm.AdInfo;

/**
 * 广告事件中转：按事件id（或插屏页的随机id）登记监听，SDK回调时再按id取出；adMap存放待插屏页展示的广告
 */
public final class InsertAdRegistry {
    public static final HashMap<String, AdInfo> adMap = new HashMap<>();
    private static final HashMap<String, InsertAdListener> listeners = new HashMap<>();

    public static void register(String id, InsertAdListener listener) {
        // A later register with the same id replaces the earlier listener; this class never
        // removes entries.
        listeners.put(id, listener);
    }

    public static InsertAdListener get(String id) {
        return listeners.get(id);
    }
}
