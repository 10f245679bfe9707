/*
 * Wires the discovery screen's views, including an included search bar layout, into the fields of
 * DiscoveryBinding and keeps the search bar's bindings in step with this one. The public
 * constructor has mapBindings fill a 22-slot array from the includes table and viewIdIndex, the
 * private one hands each slot to the superclass, and invalidateAll then schedules a first bind. A
 * whole-object change in the search bar reaches onFieldChange and sets bit 0x1, while
 * invalidateAll sets 0x2. Every method here changes dirtyFlags under synchronized(this), and
 * executeBindings clears the bits and runs the search bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class DiscoveryBindingImpl extends DiscoveryBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdIndex;
    static {
        // The array has 22 slots. The layout in slot 1 includes view_search, whose binding goes
        // into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(1,
            new String[] {"view_search"},
            new int[] {2},
            new int[] {uk.co.omobile.thelondonpass.R.layout.view_search});
        viewIdIndex = new SparseIntArray();
        // Ids for the plain views in slots 3 to 21, which must not reuse slots 0 to 2.
        viewIdIndex.put(R.id.discovery_nested_scrollview, 3);
        viewIdIndex.put(R.id.discovery_content, 4);
        viewIdIndex.put(R.id.group_attractions, 5);
        viewIdIndex.put(R.id.see_all_component_attractions, 6);
        viewIdIndex.put(R.id.rv_attractions, 7);
        viewIdIndex.put(R.id.group_near_me, 8);
        viewIdIndex.put(R.id.see_all_component_near_me, 9);
        viewIdIndex.put(R.id.rv_near_me, 10);
        viewIdIndex.put(R.id.group_itineraries, 11);
        viewIdIndex.put(R.id.see_all_component_itineraries, 12);
        viewIdIndex.put(R.id.rv_itineraries, 13);
        viewIdIndex.put(R.id.group_blog, 14);
        viewIdIndex.put(R.id.see_all_component_blogs, 15);
        viewIdIndex.put(R.id.rv_blogs, 16);
        viewIdIndex.put(R.id.text_map, 17);
        viewIdIndex.put(R.id.image_map_icon, 18);
        viewIdIndex.put(R.id.discovery_toolbar_title, 19);
        viewIdIndex.put(R.id.discovery_locations_button, 20);
        viewIdIndex.put(R.id.discovery_nearby_button, 21);
    }

    public DiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root and returns the 22 slots: slot 2 gets the included search bar
        // binding and slots 3 to 21 the views found by id, while slots 0 and 1, absent from
        // viewIdIndex, come from views tagged in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdIndex));
    }
    private DiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: index 0 is the search bar, the one field onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.wellavel.lpg.ui.ScrollingNestedScrollView) bindings[3]
            , (ViewSearchBinding) bindings[2]
            , (com.wellavel.lpg.ui.TransitionLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.wellavel.lpg.ui.SeeAllTitleView) bindings[6]
            , (com.wellavel.lpg.ui.SeeAllTitleView) bindings[15]
            , (com.wellavel.lpg.ui.SeeAllTitleView) bindings[12]
            , (com.wellavel.lpg.ui.SeeAllTitleView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            );
        // Mapping has already used the layout tags on these two views, so they are cleared.
        this.discoveryContainer.setTag(null);
        // Makes this binding the container of the search bar binding, so a rebind the search bar
        // asks for is passed up here.
        setContainedBinding(this.searchBar);
        this.searchContainer.setTag(null);
        setRootTag(root);
        // Must come after the super call, because invalidateAll uses searchBar.
        invalidateAll();
    }

    private boolean onChangeViewSearch(ViewSearchBinding ViewSearch, int fieldId) {
        // Only field id 0, a change to the search bar as a whole, sets bit 0x1 and returns true;
        // changes to single properties return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSearch((ViewSearchBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since the one thing to do, rebinding the
            // search bar, is done whichever bit was set.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.searchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included search bar counts as pending here, even when this binding's
        // own bits are clear.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops a pending 0x1, which loses nothing because executeBindings
            // does the same work for either bit.
            dirtyFlags = 0x2L;
        }
        // The search bar is invalidated too, so its own bindings rerun in the next pass.
        searchBar.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
