/*
 * Exposes a category row's image, text and divider views, plus a bindable Category that a subclass
 * must store and bind through setCategory. setVariable routes the category id to setCategory and
 * turns down every other id. The three inflate overloads narrow down to a single call of
 * inflateInternal.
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
 * Views and variables of item_category.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    public final android.view.View divider;
    /**
     * Protected so that a subclass's setCategory can store the value and read it back when
     * binding.
     */
    @Bindable
    protected com.wellavel.lpg.data.models.Category category;

    protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView imageView,
            androidx.appcompat.widget.AppCompatTextView textView,
            android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.divider = divider;
    }

    public abstract void setCategory(@Nullable com.wellavel.lpg.data.models.Category category);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.wellavel.lpg.BR.category == variableId) {
            // A non-Category value under this id throws ClassCastException. A null value reaches
            // setCategory as null.
            setCategory((com.wellavel.lpg.data.models.Category) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and attachToRoot false, the view is returned unattached and gets no
        // layout parameters from a parent.
        return inflate(inflater, null, false);
    }
}
