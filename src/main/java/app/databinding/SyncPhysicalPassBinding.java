/*
 * Holds the views of the physical-pass sync screen: title, subtitle, card number input, submit
 * button and toolbar. It also holds physicalPassView, the binding of an included layout. The one
 * variable, a SyncPhysicalViewModel, reaches the subclass either through setViewModel or through
 * setVariable by id.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.wellavel.lpg.BR;
import com.wellavel.lpg.features.lorrinex.syncphysical.SyncPhysicalViewModel;
import com.wellavel.lpg.ui.ViewTitleText;

/** Abstract binding: the views and variables that callers use. */
public abstract class SyncPhysicalPassBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; the included layout's own views are reached through its
     * fields.
     */
    public final ConfirmationCodeBaseBinding physicalPassView;
    public final AppCompatTextView syncDigitalPassSubtitle;
    public final AppCompatTextView syncDigitalPassTitle;
    public final ViewTitleText cardNumberInput;
    public final AppCompatButton submitButton;
    public final Toolbar toolbar;
    /**
     * Backing field for the variable. setViewModel is abstract, so storing the value here is left
     * to the subclass.
     */
    protected SyncPhysicalViewModel viewModel;

    protected SyncPhysicalPassBinding(Object component, View root, int localFieldCount, ConfirmationCodeBaseBinding physicalPassView, AppCompatTextView syncDigitalPassSubtitle, AppCompatTextView syncDigitalPassTitle, ViewTitleText cardNumberInput, AppCompatButton submitButton, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.physicalPassView = physicalPassView;
        this.syncDigitalPassSubtitle = syncDigitalPassSubtitle;
        this.syncDigitalPassTitle = syncDigitalPassTitle;
        this.cardNumberInput = cardNumberInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SyncPhysicalViewModel viewModel);

    /**
     * Accepts only BR.viewModel and casts the value. Null is passed on, a value that is not a
     * SyncPhysicalViewModel throws ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (BR.viewModel == id) {
            setViewModel((SyncPhysicalViewModel) value);
            return true;
        }
        return false;
    }
}
