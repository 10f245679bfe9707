/*
 * Holds the views of an offline screen: retry and cancel buttons, an image, and a title and body
 * text. A concrete subclass passes them in once. Because there are no bindable variables,
 * behaviour such as click handling has to be attached by callers through these fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class OfflineBindingBase extends ViewDataBinding {
    public final AppCompatButton retryButton;
    public final AppCompatImageView imageOffline;
    public final AppCompatButton cancelButton;
    public final AppCompatTextView textOfferOfflineBody;
    public final AppCompatTextView textOfferOfflineTitle;

    protected OfflineBindingBase(Object component, View root, int localFieldCount, AppCompatButton retryButton, AppCompatImageView imageOffline, AppCompatButton cancelButton, AppCompatTextView textOfferOfflineBody, AppCompatTextView textOfferOfflineTitle) {
        super(component, root, localFieldCount);
        this.retryButton = retryButton;
        this.imageOffline = imageOffline;
        this.cancelButton = cancelButton;
        this.textOfferOfflineBody = textOfferOfflineBody;
        this.textOfferOfflineTitle = textOfferOfflineTitle;
    }

    /**
     * Returns false for every id, since no variables can be set on this binding.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
