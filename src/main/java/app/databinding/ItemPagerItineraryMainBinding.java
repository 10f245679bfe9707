/*
 * Concrete binding for the itinerary pager row. It exposes five views found by id and binds one
 * Listing variable to an unnamed text view. setListing, or setVariable with BR.listing, stores the
 * listing, sets dirty bit 0 and calls requestRebind. On the next pass, executeBindings snapshots
 * and clears the flags, then writes the listing's name. invalidateAll forces the same pass without
 * a new listing. The flags are read and written only under the binding's own lock, so a setter
 * racing a pass either lands in it or schedules another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Binding of an itinerary row: a pager of the listing card and its edit controls, the price line and the upgrade offer card.
 */
public class ItemPagerItineraryMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightImage;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 1 to 5 become the public
        // fields, slot 0 is the root, and slot 6 is the text view found by its binding tag.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.right_image, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view that receives the listing name; it has no id, so it is reachable only through
     * this binding.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    private long mDirtyFlags = -1L;

    public ItemPagerItineraryMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the five views with ids and the tagged name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemPagerItineraryMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pager = (androidx.viewpager.widget.ViewPager) bindings[1];
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.cardView = (androidx.cardview.widget.CardView) bindings[3];
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.rightImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find index 6.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first pass writes the name even if setListing is never called.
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

    @Nullable
    private com.wellavel.lpg.data.models.Listing mListing;


    /**
     * A null listing is allowed; the next pass then writes null text.
     */
    public void setListing(@Nullable com.wellavel.lpg.data.models.Listing listing) {
        this.mListing = listing;
        synchronized (this) {
            // OR keeps any other bit already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @NonNull
    public static ItemPagerItineraryMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPagerItineraryMainBinding>inflateInternal(inflater, R.layout.item_pager_itinerary_main, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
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
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setListing that arrives after this
            // sets the bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Null-safe lookup: with no listing the view gets null, which TextView shows as empty
            // text.
            mboundView6.setText(mListing != null ? mListing.getName() : null);
        }
    }
}
