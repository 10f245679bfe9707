// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet (keeps its entries and colours).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> entries;
    private List<Integer> colors;

    /**
     * The label is dropped here, while MPAndroidChart keeps it for the legend.
     */
    public BarDataSet(List<BarEntry> yVals, String label) {
        this.entries = yVals;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setDrawValues(boolean enabled) {
    }

    public void setHighLightAlpha(int alpha) {
    }
}
