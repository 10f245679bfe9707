/*
 * Styles a bar chart into a bare, non-interactive look. Description, legend, grid lines and both
 * value axes are switched off, and only the bottom x axis is kept to show one label per bar.
 * styleBarChart does all the setup, including a call to disableChartAxes, and ends by starting the
 * Y animation, so bars grow in once the styling is applied.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;

import java.util.List;

import uk.co.omobile.thelondonpass.R;

public class ChartStyler {

    /**
     * The label count and formatter both come from listOfLabels, so the list should hold one entry
     * per bar, in bar order.
     */
    public static void styleBarChart(BarChart chart, List<String> listOfLabels){

        chart.getDescription().setEnabled(false);
        chart.setClickable(false);
        chart.setScaleEnabled(false);
        disableChartAxes(chart);
        chart.setFitBars(true);
        chart.getLegend().setEnabled(false);
        chart.setBackgroundColor(Color.TRANSPARENT);

        // A granularity of 1 keeps labels on whole x values, so each bar index maps to exactly one
        // label.
        chart.getXAxis().setGranularity(1.0f);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setLabelCount(listOfLabels.size());
        chart.getXAxis().setValueFormatter(new ChartLabelFormatter(listOfLabels));

        Typeface typeface = ResourcesCompat.getFont(chart.getContext(), R.font.europa_bold);
        chart.getXAxis().setTypeface(typeface);
        chart.getXAxis().setTextSize(11f);
        // The label color is resolved from the theme attribute, so the labels follow the active
        // theme.
        chart.getXAxis().setTextColor(AppUiUtils.resolveThemeColor(chart.getContext(), R.attr.PrimaryTextColor));

        // The Y animation duration comes from an integer resource, so it can be tuned without code
        // changes.
        chart.animateY(chart.getContext().getResources()
                .getInteger(R.integer.chart_axis_animation_duration));
    }

    /**
     * Disables chart axes and axes lines.
     * @param chart The chart to be formatted.
     */
    private static void disableChartAxes(BarChart chart) {
        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        // Only the left and right value axes are turned off; the x axis stays enabled so its
        // labels still draw.
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
    }
}
