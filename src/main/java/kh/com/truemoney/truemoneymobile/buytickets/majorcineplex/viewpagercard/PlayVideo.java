/*
 * Plays a YouTube trailer from the URL passed in the "urlvideo" intent extra, and closes at once
 * when that extra is absent. It reuses a YouTubePlayerFragment found by its tag and adds one over
 * the content view only when none exists, so a recreated activity does not stack two players. Once
 * the player initializes, split extracts the video ID, the video is cued and then loaded, and any
 * exception there, including one thrown by split, ends the activity.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import kh.com.truemoney.truemoneymobile.R;

public class PlayVideo extends YouTubeBaseActivity {
    String urlVideo;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.buytickets_nowshow_play_video);

        intent = getIntent();
        urlVideo = intent.getStringExtra("urlvideo");
        if (urlVideo==null){
            finish();
            // Returning stops the player setup from running against a finishing activity.
            return;
        }

        FragmentManager fragmentManager = getFragmentManager();
        String tag = YouTubePlayerFragment.class.getSimpleName();
        YouTubePlayerFragment youTubeFragment = (YouTubePlayerFragment) fragmentManager.findFragmentByTag(tag);
        if (youTubeFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            youTubeFragment = YouTubePlayerFragment.newInstance();
            fragmentTransaction.add(android.R.id.content, youTubeFragment, tag);
            fragmentTransaction.commit();
        }
        youTubeFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                try {
                    youTubePlayer.cueVideo(split(urlVideo));
                    youTubePlayer.loadVideo(split(urlVideo));
                }catch (Exception ex){
                    finish();
                    ex.printStackTrace();
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

    public String split(String urls) {
        String url = urls;
        url = url.replace("//", "/");
        String[] parts = url.split("[/?]");

        if (parts[2].length() == 11) {
            return parts[2];// this is youtu.be/ format
        } else {
            parts = urls.split("v=");
            return parts[1];
        }
    }
}
