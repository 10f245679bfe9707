// Stand-in for Material Calendar View's com.prolificinteractive.materialcalendarview.MaterialCalendarView (Maven Central
// serves only 1.4.3, built on the pre-AndroidX support library): an empty FrameLayout; the code only names the class.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCalendarView extends FrameLayout {
    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
