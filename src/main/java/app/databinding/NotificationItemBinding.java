/*
 * Holds the views of the message item layout for MessageItemBinding without binding any values.
 * The constructor resolves seven slots, the container root plus six ids, in the order the base
 * constructor takes them. The dirty flag exists only to answer hasPendingBindings between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NotificationItemBinding extends MessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 6 in the same order the base constructor receives them; slot 0 is
        // messageContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.image_chevron, 1);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.image_notification_image, 2);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.image_read_notification, 3);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_date, 4);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_description, 5);
        sViewsWithIds.put(uk.co.omobile.thelondonpass.R.id.text_title, 6);
    }

    /**
     * All bits set until the first bind, so a pending bind is reported from construction on.
     */
    private long mDirtyFlags = -1L;

    public NotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        // Clears the root's binding tag set by the layout.
        this.messageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending in hasPendingBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
