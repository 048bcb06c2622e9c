/*
 * Pairs a caption with an icon URL for an auto-play list item: getText and iconUrl return the
 * constructor values, and logoIcon always returns 0.
 */
package app.pay.ui;

import ps.center.views.layout.recycleAutoPlay.AutoPlayUrlItem;

public final class BannerUrlItem implements AutoPlayUrlItem {

    public final String text;
    public final String url;

    public BannerUrlItem(String text, String url) {
        this.text = text;
        this.url = url;
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final String iconUrl() {
        return url;
    }

    @Override
    public final int logoIcon() {
        return 0;
    }
}
