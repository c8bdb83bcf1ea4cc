/*
 * Cleans phone numbers and controls what can be typed. invaladtae strips characters matched by the
 * pattern and all spaces, then swaps a leading 855 for 0. validateInput adds a watcher that caps
 * the text at 10 characters and requires a leading 0.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.EditText;

import kh.com.truemoney.truemoneymobile.R;

public class ValidatePhonenumber {

    public static String invaladtae(String str) {
        String replacePhone012 = "";

        String str1 = str;
        String strs = str1.replaceAll("[-\\\\[\\\\][A-Za-z]^/,;'*:.!><~@#$%+=?|\\\"\\\\\\\\()]+", "");
        replacePhone012 = strs.replaceAll(" ", "");

        int count = 0;

        // The loop runs length + 1 times, so the check below passes for any cleaned string of 3 or
        // more characters, which keeps substring(0, 3) in range.
        for (int i = 0; i <= replacePhone012.length(); i++) {
            count++;
        }
        // For example, a cleaned 85512345678 becomes 012345678, and exactly 855 becomes 0.
        if (count > 3 && replacePhone012.substring(0, 3).equalsIgnoreCase("855")) {
            int n = 3;
            String replaceTo = "0";
            // Only the leading country code is replaced
            replacePhone012 = replaceTo + replacePhone012.substring(n);
        }

        return replacePhone012;
    }


    public static void validateInput(String title, EditText editText, Context context) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Calling setText inside onTextChanged fires this watcher again with the new text,
                // so each correction is checked again.
                if (editText.getText().length() > 10) {

                    editText.setText(s.toString().substring(0, 10));
                    editText.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.extra_number) + " 10 " + context.getResources().getString(R.string.digit) + "</font>"));


                    try {
                        editText.setSelection(10);
                    } catch (IndexOutOfBoundsException e) {
                        e.toString();
                    }

                } else {

                    if (!s.toString().equalsIgnoreCase("")) {
                        // A first character other than 0 is deleted, so typing 5 into an empty
                        // field leaves it empty and shows the error.
                        if (!"0".equalsIgnoreCase("" + s.charAt(0))) {
                            editText.setText(s.toString().substring(1));
                            editText.setError(Html.fromHtml("<font color='#FFFFFF'>" + title + " " + context.getResources().getString(R.string.start_num_zero) + "</font>"));

                        }
                    }
                    try {
                        // When the second character is 0 the first is dropped, which turns 00 into
                        // 0. Shorter input makes charAt(1) throw, and that exception is caught.
                        if (("" + s.charAt(1)).equalsIgnoreCase("0")) {
                            editText.setText(s.toString().substring(1));
                        }
                    } catch (Exception e) {
                        // input shorter than two characters
                    }

                    editText.setSelection(editText.getText().length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }


}
