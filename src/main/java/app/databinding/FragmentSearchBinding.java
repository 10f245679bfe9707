/*
 * Exposes the views of a search screen together with a SearchViewModel variable. The views are a
 * toolbar search bar holding an input, clear, back and search buttons, filter, offers and nearby
 * buttons, a map button, a hint, an empty view and a RecyclerView of results. Callers set the view
 * model either through setViewModel or through setVariable with BR.viewModel. The concrete
 * subclass implements setViewModel and so decides what happens with it.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.wellavel.lpg.BR;
import com.wellavel.lpg.features.search.SearchViewModel;

/** Abstract binding: the views and variables that callers use. */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    public final AppCompatButton nearbyButton;
    public final AppCompatButton offersButton;
    public final AppBarLayout appBar;
    public final ConstraintLayout searchButtonContainer;
    public final AppCompatTextView emptyView;
    public final AppCompatButton filterButton;
    public final AppCompatTextView searchHint;
    public final RecyclerView resultsList;
    public final AppCompatImageView mapButton;
    public final Toolbar searchBar;
    public final AppCompatButton backButton;
    public final AppCompatImageView clearButton;
    public final AppCompatEditText searchInput;
    public final AppCompatButton searchButton;
    public final CardView searchCardView;
    /**
     * Protected and without an accessor here, so only the subclass reads or writes it.
     */
    protected SearchViewModel viewModel;

    /**
     * The parameter order differs from the field declarations: filterButton comes first and
     * nearbyButton sixth. Each value is assigned by name, so callers must follow this parameter
     * list. Six AppCompatButtons share a type, and a swap would compile while binding the wrong
     * buttons.
     */
    protected FragmentSearchBinding(Object component, View root, int localFieldCount, AppCompatButton filterButton, AppCompatButton offersButton, AppBarLayout appBar, ConstraintLayout searchButtonContainer, AppCompatTextView emptyView, AppCompatButton nearbyButton, AppCompatTextView searchHint, RecyclerView resultsList, AppCompatButton searchButton, Toolbar searchBar, AppCompatButton backButton, AppCompatImageView clearButton, AppCompatEditText searchInput, AppCompatImageView mapButton, CardView searchCardView) {
        super(component, root, localFieldCount);
        this.nearbyButton = nearbyButton;
        this.offersButton = offersButton;
        this.appBar = appBar;
        this.searchButtonContainer = searchButtonContainer;
        this.emptyView = emptyView;
        this.filterButton = filterButton;
        this.searchHint = searchHint;
        this.resultsList = resultsList;
        this.mapButton = mapButton;
        this.searchBar = searchBar;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.searchCardView = searchCardView;
    }

    public abstract void setViewModel(SearchViewModel viewModel);

    @Override
    public boolean setVariable(int id, Object value) {
        // Only BR.viewModel is accepted. A value of another type under that id fails the cast with
        // ClassCastException, and null passes through to setViewModel.
        if (BR.viewModel == id) {
            setViewModel((SearchViewModel) value);
            return true;
        }
        // Any other id is unknown to this binding.
        return false;
    }
}
