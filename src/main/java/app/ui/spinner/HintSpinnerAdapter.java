/*
 * Spinner adapter whose first entry acts as a hint: it is drawn in the theme's hint color and
 * cannot be selected, while every other entry uses a heading text style. The closed spinner and
 * its drop-down rows are both built by createItemView, so they share the same styling.
 */
package app.ui.spinner;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class HintSpinnerAdapter extends ArrayAdapter<String> {
    private final LayoutInflater _inflater;
    private final int _layoutResource;
    /**
     * The same list passed to the base adapter, read by createItemView for each row's text.
     */
    private List<String> _items;

    public HintSpinnerAdapter(Context context, int simpleSpinnerItem, List<String> categories) {
        super(context, simpleSpinnerItem, categories);
        _inflater = LayoutInflater.from(context);
        _layoutResource = simpleSpinnerItem;
        _items = categories;
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call, so the hint color of position 0 never stays on a
        // reused row. The layout must contain simple_spinner_item_text; without it the row is
        // returned blank.
        final View view = _inflater.inflate(_layoutResource, parent, false);
        TextView textView = view.findViewById(R.id.simple_spinner_item_text);
        if (textView != null) {
            textView.setText(_items.get(position));
            // The first item is the hint and uses the hint text color
            if (position == 0) {
                textView.setTextColor(AppUiUtils.resolveThemeColor(getContext(), R.attr.EditTextHintColor));
            } else {
                // The setTextAppearance(int) form exists from API 23 (M); older versions need the
                // form that takes a context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.setTextAppearance(R.style.Text_LPG_Heading4_Dark);
                } else {
                    //noinspection deprecation
                    textView.setTextAppearance(textView.getContext(), R.style.Text_LPG_Heading4_Dark);
                }
            }
        }

        return view;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }


    @Override
    public boolean isEnabled(int position) {
        if (position == 0) {
            // Disable the first item from Spinner. First item will be used for hint.
            return false;
        } else {
            return true;
        }
    }
}
