/*
 * An abstract binding that holds typed references to the views of the
 * item_one_large_card_three_list_cards layout: a card container, card, image, list, see-all title
 * and three text views. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. setVariable rejects every
 * variable id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavel.lpg.ui.SeeAllTitleView;

import uk.co.omobile.thelondonpass.R;

public abstract class ItemOneLargeCardThreeListCardsBinding extends ViewDataBinding {

  public final ConstraintLayout cardContainer;

  public final CardView cardView;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final SeeAllTitleView seeAllTitle;

  public final AppCompatTextView tagView;

  public final AppCompatTextView badgeView;

  public final AppCompatTextView subtitleView;

  /**
   * Stores the views passed in by the concrete binding; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemOneLargeCardThreeListCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardContainer, CardView cardView,
      AppCompatImageView imageView, RecyclerView recyclerView, SeeAllTitleView seeAllTitle,
      AppCompatTextView tagView, AppCompatTextView badgeView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardView = cardView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.seeAllTitle = seeAllTitle;
    this.tagView = tagView;
    this.badgeView = badgeView;
    this.subtitleView = subtitleView;
  }

  public static ItemOneLargeCardThreeListCardsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneLargeCardThreeListCardsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because this layout's generated binding extends this class. root and
    // attachToRoot are passed on as LayoutInflater uses them.
    return (ItemOneLargeCardThreeListCardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_one_large_card_three_list_cards, root, attachToRoot, component);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the caller that the variable was not applied.
        return false;
    }
}
