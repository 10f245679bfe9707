/*
 * Binds the physical pass sync screen. It forwards the view model's title LiveData into the
 * included view_physical_pass binding, held as physicalPassView. Dirty bits are 0x1 when the
 * included binding changes, 0x2 when the title LiveData emits, 0x4 when setViewModel is called and
 * 0x8 on invalidateAll. executeBindings takes and clears the bits under the lock. For any bit in
 * 0xe it reads the title LiveData from the current view model, re-registers it as observed local
 * field 1, and sets its current value on the child. It then runs the child's bindings.
 * setLifecycleOwner passes the same owner to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import uk.co.omobile.thelondonpass.R;

public class SyncPhysicalPassBinding2 extends SyncPhysicalPassBinding  {

    private static final IncludedLayouts includeBinding;
    private static final SparseIntArray sparseIds;

    static {
        // Seven binding slots; the root at slot 0 includes view_physical_pass, which is bound at
        // slot 1.
        includeBinding = new IncludedLayouts(7);
        includeBinding.setIncludes(0, new String[] {"view_physical_pass"}, new int[] {1}, new int[] {R.layout.view_physical_pass});

        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.sync_physical_pass_toolbar, 2);
        sparseIds.put(R.id.sync_digital_pass_title, 3);
        sparseIds.put(R.id.sync_digital_pass_subtitle, 4);
        sparseIds.put(R.id.sync_physical_pass_card_number, 5);
        sparseIds.put(R.id.sync_physical_pass_continue_button, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public SyncPhysicalPassBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includeBinding, sparseIds));
    }

    private SyncPhysicalPassBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the included binding and 1 is the title LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (ConfirmationCodeBaseBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.wellavel.lpg.ui.ViewTitleText) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes physicalPassView a child, so its changes arrive as localFieldId 0 and its bindings
        // run from executeBindings.
        setContainedBinding(physicalPassView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so LiveData it observes follows the same
        // lifecycle as this binding.
        physicalPassView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work held only by the child too.
        if (physicalPassView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x8, which is inside the 0xe mask, so the next pass re-reads
            // the title.
            dirtyFlags = 0x8L;
        }
        physicalPassView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onPassChanged((ConfirmationCodeBaseBinding) object, fieldId);
        case 1:
            // localFieldId 1 carries the LiveData registered by updateLiveDataRegistration(1,
            // ...).
            return onTitleChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPassChanged(ConfirmationCodeBaseBinding Pass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 lies outside the 0xe mask, so a change to the included binding does not
                // re-read the title; the child still gets its pass through executeBindingsOn.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(LiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A new title emission sets 0x2, which makes the next pass read the LiveData's
                // latest value.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.wellavel.lpg.features.lorrinex.syncphysical.SyncPhysicalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Changing the view model sets 0x4, so the next pass fetches the new model's title
            // LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock lets changes made during this pass set new bits and
            // schedule another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String androidxLifecycleLiveDataValueOfViewModelTitle = null;
        com.wellavel.lpg.features.lorrinex.syncphysical.SyncPhysicalViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        // 0xe = 0x2 | 0x4 | 0x8. For example, after setViewModel the flags are 0x4, and 0x4 & 0xe
        // = 4, so the title is read; with flags 0x1 the result is 0 and this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            // Points local field 1 at the current title LiveData, which is null when there is no
            // view model, replacing any earlier registration so that later emissions reach
            // onTitleChanged.
            updateLiveDataRegistration(1, viewModelTitle);


            // The value stays null when there is no LiveData or when it has not emitted yet, and
            // null is then passed to the child's setTitle.
            if (viewModelTitle != null) {
                // read viewModel.title.getValue()
                androidxLifecycleLiveDataValueOfViewModelTitle = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.physicalPassView.setTitle(androidxLifecycleLiveDataValueOfViewModelTitle);
        }
        // Runs after the title has been set, so the child binds the new title in this same pass.
        executeBindingsOn(physicalPassView);
    }
}
