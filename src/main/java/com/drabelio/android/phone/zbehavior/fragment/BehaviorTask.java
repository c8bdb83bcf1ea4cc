/*
 * Package-private Runnable whose constructor and run method both execute throw null.
 */
package com.drabelio.android.phone.zbehavior.fragment;

class BehaviorTask implements Runnable {
    @Override
    public void run() {
        throw null;
    }

    public BehaviorTask() {
        throw null;
    }
}
