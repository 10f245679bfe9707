/*
 * Holds the options screen: a coordinator root with a toolbar, a constraint layout of dividers,
 * and eight included option rows with their own bindings. One of these rows is an indicator row
 * and seven are plain option rows. The class binds no variables of its own and ties the child
 * bindings' lifecycle to its own. invalidateAll, hasPendingBindings and executeBindings each fan
 * out to all eight children. A change notification from any child with field id 0 marks a matching
 * dirty bit here through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.co.omobile.thelondonpass.R;

public class MoreOptionsBinding extends MoreOptionsBindingBase {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;
  
  static {
    // 21 is the total slot count, matching mapBindings below. The includes live inside slot 1, the
    // constraint layout, and fill slots 2 to 9 in order: the indicator layout at 2, then the seven
    // option-item layouts at 3 to 9.
    INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    INCLUDES.setIncludes(1, new String[]{"view_indicator_option_item", "view_more_option_item", "view_more_option_item", "view_more_option_item", "view_more_option_item", "view_more_option_item", "view_more_option_item", "view_more_option_item"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.view_indicator_option_item, R.layout.view_more_option_item, R.layout.view_more_option_item, R.layout.view_more_option_item, R.layout.view_more_option_item, R.layout.view_more_option_item, R.layout.view_more_option_item, R.layout.view_more_option_item});
    VIEW_IDS = new SparseIntArray();
    // Slots 10 to 20 are found by id: the toolbar container, the toolbar, the title and eight
    // dividers.
    VIEW_IDS.put(R.id.more_toolbar_container, 10);
    VIEW_IDS.put(R.id.more_toolbar, 11);
    VIEW_IDS.put(R.id.more_title, 12);
    VIEW_IDS.put(R.id.message_center_divider, 13);
    VIEW_IDS.put(R.id.update_interest_divider, 14);
    VIEW_IDS.put(R.id.language_divider, 15);
    VIEW_IDS.put(R.id.faq_divider, 16);
    VIEW_IDS.put(R.id.app_info_divider, 17);
    VIEW_IDS.put(R.id.feedback_divider, 18);
    VIEW_IDS.put(R.id.subway_map_divider, 19);
    VIEW_IDS.put(R.id.update_location_divider, 20);
  }
  
  private long dirtyFlags = -1L;
  
  private final CoordinatorLayout coordinatorRoot;
  
  private final ConstraintLayout constraintRoot;
  
  public MoreOptionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
  }
  
  private MoreOptionsBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The 8 given to the base constructor is the number of local field ids, one per child binding,
    // matching the eight onChangeDependency handlers below.
    super(bindingComponent, root_, 8, (MoreOptionItemBinding)bindings[6], (View)bindings[17], (MoreOptionItemBinding)bindings[5], (View)bindings[16], (MoreOptionItemBinding)bindings[7], (View)bindings[18], (MoreOptionItemBinding)bindings[4], (View)bindings[15], (View)bindings[13], (IndicatorOptionItemBinding)bindings[2], (AppCompatTextView)bindings[12], (Toolbar)bindings[11], (AppBarLayout)bindings[10], (MoreOptionItemBinding)bindings[8], (View)bindings[19], (MoreOptionItemBinding)bindings[3], (View)bindings[14], (MoreOptionItemBinding)bindings[9], (View)bindings[20]);
    // Registering each included binding as contained routes its rebind requests through this
    // parent. All eight are registered before the constructor's invalidateAll walks them.
    setContainedBinding(this.appInfoItem);
    setContainedBinding(this.faqItem);
    setContainedBinding(this.contactItem);
    setContainedBinding(this.languageItem);
    this.coordinatorRoot = (CoordinatorLayout)bindings[0];
    this.coordinatorRoot.setTag(null);
    this.constraintRoot = (ConstraintLayout)bindings[1];
    this.constraintRoot.setTag(null);
    setContainedBinding(this.messagesItem);
    setContainedBinding(this.mapItem);
    setContainedBinding(this.interestsItem);
    setContainedBinding(this.updateLocationOption);
    setRootTag(root_);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x100 marks a full rebind, while bits 0x1 to 0x80 are the eight per-child bits set by
      // onChangeDependency0 to 7. Each child is invalidated too so it refreshes its own views, and
      // requestRebind is called once after all of them.
      this.dirtyFlags = 256L;
    } 
    this.messagesItem.invalidateAll();
    this.interestsItem.invalidateAll();
    this.languageItem.invalidateAll();
    this.faqItem.invalidateAll();
    this.appInfoItem.invalidateAll();
    this.contactItem.invalidateAll();
    this.mapItem.invalidateAll();
    this.updateLocationOption.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Its own flags are checked under the lock first, then each child in turn, returning on the
    // first one with pending work. The lock is released before any child is asked.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    if (this.messagesItem.hasPendingBindings())
      return true; 
    if (this.interestsItem.hasPendingBindings())
      return true; 
    if (this.languageItem.hasPendingBindings())
      return true; 
    if (this.faqItem.hasPendingBindings())
      return true; 
    if (this.appInfoItem.hasPendingBindings())
      return true; 
    if (this.contactItem.hasPendingBindings())
      return true; 
    if (this.mapItem.hasPendingBindings())
      return true; 
    if (this.updateLocationOption.hasPendingBindings())
      return true; 
    return false;
  }
  
  /**
   * Handlers 0 to 7 differ only in the bit they set: handler n sets 1 << n, so handler 3 sets 0x8.
   * Only field id 0 counts; any other id leaves the flags alone and returns false.
   */
  private boolean onChangeDependency0(MoreOptionItemBinding Dependency, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  private boolean onChangeDependency1(MoreOptionItemBinding Dependency, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }  
    return false;
  }
  
  private boolean onChangeDependency2(MoreOptionItemBinding Dependency, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
        return true;
      }  
    return false;
  }
  
  private boolean onChangeDependency3(IndicatorOptionItemBinding Dependency, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      }  
    return false;
  }
  
  private boolean onChangeDependency4(MoreOptionItemBinding Dependency, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
        return true;
      }  
    return false;
  }
  
  private boolean onChangeDependency5(MoreOptionItemBinding Dependency, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
        return true;
      }  
    return false;
  }
  
  private boolean onChangeDependency6(MoreOptionItemBinding Dependency, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x40L;
        return true;
      }  
    return false;
  }
  
  private boolean onChangeDependency7(MoreOptionItemBinding Dependency, int fieldId) {
    if (fieldId == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x80L;
        return true;
      }  
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks both the handler and the cast type: id 3 is the indicator-item dependency
    // and the other ids are option items. An id outside 0 to 7 returns false.
    switch (localFieldId) {
      case 0:
        return onChangeDependency0((MoreOptionItemBinding)object, fieldId);
      case 1:
        return onChangeDependency1((MoreOptionItemBinding)object, fieldId);
      case 2:
        return onChangeDependency2((MoreOptionItemBinding)object, fieldId);
      case 3:
        return onChangeDependency3((IndicatorOptionItemBinding)object, fieldId);
      case 4:
        return onChangeDependency4((MoreOptionItemBinding)object, fieldId);
      case 5:
        return onChangeDependency5((MoreOptionItemBinding)object, fieldId);
      case 6:
        return onChangeDependency6((MoreOptionItemBinding)object, fieldId);
      case 7:
        return onChangeDependency7((MoreOptionItemBinding)object, fieldId);
    } 
    return false;
  }
  
  @Override
  protected void executeBindings() {
    // The per-child bits are cleared without being read, so each child's own pending state decides
    // what work it does. executeBindingsOn runs each child's pending bindings now, in the same
    // order the children are invalidated.
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    executeBindingsOn(this.messagesItem);
    executeBindingsOn(this.interestsItem);
    executeBindingsOn(this.languageItem);
    executeBindingsOn(this.faqItem);
    executeBindingsOn(this.appInfoItem);
    executeBindingsOn(this.contactItem);
    executeBindingsOn(this.mapItem);
    executeBindingsOn(this.updateLocationOption);
  }
}
