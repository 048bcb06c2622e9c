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
import android.view.ViewGroup;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityQqWallpaperBinding;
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

import buffer.BufferPool;

import cached.CachedLoader;

import digest.DigestContainer;

import app.wallpaper.WallpaperRunningDialog;

import app.flags.Mode;
import flags.PullState;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CopyOnWriteArrayList;

import load.Adapter;
import load.RewardAdLoader;

import loader.DataDecoder;
import loader.DelegatingLoader;
import loader.Loader;
import loader.LoaderCache;
import loader.LoaderFactory;
import loader.MultiLoaderFactory;

import permission.PermissionListener;
import permission.PermissionResultListener;

import photo.GestureListener;
import photo.ZoomLayout;

import pool.ObjectFactory;

import ps.center.utils.BitmapUtils;
import ps.center.utils.OrSuccess;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.luban.OnCompressListener;

import pull.PullComponent;
import pull.PullFooter;
import pull.PullKernel;

import pullview.BasePullComponent;

import request.RequestListener;

import scanner.MediaScanner;

import app.listeners.ImageCompressThread;

import support.FileEncoder;
import support.HolderFragment;

/**
 * One class serving many callback interfaces. Each method casts target to the type its kind
 * expects, so a method reached with another kind throws ClassCastException.
 */
public final class ActionCallback implements ObjectFactory, DataDecoder, LoaderFactory, Adapter, FileEncoder, PermissionListener, OrSuccess, PermissionResultListener, OnCompressListener, RequestListener, GestureListener, PullKernel {

    // Selects which role this instance plays; the meaning of target depends on it.
    public int kind;
    /**
     * Final, so every constructor path assigns it exactly once.
     */
    public final Object target;

    public ActionCallback() {
        this.kind = 9;
        this.target = new LoaderCache();
    }

    public ActionCallback(int kind) {
        this.kind = kind;
        // Kind 8 wraps a kind 7 instance pointing back at this one. Kind 11 wraps a default kind 9
        // instance holding a LoaderCache. Any other kind gets an empty CopyOnWriteArrayList.
        if (kind != 8) {
            if (kind != 11) {
                this.target = new CopyOnWriteArrayList<>();
                return;
            }
            this.target = new ActionCallback();
            return;
        }
        this.target = new ActionCallback(7, this);
    }

    public ActionCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public ActionCallback(android.app.Fragment fragment) {
        // Kind 16 holds a platform Fragment.
        this(16, fragment);
    }

