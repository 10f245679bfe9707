/*
 * Holds the views of an offers availability screen and one bindable string. A concrete subclass
 * passes the views to the constructor once, and they never change after that. The string can be
 * set directly through setStatusText or generically through setVariable with the BR.statusText id.
 * Both paths store the value and then call invalidateAll, which the concrete subclass implements
 * to mark everything dirty and request a rebind.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.chrisbanes.photoview.PhotoView;
import com.wellavel.lpg.BR;

/** Abstract binding: the views and variables that callers use. */
public abstract class OffersAvailabilityBindingBase extends ViewDataBinding {
    public final View backgroundView;
    public final PhotoView noneAvailableImage;
    public final AppCompatButton offersAvailabilityNoneAvailableButton;
    public final View offersAvailabilityNoneAvailableButtonDivider;
    public final AppCompatImageView offersAvailabilityNoneAvailableImage;
    public final AppCompatTextView offersAvailabilityNoneAvailableText;
    public final RecyclerView offersAvailabilityRecyclerView;
    public final Toolbar offersAvailabilityToolbar;
    public final AppCompatTextView offersAvailabilityToolbarTitle;
    /**
     * Starts null and holds whatever setStatusText last received, null included; nothing in this
     * class reads it back.
     */
    protected String statusText;

    protected OffersAvailabilityBindingBase(Object component, View root, int localFieldCount, View backgroundView, PhotoView noneAvailableImage, AppCompatButton offersAvailabilityNoneAvailableButton, View offersAvailabilityNoneAvailableButtonDivider, AppCompatImageView offersAvailabilityNoneAvailableImage, AppCompatTextView offersAvailabilityNoneAvailableText, RecyclerView offersAvailabilityRecyclerView, Toolbar offersAvailabilityToolbar, AppCompatTextView offersAvailabilityToolbarTitle) {
        super(component, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.noneAvailableImage = noneAvailableImage;
        this.offersAvailabilityNoneAvailableButton = offersAvailabilityNoneAvailableButton;
        this.offersAvailabilityNoneAvailableButtonDivider = offersAvailabilityNoneAvailableButtonDivider;
        this.offersAvailabilityNoneAvailableImage = offersAvailabilityNoneAvailableImage;
        this.offersAvailabilityNoneAvailableText = offersAvailabilityNoneAvailableText;
        this.offersAvailabilityRecyclerView = offersAvailabilityRecyclerView;
        this.offersAvailabilityToolbar = offersAvailabilityToolbar;
        this.offersAvailabilityToolbarTitle = offersAvailabilityToolbarTitle;
    }

    /**
     * Invalidates the whole binding rather than one flag, so even setting the same string again
     * requests a full rebind.
     */
    public void setStatusText(String statusText) {
        this.statusText = statusText;
        invalidateAll();
    }

    /**
     * Returns true only for BR.statusText, telling the framework the variable was consumed, and
     * false for any other id. A non-String value fails the cast with ClassCastException, while
     * null passes through to setStatusText.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (BR.statusText == id) {
            setStatusText((String) value);
            return true;
        }
        return false;
    }
}
