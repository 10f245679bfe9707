package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of fragment_listing_details.
 */
public abstract class AttractionDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout openingTimesLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textListingName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nearbyLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView websiteContainer;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart busyTimesChart;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier summaryBanner;
    @NonNull
    public final android.widget.LinearLayout mapLayout;
    @NonNull
    public final android.widget.RelativeLayout extraInfoLayout;
    @NonNull
    public final android.widget.ProgressBar bookButtonProgress;
    @NonNull
    public final android.widget.TextView textExtraInfoTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton bookButtonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton reservationRequiredTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton relatedListingName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout closingTimesLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout busyTimesLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accessibilityLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout passInfoContainer;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout offerAvailabilityContainer;
    @NonNull
    public final android.view.View fastTrackView;
    @NonNull
    public final android.view.View familyFriendlyView;
    @NonNull
    public final android.view.View instructionsContainer;
    @NonNull
    public final android.view.View featuresContainer;
    @NonNull
    public final android.view.View diningPassesHeader;
    @NonNull
    public final android.view.View diningPassesContainer;
    @NonNull
    public final android.view.View callActionContainer;
    @NonNull
    public final android.view.View bookingMaxContainer;
    @NonNull
    public final android.view.View noOfferBanner;
    @NonNull
    public final android.view.View closingTimesMore;
    @NonNull
    public final android.view.View openingTimesMore;
    @NonNull
    public final android.view.View descriptionMore;
    @NonNull
    public final android.view.View accessibilityElevator;
    @NonNull
    public final android.view.View accessibilityWheelchair;
    @NonNull
    public final android.view.View imgListingAvailableToPass;
    @NonNull
    public final android.view.View imgListingUnavailableToPass;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView relatedListingImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView diningPassImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAttractionName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textReservationsRequired;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPremium;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupAccessibility;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupAvailableRestaurants;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupBusyTimes;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupClosingTimes;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupElevatorAccess;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupExtraInfo;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupKnowBeforeYouGo;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupListingType;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupListingTypeFamily;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupListingTypeFastTrack;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupLocation;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupMaximumPeople;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupOfferAvailability;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupOpeningTimes;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupRecommended;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupWebsite;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupWheelchairAccessible;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView passBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView favouriteButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clEntitlementImageOverlay;
    @NonNull
    public final android.widget.LinearLayout notIncludedContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgListingAvailableToPass;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgListingUnavailableToPass;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView offerAvailabilityList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nearbyList;
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView mapView;
    @NonNull
    public final com.wellavel.lpg.ui.CirclePagerIndicator imagesIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView diningPassesList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesList;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView redemptionSeeMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textOpeningTimes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textClosingTimes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView websiteText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saleTagText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reservationInstructionsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView redemptionInstructionsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView peakTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView passRequirementsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView openingTimesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView notIncludedText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView freeWithText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView closingTimesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookingMaxText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView featuresTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView defaultTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView busyTimesTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textListingUnavailableToPass;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textListingTypeFastTrackHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textListingTypeHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textListingUnavailableToPass;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLocationHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textMaximumPeopleBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textMaximumPeopleHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNoDiningGuide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textOfferAvailabilityHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textOpeningTimesHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textReadMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRecommendedHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSaleTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSeeAllClosingAndHolidayTimes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSeeAllOpeningTimes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSubLineOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSubLineTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textWebsiteBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textWebsiteHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textWheelchairAccessibleBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textWheelchairAccessibleHeader;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier toolbarIconsBarrier;
    @NonNull
    public final app.databinding.SyncBuyPassBinding syncBuyPass;
    @NonNull
    public final androidx.cardview.widget.CardView relatedListingCard;
    @NonNull
    public final androidx.viewpager.widget.ViewPager imagesPager;
    @NonNull
    public final com.wellavel.lpg.ui.WeekDayPicker busyDaySelector;
    @Bindable
    protected Listing listing;

    protected AttractionDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout openingTimesLayout,
            androidx.appcompat.widget.AppCompatTextView textListingName,
            androidx.constraintlayout.widget.ConstraintLayout nearbyLayout,
            androidx.core.widget.NestedScrollView websiteContainer,
            com.github.mikephil.charting.charts.BarChart busyTimesChart,
            androidx.constraintlayout.widget.Barrier summaryBanner,
            android.widget.LinearLayout mapLayout,
            android.widget.RelativeLayout extraInfoLayout,
            android.widget.ProgressBar bookButtonProgress,
            android.widget.TextView textExtraInfoTitle,
            androidx.appcompat.widget.AppCompatButton bookButtonText,
            androidx.appcompat.widget.AppCompatButton reservationRequiredTag,
            androidx.appcompat.widget.AppCompatButton relatedListingName,
            androidx.constraintlayout.widget.ConstraintLayout closingTimesLayout,
            androidx.constraintlayout.widget.ConstraintLayout busyTimesLayout,
            androidx.constraintlayout.widget.ConstraintLayout accessibilityLayout,
            androidx.constraintlayout.widget.ConstraintLayout passInfoContainer,
            com.google.android.material.appbar.CollapsingToolbarLayout offerAvailabilityContainer,
            android.view.View fastTrackView,
            android.view.View familyFriendlyView,
            android.view.View instructionsContainer,
            android.view.View featuresContainer,
            android.view.View diningPassesHeader,
            android.view.View diningPassesContainer,
            android.view.View callActionContainer,
            android.view.View bookingMaxContainer,
            android.view.View noOfferBanner,
            android.view.View closingTimesMore,
            android.view.View openingTimesMore,
            android.view.View descriptionMore,
            android.view.View accessibilityElevator,
            android.view.View accessibilityWheelchair,
            android.view.View imgListingAvailableToPass,
            android.view.View imgListingUnavailableToPass,
            androidx.appcompat.widget.AppCompatImageView relatedListingImage,
            androidx.appcompat.widget.AppCompatImageView diningPassImage,
            androidx.appcompat.widget.AppCompatTextView textAttractionName,
            androidx.appcompat.widget.AppCompatTextView textReservationsRequired,
            androidx.appcompat.widget.AppCompatTextView textPremium,
            androidx.constraintlayout.widget.Group groupAccessibility,
            androidx.constraintlayout.widget.Group groupAvailableRestaurants,
            androidx.constraintlayout.widget.Group groupBusyTimes,
            androidx.constraintlayout.widget.Group groupClosingTimes,
            androidx.constraintlayout.widget.Group groupElevatorAccess,
            androidx.constraintlayout.widget.Group groupExtraInfo,
            androidx.constraintlayout.widget.Group groupKnowBeforeYouGo,
            androidx.constraintlayout.widget.Group groupListingType,
            androidx.constraintlayout.widget.Group groupListingTypeFamily,
            androidx.constraintlayout.widget.Group groupListingTypeFastTrack,
            androidx.constraintlayout.widget.Group groupLocation,
            androidx.constraintlayout.widget.Group groupMaximumPeople,
            androidx.constraintlayout.widget.Group groupOfferAvailability,
            androidx.constraintlayout.widget.Group groupOpeningTimes,
            androidx.constraintlayout.widget.Group groupRecommended,
            androidx.constraintlayout.widget.Group groupWebsite,
            androidx.constraintlayout.widget.Group groupWheelchairAccessible,
            androidx.appcompat.widget.AppCompatImageView passBadge,
            androidx.appcompat.widget.AppCompatImageView favouriteButton,
            androidx.appcompat.widget.AppCompatImageView clEntitlementImageOverlay,
            android.widget.LinearLayout notIncludedContainer,
            androidx.appcompat.widget.AppCompatImageView imgListingAvailableToPass,
            androidx.appcompat.widget.AppCompatImageView imgListingUnavailableToPass,
            androidx.recyclerview.widget.RecyclerView offerAvailabilityList,
            androidx.recyclerview.widget.RecyclerView nearbyList,
            com.mapbox.mapboxsdk.maps.MapView mapView,
            com.wellavel.lpg.ui.CirclePagerIndicator imagesIndicator,
            androidx.recyclerview.widget.RecyclerView diningPassesList,
            androidx.recyclerview.widget.RecyclerView categoriesList,
            com.wellavel.lpg.ui.SeeAllTitleView redemptionSeeMore,
            androidx.appcompat.widget.AppCompatTextView textOpeningTimes,
            androidx.appcompat.widget.AppCompatTextView textClosingTimes,
            androidx.appcompat.widget.AppCompatTextView websiteText,
            androidx.appcompat.widget.AppCompatTextView saleTagText,
            androidx.appcompat.widget.AppCompatTextView reservationInstructionsText,
            androidx.appcompat.widget.AppCompatTextView redemptionInstructionsText,
            androidx.appcompat.widget.AppCompatTextView priceText,
            androidx.appcompat.widget.AppCompatTextView peakTimeText,
            androidx.appcompat.widget.AppCompatTextView passRequirementsText,
            androidx.appcompat.widget.AppCompatTextView openingTimesText,
            androidx.appcompat.widget.AppCompatTextView notIncludedText,
            androidx.appcompat.widget.AppCompatTextView freeWithText,
            androidx.appcompat.widget.AppCompatTextView descriptionText,
            androidx.appcompat.widget.AppCompatTextView closingTimesText,
            androidx.appcompat.widget.AppCompatTextView bookingMaxText,
            androidx.appcompat.widget.AppCompatTextView featuresTitle,
            androidx.appcompat.widget.AppCompatTextView defaultTag,
            androidx.appcompat.widget.AppCompatTextView busyTimesTitle,
            androidx.appcompat.widget.AppCompatTextView toolbarTitle,
            androidx.appcompat.widget.AppCompatTextView textListingUnavailableToPass,
            androidx.appcompat.widget.AppCompatTextView textListingTypeFastTrackHeader,
            androidx.appcompat.widget.AppCompatTextView textListingTypeHeader,
            androidx.appcompat.widget.AppCompatTextView textListingUnavailableToPass,
            androidx.appcompat.widget.AppCompatTextView textLocationHeader,
            androidx.appcompat.widget.AppCompatTextView textMaximumPeopleBody,
            androidx.appcompat.widget.AppCompatTextView textMaximumPeopleHeader,
            androidx.appcompat.widget.AppCompatTextView textNoDiningGuide,
            androidx.appcompat.widget.AppCompatTextView textOfferAvailabilityHeader,
            androidx.appcompat.widget.AppCompatTextView appCompatTextView5,
            androidx.appcompat.widget.AppCompatTextView textOpeningTimesHeader,
            androidx.appcompat.widget.AppCompatTextView textReadMore,
            androidx.appcompat.widget.AppCompatTextView textRecommendedHeader,
            androidx.appcompat.widget.AppCompatTextView textSaleTag,
            androidx.appcompat.widget.AppCompatTextView textSeeAllClosingAndHolidayTimes,
            androidx.appcompat.widget.AppCompatTextView textSeeAllOpeningTimes,
            androidx.appcompat.widget.AppCompatTextView textSubLineOne,
            androidx.appcompat.widget.AppCompatTextView textSubLineTwo,
            androidx.appcompat.widget.AppCompatTextView appCompatTextView1,
            androidx.appcompat.widget.AppCompatTextView appCompatTextView2,
            androidx.appcompat.widget.AppCompatTextView textWebsiteBody,
            androidx.appcompat.widget.AppCompatTextView textWebsiteHeader,
            androidx.appcompat.widget.AppCompatTextView textWheelchairAccessibleBody,
            androidx.appcompat.widget.AppCompatTextView textWheelchairAccessibleHeader,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.constraintlayout.widget.Barrier toolbarIconsBarrier,
            app.databinding.SyncBuyPassBinding syncBuyPass,
            androidx.cardview.widget.CardView relatedListingCard,
            androidx.viewpager.widget.ViewPager imagesPager,
            com.wellavel.lpg.ui.WeekDayPicker busyDaySelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openingTimesLayout = openingTimesLayout;
        this.textListingName = textListingName;
        this.nearbyLayout = nearbyLayout;
        this.websiteContainer = websiteContainer;
        this.busyTimesChart = busyTimesChart;
        this.summaryBanner = summaryBanner;
        this.mapLayout = mapLayout;
        this.extraInfoLayout = extraInfoLayout;
        this.bookButtonProgress = bookButtonProgress;
        this.textExtraInfoTitle = textExtraInfoTitle;
        this.bookButtonText = bookButtonText;
        this.reservationRequiredTag = reservationRequiredTag;
        this.relatedListingName = relatedListingName;
        this.closingTimesLayout = closingTimesLayout;
        this.busyTimesLayout = busyTimesLayout;
        this.accessibilityLayout = accessibilityLayout;
        this.passInfoContainer = passInfoContainer;
        this.offerAvailabilityContainer = offerAvailabilityContainer;
        this.fastTrackView = fastTrackView;
        this.familyFriendlyView = familyFriendlyView;
        this.instructionsContainer = instructionsContainer;
        this.featuresContainer = featuresContainer;
        this.diningPassesHeader = diningPassesHeader;
        this.diningPassesContainer = diningPassesContainer;
        this.callActionContainer = callActionContainer;
        this.bookingMaxContainer = bookingMaxContainer;
        this.noOfferBanner = noOfferBanner;
        this.closingTimesMore = closingTimesMore;
        this.openingTimesMore = openingTimesMore;
        this.descriptionMore = descriptionMore;
        this.accessibilityElevator = accessibilityElevator;
        this.accessibilityWheelchair = accessibilityWheelchair;
        this.imgListingAvailableToPass = imgListingAvailableToPass;
        this.imgListingUnavailableToPass = imgListingUnavailableToPass;
        this.relatedListingImage = relatedListingImage;
        this.diningPassImage = diningPassImage;
        this.textAttractionName = textAttractionName;
        this.textReservationsRequired = textReservationsRequired;
        this.textPremium = textPremium;
        this.groupAccessibility = groupAccessibility;
        this.groupAvailableRestaurants = groupAvailableRestaurants;
        this.groupBusyTimes = groupBusyTimes;
        this.groupClosingTimes = groupClosingTimes;
        this.groupElevatorAccess = groupElevatorAccess;
        this.groupExtraInfo = groupExtraInfo;
        this.groupKnowBeforeYouGo = groupKnowBeforeYouGo;
        this.groupListingType = groupListingType;
        this.groupListingTypeFamily = groupListingTypeFamily;
        this.groupListingTypeFastTrack = groupListingTypeFastTrack;
        this.groupLocation = groupLocation;
        this.groupMaximumPeople = groupMaximumPeople;
        this.groupOfferAvailability = groupOfferAvailability;
        this.groupOpeningTimes = groupOpeningTimes;
        this.groupRecommended = groupRecommended;
        this.groupWebsite = groupWebsite;
        this.groupWheelchairAccessible = groupWheelchairAccessible;
        this.passBadge = passBadge;
        this.favouriteButton = favouriteButton;
        this.clEntitlementImageOverlay = clEntitlementImageOverlay;
        this.notIncludedContainer = notIncludedContainer;
        this.imgListingAvailableToPass = imgListingAvailableToPass;
        this.imgListingUnavailableToPass = imgListingUnavailableToPass;
        this.offerAvailabilityList = offerAvailabilityList;
        this.nearbyList = nearbyList;
        this.mapView = mapView;
        this.imagesIndicator = imagesIndicator;
        this.diningPassesList = diningPassesList;
        this.categoriesList = categoriesList;
        this.redemptionSeeMore = redemptionSeeMore;
        this.textOpeningTimes = textOpeningTimes;
        this.textClosingTimes = textClosingTimes;
        this.websiteText = websiteText;
        this.saleTagText = saleTagText;
        this.reservationInstructionsText = reservationInstructionsText;
        this.redemptionInstructionsText = redemptionInstructionsText;
        this.priceText = priceText;
        this.peakTimeText = peakTimeText;
        this.passRequirementsText = passRequirementsText;
        this.openingTimesText = openingTimesText;
        this.notIncludedText = notIncludedText;
        this.freeWithText = freeWithText;
        this.descriptionText = descriptionText;
        this.closingTimesText = closingTimesText;
        this.bookingMaxText = bookingMaxText;
        this.featuresTitle = featuresTitle;
        this.defaultTag = defaultTag;
        this.busyTimesTitle = busyTimesTitle;
        this.toolbarTitle = toolbarTitle;
        this.textListingUnavailableToPass = textListingUnavailableToPass;
        this.textListingTypeFastTrackHeader = textListingTypeFastTrackHeader;
        this.textListingTypeHeader = textListingTypeHeader;
        this.textListingUnavailableToPass = textListingUnavailableToPass;
        this.textLocationHeader = textLocationHeader;
        this.textMaximumPeopleBody = textMaximumPeopleBody;
        this.textMaximumPeopleHeader = textMaximumPeopleHeader;
        this.textNoDiningGuide = textNoDiningGuide;
        this.textOfferAvailabilityHeader = textOfferAvailabilityHeader;
        this.appCompatTextView5 = appCompatTextView5;
        this.textOpeningTimesHeader = textOpeningTimesHeader;
        this.textReadMore = textReadMore;
        this.textRecommendedHeader = textRecommendedHeader;
        this.textSaleTag = textSaleTag;
        this.textSeeAllClosingAndHolidayTimes = textSeeAllClosingAndHolidayTimes;
        this.textSeeAllOpeningTimes = textSeeAllOpeningTimes;
        this.textSubLineOne = textSubLineOne;
        this.textSubLineTwo = textSubLineTwo;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatTextView2 = appCompatTextView2;
        this.textWebsiteBody = textWebsiteBody;
        this.textWebsiteHeader = textWebsiteHeader;
        this.textWheelchairAccessibleBody = textWheelchairAccessibleBody;
        this.textWheelchairAccessibleHeader = textWheelchairAccessibleHeader;
        this.toolbar = toolbar;
        this.toolbarIconsBarrier = toolbarIconsBarrier;
        this.syncBuyPass = syncBuyPass;
        this.relatedListingCard = relatedListingCard;
        this.imagesPager = imagesPager;
        this.busyDaySelector = busyDaySelector;
    }

    public abstract void setListing(@Nullable Listing listing);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.wellavel.lpg.BR.listing == variableId) {
            setListing((Listing) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static AttractionDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttractionDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<AttractionDetailsBindingBase>inflateInternal(inflater, R.layout.fragment_listing_details, root, attachToRoot, component);
    }
}
