package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Labels the x axis with the label at each bar's index; positions outside the list get "".
 */
public class ChartLabelFormatter extends ValueFormatter {

    private final List<String> labels;

    public ChartLabelFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
