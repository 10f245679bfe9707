/*
 * Exposes the retry button, title text and book button of a buy-pass layout;
 * SuggestedRouteBindingBase holds a binding of this type as syncBuyPass. No variables are
 * declared, so setVariable returns false for every id.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class SyncBuyPassBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton retryButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatButton bookButton;

    /**
     * The order is retry, title, book. A subclass must pass the two buttons in this order, because
     * their identical types would let a swap go unnoticed.
     */
    protected SyncBuyPassBinding(Object component, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton retryButton,
            androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatButton bookButton) {
        super(component, root, localFieldCount);
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.bookButton = bookButton;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
