/*
 * Plays a looping alarm tone through a process-wide singleton. The singleton keeps the application
 * context, not the caller's. playSound picks a default tone and replaces any earlier MediaPlayer
 * before starting a new one. stopSound stops and frees the current player.
 */
package kh.com.truemoney.truemoneymobile;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

public class SoundManager {
    private static SoundManager soundManagerInstance = null;
    private MediaPlayer mediaPlayer;
    private Context context;

    private SoundManager(Context context) {
        this.context = context;
    }

    // Hàm lấy Uri của âm báo
    private Uri getAlarmUri() {
        // Fallback order is alarm, then notification, then ringtone, and the result can still be
        // null if none is set.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (alarmSound == null) {
            alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmSound == null) {
                alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            }
        }
        return alarmSound;
    }

    // Singleton
    public static SoundManager getInstance(Context context) {
        // Only the first caller's context is used; later context arguments are ignored.
        if (soundManagerInstance == null) {
            soundManagerInstance = new SoundManager(context.getApplicationContext());
        }
        return soundManagerInstance;
    }

    public void playSound() {
        Uri notificationSound = getAlarmUri();
        // Each call releases any earlier player before creating a new one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // MediaPlayer.create returns null when the player cannot be created, for example with a
        // null URI, so playback is silently skipped.
        mediaPlayer = MediaPlayer.create(context, notificationSound);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true); // Lặp lại mãi mãi
            mediaPlayer.start();
        }
    }

    public void stopSound() {
        // Acts only while playing, and nulls the field so a later playSound does not release the
        // same player twice.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
