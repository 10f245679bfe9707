/*
 * Data binding base for the item_pager_itinerary_drag_delete layout, holding its drag handle and
 * delete button image views. inflate passes the layout id and the default binding component to
 * ViewDataBinding.inflateInternal, which builds the concrete binding for that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Views of item_pager_itinerary_drag_delete: the drag handle and the delete button of an itinerary row in edit mode.
 */
public abstract class ItemPagerItineraryDragDeleteBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dragHandle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteButton;

    protected ItemPagerItineraryDragDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView dragHandle, androidx.appcompat.widget.AppCompatImageView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragHandle = dragHandle;
        this.deleteButton = deleteButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static ItemPagerItineraryDragDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true, the
        // inflated views are added to root. The result is cast to this type, so the layout must
        // map to this binding class.
        return ViewDataBinding.<ItemPagerItineraryDragDeleteBinding>inflateInternal(inflater, R.layout.item_pager_itinerary_drag_delete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
