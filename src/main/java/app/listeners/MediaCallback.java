/*
 * Serves as both the media-list callback and the dialog callback for several screens, with type
 * choosing how owner and data are cast. onResult appends the picked media, minus entries whose o
 * ends in "tiff", to the list held in data and hands that list to the owner's adapter. call
 * applies a wallpaper after a SetWallpaperDialog choice for the details screen (type 0) or the
 * preview screen (type 2), and for any other type forwards to the permission handling of a
 * PermissionBaseActivity.
 */
package app.listeners;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elvazo.alphawallpaper.model.http.GetWallpaperList;
import com.elvazo.alphawallpaper.ui.activity.BizhiDetailsActivity;
import com.elvazo.alphawallpaper.ui.activity.CreateWallpaperActivity;
import com.elvazo.alphawallpaper.ui.activity.PreviewWallpaperActivity;
import com.elvazo.alphawallpaper.ui.fragment.LocalWallpaperFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.PermissionBaseActivity;
import ps.center.views.dialog.BaseDialogVB2;

import app.wallpaper.SetWallpaperDialog;
import media.MediaListCallback;

// Shared callback; "type" selects which owner/data pair it was created for.
public final class MediaCallback implements BaseDialogVB2.Call, MediaListCallback {

    /**
     * Checked in both methods, but onResult treats only 1 specially and call only 0 and 2, so the
     * same value can pick different branches; type 0, for instance, goes to the
     * LocalWallpaperFragment branch in onResult.
     */
    public final int type;
    /**
     * Cast per type: CreateWallpaperActivity or LocalWallpaperFragment in onResult,
     * FreePayListener, PreviewFreeListener or PermissionBaseActivity in call; a type that does not
     * match the object throws ClassCastException.
     */
    public final Object owner;
    /**
     * The list that collects media in onResult, the SetWallpaperDialog to dismiss in modes 0 and
     * 2, or the String[] of permissions in the default call branch.
     */
    public final Object data;

