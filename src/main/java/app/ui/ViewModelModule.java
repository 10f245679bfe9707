package app.ui;

import com.wellavel.lpg.features.lorrinex.syncdigital.SyncDigitalViewModel;
import com.wellavel.lpg.features.lorrinex.syncphysical.SyncPhysicalViewModel;
import androidx.lifecycle.ViewModel;


import com.wellavel.lpg.features.more.feedback.FeedbackViewModel;
import com.wellavel.lpg.features.more.help.HelpViewModel;
import com.wellavel.lpg.features.onboarding.OnBoardingViewModel;
import com.wellavel.lpg.features.interests.SelectInterestsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * The view models that {@link ViewModelFactory} builds: one binding each.
 */
@Module
public abstract class ViewModelModule {












    @Binds @IntoMap @ViewModelKey(FeedbackViewModel.class)
    abstract ViewModel feedbackViewModel(FeedbackViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(HelpViewModel.class)
    abstract ViewModel helpViewModel(HelpViewModel viewModel);



    @Binds @IntoMap @ViewModelKey(OnBoardingViewModel.class)
    abstract ViewModel onBoardingViewModel(OnBoardingViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(SelectInterestsViewModel.class)
    abstract ViewModel selectInterestsViewModel(SelectInterestsViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(SyncDigitalViewModel.class)
    abstract ViewModel syncDigitalViewModel(SyncDigitalViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(SyncPhysicalViewModel.class)
    abstract ViewModel syncPhysicalViewModel(SyncPhysicalViewModel viewModel);



}
