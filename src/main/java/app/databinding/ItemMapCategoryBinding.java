/*
 * Abstract binding for a map category row. It exposes a divider and a title view plus a Category
 * variable that a subclass applies in setCategory. inflate goes through DataBindingUtil.inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wellavel.lpg.BR;
import com.wellavel.lpg.data.models.Category;
import uk.co.omobile.thelondonpass.R;

/** Abstract binding: the views and variables that callers use. */
public abstract class ItemMapCategoryBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatTextView titleText;
    protected Category category;

    protected ItemMapCategoryBinding(Object component, View root, int localFieldCount, View divider, AppCompatTextView titleText) {
        super(component, root, localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
    }

    /**
     * setVariable routes BR.category here.
     */
    public abstract void setCategory(Category category);

    @Override
    public boolean setVariable(int id, Object value) {
        if (BR.category == id) {
            setCategory((Category) value);
            return true;
        }
        return false;
    }

   /**
    * DataBindingUtil.inflate supplies the default component itself and returns the binding created
    * for R.layout.item_map_category.
    */
   public static ItemMapCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
       return DataBindingUtil.inflate(inflater, R.layout.item_map_category, parent, attachToParent);
   }
}
