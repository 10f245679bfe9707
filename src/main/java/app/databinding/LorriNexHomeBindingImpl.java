/*
 * Binds a screen layout whose root ConstraintLayout holds a toolbar, a question text and two
 * SelectableImageButton views. The constructor maps five slots by view ID, passes slots 3, 4, 2
 * and 1 to the superclass in that order, and keeps slot 0 privately. No variables or observed
 * fields exist, so binding only cycles mDirtyFlags: invalidateAll sets 0x1 and schedules a pass,
 * hasPendingBindings reports any non-zero value, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.ui.SelectableImageButton;

import uk.co.omobile.thelondonpass.R;

public class LorriNexHomeBindingImpl extends LorriNexHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each ID's slot number must match the index cast in the private constructor. A mismatch
        // would hand the superclass the wrong view, or throw if the types differ.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sync_pass_home_toolbar, 1);
        sViewsWithIds.put(R.id.sync_pass_home_pass_type_question, 2);
        sViewsWithIds.put(R.id.pass_type_digital_pass_button, 3);
        sViewsWithIds.put(R.id.pass_type_physical_pass_button, 4);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout lorriNexRootLayout;

    public LorriNexHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LorriNexHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SelectableImageButton) bindings[3]
            , (SelectableImageButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.lorriNexRootLayout = (ConstraintLayout) bindings[0];
        this.lorriNexRootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after the root tag is set, so the first pass is scheduled only
        // once the binding is fully built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
