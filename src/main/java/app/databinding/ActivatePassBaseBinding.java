/*
 * Gives typed access to the views of the pass-activation layout and carries one bindable
 * PassDetails value. A concrete subclass finds the views in the inflated hierarchy and hands them
 * to the protected constructor, which stores each one in a public final field. The back button is
 * the exception: it is looked up here by id. Data reaches the layout through setPassDetails, or
 * through the generic setVariable, which sends the passDetails id to that setter. The static
 * inflate methods build view_synced_pass_dining_guide and return the matching subclass as this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.passes.PassDetails;

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of view_synced_pass_dining_guide.
 */
public abstract class ActivatePassBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout activateButton;
    /**
     * This is the only view field marked nullable, so callers should check it for null before
     * using it.
     */
    @Nullable
    public final android.view.View view1;
    @NonNull
    public final com.wellavel.lpg.ui.DottedLine dottedLine;
    /**
     * A ConstraintLayout Group: a visibility change on the Group applies to every view it
     * references, so the activated state can be shown or hidden in one call.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group activatedLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageDottedLineEnd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageDottedLineStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageGourmetSocietyLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageHelp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagePass;
    @NonNull
    public final android.widget.ProgressBar activateProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView activateButtonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDiningGuide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expiryText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textMemberName;
    /**
     * The subclass does not supply this field; the constructor fills it by an id lookup on the
     * root view, so it depends on R.id.back_button being present in the layout.
     */
    @NonNull
    public final View backButton;
    @Bindable
    protected PassDetails passDetails;

    protected ActivatePassBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout activateButton,
            android.view.View view1,
            com.wellavel.lpg.ui.DottedLine dottedLine,
            androidx.constraintlayout.widget.Group activatedLayout,
            androidx.appcompat.widget.AppCompatImageView imageDottedLineEnd,
            androidx.appcompat.widget.AppCompatImageView imageDottedLineStart,
            androidx.appcompat.widget.AppCompatImageView imageGourmetSocietyLogo,
            androidx.appcompat.widget.AppCompatImageView imageHelp,
            androidx.appcompat.widget.AppCompatImageView imageLogo,
            androidx.appcompat.widget.AppCompatImageView imagePass,
            android.widget.ProgressBar activateProgress,
            androidx.appcompat.widget.AppCompatTextView activateButtonText,
            androidx.appcompat.widget.AppCompatTextView textDiningGuide,
            androidx.appcompat.widget.AppCompatTextView expiryText,
            androidx.appcompat.widget.AppCompatTextView textMemberName) {
        // Java requires this call to come first; _localFieldCount tells the base class how many
        // observable fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.view1 = view1;
        this.dottedLine = dottedLine;
        this.activatedLayout = activatedLayout;
        this.imageDottedLineEnd = imageDottedLineEnd;
        this.imageDottedLineStart = imageDottedLineStart;
        this.imageGourmetSocietyLogo = imageGourmetSocietyLogo;
        this.imageHelp = imageHelp;
        this.imageLogo = imageLogo;
        this.imagePass = imagePass;
        this.activateProgress = activateProgress;
        this.activateButtonText = activateButtonText;
        this.textDiningGuide = textDiningGuide;
        this.expiryText = expiryText;
        this.textMemberName = textMemberName;
        // findViewById searches the whole hierarchy under the root, so the button is found
        // wherever it sits in the layout.
        this.backButton = _root.findViewById(R.id.back_button);
    }

    /**
     * The subclass implements this setter, and setVariable forwards to it, so both ways of setting
     * the pass end in the same method.
     */
    public abstract void setPassDetails(@Nullable PassDetails passDetails);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the passDetails id is accepted. A non-null value of another type fails the cast
        // with a ClassCastException, while null passes straight to the setter. Returning false for
        // any other id tells the caller that this layout has no such variable.
        if (com.wellavel.lpg.BR.passDetails == variableId) {
            setPassDetails((PassDetails) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivatePassBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivatePassBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it, cast to this type.
        return ViewDataBinding.<ActivatePassBaseBinding>inflateInternal(inflater, R.layout.view_synced_pass_dining_guide, root, attachToRoot, component);
    }
}
