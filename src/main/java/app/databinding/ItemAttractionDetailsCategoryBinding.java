/*
 * Exposes the single title text view of the attraction category item and inflates its layout into
 * this binding type. Callers use the three-argument inflate, which fills in the default binding
 * component and returns the concrete binding; no variables can be set on it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public abstract class ItemAttractionDetailsCategoryBinding extends ViewDataBinding {

    // text
    @NonNull
    public final AppCompatTextView categoryTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding; the title view is supplied by the concrete
     * binding and stays fixed for this object's life.
     */
    protected ItemAttractionDetailsCategoryBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView categoryTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.categoryTitle = categoryTitle;
    }

    @NonNull
    public static ItemAttractionDetailsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
// binding methods
    @Deprecated
    public static ItemAttractionDetailsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if R.layout.item_attraction_details_category maps to this binding
        // class; otherwise it throws ClassCastException.
        return (ItemAttractionDetailsCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_attraction_details_category, root
                , attachToRoot, bindingComponent);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and the value is ignored.
        return false;
    }
}
