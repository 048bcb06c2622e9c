/*
 * Callback that feeds one option value, together with its key bytes, into a cache key's
 * MessageDigest.
 */
package load;

import java.security.MessageDigest;

/** 把选项的值写进缓存键的摘要 */
public interface KeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
