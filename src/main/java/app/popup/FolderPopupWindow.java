/*
 * A drop-down window that lists media folders in a RecyclerView, with a height that wraps its
 * content up to a cap. updateFolders fills the adapter. showAsDropDown opens the window only when
 * folders exist and then flags each folder holding a selected item. dismiss clears the background
 * and defers the rest of the close to a posted task. The dismissed flag links show and dismiss,
 * and a FolderWindowCallback, when set, lets both pass the fragment's arrow image to g_2.u.
 */
package app.popup;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import callback.FolderWindowCallback;
import com.bumptech.glide.g_2;
import com.bumptech.glide.q;
import com.gxxy.bizhi.R;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.adapter.PictureAlbumAdapter;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

import selection.SelectedMediaManager;

public final class FolderPopupWindow extends PopupWindow {
    public boolean dismissed = false;
    public PictureAlbumAdapter albumAdapter;
    public RecyclerView folderList;
    public int maxHeight;
    public View rootViewBg;
    public FolderWindowCallback selectorCallback;


    public FolderPopupWindow(Context context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.ps_window_folder, null));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height.
        setWidth(-1);
        setHeight(-2);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // This cap is used by updateFolders and equals 60% of c.o(context); a value of 2000 gives
        // 1200.
        maxHeight = (int) (((double) com.bumptech.glide.c.o(context)) * 0.6d);
        folderList = (RecyclerView) getContentView().findViewById(R.id.folder_list);
        rootViewBg = getContentView().findViewById(R.id.rootViewBg);
        folderList.setLayoutManager(new WrapContentLinearLayoutManager(context));
        PictureAlbumAdapter pictureAlbumAdapter = new PictureAlbumAdapter();
        albumAdapter = pictureAlbumAdapter;
        folderList.setAdapter(pictureAlbumAdapter);
        rootViewBg.setOnClickListener(new DismissClickListener(this, 0));
        getContentView().findViewById(R.id.rootView).setOnClickListener(new DismissClickListener(this, 1));
    }


    /**
     * A static route to PopupWindow.dismiss that skips the override below, for code outside the
     * class. The override itself only sets state and posts a task.
     */
    public static void callSuperDismiss(FolderPopupWindow window) {
        window.superDismiss();
    }

    public final void updateFolders(List list) {
        PictureAlbumAdapter pictureAlbumAdapter = albumAdapter;
        pictureAlbumAdapter.c = new ArrayList(list);
        albumAdapter.notifyDataSetChanged();
        ViewGroup.LayoutParams layoutParams = folderList.getLayoutParams();
        // More than 8 folders caps the list at maxHeight. So 9 folders use maxHeight, while 8 wrap
        // their content.
        layoutParams.height = list.size() > 8 ? maxHeight : -2;
    }

    public final LocalMediaFolder getFirstFolder() {
        if (albumAdapter.a().size() <= 0) {
            return null;
        }
        List folders = albumAdapter.a();
        return (LocalMediaFolder) folders.get(0);
    }

    @Override
    public final void dismiss() {
        // A repeated call while dismissed is set returns at once, so the alpha reset and callback
        // run once per show.
        if (dismissed) {
            return;
        }
        rootViewBg.setAlpha(0.0f);
        FolderWindowCallback callback = selectorCallback;
        if (callback != null) {
            int i = PictureSelectorFragment.C;
            PictureSelectorFragment pictureSelectorFragment = callback.fragment;
            if (!pictureSelectorFragment.f.q0) {
                g_2.u(pictureSelectorFragment.p.getImageArrow(), false);
            }
        }
        // The flag is set before posting, so calls that arrive before the posted task runs are
        // ignored.
        dismissed = true;
        // The q task is queued on rootViewBg's message queue instead of running now.
        rootViewBg.post(new q(4, this));
    }

    @Override
    public final void showAsDropDown(View view) {
        PictureAlbumAdapter pictureAlbumAdapter = albumAdapter;
        pictureAlbumAdapter.a();
        // With no folders, the window is not shown and dismissed keeps its value.
        if (albumAdapter.a().size() == 0) {
            return;
        }


        // On API 24 only, the window is placed by hand at x 0, just below the anchor in window
        // coordinates. An anchor at y 120 with height 56 puts the window's top at 176.
        if (Build.VERSION.SDK_INT == 24) {
            int[] iArr = new int[2];
            view.getLocationInWindow(iArr);
            showAtLocation(view, 0, 0, iArr[1] + view.getHeight());
        } else {
            super.showAsDropDown(view);
        }
        // The flag is cleared after showing, so the next dismiss is not ignored.
        dismissed = false;
        FolderWindowCallback callback = selectorCallback;
        if (callback != null) {
            int i = PictureSelectorFragment.C;
            PictureSelectorFragment pictureSelectorFragment = callback.fragment;
            if (!pictureSelectorFragment.f.q0) {
                g_2.u(pictureSelectorFragment.p.getImageArrow(), true);
            }
        }
        // The background fades in over 250 ms after a 250 ms delay, undoing the alpha 0 set in
        // dismiss.
        rootViewBg.animate().alpha(1.0f).setDuration(250).setStartDelay(250).start();
        List folders = albumAdapter.a();
        int i = 0;
        // mark every folder that contains a selected item
        for (int i2 = 0; i2 < folders.size(); i2++) {
            LocalMediaFolder localMediaFolder = (LocalMediaFolder) folders.get(i2);
            localMediaFolder.f = false;
            albumAdapter.notifyItemChanged(i2);
            while (true) {
                if (i >= SelectedMediaManager.getSelectedCount()) {
                    break;
                }
                // A folder whose a is -1 is marked as soon as any item is selected. With no
                // selection at all the inner loop body never runs, so no folder is marked, that
                // one included.
                if (TextUtils.equals(localMediaFolder.c(), ((LocalMedia) SelectedMediaManager.getSelectedResult().get(i)).B) || localMediaFolder.a == -1) {
                    localMediaFolder.f = true;
                    albumAdapter.notifyItemChanged(i2);
                    break;
                } else {
                    i++;
                }
            }
            // i is shared across folders, so it is reset here. Without the reset, the next folder
            // would start scanning where the last match left off: after a match at index 2, it
            // would skip selected items 0 and 1.
            i = 0;
        }
    }

    private void superDismiss() {
        super.dismiss();
    }
}
