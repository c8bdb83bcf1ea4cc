/*
 * Formats amounts with two-decimal USD cents, groups integer parts with US commas, keeps only the
 * integer for KHR and returns an empty string for other codes. It also attaches a currency code to
 * an amount string, or strips one off. Attaching happens only when the text holds neither KHR nor
 * USD, and stripping expects the code before the number.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class GetFormatCurrencys {

    public static String getFormatCurrency(String amout, String currency) {
        String[] strPrice;
        strPrice = amout.split("\\.");
        String price = strPrice[0];
        String newAmout = ((DecimalFormat) NumberFormat.getInstance(Locale.US)).format(new BigDecimal(price));
        // KHR keeps only the integer part
        if (!currency.equalsIgnoreCase("KHR")) {
            if (currency.equalsIgnoreCase("USD")) {
                try {
                    // Pads or cuts to two digits without rounding: "1234.5" gives "1,234.50" and
                    // "1234.567" gives "1,234.56". Input without a dot hits the catch and gets
                    // ".00".
                    if (strPrice[1].length() == 1) {
                        newAmout = newAmout + "." + strPrice[1] + "0";
                    } else if (strPrice[1].length() == 2) {
                        newAmout = newAmout + "." + strPrice[1];
                    } else {
                        newAmout = newAmout + "." + strPrice[1].substring(0, 2);
                    }
                } catch (Exception e) {
                    newAmout = newAmout + ".00";
                }
            } else {
                newAmout = "";
            }
        }
        return newAmout;
    }

    public static String getFormatCurrencyTwoDigit(String amout, String currency) {
        String[] strPrice = new String[0];
        String price;
        try {
            if (amout.contains(".")) {
                strPrice = amout.split("\\.");
                price = strPrice[0];
            } else {
                price = amout;
            }
        } catch (Exception ex) {
            price = amout;
        }
        String newAmout = ((DecimalFormat) NumberFormat.getInstance(Locale.US)).format(new BigDecimal(price));
        // KHR keeps only the integer part
        if (!currency.equalsIgnoreCase("KHR")) {
            if (currency.equalsIgnoreCase("USD")) {
                String value = "00";
                if (amout.contains(".")) {
                    // The fraction is copied unchanged, e.g. "10.5" gives "10.5". Input must have
                    // digits after any dot, because "1234." splits to one element and index 1 is
                    // then out of range.
                    value = strPrice[1];
                }
                newAmout = newAmout + "." + value;
            } else {
                newAmout = "";
            }
        }
        return newAmout;
    }


    public static String getFormatCurrencys(String amout, String currency) {
        // Text that already holds KHR or USD is returned as it is. Otherwise the code goes in
        // front, e.g. ("100", "KHR") gives "KHR 100"; THB is not recognized by this check.
        if(amout.contains("KHR") || amout.contains("USD")){
            return amout;
        }
        return currency + " " + amout;
    }


    public static SpannableString getFormatCurrencysmalls(String amount, String curency) {
        if (!amount.contains("KHR") && !amount.contains("USD")) {
            // Puts the code after the amount, e.g. "12.50 USD", so the last-three-character spans
            // below land on the code.
            amount = amount + " " + curency;
        }
        SpannableString spannablePrice = new SpannableString(amount);
        spannablePrice.setSpan(new RelativeSizeSpan(0.7f), spannablePrice.length() - 3, spannablePrice.length(), 0);
        spannablePrice.setSpan(new ForegroundColorSpan(Color.BLACK), spannablePrice.length() - 3, spannablePrice.length(), 0);
        return spannablePrice;
    }


    public static boolean isZERO(String amount) {
        BigDecimal change = new BigDecimal(amount);
        // compareTo ignores scale, so "0.00" and "0" both count as zero, where BigDecimal.equals
        // would not. Non-numeric text throws NumberFormatException.
        if (change.compareTo(BigDecimal.ZERO) == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static SpannableString getFormatCurrencysmall(String amount, String curency) {
        SpannableString spannablePrice = new SpannableString(amount + " " + curency);
        spannablePrice.setSpan(new RelativeSizeSpan(0.7f), spannablePrice.length() - 3, spannablePrice.length(), 0);
        spannablePrice.setSpan(new ForegroundColorSpan(Color.BLACK), spannablePrice.length() - 3, spannablePrice.length(), 0);
        return spannablePrice;
    }

    public static SpannableString getFormatCurrencysmall(String amout) {
        SpannableString spannablePrice = new SpannableString(amout);
        spannablePrice.setSpan(new RelativeSizeSpan(0.7f), spannablePrice.length() - 3, spannablePrice.length(), 0);
        spannablePrice.setSpan(new ForegroundColorSpan(Color.BLACK), spannablePrice.length() - 3, spannablePrice.length(), 0);
        return spannablePrice;
    }

    public static String formatamout(String amout) {
        if (!amout.contains("KHR") && !amout.contains("USD") && !amout.contains("THB")) {
            return amout;
        }
        String strPrice[];
        // KHR is checked first, then THB, then USD, so only the first matching code is used as the
        // separator.
        if (amout.contains("KHR")) {
            strPrice = amout.split("KHR");
        } else if (amout.contains("THB")) {
            strPrice = amout.split("THB");
        } else {
            strPrice = amout.split("USD");
        }
        // Expects the code in front: "USD 12.50" splits into "" and " 12.50", and the method
        // returns "12.50". With the code last, as in "12.50 USD", split drops the empty tail and
        // index 1 is out of range.
        strPrice[1] = strPrice[1].trim();
        return strPrice[1];
    }

}
