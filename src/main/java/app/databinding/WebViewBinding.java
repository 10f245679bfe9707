/*
 * Exposes one WebView as a public final field for a concrete binding to fill, and accepts no
 * variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;

    protected WebViewBinding(Object component, View root, int localFieldCount, WebView webView) {
        super(component, root, localFieldCount);
        this.webView = webView;
    }

    /**
     * Every id is refused, so this always returns false.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
