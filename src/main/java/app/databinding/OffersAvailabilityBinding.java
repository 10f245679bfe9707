/*
 * Shows the image at thumbnailUrl in a PhotoView over a background view, with a toolbar, an
 * empty-state group and a RecyclerView taken from an 11-slot mapBindings array. Only the
 * initializer and invalidateAll set bits in mDirtyFlags, so executeBindings applies the URL on the
 * first pass and after each invalidateAll; the URL is read when the pass runs, not when it is
 * assigned. Flag reads and writes hold the lock on this, and executeBindings copies then clears
 * them in one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

import uk.co.omobile.thelondonpass.R;

import app.ui.BindingAdapters;

/**
 * Binds thumbnailUrl. The image and its container are shown only for a non-empty URL. Slots 1 and
 * 2 have no id and are found by position.
 */
public class OffersAvailabilityBinding extends OffersAvailabilityBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final ConstraintLayout rootLayout;

    static {
        // Slots 3 to 10 have ids; slot 0 is the root.
        sViewsWithIds.put(R.id.offers_availability_toolbar_layout, 3);
        sViewsWithIds.put(R.id.offers_availability_toolbar, 4);
        sViewsWithIds.put(R.id.offers_availability_toolbar_title, 5);
        sViewsWithIds.put(R.id.offers_availability_none_available_image, 6);
        sViewsWithIds.put(R.id.offers_availability_none_available_text, 7);
        sViewsWithIds.put(R.id.offers_availability_none_available_button_divider, 8);
        sViewsWithIds.put(R.id.offers_availability_none_available_button, 9);
        sViewsWithIds.put(R.id.offers_availability_recycler_view, 10);
    }

    /**
     * -1L sets every bit until invalidateAll narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    public OffersAvailabilityBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private OffersAvailabilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first and slot 1 second; each cast picks its slot by index, so the base
        // parameter order need not follow the slots.
        super(bindingComponent, root, 0,(View) bindings[2],
                (PhotoView) bindings[1], (AppCompatButton) bindings[9],
                (View) bindings[8], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7],
                (RecyclerView) bindings[10], (Toolbar) bindings[4], (AppBarLayout) bindings[3],
                (AppCompatTextView) bindings[5]);

        // Clears the layout tags of the three views found by tag.
        imageBackground.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        photoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so both views use the same URL within this pass.
        String linkUrl = thumbnailUrl;
        // invalidateAll leaves the flags at 2, and 2 & 3 = 2 passes; nothing in this class sets
        // bit 1.
        if ((dirtyFlags & 3) != 0L) {
            // Set visibility
            BindingAdapters.setVisibleIfNotEmpty(imageBackground, linkUrl);

            // Load image
            BindingAdapters.loadImageNoTransform(this.photoView, linkUrl);
            BindingAdapters.setVisibleIfNotEmpty(photoView, linkUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this class sets.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind here.
        return false;
    }
}
