package kh.com.truemoney.truemoneymobile.models;

import android.graphics.drawable.Drawable;

/**
 * A row of the OTP setting list: the same row as a language choice (id, icon, title and whether it is the
 * current choice).
 */
public class OtpModel extends LanguageModel {

    public OtpModel(Integer id, Drawable logo, String title, boolean current) {
        super(id, logo, title, current);
    }
}
