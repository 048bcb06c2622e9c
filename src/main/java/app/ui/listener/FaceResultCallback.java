/*
 * Takes a request result and fills one of FaceFragment's adapters with it, the adapter chosen by
 * variant at construction. Variant 0 always replaces the emoticon list. Any other variant pages
 * the random list: it replaces the list when the fragment's page is 1 and appends otherwise, so
 * page must already hold the right value when the result arrives.
 */
package app.ui.listener;

import com.elvazo.alphawallpaper.ui.fragment.FaceFragment;

import java.util.List;

import ps.center.library.http.base.Result;

public final class FaceResultCallback extends Result {

    public final int variant; // 0 = emoticonAdapter, otherwise paged randomAdapter
    public final FaceFragment faceFragment;

    public FaceResultCallback(FaceFragment faceFragment, int variant) {
        this.variant = variant;
        this.faceFragment = faceFragment;
    }

    /**
     * The raw list is passed on unchecked, so its items must match the adapter's item type.
     */
    public final void setListData(List t) {
        switch (variant) {
            case 0: {
                faceFragment.emoticonAdapter.setList(t);
                return;
            }
            default: {
                // First page replaces the list, later pages append
                if (faceFragment.page == 1) {
                    // Replacing with setList drops existing items; addData appends after them.
                    faceFragment.randomAdapter.setList(t);
                } else {
                    // For example, with page at 3 these items go after those loaded for pages 1
                    // and 2.
                    faceFragment.randomAdapter.addData(t);
                }
            }
        }
    }

    @Override
    public void success(Object o) {
        // setListData switches on variant itself, so both cases end in the same call; a result
        // that is not a List makes the cast throw ClassCastException.
        switch (variant) {
            case 0:
                setListData((List) o);
                return;
            default:
                setListData((List) o);
        }
    }
}
