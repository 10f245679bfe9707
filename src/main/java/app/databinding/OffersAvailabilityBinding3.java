/*
 * Holds an offer availability row under a LinearLayout root. Its container, time, percent-off
 * amount, title, actual and former prices, chevron, bottom divider and a select-seat block with
 * its text and dropdown icon are all found by id. The constructor maps twelve slots, hands eleven
 * of them to the base class, clears the root's tag, stores the binding on the root and calls
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Static layout binding with eleven views held by index and no observed fields, so
 * executeBindings() only clears the flags.
 */
public class OffersAvailabilityBinding3 extends OffersAvailabilityBindingBase2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 11 in declaration order. Slot 0 is the root, so mapBindings() needs
     * twelve slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offers_availability_container, 1);
        sViewsWithIds.put(R.id.offers_availability_time, 2);
        sViewsWithIds.put(R.id.offers_availability_percent_off_amount, 3);
        sViewsWithIds.put(R.id.offers_availability_title, 4);
        sViewsWithIds.put(R.id.offers_availability_actual_price, 5);
        sViewsWithIds.put(R.id.offers_availability_former_price, 6);
        sViewsWithIds.put(R.id.offers_availability_cheveron, 7);
        sViewsWithIds.put(R.id.layout_select_seat, 8);
        sViewsWithIds.put(R.id.text_select_seat, 9);
        sViewsWithIds.put(R.id.ic_select_seat_dropdown, 10);
        sViewsWithIds.put(R.id.divider_bottom, 11);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of bit 0x1. hasPendingBindings() then reports true until
                // executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is registered to call this. Returning false
        // means no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock pairs with the locked read in hasPendingBindings(), so a
            // check made after the pass sees 0.
            mDirtyFlags = 0;
        }
    }

    public OffersAvailabilityBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OffersAvailabilityBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, not by index. Six of them are
        // AppCompatTextView, so swapping two of those would compile and run yet fill the wrong
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
