/*
 * Connects a layout's views, found by id, to the fields of FragmentAddAddressBinding; no
 * expressions are bound. The constructor maps 15 slots and passes all of them, slot 0 included, to
 * the base constructor. Because nothing is bound, executeBindings only clears the dirty flags. The
 * flags exist so that hasPendingBindings reports a pass as pending between invalidateAll and the
 * next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class AddAddressBinding extends FragmentAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed here: the CoordinatorLayout in that slot is found by its tag, which
        // the constructor clears afterwards. Slots 1 to 14 come from these ids.
        sViewsWithIds.put(R.id.add_address_toolbar, 1);
        sViewsWithIds.put(R.id.add_address_scrollview, 2);
        sViewsWithIds.put(R.id.add_address_country_spinner_container, 3);
        sViewsWithIds.put(R.id.add_address_spinner_container, 4);
        sViewsWithIds.put(R.id.add_address_select_country_spinner, 5);
        sViewsWithIds.put(R.id.dropdown_icon, 6);
        sViewsWithIds.put(R.id.error_state_error_line, 7);
        sViewsWithIds.put(R.id.error_state_error_text, 8);
        sViewsWithIds.put(R.id.add_address_line_one_edit_text, 9);
        sViewsWithIds.put(R.id.add_address_city_edit_text, 10);
        sViewsWithIds.put(R.id.add_address_area_edit_text, 11);
        sViewsWithIds.put(R.id.add_address_postcode_edit_text, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.add_address_continue_button, 14);
    }

    private long mDirtyFlags = -1L;

    public AddAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size, covering slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor; for example, bindings[11], mapped from
        // R.id.add_address_area_edit_text, is passed first.
        super(bindingComponent, root, 0
                , (com.wellavel.lpg.ui.ViewTitleText) bindings[11]
                , (com.wellavel.lpg.ui.ViewTitleText) bindings[10]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (com.wellavel.lpg.ui.ViewTitleText) bindings[9]
                , (com.wellavel.lpg.ui.ViewTitleText) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.wellavel.lpg.ui.ExpandedToolbar) bindings[1]
                , (android.view.View) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a pass only clears the flags, and hasPendingBindings turns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // No mask reads these flags; any nonzero value keeps hasPendingBindings true until the
            // requested pass runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }
}
