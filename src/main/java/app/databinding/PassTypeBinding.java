/*
 * Holds typed references to the seven views of a pass-type card: two CardViews, two images and
 * three text views. The constructor fills them once and exposes them as final public fields, so
 * callers reach each view without a lookup. The layout declares no binding variables, so text and
 * images are set on these fields directly.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class PassTypeBinding extends ViewDataBinding {
    public final CardView buttonSeeDetails;
    public final CardView cvContentContainer;
    public final AppCompatImageView imageGoPassType;
    public final AppCompatImageView imageSeeDetailsChevron;
    public final AppCompatTextView textBody;
    public final AppCompatTextView textSeeDetails;
    public final AppCompatTextView textTitle;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores each view
     * unchanged. A subclass must pass the views in exactly this parameter order.
     */
    protected PassTypeBinding(Object component, View root, int localFieldCount, CardView buttonSeeDetails, CardView cvContentContainer, AppCompatImageView imageGoPassType, AppCompatImageView imageSeeDetailsChevron, AppCompatTextView textBody, AppCompatTextView textSeeDetails, AppCompatTextView textTitle) {
        super(component, root, localFieldCount);
        this.buttonSeeDetails = buttonSeeDetails;
        this.cvContentContainer = cvContentContainer;
        this.imageGoPassType = imageGoPassType;
        this.imageSeeDetailsChevron = imageSeeDetailsChevron;
        this.textBody = textBody;
        this.textSeeDetails = textSeeDetails;
        this.textTitle = textTitle;
    }

    /**
     * Returns false for every id, which tells a caller that this binding has no variable of that
     * id; the value is dropped.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
