/*
 * Binds an app-information screen made of a toolbar area, a title and four included rows of one
 * item layout, each with a divider. The constructor maps the view tree into 13 slots, hands the
 * rows and views to the base class, registers the rows as contained bindings and calls
 * invalidateAll(). Row changes come in through onFieldChange(), which turns local field ids 0 to 3
 * into dirty bits 0x1 to 0x8. A binding pass then hands the work down to each row. After its
 * initializer, every access to mDirtyFlags runs under this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class AppInfoBinding extends AppInfoBindingBase  {

    /**
     * Slot 1, the ConstraintLayout, holds four includes of view_app_info_item, and these fill
     * slots 2 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views take slots 6 to 12. Slots 0 to 5 are the two roots and the four rows.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"view_app_info_item", "view_app_info_item", "view_app_info_item", "view_app_info_item"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.view_app_info_item, R.layout.view_app_info_item, R.layout.view_app_info_item, R.layout.view_app_info_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_info_toolbar_container, 6);
        sViewsWithIds.put(R.id.app_info_toolbar, 7);
        sViewsWithIds.put(R.id.app_info_title, 8);
        sViewsWithIds.put(R.id.app_info_app_version_divider, 9);
        sViewsWithIds.put(R.id.app_info_os_version_divider, 10);
        sViewsWithIds.put(R.id.app_info_analytics_id_divider, 11);
        sViewsWithIds.put(R.id.app_info_last_synced_divider, 12);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * Both roots are used only by the constructor, to clear their tags.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x8 belong to the four rows in local field order, and invalidateAll() owns 0x10,
                // the next free bit. Each row is also marked, so all of them rebind.
                mDirtyFlags = 0x10L;
        }
        appVersionRow.invalidateAll();
        osVersionRow.invalidateAll();
        analyticsIdRow.invalidateAll();
        lastSyncRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock. The rows are asked outside it, in local field
        // order, and the first pending one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appVersionRow.hasPendingBindings()) {
            return true;
        }
        if (osVersionRow.hasPendingBindings()) {
            return true;
        }
        if (analyticsIdRow.hasPendingBindings()) {
            return true;
        }
        if (lastSyncRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the sender to AbstractInfoRowBinding, so a non-row object under ids 0 to
        // 3 throws ClassCastException. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onAppVersionChanged((AbstractInfoRowBinding) object, fieldId);
            case 1 :
                return onOsVersionChanged((AbstractInfoRowBinding) object, fieldId);
            case 2 :
                return onAnalyticsIdChanged((AbstractInfoRowBinding) object, fieldId);
            case 3 :
                return onLastSyncedChanged((AbstractInfoRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppVersionChanged(AbstractInfoRowBinding AppVersion, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the row, so flags of 0x4 become 0x5 here. True asks for a
            // rebind, and false ignores the change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOsVersionChanged(AbstractInfoRowBinding OsVersion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAnalyticsIdChanged(AbstractInfoRowBinding AnalyticsId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLastSyncedChanged(AbstractInfoRowBinding LastSynced, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The own flags are cleared first, then each row goes to executeBindingsOn() in local field order.
        synchronized(this) {
            // The cleared bits are never read here. Each row's own flags decide what that row
            // redraws.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.appVersionRow);
        ViewDataBinding.executeBindingsOn(this.osVersionRow);
        ViewDataBinding.executeBindingsOn(this.analyticsIdRow);
        ViewDataBinding.executeBindingsOn(this.lastSyncRow);
    }

    public AppInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills the 13-slot array from the root's tree, using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches the four onFieldChange() cases. Slots go in the base class's
        // parameter order, not in index order, and each cast must match the type at that position
        // or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (AbstractInfoRowBinding) bindings[4]
            , (android.view.View) bindings[11]
            , (AbstractInfoRowBinding) bindings[2]
            , (android.view.View) bindings[9]
            , (AbstractInfoRowBinding) bindings[5]
            , (android.view.View) bindings[12]
            , (AbstractInfoRowBinding) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            );
        // The rows are registered, the tags cleared and the binding stored on the root before
        // invalidateAll() asks for the first full pass.
        this.setContainedBinding(analyticsIdRow);
        this.setContainedBinding(appVersionRow);
        this.setContainedBinding(lastSyncRow);
        this.setContainedBinding(osVersionRow);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
