/*
 * Holds the views of the add-listing-to-itinerary layout for FragmentAddListingToItineraryBinding
 * without binding any expressions to them. The constructor fills fourteen slots (root plus
 * thirteen ids) and passes them to the base. mDirtyFlags only records whether a rebind is
 * outstanding: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItinerariesBinding2 extends FragmentAddListingToItineraryBinding {

    /**
     * No includes, so every view except the root is found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root container; these ids fill slots 1 to 13 for the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.toolbar, 1);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.nested_scrollview, 2);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.cl_initial_listing_container, 3);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.cv_initial_listing_image_container, 4);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.image_initial_listing, 5);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_tag, 6);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_title, 7);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_price_normally, 8);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_your_intineraries_title, 9);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.rv_your_itineraries, 10);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.cl_create_new_itin_content, 11);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.view_separator, 12);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.image_new_itinerary, 13);
    }

    /**
     * -1 until the first executeBindings; invalidateAll sets it to 1, and any nonzero value means
     * a bind is pending.
     */
    private long mDirtyFlags = -1L;

    public ItinerariesBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItinerariesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.cardview.widget.CardView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.core.widget.NestedScrollView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (com.wellavel.lpg.ui.ExpandedToolbar) bindings[1], (android.view.View) bindings[12]);
        // Only the root carries a binding tag to clear.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind, since no view takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll uses to write the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a bind as pending; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
