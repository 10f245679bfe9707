/*
 * Holds final references to the four views of a large blog list item (card image container, image,
 * title and description) for a subclass that locates them. Instances come from the static inflate
 * overloads, one of which supplies the default binding component, and no variables are handled.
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
 * Views and variables of item_blog_large.
 */
public abstract class BlogCardBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvImageContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBlog;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;

    /**
     * Each argument is stored in the field of the same name. A subclass must pass them in the
     * order card, image, description, title.
     */
    protected BlogCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cvImageContainer,
            androidx.appcompat.widget.AppCompatImageView imageBlog,
            androidx.appcompat.widget.AppCompatTextView textDescription,
            androidx.appcompat.widget.AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImageContainer = cvImageContainer;
        this.imageBlog = imageBlog;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as unhandled.
        return false;
    }

    @NonNull
    public static BlogCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that fills in DataBindingUtil's default component before inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlogCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<BlogCardBindingBase>inflateInternal(inflater, R.layout.item_blog_large, root, attachToRoot, component);
    }
}
