/*
 * Wraps a layout of eight id'd views under a LinearLayout root without binding any variables.
 * mapBindings fills a 9-slot array, the private constructor hands slots 1 to 8 to the base class,
 * and executeBindings only clears the dirty flags. The flag field, hasPendingBindings and
 * invalidateAll keep the framework's pending-pass state consistent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class AddToItineraryBinding extends MoreOptionsBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 8 all have ids, so only slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.cl_add_to_itinerary, 2);
        sViewsWithIds.put(R.id.text_add_to_itin_title, 3);
        sViewsWithIds.put(R.id.text_add_to_itin_body, 4);
        sViewsWithIds.put(R.id.image_add_to_itin, 5);
        sViewsWithIds.put(R.id.cl_add_to_favourites, 6);
        sViewsWithIds.put(R.id.text_add_to_favourites_title, 7);
        sViewsWithIds.put(R.id.image_add_to_favourites, 8);
    }

    /**
     * -1L sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AddToItineraryBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private AddToItineraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds, not the base parameter order, so a slot
        // number changed there must change here too.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flags is what lets hasPendingBindings turn false after
            // a pass.
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this class uses; any nonzero value means a pass is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never causes a rebind here.
        return false;
    }
}
