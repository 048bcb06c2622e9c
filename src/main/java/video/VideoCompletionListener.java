/*
 * Completion listener that restarts playback when type is 2 and ignores completion for every other
 * type.
 */
package video;

import android.media.MediaPlayer;

/**
 * Completion callback of the app's video views, chosen by type: 2 (pay page background video)
 * plays the video again from the start.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int type;

    public VideoCompletionListener(int type, Object host) {
        this.type = type;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (type == 2) {
            // Calling start() after completion plays the video again from the beginning, so it
            // loops.
            mp.start();
        }
    }
}
