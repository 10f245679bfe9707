/*
 * Concrete binding for a pass-holder offer card that fills the views declared by
 * PassHolderOffersItemBinding from a Listing. setListing stores the listing in the inherited
 * field, marks it dirty and requests a rebind. executeBindings then loads the listing's thumbnail
 * URL into the offer image through BindingAdapters.loadImage, and its name into the first text
 * view through TextBindingAdapters.setText. Slot 0 of the bindings array is the root card; slots 1
 * to 4 come from the id map.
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
 * Maps the views of item_pass_holder_offers.
 */
public class ItemPassHolderOffersBinding extends PassHolderOffersItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_image, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.third_text, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemPassHolderOffersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root card plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPassHolderOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots in the order the base constructor expects: card, image, then the three
        // text views.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        // Clears the binding tag that mapBindings used to find the root card.
        this.offerCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.wellavel.lpg.BR.listing == variableId) {
            setListing((com.wellavel.lpg.data.models.Listing) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListing(@Nullable com.wellavel.lpg.data.models.Listing listing) {
        // The field is inherited from the base class, so base-class code sees the same listing.
        this.listing = listing;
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
        // The flags are cleared without being read, so every pass rewrites both views from the
        // current listing.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Local copy so that both adapter calls use the same listing even if setListing runs
        // during the pass.
        Listing listing = this.listing;
        // A null listing passes a null URL and a null name; how those are shown is decided by the
        // two adapters.
        BindingAdapters.loadImage(offerImage, listing != null ? listing.getThumbnailImageUrl() : null);
        TextBindingAdapters.setText(firstText, listing != null ? listing.getName() : null);
    }
}
