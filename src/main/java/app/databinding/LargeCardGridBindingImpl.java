/*
 * Binds an item layout with one card, an image, a recycler view, a see-all title view, and tag,
 * badge and subtitle text, and carries no variables. The public constructor maps eight slots. The
 * private one casts every slot into the parent's fields, with slot 0 becoming cardContainer, then
 * marks the binding dirty. invalidateAll sets the one dirty bit and requests a rebind, and
 * executeBindings clears it without binding any data.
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
 * Maps the views of item_one_large_card_three_list_cards.
 */
public class LargeCardGridBindingImpl extends ItemOneLargeCardThreeListCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is cast to com.wellavel.lpg.ui.SeeAllTitleView, so the view with id see_all_title
        // must be of that type or the cast in the private constructor throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.see_all_title, 4);
        sViewsWithIds.put(R.id.tag_view, 5);
        sViewsWithIds.put(R.id.badge_view, 6);
        sViewsWithIds.put(R.id.subtitle_view, 7);
    }

    /**
     * Every bit is set, so pending work is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LargeCardGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LargeCardGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.wellavel.lpg.ui.SeeAllTitleView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Only resets the flags, after which hasPendingBindings returns false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }    }
}
