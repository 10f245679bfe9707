/*
 * Renders HTML with bulleted and numbered lists by giving list tags to a custom tag handler.
 * fromHtml first renames ul, ol and li, then parses. handleTag keeps a stack of open lists: it
 * pushes one list on each list start, pops one on each list end, and hands each item start and end
 * to the list on top. The stack depth gives the nesting level of each item.
 */
package app.ui.html;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import java.util.Stack;

import org.xml.sax.XMLReader;

import timber.log.Timber;

import uk.co.omobile.thelondonpass.R;

public class ListTagHandler implements Html.TagHandler {

    private final BulletStyle bulletAdapter;
    private final int bulletIndentation;
    private final int nestedIndentation;
    /**
     * The top of the stack is the innermost open list; fromHtml makes a new handler per call, so
     * no stack outlives a parse.
     */
    private Stack<ListTag> tagStack = new Stack<>();

    public ListTagHandler(Context context) {
        bulletIndentation = context.getResources()
                .getDimensionPixelSize(R.dimen.html_tag_handler_bullet_indentation);
        // Nested lists indent twice as far as the bullet, so a bullet indentation of 12px gives
        // 24px.
        nestedIndentation = bulletIndentation * 2;
        int bulletRadius = context.getResources()
                .getDimensionPixelSize(R.dimen.html_tag_handler_bullet_radius);
        bulletAdapter = new BulletStyle(bulletIndentation, bulletRadius);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(Context context, String html) {
        // Null input gives null output.
        if (html == null) {
            return null;
        }
        // List tags are renamed so that they reach this handler
        String listSafe = escapeListTags(html);
        Spanned spanned;
        // The overload that takes flags exists only from API 24 (N); older versions use the
        // three-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = android.text.Html.fromHtml(listSafe, Html.FROM_HTML_MODE_LEGACY, null, new ListTagHandler(context));
        } else {
            spanned = android.text.Html.fromHtml(listSafe, null, new ListTagHandler(context));
        }

        return spanned;
    }

    /**
     * Only tag openings and end tags are renamed, so attributes stay: "<ul
     * class=x><li>A</li></ul>" becomes "<lu class=x><il>A</il></lu>".
     */
    public static String escapeListTags(String html) {
        if (html == null) return null;

        html = html.replace("<ul", "<lu");
        html = html.replace("</ul>", "</lu>");
        html = html.replace("<ol", "<lo");
        html = html.replace("</ol>", "</lo>");
        html = html.replace("<li", "<il");
        html = html.replace("</li>", "</il>");
        return html;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("lu".equalsIgnoreCase(tag)) {
            if (opening) {
                tagStack.push(new UnorderedListTag(bulletIndentation, nestedIndentation, bulletAdapter));
            } else if (!tagStack.isEmpty()) {
                tagStack.pop();
            }
        } else if ("lo".equalsIgnoreCase(tag)) {
            if (opening) {
                tagStack.push(new OrderedListTag(nestedIndentation));
            } else if (!tagStack.isEmpty()) {
                tagStack.pop();
            }
        } else if ("il".equalsIgnoreCase(tag)) {
            // Items outside any list are dropped without output.
            if (opening && !tagStack.isEmpty()) {
                tagStack.peek().openItem(output);
            } else if (!tagStack.isEmpty()) {
                // The stack size is the nesting depth, 1 for an item of a top-level list.
                tagStack.peek().closeItem(output, tagStack.size());
            }
        } else {
            Timber.d("Found an unsupported tag %s", tag);
        }
    }
}
