/*
 * Supplies what an auto-scrolling row shows: its text, a remote icon URL and a local icon
 * resource.
 */
package ps.center.views.layout.recycleAutoPlay;

/**
 * 自动滚动列表的一项：文字、网络图标，logoIcon 为本地图标资源（0 为无）。
 */
public interface AutoPlayUrlItem {
    String getText();

    String iconUrl();

    int logoIcon();
}
