/*
 * Binds a Listing to an attraction row. setListing stores the listing and schedules a rebind;
 * executeBindings later copies its thumbnail URL, name, sub-name and formatted normal price into
 * four views. A null listing clears all four, since each value falls back to null. The dirty flag
 * only records that a rebind is pending, and every rebind refreshes all four views whichever bits
 * were set.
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
 * Maps the views of item_view_attractions_attraction.
 */
public class AttractionItemBindingImpl extends ItemViewAttractionsAttractionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the three views without binding tags are found by id, at slots 3, 5 and 7. Slots 0,
        // 1, 2, 4 and 6 are filled from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_image, 3);
        sViewsWithIds.put(R.id.second_image, 5);
        sViewsWithIds.put(R.id.second_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AttractionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, four tagged views and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AttractionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.view.View) bindings[7]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the four bound views once lookup is done.
        this.mboundView0.setTag(null);
        this.thumbnailImage.setTag(null);
        this.nameText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListing(@Nullable com.wellavel.lpg.data.models.Listing listing) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new listing.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so all four views are filled from the same listing.
        Listing listing = this.listing;
        BindingAdapters.loadImage(thumbnailImage, listing != null ? listing.getThumbnailImageUrl() : null);
        TextBindingAdapters.setText(nameText, listing != null ? listing.getName() : null);
        TextBindingAdapters.setText(firstText, listing != null ? listing.getSubName() : null);
        // The price text needs a Context, which is taken from the root view.
        TextBindingAdapters.setText(secondText, listing != null ? listing.getNormalPriceFormat(getRoot().getContext()) : null);
    }
}
