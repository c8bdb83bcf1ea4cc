/*
 * A log record of the "behavior" kind that carries a seed id and a map of extra string parameters
 * beside what the base log class holds.
 */
package com.drabelio.stack.lite.aplog;

import com.drabelio.stack.lite.aplog.core.AbsLog;

import java.util.Map;

public class BehaviorLog extends AbsLog {
    //extend params
    private Map<String, String> mExtParams;
    private String seedId;

    public BehaviorLog() {
        super("behavior");
    }

    public Map<String, String> getExtParams() {
        return mExtParams;
    }

    public String getSeedId() {
        return seedId;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show through getExtParams.
     */
    public void setExtParams(Map<String, String> extParams) {
        mExtParams = extParams;
    }

    public void setSeedId(String seedId) {
        this.seedId = seedId;
    }
}
