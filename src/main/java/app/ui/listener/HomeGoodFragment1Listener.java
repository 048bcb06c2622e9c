package app.ui.listener;

import android.content.Intent;

import com.elvazo.alphawallpaper.ui.activity.BizhiDetailsActivity;
import com.elvazo.alphawallpaper.ui.fragment.HomeGoodFragment1;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Handles load more, refresh and item taps for HomeGoodFragment1 in one object.
 */
public final class HomeGoodFragment1Listener implements j2.e, j2.d, v0.a_2 {

    public final HomeGoodFragment1 homeGoodFragment1;

    public HomeGoodFragment1Listener(HomeGoodFragment1 homeGoodFragment1) {
        this.homeGoodFragment1 = homeGoodFragment1;
    }

    // Loads the next page
    @Override
    public void a(h2.e event) {
        homeGoodFragment1.page++;
        homeGoodFragment1.loadWallpapers();
        ((SmartRefreshLayout) event).g();
    }

    // Reloads from the first page
    @Override
    public void c(SmartRefreshLayout layout) {
        // Page has to be reset before the load call, which reads it.
        homeGoodFragment1.page = 1;
        homeGoodFragment1.loadWallpapers();
        layout.i();
    }

    @Override
    public void b(int posi) {
        int i = HomeGoodFragment1.DEFAULT_INT;
        // Passes the full adapter list plus position so the details screen can page between items;
        // elements must be Parcelable.
        homeGoodFragment1.startActivity(new Intent(homeGoodFragment1.getContext(), BizhiDetailsActivity.class)
                .putExtra("posi", posi)
                .putParcelableArrayListExtra("list", (ArrayList) homeGoodFragment1.adapter.d_3));
    }
}
