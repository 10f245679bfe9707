/*
 * Builds list-bullet spans: createSpan returns a new LeadingMarginSpan each time, which reserves
 * room for the bullet and gap and paints the bullet only on the item's first line.
 */
package app.ui.html;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Draws list bullets: a filled circle of the given radius, centred in the first line of an item,
 * in the text colour.
 */
public class BulletStyle {

    private final int gapWidth;
    private final int radius;

    public BulletStyle(int gapWidth, int radius) {
        this.gapWidth = gapWidth;
        this.radius = radius;
    }

    public Object createSpan() {
        return new LeadingMarginSpan() {
            @Override
            public int getLeadingMargin(boolean first) {
                // Reserved width is the bullet's diameter plus the gap; for example, radius 6 and
                // gap 8 give a 20-pixel margin on every line of the item.
                return 2 * radius + gapWidth;
            }

            @Override
            public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
                                          CharSequence text, int start, int end, boolean first, Layout layout) {
                // drawLeadingMargin runs once per line, so the bullet is drawn only on the line
                // where this span begins, not on wrapped lines.
                if (((Spanned) text).getSpanStart(this) != start) {
                    return;
                }
                // The paint is shared with the text drawing, so its style is saved here and put
                // back after the fill.
                Paint.Style style = paint.getStyle();
                paint.setStyle(Paint.Style.FILL);
                // dir is 1 left to right and -1 right to left, so the centre lies one radius
                // inward from x; with x 0, dir 1 and radius 6 the circle spans 0 to 12.
                canvas.drawCircle(x + dir * radius, (top + bottom) / 2f, radius, paint);
                paint.setStyle(style);
            }
        };
    }
}
