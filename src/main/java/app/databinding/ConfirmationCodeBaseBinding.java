/*
 * Holds references to a pass image and a title text, and declares one bindable String variable,
 * title. setVariable routes that variable to the abstract setTitle, which a subclass implements.
 * Instances come from the static inflate method using the default binding component.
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
 * Views of view_physical_pass, the card image of a physical pass with its title.
 */
public abstract class ConfirmationCodeBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView passImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Bindable
    protected String title;

    protected ConfirmationCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView passImage, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passImage = passImage;
        this.titleText = titleText;
    }

    public abstract void setTitle(@Nullable String title);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id is compared against the generated BR constant. A non-String value makes the cast
        // throw ClassCastException.
        if (com.wellavel.lpg.BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        // Any other id returns false, telling the caller the variable is not part of this layout.
        return false;
    }

    @NonNull
    public static ConfirmationCodeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ConfirmationCodeBaseBinding>inflateInternal(inflater, R.layout.view_physical_pass, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
