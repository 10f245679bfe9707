/*
 * Binds the message details layout. mapBindings fills a 12-slot array with the root at index 0 and
 * the views listed in sViewsWithIds at indexes 1 to 11. The private constructor casts each slot to
 * its widget type and passes the views to the parent in index order. The binding then clears the
 * root tag, attaches itself to the root and requests a rebind. executeBindings only resets the
 * dirty flag, so binding never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/** Binding of fragment_message_details: the views by id. */
public class PassDetailsBindingImpl2 extends MessageDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. For example, R.id.toolbar at 2 becomes
        // the Toolbar, the second view argument in the parent call. Changing an index here without
        // changing the matching cast and argument position breaks that pairing.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.header_image, 4);
        sViewsWithIds.put(R.id.message_title, 5);
        sViewsWithIds.put(R.id.key_information_text, 6);
        sViewsWithIds.put(R.id.body_text, 7);
        sViewsWithIds.put(R.id.cta_container, 8);
        sViewsWithIds.put(R.id.cta_button, 9);
        sViewsWithIds.put(R.id.listings_section, 10);
        sViewsWithIds.put(R.id.listings_recycler_view, 11);
    }

    /**
     * All bits set until invalidateAll in the constructor sets 0x1; non-zero means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public PassDetailsBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 12 is one slot for the root plus the eleven mapped ids, so it must stay one more than
        // the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PassDetailsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the inflated layout holds a different widget type
        // under that id. For example, cta_container at slot 8 must be a LinearLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared; it stores this binding on the root so the binding
        // can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
     * No observable fields are registered (local field count 0), so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag under the lock; no view is updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
