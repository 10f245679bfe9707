/*
 * Gives typed access to the listing details screen and carries one bindable Listing value. The
 * layout includes a collapsing app bar with an image pager and toolbar, and a scrolling content
 * area. That area holds sections of header, divider and body text grouped under ConstraintLayout
 * Groups, plus several RecyclerViews, a bar chart, a map view and an included summary banner
 * binding. A subclass resolves every view and passes them to the protected constructor in one
 * fixed order, where they are stored unchanged. Data arrives through setListing, or through
 * setVariable, which forwards only the listing id; inflate builds fragment_listing_details.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.data.models.Listing;

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of fragment_listing_details.
 */
public abstract class AttractionDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView peakTimeText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout attractionDetailsContent;
    /**
     * A NestedScrollView, like any ScrollView, takes only one direct child, so new sections must
     * go inside that child rather than beside it. It also reports nested scroll events to a parent
     * that coordinates scrolling.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * An MPAndroidChart BarChart, which shows no bars until data is set on it. After its data
     * changes, the chart has to be redrawn, for example with invalidate.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart busyTimesChart;
    /**
     * A ConstraintLayout Barrier takes its position from the furthest edge among the views it
     * references. Views constrained to it therefore move whenever a referenced view changes size
     * or becomes GONE.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierBottomLayouts;
    @NonNull
    public final android.widget.LinearLayout bookNowContentLayout;
    @NonNull
    public final android.widget.RelativeLayout bookButton;
    @NonNull
    public final android.widget.ProgressBar bookButtonProgress;
    /**
     * This is the only plain TextView among the text fields; all the others are AppCompatTextView.
     */
    @NonNull
    public final android.widget.TextView bookButtonText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonBookDiningGuide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonBuyDiningGuide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonBuyDiningPass;
    /**
     * The cl fields are ConstraintLayout containers. Setting one to GONE removes it and all its
     * children from layout, and any view constrained to it is repositioned.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBookDiningGuide;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBuyDiningPass;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEntitlementImageOverlay;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNoDiningGuideButton;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    /**
     * The divider fields are plain Views kept separate from the Groups below. A section hidden
     * through its Group keeps its divider visible unless the Group also references that divider's
     * id.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View dividerAccessibility;
    @NonNull
    public final android.view.View dividerAvailableRestaurants;
    @NonNull
    public final android.view.View dividerBookDiningGuide;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final android.view.View dividerBusyTimes;
    @NonNull
    public final android.view.View dividerExtraInfo;
    @NonNull
    public final android.view.View dividerKnowBeforeYouGo;
    @NonNull
    public final android.view.View dividerLocation;
    @NonNull
    public final android.view.View dividerMaximumPeople;
    @NonNull
    public final android.view.View dividerNoDiningGuide;
    @NonNull
    public final android.view.View dividerOfferAvailability;
    @NonNull
    public final android.view.View dividerOpeningTimes;
    @NonNull
    public final android.view.View dividerRecommended;
    @NonNull
    public final android.view.View dividerType;
    @NonNull
    public final android.view.View dividerWebsite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView exclusiveOfferArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView relatedListingImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView relatedListingName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView exclusiveOfferTitle;
    /**
     * extraInfoButton, directionsButton and callActionButton are text views, not Button
     * subclasses. They respond to taps once a click listener is set, because setOnClickListener
     * makes a view clickable.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView extraInfoButton;
    /**
     * Each Group field is a ConstraintLayout Group, which applies its visibility and elevation to
     * every view it references. A member's own visibility setting can be overwritten by its Group
     * on the next layout pass, so toggle the Group, not the members.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group accessibilityLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group diningPassesContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Group busyTimesLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group closingTimesLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group accessibilityElevator;
    @NonNull
    public final androidx.constraintlayout.widget.Group extraInfoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group instructionsContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Group featuresContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Group familyFriendlyView;
    @NonNull
    public final androidx.constraintlayout.widget.Group fastTrackView;
    @NonNull
    public final androidx.constraintlayout.widget.Group mapLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group bookingMaxContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Group offerAvailabilityContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Group openingTimesLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group nearbyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group websiteContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Group accessibilityWheelchair;
    /**
     * addToPlannerButton and favouriteButton are image views rather than buttons, and they become
     * clickable only once a click listener is set.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addToPlannerButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView diningPassImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView favouriteButton;
    /**
     * Although it is named like an image, this field is a LinearLayout, so image methods such as
     * setImageResource are not available on it.
     */
    @NonNull
    public final android.widget.LinearLayout imageLocationThumbnail;
    /**
     * This image view and imgListingUnavailableToPass are independent views; showing one does not
     * hide the other.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgListingAvailableToPass;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgListingUnavailableToPass;
    /**
     * diningPassesList, offerAvailabilityList, categoriesList and nearbyList are RecyclerViews.
     * Each needs an adapter and a layout manager, and this class sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView diningPassesList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView offerAvailabilityList;
    /**
     * A Mapbox MapView needs its owner to forward lifecycle calls such as onCreate, onStart,
     * onResume, onPause, onStop, onLowMemory, onDestroy and onSaveInstanceState. This binding
     * forwards none of them.
     */
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView mapView;
    @NonNull
    public final com.wellavel.lpg.ui.CirclePagerIndicator imagesIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nearbyList;
    @NonNull
    public final com.wellavel.lpg.ui.SeeAllTitleView diningPassesHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAccessibilityHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAttractionName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView busyTimesTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textBuyDiningPassPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textBuyDiningPassValidLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView closingTimesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textClosingTimesHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescriptionFull;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textElevatorAccessBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textElevatorAccessHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView directionsButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView redemptionInstructionsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textKnowBeforeYouGoHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView redemptionSeeMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reservationInstructionsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textListingTypeFamilyBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textListingTypeFamilyHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textListingTypeFastTrackBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textListingTypeFastTrackHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView featuresTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textListingUnavailableToPass;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLocationHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bookingMaxText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textMaximumPeopleHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNoDiningGuide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textOfferAvailabilityHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView openingTimesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textOpeningTimesHeader;
    /**
     * descriptionMore, redemptionSeeMore, closingTimesMore and openingTimesMore are text views
     * separate from descriptionText, redemptionInstructionsText, closingTimesText and
     * openingTimesText. Changing one view of a pair does not touch the other.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRecommendedHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saleTagText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView closingTimesMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView openingTimesMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView freeWithText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView defaultTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reservationRequiredTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView websiteText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textWebsiteHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textWheelchairAccessibleBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textWheelchairAccessibleHeader;
    /**
     * The Toolbar's own title and toolbarTitle are independent views, so setting one leaves the
     * other unchanged.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * A second Barrier, which follows the same rule as barrierBottomLayouts: its position comes
     * from the views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier toolbarIconsBarrier;
    /**
     * Holds the binding of an included layout rather than a view, so the banner's views and
     * variables are reached through that binding.
     */
    @NonNull
    public final app.databinding.SyncBuyPassBinding summaryBanner;
    @NonNull
    public final androidx.cardview.widget.CardView relatedListingCard;
    /**
     * A ViewPager shows no pages until a PagerAdapter is set, and this class sets none.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager imagesPager;
    @NonNull
    public final com.wellavel.lpg.ui.WeekDayPicker busyDaySelector;
    /**
     * Declared apart from the other Group fields, but it follows the same rule: the Group's
     * visibility applies to every view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group callActionContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView callActionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noOfferBanner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView passBadge;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout passInfoContainer;
    @NonNull
    public final android.widget.LinearLayout notIncludedContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView notIncludedText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView passRequirementsText;
    @Bindable
    protected Listing listing;

    /**
     * Every argument is positional, and many share a type (text views, Groups, plain Views,
     * RecyclerViews). The subclass must pass them in exactly this order, because a swap compiles
     * silently and binds the wrong views.
     */
    protected AttractionDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBar,
            androidx.appcompat.widget.AppCompatTextView peakTimeText,
            androidx.constraintlayout.widget.ConstraintLayout attractionDetailsContent,
            androidx.core.widget.NestedScrollView scrollView,
            com.github.mikephil.charting.charts.BarChart busyTimesChart,
            androidx.constraintlayout.widget.Barrier barrierBottomLayouts,
            android.widget.LinearLayout bookNowContentLayout,
            android.widget.RelativeLayout bookButton,
            android.widget.ProgressBar bookButtonProgress,
            android.widget.TextView bookButtonText,
            androidx.appcompat.widget.AppCompatButton buttonBookDiningGuide,
            androidx.appcompat.widget.AppCompatButton buttonBuyDiningGuide,
            androidx.appcompat.widget.AppCompatButton buttonBuyDiningPass,
            androidx.constraintlayout.widget.ConstraintLayout clBookDiningGuide,
            androidx.constraintlayout.widget.ConstraintLayout clBuyDiningPass,
            androidx.constraintlayout.widget.ConstraintLayout clEntitlementImageOverlay,
            androidx.constraintlayout.widget.ConstraintLayout clNoDiningGuideButton,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
            android.view.View divider,
            android.view.View dividerAccessibility,
            android.view.View dividerAvailableRestaurants,
            android.view.View dividerBookDiningGuide,
            android.view.View dividerBottom,
            android.view.View dividerBusyTimes,
            android.view.View dividerExtraInfo,
            android.view.View dividerKnowBeforeYouGo,
            android.view.View dividerLocation,
            android.view.View dividerMaximumPeople,
            android.view.View dividerNoDiningGuide,
            android.view.View dividerOfferAvailability,
            android.view.View dividerOpeningTimes,
            android.view.View dividerRecommended,
            android.view.View dividerType,
            android.view.View dividerWebsite,
            androidx.appcompat.widget.AppCompatImageView exclusiveOfferArrow,
            androidx.appcompat.widget.AppCompatImageView relatedListingImage,
            androidx.appcompat.widget.AppCompatTextView relatedListingName,
            androidx.appcompat.widget.AppCompatTextView exclusiveOfferTitle,
            androidx.appcompat.widget.AppCompatTextView extraInfoButton,
            androidx.constraintlayout.widget.Group accessibilityLayout,
            androidx.constraintlayout.widget.Group diningPassesContainer,
            androidx.constraintlayout.widget.Group busyTimesLayout,
            androidx.constraintlayout.widget.Group closingTimesLayout,
            androidx.constraintlayout.widget.Group accessibilityElevator,
            androidx.constraintlayout.widget.Group extraInfoLayout,
            androidx.constraintlayout.widget.Group instructionsContainer,
            androidx.constraintlayout.widget.Group featuresContainer,
            androidx.constraintlayout.widget.Group familyFriendlyView,
            androidx.constraintlayout.widget.Group fastTrackView,
            androidx.constraintlayout.widget.Group mapLayout,
            androidx.constraintlayout.widget.Group bookingMaxContainer,
            androidx.constraintlayout.widget.Group offerAvailabilityContainer,
            androidx.constraintlayout.widget.Group openingTimesLayout,
            androidx.constraintlayout.widget.Group nearbyLayout,
            androidx.constraintlayout.widget.Group websiteContainer,
            androidx.constraintlayout.widget.Group accessibilityWheelchair,
            androidx.appcompat.widget.AppCompatImageView addToPlannerButton,
            androidx.appcompat.widget.AppCompatImageView diningPassImage,
            androidx.appcompat.widget.AppCompatImageView favouriteButton,
            android.widget.LinearLayout imageLocationThumbnail,
            androidx.appcompat.widget.AppCompatImageView imgListingAvailableToPass,
            androidx.appcompat.widget.AppCompatImageView imgListingUnavailableToPass,
            androidx.recyclerview.widget.RecyclerView diningPassesList,
            androidx.recyclerview.widget.RecyclerView offerAvailabilityList,
            com.mapbox.mapboxsdk.maps.MapView mapView,
            com.wellavel.lpg.ui.CirclePagerIndicator imagesIndicator,
            androidx.recyclerview.widget.RecyclerView categoriesList,
            androidx.recyclerview.widget.RecyclerView nearbyList,
            com.wellavel.lpg.ui.SeeAllTitleView diningPassesHeader,
            androidx.appcompat.widget.AppCompatTextView textAccessibilityHeader,
            androidx.appcompat.widget.AppCompatTextView textAttractionName,
            androidx.appcompat.widget.AppCompatTextView busyTimesTitle,
            androidx.appcompat.widget.AppCompatTextView textBuyDiningPassPrice,
            androidx.appcompat.widget.AppCompatTextView textBuyDiningPassValidLine,
            androidx.appcompat.widget.AppCompatTextView closingTimesText,
            androidx.appcompat.widget.AppCompatTextView textClosingTimesHeader,
            androidx.appcompat.widget.AppCompatTextView descriptionText,
            androidx.appcompat.widget.AppCompatTextView textDescriptionFull,
            androidx.appcompat.widget.AppCompatTextView textElevatorAccessBody,
            androidx.appcompat.widget.AppCompatTextView textElevatorAccessHeader,
            androidx.appcompat.widget.AppCompatTextView directionsButton,
            androidx.appcompat.widget.AppCompatTextView redemptionInstructionsText,
            androidx.appcompat.widget.AppCompatTextView textKnowBeforeYouGoHeader,
            androidx.appcompat.widget.AppCompatTextView redemptionSeeMore,
            androidx.appcompat.widget.AppCompatTextView reservationInstructionsText,
            androidx.appcompat.widget.AppCompatTextView toolbarTitle,
            androidx.appcompat.widget.AppCompatTextView textListingTypeFamilyBody,
            androidx.appcompat.widget.AppCompatTextView textListingTypeFamilyHeader,
            androidx.appcompat.widget.AppCompatTextView textListingTypeFastTrackBody,
            androidx.appcompat.widget.AppCompatTextView textListingTypeFastTrackHeader,
            androidx.appcompat.widget.AppCompatTextView featuresTitle,
            androidx.appcompat.widget.AppCompatTextView textListingUnavailableToPass,
            androidx.appcompat.widget.AppCompatTextView textLocationHeader,
            androidx.appcompat.widget.AppCompatTextView bookingMaxText,
            androidx.appcompat.widget.AppCompatTextView textMaximumPeopleHeader,
            androidx.appcompat.widget.AppCompatTextView textNoDiningGuide,
            androidx.appcompat.widget.AppCompatTextView textOfferAvailabilityHeader,
            androidx.appcompat.widget.AppCompatTextView openingTimesText,
            androidx.appcompat.widget.AppCompatTextView textOpeningTimesHeader,
            androidx.appcompat.widget.AppCompatTextView descriptionMore,
            androidx.appcompat.widget.AppCompatTextView textRecommendedHeader,
            androidx.appcompat.widget.AppCompatTextView saleTagText,
            androidx.appcompat.widget.AppCompatTextView closingTimesMore,
            androidx.appcompat.widget.AppCompatTextView openingTimesMore,
            androidx.appcompat.widget.AppCompatTextView priceText,
            androidx.appcompat.widget.AppCompatTextView freeWithText,
            androidx.appcompat.widget.AppCompatTextView defaultTag,
            androidx.appcompat.widget.AppCompatTextView reservationRequiredTag,
            androidx.appcompat.widget.AppCompatTextView websiteText,
            androidx.appcompat.widget.AppCompatTextView textWebsiteHeader,
            androidx.appcompat.widget.AppCompatTextView textWheelchairAccessibleBody,
            androidx.appcompat.widget.AppCompatTextView textWheelchairAccessibleHeader,
            androidx.appcompat.widget.Toolbar toolbar,
            androidx.constraintlayout.widget.Barrier toolbarIconsBarrier,
            app.databinding.SyncBuyPassBinding summaryBanner,
            androidx.cardview.widget.CardView relatedListingCard,
            androidx.viewpager.widget.ViewPager imagesPager,
            com.wellavel.lpg.ui.WeekDayPicker busyDaySelector,
            androidx.constraintlayout.widget.Group callActionContainer,
            androidx.appcompat.widget.AppCompatTextView callActionButton,
            androidx.appcompat.widget.AppCompatTextView noOfferBanner,
            androidx.appcompat.widget.AppCompatImageView passBadge,
            androidx.constraintlayout.widget.ConstraintLayout passInfoContainer,
            android.widget.LinearLayout notIncludedContainer,
            androidx.appcompat.widget.AppCompatTextView notIncludedText,
            androidx.appcompat.widget.AppCompatTextView passRequirementsText) {
        // Java requires this call first; _localFieldCount tells the base class how many observable
        // fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        // The assignments below copy references only; no view is checked, configured or given a
        // listener here.
        this.appBar = appBar;
        this.peakTimeText = peakTimeText;
        this.attractionDetailsContent = attractionDetailsContent;
        this.scrollView = scrollView;
        this.busyTimesChart = busyTimesChart;
        this.barrierBottomLayouts = barrierBottomLayouts;
        this.bookNowContentLayout = bookNowContentLayout;
        this.bookButton = bookButton;
        this.bookButtonProgress = bookButtonProgress;
        this.bookButtonText = bookButtonText;
        this.buttonBookDiningGuide = buttonBookDiningGuide;
        this.buttonBuyDiningGuide = buttonBuyDiningGuide;
        this.buttonBuyDiningPass = buttonBuyDiningPass;
        this.clBookDiningGuide = clBookDiningGuide;
        this.clBuyDiningPass = clBuyDiningPass;
        this.clEntitlementImageOverlay = clEntitlementImageOverlay;
        this.clNoDiningGuideButton = clNoDiningGuideButton;
        this.collapsingToolbar = collapsingToolbar;
        this.divider = divider;
        this.dividerAccessibility = dividerAccessibility;
        this.dividerAvailableRestaurants = dividerAvailableRestaurants;
        this.dividerBookDiningGuide = dividerBookDiningGuide;
        this.dividerBottom = dividerBottom;
        this.dividerBusyTimes = dividerBusyTimes;
        this.dividerExtraInfo = dividerExtraInfo;
        this.dividerKnowBeforeYouGo = dividerKnowBeforeYouGo;
        this.dividerLocation = dividerLocation;
        this.dividerMaximumPeople = dividerMaximumPeople;
        this.dividerNoDiningGuide = dividerNoDiningGuide;
        this.dividerOfferAvailability = dividerOfferAvailability;
        this.dividerOpeningTimes = dividerOpeningTimes;
        this.dividerRecommended = dividerRecommended;
        this.dividerType = dividerType;
        this.dividerWebsite = dividerWebsite;
        this.exclusiveOfferArrow = exclusiveOfferArrow;
        this.relatedListingImage = relatedListingImage;
        this.relatedListingName = relatedListingName;
        this.exclusiveOfferTitle = exclusiveOfferTitle;
        this.extraInfoButton = extraInfoButton;
        this.accessibilityLayout = accessibilityLayout;
        this.diningPassesContainer = diningPassesContainer;
        this.busyTimesLayout = busyTimesLayout;
        this.closingTimesLayout = closingTimesLayout;
        this.accessibilityElevator = accessibilityElevator;
        this.extraInfoLayout = extraInfoLayout;
        this.instructionsContainer = instructionsContainer;
        this.featuresContainer = featuresContainer;
        this.familyFriendlyView = familyFriendlyView;
        this.fastTrackView = fastTrackView;
        this.mapLayout = mapLayout;
        this.bookingMaxContainer = bookingMaxContainer;
        this.offerAvailabilityContainer = offerAvailabilityContainer;
        this.openingTimesLayout = openingTimesLayout;
        this.nearbyLayout = nearbyLayout;
        this.websiteContainer = websiteContainer;
        this.accessibilityWheelchair = accessibilityWheelchair;
        this.addToPlannerButton = addToPlannerButton;
        this.diningPassImage = diningPassImage;
        this.favouriteButton = favouriteButton;
        this.imageLocationThumbnail = imageLocationThumbnail;
        this.imgListingAvailableToPass = imgListingAvailableToPass;
        this.imgListingUnavailableToPass = imgListingUnavailableToPass;
        this.diningPassesList = diningPassesList;
        this.offerAvailabilityList = offerAvailabilityList;
        this.mapView = mapView;
        this.imagesIndicator = imagesIndicator;
        this.categoriesList = categoriesList;
        this.nearbyList = nearbyList;
        this.diningPassesHeader = diningPassesHeader;
        this.textAccessibilityHeader = textAccessibilityHeader;
        this.textAttractionName = textAttractionName;
        this.busyTimesTitle = busyTimesTitle;
        this.textBuyDiningPassPrice = textBuyDiningPassPrice;
        this.textBuyDiningPassValidLine = textBuyDiningPassValidLine;
        this.closingTimesText = closingTimesText;
        this.textClosingTimesHeader = textClosingTimesHeader;
        this.descriptionText = descriptionText;
        this.textDescriptionFull = textDescriptionFull;
        this.textElevatorAccessBody = textElevatorAccessBody;
        this.textElevatorAccessHeader = textElevatorAccessHeader;
        this.directionsButton = directionsButton;
        this.redemptionInstructionsText = redemptionInstructionsText;
        this.textKnowBeforeYouGoHeader = textKnowBeforeYouGoHeader;
        this.redemptionSeeMore = redemptionSeeMore;
        this.reservationInstructionsText = reservationInstructionsText;
        this.toolbarTitle = toolbarTitle;
        this.textListingTypeFamilyBody = textListingTypeFamilyBody;
        this.textListingTypeFamilyHeader = textListingTypeFamilyHeader;
        this.textListingTypeFastTrackBody = textListingTypeFastTrackBody;
        this.textListingTypeFastTrackHeader = textListingTypeFastTrackHeader;
        this.featuresTitle = featuresTitle;
        this.textListingUnavailableToPass = textListingUnavailableToPass;
        this.textLocationHeader = textLocationHeader;
        this.bookingMaxText = bookingMaxText;
        this.textMaximumPeopleHeader = textMaximumPeopleHeader;
        this.textNoDiningGuide = textNoDiningGuide;
        this.textOfferAvailabilityHeader = textOfferAvailabilityHeader;
        this.openingTimesText = openingTimesText;
        this.textOpeningTimesHeader = textOpeningTimesHeader;
        this.descriptionMore = descriptionMore;
        this.textRecommendedHeader = textRecommendedHeader;
        this.saleTagText = saleTagText;
        this.closingTimesMore = closingTimesMore;
        this.openingTimesMore = openingTimesMore;
        this.priceText = priceText;
        this.freeWithText = freeWithText;
        this.defaultTag = defaultTag;
        this.reservationRequiredTag = reservationRequiredTag;
        this.websiteText = websiteText;
        this.textWebsiteHeader = textWebsiteHeader;
        this.textWheelchairAccessibleBody = textWheelchairAccessibleBody;
        this.textWheelchairAccessibleHeader = textWheelchairAccessibleHeader;
        this.toolbar = toolbar;
        this.toolbarIconsBarrier = toolbarIconsBarrier;
        this.summaryBanner = summaryBanner;
        this.relatedListingCard = relatedListingCard;
        this.imagesPager = imagesPager;
        this.busyDaySelector = busyDaySelector;
        this.callActionContainer = callActionContainer;
        this.callActionButton = callActionButton;
        this.noOfferBanner = noOfferBanner;
        this.passBadge = passBadge;
        this.passInfoContainer = passInfoContainer;
        this.notIncludedContainer = notIncludedContainer;
        this.notIncludedText = notIncludedText;
        this.passRequirementsText = passRequirementsText;
    }

    /**
     * The subclass implements this setter; setVariable forwards the listing id to it, so both
     * paths end here.
     */
    public abstract void setListing(@Nullable Listing listing);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the listing id is accepted. A non-null value of another type fails the cast with a
        // ClassCastException, null reaches the setter, and any other id returns false.
        if (com.wellavel.lpg.BR.listing == variableId) {
            setListing((Listing) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static AttractionDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttractionDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates fragment_listing_details under root, attaching it only when
        // attachToRoot is true, and returns the subclass binding cast to this type.
        return ViewDataBinding.<AttractionDetailsBindingBase>inflateInternal(inflater, R.layout.fragment_listing_details, root, attachToRoot, component);
    }
}
