/*
 * Holds typed references to the views of a pass question screen and has no expressions to
 * evaluate, so its binding cycle only sets and clears a dirty flag. The public constructor maps
 * the inflated tree into eight slots, the private one casts them into the base fields, and
 * invalidateAll then schedules the first, empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.ui.SelectableImageButton;

import uk.co.omobile.thelondonpass.R;

public class AskHasPassBinding extends AskHasPassBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is kept for the root, which is why these ids start at 1; each number must equal
        // the bindings index cast for that view in the private constructor.
        VIEW_IDS.put(R.id.ask_user_if_has_pass_toolbar, 1);
        VIEW_IDS.put(R.id.ask_user_if_has_pass_question, 2);
        VIEW_IDS.put(R.id.pass_type_digital_pass_button, 3);
        VIEW_IDS.put(R.id.pass_type_physical_pass_button, 4);
        VIEW_IDS.put(R.id.pass_type_no_pass_button, 5);
        VIEW_IDS.put(R.id.pass_type_pass_not_synced_button, 6);
        VIEW_IDS.put(R.id.skip_button, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public AskHasPassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private AskHasPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (Toolbar) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (SelectableImageButton) bindings[3]
                , (SelectableImageButton) bindings[5]
                , (SelectableImageButton) bindings[6]
                , (SelectableImageButton) bindings[4]
                , (AppCompatButton) bindings[7]
        );
        this.contentLayout.setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
