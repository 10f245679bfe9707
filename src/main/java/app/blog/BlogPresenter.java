package app.blog;

/**
 * What the blog article screen asks of its host activity.
 */
public interface BlogPresenter {

    /**
     * Loads the article again after the connection dropped.
     */
    void retry();
}
