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
    public final android.widget.RelativeLayout activatedLayout;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final com.wellavel.lpg.ui.DottedLine dottedLine;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupActivatedPass;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagePass;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageDottedLineStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageGourmetSocietyLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageHelp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView1;
    @NonNull
    public final android.widget.ProgressBar activateProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textMemberName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expiryText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView activateButtonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView2;
    @NonNull
    public final View backButton;
    @NonNull
    public final View activateButton;
    @Bindable
    protected PassDetails passDetails;

    protected ActivatePassBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout activatedLayout,
            android.view.View view1,
            com.wellavel.lpg.ui.DottedLine dottedLine,
            androidx.constraintlayout.widget.Group groupActivatedPass,
            androidx.appcompat.widget.AppCompatImageView imagePass,
            androidx.appcompat.widget.AppCompatImageView imageDottedLineStart,
            androidx.appcompat.widget.AppCompatImageView imageGourmetSocietyLogo,
            androidx.appcompat.widget.AppCompatImageView imageHelp,
            androidx.appcompat.widget.AppCompatImageView imageLogo,
            androidx.appcompat.widget.AppCompatImageView appCompatImageView1,
            android.widget.ProgressBar activateProgress,
            androidx.appcompat.widget.AppCompatTextView textMemberName,
            androidx.appcompat.widget.AppCompatTextView expiryText,
            androidx.appcompat.widget.AppCompatTextView activateButtonText,
            androidx.appcompat.widget.AppCompatTextView appCompatTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activatedLayout = activatedLayout;
        this.view1 = view1;
        this.dottedLine = dottedLine;
        this.groupActivatedPass = groupActivatedPass;
        this.imagePass = imagePass;
        this.imageDottedLineStart = imageDottedLineStart;
        this.imageGourmetSocietyLogo = imageGourmetSocietyLogo;
        this.imageHelp = imageHelp;
        this.imageLogo = imageLogo;
        this.appCompatImageView1 = appCompatImageView1;
        this.activateProgress = activateProgress;
        this.textMemberName = textMemberName;
        this.expiryText = expiryText;
        this.activateButtonText = activateButtonText;
        this.appCompatTextView2 = appCompatTextView2;
        this.backButton = _root.findViewById(R.id.back_button);
        this.activateButton = _root.findViewById(R.id.button_activate_pass);
    }

    public abstract void setPassDetails(@Nullable PassDetails passDetails);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.wellavel.lpg.BR.passDetails == variableId) {
            setPassDetails((PassDetails) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static ActivatePassBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivatePassBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivatePassBaseBinding>inflateInternal(inflater, R.layout.view_synced_pass_dining_guide, root, attachToRoot, component);
    }
}
