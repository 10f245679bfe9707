/*
 * Binds the order confirmation layout, which has an image, a title, a booking number title and
 * value, a paragraph and a button inside a root ConstraintLayout. The constructor lets mapBindings
 * fill seven slots, with slot 0 the root and slots 1 to 6 found by view ID. It passes six of them
 * to the superclass in the order 4, 3, 6, 1, 5, 2 and keeps the root privately. Nothing is
 * data-bound, so executeBindings only clears the 0x1 flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class OrderConfirmationBindingImpl extends OrderConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The order of these puts does not matter, because each ID's slot number alone decides
        // where mapBindings stores its view. For example, the button ID in slot 6 becomes the
        // third superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offers_checkout_order_confirmation_image, 1);
        sViewsWithIds.put(R.id.offers_checkout_order_confirmation_title, 2);
        sViewsWithIds.put(R.id.offers_checkout_order_confirmation_booking_number_title, 3);
        sViewsWithIds.put(R.id.offers_checkout_order_confirmation_booking_number, 4);
        sViewsWithIds.put(R.id.offers_checkout_order_confirmation_paragraph, 5);
        sViewsWithIds.put(R.id.offers_checkout_order_confirmation_button, 6);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout orderRootLayout;

    public OrderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must be larger than the largest slot number, here 6, with slot 0 left
        // for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.orderRootLayout = (ConstraintLayout) bindings[0];
        this.orderRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
