/*
 * Abstract binding for the selectable search-option item layout, exposing its checkbox, root and
 * two text views as final fields. The static inflate methods create it from
 * item_search_option_selectable through inflateInternal, and setVariable accepts no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public abstract class SearchOptionSelectableBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView textPrimary;

  public final AppCompatTextView textSecondary;

  protected SearchOptionSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, ConstraintLayout rootLayout,
      AppCompatTextView textPrimary, AppCompatTextView textSecondary) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so no variable can be set.
    return false;
  }

  @NonNull
  public static SearchOptionSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchOptionSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding returned is the one the library registers for this layout id.
    return ViewDataBinding.<SearchOptionSelectableBinding>inflateInternal(inflater, R.layout.item_search_option_selectable, root, attachToRoot, component);
  }
}
