/*
 * Binds the pass intro layout: a toolbar, a pager and previous, skip and next buttons. mapBindings
 * collects the root at index 0 and the five listed ids at indexes 1 to 5. The private constructor
 * casts them in that order and passes them to the parent. Binding itself only clears a dirty flag,
 * so paging and button actions have to be wired up by callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/** Binding of fragment_pass_intro: the views by id. */
public class PassIntroBindingImpl extends FragmentPassIntroBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        // Index order must match the casts and argument order in the constructor. For example,
        // R.id.pager at 2 is cast to ViewPager and passed as the second view, and next_button at 5
        // is the last AppCompatButton.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.previous_button, 3);
        sViewsWithIds.put(R.id.skip_button, 4);
        sViewsWithIds.put(R.id.next_button, 5);
    }

    /**
     * Every bit is set until invalidateAll stores 0x1, so a rebind counts as pending from
     * creation.
     */
    private long mDirtyFlags = -1L;

    public PassIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PassIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with ClassCastException if the layout holds a different widget type
        // under that id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The root's tag is already cleared at this point; setRootTag attaches this binding to the
        // root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With local field count 0 there are no observed fields, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the dirty flag under the lock and does no view work.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
