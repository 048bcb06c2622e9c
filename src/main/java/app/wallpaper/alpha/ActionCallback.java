/*
 * Multiplexes many unrelated callback roles through one final class, each instance binding a
 * role-specific target object chosen at construction. Depending on target's type, it drives a
 * SmartRefreshLayout's spinner and state, reacts to permission and clipboard results, zooms a
 * ZoomLayout, copies a stream to a file with a pooled buffer, builds loaders, and makes SHA-256
 * digest containers. It also turns a compressed image into a translucent wallpaper file and
 * reports picture-save results. The only shared state is kind and target, and every method casts
 * target to the type it needs.
 */
package app.wallpaper.alpha;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.manager.AutoService;
import com.elvazo.alphawallpaper.ui.activity.AiDetailsActivity;
import com.elvazo.alphawallpaper.ui.activity.PermissionSettingActivity;
import com.elvazo.alphawallpaper.ui.activity.QQWallpaperActivity;
import com.elvazo.alphawallpaper.ui.activity.ResultActivity;
import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity2;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import actions.DeferredAction;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import cached.CachedLoader;

import digest.DigestContainer;

import app.callbacks.TypedCallback;
import app.wallpaper.WallpaperRunningDialog;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CopyOnWriteArrayList;

import com.bumptech.glide.load.Options;

import loader.DelegatingLoader;
import model.Loader;
import com.bumptech.glide.load.model.ModelCache;
import model.LoaderFactory;
import model.LoaderFactoryRegistry;

import permission.PermissionListener;
import permission.PermissionResultListener;

import photo.ZoomLayout;

import com.bumptech.glide.util.pool.FactoryPools;

import ps.center.utils.BitmapUtils;
import ps.center.utils.OrSuccess;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.luban.OnCompressListener;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

import request.RequestListener;

import scanner.MediaScanner;

import app.listeners.ImageCompressThread;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.manager.RequestManagerFragment;

/**
 * Each instance serves one role: methods cast target to the type their role needs, so calling a
 * method meant for another role fails with ClassCastException. kind only steers build, success,
 * err and toString; other methods rely on target's type alone.
 */
public final class ActionCallback implements FactoryPools.Factory, LoaderFactory, Encoder, PermissionListener, OrSuccess, PermissionResultListener, OnCompressListener, RequestListener {

    // Selects which role this instance plays; the meaning of target depends on it.
    public int kind;
    /**
     * Set once in a constructor; its runtime type must match the methods the caller will invoke.
     */
    public final Object target;

    public ActionCallback() {
        this.kind = 9;
        // Kind 9 holds a fresh ModelCache as its target.
        this.target = new ModelCache();
    }

    /**
     * Derives target from kind alone: 8 gets a child of kind 7 pointing back at this instance, 11
     * gets a child from the no-arg constructor, any other value gets an empty
     * CopyOnWriteArrayList. Example: new ActionCallback(8).build(r) takes build's case 8 and
     * returns DelegatingLoader(1, that kind-7 child).
     */
    public ActionCallback(int kind) {
        this.kind = kind;
        if (kind != 8) {
            if (kind != 11) {
                this.target = new CopyOnWriteArrayList<>();
                // target is final, so each branch returns right after its single assignment.
                return;
            }
            this.target = new ActionCallback();
            return;
        }
        this.target = new ActionCallback(7, this);
    }

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionCallback(android.app.Fragment fragment) {
        // Kind 16 wrapping a platform Fragment; toString prints it only through the default
        // branch.
        this(16, fragment);
    }

    /**
     * Returns this so calls can be chained; each call creates a new RefreshKernelImpl bound to the
     * layout, so target must be a SmartRefreshLayout.
     */
    public final ActionCallback moveSpinner(int animate, boolean dx) {
        SmartRefreshLayout sr = (SmartRefreshLayout) this.target;
        // The layout's fields are protected in the served library: its own kernel moves the spinner.
        sr.new RefreshKernelImpl().moveSpinner(animate, dx);
        return this;
    }

    public final ActionCallback requestDrawBackground(RefreshComponent component, int backgroundColor) {
        SmartRefreshLayout sr = (SmartRefreshLayout) this.target;
        sr.new RefreshKernelImpl().requestDrawBackgroundFor(component, backgroundColor);
        return this;
    }

    public final void setStateInternal(RefreshState state) {
        SmartRefreshLayout sr = (SmartRefreshLayout) this.target;
        sr.new RefreshKernelImpl().setState(state);
    }

    @Override
    public final void showPermissionHint() {
        ((QQWallpaperActivity) this.target).binding.permissionTips.setVisibility(View.GONE);
        ToastUtils.show("请开启权限后再试");
    }

