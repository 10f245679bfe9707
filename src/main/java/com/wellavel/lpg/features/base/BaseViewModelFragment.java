package com.wellavel.lpg.features.base;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base fragment with its own view model and the host activity's view model.
 */
public abstract class BaseViewModelFragment<VM, AVM extends ViewModel> extends BaseFragment2<VM> {

    private AVM activityViewModel;

    protected void initActivityViewModel(Class<AVM> viewModelClass) {
        activityViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(viewModelClass);
    }

    @Nullable
    protected AVM getActivityViewModel() {
        return isAdded() ? activityViewModel : null;
    }
}
