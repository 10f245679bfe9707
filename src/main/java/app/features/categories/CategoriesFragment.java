/*
 * Shows a list of categories or areas passed in through arguments and, when one is tapped, opens
 * the matching attractions in a separate listings screen. newInstance stores the categories and a
 * type string in the arguments, and onCreateView reads them back after the toolbar and list are
 * set up. A tap calls observeListings, which subscribes to the view model's attraction listings.
 * When they arrive, showListings filters them by the tapped category and openListings starts the
 * listings activity.
 */
package app.features.categories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.features.attractions.AttractionsViewModel;
import com.wellavel.lpg.features.attractions.ViewListingsActivity;
import com.wellavel.lpg.features.base.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

import app.adapter.InterestsAdapter;
import app.databinding.ViewCategoriesBaseBinding;
import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

public class CategoriesFragment extends BaseFragment2<AttractionsViewModel> {
    /**
     * Argument key for the type string that picks both the title and the grid width.
     */
    private static final String ARG_CATEGORY_EXTRA_TYPE = "arg_category_extra_type";
    public static final String ARG_CATEGORY_EXTRA_CATEGORIES = "arg_category_extra_catgories";

    private InterestsAdapter categoriesAdapter;
    /**
     * Read from the arguments in onCreateView and compared case-insensitively with "listing" and
     * "area".
     */
    private String type;

    private ViewCategoriesBaseBinding binding;

    private void setupCategoryList() {
        // Each tapped category is passed on to observeListings.
        categoriesAdapter = new InterestsAdapter(InterestsAdapter.VIEW_TYPE_DISPLAY, category -> observeListings(category));
        binding.categoriesList.setAdapter(categoriesAdapter);
    }

    private void setupToolbar() {
        Context ctx = getContext();
        // Skipped when the fragment has no context, which leaves the toolbar with no icon and no
        // back action.
        if (ctx != null) {
            binding.toolbar.setNavigationIcon(AppUiUtils.resolveTintedThemeDrawable(ctx, R.attr.NavigationUpArrow, R.attr.DisplayCategoryNavigationIconColor));
            binding.toolbar.setNavigationOnClickListener((View v) -> onNavigationClick(v));
        }
    }

    private void showListings(Category categoryResult, List<Listing> listings) {
        if (listings != null) {
            // Areas open in 3 columns and everything else in 2, so a type of "Area" gives 3 and
            // "listing" gives 2. The filtered result is copied into an ArrayList because
            // openListings takes that type. Null listings open nothing.
            openListings(new ArrayList<>(((AttractionsViewModel) viewModel).filterByCategory(listings, categoryResult)), categoryResult.getName(), (type.equalsIgnoreCase("area") ? 3 : 2));
        }
    }

    /**
     * Removing the observers first leaves only the latest tap's callback registered, so an earlier
     * category is not opened again when the listings update.
     */
    private void observeListings(Category categoryResult) {
        ((AttractionsViewModel) viewModel).getAttractionListings().removeObservers(getViewLifecycleOwner());
        ((AttractionsViewModel) viewModel).getAttractionListings().observe(getViewLifecycleOwner(), listings -> showListings(categoryResult, listings));
    }

    private void onNavigationClick(View view) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public static CategoriesFragment newInstance(ArrayList<Category> categories, String type) {
        CategoriesFragment categoriesFragment = new CategoriesFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_CATEGORY_EXTRA_CATEGORIES, categories);
        args.putString(ARG_CATEGORY_EXTRA_TYPE, type);
        categoriesFragment.setArguments(args);
        return categoriesFragment;
    }

    public void openListings(ArrayList<Listing> listings, String categoryName, int spanCount) {
        // The "see all" category name is shown under the general attractions title instead.
        if (categoryName.equals(getString(R.string.view_attractions_see_all_category_name))) {
            categoryName = getString(R.string.attractions);
        }

        Context ctx = getContext();
        if (ctx != null) {
            startActivity(ViewListingsActivity.createIntent(ctx, listings, categoryName, spanCount));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before setupToolbar and setupCategoryList run, because both use
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_categories, container, false);

        // Injection runs before initViewModel, ahead of any use of the view model.
        getComponent().inject(this);

        initViewModel(AttractionsViewModel.class);
        setupToolbar();
        setupCategoryList();

        Bundle args = getArguments();
        if (args != null) {
            ArrayList<Category> categoryNames = args.getParcelableArrayList(ARG_CATEGORY_EXTRA_CATEGORIES);

            // With missing or empty categories the list stays empty and the title is left
            // untouched.
            if (categoryNames != null && categoryNames.size() > 0) {
                if (categoriesAdapter != null)
                    categoriesAdapter.setCategories(categoryNames);

                type = args.getString(ARG_CATEGORY_EXTRA_TYPE);

                // Any type other than "listing", null included, gets the areas title.
                if ("listing".equalsIgnoreCase(type))
                    binding.titleText.setText(getString(R.string.categories));
                else
                    binding.titleText.setText(getString(R.string.areas));
            }
        }
        return binding.getRoot();
    }
}
