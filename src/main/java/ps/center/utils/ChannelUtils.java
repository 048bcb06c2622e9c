/*
 * Tells whether the build's PACKET channel is one of the listed store names.
 */
package ps.center.utils;

import java.util.Arrays;
import java.util.List;

/**
 * 渠道：manifest 中 PACKET 的值
 */
public class ChannelUtils {

    // 应用商店渠道包
    private static final List<String> STORES = Arrays.asList("huawei", "honor", "xiaomi", "oppo", "vivo", "meizu", "yyb", "baidu", "360", "samsung");

    private static String getChannel() {
        return ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", "");
    }

    public static boolean isStorePacket() {
        // Compared in lower case, so "XiaoMi" matches "xiaomi"; a channel not in the list gives
        // false.
        return STORES.contains(getChannel().toLowerCase());
    }
}
