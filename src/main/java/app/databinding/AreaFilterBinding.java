/*
 * Connects the area filter layout's views to fields. The public constructor walks the root view
 * once with mapBindings and fills a seven-slot array: slot 0 is the root, and slots 1 to 6 follow
 * the id table below. The private constructor then hands those slots to AbstractAreaFilterBinding
 * in the order that constructor expects. The layout binds no variables, so the dirty flag only
 * tracks whether a rebind has been requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.omobile.thelondonpass.R;

public class AreaFilterBinding extends AbstractAreaFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. An id missing from the inflated
        // layout leaves its slot null, and the null checks in the constructor pass that on as a
        // null field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_filter_toolbar, 1);
        sViewsWithIds.put(R.id.area_filter_close, 2);
        sViewsWithIds.put(R.id.area_filter_recyclerview, 3);
        sViewsWithIds.put(R.id.area_filter_button_divider, 4);
        sViewsWithIds.put(R.id.area_filter_cancel_button, 5);
        sViewsWithIds.put(R.id.area_filter_apply_button, 6);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit reads as set. The constructor's invalidateAll then narrows it to
     * the single bit 0x1.
     */
    private long dirtyFlags = -1;

    public AreaFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AreaFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none, onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0,
                bindings[6] == null ? null : (AppCompatButton) bindings[6],
                bindings[4] == null ? null : (View) bindings[4],
                bindings[5] == null ? null : (AppCompatButton) bindings[5],
                bindings[2] == null ? null : (AppCompatImageView) bindings[2],
                bindings[3] == null ? null : (RecyclerView) bindings[3],
                bindings[1] == null ? null : (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root now that mapBindings has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing here is bound from variables, so a rebind only clears the flag. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