    public final ActionCallback moveSpinner(int animate, boolean dx) {
        SmartRefreshLayout sr = (SmartRefreshLayout) this.target;
        // An unchanged value still passes through when either component supports horizontal drag,
        // so it keeps receiving onHorizontalDrag calls.
        if (sr.b_3 == animate
                && (sr.t0 == null || !((BasePullComponent) sr.t0).supportsHorizontalDrag())
                && (sr.u0 == null || !((BasePullComponent) sr.u0).supportsHorizontalDrag())) {
            return this;
        }
        int start = sr.b_3;
        sr.b_3 = animate;
        if (dx) {
            PullState state = sr.A0;
            if (state.isDragging || state.isOpening) {
                float rh = sr.q0;
                // A ratio below 10 is a multiple of the height, otherwise a pixel count. With q0 =
                // 2.0 and i0 = 100 the threshold is 200; with q0 = 120 it is 120.
                if (animate > (rh < 10.0F ? rh * sr.i0 : rh)) {
                    // Passing the threshold does not override an already reached
                    // RELEASE_TO_TWO_LEVEL.
                    if (sr.z0 != PullState.RELEASE_TO_TWO_LEVEL) {
                        sr.y0.setStateInternal(PullState.RELEASE_TO_REFRESH);
                    }
                } else {
                    float rf = sr.r0;
                    if (-animate > (rf < 10.0F ? rf * sr.k0 : rf) && !sr.V) {
                        sr.y0.setStateInternal(PullState.RELEASE_TO_LOAD);
                    } else if (animate < 0 && !sr.V) {
                        sr.y0.setStateInternal(PullState.PULL_UP);
                    } else if (animate > 0) {
                        sr.y0.setStateInternal(PullState.PULL_DOWN);
                    }
                }
            }
        }
        if (sr.v0 != null) {
            int contentSpinner;
            boolean moveContent;
            if (animate >= 0) {
                if (sr.isEnableTranslationContent(sr.F, sr.t0)) {
                    contentSpinner = animate;
                    moveContent = true;
                } else if (start >= 0) {
                    contentSpinner = 0;
                    moveContent = false;
                } else {
                    contentSpinner = 0;
                    moveContent = true;
                }
            } else {
                contentSpinner = 0;
                moveContent = false;
            }
            // When animate is 0 both blocks run and this one wins if its side allows translation.
            // Coming back from a positive value resets the content to 0.
            if (animate <= 0) {
                if (sr.isEnableTranslationContent(sr.G, sr.u0)) {
                    contentSpinner = animate;
                    moveContent = true;
                } else if (start > 0) {
                    contentSpinner = 0;
                    moveContent = true;
                }
            }
            if (moveContent) {
                sr.v0.moveSpinner(contentSpinner, sr.s, sr.t);
                if (sr.V && sr.W && sr.H) {
                    PullComponent footer = sr.u0;
                    if (footer instanceof PullFooter && footer.getSpinnerStyle() == Mode.DEFAULT && sr.isEnableRefreshOrLoadMore(sr.C)) {
                        // Clamped at 0, so a negative content offset never moves this view upward.
                        sr.u0.getView().setTranslationY(Math.max(0, contentSpinner));
                    }
                }
                boolean rf = sr.D && sr.t0 != null && sr.t0.getSpinnerStyle() == Mode.FALLBACK;
                boolean headerBackground = rf || sr.C0 != 0;
                boolean lf = sr.E && sr.u0 != null && sr.u0.getSpinnerStyle() == Mode.FALLBACK;
                boolean footerBackground = lf || sr.D0 != 0;
                // Redraw only when a background is drawn on the side the spinner is on or is
                // leaving.
                if (headerBackground && (contentSpinner >= 0 || start > 0) || footerBackground && (contentSpinner <= 0 || start < 0)) {
                    sr.invalidate();
                }
            }
        }
        if ((animate >= 0 || start > 0) && sr.t0 != null) {
            int height = Math.max(animate, 0);
            int headerHeight = sr.i0;
            float rh = sr.o0;
            int offset = (int) (rh < 10.0F ? rh * headerHeight : rh);
            float rl = sr.q0;
            // With animate = 150, i0 = 100 and q0 = 2.0 the percent is 150 / 200 = 0.75.
            float percent = (height * 1.0f) / (rl < 10.0F ? rl * headerHeight : rl);
            if (sr.isEnableRefreshOrLoadMore(sr.B) || (sr.z0 == PullState.REFRESH_FINISH && !dx)) {
                if (start != sr.b_3) {
                    if (sr.t0.getSpinnerStyle() == Mode.DEFAULT) {
                        sr.t0.getView().setTranslationY(sr.b_3);
                        if (sr.C0 != 0 && sr.w0 != null && !sr.isEnableTranslationContent(sr.F, sr.t0)) {
                            sr.invalidate();
                        }
                    } else if (sr.t0.getSpinnerStyle().enabled) {
                        View mHeaderView = sr.t0.getView();
                        ViewGroup.LayoutParams lpHeader = mHeaderView.getLayoutParams();
                        // J0 supplies margins when the view's layout params carry none.
                        ViewGroup.MarginLayoutParams mlp = lpHeader instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lpHeader : SmartRefreshLayout.J0;
                        // 1073741824 is MeasureSpec.EXACTLY. The height is the spinner minus
                        // vertical margins, floored at 0 so a small spinner never gives a negative
                        // size.
                        mHeaderView.measure(
                                View.MeasureSpec.makeMeasureSpec(mHeaderView.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max((sr.b_3 - mlp.bottomMargin) - mlp.topMargin, 0), 1073741824));
                        int left = mlp.leftMargin;
                        int top = mlp.topMargin + sr.m0;
                        mHeaderView.layout(left, top, mHeaderView.getMeasuredWidth() + left, mHeaderView.getMeasuredHeight() + top);
                    }
                    ((BasePullComponent) sr.t0).onMoving(dx, height, headerHeight, offset, percent);
                }
                if (dx && ((BasePullComponent) sr.t0).supportsHorizontalDrag()) {
                    int screenHeightPixels = (int) sr.j;
                    int width = sr.getWidth();
                    // A zero width before layout is treated as 1 to avoid dividing by zero.
                    float bottomPullUpToRefresh = sr.j / (width == 0 ? 1 : width);
                    ((BasePullComponent) sr.t0).onHorizontalDrag(screenHeightPixels, bottomPullUpToRefresh, width);
                }
            }
        }
        if ((animate <= 0 || start < 0) && sr.u0 != null) {
            // Footer distance is positive: animate = -80 gives 80.
            int dur = -Math.min(animate, 0);
            int footerHeight = sr.k0;
            float rh = sr.p0;
            int spinner = (int) (rh < 10.0F ? rh * footerHeight : rh);
            float rk = sr.r0;
            float percent = (dur * 1.0f) / (rk < 10.0F ? rk * footerHeight : rk);
            if (sr.isEnableRefreshOrLoadMore(sr.C) || (sr.z0 == PullState.LOAD_FINISH && !dx)) {
                if (start != sr.b_3) {
                    if (sr.u0.getSpinnerStyle() == Mode.DEFAULT) {
                        sr.u0.getView().setTranslationY(sr.b_3);
                        if (sr.D0 != 0 && sr.w0 != null && !sr.isEnableTranslationContent(sr.G, sr.u0)) {
                            sr.invalidate();
                        }
                    } else if (sr.u0.getSpinnerStyle().enabled) {
                        View mFooterView = sr.u0.getView();
                        ViewGroup.LayoutParams lpFooter = mFooterView.getLayoutParams();
                        ViewGroup.MarginLayoutParams mlp = lpFooter instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lpFooter : SmartRefreshLayout.J0;
                        mFooterView.measure(
                                View.MeasureSpec.makeMeasureSpec(mFooterView.getMeasuredWidth(), 1073741824),
                                View.MeasureSpec.makeMeasureSpec(Math.max((-sr.b_3 - mlp.bottomMargin) - mlp.topMargin, 0), 1073741824));
                        int left = mlp.leftMargin;
                        // The footer is laid out upward from this bottom edge, so its top is the
                        // edge minus its measured height.
                        int top = (sr.getMeasuredHeight() + mlp.topMargin) - sr.n0;
                        mFooterView.layout(left, top - mFooterView.getMeasuredHeight(), mFooterView.getMeasuredWidth() + left, top);
                    }
                    ((BasePullComponent) sr.u0).onMoving(dx, dur, footerHeight, spinner, percent);
                }
                if (dx && ((BasePullComponent) sr.u0).supportsHorizontalDrag()) {
                    int screenHeightPixels2 = (int) sr.j;
                    int width2 = sr.getWidth();
                    float bottomPullUpToRefresh2 = sr.j / (width2 == 0 ? 1 : width2);
                    ((BasePullComponent) sr.u0).onHorizontalDrag(screenHeightPixels2, bottomPullUpToRefresh2, width2);
                }
            }
        }
        return this;
    }

