package kh.com.truemoney.truemoneymobile;

import android.content.Context;

import java.util.regex.Pattern;

public class Applink {

    /**
     * Group 1 takes the host; a lookahead fills optional groups 2 and 3 with the next path
     * segments.
     */
    public final Pattern applinkPattern =
            Pattern.compile("^tmncustomerkh:\\/\\/([^\\n\\/]*)(?:(?=\\/?([^\\/\\n]*)?\\/?([^\\/\\n]*)?).*|.*)$");

    private void checkkey(String url) {
        applinkPattern.matcher(url).find();
    }

    public void goToClass(Context context, String url) {
    }
}
