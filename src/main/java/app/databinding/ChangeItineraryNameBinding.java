/*
 * Holds final references to the name input and the save and cancel buttons of a bottom-sheet
 * layout, and inflates that layout with the default binding component. A subclass supplies the
 * views and the rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of layout_change_itinerary_name_bottom_sheet.
 */
public abstract class ChangeItineraryNameBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    /**
     * Arguments map by position to input, save, cancel; a subclass must pass them in that order.
     */
    protected ChangeItineraryNameBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText nameInput, androidx.appcompat.widget.AppCompatButton saveButton, androidx.appcompat.widget.AppCompatButton cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so false is returned for each.
        return false;
    }

    @NonNull
    public static ChangeItineraryNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the concrete binding the library registers for this layout, cast to this base
        // type. The root may be null, in which case nothing is attached.
        return ViewDataBinding.<ChangeItineraryNameBinding>inflateInternal(inflater, R.layout.layout_change_itinerary_name_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
