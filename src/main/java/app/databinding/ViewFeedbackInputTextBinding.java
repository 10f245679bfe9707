/*
 * Binds a merge layout whose roots arrive as an array. mapBindings collects three views from those
 * roots, and the private constructor hands them to the base class, clears their tags and marks the
 * binding dirty. There are no variables, so a binding pass only resets the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.FeedbackInputTextBinding;

/**
 * Binding of view_feedback_input_text, a merge layout whose three root views (edit text, error
 * indicator, error text) are found by their root tags _0 to _2.
 */
public class ViewFeedbackInputTextBinding extends FeedbackInputTextBinding {
    private long mDirtyFlags = -1L;

    public ViewFeedbackInputTextBinding(DataBindingComponent bindingComponent, View[] root) {
        // Null includes and id table: the three views are found by tag alone, into slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewFeedbackInputTextBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the base class root, while setRootTag below tags every root in the
        // array.
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[0]
            , (View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // Tags are cleared through the fields, which the super call has just assigned.
        this.editText.setTag(null);
        this.errorIndicator.setTag(null);
        this.errorText.setTag(null);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
    }
}
