// Stand-in for PictureSelector's PreviewAudioHolder (not served): the audio preview page's player and its time text.
package com.luck.picture.lib.adapter.holder;

import android.media.MediaPlayer;
import android.widget.TextView;

public class PreviewAudioHolder {
    // 当前播放时间
    public TextView n;
    public final MediaPlayer r = new MediaPlayer();

    /** 是否正在播放 */
    public boolean b() {
        return r.isPlaying();
    }
}
