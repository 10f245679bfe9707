/*
 * Connects the offers-section layout to its base binding class without binding any data, because
 * every child view is found by id and the layout has no expressions to evaluate. The constructor
 * fills a nine-slot array, passes slots 1 to 8 to the base class and keeps slot 0, the
 * LinearLayout root, in this class. Dirty tracking uses a single bit: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class DynamicOffersSectionBindingImpl extends ItemOneLargeCardTwoSmallGridCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view occupies in the bindings array. The casts in the
        // constructor rely on these slot numbers matching the view types in the layout.
        sViewsWithIds.put(R.id.see_all_component, 1);
        sViewsWithIds.put(R.id.cl_large_image_container, 2);
        sViewsWithIds.put(R.id.cv_img_container, 3);
        sViewsWithIds.put(R.id.img_large_card, 4);
        sViewsWithIds.put(R.id.text_large_card_offer_title, 5);
        sViewsWithIds.put(R.id.text_large_card_offer_sub_name, 6);
        sViewsWithIds.put(R.id.text_large_card_offer_extra_info_title, 7);
        sViewsWithIds.put(R.id.rv_offers, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Only bit 0x1 is used. The initial -1 reports pending bindings until invalidateAll runs in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public DynamicOffersSectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DynamicOffersSectionBindingImpl(
                                            @NonNull DataBindingComponent bindingComponent,
                                            @NonNull View root,
                                            @NonNull Object[] bindings) {
        // The base-class parameter order differs from slot order. For example, the SeeAllTitleView
        // is in slot 1 but is the fifth view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.wellavel.lpg.ui.SeeAllTitleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one rebind pass, whose only effect is to clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
