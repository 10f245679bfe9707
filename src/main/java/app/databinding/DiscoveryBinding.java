/*
 * Holds the views of the fragment_discover screen: a scrolling container with a search bar, a
 * toolbar area, four content sections, a map entry and location buttons. Each section
 * (attractions, blogs, itineraries and near me) has a Group, a RecyclerView and a SeeAllTitleView
 * header. Subclasses pass every view through the protected constructor, and the static inflate
 * overloads build the binding with or without an explicit binding component. No binding variables
 * exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of fragment_discover.
 */
public abstract class DiscoveryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discoveryContainer;
    @NonNull
    public final android.widget.FrameLayout searchContainer;
    @NonNull
    public final com.wellavel.lpg.ui.ScrollingNestedScrollView scrollView;
    /**
     * The search bar is a nested binding object rather than a view, so its own views are reached
     * through that object's fields.
     */
    @NonNull
    public final app.databinding.ViewSearchBinding searchBar;
    @NonNull
    public final com.wellavel.lpg.ui.TransitionLayout toolbarContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    /**
     * These ConstraintLayout Groups apply a visibility change to all the views they reference at
     * once, so showing or hiding a whole section goes through its Group.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group attractionsContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Group blogsContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Group itinerariesContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Group nearMeContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageMapIcon;
    /**
     * There is one RecyclerView per section, in the same order as the Groups above and the headers
     * below.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attractionsList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView blogsList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itinerariesList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nearMeList;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView attractionsHeader;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView blogsHeader;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView itinerariesHeader;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView nearMeHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textMap;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView locationsButton;
    /**
     * nearbyButton is an image view while locationsButton is a text view, so their content is set
     * through different setters.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nearbyButton;

    /**
     * Argument order is fixed and must match what the concrete subclass passes. Swapping two
     * arguments of the same type, such as two RecyclerViews, still compiles but wires the wrong
     * view to a field.
     */
    protected DiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout discoveryContainer,
            android.widget.FrameLayout searchContainer,
            com.wellavel.lpg.ui.ScrollingNestedScrollView scrollView,
            app.databinding.ViewSearchBinding searchBar,
            com.wellavel.lpg.ui.TransitionLayout toolbarContent,
            androidx.appcompat.widget.AppCompatTextView toolbarTitle,
            androidx.constraintlayout.widget.Group attractionsContainer,
            androidx.constraintlayout.widget.Group blogsContainer,
            androidx.constraintlayout.widget.Group itinerariesContainer,
            androidx.constraintlayout.widget.Group nearMeContainer,
            androidx.appcompat.widget.AppCompatImageView imageMapIcon,
            androidx.recyclerview.widget.RecyclerView attractionsList,
            androidx.recyclerview.widget.RecyclerView blogsList,
            androidx.recyclerview.widget.RecyclerView itinerariesList,
            androidx.recyclerview.widget.RecyclerView nearMeList,
            com.wellavel.lpg.ui.SeeAllTitleView attractionsHeader,
            com.wellavel.lpg.ui.SeeAllTitleView blogsHeader,
            com.wellavel.lpg.ui.SeeAllTitleView itinerariesHeader,
            com.wellavel.lpg.ui.SeeAllTitleView nearMeHeader,
            androidx.appcompat.widget.AppCompatTextView textMap,
            androidx.appcompat.widget.AppCompatTextView locationsButton,
            androidx.appcompat.widget.AppCompatImageView nearbyButton) {
        // _localFieldCount tells the framework how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.discoveryContainer = discoveryContainer;
        this.searchContainer = searchContainer;
        this.scrollView = scrollView;
        this.searchBar = searchBar;
        this.toolbarContent = toolbarContent;
        this.toolbarTitle = toolbarTitle;
        this.attractionsContainer = attractionsContainer;
        this.blogsContainer = blogsContainer;
        this.itinerariesContainer = itinerariesContainer;
        this.nearMeContainer = nearMeContainer;
        this.imageMapIcon = imageMapIcon;
        this.attractionsList = attractionsList;
        this.blogsList = blogsList;
        this.itinerariesList = itinerariesList;
        this.nearMeList = nearMeList;
        this.attractionsHeader = attractionsHeader;
        this.blogsHeader = blogsHeader;
        this.itinerariesHeader = itinerariesHeader;
        this.nearMeHeader = nearMeHeader;
        this.textMap = textMap;
        this.locationsButton = locationsButton;
        this.nearbyButton = nearbyButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @NonNull
    public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component argument is handed to the framework as given and may be null.
        return ViewDataBinding.<DiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
    }
}
