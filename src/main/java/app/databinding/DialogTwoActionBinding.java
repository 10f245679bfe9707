/*
 * Binds a two-button action dialog (a title, body text, one action button and a cancel button) to
 * a dialog data object. setData and invalidateAll set the dirty bit and request a rebind;
 * executeBindings clears the bit and copies four strings onto the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Maps the views of dialog_two_action.
 */
public class DialogTwoActionBinding extends TwoActionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The cancel button takes slot 4, directly after the single action button in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.first_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogTwoActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 is the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogTwoActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable com.wellavel.lpg.data.models.ActionDialogData data) {
        // Storing the field before setting the flag ensures the rebind reads the new object.
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing resets the flags to exactly the one bit this binding uses.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings runs, and true again after any
            // setData or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.wellavel.lpg.data.models.ActionDialogData data = this.data;
        // A null data object skips all four setText calls and leaves the views as they were.
        if (data != null) {
            titleText.setText(data.getDialogTitle());
            contentText.setText(data.getDialogContent());
            firstButton.setText(data.getPrimaryButtonText());
            cancelButton.setText(data.getDismissButtonText());
        }
    }
}
