/*
 * Binds a Category's name into titleText. setCategory stores the value, sets bit 1 of mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings copies and clears the
 * flags under the lock on this and, when either bit is set, reads the name and passes it to
 * TextBindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.Category;

import uk.co.omobile.thelondonpass.R;

import app.text.TextBindingAdapters;

public class MapCategorySelectorBinding extends ItemMapCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final LinearLayout rootLayout;

    static {
        // Only slot 2 has an id; slot 1 and slot 0, the root, are found by their tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.map_category_selector, 2);
    }

    private long mDirtyFlags = -1L;

    public MapCategorySelectorBinding(DataBindingComponent component, View root) {
        // 3 slots, indices 0 to 2.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private MapCategorySelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2],
                (AppCompatTextView) bindings[1]);

        titleText.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCategory(Category ticketType) {
        this.category = ticketType;
        synchronized (this) {
            // OR marks the new category without dropping a pending bit 2.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String nameCategory = null;
        Category category = this.category;
        // Mask 3 passes for bit 1 or bit 2, e.g. flags 2 after invalidateAll gives 2 & 3 = 2; a
        // null category leaves nameCategory null, which is still set on titleText.
        if ((dirtyFlags & 3) != 0L) {
            if (category != null) {
                nameCategory = category.getName();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapters.setText(this.titleText, nameCategory);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops bit 1, which is harmless because bit 2 alone passes the mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind here.
        return false;
    }
}
