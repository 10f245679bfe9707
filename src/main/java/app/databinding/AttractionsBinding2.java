/*
 * Binds the attractions screen layout to typed view references and forwards all binding work to
 * the single included search layout, which is its only source of changes. The static tables tell
 * mapBindings which slot of a 23-element array each view lands in, and the private constructor
 * casts those slots into the base class fields. Dirty bits in dirtyFlags record pending work: a
 * change on the search binding sets one bit and invalidateAll sets another. executeBindings clears
 * them and rebinds the search layout. Every read and write of dirtyFlags happens under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.ui.ScrollingNestedScrollView;
import com.wellavel.lpg.ui.SeeAllTitleView;
import com.wellavel.lpg.ui.TransitionLayout;

import uk.co.omobile.thelondonpass.R;

public class AttractionsBinding2 extends AttractionsBinding {
    /**
     * Says the view in slot 1 contains an include of the view_search layout, whose binding is
     * placed in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES.setIncludes(1, new String[]{"view_search"}, new int[]{2}, new int[]{R.layout.view_search});
        // Maps each layout id to its slot in the bindings array, here slots 3 to 22; slots 0 and 1
        // are found without ids.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.attraction_nested_scrollview, 3);
        VIEWS_WITH_IDS.put(R.id.rv_categories, 4);
        VIEWS_WITH_IDS.put(R.id.see_all_component_top_ten, 5);
        VIEWS_WITH_IDS.put(R.id.rv_top_ten, 6);
        VIEWS_WITH_IDS.put(R.id.see_all_component_recommended_for_you, 7);
        VIEWS_WITH_IDS.put(R.id.rv_recommended_for_you, 8);
        VIEWS_WITH_IDS.put(R.id.ll_premium_attractions, 9);
        VIEWS_WITH_IDS.put(R.id.see_all_component_premium, 10);
        VIEWS_WITH_IDS.put(R.id.text_premium_body, 11);
        VIEWS_WITH_IDS.put(R.id.rv_premium, 12);
        VIEWS_WITH_IDS.put(R.id.see_all_component_your_favourites, 13);
        VIEWS_WITH_IDS.put(R.id.rv_your_favourites, 14);
        VIEWS_WITH_IDS.put(R.id.cl_no_favourites_container, 15);
        VIEWS_WITH_IDS.put(R.id.image_no_favourites, 16);
        VIEWS_WITH_IDS.put(R.id.text_no_favourites, 17);
        VIEWS_WITH_IDS.put(R.id.see_all_component_all_attractions, 18);
        VIEWS_WITH_IDS.put(R.id.rv_all_attractions, 19);
        VIEWS_WITH_IDS.put(R.id.see_all_component_explore_by_area, 20);
        VIEWS_WITH_IDS.put(R.id.rv_areas, 21);
        VIEWS_WITH_IDS.put(R.id.attraction_toolbar_title, 22);
    }

    /**
     * Starts with every bit set, so a new binding reports pending work before its first pass. Bit
     * 0x1 means the search binding changed, and bit 0x2 means invalidateAll was called.
     */
    private long dirtyFlags = -1;

    public AttractionsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    private AttractionsBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observed fields, field 0 being the search binding handled in
        // onFieldChange. Each cast must match the view type at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (ScrollingNestedScrollView) bindings[3]
                , (ViewSearchBinding) bindings[2]
                , (TransitionLayout) bindings[1]
                , (AppCompatTextView) bindings[22]
                , (ConstraintLayout) bindings[15]
                , (FrameLayout) bindings[0]
                , (AppCompatImageView) bindings[16]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[14]
                , (SeeAllTitleView) bindings[18]
                , (SeeAllTitleView) bindings[20]
                , (SeeAllTitleView) bindings[10]
                , (SeeAllTitleView) bindings[7]
                , (SeeAllTitleView) bindings[5]
                , (SeeAllTitleView) bindings[13]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[11]
        );
        // Makes this binding the parent of the search binding, so the search binding's change
        // events come back here.
        setContainedBinding(this.searchToolbar);
        // The header and root views are not in the id table, so mapBindings finds them by tag;
        // those tags are reset now that the views are resolved.
        this.headerLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object oObj, int fieldId) {
        switch (i) {
            case 0 :
                return onChangeSearch((ViewSearchBinding) oObj, fieldId);
        }
        return false;
    }

    /**
     * Returning true lets the base class schedule a rebind; any field id other than 0 returns
     * false and triggers nothing.
     */
    private boolean onChangeSearch(ViewSearchBinding search, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the search layout rebinds, so a change that arrives during that
        // pass sets a bit again and is not lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This layout has no expressions of its own, so binding it means running the pending
        // bindings of the search layout right away.
        ViewDataBinding.executeBindingsOn(this.searchToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search binding counts as pending work here too.
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2, then invalidates the search binding as well
            // before a single rebind is requested.
            this.dirtyFlags = 0x2;
        }
        searchToolbar.invalidateAll();
        requestRebind();
    }
}
