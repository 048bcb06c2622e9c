package app.ui.listener;

import android.content.Intent;

import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity;
import com.elvazo.alphawallpaper.ui.fragment.QQDefaultWallpaperFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Handles paging and item taps for QQDefaultWallpaperFragment.
 */
public final class QQDefaultWallpaperListener implements j2.e, j2.d, v0.a_2 {

    public final QQDefaultWallpaperFragment qqDefaultFragment;

    public QQDefaultWallpaperListener(QQDefaultWallpaperFragment qqDefaultFragment) {
        this.qqDefaultFragment = qqDefaultFragment;
    }

    // Loads the next page
    @Override
    public void a(h2.e event) {
        // Unlike the other listeners the layout's finish calls are not made here.
        qqDefaultFragment.page++;
        qqDefaultFragment.loadWallpapers();
    }

    // Reloads from the first page
    @Override
    public void c(SmartRefreshLayout layout) {
        qqDefaultFragment.page = 1;
        qqDefaultFragment.loadWallpapers();
    }

    @Override
    public void b(int index) {
        int i = QQDefaultWallpaperFragment.DEFAULT_INT;
        // The extra keys here are "listData" and "index", unlike "list" and "posi" on the details
        // screens.
        qqDefaultFragment.startActivity(new Intent(qqDefaultFragment.getContext(), SettingWallpaperActivity.class)
                .putParcelableArrayListExtra("listData", (ArrayList) qqDefaultFragment.adapter.d_3)
                .putExtra("index", index));
    }
}
