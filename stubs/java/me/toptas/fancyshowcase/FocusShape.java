// Stand-in for the FancyShowCaseView library, which no registry serves: only the members this app calls.
package me.toptas.fancyshowcase;

/** Shape of the uncovered area around the focused view. */
public enum FocusShape {
    ROUNDED_RECTANGLE
}
