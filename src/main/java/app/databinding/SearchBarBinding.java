/*
 * Binds the view_search layout: it finds the container, icon and search text view by id and copies
 * the hint string into the search bar. Calls to setHint or invalidateAll raise a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * lock, and it applies the hint only if a relevant bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/** Binding of view_search: the views by id. */
public class SearchBarBinding extends ViewSearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array: the icon to 1 and the search bar to 2. Slot 0
     * holds the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.search_icon, 1);
        sViewsWithIds.put(R.id.search_bar, 2);
    }

    /**
     * Bit 0x1 marks a changed hint and bit 0x2 a full invalidation. The starting value -1 sets
     * every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the root: the root at 0, then one slot for
        // each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.searchContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after a full invalidation only 0x2 is set.
            // executeBindings still rewrites the hint because its mask 0x3 includes that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /**
     * The constructor registers 0 observed fields, so no field change can trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setHint that arrives during
        // binding raises a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
       // Mask 0x3 covers both bits. For example, flags 0x1 after setHint or 0x2 after
       // invalidateAll each give a nonzero result and rewrite the hint, while 0 skips it.
       if ((dirtyFlags & 0x3L) != 0) {
           this.searchBar.setHint(this.hint);
       }
    }
}