    public final ActionCallback requestDrawBackground(PullComponent component, int backgroundColor) {
        SmartRefreshLayout sr = (SmartRefreshLayout) this.target;
        // The Paint is created once, lazily, and only when a nonzero color is requested. A
        // component matching neither side changes no color.
        if (sr.w0 == null && backgroundColor != 0) {
            sr.w0 = new Paint();
        }
        if (component.equals(sr.t0)) {
            sr.C0 = backgroundColor;
        } else if (component.equals(sr.u0)) {
            sr.D0 = backgroundColor;
        }
        return this;
    }

    public final void setStateInternal(PullState state) {
        SmartRefreshLayout sr = (SmartRefreshLayout) this.target;
        // The switch keys on ordinal(), so reordering or inserting PullState constants silently
        // remaps every case; ordinal 8 and any above 12 fall to the default and are notified
        // unchanged.
        switch (state.ordinal()) {
            case 0:
                // Leaving any state with a nonzero spinner animates back to 0 instead of
                // notifying. Already NONE at spinner 0 does nothing.
                if (sr.z0 == PullState.NONE || sr.b_3 != 0) {
                    if (sr.b_3 != 0) {
                        animateSpinner(0);
                        return;
                    }
                    return;
                } else {
                    sr.notifyStateChanged(PullState.NONE);
                    return;
                }
            case 1:
                if (!sr.z0.isOpening && sr.isEnableRefreshOrLoadMore(sr.B)) {
                    sr.notifyStateChanged(PullState.PULL_DOWN);
                    return;
                }
                sr.setViceState(PullState.PULL_DOWN);
                return;
            case 2:
                if (!sr.isEnableRefreshOrLoadMore(sr.C)) {
                    sr.setViceState(PullState.PULL_UP);
                    return;
                } else if (sr.z0.isOpening || sr.z0.isFinishing || (sr.V && sr.H && sr.W)) {
                    sr.setViceState(PullState.PULL_UP);
                    return;
                } else {
                    sr.notifyStateChanged(PullState.PULL_UP);
                    return;
                }
            case 3:
                if (!sr.z0.isOpening && sr.isEnableRefreshOrLoadMore(sr.B)) {
                    sr.notifyStateChanged(PullState.PULL_DOWN_CANCELED);
                    // Cancel states are notified first and then immediately resolved to NONE,
                    // which may start the return animation.
                    setStateInternal(PullState.NONE);
                    return;
                }
                sr.setViceState(PullState.PULL_DOWN_CANCELED);
                return;
            case 4:
                if (sr.isEnableRefreshOrLoadMore(sr.C) && !sr.z0.isOpening && (!sr.V || !sr.H || !sr.W)) {
                    sr.notifyStateChanged(PullState.PULL_UP_CANCELED);
                    setStateInternal(PullState.NONE);
                    return;
                } else {
                    sr.setViceState(PullState.PULL_UP_CANCELED);
                    return;
                }
            case 5:
                if (!sr.z0.isOpening && sr.isEnableRefreshOrLoadMore(sr.B)) {
                    sr.notifyStateChanged(PullState.RELEASE_TO_REFRESH);
                    return;
                } else {
                    sr.setViceState(PullState.RELEASE_TO_REFRESH);
                    return;
                }
            case 6:
                if (!sr.isEnableRefreshOrLoadMore(sr.C)) {
                    sr.setViceState(PullState.RELEASE_TO_LOAD);
                    return;
                } else if (sr.z0.isOpening || sr.z0.isFinishing || (sr.V && sr.H && sr.W)) {
                    sr.setViceState(PullState.RELEASE_TO_LOAD);
                    return;
                } else {
                    sr.notifyStateChanged(PullState.RELEASE_TO_LOAD);
                    return;
                }
            case 7:
                if (!sr.z0.isOpening && sr.isEnableRefreshOrLoadMore(sr.B)) {
                    sr.notifyStateChanged(PullState.RELEASE_TO_TWO_LEVEL);
                    return;
                } else {
                    sr.setViceState(PullState.RELEASE_TO_TWO_LEVEL);
                    return;
                }
            case 9:
                if (!sr.z0.isOpening && sr.isEnableRefreshOrLoadMore(sr.B)) {
                    sr.notifyStateChanged(PullState.REFRESH_RELEASED);
                    return;
                } else {
                    sr.setViceState(PullState.REFRESH_RELEASED);
                    return;
                }
            case 10:
                if (!sr.z0.isOpening && sr.isEnableRefreshOrLoadMore(sr.C)) {
                    sr.notifyStateChanged(PullState.LOAD_RELEASED);
                    return;
                } else {
                    sr.setViceState(PullState.LOAD_RELEASED);
                    return;
                }
            case 11:
                sr.setStateRefreshing(true);
                return;
            case 12:
                sr.setStateLoading(true);
                return;
            default:
                sr.notifyStateChanged(state);
                return;
        }
    }

