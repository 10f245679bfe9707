// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData (the chart's data sets).
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * An index out of range throws here, where MPAndroidChart returns null.
     */
    public BarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }
}
