/*
 * Exposes the title, content and three action text views of dialog_three_action, plus one
 * ActionDialogData variable. inflate creates the dialog view and returns this binding. The caller
 * then supplies the data through setData or setVariable, and setData is implemented by a subclass.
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
 * Views of dialog_three_action; the binding shows the ActionDialogData texts.
 */
public abstract class ThreeActionDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstButton;
    /**
     * All three actions, including cancelButton, are AppCompatTextView, so only text-view methods
     * are available on them without a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelButton;
    @Bindable
    protected com.wellavel.lpg.data.models.ActionDialogData data;

    /**
     * The three action views share one type, so a subclass must pass them in exactly the order
     * first, second, cancel.
     */
    protected ThreeActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView contentText, androidx.appcompat.widget.AppCompatTextView firstButton, androidx.appcompat.widget.AppCompatTextView secondButton, androidx.appcompat.widget.AppCompatTextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setData(@Nullable com.wellavel.lpg.data.models.ActionDialogData data);

    /**
     * Only BR.data is recognised. The value is cast to ActionDialogData, so null is forwarded, a
     * wrong type throws ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.wellavel.lpg.BR.data == variableId) {
            setData((com.wellavel.lpg.data.models.ActionDialogData) variable);
            return true;
        }
        return false;
    }

    /**
     * This is the only inflate overload, and it always uses the library's default component;
     * inflating with another component means calling DataBindingUtil directly.
     */
    @NonNull
    public static ThreeActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root. When it is false, root only
        // supplies layout parameters, and a null root gives none.
        return ViewDataBinding.<ThreeActionDialogBinding>inflateInternal(inflater, R.layout.dialog_three_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
