package app.blog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellavel.lpg.data.models.Blog;

import javax.inject.Inject;

import sync.CoreSync;

/**
 * A blog article: the stored post, fetched with the city's blog posts when it is not stored yet.
 */
public class BlogViewModel extends ViewModel {

    private final CoreSync coreSync;
    private final MutableLiveData<Boolean> connectionState = new MutableLiveData<>();

    @Inject
    public BlogViewModel(CoreSync coreSync) {
        this.coreSync = coreSync;
    }

    /**
     * Loaded off the main thread; a post that is neither stored nor fetched comes as null, and a
     * failed fetch reports the connection as lost.
     */
    public LiveData<Blog> getBlog(int blogId) {
        MutableLiveData<Blog> blog = new MutableLiveData<>();
        new Thread(() -> {
            Blog post = coreSync.getBlogPost(blogId);
            if (post == null) {
                if (coreSync.syncBlogPosts()) {
                    post = coreSync.getBlogPost(blogId);
                } else {
                    connectionState.postValue(false);
                }
            }
            blog.postValue(post);
        }).start();
        return blog;
    }

    public LiveData<Boolean> getConnectionState() {
        return connectionState;
    }
}
