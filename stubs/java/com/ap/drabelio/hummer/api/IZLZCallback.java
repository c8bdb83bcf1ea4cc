// Stand-in for the eKYC face-verification SDK, which no registry serves: only the members this app calls.
package com.ap.drabelio.hummer.api;

/** Told how a verification ended. */
public interface IZLZCallback {
    void onCompleted(ZLZResponse response);

    void onInterrupted(ZLZResponse response);
}
