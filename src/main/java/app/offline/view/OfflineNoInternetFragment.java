/*
 * Shows a no-internet screen whose two buttons forward to the host activity: cancel asks the host
 * to handle a back press, and retry asks it to retry. The host is captured in onAttach as a weakly
 * held OfflineCallback, and the layout binding is inflated in onCreateView before the click
 * listeners are attached to its buttons.
 */
package app.offline.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.lang.ref.WeakReference;

import app.databinding.OfflineBindingBase;

import com.wellavel.lpg.features.base.BaseFragment2;

import uk.co.omobile.thelondonpass.R;

public class OfflineNoInternetFragment extends BaseFragment2<Object> {

    private OfflineBindingBase binding;
    /**
     * Held weakly, so get() can return null once the host is no longer reachable; both click paths
     * check for null before calling it.
     */
    private WeakReference<OfflineCallback> callbackRef;

    private void setupListeners() {
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.retryButton.setOnClickListener(this::onRetryClicked);
    }

    private void onCancelClicked(View v) {
        navigateBack();
    }

    private void onRetryClicked(View v) {
        // If the host is gone, the retry tap is dropped without any feedback.
        OfflineCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onRetry();
        }
    }

    public static OfflineNoInternetFragment newInstance() {
        OfflineNoInternetFragment fragment = new OfflineNoInternetFragment();
        return fragment;
    }

    /**
     * The host's back handling runs only while the fragment is attached to an activity and the
     * weak reference still resolves; otherwise the tap does nothing.
     */
    protected void navigateBack() {
        if (getActivity() != null) {
            OfflineCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onBackPressed();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a context that does not implement OfflineCallback throws, so callbackRef is
        // set before any view or click handler can use it.
        if (context instanceof OfflineCallback) {
            callbackRef = new WeakReference<>((OfflineCallback) context);
        } else {
            throw new RuntimeException("Activity is not of type - IOfflineActivityCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupListeners, which reads its buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers_no_internet, container, false);
        setupListeners();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
