/*
 * Binds one category model to an item view. setCategory stores the model and sets a dirty bit; the
 * library later calls executeBindings, which reads the name and image URL and hands them to the
 * text and image binding adapters. mapBindings fills a three-slot array with the root at 0 and the
 * image and text views at 1 and 2. mDirtyFlags, guarded by the instance lock, records whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.BindingAdapters;
import app.text.TextBindingAdapters;

import uk.co.omobile.thelondonpass.R;

/**
 * Maps the views of item_display_category.
 */
public class CategoryViewBindingImpl extends ItemDisplayCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map stays empty, so slots 1 and 2 are filled from the views' binding tags rather
        // than from ids.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CategoryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root, image and text views once mapBindings has read them.
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCategory(@Nullable com.wellavel.lpg.data.models.Category category) {
        // The field is written before the dirty bit is set, so the pass that follows sees the new
        // model.
        this.category = category;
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
        // A null category yields null for both the name and the URL, and both are still passed on,
        // so the adapters receive null.
        String name = category != null ? category.getName() : null;
        String imageUrl = category != null ? category.getImageUrl() : null;
        // Both values are pushed on every pass, since 0x1 is the only flag and it covers the whole
        // model.
        BindingAdapters.loadImage(imageView, imageUrl);
        TextBindingAdapters.setText(textView, name);
    }
}
