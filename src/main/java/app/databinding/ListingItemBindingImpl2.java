/*
 * Binds a Listing to a small item layout. setListing stores the listing, sets bit 0x1 and requests
 * a rebind, and executeBindings later copies the listing's thumbnail URL and name into two views.
 * Expression-bound views sit in slots 1 and 2 and are found by tag, IDs map the rest into slots 3
 * to 9, and slot 0 is the root ConstraintLayout, kept privately. Bit 0x2 marks a full invalidate,
 * so mask 0x3 covers either cause.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import app.text.TextBindingAdapters;

import com.wellavel.lpg.data.models.Listing;

import uk.co.omobile.thelondonpass.R;

public class ListingItemBindingImpl2 extends ItemAttractionSmallBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are missing from this list because those views carry binding expressions
        // and are found by tag, not by ID.
        sViewsWithIds.put(R.id.text_tag, 3);
        sViewsWithIds.put(R.id.text_price_normally, 4);
        sViewsWithIds.put(R.id.cv_listing_image, 5);
        sViewsWithIds.put(R.id.view_entitlement_grey_overlay, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.ic_entitled, 8);
        sViewsWithIds.put(R.id.ic_not_entitled, 9);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout listingRootLayout;

    public ListingItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListingItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[6]
            );
        // moreOptionsImage (slot 2) gets the thumbnail image and titleText (slot 1) gets the name,
        // so their binding tags are cleared together with the root's.
        this.moreOptionsImage.setTag(null);
        this.listingRootLayout = (ConstraintLayout) bindings[0];
        this.listingRootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit 0x2 replaces any pending 0x1, since 0x2 alone already
                // passes the 0x3 tests in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListing(@Nullable Listing Listing) {
        // A null listing is accepted, and executeBindings then passes a null URL and name to the
        // adapters. Example: setListing when the flags are 0 gives 0x1, and the 0x3 test passes.
        this.mListing = Listing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks with id 13 before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock the setters use. A setter running
            // during this pass therefore sets its bit on the cleared value, and that bit is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String listingThumbnailImageUrl = null;
        String titleTextName = null;
        // mListing is read once into a local, so both getters work on the same object even if
        // setListing runs during the pass.
        Listing listing = mListing;

        if ((dirtyFlags & 0x3L) != 0) {
                if (listing != null) {
                    // read listing.thumbnailImageUrl
                    listingThumbnailImageUrl = listing.getThumbnailImageUrl();
                    // read listing.name
                    titleTextName = listing.getName();
                }
        }
        // Both adapters run even when listing is null. They receive null values instead of the
        // update being skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.moreOptionsImage, listingThumbnailImageUrl);
            TextBindingAdapters.setText(this.titleText, titleTextName);
        }
    }
}
