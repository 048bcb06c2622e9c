/*
 * Banner adapter shared by two wallpaper-setting screens; mode decides the data type, the view
 * holder and the activity cast. Mode 0 expects GetWallpaperList items and a
 * SettingWallpaperActivity, and it binds through WallpaperViewHolder. Any other mode expects
 * LocalMedia items and a SettingWallpaperActivity2, and it binds through ImageViewHolder. Both
 * modes inflate the same item layout at full size, load the image with Glide and set its alpha
 * from the activity's galleryScale.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.model.http.GetWallpaperList;
import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity;
import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity2;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import ps.center.utils.Super;
import ps.center.views.activity.LoadingBaseActivity;

public final class WallpaperBannerAdapter extends BannerAdapter<Object, RecyclerView.ViewHolder> {
    public final LoadingBaseActivity activity;
    public final Context context;
    /**
     * The same mode drives onCreateHolder and onBindView. The casts in onBindView expect the
     * holder made for that mode, matching list items and the matching activity class; otherwise
     * they throw ClassCastException.
     */
    public final int mode;

    public WallpaperBannerAdapter(LoadingBaseActivity loadingBaseActivity, Context context, List list, int mode) {
        super(list);
        this.mode = mode;
        this.activity = loadingBaseActivity;
        this.context = context;

    }

    @Override
    public final void onBindView(RecyclerView.ViewHolder viewHolder, Object data, int position, int size) {

        switch (this.mode) {

            case 0:
                WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;
                GetWallpaperList getWallpaperList = (GetWallpaperList) data;
                // Glide is bound to the context from Super, not to the activity.
                com.bumptech.glide.Glide.with(Super.getContext()).load(getWallpaperList.url).into(holder.image);
                // Alpha comes from galleryScale on the owning activity, so a mode 0 adapter has to
                // be built with a SettingWallpaperActivity.
                holder.image.setAlpha(((SettingWallpaperActivity) activity).galleryScale);
                break;

            default:
                ImageViewHolder holder2 = (ImageViewHolder) viewHolder;
                LocalMedia localMedia = (LocalMedia) data;
                com.bumptech.glide.Glide.with(Super.getContext()).load(localMedia.c).into(holder2.image);
                // In this branch the activity has to be a SettingWallpaperActivity2 for the
                // galleryScale cast to succeed.
                holder2.image.setAlpha(((SettingWallpaperActivity2) activity).galleryScale);
                break;

        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateHolder(ViewGroup viewGroup, int viewType) {

        switch (this.mode) {

            case 0:
                // The layout is inflated with a null parent, so LayoutParams are set by hand; -1
                // is MATCH_PARENT for width and height, making each page fill the banner.
                RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(this.context).inflate(R.layout.item_setting_wallpaper, (ViewGroup) null);
                inflate.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                return new WallpaperViewHolder(inflate);

            default:
                RelativeLayout inflate2 = (RelativeLayout) LayoutInflater.from(this.context).inflate(R.layout.item_setting_wallpaper, (ViewGroup) null);
                inflate2.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                return new ImageViewHolder(inflate2);

        }

    }

}
