package kh.com.truemoney.truemoneymobile;

import android.media.MediaPlayer;

/**
 * Frees the splash music player once the music has played to its end.
 */
final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
