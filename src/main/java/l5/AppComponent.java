/*
 * Dagger component for the whole app, built from AppModule and ViewModelModule with the LPG
 * application bound as an instance. Screens, SyncWorker and other classes that Dagger does not
 * construct pass themselves to one of its single-argument void methods, which fills their @Inject
 * fields from the graph. Types scoped @Singleton get one instance per component, so everything
 * injected from the same component shares them. A class needs its own method here for its own
 * fields to be injected; otherwise a call resolves to a supertype's method, if one exists, and the
 * subclass's fields stay unset.
 */
package l5;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

import app.ui.ViewModelModule;

import com.wellavel.lpg.LPG;
import com.wellavel.lpg.MainActivity;
import com.wellavel.lpg.SplashScreenActivity;
import com.wellavel.lpg.data.SyncWorker;
import com.wellavel.lpg.features.attractions.AttractionsFragment;
import com.wellavel.lpg.features.attractions.ViewListingsFragment;
import com.wellavel.lpg.features.base.BaseActivity;
import com.wellavel.lpg.features.sync.DataSyncFragment;
import com.wellavel.lpg.features.bottomsheet.listing.MoreOptionsBottomSheet;
import com.wellavel.lpg.features.offers.OffersFragment;
import com.wellavel.lpg.features.offers.AddAddressFragment;
import com.wellavel.lpg.features.offers.AddAddressActivity;
import com.wellavel.lpg.features.offers.BookNowActivity;
import com.wellavel.lpg.features.offers.BookNowPageFragment;
import com.wellavel.lpg.features.offers.OffersCheckoutActivity;
import com.wellavel.lpg.features.offers.OffersCheckoutFragment;
import com.wellavel.lpg.features.buypass.purchase.BuyPassActivity;
import com.wellavel.lpg.features.buypass.gopassdetails.GoPassDetailsActivity;
import com.wellavel.lpg.features.buypass.gopasstype.GoPassTypeFragment;
import com.wellavel.lpg.features.interests.InterestsFragment;
import com.wellavel.lpg.features.discover.DiscoverFragment;
import com.wellavel.lpg.features.listingdetails.ListingDetailsActivity;
import com.wellavel.lpg.features.listingdetails.fragments.ListingDetailsFragment;
import com.wellavel.lpg.features.map.ListingsMapFragment;
import com.wellavel.lpg.features.search.SearchFragment;
import com.wellavel.lpg.features.appintro.AppIntroActivity;
import com.wellavel.lpg.features.interests.SelectInterestsFragment;
import com.wellavel.lpg.features.itinerarybuilder.addlistingtoitinerary.AddListingToItineraryFragment;
import com.wellavel.lpg.features.itinerarybuilder.createitinerary.CreateItineraryFragment;
import com.wellavel.lpg.features.itinerarybuilder.viewitineraries.ViewItinerariesFragment;
import com.wellavel.lpg.features.itinerarybuilder.viewitinerary.ViewItineraryFragment;
import com.wellavel.lpg.features.lorrinex.syncdigital.SyncDigitalPassFragment;
import com.wellavel.lpg.features.lorrinex.syncphysical.SyncPhysicalPassFragment;
import com.wellavel.lpg.features.lorrinex.buyorsyncanother.BuyOrSyncAnotherPassActivity;
import com.wellavel.lpg.features.lorrinex.buyorsyncanother.BuyOrSyncAnotherPassFragment;
import com.wellavel.lpg.features.mypasses.viewbyoattractions.ViewPassAttractionsActivity;
import com.wellavel.lpg.features.mypasses.viewbyoattractions.ViewPassAttractionsFragment;
import app.pass.view.SyncedPassFragment;
import app.pass.view.DiningPassGuideFragment;
import com.wellavel.lpg.features.more.MoreActivity;
import com.wellavel.lpg.features.more.MoreFragment;
import com.wellavel.lpg.features.more.appinfo.AppInfoFragment;
import com.wellavel.lpg.features.more.currency.CurrencyFragment;
import com.wellavel.lpg.features.more.feedback.FeedbackFragment;
import com.wellavel.lpg.features.more.help.HelpFragment;
import com.wellavel.lpg.features.more.language.LanguageFragment;
import com.wellavel.lpg.features.onboarding.OnboardingHomeFragment;
import ui.messagecenter.details.MessageDetailsFragment;
import ui.messagecenter.list.MessageCenterFragment;

