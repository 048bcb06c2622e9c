/*
 * Holds a fragment and a media item together, so a later result can be matched to both of them.
 */
package actions;

/** 预览页保存图片时记下的页面和那张图，保存结果回来时用 */
public final class DeferredAction {
    public final Object fragment;
    public final Object media;

    public DeferredAction(Object fragment, Object media) {
        this.fragment = fragment;
        this.media = media;
    }
}
