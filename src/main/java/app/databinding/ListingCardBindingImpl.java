/*
 * Binds a small listing item with an image, name, tag, description and ticket markers, ticket
 * detail, info text and an add icon, and carries a title variable. setTitle stores the title and
 * sets the dirty bit. executeBindings clears the bit and passes title to BindingAdapters.loadImage
 * with the image view. The constructor chain maps nine slots, hands them all to the parent and
 * marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.BindingAdapters;

import uk.co.omobile.thelondonpass.R;

/**
 * Maps the views of item_itinerary_listing_small.
 */
public class ListingCardBindingImpl extends ItemItineraryListingSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no id entry, so mapBindings must locate the image by its binding tag, and the
        // ids fill slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.tag_text, 3);
        sViewsWithIds.put(R.id.description_marker, 4);
        sViewsWithIds.put(R.id.ticket_marker, 5);
        sViewsWithIds.put(R.id.ticket_detail, 6);
        sViewsWithIds.put(R.id.info_text, 7);
        sViewsWithIds.put(R.id.add_icon, 8);
    }

    private long mDirtyFlags = -1L;

    public ListingCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are the root, the tagged image and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[8]);
        this.cardLayout.setTag(null);
        // The image was found through its tag, so that tag is cleared here as well as the root's.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Stored before locking, because the lock covers only the flags.
        this.title = title;
        synchronized (this) {
            // Keeps existing bits, and once the constructor has run the flags are only 0 or 0x1.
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
        // Called after the lock is released with whatever title is current, possibly null, and a
        // setTitle racing with this sets the bit again and requests another pass.
        BindingAdapters.loadImage(image, title);
    }
}
