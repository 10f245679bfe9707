/*
 * Binds the fragment_map layout: a static table maps view ids and the one included layout to slots
 * of a nine-entry array that ViewDataBinding.mapBindings fills from the inflated tree, and the
 * private constructor casts those slots into the base class fields. A long of dirty bits, guarded
 * by synchronizing on the binding, records pending work; invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it and forwards to the included search binding. Invalidation
 * and pending state of the included binding are passed along, so the two rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/** Binding of fragment_map: the views by id, the included bindings. */
public class MapAttractionsBinding extends MapAttractionsBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine slots: 0 is the root, 1 the included view_search, and 2 to 8 the views with ids
        // registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Registers the include under root slot 0, stored at slot 1 with layout view_search, so
        // mapBindings places a ViewSearchBinding there rather than a plain view.
        sIncludes.setIncludes(0, new String[] {"view_search"}, new int[] {1}, new int[] {R.layout.view_search});
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.filter_button, 4);
        sViewsWithIds.put(R.id.locate_button, 5);
        sViewsWithIds.put(R.id.categories_list, 6);
        sViewsWithIds.put(R.id.listings_list, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }

    /**
     * All bits are set at creation; the constructor's invalidateAll then replaces the value with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public MapAttractionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MapAttractionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed field, id 0, which is the only id
        // onFieldChange accepts.
        super(bindingComponent, root, 1
            , (ViewSearchBinding) bindings[1]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the container of the included one, so a rebind the included binding
        // requests is passed up to this binding.
        setContainedBinding(this.searchToolbar);
        // Stores this binding in the root view's tag so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the general invalidation flag, kept apart from bit 0x1, which
            // onFieldChange uses for local field 0.
            mDirtyFlags = 0x2L;
        }
        this.searchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search binding counts too, even when this binding's own
        // flags are clear.
        if (this.searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0, the all-properties id, sets a bit: localFieldId 0
        // gives 1L << 0 = 0x1; anything else returns false.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the included binding executes, so a change raised while it runs
        // marks fresh work instead of being lost.
        executeBindingsOn(this.searchToolbar);
    }
}
