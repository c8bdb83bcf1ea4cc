// Stand-in for the FancyShowCaseView library, which no registry serves: only the members this app calls.
package me.toptas.fancyshowcase.listener;

/** Told when the last show-case of a queue has been closed. */
public interface OnCompleteListener {
    void onComplete();
}
