/*
 * Connects the no-network screen layout to its base binding class. An icon background view, an
 * offline image, a message text and a try-again button are found by id and passed in, and the
 * ConstraintLayout root is kept here. No data is bound. invalidateAll sets one dirty bit and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class NoNetworkBindingImpl extends NoNetworkBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_no_network_icon_background_view, 1);
        sViewsWithIds.put(R.id.activity_no_network_image_offline, 2);
        sViewsWithIds.put(R.id.activity_no_network_message_tv, 3);
        // Ids fill slots 1 to 4; slot 0 is the root, giving the five-slot array below.
        sViewsWithIds.put(R.id.activity_no_network_btn_try_again, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only bit 0x1 is meaningful; the initial -1 marks bindings as pending before the constructor
     * runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NoNetworkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NoNetworkBindingImpl(
                                 @NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 @NonNull Object[] bindings) {
        // Base-class order is button (slot 4), background view (slot 1), image (slot 2), then
        // message text (slot 3).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind pass only clears the flag set here.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, the pass consists of clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
