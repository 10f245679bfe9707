/*
 * Gathers the more-options screen for callers: a toolbar with its container and title, and a set
 * of option rows, each reached through its own nested binding, with divider views between them.
 * Seven rows use MoreOptionItemBinding and the messages row uses IndicatorOptionItemBinding, so
 * that one row carries a different set of views. The constructor takes the rows and dividers in
 * the same order as the fields and stores each once.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/** Abstract binding: the views and variables that callers use. */
public abstract class MoreOptionsBindingBase extends ViewDataBinding {
    /**
     * Rows are nested bindings, not views; their own views are reached through them, for example
     * appInfoItem.title.
     */
    public final MoreOptionItemBinding appInfoItem;
    public final View appInfoDivider;
    public final MoreOptionItemBinding faqItem;
    public final View faqDivider;
    public final MoreOptionItemBinding contactItem;
    /**
     * Dividers are plain Views held beside the rows, each placed after a row in constructor order,
     * as contactItem then feedbackDivider.
     */
    public final View feedbackDivider;
    public final MoreOptionItemBinding languageItem;
    public final View languageDivider;
    public final View messageCenterDivider;
    /**
     * The only row typed as IndicatorOptionItemBinding, so its views differ from the icon, value
     * and chevron that the other rows carry.
     */
    public final IndicatorOptionItemBinding messagesItem;
    public final AppCompatTextView moreTitle;
    public final Toolbar moreToolbar;
    public final AppBarLayout moreToolbarContainer;
    public final MoreOptionItemBinding mapItem;
    public final View subwayMapDivider;
    public final MoreOptionItemBinding interestsItem;
    public final View updateInterestDivider;
    public final MoreOptionItemBinding updateLocationOption;
    public final View updateLocationDivider;

    protected MoreOptionsBindingBase(Object component, View root, int localFieldCount, MoreOptionItemBinding appInfoItem, View appInfoDivider, MoreOptionItemBinding faqItem, View faqDivider, MoreOptionItemBinding contactItem, View feedbackDivider, MoreOptionItemBinding languageItem, View languageDivider, View messageCenterDivider, IndicatorOptionItemBinding messagesItem, AppCompatTextView moreTitle, Toolbar moreToolbar, AppBarLayout moreToolbarContainer, MoreOptionItemBinding mapItem, View subwayMapDivider, MoreOptionItemBinding interestsItem, View updateInterestDivider, MoreOptionItemBinding updateLocationOption, View updateLocationDivider) {
        super(component, root, localFieldCount);
        this.appInfoItem = appInfoItem;
        this.appInfoDivider = appInfoDivider;
        this.faqItem = faqItem;
        this.faqDivider = faqDivider;
        this.contactItem = contactItem;
        this.feedbackDivider = feedbackDivider;
        this.languageItem = languageItem;
        this.languageDivider = languageDivider;
        this.messageCenterDivider = messageCenterDivider;
        this.messagesItem = messagesItem;
        this.moreTitle = moreTitle;
        this.moreToolbar = moreToolbar;
        this.moreToolbarContainer = moreToolbarContainer;
        this.mapItem = mapItem;
        this.subwayMapDivider = subwayMapDivider;
        this.interestsItem = interestsItem;
        this.updateInterestDivider = updateInterestDivider;
        this.updateLocationOption = updateLocationOption;
        this.updateLocationDivider = updateLocationDivider;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
