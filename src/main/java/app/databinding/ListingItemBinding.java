/*
 * Fills a listing card from the listing held by the base class. The thumbnail URL goes to the
 * image, and text views get the name, the sub-name, the tag and the normal price formatted with
 * the root view's Context. The tag view's visibility is also set from the tag string.
 * invalidateAll marks bit 0x2 and schedules a rebind, and executeBindings snapshots and clears the
 * flags under the lock. When mask 3 is hit, it reads every value once and writes all the views
 * together. The favourite image container is found by id and left untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.Listing;

import app.text.TextBindingAdapters;
import app.ui.BindingAdapters;

import uk.co.omobile.thelondonpass.R;

public class ListingItemBinding extends ListingItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;
  
  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    // Slot 6 is the only view located by id; slots 0 to 5 are the views whose binding tags are
    // cleared in the constructor.
    VIEW_IDS.put(R.id.item_favourite_image_container, 6);
  }
  
  private long dirtyFlags = -1L;
  
  /**
   * The root layout is kept here because the base constructor receives only the child views.
   */
  private final ConstraintLayout rootLayout;
  
  public ListingItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }
  
  private ListingItemBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, 0, (AppCompatImageView)bindings[1], (FrameLayout)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
    this.itemImage.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.itemPrice.setTag(null);
    this.itemSubName.setTag(null);
    this.itemTag.setTag(null);
    this.itemName.setTag(null);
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
    // Read once into a local, so every getter below works on the same listing even if the field is
    // replaced meanwhile.
    Listing listingListingItem = this.listing;
    String listingItemPriceString = null;
    String listingItemSubNameString = null;
    String listingItemImageUrl = null;
    String listingItemNameString = null;
    String listingItemTagString = null;
    if ((dirtyFlags & 3L) != 0L && 
      listingListingItem != null) {
      listingItemSubNameString = listingListingItem.getSubName();
      // The Context for price formatting comes from this binding's root view.
      listingItemPriceString = listingListingItem.getNormalPriceFormat(getRoot().getContext());
      listingItemImageUrl = listingListingItem.getThumbnailImageUrl();
      listingItemNameString = listingListingItem.getName();
      listingItemTagString = listingListingItem.getTag();
    } 
    if ((dirtyFlags & 3L) != 0L) {
      BindingAdapters.loadImage(this.itemImage, listingItemImageUrl);
      TextBindingAdapters.setText(this.itemPrice, listingItemPriceString);
      TextBindingAdapters.setText(this.itemSubName, listingItemSubNameString);
      // The tag text and the tag view's visibility both come from the same string, so a null tag,
      // such as from a null listing, also reaches setVisibleIfNotEmpty.
      TextBindingAdapters.setText(this.itemTag, listingItemTagString);
      BindingAdapters.setVisibleIfNotEmpty(this.itemTag, listingItemTagString);
      TextBindingAdapters.setText(this.itemName, listingItemNameString);
    } 
  }
}
