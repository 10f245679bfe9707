/*
 * Wraps a language option row made of a flag image, a name text and a check box, and hands these
 * views to the base class without binding any variables. Its dirty flag only records that
 * invalidateAll has run, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

public class LanguageOptionBinding extends LanguageOptionSelectableBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  static {
    VIEW_IDS.put(R.id.language_option_flag, 1);
    VIEW_IDS.put(R.id.language_option_name, 2);
    VIEW_IDS.put(R.id.language_option_check_box, 3);
  }
  
  /**
   * hasPendingBindings reports true from construction until the first executeBindings, because
   * invalidateAll sets bit 1 and only executeBindings resets it.
   */
  private long dirtyFlags = -1L;
  
  public LanguageOptionBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus the three id-mapped views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }
  
  private LanguageOptionBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The root is bindings[0] and is exposed as container, so this class keeps no
    // separate root field. The other three views are found by id.
    super(bindingComponent, root_, 0, (AppCompatCheckBox)bindings[3], (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2]);
    this.container.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // No observable fields are registered, so no change notification can mark this binding dirty.
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
}
