package app.ui.listener;

import android.content.Intent;

import com.elvazo.alphawallpaper.ui.activity.AvatarDetailsActivity;
import com.elvazo.alphawallpaper.ui.fragment.HomeGoodFragment2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Handles load more, refresh and item taps for HomeGoodFragment2 in one object.
 */
public final class HomeGoodFragment2Listener implements j2.e, j2.d, v0.a_2 {

    public final HomeGoodFragment2 homeGoodFragment2;

    public HomeGoodFragment2Listener(HomeGoodFragment2 homeGoodFragment2) {
        this.homeGoodFragment2 = homeGoodFragment2;
    }

    // Loads the next page
    @Override
    public void a(h2.e event) {
        homeGoodFragment2.page++;
        homeGoodFragment2.loadAvatarList();
        ((SmartRefreshLayout) event).g();
    }

    // Reloads from the first page
    @Override
    public void c(SmartRefreshLayout layout) {
        // Page has to be reset before the load call, which reads it.
        homeGoodFragment2.page = 1;
        homeGoodFragment2.loadAvatarList();
        layout.i();
    }

    @Override
    public void b(int posi) {
        int i = HomeGoodFragment2.DEFAULT_INT;
        // Passes the full adapter list plus position to AvatarDetailsActivity; elements must be
        // Parcelable.
        homeGoodFragment2.startActivity(new Intent(homeGoodFragment2.getContext(), AvatarDetailsActivity.class)
                .putExtra("posi", posi)
                .putParcelableArrayListExtra("list", (ArrayList) homeGoodFragment2.adapter.d_3));
    }
}
