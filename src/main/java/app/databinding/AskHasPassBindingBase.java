/*
 * Gives typed access to the onboarding home screen: a toolbar, a prompt text, a content container,
 * four SelectableImageButton choices and an interests button. A subclass resolves these views and
 * passes them to the protected constructor, which keeps each one in a public final field. The
 * layout declares no variables, so setVariable rejects every id. The inflate overloads build
 * fragment_onboarding_home with either the default component or one supplied by the caller.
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

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of fragment_onboarding_home.
 */
public abstract class AskHasPassBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView alreadyHavePassText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar askUserIfHasPassToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * The four choice buttons share one type, so only the constructor's argument order ties each
     * field to its view in the layout.
     */
    @NonNull
    public final com.wellavel.lpg.ui.SelectableImageButton existingPassButton;
    @NonNull
    public final com.wellavel.lpg.ui.SelectableImageButton buyPassButton;
    @NonNull
    public final com.wellavel.lpg.ui.SelectableImageButton otherPassButton;
    @NonNull
    public final com.wellavel.lpg.ui.SelectableImageButton lorriNexButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton interestsButton;

    /**
     * Arguments are positional; swapping any two SelectableImageButton arguments would still
     * compile and bind the wrong buttons.
     */
    protected AskHasPassBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView alreadyHavePassText,
            androidx.appcompat.widget.Toolbar askUserIfHasPassToolbar,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.wellavel.lpg.ui.SelectableImageButton existingPassButton,
            com.wellavel.lpg.ui.SelectableImageButton buyPassButton,
            com.wellavel.lpg.ui.SelectableImageButton otherPassButton,
            com.wellavel.lpg.ui.SelectableImageButton lorriNexButton,
            androidx.appcompat.widget.AppCompatButton interestsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyHavePassText = alreadyHavePassText;
        this.askUserIfHasPassToolbar = askUserIfHasPassToolbar;
        this.contentLayout = contentLayout;
        this.existingPassButton = existingPassButton;
        this.buyPassButton = buyPassButton;
        this.otherPassButton = otherPassButton;
        this.lorriNexButton = lorriNexButton;
        this.interestsButton = interestsButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this layout has no variables.
        return false;
    }

    @NonNull
    public static AskHasPassBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AskHasPassBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<AskHasPassBindingBase>inflateInternal(inflater, R.layout.fragment_onboarding_home, root, attachToRoot, component);
    }
}
