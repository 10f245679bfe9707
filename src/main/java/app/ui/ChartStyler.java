package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

import uk.co.omobile.thelondonpass.R;

public class ChartStyler {

    /**
     * Styles a bar chart for display only: clicks and scaling are off, bars fit the width, and the
     * background is transparent.
     */
    public static void styleBarChart(BarChart chart, List<String> listOfLabels){

        chart.getDescription().g(false);
        chart.setClickable(false);
        chart.setScaleEnabled(false);
        disableChartAxes(chart);
        chart.setFitBars(true);
        chart.getLegend().g(false);
        chart.setBackgroundColor(Color.TRANSPARENT);

        chart.getXAxis().G(1.0f);
        chart.getXAxis().O(e2.h_2.a_2.BOTTOM);
        // listOfLabels must be non-null, since its size is read directly and the same list is
        // handed to the label formatter.
        chart.getXAxis().H(listOfLabels.size());
        chart.getXAxis().K(new ChartLabelFormatter(listOfLabels));

        Typeface typeface = p.j_2.g(chart.getContext(), R.font.europa_bold);
        chart.getXAxis().j(typeface);
        chart.getXAxis().i(11f);
        chart.getXAxis().h(AppUiUtils.resolveThemeColor(chart.getContext(), R.attr.PrimaryTextColor));

        chart.f(chart.getContext().getResources()
                .getInteger(R.integer.chart_axis_animation_duration));
    }

    /**
     * Disables chart axes and axes lines.
     * @param chart The chart to be formatted.
     */
    private static void disableChartAxes(BarChart chart) {
        chart.getAxisRight().F(false);
        chart.getAxisLeft().F(false);
        chart.getXAxis().F(false);
        chart.getXAxis().E(false);
        chart.getAxisRight().g(false);
        chart.getAxisLeft().g(false);
    }
}
