/*
 * Displays a pass taken from saved state or the "pass_data" argument and binds the pass model
 * built by MyPassesViewModel into the layout. The details tap passes the same pass back to that
 * view model to open. The activity-level MainViewModel handles returning to the passes tab.
 * bindContent depends on the binding, the injected components and the view model created in
 * onCreateView.
 */
package app.pass.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.MainViewModel;
import com.wellavel.lpg.data.models.DigitalPass;
import com.wellavel.lpg.features.base.BaseViewModelFragment;
import com.wellavel.lpg.features.mypasses.MyPassesViewModel;

import app.databinding.PassBindingBase;

import uk.co.omobile.thelondonpass.R;

/**
 * Displays a synced pass. The back button returns to the pass list and the
 * details button opens the details of the pass.
 */
public class SyncedPassFragment extends BaseViewModelFragment<MyPassesViewModel, MainViewModel> {

    private PassBindingBase binding;

    /**
     * Set in onCreateView and saved under "pass_data"; null until the view has been created.
     */
    private DigitalPass pass;

    private void returnToPassList() {
        MainViewModel navigator = getActivityViewModel();
        if (navigator != null) {
            navigator.selectTab(MainActivity.TAB_PASSES, 0);
        }
    }

    private void setupListeners() {
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        returnToPassList();
    }

    private void onDetailsClicked(View v) {
        viewModel.openPassDetails(pass);
    }

    public static SyncedPassFragment newInstance(DigitalPass pass) {
        SyncedPassFragment fragment = new SyncedPassFragment();
        Bundle b = new Bundle();
        b.putParcelable("pass_data", pass);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Returns null if called before onCreateView has run or when no pass was supplied.
     */
    public DigitalPass getPass() {
        return pass;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_synced_pass, container, false);
        getComponent().inject(this);
        initViewModel(MyPassesViewModel.class);
        initActivityViewModel(MainViewModel.class);

        if (savedInstanceState != null && savedInstanceState.containsKey("pass_data")) {
            pass = savedInstanceState.getParcelable("pass_data");
        }
        // This read is not conditional, so whenever arguments exist their pass replaces the one
        // restored from saved state just above.
        if (getArguments() != null) {
            pass = getArguments().getParcelable("pass_data");
        }
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setupListeners();
        bindContent();

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("pass_data", pass);
    }

    /**
     * Copies the field into a local before the null check. The details listener is attached only
     * when a pass exists, so openPassDetails is never reached with a null pass.
     */
    public void bindContent() {
        DigitalPass pass = this.pass;
        if (pass != null) {
            binding.setPassData(viewModel.createPassModel(pass));
            binding.detailsButton.setOnClickListener(this::onDetailsClicked);
        }
    }

}
