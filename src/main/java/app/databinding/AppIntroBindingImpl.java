/*
 * Builds the binding for activity_app_intro from an inflated root view. mapBindings walks the
 * hierarchy once and fills a six-slot array: slot 0 holds the root LinearLayout, and slots 1 to 5
 * come from the id table in the static block. The private constructor then casts each slot to its
 * view type and passes it to the base class. The layout declares no variables or observable
 * fields, so invalidateAll only marks one dirty bit and executeBindings only clears it.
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
 * Maps the views of activity_app_intro.
 */
public class AppIntroBindingImpl extends ActivityAppIntroBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array that mapBindings returns. They must match the indexes
        // read in the private constructor, and 0 is reserved for the root.
        sViewsWithIds.put(R.id.intro_pager, 1);
        sViewsWithIds.put(R.id.language_button, 2);
        sViewsWithIds.put(R.id.language_flag, 3);
        sViewsWithIds.put(R.id.next_button, 4);
        sViewsWithIds.put(R.id.skip_button, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings; invalidateAll then narrows the flags to bit 1.
     */
    private long mDirtyFlags = -1L;

    public AppIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six passed to mapBindings is the array size: the root plus the five ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.viewpager.widget.ViewPager) bindings[1], (android.widget.LinearLayout) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that data binding placed on the root during inflation; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the binding's own lock, so an invalidation on
        // another thread cannot interleave with a rebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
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
        // No observable fields are registered (the local field count is 0), so no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, because with no variables there is nothing to push to the
            // views.
            mDirtyFlags = 0;
        }    }
}
