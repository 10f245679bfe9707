package com.wellavel.lpg.data.models;

/**
 * One field of the book-now form: the booking value it fills (key), its title, the label shown
 * after a count and its help text.
 */
public class BookNowField {

    private final String key;
    private final String title;
    private final String label;
    private final String helpText;

    public BookNowField(String key, String title, String label, String helpText) {
        this.key = key;
        this.title = title;
        this.label = label;
        this.helpText = helpText;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getHelpText() {
        return helpText;
    }
}
