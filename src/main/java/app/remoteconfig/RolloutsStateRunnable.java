/*
 * Holds back the delivery of a RolloutsState to a RolloutsStateSubscriber until run is called, so
 * the delivery can be posted to an executor. The constructor captures the subscriber, the state
 * and the index. run passes the subscriber and the state, in that order, to one of two static
 * RolloutsStateSubscriptionsHandler methods.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

// Delivers a rollouts state to a subscriber; the index selects the handler callback.
public final class RolloutsStateRunnable implements Runnable {
    public final int index;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    public RolloutsStateRunnable(RolloutsStateSubscriber subscriber, RolloutsState state, int index) {
        this.index = index;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        int index = this.index;
        RolloutsState state = this.state;
        RolloutsStateSubscriber rolloutsStateSubscriber = subscriber;
        // Only 0 selects b, and every other value, negatives included, selects a, so an unexpected
        // index still delivers through a.
        switch (index) {
            case 0:
                RolloutsStateSubscriptionsHandler.b(rolloutsStateSubscriber, state);
                return;
            default:
                RolloutsStateSubscriptionsHandler.a(rolloutsStateSubscriber, state);
        }
    }
}