    public MediaCallback(final int id, Object owner, Object data) {
        this.type = id;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onResult(List result) {
        switch (this.type) {
            case 1:
                CreateWallpaperActivity activity = (CreateWallpaperActivity) this.owner;
                List mediaList = (List) this.data;

                int i = CreateWallpaperActivity.DEFAULT_INDEX;
                // New items are appended, so anything already in the list stays; for example three
                // results with one ending in tiff add two entries.
                for (LocalMedia localMedia : (List<LocalMedia>) result) {
                    if (!localMedia.o.endsWith("tiff")) {
                        mediaList.add(localMedia);
                    }
                }

                // The empty check runs after filtering, so a result made up only of tiff files
                // still shows the empty text.
                boolean empty = mediaList.isEmpty();
                if (empty) {
                    activity.binding.emptyText.setVisibility(View.VISIBLE);
                    activity.binding.emptyText.setText("暂无图片");
                } else {
                    activity.binding.emptyText.setVisibility(View.GONE);
                }
                activity.adapter.setList(mediaList);
                return;
            default:
                LocalWallpaperFragment localWallpaperFragment = (LocalWallpaperFragment) this.owner;
                List mediaList2 = (List) this.data;

                int i4 = LocalWallpaperFragment.DEFAULT_INT;
                for (LocalMedia localMedia2 : (List<LocalMedia>) result) {
                    if (!localMedia2.o.endsWith("tiff")) {
                        mediaList2.add(localMedia2);
                    }
                }
                localWallpaperFragment.adapter.setList(mediaList2);
                return;
        }
    }

    @Override
    public final void call(Object title) {
        switch (this.type) {
            case 0:
                FreePayListener listener = (FreePayListener) this.owner;
                Dialog dialog = (SetWallpaperDialog) this.data;

                dialog.dismiss();
                // title must be non-null; its string "phone" picks callback mode 0 and any other
                // value picks mode 1.
                String tag = title.toString();

                int i = BizhiDetailsActivity.DEFAULT_INDEX;
                BizhiDetailsActivity bizhiDetailsActivity = listener.activity;
                bizhiDetailsActivity.showLoading();

                // Both the wallpaper manager and the Glide request use the application context, so
                // the load is not tied to the activity's lifecycle.
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(Super.getContext().getApplicationContext());
                if (tag.equals("phone")) {
                    // submit() starts the bitmap load without a view target;
                    // WallpaperApplyCallback receives the loaded bitmap together with the
                    // wallpaper manager and mode.
                    Glide.with(Super.getContext()).asBitmap().listener(new WallpaperApplyCallback(bizhiDetailsActivity,wallpaperManager,0)).load(bizhiDetailsActivity.tag).submit();
                    return;
                } else {
                    Glide.with(Super.getContext()).asBitmap().listener(new WallpaperApplyCallback(bizhiDetailsActivity,wallpaperManager,1)).load(bizhiDetailsActivity.tag).submit();
                    return;
                }
            case 2:
                PreviewFreeListener listener2 = (PreviewFreeListener) this.owner;
                Dialog dialog2 = (SetWallpaperDialog) this.data;

                dialog2.dismiss();
                String tag2 = title.toString();

                int i2 = PreviewWallpaperActivity.DEFAULT_VALUE;
                PreviewWallpaperActivity previewWallpaperActivity = listener2.activity;
                previewWallpaperActivity.showLoading();

                WallpaperManager wallpaperManager2 = WallpaperManager.getInstance(Super.getContext().getApplicationContext());
                if (tag2.equals("phone")) {
                    // A non-null wallpapers list means the preview shows local media, which is
                    // decoded from its file path and set directly; otherwise the remote URL at
                    // currentIndex in allWallpapers is loaded through WallpaperBitmapCallback.
                    List list = previewWallpaperActivity.wallpapers;
                    if (list == null) {
                        Glide.with(Super.getContext()).asBitmap().listener(new WallpaperBitmapCallback(previewWallpaperActivity,wallpaperManager2,0)).load(((GetWallpaperList) previewWallpaperActivity.allWallpapers.get(previewWallpaperActivity.currentIndex)).url).submit();
                        return;
                    } else {
                        try {
                            // On failure it hides the loading view, shows a failure toast and
                            // returns.
                            wallpaperManager2.setBitmap(BitmapFactory.decodeFile(((LocalMedia) list.get(previewWallpaperActivity.currentIndex)).c));
                        } catch (Exception e) {
                            e.printStackTrace();
                            previewWallpaperActivity.dismissLoading();
                            ToastUtils.show("设置失败");
                            return;
                        }
                    }
                } else {
                    // Same split for the non-phone choice: the local path goes through setBitmap
                    // with FLAG_LOCK, the lock screen, and a null crop hint, which uses the whole
                    // image.
                    List list2 = previewWallpaperActivity.wallpapers;
                    if (list2 == null) {
                        Glide.with(Super.getContext()).asBitmap().listener(new WallpaperBitmapCallback(previewWallpaperActivity,wallpaperManager2,1)).load(((GetWallpaperList) previewWallpaperActivity.allWallpapers.get(previewWallpaperActivity.currentIndex)).url).submit();
                        return;
                    } else {
                        try {
                            // true allows backup.
                            wallpaperManager2.setBitmap(BitmapFactory.decodeFile(((LocalMedia) list2.get(previewWallpaperActivity.currentIndex)).c), null, true, WallpaperManager.FLAG_LOCK);
                        } catch (Exception e) {
                            e.printStackTrace();
                            previewWallpaperActivity.dismissLoading();
                            ToastUtils.show("设置失败");
                            return;
                        }
                    }
                }
                // Reached only after a local file was set without an exception; both Glide
                // branches return earlier.
                try {
                    previewWallpaperActivity.dismissLoading();
                    ToastUtils.show("设置成功");
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                // Any other type passes the permission activity, its permission array and the
                // dialog result to the static handler.
                PermissionBaseActivity.onPermissionDialogCall((PermissionBaseActivity) this.owner, (String[]) this.data, title);
                return;
        }
    }
}