    @Override
    public final void showPermissionHint() {
        ((ActivityQqWallpaperBinding) ((QQWallpaperActivity) this.target).binding).permissionTips.setVisibility(8);
        ToastUtils.show("请开启权限后再试");
    }

    @Override
    public final void showPage(boolean loadResult) {
        QQWallpaperActivity activity = (QQWallpaperActivity) this.target;
        ((ActivityQqWallpaperBinding) activity.binding).permissionTips.setVisibility(8);
        // Moves to page 1 only when loading succeeded. The loading view is hidden either way.
        if (loadResult) {
            ((ActivityQqWallpaperBinding) activity.binding).viewPager.setCurrentItem(1);
        }
    }

    public final ValueAnimator animateSpinner(int endSpinner) {
        SmartRefreshLayout sr = (SmartRefreshLayout) this.target;
        // Starts with no delay, using the layout's own duration and interpolator.
        return sr.animSpinner(endSpinner, 0, sr.z, sr.f);
    }

    public final void applyZoom(float scale, float x, float y, float dx, float dy) {
        ZoomLayout zoomLayout = (ZoomLayout) this.target;
        // Zooming in stops once the scale reaches maxScale, and the pan is dropped with it.
        // Zooming out (scale below 1) is always applied.
        if (zoomLayout.getScale() < zoomLayout.maxScale || scale < 1.0f) {
            zoomLayout.matrix.postScale(scale, scale, x, y);
            zoomLayout.matrix.postTranslate(dx, dy);
            zoomLayout.applyMatrix();
        }
    }

