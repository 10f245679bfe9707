/*
 * Holds the six views of the attraction header layout and the Listing bound to it, and leaves
 * setListing to a concrete subclass. The static inflate methods have the data binding runtime
 * inflate item_view_attractions_attraction_header and return the binding it builds for that
 * layout. setVariable lets generic callers set the listing by its BR id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.Listing;

import uk.co.omobile.thelondonpass.R;

public abstract class AttractionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected Listing listing;

  protected AttractionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, FrameLayout container, AppCompatTextView titleText,
      AppCompatImageView icon, AppCompatImageView badge, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.image = image;
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setListing(@Nullable Listing listing);

  @NonNull
  public static AttractionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this overload inflates exactly as the four-argument
    // one does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttractionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttractionHeaderBinding>inflateInternal(inflater, R.layout.item_view_attractions_attraction_header, root, attachToRoot, component);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the BR.listing id is accepted, and its value must be a Listing or null, or the cast
        // throws; any other id returns false so the caller knows this layout has no such variable.
        if (com.wellavel.lpg.BR.listing == variableId) {
            setListing((Listing) variable);
            return true;
        }
        return false;
    }
}
