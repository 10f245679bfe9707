package app.text;

import android.widget.TextView;

/** Text binding adapters that the bindings call. */
public class TextBindingAdapters {

    /** Sets the text, leaving the view untouched when it already shows the same characters. */
    public static void setText(TextView view, CharSequence text) {
        if (!android.text.TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
