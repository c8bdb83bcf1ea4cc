// Stand-in for the BlurView library, which no registry serves: only the members this app calls.
package eightbitlab.com.blurview;

/** The way a {@link BlurView} blurs; the stand-in's algorithms all draw the same frosted layer. */
public interface BlurAlgorithm {
}
