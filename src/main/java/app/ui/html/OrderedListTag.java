/*
 * Numbered list that writes each item's number into the text when the item opens, then indents the
 * item with a fixed margin when ListTag closes it.
 */
package app.ui.html;

import android.text.Editable;
import android.text.style.LeadingMarginSpan;

/**
 * A numbered list: each item starts with its number, counting from 1.
 */
public class OrderedListTag extends ListTag {

    private final int indentation;
    /**
     * Counts per list instance, so each list numbers its own items from 1.
     */
    private int itemCount;

    public OrderedListTag(int nestedIndentation) {
        this.indentation = nestedIndentation;
    }

    @Override
    protected void onItemOpened(Editable output) {
        itemCount++;
        // Makes the second item read "2. " ahead of its text.
        output.append(String.valueOf(itemCount)).append(". ");
    }

    @Override
    protected Object[] createItemSpans() {
        return new Object[]{new LeadingMarginSpan.Standard(indentation)};
    }
}
