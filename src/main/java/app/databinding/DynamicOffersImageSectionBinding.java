/*
 * Binds a card item to an offers section object; the card shows an image, a see-all title and four
 * text lines. The root CardView is itself one of the base fields, so there is no separate root
 * reference. setOffersSection stores the section and requests a rebind; executeBindings copies
 * only the header image title onto titleText and leaves the other views untouched.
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
 * Maps the views of item_dining_guide.
 */
public class DynamicOffersImageSectionBinding extends ItemDiningGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6, while slot 0 holds the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.see_all_title, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.extra_info_text, 5);
        sViewsWithIds.put(R.id.footer_text, 6);
    }

    private long mDirtyFlags = -1L;

    public DynamicOffersImageSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DynamicOffersImageSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root CardView and becomes the cardView field; its tag is cleared on
        // the next line.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.wellavel.lpg.ui.SeeAllTitleView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOffersSection(@Nullable com.wellavel.lpg.data.models.adaptermodels.DynamicOffersSection offersSection) {
        // The section is stored before the dirty bit is set, so the next rebind sees it.
        this.mOffersSection = offersSection;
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
        com.wellavel.lpg.data.models.adaptermodels.DynamicOffersSection section = this.mOffersSection;
        // A null section writes nothing, so titleText keeps its last text. The image, subtitle and
        // other text views are never set here.
        if (section != null) {
            titleText.setText(section.getHeaderImageTitle());
        }
    }
}
