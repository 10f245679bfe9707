/*
 * Binds a card layout with three images and date, duration and price text, and carries one title
 * variable. setTitle and invalidateAll both set the dirty bit and request a rebind.
 * executeBindings clears the bit under the same lock, then passes the current title to
 * BindingAdapters.loadImage for the start image. The public constructor maps eight slots, with
 * slot 0 as the root and 1 to 7 as the listed ids, before marking the binding dirty.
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
 * Maps the views of item_list_itinerary_large.
 */
public class ItineraryBindingImpl extends ItemListItineraryLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 line up with the casts in the private constructor, so adding or reordering
        // an id means changing both, and also the count 8 in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.image_start, 2);
        sViewsWithIds.put(R.id.image_middle, 3);
        sViewsWithIds.put(R.id.image_end, 4);
        sViewsWithIds.put(R.id.date_text, 5);
        sViewsWithIds.put(R.id.duration_text, 6);
        sViewsWithIds.put(R.id.price_text, 7);
    }

    private long mDirtyFlags = -1L;

    public ItineraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItineraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        // rootLayout is the parent field filled from slot 0, and its tag is cleared before
        // setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty at the end schedules the first bind, so the image adapter runs
        // once even if setTitle is never called, and then receives a null title.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The field is written before the lock is taken, because the lock guards only the flags.
        this.title = title;
        synchronized (this) {
            // OR keeps any bits already set, and after the constructor's invalidateAll the flags
            // only ever hold 0 or 0x1.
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
        // Runs outside the lock, so a setTitle that lands after the flags were cleared sets the
        // bit again and requests another rebind instead of being lost; title may be null here.
        BindingAdapters.loadImage(imageStart, title);
    }
}
