/*
 * Serves two layouts through one abstract binding: a list form that carries a RecyclerView, and a
 * group form that carries a scroll view, a content LinearLayout and a timeout banner. Each
 * subclass calls the protected constructor for its form, which fills the views that form lacks
 * with null and forwards to one private constructor that stores every field. The one variable,
 * thumbnailUrl, arrives through setThumbnailUrl or through setVariable with BR.thumbnailUrl, and
 * setting it triggers a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.wellavel.lpg.BR;

/**
 * Abstract binding of the offers availability screens: fragment_offers_availability (a list of
 * times) and fragment_offers_availability_group (a scrolling group layout). A view that a layout
 * lacks is null.
 */
public abstract class OffersAvailabilityBaseBinding extends ViewDataBinding {
    /**
     * Group form only; null when the list constructor is used.
     */
    public final NestedScrollView bookNowContentScrollview;
    public final View imageBackground;
    /**
     * Group form only; null when the list constructor is used.
     */
    public final LinearLayout offerGroupContentLayout;
    /**
     * Group form only; null when the list constructor is used.
     */
    public final AppCompatTextView offerTimeoutBanner;
    public final PhotoView photoView;
    public final AppCompatButton offersAvailabilityNoneAvailableButton;
    public final View offersAvailabilityNoneAvailableButtonDivider;
    public final AppCompatImageView offersAvailabilityNoneAvailableImage;
    public final AppCompatTextView offersAvailabilityNoneAvailableText;
    /**
     * List form only; the group constructor passes null here, so a caller must check it before
     * use.
     */
    public final RecyclerView offersAvailabilityRecyclerView;
    public final Toolbar offersAvailabilityToolbar;
    public final AppBarLayout offersAvailabilityToolbarLayout;
    public final AppCompatTextView offersAvailabilityToolbarTitle;
    /**
     * Holds the last value given to setThumbnailUrl and is null until then; being protected,
     * subclasses read it directly.
     */
    protected String thumbnailUrl;

    protected OffersAvailabilityBaseBinding(Object component, View root, int localFieldCount, View imageBackground, PhotoView photoView, AppCompatButton offersAvailabilityNoneAvailableButton, View offersAvailabilityNoneAvailableButtonDivider, AppCompatImageView offersAvailabilityNoneAvailableImage, AppCompatTextView offersAvailabilityNoneAvailableText, RecyclerView offersAvailabilityRecyclerView, Toolbar offersAvailabilityToolbar, AppBarLayout offersAvailabilityToolbarLayout, AppCompatTextView offersAvailabilityToolbarTitle) {
        // List form, ten views: bookNowContentScrollview, offerGroupContentLayout and
        // offerTimeoutBanner get null, and the other views pass through in order.
        this(component, root, localFieldCount, null, imageBackground, null, null, photoView, offersAvailabilityNoneAvailableButton, offersAvailabilityNoneAvailableButtonDivider, offersAvailabilityNoneAvailableImage, offersAvailabilityNoneAvailableText, offersAvailabilityRecyclerView, offersAvailabilityToolbar, offersAvailabilityToolbarLayout, offersAvailabilityToolbarTitle);
    }

    protected OffersAvailabilityBaseBinding(Object component, View root, int localFieldCount, NestedScrollView bookNowContentScrollview, View imageBackground, LinearLayout offerGroupContentLayout, AppCompatTextView offerTimeoutBanner, PhotoView photoView, AppCompatButton offersAvailabilityNoneAvailableButton, View offersAvailabilityNoneAvailableButtonDivider, AppCompatImageView offersAvailabilityNoneAvailableImage, AppCompatTextView offersAvailabilityNoneAvailableText, Toolbar offersAvailabilityToolbar, AppBarLayout offersAvailabilityToolbarLayout, AppCompatTextView offersAvailabilityToolbarTitle) {
        // Group form, twelve views: offersAvailabilityRecyclerView is not a parameter and gets
        // null, and the other views map to the remaining fields.
        this(component, root, localFieldCount, bookNowContentScrollview, imageBackground, offerGroupContentLayout, offerTimeoutBanner, photoView, offersAvailabilityNoneAvailableButton, offersAvailabilityNoneAvailableButtonDivider, offersAvailabilityNoneAvailableImage, offersAvailabilityNoneAvailableText, null, offersAvailabilityToolbar, offersAvailabilityToolbarLayout, offersAvailabilityToolbarTitle);
    }

    private OffersAvailabilityBaseBinding(Object component, View root, int localFieldCount, NestedScrollView bookNowContentScrollview, View imageBackground, LinearLayout offerGroupContentLayout, AppCompatTextView offerTimeoutBanner, PhotoView photoView, AppCompatButton offersAvailabilityNoneAvailableButton, View offersAvailabilityNoneAvailableButtonDivider, AppCompatImageView offersAvailabilityNoneAvailableImage, AppCompatTextView offersAvailabilityNoneAvailableText, RecyclerView offersAvailabilityRecyclerView, Toolbar offersAvailabilityToolbar, AppBarLayout offersAvailabilityToolbarLayout, AppCompatTextView offersAvailabilityToolbarTitle) {
        // Every field is assigned here in one place whichever form was chosen, so the two forms
        // differ only in which arguments are null.
        super(component, root, localFieldCount);
        this.bookNowContentScrollview = bookNowContentScrollview;
        this.imageBackground = imageBackground;
        this.offerGroupContentLayout = offerGroupContentLayout;
        this.offerTimeoutBanner = offerTimeoutBanner;
        this.photoView = photoView;
        this.offersAvailabilityNoneAvailableButton = offersAvailabilityNoneAvailableButton;
        this.offersAvailabilityNoneAvailableButtonDivider = offersAvailabilityNoneAvailableButtonDivider;
        this.offersAvailabilityNoneAvailableImage = offersAvailabilityNoneAvailableImage;
        this.offersAvailabilityNoneAvailableText = offersAvailabilityNoneAvailableText;
        this.offersAvailabilityRecyclerView = offersAvailabilityRecyclerView;
        this.offersAvailabilityToolbar = offersAvailabilityToolbar;
        this.offersAvailabilityToolbarLayout = offersAvailabilityToolbarLayout;
        this.offersAvailabilityToolbarTitle = offersAvailabilityToolbarTitle;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        // The value is stored before invalidateAll, so the rebind that call schedules sees the new
        // URL.
        this.thumbnailUrl = thumbnailUrl;
        // Requests a full rebind through invalidateAll rather than marking one variable; a null
        // URL is stored and rebound the same way.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // The runtime passes the variable by its BR id; thumbnailUrl is the only one accepted, and
        // returning true tells it the variable belongs here.
        if (BR.thumbnailUrl == id) {
            // A value that is not a String makes this cast throw ClassCastException; null passes
            // through and is stored.
            setThumbnailUrl((String) value);
            return true;
        }
        // Any other id returns false, so the caller knows the variable is not part of these
        // layouts.
        return false;
    }
}
