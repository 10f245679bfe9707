/*
 * Wraps a LinearLayout root holding a card container, a RecyclerView and a SeeAllTitleView,
 * binding no variables. mapBindings fills a 4-slot array that the private constructor hands to the
 * base class, and executeBindings does no more than clear the dirty flags that invalidateAll sets
 * and hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.ui.SeeAllTitleView;

import uk.co.omobile.thelondonpass.R;

public class FeaturedSectionBinding extends ItemFeaturedSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 3 carry ids; slot 0, the root, is found by its tag.
        sViewsWithIds.put(R.id.see_all_section, 1);
        sViewsWithIds.put(R.id.cl_feature_container, 2);
        sViewsWithIds.put(R.id.recycler_view_featured_section, 3);
    }

    /**
     * -1L sets every bit, so the binding is pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FeaturedSectionBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private FeaturedSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not the order of sViewsWithIds: the card is slot 2 but is
        // passed first.
        super(bindingComponent, root, 0, (CardView) bindings[2],
                (RecyclerView) bindings[3], (SeeAllTitleView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; it ends the pending state.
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
            // 1 is the only flag bit used; any nonzero value means pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
