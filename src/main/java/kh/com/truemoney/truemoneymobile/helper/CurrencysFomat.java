/*
 * Formats amount strings for display: KHR amounts lose any fraction and get US-style thousands
 * separators, while other currencies get two decimals or a currency prefix. Blank amounts become
 * "0" in the first two methods; the currency is compared case-insensitively with "khr" and must
 * not be null.
 */
package kh.com.truemoney.truemoneymobile.helper;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencysFomat {


    public static String currencys(String amount,String currency){

        //format the currency
        String amountConnect = "0";
        if (amount!=null && !amount.trim().isEmpty()) {
            amountConnect = amount;
        }
        if (currency.equalsIgnoreCase("khr")) {
            try {
                if (amountConnect.contains(".")) {
                    String[] split = amountConnect.split("\\.");
                    amountConnect = split[0];
                }
            } catch (Exception e) {
            }
            // Example: "12500.75" with "khr" keeps "12500" and formats it as "12,500". A
            // non-numeric string throws NumberFormatException here, since this parse is outside
            // the try.
            Integer integer =  new Integer(amountConnect);
            amountConnect =  NumberFormat.getNumberInstance(Locale.US).format(integer);
        } else {
            try {
                // A one-digit fraction is padded and a missing one becomes ".00": "5.5" gives
                // "5.50", "5" gives "5.00", "5.125" stays as it is. If the split throws, the catch
                // leaves the amount unchanged.
                if (amountConnect.contains(".")) {
                    String[] split = amountConnect.split("\\.");
                    String s = split[1];
                    if (s.length() <= 1) {
                        s = s.concat("0");
                    }
                    amountConnect = split[0] + "." + s;
                } else {
                    amountConnect = amountConnect.concat(".00");
                }
            } catch (Exception e1) {
            }
        }


        return amountConnect;

    }

    public static String currencysadd(String amount,String currency){
        //format the currency
        String amountConnect = "0";
        if (amount!=null && !amount.trim().isEmpty()) {
            amountConnect = amount;
        }
        // Any currency other than khr is labelled USD, and the amount passes through unformatted,
        // e.g. "10" with "usd" gives "USD 10".
        if (currency.equalsIgnoreCase("khr")) {
            currency = "KHR";

        } else {

            currency = "USD";
        }
        return currency + " " + amountConnect;

    }


    /**
     * Unlike the others, the amount is not checked for null or blank. For non-KHR amounts the
     * fraction is dropped only when it parses to zero: "10.00" gives "USD 10", while "10.50" stays
     * "USD 10.50".
     */
    public static String currencysadds(String amount,String currency){
        String amountConnect = amount;
        if (currency.equalsIgnoreCase("khr")) {
            try {
                if (amountConnect.contains(".")) {
                    String[] split = amountConnect.split("\\.");
                    amountConnect = split[0];
                }
            } catch (Exception e) {
            }
            Integer integer =  new Integer(amountConnect);
            amountConnect =  NumberFormat.getNumberInstance(Locale.US).format(integer);
            currency = "KHR ";

        } else {

            String[] split = amount.split("\\.");
            if(split.length>1) {

                try {
                    Integer integer = Integer.parseInt(split[1]);
                    if (integer == 0) {
                        amountConnect = split[0];
                    }
                } catch (Exception e) {

                }


            }

            currency = "USD ";
        }
        return currency + amountConnect;

    }

}
