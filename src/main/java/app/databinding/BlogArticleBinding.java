/*
 * Binds the blog article layout, which includes the view_sync_buy_pass layout as retryView at slot
 * 1, and binds no variables of its own. The constructor collects ten views and registers the
 * included binding as a child. hasPendingBindings and invalidateAll also cover that child.
 * executeBindings only clears this class's flags and then runs the child's bindings. The included
 * binding is observed as local field 0, and onFieldChange turns its whole-object change into dirty
 * bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import uk.co.omobile.thelondonpass.R;

public class BlogArticleBinding extends BlogArticleBindingBase  {

    private static final IncludedLayouts includeBinding;
    private static final SparseIntArray sparseIds;

    static {
        // Sized to the ten binding slots. setIncludes(0, ...) says the root at slot 0 holds the
        // include tagged view_sync_buy_pass, which is bound at slot 1 with its own layout.
        includeBinding = new IncludedLayouts(10);
        includeBinding.setIncludes(0, new String[] {"view_sync_buy_pass"}, new int[] {1}, new int[] {R.layout.view_sync_buy_pass});
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.appbar, 2);
        sparseIds.put(R.id.collapsing_toolbar, 3);
        sparseIds.put(R.id.image_blog, 4);
        sparseIds.put(R.id.toolbar, 5);
        sparseIds.put(R.id.text_appbar_blog_title, 6);
        sparseIds.put(R.id.nested_scrollview, 7);
        sparseIds.put(R.id.text_title, 8);
        sparseIds.put(R.id.text_body, 9);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    private long dirtyFlags = -1L;

    public BlogArticleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includeBinding, sparseIds));
    }

    private BlogArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (SyncBuyPassBinding) bindings[1]
        );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Registers retryView as the child binding, so its changes reach onFieldChange and its
        // lifecycle follows this binding.
        setContainedBinding(retryView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the included binding has work, so callers that wait on
        // this binding also wait on the child.
        if (retryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Invalidates the child as well, so a full rebind also refreshes the included layout.
            dirtyFlags = 0x2L;
        }
        retryView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSyncBuyPassChanged((SyncBuyPassBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSyncBuyPassChanged(SyncBuyPassBinding SyncBuyPass, int fieldId) {
        // Only fieldId 0, the whole-object change, marks bit 0x1; any other field id returns false
        // and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no variables are bound here; the
            // included binding still gets its pass below.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(retryView);
    }
}
