/*
 * Binds a PassExtra into a card. executeBindings reads the short description, image URL, title,
 * and the price and sub-text strings and visibilities, building the formatted ones with the root
 * view's context, then pushes them into views from a 10-slot mapBindings array. Only the
 * initializer and invalidateAll set bits in mDirtyFlags, so values are pushed on the first pass
 * and after invalidateAll, and a separate bit-2 step then calls setStrikeThrough on
 * normalPriceText. The lock on this guards the flags, and executeBindings copies then clears them
 * in one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.PassExtra;

import uk.co.omobile.thelondonpass.R;

import app.text.TextBindingAdapters;
import app.ui.BindingAdapters;

public class PassExtraBinding2 extends PassExtraBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final CardView rootLayout;

    static {
        // Only slots 7 to 9 have ids; slots 1 to 6 and the root are found by tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.pass_extra_add_remove_grp, 7);
        sViewsWithIds.put(R.id.pass_extra_add_remove_image, 8);
        sViewsWithIds.put(R.id.pass_extra_add_remove_text, 9);
    }

    private long mDirtyFlags = -1L;

    public PassExtraBinding2(DataBindingComponent component, View root) {
        // 10 slots, indices 0 to 9.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private PassExtraBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[7],
                (ImageView) bindings[8], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);

        // The root and the six tag-found views have their layout tags cleared before the first
        // pass.
        rootLayout = (CardView) bindings[0];
        rootLayout.setTag(null);

        shortDescriptionText.setTag(null);
        image.setTag(null);

        normalPriceText.setTag(null);

        priceText.setTag(null);
        subText.setTag(null);
        titleText.setTag(null);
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
        String shortDescriptionTextValue = null;
        PassExtra passExtra = this.passExtra;

        String imageValue = null;
        String normalPriceTextValue = null;
        // 0 equals View.VISIBLE, so with a null passExtra the normal price and sub-text views stay
        // visible with null text.
        int normalPriceTextVisibility = 0;
        String priceTextValue = null;
        String subTextValue = null;
        int subTextVisibility = 0;
        String titleTextValue = null;
        if ((dirtyFlags & 3) != 0L) {

            if (passExtra != null) {
                shortDescriptionTextValue = passExtra.getShortDescription();
                imageValue = passExtra.getImageUrl();
                normalPriceTextValue = passExtra.getFormattedNormalPrice(this.getRoot().getContext());
                normalPriceTextVisibility = passExtra.getFormattedPriceNormalVisibility(this.getRoot().getContext());
                priceTextValue = passExtra.getFormattedPrice(this.getRoot().getContext());
                subTextValue = passExtra.getFormattedSubText(this.getRoot().getContext());
                // read extra.getSubTextVisibility()
                subTextVisibility = passExtra.getSubTextVisibility();
                titleTextValue = passExtra.getTitle();
            }
        }
        // Mask 3 passes for bit 2 from invalidateAll: 2 & 3 = 2.
        if ((dirtyFlags & 3) != 0L) {
            // Set text
            TextBindingAdapters.setText(this.shortDescriptionText, shortDescriptionTextValue);
            // Load image
            BindingAdapters.loadImageNoTransform(this.image, imageValue);
            // Set text and visibility
            TextBindingAdapters.setText(this.normalPriceText, normalPriceTextValue);
            // Visibility comes from the value PassExtra computed, not from whether the text is
            // empty.
            this.normalPriceText.setVisibility(normalPriceTextVisibility);
            // Set text
            TextBindingAdapters.setText(this.priceText, priceTextValue);
            TextBindingAdapters.setText(this.subText, subTextValue);
            // Set visibility
            this.subText.setVisibility(subTextVisibility);
            // Set text
            TextBindingAdapters.setText(this.titleText, titleTextValue);
        }

       // Only bit 2 triggers this, so it runs on the first pass and after invalidateAll, once the
       // text and visibility above are set.
       if ((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setStrikeThrough(this.normalPriceText, null);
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
            // Bit 2 is the only bit this class sets; it passes both mask checks in
            // executeBindings.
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
