// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (keeps the label formatter; the
// drawing settings are not kept).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;

    /**
     * Ignored here; MPAndroidChart uses these for the minimum label step and label count.
     */
    public void setGranularity(float granularity) {
    }

    public void setLabelCount(int count) {
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }
}
