package kh.com.truemoney.truemoneymobile.models;

import android.graphics.drawable.Drawable;

/**
 * A row of the language list: its id, icon, title and whether it is the current choice.
 */
public class LanguageModel {
    private final Integer id;
    private final Drawable logo;
    private final String title;
    private final boolean current;

    public LanguageModel(Integer id, Drawable logo, String title, boolean current) {
        this.id = id;
        this.logo = logo;
        this.title = title;
        this.current = current;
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

    public boolean getCurrent() {
        return current;
    }
}
