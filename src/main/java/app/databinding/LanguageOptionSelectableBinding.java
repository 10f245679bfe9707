/*
 * Holds the checkbox, container, icon and label of the selectable language option layout, which
 * declares no variables. The inflate methods have the data binding runtime inflate
 * item_language_option_selectable and return the concrete binding it builds, and setVariable
 * rejects every id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public abstract class LanguageOptionSelectableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  protected LanguageOptionSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, ConstraintLayout container,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static LanguageOptionSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so both overloads give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageOptionSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for its
    // root, cast to this type.
    return ViewDataBinding.<LanguageOptionSelectableBinding>inflateInternal(inflater, R.layout.item_language_option_selectable, root, attachToRoot, component);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id, known or not, returns false and nothing is
        // stored.
        return false;
    }
}
