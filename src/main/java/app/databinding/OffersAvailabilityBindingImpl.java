/*
 * Binds the base class's statusText string onto the offers-availability screen. The same string
 * drives visibility adapters on a background view, a title text and an image, and it is also
 * passed as the image source to loadImageNoTransform. mapBindings builds an eleven-slot array: ids
 * fill slots 4 to 10, tagged views fill slots 1 to 3, and slot 0 is the root. invalidateAll sets
 * bit 0x2, which the 0x3 mask in executeBindings accepts, so a rebind re-reads statusText.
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

public class OffersAvailabilityBindingImpl extends OffersAvailabilityBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids start at slot 4 because slots 1 to 3 hold views located by their binding tags.
        sViewsWithIds.put(R.id.offers_availability_toolbar, 4);
        sViewsWithIds.put(R.id.offers_availability_toolbar_title, 5);
        sViewsWithIds.put(R.id.offers_availability_none_available_image, 6);
        sViewsWithIds.put(R.id.offers_availability_none_available_text, 7);
        sViewsWithIds.put(R.id.offers_availability_none_available_button_divider, 8);
        sViewsWithIds.put(R.id.offers_availability_none_available_button, 9);
        sViewsWithIds.put(R.id.offers_availability_recycler_view, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2 is kept here rather than passed to the base class, and it receives a visibility
     * binding in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * The initial -1 reports pending bindings until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public OffersAvailabilityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OffersAvailabilityBindingImpl(
                                          @NonNull DataBindingComponent bindingComponent,
                                          @NonNull View root,
                                          @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tag is cleared on each view that executeBindings writes to: backgroundView,
        // rootLayout, titleText and noneAvailableImage.
        this.backgroundView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.noneAvailableImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No method in this class sets bit 0x1, so rebinding here depends on this 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // statusText is a plain field, not an observable, so no field change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock keeps an invalidateAll made during
            // binding from being lost.
            mDirtyFlags = 0;
        }
        // Field: statusText
        String statusText = this.statusText;

        // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so all four adapters
        // run. A null or empty statusText is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisibleIfNotEmpty(this.backgroundView, statusText);
            BindingAdapters.setVisibleIfNotEmpty(this.titleText, statusText);
            // The image view gets two calls with the same string, one to load it as an image
            // source and one to set visibility.
            BindingAdapters.loadImageNoTransform(this.noneAvailableImage, statusText);
            BindingAdapters.setVisibleIfNotEmpty(this.noneAvailableImage, statusText);
        }
    }
}
