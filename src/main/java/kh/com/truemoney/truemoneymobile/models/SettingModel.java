/*
 * Immutable row for the settings list, set once in the constructor.
 */
package kh.com.truemoney.truemoneymobile.models;

import android.graphics.drawable.Drawable;

/**
 * A row of the settings list: its id, icon, title and description.
 */
public class SettingModel {
    /**
     * A boxed Integer, so comparing two ids with == checks identity. Use equals to compare values.
     */
    private final Integer id;
    private final Drawable logo;
    private final String title;
    private final String des;

    public SettingModel(Integer id, Drawable logo, String title, String des) {
        this.id = id;
        this.logo = logo;
        this.title = title;
        this.des = des;
    }

    public Integer getId() {
        return id;
    }

    public Drawable getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}
