/*
 * Represents one inbox notification parsed from JSON, optionally with an attached Ads. mapJSON
 * fills the fields. setNotificationType also derives the typed notiType from the string, so the
 * two stay in step whether JSON or a caller sets it. Text getters return "" for null or "null",
 * except getTxnId, which returns null. The date is kept as a long createdAt and formatted on
 * demand by getDateTime or getStringFormatDate.
 */
package kh.com.truemoney.truemoneymobile.inbox.model;

import android.content.Context;
import android.text.format.DateFormat;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.helper.DateHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class Inbox implements Serializable {
    String title;
    String body;
    int id;
    long createdAt;
    String adsId;
    String imageUrl;
    String notificationType;
    Ads ads;
    InboxNotificationType notiType;
    String txnId;

    /**
     * Parses one inbox item. The JSON key logoLink is stored as imageUrl. The nested ads object is
     * parsed only when it is present and not a JSON null, so ads stays null otherwise. txnId is
     * also skipped when it is null, so it never becomes the text "null".
     */
    public static Inbox mapJSON(JSONObject jsonObject) throws JSONException {
        Inbox inbox = new Inbox();

        if (jsonObject.has("title")) {
            inbox.setTitle(jsonObject.getString("title"));
        }

        if (jsonObject.has("body")) {
            inbox.setBody(jsonObject.getString("body"));
        }

        if (jsonObject.has("id")) {
            inbox.setId(jsonObject.getInt("id"));
        }

        if (jsonObject.has("createdAt")) {
            inbox.setCreatedAt(jsonObject.getLong("createdAt"));
        }

        if (jsonObject.has("adsId")) {
            inbox.setAdsId(jsonObject.getString("adsId"));
        }

        if (jsonObject.has("logoLink")) {
            inbox.setImageUrl(jsonObject.getString("logoLink"));
        }

        if (jsonObject.has("notificationType")) {
            inbox.setNotificationType(jsonObject.getString("notificationType"));
        }

        if (jsonObject.has("ads") && !jsonObject.isNull("ads")) {
            inbox.setAds(Ads.mapJSON(jsonObject.getJSONObject("ads")));
        }

        if (jsonObject.has("txnId") && !jsonObject.isNull("txnId")) {
            inbox.setTxnId(jsonObject.getString("txnId"));
        }

        return inbox;
    }

    public Ads getAds() {
        return ads;
    }

    public String getAdsId() {
        if (adsId != null && !adsId.equalsIgnoreCase("null")) {
            return adsId;
        } else {
            return "";
        }
    }

    public String getBody() {
        if (body != null && !body.equalsIgnoreCase("null")) {
            return body;
        } else {
            return "";
        }
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Takes createdAt as epoch milliseconds, and the pattern gives the day, the abbreviated month
     * and a 12-hour time.
     */
    public String getDateTime() {
        String date;
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(this.getCreatedAt());
        date = DateFormat.format("dd MMM h:mm A", cal).toString();
        return date;
    }

    public int getId() {
        return this.id;
    }

    public String getImageUrl() {
        if (imageUrl != null && !imageUrl.equalsIgnoreCase("null")) {
            return imageUrl;
        } else {
            return "";
        }
    }

    public InboxNotificationType getNotiType() {
        return notiType;
    }

    public String getNotificationType() {
        if (notificationType != null && !notificationType.equalsIgnoreCase("null")) {
            return notificationType;
        } else {
            return "";
        }
    }

    public String getStringFormatDate(Context context) {
        return DateHelper.getFormattedDate(context, createdAt);
    }

    public String getTitle() {
        if (title != null && !title.equalsIgnoreCase("null")) {
            return title;
        } else {
            return "";
        }
    }

    /**
     * Unlike the other getters, this one signals absence with null rather than "". A null, empty
     * or "null" txnId all return null, so callers must check for null.
     */
    public String getTxnId() {
        if (txnId == null || txnId.isEmpty() || txnId.equalsIgnoreCase("null")) {
            return null;
        } else {
            return txnId;
        }
    }

    /**
     * True only for a promotion notification (TOKEN_PROMOTION or TOPIC_PROMOTION) that carries no
     * ads. For example, notificationType "topic_promotion" with no ads key gives true, while the
     * same type with an ads object gives false.
     */
    public boolean isNoDetail() {
        return getAds() == null
                && getNotiType() != null
                && (getNotiType() == InboxNotificationType.TOKEN_PROMOTION ||
                getNotiType() == InboxNotificationType.TOPIC_PROMOTION);
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNotiType(InboxNotificationType notiType) {
        this.notiType = notiType;
    }

    /**
     * Stores the raw string and derives notiType from it. fromString maps unknown or null strings
     * to OTHER, and any exception from the lookup also yields OTHER.
     */
    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
        try {
            this.notiType = InboxNotificationType.fromString(notificationType);
        } catch(Exception e) {
            this.notiType = InboxNotificationType.OTHER;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }
}
