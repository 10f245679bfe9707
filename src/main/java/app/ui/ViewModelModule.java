/*
 * Dagger module whose abstract methods are never called. Each one, marked @Binds @IntoMap with a
 * ViewModelKey, adds an entry to the Map<Class<? extends ViewModel>, Provider<ViewModel>> that
 * ViewModelFactory receives. The key is the class a screen asks for, and the value is a provider
 * that Dagger builds from the parameter type, so each view model needs a constructor Dagger can
 * call. A view model with no method here makes the factory throw IllegalArgumentException when it
 * is requested.
 */
package app.ui;

import com.wellavel.lpg.features.lorrinex.syncdigital.SyncDigitalViewModel;
import com.wellavel.lpg.features.lorrinex.syncphysical.SyncPhysicalViewModel;
import com.wellavel.lpg.features.mypasses.MyPassesViewModel;
import com.wellavel.lpg.features.mypasses.viewbyoattractions.AttractionPassesViewModel;
import com.wellavel.lpg.features.mypasses.viewbyoattractions.ViewPassAttractionsViewModel;
import androidx.lifecycle.ViewModel;

import app.blog.BlogViewModel;

import com.wellavel.lpg.MainViewModel;
import com.wellavel.lpg.features.attractions.AttractionsViewModel;
import com.wellavel.lpg.features.discover.DiscoverViewModel;
import com.wellavel.lpg.features.listingdetails.ListingDetailsViewModel;
import com.wellavel.lpg.features.map.MapViewModel;
import com.wellavel.lpg.features.offers.OffersViewModel;
import com.wellavel.lpg.features.offers.AddAddressViewModel;
import com.wellavel.lpg.features.offers.BookNowViewModel;
import com.wellavel.lpg.features.offers.OffersCheckoutPresenter;
import com.wellavel.lpg.features.search.SearchViewModel;

import com.wellavel.lpg.features.more.MoreViewModel;
import com.wellavel.lpg.features.more.feedback.FeedbackViewModel;
import com.wellavel.lpg.features.more.help.HelpViewModel;
import com.wellavel.lpg.features.more.currency.CurrencyViewModel;
import com.wellavel.lpg.features.more.messagecenter.MessageCenterViewModel;
import com.wellavel.lpg.features.onboarding.OnBoardingViewModel;
import com.wellavel.lpg.features.interests.SelectInterestsViewModel;
import com.wellavel.lpg.features.itinerarybuilder.addlistingtoitinerary.AddListingToItineraryViewModel;
import com.wellavel.lpg.features.itinerarybuilder.createitinerary.CreateItineraryViewModel;
import com.wellavel.lpg.features.itinerarybuilder.viewitineraries.ViewItinerariesViewModel;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ViewItineraryViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * The view models that {@link ViewModelFactory} builds: one binding each.
 */
@Module
public abstract class ViewModelModule {

    /**
     * The key class and the parameter type must be the same class, since the factory casts what
     * the provider returns to the requested class.
     */
    @Binds @IntoMap @ViewModelKey(MainViewModel.class)
    abstract ViewModel mainViewModel(MainViewModel viewModel);

    /**
     * Dagger rejects two entries with the same key in one map, so each class may appear in only
     * one of these methods.
     */
    @Binds @IntoMap @ViewModelKey(DiscoverViewModel.class)
    abstract ViewModel discoverViewModel(DiscoverViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(AttractionsViewModel.class)
    abstract ViewModel attractionsViewModel(AttractionsViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(OffersViewModel.class)
    abstract ViewModel offersViewModel(OffersViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(AddAddressViewModel.class)
    abstract ViewModel addAddressViewModel(AddAddressViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(BookNowViewModel.class)
    abstract ViewModel bookNowViewModel(BookNowViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(OffersCheckoutPresenter.class)
    abstract ViewModel offersCheckoutPresenter(OffersCheckoutPresenter viewModel);

    @Binds @IntoMap @ViewModelKey(ListingDetailsViewModel.class)
    abstract ViewModel listingDetailsViewModel(ListingDetailsViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(MapViewModel.class)
    abstract ViewModel mapViewModel(MapViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(SearchViewModel.class)
    abstract ViewModel searchViewModel(SearchViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(MoreViewModel.class)
    abstract ViewModel moreViewModel(MoreViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(FeedbackViewModel.class)
    abstract ViewModel feedbackViewModel(FeedbackViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(HelpViewModel.class)
    abstract ViewModel helpViewModel(HelpViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(CurrencyViewModel.class)
    abstract ViewModel currencyViewModel(CurrencyViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(MessageCenterViewModel.class)
    abstract ViewModel messageCenterViewModel(MessageCenterViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(OnBoardingViewModel.class)
    abstract ViewModel onBoardingViewModel(OnBoardingViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(SelectInterestsViewModel.class)
    abstract ViewModel selectInterestsViewModel(SelectInterestsViewModel viewModel);

    /**
     * These two sync screens each have their own key, so a screen gets the view model of the class
     * it names and never the other one.
     */
    @Binds @IntoMap @ViewModelKey(SyncDigitalViewModel.class)
    abstract ViewModel syncDigitalViewModel(SyncDigitalViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(SyncPhysicalViewModel.class)
    abstract ViewModel syncPhysicalViewModel(SyncPhysicalViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(MyPassesViewModel.class)
    abstract ViewModel myPassesViewModel(MyPassesViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(AttractionPassesViewModel.class)
    abstract ViewModel attractionPassesViewModel(AttractionPassesViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(ViewPassAttractionsViewModel.class)
    abstract ViewModel viewPassAttractionsViewModel(ViewPassAttractionsViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(ViewItinerariesViewModel.class)
    abstract ViewModel viewItinerariesViewModel(ViewItinerariesViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(ViewItineraryViewModel.class)
    abstract ViewModel viewItineraryViewModel(ViewItineraryViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(CreateItineraryViewModel.class)
    abstract ViewModel createItineraryViewModel(CreateItineraryViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(AddListingToItineraryViewModel.class)
    abstract ViewModel addListingToItineraryViewModel(AddListingToItineraryViewModel viewModel);

    /**
     * The class comes from another package, but it is bound the same way and sits in the same map
     * as the rest.
     */
    @Binds @IntoMap @ViewModelKey(BlogViewModel.class)
    abstract ViewModel blogViewModel(BlogViewModel viewModel);
}