    @Override
    public final void showPage(boolean loadResult) {
        QQWallpaperActivity activity = (QQWallpaperActivity) this.target;
        // The tips are hidden either way; only a true result moves the pager to its second page,
        // index 1.
        activity.binding.permissionTips.setVisibility(View.GONE);
        if (loadResult) {
            activity.binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * Hands back the kernel's animator toward endSpinner so the caller can hold on to it.
     */
    public final ValueAnimator animateSpinner(int endSpinner) {
        SmartRefreshLayout sr = (SmartRefreshLayout) this.target;
        return sr.new RefreshKernelImpl().animSpinner(endSpinner);
    }

    public final void applyZoom(float scale, float x, float y, float dx, float dy) {
        ZoomLayout zoomLayout = (ZoomLayout) this.target;
        // Zooming in applies only while the current scale is below maxScale, while any scale under
        // 1 passes. Example: at getScale 3 and maxScale 3, scale 1.2 is ignored but 0.8 is
        // applied; the pivot scale comes before the translation because postTranslate acts on the
        // already scaled matrix.
        if (zoomLayout.getScale() < zoomLayout.maxScale || scale < 1.0f) {
            zoomLayout.matrix.postScale(scale, scale, x, y);
            zoomLayout.matrix.postTranslate(dx, dy);
            zoomLayout.applyMatrix();
        }
    }

    @Override
    public final boolean encode(Object encodable, File file, Options options) {
        InputStream param = (InputStream) encodable;
        ArrayPool byteArrayPool = (ArrayPool) this.target;
        byte[] buffer = byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            while (true) {
                int len = param.read(buffer);
                // read returns -1 at end of stream; a 0 length would just write nothing and loop
                // again.
                if (len == -1) {
                    break;
                }
                os.write(buffer, 0, len);
            }
            os.close();
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for the tag; success stays false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closes the stream when reading or writing threw before the close above; errors from
            // this close are swallowed so they cannot change the result.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
            // The borrowed buffer is returned to the pool on success and failure alike.
            byteArrayPool.put(buffer);
        }
        return success;
    }

    @Override
    public final Loader build(LoaderFactoryRegistry factory) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 8:
                return new DelegatingLoader(1, (ActionCallback) target);
            default:
                return new CachedLoader((ActionCallback) target);
        }
    }

    @Override
    public final void success(Object formatName) {
        switch (this.kind) {
            case 17:
                ToastUtils.show((AiDetailsActivity) this.target, "已复制到剪贴板");
                return;
            default:
                ToastUtils.show((ResultActivity) this.target, "已复制到剪贴板");
                return;
        }
    }

    @Override
    public final void err(Object formatName) {
        switch (this.kind) {
            case 17:
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
    }

    /**
     * Accepts only strings starting with data:image whose header before the first comma ends in
     * ;base64, each failed check throwing IllegalArgumentException before decoding. Example: for
     * data:image/png;base64,XXXX the comma is at index 21, the header is data:image/png;base64 and
     * XXXX is decoded.
     */
    public static ByteArrayInputStream decodeBase64Image(String base64Data) {
        if (!base64Data.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // Split the header from the Base64 image data using a comma
        int base64Marker = base64Data.indexOf(',');

        if (base64Marker == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        // The header must mark the data as Base64
        String header = base64Data.substring(0, base64Marker);
        if (!header.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        // Decode the Base64 binary data
        String base64Image = base64Data.substring(base64Marker + 1);
        // Android's Base64.decode throws IllegalArgumentException for malformed payloads, so bad
        // data fails here too.
        byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);

        // Create an InputStream from the byte array
        return new ByteArrayInputStream(imageBytes);
    }

    @Override
    public void onSuccess(File file) {
        Bitmap mask = BitmapFactory.decodeFile(file.getAbsolutePath());
        Bitmap bitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With galleryScale in 0..1 this yields an alpha of 0 to 255; for example, 0.6 gives 153.
        paint.setAlpha((int) (255.0f * ((ImageCompressThread) this.target).activity.galleryScale));
        new Canvas(bitmap).drawBitmap(mask, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
        // The millisecond timestamp in the name makes each call write a new file in the app's
        // files directory.
        File newFile = new File(Super.getContext().getFilesDir().getAbsolutePath(), String.format("%s_wallpaper_alpha.png", System.currentTimeMillis()));
        if (BitmapUtils.saveBitmap(bitmap, newFile)) {
            SettingWallpaperActivity2 activity = ((ImageCompressThread) this.target).activity;
            String absolutePath = newFile.getAbsolutePath();
            // The path is stored before the permission check, so it persists whichever branch
            // follows.
            Save.instance.put("wallpaper_file_path", absolutePath);
            boolean canDrawOverlays = Settings.canDrawOverlays(Super.getContext());
            activity.dismissLoading();
            // The dialog needs both overlay permission and AutoService reporting a connected
            // service; otherwise the user is sent to PermissionSettingActivity.
            if (canDrawOverlays && AutoService.serviceConnected) {
                WallpaperRunningDialog dialog = new WallpaperRunningDialog(activity);
                dialog.show();
                // The callback is attached after show(), bound to the activity with kind 15.
                dialog.callback = new TypedCallback(15, activity);
            } else {
                ToastUtils.show("请开启权限后再试");
                activity.startActivity(new Intent(activity, PermissionSettingActivity.class));
            }
        } else {
            ToastUtils.show("设置失败，图片加载失败！");
        }
    }

    @Override
    public void onError(Throwable e) {
        ((ImageCompressThread) this.target).activity.dismissLoading();
        ToastUtils.show("设置失败，图片加载失败！");
    }

    @Override
    public final Object create() {
        try {
            return new DigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onSaveResult(Object o) {
        String path = (String) o;
        DeferredAction deferredAction = (DeferredAction) this.target;
        PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment) deferredAction.fragment;
        fragment.dismissLoading();
        if (TextUtils.isEmpty(path)) {
            LocalMedia media = (LocalMedia) deferredAction.media;
            com.bumptech.glide.c.x(fragment.getContext(), com.bumptech.glide.d.k(media.o) ? fragment.getString(R.string.ps_save_audio_error)
                    : com.bumptech.glide.d.p(media.o) ? fragment.getString(R.string.ps_save_video_error)
                    : fragment.getString(R.string.ps_save_image_error));
            return;
        }
        // The MediaScanner is created with the activity and the saved path, and the instance is
        // not kept.
        new MediaScanner(fragment.getActivity(), path);
        // On success, the message puts the saved path on its own line.
        com.bumptech.glide.c.x(fragment.getContext(),
                fragment.getString(R.string.ps_save_success)
                        + "\n"
                        + path);
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 12:
                return super.toString() + "{fragment=" + (RequestManagerFragment) target + "}";
            case 13:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) target + "}";
            default:
                return super.toString();
        }
    }
}
