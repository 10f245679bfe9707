/*
 * Binds the search screen to a SearchViewModel so that the search card's visibility follows the
 * view model's empty-state LiveData. setViewModel sets bit 0x2, a LiveData change sets bit 0x1
 * through onFieldChange, and invalidateAll sets bit 0x4. executeBindings snapshots and clears
 * these bits, re-registers the observer on the current LiveData, and reads its value. It shows the
 * card when that value is true and hides it otherwise. All other views are only located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.wellavel.lpg.features.search.SearchViewModel;

import uk.co.omobile.thelondonpass.R;

public class SearchBinding extends FragmentSearchBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEW_IDS;
  
  static {
    VIEW_IDS = new SparseIntArray();
    // Slots 2 to 15 are located by id, while slot 0, the root, and slot 1, the card view, are the
    // views whose binding tags are cleared in the constructor.
    VIEW_IDS.put(R.id.search_app_bar_layout, 2);
    VIEW_IDS.put(R.id.search_toolbar, 3);
    VIEW_IDS.put(R.id.search_toolbar_icon, 4);
    VIEW_IDS.put(R.id.search_toolbar_edit_text, 5);
    VIEW_IDS.put(R.id.search_toolbar_clear_icon, 6);
    VIEW_IDS.put(R.id.search_toolbar_cancel, 7);
    VIEW_IDS.put(R.id.search_button_container, 8);
    VIEW_IDS.put(R.id.search_sort_button, 9);
    VIEW_IDS.put(R.id.search_filter_button, 10);
    VIEW_IDS.put(R.id.search_all_areas_button, 11);
    VIEW_IDS.put(R.id.search_all_types_button, 12);
    VIEW_IDS.put(R.id.search_popular_title, 13);
    VIEW_IDS.put(R.id.search_recycler_view, 14);
    VIEW_IDS.put(R.id.search_empty_state, 15);
  }
  
  private long dirtyFlags = -1L;
  
  private final CoordinatorLayout coordinatorRoot;
  
  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
  }
  
  private SearchBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The 1 is the local field count: one observed LiveData, the empty state, at local id 0.
    super(bindingComponent, root_, 1, (AppCompatButton)bindings[11], (AppCompatButton)bindings[12], (AppBarLayout)bindings[2], (ConstraintLayout)bindings[8], (AppCompatTextView)bindings[15], (AppCompatButton)bindings[10], (AppCompatTextView)bindings[13], (RecyclerView)bindings[14], (AppCompatButton)bindings[9], (Toolbar)bindings[3], (AppCompatButton)bindings[7], (AppCompatImageView)bindings[6], (AppCompatEditText)bindings[5], (AppCompatImageView)bindings[4], (CardView)bindings[1]);
    this.coordinatorRoot = (CoordinatorLayout)bindings[0];
    this.coordinatorRoot.setTag(null);
    this.searchCardView.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  private boolean onChangeEmptyState(LiveData<Boolean> EmptyState, int fieldId) {
    // Only field id 0 is acted on, and the bit it sets falls inside mask 7, so the next
    // executeBindings rereads the value.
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
        return onChangeEmptyState((LiveData<Boolean>)object, fieldId);
    } 
    return false;
  }
  
  @Override
  public void setViewModel(SearchViewModel viewModel) {
    this.viewModel = viewModel;
    // The field is written outside the lock and only the flag update is locked; the rebind is
    // requested after observers are notified.
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    SearchViewModel viewModel = this.viewModel;
    int VIEWEMPTYSTATEVISIBLE = 0;
    long j = dirtyFlags & 7L;
    boolean emptyState = false;
    if ((dirtyFlags & 7L) != 0L) {
      LiveData<Boolean> liveEmptyState;
      if (viewModel != null) {
        liveEmptyState = viewModel.getEmptyState();
      } else {
        liveEmptyState = null;
      } 
      // Registering even when liveEmptyState is null drops the observer on a previous view model's
      // LiveData, so a replaced view model no longer drives the card.
      updateLiveDataRegistration(0, liveEmptyState);
      if (liveEmptyState != null) {
        // safeUnbox turns a null value into false, so a LiveData with no value yet hides the card.
        emptyState = safeUnbox(liveEmptyState.getValue());
      } else {
        emptyState = false;
      } 
      if (j != 0L)
        if (emptyState) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }  
      // 8 is View.GONE and the default 0 is View.VISIBLE. An empty state of true keeps 0 and shows
      // the card, while false or a null view model sets 8 and removes the card from the layout.
      if (!emptyState)
        VIEWEMPTYSTATEVISIBLE = 8; 
    } 
    // Visibility is written whenever any of the three bits was set, including a first bind with no
    // view model, which hides the card.
    if ((dirtyFlags & 7L) != 0L)
      this.searchCardView.setVisibility(VIEWEMPTYSTATEVISIBLE); 
  }
}
