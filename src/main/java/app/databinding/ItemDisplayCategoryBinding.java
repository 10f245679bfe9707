/*
 * Holds a category tile's image and text views, plus a bindable Category that a subclass stores
 * and applies in setCategory. setVariable sends the category id there and refuses every other id.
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
 * Views and variables of item_display_category.
 */
public abstract class ItemDisplayCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    /**
     * Left for a subclass to assign inside setCategory, since nothing in this class writes it.
     */
    @Bindable
    protected com.wellavel.lpg.data.models.Category category;

    protected ItemDisplayCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setCategory(@Nullable com.wellavel.lpg.data.models.Category category);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.wellavel.lpg.BR.category == variableId) {
            // A value under this id that is not a Category throws ClassCastException from the
            // cast.
            setCategory((com.wellavel.lpg.data.models.Category) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static ItemDisplayCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. There is no overload that takes a component or only an
        // inflater.
        return ViewDataBinding.<ItemDisplayCategoryBinding>inflateInternal(inflater, R.layout.item_display_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
