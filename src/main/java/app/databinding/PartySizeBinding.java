/*
 * Wraps the party size control: minus and plus images, a number text and a people label, all
 * located by id and handed to the base class. No variables are bound. The dirty flag only tracks
 * whether invalidateAll has run since the last executeBindings, which just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class PartySizeBinding extends PartySizeFilterBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEW_IDS;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.party_size_minus, 1);
    VIEW_IDS.put(R.id.party_size_number, 2);
    VIEW_IDS.put(R.id.party_size_people, 3);
    VIEW_IDS.put(R.id.party_size_plus, 4);
  }
  
  private long dirtyFlags = -1L;
  
  /**
   * The root at slot 0 is kept here because the base constructor receives only the four child
   * views.
   */
  private final ConstraintLayout rootLayout;
  
  public PartySizeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }
  
  private PartySizeBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 0, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatImageView)bindings[4]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only bit used, so hasPendingBindings is true from construction until the
      // first executeBindings.
      this.dirtyFlags = 1L;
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
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
}
