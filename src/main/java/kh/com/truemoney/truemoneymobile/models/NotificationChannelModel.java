package kh.com.truemoney.truemoneymobile.models;

/**
 * A notification channel to register: its id and its name shown in the system settings.
 */
public class NotificationChannelModel {
    private final String id;
    private final String name;

    public NotificationChannelModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