import app.blog.BlogFragment;
import app.features.categories.CategoriesFragment;
import app.search.area.AreaFilterFragment;
import app.search.filter.TypeFilterFragment;
import app.search.sort.SortOptionsFragment;
import filters.FilterListFragment;
import filters.FilterOptionsFragment;

/**
 * The app's Dagger component: one inject method for each class that asks for its fields.
 */
@Singleton
@Component(modules = {AppModule.class, ViewModelModule.class})
public interface AppComponent {

    // Overloads are picked by the argument's compile-time type, so passing an object through a
    // BaseActivity reference injects only the fields that BaseActivity and its supertypes declare,
    // even when this component has a more specific overload.
    void inject(BaseActivity activity);

    void inject(MainActivity x);

    void inject(DiscoverFragment x);

    void inject(AttractionsFragment x);

    void inject(ViewListingsFragment x);

    void inject(CategoriesFragment x);

    void inject(SplashScreenActivity activity);

    void inject(ListingDetailsActivity x);

    void inject(ListingDetailsFragment x);

    void inject(MoreOptionsBottomSheet x);

    void inject(SearchFragment x);

    void inject(AreaFilterFragment x);

    void inject(SortOptionsFragment x);

    void inject(TypeFilterFragment x);

    void inject(FilterListFragment x);

    void inject(FilterOptionsFragment x);

    void inject(ListingsMapFragment x);

    void inject(OffersFragment x);

    void inject(AddAddressFragment x);

    void inject(AddAddressActivity x);

    void inject(BookNowActivity x);

    void inject(BookNowPageFragment x);

    void inject(OffersCheckoutActivity x);

    void inject(OffersCheckoutFragment x);

    void inject(BuyPassActivity x);

    void inject(GoPassDetailsActivity x);

    void inject(GoPassTypeFragment x);

    void inject(InterestsFragment x);

    void inject(MoreActivity x);

    void inject(MoreFragment x);

    void inject(AppInfoFragment x);

    void inject(CurrencyFragment x);

    void inject(FeedbackFragment x);

    void inject(HelpFragment x);

    void inject(LanguageFragment x);

    void inject(MessageCenterFragment x);

    void inject(MessageDetailsFragment x);

    void inject(AppIntroActivity x);

    void inject(OnboardingHomeFragment x);

    void inject(SelectInterestsFragment x);

    void inject(SyncDigitalPassFragment x);

    void inject(SyncPhysicalPassFragment x);

    // Members-injection methods may have any name. This method and the next are named after their
    // class instead of overloading inject, so callers must use these exact names.
    void injectBuyOrSyncAnotherPassActivity(BuyOrSyncAnotherPassActivity x);

    void injectBuyOrSyncAnotherPassFragment(BuyOrSyncAnotherPassFragment x);

    void inject(ViewPassAttractionsActivity x);

    void inject(ViewPassAttractionsFragment x);

    void inject(SyncedPassFragment x);

    void inject(DiningPassGuideFragment x);

    void inject(SyncWorker x);

    // Named in the same way, so DataSyncFragment has to call injectDataSyncFragment; this
    // component has no inject overload for it.
    void injectDataSyncFragment(DataSyncFragment x);

    void inject(ViewItinerariesFragment x);

    void inject(ViewItineraryFragment x);

    void inject(CreateItineraryFragment x);

    void inject(AddListingToItineraryFragment x);

    void inject(BlogFragment x);

    // Dagger generates this builder. application must be called before build, because the LPG
    // binding is required; if it is left out, build throws IllegalStateException.
    @Component.Builder
    interface Builder {
        /**
         * Binds the given application object into the graph, where AppModule derives the Context,
         * Resources and SharedPreferences bindings from it.
         */
        @BindsInstance
        Builder application(LPG application);

        /**
         * Each call creates a separate component with its own singleton instances, and classes
         * injected from different components do not share them.
         */
        AppComponent build();
    }
}
