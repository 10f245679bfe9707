/*
 * Keeps an interest choice as a set of category ids in string form, seeded from preferences and
 * saved back to them. getCategories caches each delivered list in a field. getSelectedCategories,
 * getSelectedInterests and getTrackingLabel filter that cached list by the id set, so they give
 * empty results until an observed getCategories has delivered. toggleCategory changes only the
 * in-memory set until saveInterests runs.
 */
package com.wellavel.lpg.features.interests;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.Category;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import app.ui.AppPreferences;
import app.ui.Resource;
import repository.CategoryRepository;

/**
 * The interests choice: the synced categories, which of them are chosen (kept by id, starting
 * from the saved choice), and saving it.
 */
public class SelectInterestsViewModel extends ViewModel {

    private final CategoryRepository categoryRepository;
    private final AppPreferences preferences;
    private final Set<String> selectedIds = new HashSet<>();
    private List<Category> categories = new ArrayList<>();

    @Inject
    public SelectInterestsViewModel(CategoryRepository categoryRepository, AppPreferences preferences) {
        this.categoryRepository = categoryRepository;
        this.preferences = preferences;
        Set<String> saved = preferences.getSelectedInterests();
        if (saved != null) {
            selectedIds.addAll(saved);
        }
    }

    /**
     * Carries the stored categories once there are any, so the list is built only when synced
     * content exists.
     */
    public LiveData<Resource<List<Category>>> getSyncStatus() {
        // A null or empty list maps to an error resource with no data and no message, so the
        // screen can tell that content has not synced yet.
        return Transformations.map(categoryRepository.observeCategories(),
                list -> list == null || list.isEmpty() ? Resource.<List<Category>>error(null, null) : Resource.success(list));
    }

    public LiveData<List<Category>> getCategories() {
        return Transformations.map(categoryRepository.observeCategories(), list -> {
            // A null list is cached as empty, so the selection getters then return empty lists.
            categories = list != null ? list : new ArrayList<>();
            return categories;
        });
    }

    /**
     * The chosen categories among those last delivered by getCategories.
     */
    public List<Category> getSelectedCategories() {
        List<Category> selected = new ArrayList<>();
        for (Category category : categories) {
            if (selectedIds.contains(String.valueOf(category.getId()))) {
                selected.add(category);
            }
        }
        return selected;
    }

    public void toggleCategory(Category category) {
        String id = String.valueOf(category.getId());
        // remove returns false when the id was absent, and only then is it added. With {"3"},
        // toggling 3 gives {} and toggling 5 gives {"3","5"}.
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
    }

    public void saveInterests() {
        preferences.saveSelectedInterests(new HashSet<>(selectedIds));
        // Marks the choice as made even when no id is chosen.
        preferences.saveHasSetInterests(true);
    }

    /**
     * Names of the chosen categories.
     */
    public List<String> getSelectedInterests() {
        List<String> names = new ArrayList<>();
        for (Category category : getSelectedCategories()) {
            names.add(category.getName());
        }
        return names;
    }

    public String getTrackingLabel() {
        return TextUtils.join(",", getSelectedInterests());
    }
}
