/*
 * Wraps the suggested route screen: a constraint root holding an included sync/buy-pass layout, a
 * toolbar with a title, and a recycler view. The included layout has its own binding, which this
 * class registers as contained and observes as local field 0. invalidateAll, hasPendingBindings
 * and executeBindings each also act on that child, so refreshing this binding refreshes the
 * included one as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import uk.co.omobile.thelondonpass.R;

public class SuggestedRouteBinding extends SuggestedRouteBindingBase {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;
  
  static {
    // 6 slots in total: the include sits inside slot 0, the root, and fills slot 1, while the
    // toolbar views and the list at 2 to 5 are found by id.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(0, new String[]{"view_sync_buy_pass"}, new int[]{1}, new int[]{R.layout.view_sync_buy_pass});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.view_suggested_route_toolbar_container, 2);
    VIEW_IDS.put(R.id.view_suggested_route_toolbar, 3);
    VIEW_IDS.put(R.id.view_suggested_route_toolbar_title, 4);
    VIEW_IDS.put(R.id.view_suggested_route_recycler_view, 5);
  }
  
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout constraintRoot;
  
  public SuggestedRouteBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }
  
  private SuggestedRouteBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The 1 is the local field count, covering the single child binding observed at local id 0.
    super(bindingComponent, root_, 1, (SyncBuyPassBinding)bindings[1], (RecyclerView)bindings[5], (Toolbar)bindings[3], (AppBarLayout)bindings[2], (AppCompatTextView)bindings[4]);
    this.constraintRoot = (ConstraintLayout)bindings[0];
    this.constraintRoot.setTag(null);
    setContainedBinding(this.syncBuyPass);
    setRootTag(root_);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind and bit 0x1 a change reported by the child. The child is
      // invalidated too before the one rebind request.
      this.dirtyFlags = 2L;
    } 
    this.syncBuyPass.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Own flags are checked under the lock first; the child is asked only after the lock is
    // released.
    if (this.syncBuyPass.hasPendingBindings())
      return true; 
    return false;
  }
  
  private boolean onChangeSyncBuyPass(SyncBuyPassBinding SyncBuyPass, int fieldId) {
    // Only field id 0 from the child sets bit 0x1 and returns true; other ids are ignored and
    // return false.
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeSyncBuyPass((SyncBuyPassBinding)object, fieldId);
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Its own bits are cleared without being read; whether the child updates its views depends
      // on the child's own pending state inside executeBindingsOn.
      this.dirtyFlags = 0L;
    } 
    executeBindingsOn(this.syncBuyPass);
  }
}
