/*
 * Binds a Listing to a list row by putting its name and sub-name into two text views and loading
 * its thumbnail URL into an image view. setListing stores the listing and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings then takes and clears the
 * bits under the object's lock, and it pushes fresh values only when a bit inside mask 3 was set.
 * The chevron and overlay views are only located by id and are not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.Listing;

import app.text.TextBindingAdapters;
import app.ui.BindingAdapters;

import uk.co.omobile.thelondonpass.R;

public class AttractionItemBinding extends AttractionHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  /**
   * Maps layout ids to slots for the views found by id, here slots 4 and 5. Slots 0 to 3 are the
   * views whose binding tags are cleared in the constructor.
   */
  private static final SparseIntArray VIEW_IDS;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.view_attractions_first_attraction_overlay, 4);
    VIEW_IDS.put(R.id.view_attractions_first_attraction_chevron, 5);
  }
  
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces this with 2.
   */
  private long dirtyFlags = -1L;
  
  public AttractionItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 6 is the length of the bindings array, slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }
  
  private AttractionItemBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 0, (AppCompatImageView)bindings[5], (FrameLayout)bindings[0], (AppCompatTextView)bindings[3], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[2]);
    this.container.setTag(null);
    this.subtitleText.setTag(null);
    this.icon.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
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
  public void setListing(Listing listing) {
    this.listing = listing;
    // Only the flag update is locked, so a concurrent executeBindings either sees bit 0x1 or runs
    // before it is set and is followed by the rebind requested below.
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Listing listingListingItem = this.listing;
    String listingItemSubNameString = null;
    String listingItemImageUrl = null;
    String listingItemNameString = null;
    // If bit 0x1 is set and the listing is null, the three strings stay null but the adapters
    // below are still called, with null.
    if ((dirtyFlags & 3L) != 0L && 
      listingListingItem != null) {
      listingItemSubNameString = listingListingItem.getSubName();
      listingItemImageUrl = listingListingItem.getThumbnailImageUrl();
      listingItemNameString = listingListingItem.getName();
    } 
    if ((dirtyFlags & 3L) != 0L) {
      TextBindingAdapters.setText(this.subtitleText, listingItemSubNameString);
      BindingAdapters.loadImage(this.icon, listingItemImageUrl);
      TextBindingAdapters.setText(this.titleText, listingItemNameString);
    } 
  }
}
