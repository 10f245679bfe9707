/*
 * Holds the views for one pass extra plus a bindable PassExtra model. The views are an image,
 * title, sub and short description texts, normal and current price, and an add/remove group with
 * its image and text. Both setPassExtra and setVariable with BR.passExtra store the model and call
 * invalidateAll. The concrete subclass implements invalidateAll, so any update requests a full
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.wellavel.lpg.BR;
import com.wellavel.lpg.data.models.PassExtra;

/** Abstract binding: the views and variables that callers use. */
public abstract class PassExtraBaseBinding extends ViewDataBinding {
    public final LinearLayout passExtraAddRemoveGrp;
    public final ImageView passExtraAddRemoveImage;
    public final AppCompatTextView passExtraAddRemoveText;
    public final AppCompatTextView shortDescriptionText;
    public final AppCompatImageView image;
    public final AppCompatTextView normalPriceText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subText;
    public final AppCompatTextView titleText;
    /**
     * Null until set; holds the last value given to setPassExtra, null included.
     */
    protected PassExtra passExtra;

    protected PassExtraBaseBinding(Object component, View root, int localFieldCount, LinearLayout passExtraAddRemoveGrp, ImageView passExtraAddRemoveImage, AppCompatTextView passExtraAddRemoveText, AppCompatTextView shortDescriptionText, AppCompatImageView image, AppCompatTextView normalPriceText, AppCompatTextView priceText, AppCompatTextView subText, AppCompatTextView titleText) {
        super(component, root, localFieldCount);
        this.passExtraAddRemoveGrp = passExtraAddRemoveGrp;
        this.passExtraAddRemoveImage = passExtraAddRemoveImage;
        this.passExtraAddRemoveText = passExtraAddRemoveText;
        this.shortDescriptionText = shortDescriptionText;
        this.image = image;
        this.normalPriceText = normalPriceText;
        this.priceText = priceText;
        this.subText = subText;
        this.titleText = titleText;
    }

    /**
     * Invalidates everything, not just the views that depend on the model, so setting the same
     * object again still requests a full rebind.
     */
    public void setPassExtra(PassExtra passExtra) {
        this.passExtra = passExtra;
        invalidateAll();
    }

    /**
     * Consumes only BR.passExtra and returns false for other ids. A value of another type throws
     * ClassCastException at the cast, while null is stored as is.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (BR.passExtra == id) {
            setPassExtra((PassExtra) value);
            return true;
        }
        return false;
    }
}
