// Stand-in for the FancyShowCaseView library, which no registry serves: only the members this app calls.
package me.toptas.fancyshowcase.listener;

import android.view.View;

/** Told when a show-case has inflated its custom view. */
public interface OnViewInflateListener {
    void onViewInflated(View view);
}
