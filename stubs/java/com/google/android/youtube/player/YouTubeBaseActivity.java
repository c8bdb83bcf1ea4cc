// Stand-in for the YouTube Android Player API, which no registry serves: only the members this app calls.
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity a player fragment is shown in. */
public class YouTubeBaseActivity extends Activity {
}
