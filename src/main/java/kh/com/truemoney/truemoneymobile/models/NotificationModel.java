/*
 * Mutable holder for one inbox notification, filled through its setters, as DbNotifications does
 * when reading rows.
 */
package kh.com.truemoney.truemoneymobile.models;

/**
 * One inbox notification; time is "dd/MM/yyyy | HH:mm:ss".
 */
public class NotificationModel {
    private String id;
    private String notify_title;
    private String notify_cotent;
    /**
     * DbNotifications derives the month and day keys from this value. A time in any other format
     * leaves both keys empty.
     */
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotify_title() {
        return notify_title;
    }

    public void setNotify_title(String notify_title) {
        this.notify_title = notify_title;
    }

    public String getNotify_cotent() {
        return notify_cotent;
    }

    public void setNotify_cotent(String notify_cotent) {
        this.notify_cotent = notify_cotent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
