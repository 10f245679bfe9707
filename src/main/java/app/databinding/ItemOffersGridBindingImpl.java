/*
 * Fills ItemOffersGridBinding's view fields from the inflated offers grid item. The constructor
 * runs mapBindings over six slots, with slot 0 the root ConstraintLayout and slots 1 to 5 found by
 * view ID, then passes them to the superclass in its parameter order. With no variables or
 * observed fields, the dirty-flag cycle is the only state: invalidateAll sets 0x1 and schedules a
 * pass, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class ItemOffersGridBindingImpl extends ItemOffersGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index cast in the private constructor. For example,
        // text_offer_title in slot 1 becomes offerTitle, the last superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_offer_title, 1);
        sViewsWithIds.put(R.id.text_offer_sub_name, 2);
        sViewsWithIds.put(R.id.text_offer_extra_info_title, 3);
        sViewsWithIds.put(R.id.card_view_image_container, 4);
        sViewsWithIds.put(R.id.image_pass_holder_image, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemOffersGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOffersGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the layout tag that mapBindings used to find the root. setRootTag then links the
        // root view back to this binding.
        this.rootLayout.setTag(null);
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
