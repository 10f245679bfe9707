/*
 * Binds a Category onto an interest-selection tile: its image URL goes to the image view kept in
 * selectedIcon, and its name goes to the text view. The constructor maps a five-slot array, passes
 * the FrameLayout root (slot 0) and slots 2 to 4 to the base class, and keeps slot 1 here.
 * setCategory sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads and clears the
 * flags under a lock, then calls the adapters when either bit is present.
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

public class InterestCategoryBindingImpl extends ItemSetInterestsCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_overlay, 3);
        // The view with id set_interest_selected_icon is found by id into slot 4 and passed to the
        // base class. The view that executeBindings loads an image into is a different one: slot
        // 1, stored in selectedIcon.
        sViewsWithIds.put(R.id.set_interest_selected_icon, 4);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView selectedIcon;

    private long mDirtyFlags = -1L;

    public InterestCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InterestCategoryBindingImpl(
                                        @NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root,
                                        @NonNull Object[] bindings) {
        // Slot 0, the root FrameLayout, goes to the base class, and the base class exposes it as
        // rootContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootContainer.setTag(null);
        // Slot 1 is filled by its binding tag rather than by id, which is why it does not appear
        // in sViewsWithIds.
        this.selectedIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.selectedIcon.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 bit, but 0x2 still passes the 0x3 mask, so the
                // category is re-read anyway.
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
        // Callbacks are notified under property id 4; the views themselves update only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryImageUrl = null;
        String categoryName = null;
        // Field: category
        com.wellavel.lpg.data.models.Category category = this.category;

        // For a null category both strings stay null, yet the adapters below still run, so an
        // earlier image and name are overwritten with null. Example: invalidateAll gives 0x2, and
        // 0x2 & 0x3 = 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0 && category != null) {
            // Read category name
            categoryName = category.getName();
            // Read category imageUrl
            categoryImageUrl = category.getImageUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL goes to the slot-1 view held in this class, not to the base-class icon
            // from slot 4.
            BindingAdapters.loadImage(this.selectedIcon, categoryImageUrl);
            TextBindingAdapters.setText(this.textView, categoryName);
        }
    }
}
