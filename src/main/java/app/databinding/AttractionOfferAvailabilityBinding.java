/*
 * Abstract binding for the offer-availability item layout, exposing its two text views. The static
 * inflate methods build an instance from item_attraction_offer_availability through
 * ViewDataBinding.inflateInternal, which chooses the concrete binding registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public abstract class AttractionOfferAvailabilityBinding extends ViewDataBinding {
  public final AppCompatTextView textFirst;

  public final AppCompatTextView textSecond;

  protected AttractionOfferAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textFirst, AppCompatTextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @NonNull
  public static AttractionOfferAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttractionOfferAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root behave as they do for LayoutInflater.inflate; the binding is returned
    // either way.
    return ViewDataBinding.<AttractionOfferAvailabilityBinding>inflateInternal(inflater, R.layout.item_attraction_offer_availability, root, attachToRoot, component);
  }

    /**
     * Returns false for every id, meaning no binding variable is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
