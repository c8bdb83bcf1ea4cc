// Stand-in for the BlurView library, which no registry serves: only the members this app calls.
package eightbitlab.com.blurview;

/** The blur for API 31 and newer. */
public class RenderEffectBlur implements BlurAlgorithm {
}
