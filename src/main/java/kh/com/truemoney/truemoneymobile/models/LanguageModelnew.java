package kh.com.truemoney.truemoneymobile.models;

/**
 * A row of the language list: its id, title and whether it is the current language.
 */
public class LanguageModelnew {
    private final Integer id;
    private final String title;
    private final boolean current;

    public LanguageModelnew(Integer id, String title, boolean current) {
        this.id = id;
        this.title = title;
        this.current = current;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean getCurrent() {
        return current;
    }
}
