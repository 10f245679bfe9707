/*
 * Binds a featured item layout with two images and title, price, subtitle and detail text, driven
 * by a listing variable. setListing stores the listing and sets the single dirty bit.
 * executeBindings clears the bit, then sends the listing's thumbnail URL to the start image and
 * its name to the title text, and sends null to both when no listing is set. The price, subtitle,
 * detail and end-image views are mapped but receive nothing here.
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
import com.wellavel.lpg.data.models.Listing;

import uk.co.omobile.thelondonpass.R;

/**
 * Maps the views of item_featured.
 */
public class ListingItemBindingImpl extends ItemFeaturedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 must match the casts in the private constructor and the count 7 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_start, 1);
        sViewsWithIds.put(R.id.image_end, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.price_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.detail_text, 6);
    }

    private long mDirtyFlags = -1L;

    public ListingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        // rootLayout is slot 0, and its tag is cleared before setRootTag ties the root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListing(@Nullable com.wellavel.lpg.data.models.Listing listing) {
        // Only the flags are guarded by the lock, and the field itself is written before it.
        this.listing = listing;
        synchronized (this) {
            // ORs in the bit, and after construction the flags are only 0 or 0x1.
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
        // Copying to a local keeps both adapter calls on the same listing, even if setListing runs
        // on another thread in the meantime.
        Listing listing = this.listing;
        // With a null listing, loadImage receives null for imageStart; otherwise it receives the
        // listing's thumbnail URL.
        BindingAdapters.loadImage(imageStart, listing != null ? listing.getThumbnailImageUrl() : null);
        // The name goes through TextBindingAdapters.setText, and null is passed when there is no
        // listing.
        TextBindingAdapters.setText(titleText, listing != null ? listing.getName() : null);
    }
}
