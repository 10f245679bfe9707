/*
 * Binds a Category model onto a card layout: the image view gets the category's image URL through
 * BindingAdapters.loadImage, and the text view gets its name through TextBindingAdapters.setText.
 * The constructor maps the inflated view tree into a four-slot array, passes slots 1 to 3 to the
 * base class and keeps slot 0 as the card. setCategory and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * same lock, and pushes values to the views when either bit is set.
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

public class CategoryCardBindingImpl extends ItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The overlay has an id but no bound expression, so it is found by id and placed in slot 3
        // of the bindings array.
        sViewsWithIds.put(R.id.view_overlay, 3);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    /**
     * Bit 0x1 marks a new category and bit 0x2 marks a full invalidation. Starting at -1 (all bits
     * set) keeps hasPendingBindings true until the constructor's invalidateAll replaces the value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CategoryCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoryCardBindingImpl(
                                    @NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root,
                                    @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Forces one pass through executeBindings even if setCategory is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. 0x2 on its
                // own still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setCategory(@Nullable com.wellavel.lpg.data.models.Category Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks are notified under property id 4 before the rebind is scheduled; the views
        // only change once executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setCategory that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryImageUrl = null;
        String categoryName = null;
        // Field: category
        com.wellavel.lpg.data.models.Category category = this.category;

        // For a null category both strings stay null and the adapters below still run, so the
        // views are bound with null rather than keeping old values. Example: after setCategory,
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the name and URL are read.
        if ((dirtyFlags & 0x3L) != 0 && category != null) {
            // Read category name
            categoryName = category.getName();
            // Read category imageUrl
            categoryImageUrl = category.getImageUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageView, categoryImageUrl);
            TextBindingAdapters.setText(this.textView, categoryName);
        }
    }
}
