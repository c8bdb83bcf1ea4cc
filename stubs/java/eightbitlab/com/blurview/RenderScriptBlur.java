// Stand-in for the BlurView library, which no registry serves: only the members this app calls.
package eightbitlab.com.blurview;

import android.content.Context;

/** The blur for devices older than API 31. */
public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
