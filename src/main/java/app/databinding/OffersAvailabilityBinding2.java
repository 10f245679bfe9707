/*
 * Binds the string thumbnailUrl, held by the base class, to two views: it drives the visibility of
 * imageBackground and photoView and is loaded into photoView through loadImageNoTransform. The
 * constructor maps 13 slots, gives 12 views to the base class and keeps the root in a field of its
 * own. mDirtyFlags is private and is set only through invalidateAll, so the views are refreshed on
 * the pass that follows that call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import uk.co.omobile.thelondonpass.R;

public class OffersAvailabilityBinding2 extends OffersAvailabilityBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 12 come from ids. Slots 1 and 2, photoView and imageBackground, are found by
        // tag, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offers_availability_toolbar_layout, 3);
        sViewsWithIds.put(R.id.offers_availability_toolbar, 4);
        sViewsWithIds.put(R.id.offers_availability_toolbar_title, 5);
        sViewsWithIds.put(R.id.offers_availability_none_available_image, 6);
        sViewsWithIds.put(R.id.offers_availability_none_available_text, 7);
        sViewsWithIds.put(R.id.offers_availability_none_available_button_divider, 8);
        sViewsWithIds.put(R.id.offers_availability_none_available_button, 9);
        sViewsWithIds.put(R.id.offer_timeout_banner, 10);
        sViewsWithIds.put(R.id.book_now_content_scrollview, 11);
        sViewsWithIds.put(R.id.offer_group_content_layout, 12);
    }

    /**
     * Slot 0, not among the views passed to the base constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public OffersAvailabilityBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, covering slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OffersAvailabilityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example, bindings[11],
        // the NestedScrollView, comes first.
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.imageBackground.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all three adapter calls receive the same value, null
        // included.
        java.lang.String thumbnailUrl = this.thumbnailUrl;

        // The constructor's invalidateAll leaves flags at 2, and 2 & 3 = 2, so the first pass
        // writes all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.imageBackground, thumbnailUrl);
            BindingAdapters.loadImageNoTransform(this.photoView, thumbnailUrl);
            BindingAdapters.setVisible(this.photoView, thumbnailUrl);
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
            // Any value within mask 0x3 would select the bindings below; 2 also keeps
            // hasPendingBindings true until the pass runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change needs handling.
        return false;
    }
}
