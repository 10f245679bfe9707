package com.wellavel.lpg.features.more.help;

import com.wellavel.lpg.data.models.Help;

/**
 * One row of the help list: a section heading, a help entry, or a divider between sections.
 */
public class HelpItem {

    public static final int TYPE_HEADING = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_DIVIDER = 2;

    private final int type;
    private final String title;
    private final Help help;

    private HelpItem(int type, String title, Help help) {
        this.type = type;
        this.title = title;
        this.help = help;
    }

    public static HelpItem heading(String title) {
        return new HelpItem(TYPE_HEADING, title, null);
    }

    public static HelpItem content(Help help) {
        return new HelpItem(TYPE_CONTENT, help.getTitle(), help);
    }

    public static HelpItem divider() {
        return new HelpItem(TYPE_DIVIDER, null, null);
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null for headings and dividers.
     */
    public Help getHelp() {
        return help;
    }
}
