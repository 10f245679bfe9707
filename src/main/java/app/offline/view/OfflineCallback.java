package app.offline.view;

/**
 * Host of OfflineNoInternetFragment: cancel leaves through onBackPressed, retry through onRetry.
 */
public interface OfflineCallback {

    void onRetry();

    void onBackPressed();
}
