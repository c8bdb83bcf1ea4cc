package com.huawei.hms.ads.installreferrer.api;

/**
 * Stand-in for the Huawei app-store install-referrer callback, which no Maven registry serves. The Branch library
 * names it in its Huawei referrer class, which it loads at every start; on this machine no Huawei store answers.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
