// Stand-in for the eKYC face-verification SDK, which no registry serves: only the members this app calls.
package com.ap.drabelio.hummer.api;

/** How a verification ended. */
public class ZLZResponse {
    /** The SDK's code for the outcome. */
    public String retCode;

    public ZLZResponse(String retCode) {
        this.retCode = retCode;
    }
}
