/*
 * Answers whether this build is a store package by passing the question to ChannelUtils.
 */
package ps.center.utils;

/**
 * 应用商店渠道判断
 */
public class StoreUtils {

    public static boolean isStorePacket() {
        return ChannelUtils.isStorePacket();
    }
}
