/*
 * Holds a RecyclerView and a SeeAllTitleView from item_four_grid_items, and offers static inflate
 * methods that build the binding for that layout. It declares no variables. Because the class is
 * abstract, a subclass must provide the binding pass and the other ViewDataBinding methods it does
 * not implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.ui.SeeAllTitleView;

import uk.co.omobile.thelondonpass.R;

public abstract class FourGridItemsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gridRecyclerView;
    @NonNull
    public final SeeAllTitleView seeAllTitleView;

    /**
     * Views are stored by position; a subclass must pass them in this order.
     */
    protected FourGridItemsBinding(Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull RecyclerView gridRecyclerView
            , @NonNull SeeAllTitleView seeAllTitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gridRecyclerView = gridRecyclerView;
        this.seeAllTitleView = seeAllTitleView;
    }

    @NonNull
    public static FourGridItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the default component from DataBindingUtil, which is null unless one has
        // been set there.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FourGridItemsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent,
                                               @Nullable Object component) {
        // The cast assumes that the binding created for item_four_grid_items is this class or a
        // subclass.
        return (FourGridItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_four_grid_items, parent, attachToParent, component);
    }
}
