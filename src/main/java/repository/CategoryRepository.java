/*
 * syncCategories fetches the city's category list through ApiClient and writes it to ContentStore
 * under the key categories. Every read goes through getCategories, which loads that key and copies
 * the list. The popular filter and the LiveData variant therefore see only what the last
 * successful save stored.
 */
package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.wellavel.lpg.data.ContentStore;
import com.wellavel.lpg.data.models.Category;
import com.wellavel.lpg.network.ApiClient;
import com.wellavel.lpg.network.ApiResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user's city's categories (listing tags, areas, cuisines, ...): synced from the server,
 * stored on the device and read from there. Lists returned are new lists the caller may change.
 */
@Singleton
public class CategoryRepository {

    /**
     * The TypeToken keeps the generic element type, so a List of Category is built rather than a
     * raw list.
     */
    private static final Type CATEGORIES = new TypeToken<List<Category>>() {}.getType();

    private final ApiClient api;
    private final ContentStore store;

    @Inject
    public CategoryRepository(ApiClient api, ContentStore store) {
        this.api = api;
        this.store = store;
    }

    public boolean syncCategories() {
        ApiResponse<List<Category>> response = api.get(api.cityPath("categories"), CATEGORIES);
        // The checks short-circuit, so nothing is saved on a failed answer or null data, and the
        // result is false when the save itself reports failure.
        return response.isSuccessful() && response.getData() != null && store.save("categories", response.getData());
    }

    public List<Category> getCategories() {
        List<Category> categories = store.load("categories", CATEGORIES);
        // When nothing is stored yet, the result is an empty list, not null.
        return categories != null ? new ArrayList<>(categories) : new ArrayList<>();
    }

    public List<Category> getAllCategories() {
        // Gives the same result as getCategories.
        return getCategories();
    }

    public List<Category> getPopularCategories() {
        List<Category> result = new ArrayList<>();
        for (Category category : getCategories()) {
            if (category.isPopular()) {
                result.add(category);
            }
        }
        return result;
    }

    /** The stored categories, loaded off the main thread. */
    public LiveData<List<Category>> observeCategories() {
        MutableLiveData<List<Category>> data = new MutableLiveData<>();
        // Each call starts a new thread, and postValue delivers the list on the main thread;
        // observers see no value until then.
        new Thread(() -> data.postValue(getCategories())).start();
        return data;
    }
}
