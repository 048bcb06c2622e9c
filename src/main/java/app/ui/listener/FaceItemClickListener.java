/*
 * Opens FaceDetailsActivity when an item in one of two FaceFragment lists is tapped. It passes the
 * tapped position as "posi" and the whole list behind it as the parcelable "list" extra. listKind
 * is fixed at construction and picks the source: 0 reads randomAdapter and any other value reads
 * emoticonAdapter, so one class serves both lists.
 */
package app.ui.listener;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;

import com.elvazo.alphawallpaper.ui.activity.FaceDetailsActivity;
import com.elvazo.alphawallpaper.ui.fragment.FaceFragment;

import java.util.ArrayList;

public final class FaceItemClickListener implements OnItemClickListener {

    public final int listKind; // 0 = randomAdapter, otherwise emoticonAdapter
    public final FaceFragment faceFragment;

    public FaceItemClickListener(FaceFragment faceFragment, int listKind) {
        this.listKind = listKind;
        this.faceFragment = faceFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int posi) {
        // The adapter parameter is not used: the list comes from the fragment's adapter chosen by
        // listKind, so posi must index that adapter's data.
        switch (listKind) {
            case 0: {
                int f = FaceFragment.DEFAULT_INT;
                // The raw ArrayList cast needs getData to return an ArrayList of Parcelable items,
                // because putParcelableArrayListExtra takes that type.
                faceFragment.startActivity(new Intent(faceFragment.getContext(), FaceDetailsActivity.class)
                        .putExtra("posi", posi)
                        .putParcelableArrayListExtra("list", (ArrayList) faceFragment.randomAdapter.getData()));
                return;
            }
            default: {
                int f = FaceFragment.DEFAULT_INT;
                faceFragment.startActivity(new Intent(faceFragment.getContext(), FaceDetailsActivity.class)
                        .putExtra("posi", posi)
                        .putParcelableArrayListExtra("list", (ArrayList) faceFragment.emoticonAdapter.getData()));
                return;
            }
        }
    }
}
