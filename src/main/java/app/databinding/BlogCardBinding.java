/*
 * Binds the blog card layout, which has no variables. It maps the card container (slot 1), image
 * (slot 2), title (slot 3) and description (slot 4) into the base class fields. The dirty flags
 * only track invalidation, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import uk.co.omobile.thelondonpass.R;

public class BlogCardBinding extends BlogCardBindingBase  {

    private static final IncludedLayouts includeBinding;
    private static final SparseIntArray sparseIds;

    static {
        includeBinding = null;
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.cv_image_container, 1);
        sparseIds.put(R.id.image_blog, 2);
        sparseIds.put(R.id.text_title, 3);
        sparseIds.put(R.id.text_description, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts all-ones; the constructor's invalidateAll then sets it to 0x1, its only bit.
     */
    private long dirtyFlags = -1L;

    public BlogCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includeBinding, sparseIds));
    }

    private BlogCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first binding pass, which only clears the flags because nothing is bound.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field id matches and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to assign; clearing the flags makes hasPendingBindings return false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
