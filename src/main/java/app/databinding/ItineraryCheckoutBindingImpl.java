/*
 * Wires the create-itinerary screen layout to its base binding class without any data binding: all
 * sixteen child views are found by id and passed to the base constructor, and the RelativeLayout
 * root is kept here. mapBindings fills a seventeen-slot array in which slot 0 is the root and
 * slots 1 to 16 follow sViewsWithIds. Dirty tracking has a single bit that invalidateAll sets and
 * executeBindings clears, so hasPendingBindings is true only between those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItineraryCheckoutBindingImpl extends FragmentCreateItineraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set here are the indexes the constructor reads back. Changing an id's
        // slot without updating the matching cast would hand the wrong view type to the base
        // class.
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.coordinator_layout, 1);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.expandable_toolbar, 2);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.nested_scrollview, 3);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.offers_checkout_container, 4);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.cl_initial_listing_container, 5);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.cv_initial_listing_image_container, 6);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.image_initial_listing, 7);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_tag, 8);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_title, 9);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_price_normally, 10);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_itinerary_name_title, 11);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.edit_text_itinerary_name, 12);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_short_description, 13);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.rv_itinerary_recommended_listings, 14);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.view_separator, 15);
        // Slot 16 is the highest slot, which is why mapBindings is asked for 17 entries.
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.button_get_started, 16);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Only bit 0x1 is used; -1 keeps bindings pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItineraryCheckoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers the root in slot 0 plus the sixteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItineraryCheckoutBindingImpl(
                                         @NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root,
                                         @NonNull Object[] bindings) {
        // The argument order is not slot order. For example, button_get_started maps to slot 16
        // yet is the first view argument, and text_tag (slot 8) comes after text_short_description
        // (slot 13).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.wellavel.lpg.ui.ExpandedToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[15]
            );
        // The root has no id in sViewsWithIds; mapBindings always puts the root view in slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a pass whose only effect is clearing the dirty bit.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass consists of clearing the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
