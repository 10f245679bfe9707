/*
 * Binds a Listing and a thumbnail URL to a search result row: the name and HTML-rendered
 * description go into two text views, and the URL is loaded into the thumbnail image. setListing
 * sets bit 0x1, setImageUrl sets 0x2 and invalidateAll sets 0x4. executeBindings tests masks 0x5
 * and 0x6, so each setter refreshes only its own views while a full invalidate refreshes all of
 * them. The root ConstraintLayout in slot 0 goes to the superclass with the other views rather
 * than into a private field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import app.ui.html.ListTagHandler;
import app.text.TextBindingAdapters;

import com.wellavel.lpg.data.models.Listing;

import uk.co.omobile.thelondonpass.R;

public class SearchResultOfferBindingImpl extends SearchItemResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are bound by expression and found through their tags. The ID-mapped views
        // take 4 to 9, below the count of 10.
        sViewsWithIds.put(R.id.ic_entitled, 4);
        sViewsWithIds.put(R.id.ic_not_entitled, 5);
        sViewsWithIds.put(R.id.view_entitlement_grey_overlay, 6);
        sViewsWithIds.put(R.id.item_search_result_offer, 7);
        sViewsWithIds.put(R.id.item_search_result_chevron, 8);
        sViewsWithIds.put(R.id.item_search_result_listing, 9);
    }

    private long mDirtyFlags = -1L;

    public SearchResultOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the three expression-bound views at 1 to 3, and the six
        // ID-mapped views at 4 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchResultOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[9]
            );
        // Clears the binding tags of the views that carry expressions once mapBindings has found
        // them.
        this.detailsText.setTag(null);
        this.itemContainer.setTag(null);
        this.thumbnailImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both setter bits but inside both masks, 0x5 and 0x6, so one
                // full invalidate refreshes both the text and the image.
                mDirtyFlags = 0x4L;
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
        // Stores the listing without a null check. Bit 0x1 then makes the next pass rewrite the
        // name and description from it.
        this.mListing = Listing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ThumbnailUrl) {
        // Only bit 0x2 is set, so the next pass reloads the image and leaves the text views
        // unchanged.
        this.mThumbnailUrl = ThumbnailUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 16 to the callbacks, which is different from the 13 that setListing
        // uses.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String listingDescription = null;
        CharSequence listingDescriptionHtmllang = null;
        String listingName = null;
        Listing listing = mListing;
        // Both inputs are read into locals once, so the text and image updates in this pass use
        // the same values.
        String thumbnailUrl = mThumbnailUrl;

        // 0x5 means the listing changed or there was a full invalidate. For example, calling only
        // setImageUrl gives flags 0x2, so this block and the text updates are skipped and only
        // the image reloads.
        if ((dirtyFlags & 0x5L) != 0) {
                // If the listing is null, the description and name stay null. fromHtml still runs
                // on the null description, and its result is written below.
                if (listing != null) {
                    // read listing.description
                    listingDescription = listing.getDescription();
                    // read listing.name
                    listingName = listing.getName();
                }


                // render the description html
                listingDescriptionHtmllang = ListTagHandler.fromHtml(getRoot().getContext(), listingDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapters.setText(this.detailsText, listingDescriptionHtmllang);
            TextBindingAdapters.setText(this.nameText, listingName);
        }
        // The URL comes only from mThumbnailUrl. Setting a listing alone (flags 0x1) does not
        // reload the image.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.thumbnailImage, thumbnailUrl);
        }
    }
}
