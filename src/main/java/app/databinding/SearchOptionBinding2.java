/*
 * Binds a search option title row. The LinearLayout root is kept in a private field, while a
 * divider view and a title text are handed to ItemSearchOptionTitleBinding. With no variables to
 * bind, the flag records only whether a rebind has been requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class SearchOptionBinding2 extends ItemSearchOptionTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_option_divider, 1);
        sViewsWithIds.put(R.id.search_option_title, 2);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SearchOptionBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the divider and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Divider (slot 1) is passed before title (slot 2) to match the parent constructor. A
        // missing id leaves that field null.
        super(bindingComponent, root, 0,
                bindings[1] == null ? null : (View) bindings[1],
                bindings[2] == null ? null : (TextView) bindings[2]
        );
        // Slot 0 is the root view, cast without a null check so its tag can be cleared next.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, so it is assigned instead of ORed.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // The rebind only clears the flag, since no view content here comes from data.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
