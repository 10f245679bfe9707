/*
 * Binds the go-locations screen layout, whose only bound content is the view_search include placed
 * inside the TransitionLayout. The included binding is observed as local field 0: its changes set
 * bit 0 through onViewSearchChanged, while invalidateAll sets bit 1. Pending-state checks,
 * invalidation and binding passes all cascade into searchView, so the search area rebinds together
 * with this screen.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GoLocationsBinding extends GoLocationsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots; the TransitionLayout at slot 1 holds the view_search include, whose binding
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"view_search"}, new int[] {2}, new int[] {uk.co.omobile.thelondonpass.R.layout.view_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.fragment_go_locations_recycler_view, 3);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.fragment_go_locations_language_picker_view, 4);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.fragment_go_locations_language_picker_flag, 5);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.fragment_go_locations_language_dropdown, 6);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.fragment_go_locations_back, 7);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.fragment_go_locations_toolbar_title, 8);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.fragment_go_locations_warning_holder, 9);
    }

    // bit 0: included search view changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public GoLocationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one past the highest slot (9) listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GoLocationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed field, the included searchView.
        super(bindingComponent, root, 1, (ViewSearchBinding) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (com.wellavel.lpg.ui.ScrollingRecyclerView) bindings[3], (com.wellavel.lpg.ui.TouchableFrameLayout) bindings[0], (com.wellavel.lpg.ui.TransitionLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (android.widget.FrameLayout) bindings[9]);
        // Runs after super has assigned searchView, subscribing this binding to the included
        // binding's changes.
        setContainedBinding(this.searchView);
        this.rootContainer.setTag(null);
        this.transitionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the included search layout also counts as pending for this screen.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Forces the included binding to rebind completely on the next pass as well.
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Any local id other than 0 returns false, so the change does not mark this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onViewSearchChanged((ViewSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewSearchChanged(ViewSearchBinding ViewSearch, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                // True makes the library request a rebind of this binding.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing on this layout's own views is bound, so only the flags need resetting.
            mDirtyFlags = 0;
        }
        // Executes the included binding's pending work as part of this pass.
        executeBindingsOn(searchView);
    }
}
