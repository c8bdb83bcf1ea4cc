package kh.com.truemoney.stubserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * KHQR payment codes (EMV merchant-presented QR): tag-length-value fields, "29" an individual's and "30" a
 * merchant's account template (sub-field "00" the Bakong account id), "53" currency (840 USD, 116 KHR), "54" amount,
 * "59" name, "62" additional data ("01" bill number, "05" reference), ending in "63" with the CRC-16/CCITT-FALSE.
 */
final class Khqr {

    private Khqr() {
    }

    /** The fields of a KHQR with a valid CRC, or null. */
    static Map<String, String> parse(String text) {
        if (text == null || text.length() < 12 || !text.startsWith("000201")
                || !text.substring(text.length() - 8, text.length() - 4).equals("6304")
                || !crc(text.substring(0, text.length() - 4)).equalsIgnoreCase(text.substring(text.length() - 4))) {
            return null;
        }
        return fields(text.substring(0, text.length() - 8));
    }

    /** The tag-length-value fields of text (also of a template's value), or null when they do not add up. */
    static Map<String, String> fields(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        int i = 0;
        try {
            while (i < text.length()) {
                int length = Integer.parseInt(text.substring(i + 2, i + 4));
                fields.put(text.substring(i, i + 2), text.substring(i + 4, i + 4 + length));
                i += 4 + length;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return fields;
    }

    /** A KHQR to pay accountId ("29" an individual, "30" a merchant); static without an amount, dynamic with one. */
    static String build(String template, String accountId, String name, String currency, BigDecimal amount,
                        String reference, long now) {
        StringBuilder qr = new StringBuilder();
        qr.append(field("00", "01")).append(field("01", amount == null ? "11" : "12"));
        qr.append(field(template, field("00", accountId)));
        qr.append(field("52", "5999")).append(field("53", Wallet.USD.equals(currency) ? "840" : "116"));
        if (amount != null) {
            qr.append(field("54", amount.toPlainString()));
        }
        qr.append(field("58", "KH")).append(field("59", name.length() > 25 ? name.substring(0, 25) : name));
        qr.append(field("60", "Phnom Penh"));
        if (reference != null) {
            qr.append(field("62", field("05", reference)));
        }
        if (amount != null) {
            qr.append(field("99", field("00", String.valueOf(now))));
        }
        qr.append("6304");
        return qr.append(crc(qr.toString())).toString();
    }

    static String field(String tag, String value) {
        return tag + String.format("%02d", value.length()) + value;
    }

    static String crc(String text) {
        int crc = 0xFFFF;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return String.format("%04X", crc & 0xFFFF);
    }
}
