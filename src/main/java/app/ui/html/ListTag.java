package app.ui.html;

import android.text.Editable;
import android.text.Spanned;

/**
 * One open list while ListTagHandler parses: marks where an item starts and styles it when it
 * closes.
 */
public abstract class ListTag {

    private static class ItemStart {
    }

    public void openItem(Editable output) {
        appendNewLine(output);
        int start = output.length();
        output.setSpan(new ItemStart(), start, start, Spanned.SPAN_MARK_MARK);
        onItemOpened(output);
    }

    /**
     * A nested list lies inside its parent's item, whose spans cover it too, so each depth adds
     * the parent's indentation on its own.
     */
    public void closeItem(Editable output, int depth) {
        appendNewLine(output);
        ItemStart[] marks = output.getSpans(0, output.length(), ItemStart.class);
        if (marks.length == 0) {
            return;
        }
        ItemStart mark = marks[marks.length - 1];
        int start = output.getSpanStart(mark);
        output.removeSpan(mark);
        int end = output.length();
        if (start == end) {
            return;
        }
        for (Object span : createItemSpans()) {
            output.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    protected void onItemOpened(Editable output) {
    }

    protected abstract Object[] createItemSpans();

    private static void appendNewLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
