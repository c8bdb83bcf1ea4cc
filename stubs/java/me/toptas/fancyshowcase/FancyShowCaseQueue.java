// Stand-in for the FancyShowCaseView library, which no registry serves: only the members this app calls.
package me.toptas.fancyshowcase;

import java.util.LinkedList;

import me.toptas.fancyshowcase.listener.OnCompleteListener;

/** Shows its show-cases one after another; each opens when the one before is closed. */
public class FancyShowCaseQueue {
    private final LinkedList<FancyShowCaseView> views = new LinkedList<>();
    private FancyShowCaseView current;
    private OnCompleteListener completeListener;

    public FancyShowCaseQueue add(FancyShowCaseView view) {
        views.add(view);
        return this;
    }

    public void show() {
        current = views.poll();
        if (current == null) {
            if (completeListener != null) completeListener.onComplete();
            return;
        }
        current.onHidden = this::show;
        current.show();
    }

    /** Drops the show-cases still waiting, and closes the open one if asked to. */
    public void cancel(boolean hideCurrent) {
        views.clear();
        if (hideCurrent && current != null) {
            current.onHidden = null;
            current.hide();
            current = null;
        }
    }

    public FancyShowCaseView getCurrent() {
        return current;
    }

    public OnCompleteListener getCompleteListener() {
        return completeListener;
    }

    public void setCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }
}
