/*
 * Wraps a layout of an image, a title, a paragraph and a button under a ConstraintLayout root,
 * binding no variables. mapBindings fills a 5-slot array, the private constructor hands slots 1 to
 * 4 to the base class in its own order, and executeBindings only clears the dirty flags so that
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class FeedbackSentBinding extends FragmentFeedbackConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final ConstraintLayout rootLayout;

    static {
        // All four child views have ids; only slot 0, the root, is found by tag.
        sViewsWithIds.put(R.id.feedback_sent_image, 1);
        sViewsWithIds.put(R.id.feedback_sent_title, 2);
        sViewsWithIds.put(R.id.feedback_sent_paragraph, 3);
        sViewsWithIds.put(R.id.feedback_sent_button, 4);
    }

    /**
     * -1L sets every bit, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FeedbackSentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackSentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button, slot 4, is passed first; each cast picks its slot by index, so the indices
        // must agree with sViewsWithIds.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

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


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit used; any nonzero value means pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
