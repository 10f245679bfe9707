/*
 * Binds a location item. The location's name goes into a text view, while the image, progress
 * overlay, progress bar, progress text and selected icon are found by id. executeBindings()
 * snapshots the flags under the lock, reads mLocation once into a local and sets the text only
 * when the snapshot hits the 0x3 mask. Construction maps seven slots, passes them to the base
 * class, clears two tags, stores the binding on the root and calls invalidateAll(), so the first
 * pass writes the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.GoLocation;

import uk.co.omobile.thelondonpass.R;

public class LocationItemBinding extends LocationItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_go_locations_iv, 2);
        sViewsWithIds.put(R.id.item_go_location_progress_overlay, 3);
        sViewsWithIds.put(R.id.item_go_location_progress, 4);
        sViewsWithIds.put(R.id.item_go_location_progress_tv, 5);
        sViewsWithIds.put(R.id.item_go_location_icon_selected, 6);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to invalidateAll(). Nothing in this class sets bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Reading the field once keeps the null check and the getName() call on the same
            // object, even if mLocation is replaced meanwhile.
            GoLocation element = mLocation;
        java.lang.String elementName = null;


        // The mask 0x3 joins bit 0x1 with invalidateAll()'s 0x2. After invalidateAll(), 0x2 & 0x3
        // = 0x2, so the name is read. A null location leaves elementName null, and that null is
        // what setText() receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (element != null) {
                    // read element.name
                    elementName = element.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNameText, elementName);
        }
    }

    public LocationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.wellavel.lpg.ui.LocationsViewHolderLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.locationLayout.setTag(null);
        this.locationNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
