/*
 * Holds typed references to the views of an attractions list screen, among them a toolbar, filter
 * options, the list itself and two empty-state views; no values are bound, so executeBindings only
 * clears the dirty flag. Construction maps the tree into fifteen slots, casts slots 1 to 14 into
 * base fields and keeps slot 0, the CoordinatorLayout root, in a field of this class.
 * invalidateAll sets the flag and requests a rebind, and hasPendingBindings reports true until
 * that empty pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.co.omobile.thelondonpass.R;

public class AttractionsListBinding extends AttractionsListBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 14 come from these ids, and each number must be the index cast for that view
        // in the private constructor; a mismatch would hand the wrong view to a field or fail its
        // cast.
        VIEW_IDS.put(R.id.view_attractions_toolbar_container, 1);
        VIEW_IDS.put(R.id.view_attractions_toolbar, 2);
        VIEW_IDS.put(R.id.view_attractions_title, 3);
        VIEW_IDS.put(R.id.dining_pass_filter_options, 4);
        VIEW_IDS.put(R.id.search_button_container, 5);
        VIEW_IDS.put(R.id.filter_availability, 6);
        VIEW_IDS.put(R.id.filter_party_size, 7);
        VIEW_IDS.put(R.id.filter_offer_type, 8);
        VIEW_IDS.put(R.id.filter_cuisines, 9);
        VIEW_IDS.put(R.id.view_attractions_attractions, 10);
        VIEW_IDS.put(R.id.view_attractions_no_attractions_error, 11);
        VIEW_IDS.put(R.id.view_attractions_no_favourites_error, 12);
        VIEW_IDS.put(R.id.attraction_no_favourites_icon, 13);
        VIEW_IDS.put(R.id.attraction_no_favourites_text, 14);
    }

    private final CoordinatorLayout rootLayout;
    /**
     * -1 sets all bits, marking the binding dirty until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public AttractionsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private AttractionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[13],
                (AppCompatTextView) bindings[14],
                (HorizontalScrollView) bindings[4],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (ConstraintLayout) bindings[5],
                (RecyclerView) bindings[10],
                (AppCompatTextView) bindings[11],
                (ConstraintLayout) bindings[12],
                (AppCompatTextView) bindings[3],
                (Toolbar) bindings[2],
                (AppBarLayout) bindings[1]);
        // Assigned after super() because the field belongs to this class; clearing its tag removes
        // the marker the root carried while it was mapped.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The base is told there are zero observed fields, so no change can arrive here, and false
     * means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
