/*
 * Binds a checkout card whose only bound behaviour is a strike-through call on one text view. The
 * other seven views are held by id, with no binding logic here. The constructor maps nine slots,
 * passes the views to the base class, clears two tags and calls invalidateAll(), which sets bit
 * 0x1 and requests a rebind. executeBindings() snapshots and clears the flags under the lock, then
 * acts on the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

import uk.co.omobile.thelondonpass.R;

public class CheckoutGroupBinding extends CheckoutGroupBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 8. Slot 0 is the root card, and slot 1 is the one tagged view with no
     * id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offers_availability_group_container, 2);
        sViewsWithIds.put(R.id.text_some_promo_text, 3);
        sViewsWithIds.put(R.id.offers_checkout_ticket_group_title, 4);
        sViewsWithIds.put(R.id.offers_checkout_group_passengers_image, 5);
        sViewsWithIds.put(R.id.offers_checkout_passengers_text, 6);
        sViewsWithIds.put(R.id.text_ticket_price, 7);
        sViewsWithIds.put(R.id.text_change_ticket, 8);
    }
    // views
    private final androidx.cardview.widget.CardView rootCard;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;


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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can call in, and this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside one synchronized block matters here. A bit that
            // another thread sets during the pass lands in mDirtyFlags and triggers the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll(). The call therefore runs once after each invalidateAll() and is skipped
        // on passes where invalidateAll() has not run since the flags were last cleared.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setStrikeThrough(this.strikeThroughText, null);
        }
    }

    public CheckoutGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckoutGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags are cleared on the root card and on the strike-through view only after super() has
        // set the base fields. invalidateAll() comes last, so the first pass sees every field in
        // place.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.strikeThroughText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