    @Override
    public final boolean writeStreamToFile(Object encodable, File file, RewardAdLoader options) {
        InputStream param = (InputStream) encodable;
        BufferPool byteArrayPool = (BufferPool) this.target;
        // A 64 KiB buffer borrowed from the pool. The finally block always returns it, on success
        // and on failure.
        byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            while (true) {
                // The input stream is read to its end and never closed here. A partly written file
                // stays on disk when writing fails.
                int len = param.read(buffer);
                if (len == -1) {
                    break;
                }
                os.write(buffer, 0, len);
            }
            // Closing inside the try makes a failed close count as failure. The second close in
            // finally only matters after an exception.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
            byteArrayPool.put(buffer);
        }
        return success;
    }

    @Override
    public final Loader build(MultiLoaderFactory factory) {
        // Kind 8 builds a DelegatingLoader and every other kind a CachedLoader. Either way target
        // must be an ActionCallback, so only kinds 8 and 11 can use this.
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
            // Kind 17 expects an AiDetailsActivity target. Every other kind expects a
            // ResultActivity.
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
        // Failures are ignored for every kind.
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

    public static ByteArrayInputStream decodeBase64Image(String base64Data) {
        // Example: "data:image/png;base64,AAAA" has the header "data:image/png;base64" and the
        // payload "AAAA". A null argument throws NullPointerException here.
        if (!base64Data.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // Split the header from the Base64 image data using a comma
        int base64Marker = base64Data.indexOf(',');

        // Only the first comma splits header from payload.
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
        // Malformed Base64 makes this throw IllegalArgumentException, like the checks above.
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
        // galleryScale scales full opacity: 0.5 gives 127, because the cast truncates 127.5.
        paint.setAlpha((int) (255.0f * ((ImageCompressThread) this.target).activity.galleryScale));
        new Canvas(bitmap).drawBitmap(mask, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
        // The millisecond prefix gives each call its own file name, so earlier wallpapers are not
        // overwritten.
        File newFile = new File(Super.getContext().getFilesDir().getAbsolutePath(), String.format("%s_wallpaper_alpha.png", System.currentTimeMillis()));
        if (BitmapUtils.saveBitmap(bitmap, newFile)) {
            SettingWallpaperActivity2 activity = ((ImageCompressThread) this.target).activity;
            String absolutePath = newFile.getAbsolutePath();
            // The path is stored before the permission check, so it is kept even when the
            // permission screen opens instead.
            Save.instance.put("wallpaper_file_path", absolutePath);
            boolean canDrawOverlays = Settings.canDrawOverlays(Super.getContext());
            activity.dismissLoading();
            // The dialog needs both the overlay permission and a running AutoService. Otherwise
            // the user is sent to the permission settings.
            if (canDrawOverlays && AutoService.serviceConnected) {
                WallpaperRunningDialog dialog = new WallpaperRunningDialog(activity);
                dialog.show();
                dialog.callback = new androidx.constraintlayout.core.state.a_2(15, activity);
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
    }

    @Override
    public final Object createSha256Digest() {
        try {
            // SHA-256 must be supported by every Java platform, so the catch only rethrows
            // unchecked.
            return new DigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onSaveResult(Object o) {
        String str = (String) o;
        DeferredAction deferredAction = (DeferredAction) this.target;
        PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment) deferredAction.fragment;
        fragment.dismissLoading();
        // An empty or null path means the save failed. The message falls back to the image error
        // when neither media check matches.
        if (TextUtils.isEmpty(str)) {
            LocalMedia media = (LocalMedia) deferredAction.media;
            com.bumptech.glide.c.x(fragment.getContext(), com.bumptech.glide.d.k(media.o) ? fragment.getString(R.string.ps_save_audio_error)
                    : com.bumptech.glide.d.p(media.o) ? fragment.getString(R.string.ps_save_video_error)
                    : fragment.getString(R.string.ps_save_image_error));
            return;
        }
        // Created for its side effect; the instance is not kept.
        new MediaScanner(fragment.getActivity(), str);
        com.bumptech.glide.c.x(fragment.getContext(),
                fragment.getString(R.string.ps_save_success)
                        + "\n"
                        + str);
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Only kinds 12 and 13 add their fragment to the text.
            case 12:
                return super.toString() + "{fragment=" + (HolderFragment) target + "}";
            case 13:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) target + "}";
            default:
                return super.toString();
        }
    }
}
