package app.ui.html;

import android.text.style.LeadingMarginSpan;

/**
 * A bulleted list: each item gets a bullet from the shared BulletStyle.
 */
public class UnorderedListTag extends ListTag {

    private final int bulletIndentation;
    private final BulletStyle bulletStyle;

    public UnorderedListTag(int bulletIndentation, int nestedIndentation, BulletStyle bulletStyle) {
        this.bulletIndentation = bulletIndentation;
        this.bulletStyle = bulletStyle;
    }

    @Override
    protected Object[] createItemSpans() {
        return new Object[]{new LeadingMarginSpan.Standard(bulletIndentation), bulletStyle.createSpan()};
    }
}
