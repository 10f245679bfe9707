/*
 * Draws a gray dashed line through the view's middle: horizontal when the view is at least as wide
 * as it is tall, vertical otherwise. The paint is set up once in the constructor and reused on
 * every draw.
 */
package com.wellavel.lpg.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dotted line along the view's longer side, through its middle.
 */
public class DottedLine extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width and the dash length are both 2dp, and each gap is twice that. At
        // density 3 this gives 6px dots with 12px gaps.
        float dot = getResources().getDisplayMetrics().density * 2;
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dot);
        paint.setPathEffect(new DashPathEffect(new float[]{dot, dot * 2}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() >= getHeight()) {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
        } else {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
        }
    }
}
