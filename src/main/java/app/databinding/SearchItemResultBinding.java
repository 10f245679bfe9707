/*
 * Holds the views of a search result row (thumbnail, name, details, badges, labels and chevron)
 * plus two variables, a Listing and a thumbnail URL string. Callers either use the typed setters,
 * which a subclass implements, or call setVariable by id, which casts the value and forwards it to
 * the matching setter.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.wellavel.lpg.BR;
import com.wellavel.lpg.data.models.Listing;

/** Abstract binding: the views and variables that callers use. */
public abstract class SearchItemResultBinding extends ViewDataBinding {
    public final AppCompatImageView includedBadge;
    public final AppCompatImageView goPassIcon;
    public final AppCompatImageView itemSearchResultChevron;
    public final AppCompatTextView detailsText;
    public final ConstraintLayout itemContainer;
    public final AppCompatTextView offerLabel;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView listingLabel;
    /**
     * Typed as a plain View, so callers get only View methods from it without a cast.
     */
    public final View goPassLabel;
    /**
     * Fields backing the two variables. Their setters are abstract, so whether and how they are
     * stored is up to the subclass.
     */
    protected Listing mListing;
    protected String mThumbnailUrl;

    /**
     * The last two parameters come in the order goPassLabel then listingLabel, the reverse of the
     * field declarations. A subclass must pass them by position in this order.
     */
    protected SearchItemResultBinding(Object component, View root, int localFieldCount, AppCompatImageView includedBadge, AppCompatImageView goPassIcon, AppCompatImageView itemSearchResultChevron, AppCompatTextView detailsText, ConstraintLayout itemContainer, AppCompatTextView offerLabel, AppCompatImageView thumbnailImage, AppCompatTextView nameText, View goPassLabel, AppCompatTextView listingLabel) {
        super(component, root, localFieldCount);
        this.includedBadge = includedBadge;
        this.goPassIcon = goPassIcon;
        this.itemSearchResultChevron = itemSearchResultChevron;
        this.detailsText = detailsText;
        this.itemContainer = itemContainer;
        this.offerLabel = offerLabel;
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.goPassLabel = goPassLabel;
        this.listingLabel = listingLabel;
    }

    public abstract void setListing(Listing mListing);

    public abstract void setImageUrl(String mThumbnailUrl);

    /**
     * Checks BR.listing first, then BR.thumbnailUrl, and that id is handed to setImageUrl. A value
     * of the wrong type throws ClassCastException from the cast, null passes through, and an
     * unknown id returns false.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (BR.listing == id) {
            setListing((Listing) value);
            return true;
        }
        if (BR.thumbnailUrl == id) {
            setImageUrl((String) value);
            return true;
        }
        return false;
    }
}
