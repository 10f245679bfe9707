/*
 * Binds a listing card by passing eleven mapped slots to ItemAttractionSmallBinding. Slots 1 and
 * 2, the image and the title text, have no entry in the id table, and they are the only views
 * whose content comes from data. setListing stores the listing and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags, then loads the
 * thumbnail URL into imageOne and the name into tertiaryText whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.Listing;

import uk.co.omobile.thelondonpass.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdapters;

public class ListingCardBinding extends ItemAttractionSmallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Starts at slot 3 because slots 1 and 2 are reserved for the two views found by their
        // binding tags, not by id.
        sViewsWithIds.put(R.id.cv_image_container, 3);
        sViewsWithIds.put(R.id.image_listing_available_to_pass, 4);
        sViewsWithIds.put(R.id.image_listing_unavailable_to_pass, 5);
        sViewsWithIds.put(R.id.text_tag, 6);
        sViewsWithIds.put(R.id.view_entitlement_grey_overlay, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.image_more_options_dots, 9);
        sViewsWithIds.put(R.id.text_sub_title, 10);
    }

    /**
     * Bit 0x1 means the listing changed, and bit 0x2 means a full rebind was requested.
     */
    private long dirtyFlags = -1;

    public ListingCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                bindings[0] == null ? null : (ConstraintLayout) bindings[0],
                bindings[3] == null ? null : (CardView) bindings[3],
                bindings[8] == null ? null : (Guideline) bindings[8],
                bindings[1] == null ? null : (AppCompatImageView) bindings[1],
                bindings[4] == null ? null : (AppCompatImageView) bindings[4],
                bindings[5] == null ? null : (AppCompatImageView) bindings[5],
                bindings[9] == null ? null : (AppCompatImageView) bindings[9],
                bindings[10] == null ? null : (AppCompatTextView) bindings[10],
                bindings[6] == null ? null : (AppCompatTextView) bindings[6],
                bindings[2] == null ? null : (AppCompatTextView) bindings[2],
                bindings[7] == null ? null : (View) bindings[7]
        );
        // Clears the lookup tags on the root and on the two views that were located by tag instead
        // of by id.
        this.rootLayout.setTag(null);
        this.imageOne.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListing(Listing Listing) {
        // A null listing is accepted; executeBindings then passes null for both the image URL and
        // the name.
        this.listing = Listing;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 13 is the property id of the listing variable
        notifyPropertyChanged(13);
        // requestRebind schedules a later executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them under the lock. A setListing that arrives during the
        // rebind then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Listing listing = this.listing;
        java.lang.String imageUrl = null;
        java.lang.String listingName = null;
        // Mask 0x3 covers both bits. For example, after construction the flags are 0x2, a
        // setListing makes them 0x3, and the test passes. If neither bit were set, the views would
        // keep their previous content.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listing != null) {
                imageUrl = listing.getThumbnailImageUrl();
                listingName = listing.getName();
            }
        }
        // Kept apart from the read above, so the views are written only after both values have
        // been taken from the same listing reference.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageOne, imageUrl);
            TextViewBindingAdapter.setText(this.tertiaryText, listingName);
        }
    }

}
