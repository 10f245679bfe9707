/*
 * Fetches the current city's blog posts from the API, stores them under the "blog_posts" key and
 * reads them back from the store. Only syncBlogPosts writes, so the getters see new posts only
 * after a successful sync, and getBlogPost searches the list that getBlogPosts returns.
 */
package sync;

import com.google.gson.reflect.TypeToken;
import com.wellavel.lpg.data.ContentStore;
import com.wellavel.lpg.data.models.Blog;
import com.wellavel.lpg.network.ApiClient;
import com.wellavel.lpg.network.ApiResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user's city's blog posts: synced from the server and stored on the device.
 */
@Singleton
public class CoreSync {

    /**
     * Passed to both api.get and store.load, so the fetched list and the stored list are read as
     * the same element type.
     */
    private static final Type BLOG_POSTS = new TypeToken<List<Blog>>() {}.getType();

    private final ApiClient api;
    private final ContentStore store;

    @Inject
    public CoreSync(ApiClient api, ContentStore store) {
        this.api = api;
        this.store = store;
    }

    public boolean syncBlogPosts() {
        ApiResponse<List<Blog>> response = api.get(api.cityPath("blog-posts"), BLOG_POSTS);
        // The conditions short-circuit, so the store is written only after a successful response
        // that has a body; otherwise the store is left alone and false is returned.
        return response.isSuccessful() && response.getData() != null && store.save("blog_posts", response.getData());
    }

    public List<Blog> getBlogPosts() {
        List<Blog> posts = store.load("blog_posts", BLOG_POSTS);
        // Callers get their own list, and an empty one when nothing has been stored yet.
        return posts != null ? new ArrayList<>(posts) : new ArrayList<>();
    }

    /**
     * Loads the stored posts again on each call, then returns the first post with a matching id,
     * or null.
     */
    public Blog getBlogPost(int id) {
        for (Blog blog : getBlogPosts()) {
            if (blog.getId() == id) {
                return blog;
            }
        }
        return null;
    }
}
