package kh.com.truemoney.truemoneymobile.homepage;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable "read more" text drawn in the link colour, underlined only when asked.
 */
public abstract class MySpannable extends ClickableSpan {
    private final boolean isUnderline;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(isUnderline);
    }
}
