/*
 * Static counters and wallpaper lists that one screen sets and another reads after navigation.
 */
package ads;

import java.util.List;

/**
 * 广告展示计数
 */
public final class AdDisplayManager {
    // 距上次去广告弹窗后展示的广告数，达到ad_pop_up_num时弹窗并清零
    public static int adPopUpCount;
    // 曝光总数
    public static int counter;
    // 预览页的壁纸：本地图片（LocalMedia）或在线壁纸（GetWallpaperList），设置壁纸页的本地图片
    public static List wallpapers;
    /**
     * The whole online list, handed to the preview page.
     */
    public static List allWallpapers;
    public static List localMediaList;
}
