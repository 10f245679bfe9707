/*
 * Holds final references to the views of the message details screen for callers: an app bar with
 * toolbar and title, a header image, title, key information and body texts, a call-to-action
 * container with its button, and a listings section with its RecyclerView. A subclass passes the
 * views in the constructor's order, which matches the field order, so two swapped arguments of the
 * same type would bind the wrong views without any error.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/** Abstract binding: the views and variables that callers use. */
public abstract class MessageDetailsBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;
    public final AppCompatImageView headerImage;
    public final AppCompatTextView messageTitle;
    public final AppCompatTextView keyInformationText;
    public final AppCompatTextView bodyText;
    /**
     * The container and its button are held separately, so a caller can act on the whole
     * call-to-action area or on the button alone.
     */
    public final LinearLayout ctaContainer;
    public final AppCompatButton ctaButton;
    public final LinearLayout listingsSection;
    public final RecyclerView listingsRecyclerView;

    protected MessageDetailsBinding(Object component, View root, int localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar, AppCompatTextView toolbarTitle, AppCompatImageView headerImage, AppCompatTextView messageTitle, AppCompatTextView keyInformationText, AppCompatTextView bodyText, LinearLayout ctaContainer, AppCompatButton ctaButton, LinearLayout listingsSection, RecyclerView listingsRecyclerView) {
        super(component, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.headerImage = headerImage;
        this.messageTitle = messageTitle;
        this.keyInformationText = keyInformationText;
        this.bodyText = bodyText;
        this.ctaContainer = ctaContainer;
        this.ctaButton = ctaButton;
        this.listingsSection = listingsSection;
        this.listingsRecyclerView = listingsRecyclerView;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Every variable id is refused, as the layout declares none.
        return false;
    }
}
