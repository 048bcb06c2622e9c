/*
 * Relays seek bar changes to one of three targets chosen by mode. The two wallpaper settings
 * screens rescale their banner gallery and show the raw progress. An audio preview holder instead
 * updates its time text and seeks. Only onProgressChanged does anything; modes 0 and 1 need the
 * matching activity as target, and any other mode needs a PreviewAudioHolder.
 */
package app.listeners;

import android.widget.SeekBar;

import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity;
import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity2;
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;

import app.format.ProgressFormatter;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final Object target;
    private final int mode;
    public SeekBarListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                __for_SettingWallpaperActivity(seekBar , progress , fromUser);
                break;
            case 1:
                __for_SettingWallpaperActivity2(seekBar , progress , fromUser) ;
                break;
            default:
                __for_PreviewAudioHolder(seekBar , progress , fromUser);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Scale is 0.5 × (20 + progress) / 100: progress 0 gives 0.1, 80 gives 0.5 and 100 gives 0.6.
     * Every item in dataList is then marked changed so the adapter rebinds each one with the new
     * scale.
     */
    private void __for_SettingWallpaperActivity(SeekBar seekBar , int progress , boolean fromUser) {
        // 根据进度设置缩放比例
        ((SettingWallpaperActivity)target).galleryScale = (0.5f * (20 + seekBar.getProgress())) / 100f;
        // 更新指定范围内缩放
        ((SettingWallpaperActivity)target).bannerAdapter.notifyItemRangeChanged(0, ((SettingWallpaperActivity)target).dataList.size());

        ((SettingWallpaperActivity) target).binding.progressNumber.setText(String.valueOf(progress));
    }

    /**
     * Same formula as mode 0, but the changed item range comes from mediaList.
     */
    private void __for_SettingWallpaperActivity2(SeekBar seekBar , int progress , boolean fromUser) {
        // 根据进度设置缩放比例
        ((SettingWallpaperActivity2)target).galleryScale = (0.5f * (20 + seekBar.getProgress())) / 100f;
        // 更新指定范围内缩放
        ((SettingWallpaperActivity2)target).bannerAdapter.notifyItemRangeChanged(0, ((SettingWallpaperActivity2)target).mediaList.size());

        ((SettingWallpaperActivity2) target).binding.progressNumber.setText(String.valueOf(progress));
    }

    private void __for_PreviewAudioHolder(SeekBar seekBar , int progress , boolean fromUser) {
        // Programmatic changes are ignored, so only user drags update the text or move playback;
        // seekTo on r runs only when b() returns true.
        if (fromUser) {
            seekBar.setProgress(progress);
            ((PreviewAudioHolder)target).n.setText(ProgressFormatter.format(progress));
            if(((PreviewAudioHolder)target).b()) {
                ((PreviewAudioHolder)target).r.seekTo(seekBar.getProgress());
            }
        }
    }

}
