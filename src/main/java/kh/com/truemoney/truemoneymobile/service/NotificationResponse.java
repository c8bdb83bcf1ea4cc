/*
 * Holds one push payload and travels whole between components as a Serializable intent extra.
 * mapJSON fills it from a JSONObject only when both title and body are present, and every other
 * key is optional. Most getters turn null or the literal text "null" into "", the channel id
 * getter treats "n/a" that way instead, and getCreatedAt and getClickAble return raw values. The
 * fields are package-private, so code in this package, such as the messaging service, can read
 * them directly and see null where a getter would give "".
 */
package kh.com.truemoney.truemoneymobile.service;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationResponse implements Serializable {

    String notificationType;
    String adsId;
    String body;
    String title;
    String id;
    String serviceId;
    String actionService;
    Boolean isClickAble;
    String createdAt;

    /**
     * mapJSON does not read a channel id from the JSON, so parsing leaves this field null.
     */
    String notificationChannelId;

public static NotificationResponse mapJSON(JSONObject parseJsonObject) throws JSONException {
        NotificationResponse response = null;
        // Without a non-empty object holding both title and body, the method returns null. For
        // example, {"title":"Hi"} gives null.
        if (parseJsonObject.length() > 0 && parseJsonObject.has("title") && parseJsonObject.has("body")) {
        response = new NotificationResponse();
        if (parseJsonObject.has("notificationType")) {
        response.notificationType = parseJsonObject.getString("notificationType");
        }
        if (parseJsonObject.has("txnId")) {
        response.txnId = parseJsonObject.getString("txnId");
        }
        // "type" is read after "notificationType" into the same field, so when both keys exist
        // "type" wins. For example, {"notificationType":"a","type":"b"} gives "b", and the
        // separate type field stays unset.
        if (parseJsonObject.has("type")) {
        response.notificationType = parseJsonObject.getString("type");
        }
        if (parseJsonObject.has("adsId")) {
        response.adsId = parseJsonObject.getString("adsId");
        }
        if (parseJsonObject.has("serviceId")) {
        response.serviceId = parseJsonObject.getString("serviceId");
        }
        if (parseJsonObject.has("body")) {
        response.body = parseJsonObject.getString("body");
        }
        if (parseJsonObject.has("title")) {
        response.title = parseJsonObject.getString("title");
        }
        if (parseJsonObject.has("id")) {
        response.id = parseJsonObject.getString("id");
        }
        if (parseJsonObject.has("actionService")) {
        response.actionService = parseJsonObject.getString("actionService");
        }
        if (parseJsonObject.has("isClickAble")) {
        // Any value other than "true", ignoring case, gives false. When the key is missing,
        // isClickAble stays null.
        String isClickAble = parseJsonObject.getString("isClickAble");
        if (isClickAble.equalsIgnoreCase("true")) {
        response.isClickAble = true;
        } else {
        response.isClickAble = false;
        }
        }
        // isNull is true both for a missing key and for a JSON null, so createdAt is null in
        // either case.
        if (parseJsonObject.isNull("createdAt")) {
        response.createdAt = null;
        } else {
        response.createdAt = parseJsonObject.getString("createdAt");
        }
        }
        return response;
        }




    String txnId;
    String type;
    String requestGateWay;

    /**
     * Joins the normalized parts with no separator. For example, type "promo", body "Hi", title
     * "T" and no adsId give "promoHiT".
     */
    public String getNotificationString() {
        return getNotificationType() + getBody() + getTitle() + getAdsId();
    }

    public String getNotificationType() {
        if (notificationType == null || notificationType.equalsIgnoreCase("null")) {
            return "";
        } else {
            return notificationType;
        }
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getTxnId() {
        if (txnId == null || txnId.equalsIgnoreCase("null")) {
            return "";
        } else {
            return txnId;
        }
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getType() {
        if (type == null || type.equalsIgnoreCase("null")) {
            return "";
        } else {
            return type;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBody() {
        if (body == null || body.equalsIgnoreCase("null")) {
            return "";
        } else {
            return body;
        }
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        if (title == null || title.equalsIgnoreCase("null")) {
            return "";
        } else {
            return title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        if (id == null || id.equalsIgnoreCase("null")) {
            return "";
        } else {
            return id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike the other getters, this one treats "n/a" as empty instead of the text "null".
     */
    public String getNotificationChannelId() {
        if (notificationChannelId == null || notificationChannelId.equalsIgnoreCase("n/a")) {
            return "";
        }
        else {
            return notificationChannelId;
        }
    }

    public void setNotificationChannelId(String notificationChannelId) {
        this.notificationChannelId = notificationChannelId;
    }


    public String getActionService() {
        if (actionService == null || actionService.equalsIgnoreCase("null")) {
            return "";
        } else {
            return actionService;
        }
    }

    public void setActionService(String actionService) {
        this.actionService = actionService;
    }

    /**
     * Returns the value as stored, possibly null, without the "" normalization.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAdsId() {
        if (adsId == null || adsId.equalsIgnoreCase("null")) {
            return "";
        } else {
            return adsId;
        }
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public String getServiceId() {
        if (serviceId == null || serviceId.equalsIgnoreCase("null")) {
            return "";
        } else {
            return serviceId;
        }
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getRequestGateWay() {
        if (requestGateWay == null || requestGateWay.equalsIgnoreCase("null")) {
            return "";
        } else {
            return requestGateWay;
        }
    }

    public void setRequestGateWay(String requestGateWay) {
        this.requestGateWay = requestGateWay;
    }

    /**
     * Returns null when the payload had no isClickAble key, so unboxing the result to boolean
     * needs a null check.
     */
    public Boolean getClickAble() {
        return isClickAble;
    }
}
