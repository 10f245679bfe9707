/*
 * Exposes the views of item_message as typed fields: a container, three image views and three text
 * views. It declares no variables, so setVariable rejects every id. Its two inflate methods create
 * the binding from that layout, and the shorter one uses the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public abstract class MessageItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout messageContainer;
    @NonNull
    public final AppCompatImageView chevron;
    @NonNull
    public final AppCompatImageView messageImage;
    @NonNull
    public final AppCompatImageView unreadIndicator;
    @NonNull
    public final AppCompatTextView messageDate;
    @NonNull
    public final AppCompatTextView messageCategory;
    @NonNull
    public final AppCompatTextView messageTitle;

    /**
     * Each view is stored exactly as passed. A subclass must hand them over in this order, or the
     * fields end up pointing at the wrong views.
     */
    protected MessageItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout messageContainer
            , @NonNull AppCompatImageView chevron
            , @NonNull AppCompatImageView messageImage
            , @NonNull AppCompatImageView unreadIndicator
            , @NonNull AppCompatTextView messageDate
            , @NonNull AppCompatTextView messageCategory
            , @NonNull AppCompatTextView messageTitle
    ) {
        // localFieldCount is forwarded to ViewDataBinding before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.messageContainer = messageContainer;
        this.chevron = chevron;
        this.messageImage = messageImage;
        this.unreadIndicator = unreadIndicator;
        this.messageDate = messageDate;
        this.messageCategory = messageCategory;
        this.messageTitle = messageTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id tells the caller that the variable was not applied, since
        // this binding has nothing to store.
        return false;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component comes from DataBindingUtil and is null unless one has been set
        // there.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent,
                                               @Nullable Object component) {
        // The cast assumes that the binding created for item_message is this class or a subclass.
        return (MessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message, parent, attachToParent, component);
    }
}
