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

/**
 * Holder for a message item with three image and text pairs. It declares no bindable variables, so
 * callers set the views directly.
 */
public abstract class MessageItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout messageLayout;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * Each view is stored exactly as passed. A subclass must hand them over in this order, or the
     * first, second and third fields end up pointing at the wrong views.
     */
    protected MessageItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout messageLayout
            , @NonNull AppCompatImageView firstImage
            , @NonNull AppCompatImageView secondImage
            , @NonNull AppCompatImageView thirdImage
            , @NonNull AppCompatTextView firstText
            , @NonNull AppCompatTextView secondText
            , @NonNull AppCompatTextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageLayout = messageLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates using the default DataBindingComponent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent,
                                               @Nullable Object component) {
        // The cast only holds while item_message produces a binding of this type.
        return (MessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message, parent, attachToParent, component);
    }
}
