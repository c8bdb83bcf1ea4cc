package com.drabelio.stack.lite.aplog.core.layout;

/**
 * Holds one formatted record's text and category as produced by a layout; AppenderWorker passes
 * the content to the category's appender.
 */
public class LogLayout {
    private String mLogCategory;
    private String mContent;

    public String getContent() {
        return mContent;
    }

    public String getLogCategory() {
        return mLogCategory;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setLogCategory(String logCategory) {
        mLogCategory = logCategory;
    }

}
