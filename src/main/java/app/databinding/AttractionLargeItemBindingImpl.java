/*
 * Implements the attraction item binding: BindingAdapters.loadImage loads a Listing's thumbnail
 * URL into imageThumbnail, and TextBindingAdapters.setText puts its name on textTitle. setListing
 * and invalidateAll set dirty bits under the lock and request a rebind. executeBindings swaps
 * those bits for zero and writes both views when either bit is set. The views in slots 1 and 2 are
 * located by tag rather than by id. The remaining views are only exposed through the base fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.Listing;

import app.ui.BindingAdapters;
import app.text.TextBindingAdapters;
import uk.co.omobile.thelondonpass.R;

public class AttractionLargeItemBindingImpl extends AttractionLargeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots must agree with the indices cast in the private constructor; for example,
        // R.id.guideline at slot 14 becomes the Guideline argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_more_options_dots, 3);
        sViewsWithIds.put(R.id.image_add_to_itinerary, 4);
        sViewsWithIds.put(R.id.text_sub_title, 5);
        sViewsWithIds.put(R.id.cv_image_container, 6);
        sViewsWithIds.put(R.id.view_entitlement_grey_overlay, 7);
        sViewsWithIds.put(R.id.ic_entitled, 8);
        sViewsWithIds.put(R.id.ic_not_entitled, 9);
        sViewsWithIds.put(R.id.text_tag, 10);
        sViewsWithIds.put(R.id.text_premium_tag, 11);
        sViewsWithIds.put(R.id.text_sale_tag, 12);
        sViewsWithIds.put(R.id.text_reserveration_tag, 13);
        sViewsWithIds.put(R.id.guideline, 14);
    }

    /**
     * Bit 0 marks a new listing and bit 1 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public AttractionLargeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the array size, covering slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AttractionLargeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes attractionLayout. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[7]
        );
        // These three views were found by tag; the tags are cleared once the lookup is done.
        this.attractionLayout.setTag(null);
        this.imageThumbnail.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    @Override
    public void setListing(@Nullable Listing Listing) {
        // The field is assigned before the bit is set, so the pass triggered afterwards reads the
        // new value.
        this.listing = Listing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then requestRebind schedules executeBindings instead of
        // writing the views directly.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a concurrent setListing from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listingName = null;
        java.lang.String listingThumbnailImageUrl = null;

        Listing Listing = this.listing;

        // After setListing following a finished pass, flags are 1 and 1 & 3 = 1, so the getters
        // run; after invalidateAll they are 2 and 2 & 3 = 2.
        if (((dirtyFlags & 0x3L) != 0)) {
            // A null Listing leaves both values null, and those nulls are still passed to the
            // adapters.
            if (Listing != null) {
                // read Listing.thumbnailImageUrl
                listingThumbnailImageUrl = Listing.getThumbnailImageUrl();
                // read Listing.name
                listingName = Listing.getName();
            }
        }
        // Both views are written together even when only one value differs from before.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageThumbnail, listingThumbnailImageUrl);
            TextBindingAdapters.setText(this.textTitle, listingName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bit 0, and the 0x3 mask still covers every binding.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
