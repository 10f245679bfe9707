package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Screen binding that embeds four view_app_info_item rows and observes each one as its own local
 * field. A change in a row sets only that row's bit.
 */
public class AppInfoBinding extends AppInfoBindingBase  {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the coordinator root at 0, the constraint layout at 1, the four rows at 2 to 5
        // included under index 1, and ids 6 to 12.
        sIncludes = new ViewDataBinding.i_2(13);
        sIncludes.a(1, new String[]{"view_app_info_item", "view_app_info_item", "view_app_info_item", "view_app_info_item"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.view_app_info_item, R.layout.view_app_info_item, R.layout.view_app_info_item, R.layout.view_app_info_item});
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
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;


    @Override
    public void w() {
        synchronized(this) {
                // Bits 0x1 to 0x8 belong to the four rows in local field order, and w() owns 0x10,
                // the next free bit. Each row is also marked, so all of them rebind.
                mDirtyFlags = 0x10L;
        }
        appVersionRow.w();
        osVersionRow.w();
        analyticsIdRow.w();
        lastSyncedRow.w();
        F();
    }

    @Override
    public boolean u() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first row with pending work. The remaining rows are not asked.
        if (appVersionRow.u()) {
            return true;
        }
        if (osVersionRow.u()) {
            return true;
        }
        if (analyticsIdRow.u()) {
            return true;
        }
        if (lastSyncedRow.u()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean B(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 follow this order. A new row needs the next id, the next bit and
        // a higher field count passed to super.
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
    protected void l() {
        // The own flags are cleared first, then each row goes to n() in local field order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.n(this.appVersionRow);
        ViewDataBinding.n(this.osVersionRow);
        ViewDataBinding.n(this.analyticsIdRow);
        ViewDataBinding.n(this.lastSyncedRow);
    }

    public AppInfoBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppInfoBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order, with each row
        // followed by a divider View. The 4 must equal the number of observed rows.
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
        this.H(analyticsIdRow);
        this.H(appVersionRow);
        this.H(lastSyncedRow);
        this.H(osVersionRow);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        J(root);
        w();
    }

}
