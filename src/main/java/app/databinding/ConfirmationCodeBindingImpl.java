/*
 * Binds the title string to the title text view of the physical-pass layout. setTitle stores the
 * value and sets dirty bit 0x1 before requesting a rebind; executeBindings clears the flags and
 * writes the title through the text binding adapter. mapBindings fills three slots: the card root
 * at 0, the pass image at 1 by its id and the title text at 2. The instance lock guards
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.text.TextBindingAdapters;

import uk.co.omobile.thelondonpass.R;

/**
 * Maps the views of view_physical_pass.
 */
public class ConfirmationCodeBindingImpl extends ConfirmationCodeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id. The title text reaches slot 2 through its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.physical_pass_image, 1);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1, so a pass is
     * pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ConfirmationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfirmationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The title is stored before the flag is set so the scheduled pass reads the new value; a
        // null title is stored as given.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // The title is written on every pass, null included, since 0x1 is the only flag and it
        // covers this one variable.
        TextBindingAdapters.setText(titleText, title);
    }
}
