/*
 * Formats amount strings for display. It splits at the dot, groups the integer part with US-locale
 * commas and, for USD only, appends a fraction. KHR yields the grouped integer alone, and any
 * other code yields an empty string. The variants differ in fraction handling: padded or cut to
 * three digits, copied raw, a USD pass that mostly returns input unchanged, and a KHR pass through
 * Integer. The span helpers shrink and blacken the last three characters, which with a trailing
 * three-letter code covers the code.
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

public class GetFormatCurrency {

    public static String getFormatCurrency(String amout,String currency){
        String[] strPrice;
        strPrice = amout.split("\\.");
        String price = strPrice[0];
        // BigDecimal keeps large integer parts exact. An empty integer part, as in ".5", throws
        // NumberFormatException, which nothing here catches.
        String newAmout = ((DecimalFormat) NumberFormat.getInstance(Locale.US)).format(new BigDecimal(price));
        // KHR keeps only the integer part
        if(!currency.equalsIgnoreCase("KHR")){
            if(currency.equalsIgnoreCase("USD")){
                try {
                    // Pads or cuts the fraction to three digits without rounding: "1234.5" gives
                    // "1,234.500", "1234.56" gives "1,234.560", and "1234.5678" gives "1,234.567".
                    // With no dot, or a trailing dot that split discards, strPrice[1] is out of
                    // range and the catch appends ".000".
                    if (strPrice[1].length() == 1) {
                        newAmout = newAmout + "."+strPrice[1] + "00";
                    } else if (strPrice[1].length() == 2) {
                        newAmout = newAmout + "."+strPrice[1] + "0";
                    } else {
                        newAmout = newAmout + "."+strPrice[1].substring(0,3);
                    }
                }catch (Exception e){
                    newAmout = newAmout + ".000";
                }
            }else{
                newAmout = "";
            }
        }
        return newAmout;
    }


    public static String getFormatCurrencyTwoDigit(String amout,String currency){
        String[] strPrice = new String[0];
        String price;
        try {
            if (amout.contains(".")) {
                strPrice = amout.split("\\.");
                price = strPrice[0];
            } else {
                price = amout;
            }
        }catch (Exception ex){
            price = amout;
        }
        String newAmout = ((DecimalFormat) NumberFormat.getInstance(Locale.US)).format(new BigDecimal(price));
        // KHR keeps only the integer part
        if(!currency.equalsIgnoreCase("KHR")){
            if(currency.equalsIgnoreCase("USD")){
                String value="00";
                if (amout.contains(".")) {
                    // The fraction is copied as given, so "1234.5" gives "1,234.5". Only input
                    // without a dot gets ".00".
                    value=strPrice[1];
                }
                newAmout = newAmout + "."+value;
            }else{
                newAmout = "";
            }
        }
        return newAmout;
    }

    public static String getFormatCurrencyUSD(String amout){
        try {
            String[] strPrice;
            strPrice = amout.split("\\.");
            String price = strPrice[0];
            price = ((DecimalFormat) NumberFormat.getInstance(Locale.US)).format(new BigDecimal(price));
            // Only a one-digit fraction changes the result: "1234.0" becomes the grouped "1,234",
            // while "1234.5" becomes the ungrouped "1234.50". Longer fractions come back as given,
            // and input without a dot fails at strPrice[1] and is returned unchanged through the
            // catch.
            if (strPrice[1].length() == 1) {
                if(strPrice[1].equalsIgnoreCase("0")){
                   amout = price;
                }else {
                    amout = amout + "0";
                }
            }
        }catch (Exception ex){
        }
        return amout;

    }
    public static String getFormatCurrencyKHR(String amout){
        String[] strPrice;
        Integer amoutInt;
        if (amout.equalsIgnoreCase("")){
            return "0";
        }
        try {
            if (amout.contains(".")) {
                strPrice = amout.split("\\.");
                amout = strPrice[0];
            }
        }catch (Exception ex){}
        // Integer parsing limits the integer part to int range. "1234567.89" gives "1,234,567",
        // while larger values or non-digit text throw NumberFormatException.
        amoutInt = new Integer(amout);
        return NumberFormat.getNumberInstance(Locale.US).format(amoutInt);
    }

    public static SpannableString getFormatCurrencysmall(String amount, String curency){
        SpannableString spannablePrice = new SpannableString(amount+" "+curency);
        // Both spans cover the last three characters, so for "12.50 USD" the "USD" is drawn at 70%
        // size in black. A combined string shorter than three characters gives a negative start,
        // and setSpan throws.
        spannablePrice.setSpan(new RelativeSizeSpan(0.7f), spannablePrice.length()-3, spannablePrice.length(),0);
        spannablePrice.setSpan(new ForegroundColorSpan(Color.BLACK), spannablePrice.length()-3, spannablePrice.length(), 0);
        return  spannablePrice;
    }
    public static SpannableString getFormatCurrencysmall(String amout){
        SpannableString spannablePrice = new SpannableString(amout);
        spannablePrice.setSpan(new RelativeSizeSpan(0.7f), spannablePrice.length()-3, spannablePrice.length(),0);
        spannablePrice.setSpan(new ForegroundColorSpan(Color.BLACK), spannablePrice.length()-3, spannablePrice.length(), 0);
        return  spannablePrice;
    }
}
