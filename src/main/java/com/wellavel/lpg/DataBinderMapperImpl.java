/*
 * Maps Android layout resource ids to data binding objects for the views inflated from them. A
 * static table turns each layout id into a gap-free internal id from 1 to 136. getDataBinder
 * splits that internal id into batches of 50 and hands it to one of three factory methods. Each
 * factory compares the root view's tag string against exact expected values before constructing a
 * binding, so the tag picks between folder variants of one layout and rejects tags from other
 * layouts. The table is the only shared state: it is filled once when the class initialises and
 * only read afterwards. getLayoutId and convertBrIdToString go the other way, turning a tag or a
 * variable id back into an id or a name by reflection over R.layout and BR.
 */
package com.wellavel.lpg;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BlogArticleBinding;
import app.databinding.AppIntroBinding;
import app.databinding.AppIntroBindingImpl;
import app.databinding.NoNetworkBindingImpl;
import app.databinding.ItinerariesBinding2;
import app.databinding.AppInfoBinding;
import app.databinding.AreaFilterBinding;
import app.databinding.CategoryCardBindingImpl;
import app.databinding.ItemPagerItineraryMainBinding;
import app.databinding.ItemSearchOptionTitleBinding;
import app.databinding.ItemSpecialOfferBinding;
import app.databinding.ItemThreeListCardsBinding;
import app.databinding.AttractionItemBinding;
import databinding.OffersSeatSelectionBottomSheetBinding;
import app.databinding.OfflineBinding;
import app.databinding.SyncPhysicalPassBinding2;
import app.databinding.BlogCardBinding;
import app.databinding.AttractionTicketBindingImpl;
import app.databinding.LargeCardGridBindingImpl;
import app.databinding.TicketPassCardBindingImpl;
import app.databinding.ConfirmationCodeBindingImpl;
import app.databinding.ViewCategoriesBindingImpl;
import app.databinding.LanguagePickerBindingImpl;
import app.databinding.OffersAvailabilityBindingImpl;
import app.databinding.TypeFilterBindingImpl;
import app.databinding.HelpItemBindingImpl;
import app.databinding.DynamicOffersSectionBindingImpl;
import app.databinding.InterestCategoryBindingImpl;
import app.databinding.ViewFeedbackInputTextBinding;
import app.databinding.PhysicalPassDetailsBindingImpl;
import app.databinding.ItineraryCheckoutBindingImpl;
import app.databinding.AttractionDetailsBinding;
import app.databinding.AskHasPassBinding;
import app.databinding.AttractionsListBinding;
import app.databinding.DynamicOffersImageSectionBinding;
import app.databinding.ItemHelpSectionDividerBinding2;
import app.databinding.ItemOrderSummaryPassExtraBinding;
import app.databinding.ViewFlipperDiscoveryToolbarBinding;
import app.databinding.SearchBarBinding;
import app.databinding.ButtonsBarBinding;
import app.databinding.CurrencyActivityBinding;
import app.databinding.MapAttractionsBinding;
import app.databinding.EggTimerBinding;
import app.databinding.AttractionsListBinding2;
import app.databinding.ItineraryCreateBinding;
import app.databinding.ItemHelpSectionHeadingBinding2;
import app.databinding.ImageOrderingBinding;
import app.databinding.ItemTextBody1Binding;
import app.databinding.PassDetailBindingImpl;
import app.databinding.SelectableImageButtonBindingImpl;
import app.databinding.UpgradeRequiredBindingImpl;
import app.databinding.PassDetailAltBindingImpl;
import app.databinding.DataSyncBindingImpl;
import app.databinding.MessageCenterBindingImpl;
import app.databinding.EmailConfirmationBindingImpl;
import app.databinding.ItinerariesBindingImpl;
import app.databinding.ItineraryStatsBindingImpl;
import app.databinding.ListingSwipeBindingImpl;
import app.databinding.AttractionEntitlementBindingImpl;
import app.databinding.PassDetailsBindingImpl;
import app.databinding.NoPassBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.SyncedPassesBindingImpl;
import app.databinding.PassDetailsBindingImpl2;
import app.databinding.PassIntroBindingImpl;
import app.databinding.ItineraryEditBindingImpl;
import app.databinding.CategoryViewBindingImpl;
import app.databinding.ListingCardBindingImpl;
import app.databinding.AttractionItemBindingImpl;
import app.databinding.MoreOptionItemBindingImpl;
import app.databinding.PassDetailBindingImpl2;
import app.databinding.DialogFourActionBinding;
import app.databinding.PassTicketBindingImpl;
import app.databinding.DiscoveryBindingImpl;
import app.databinding.MoreOptionsBinding;
import app.databinding.SearchBinding;
import app.databinding.SuggestedRouteBinding;
import app.databinding.ListingItemBinding;
import app.databinding.LanguageOptionBinding;
import app.databinding.PartySizeBinding;
import app.databinding.WeekAvailabilityBinding;
import app.databinding.TicketPassBinding;
import app.databinding.DialogThreeActionBinding;
import app.databinding.TicketPassAltBinding;
import app.databinding.FeedbackBinding;
import app.databinding.PassDetailsBindingImpl3;
import app.databinding.SetInterestsBindingImpl;
import app.databinding.ItemAttractionDetailsCategoryBinding2;
import app.databinding.ListingItemBindingImpl;
import app.databinding.ItineraryBindingImpl;
import app.databinding.PassExtraBindingImpl;
import app.databinding.EditNameBindingImpl;
import app.databinding.LoadingPassDetailsBindingImpl;
import app.databinding.DialogTwoActionBinding;
import app.databinding.ActivatePassBindingImpl;
import app.databinding.FeedbackSentBinding;
import app.databinding.OffersAvailabilityBinding;
import app.databinding.SortOptionsBinding2;
import app.databinding.ItemAttractionDetailsImageItemBinding;
import app.databinding.FeaturedSectionBinding;
import app.databinding.MapCategorySelectorBinding;
import app.databinding.PassExtraBinding2;
import app.databinding.AddToItineraryBinding;
import app.databinding.MoreOptionBinding;
import app.databinding.ActivatedPassBinding;
import app.databinding.AddAddressBinding;
import app.databinding.ActivatePassBinding2;
import app.databinding.FilterBinding;
import app.databinding.OffersAvailabilityBinding2;
import app.databinding.SuggestedRoutesBinding;
import app.databinding.AttractionLargeItemBindingImpl;
import app.databinding.OffersSectionBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.ItemPassHolderOffersBinding;
import app.databinding.SeatListBinding;
import app.databinding.NoPassesBinding2;
import app.databinding.ActivatedPassBinding2;
import app.databinding.GoLocationsBinding;
import app.databinding.CategoriesBinding;
import app.databinding.LorriNexDigitalBinding;
import app.databinding.DayAvailabilityBinding;
import app.databinding.LocationItemBinding;
import app.databinding.OffersAvailabilityBinding3;
import app.databinding.SearchOptionBinding;
import app.databinding.OffersCheckoutBinding;
import app.databinding.CheckoutGroupBinding;
import app.databinding.HelpBinding;
import app.databinding.OffersCheckoutBinding2;
import app.databinding.SyncOrBuyAnotherPassBinding;
import app.databinding.ListingCardBinding;
import app.databinding.ItemGoLocationNoDataBinding;
import app.databinding.AvailableTimesBinding;
import app.databinding.InfoRowBinding;
import app.databinding.OffersCheckoutTicketBinding;
import app.databinding.ScrollableToolbarBindingImpl;
import app.databinding.OrderConfirmationBindingImpl;
import app.databinding.LorriNexHomeBindingImpl;
import app.databinding.ListingItemBindingImpl2;
import app.databinding.PassTypeBindingImpl;
import app.databinding.ItemOffersGridBindingImpl;
import app.databinding.SearchResultOfferBindingImpl;
import app.databinding.CardContentBindingImpl;
import app.databinding.PassTicketBindingImpl2;
import app.databinding.AttractionsBinding2;

import uk.co.omobile.thelondonpass.R;

/**
 * The internal ids run from 1 to 136 with no gaps, and none of them is 0. getDataBinder relies on
 * both rules: it treats a lookup result of 0 as an unknown layout, and it picks a factory with (id
 * - 1) / 50. To add a layout safely, give it the next number, put it in the static block, and add
 * a case to the factory whose range covers it. Ids 137 to 150 still reach createBatchThreeBinding,
 * since (150 - 1) / 50 = 2. Id 151 would give 3, which getDataBinder's switch has no case for, so
 * it would return null until a fourth batch exists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids 1 to 5 label layouts whose resource names start with activity_. The number, not the
   * constant's name, decides which factory method receives the layout.
   */
  private static final int LAYOUT_ACTIVITYAPPINTRO = 1;
  private static final int LAYOUT_ACTIVITYNONETWORK = 2;
  private static final int LAYOUT_ACTIVITYREDIRECTGOCITY = 3;
  private static final int LAYOUT_ACTIVITYUPGRADEREQUIRED = 4;
  private static final int LAYOUT_ACTIVITYWEBPAGEVIEWER = 5;
  /**
   * Ids 6 to 8 cover the three dialog layouts. All of them fall in the first batch, since (8 - 1)
   * / 50 = 0.
   */
  private static final int LAYOUT_DIALOGFOURACTION = 6;
  private static final int LAYOUT_DIALOGTHREEACTION = 7;
  private static final int LAYOUT_DIALOGTWOACTION = 8;
  /**
   * Ids 9 to 59 cover layouts whose resource names start with fragment_. This run crosses the
   * boundary between the first and second factory batches at 50.
   */
  private static final int LAYOUT_FRAGMENTADDADDRESS = 9;
  private static final int LAYOUT_FRAGMENTADDLISTINGTOITINERARY = 10;
  private static final int LAYOUT_FRAGMENTAPPINFO = 11;
  private static final int LAYOUT_FRAGMENTAREAFILTEROPTIONS = 12;
  private static final int LAYOUT_FRAGMENTATTRACTIONS = 13;
  private static final int LAYOUT_FRAGMENTBLOG = 14;
  private static final int LAYOUT_FRAGMENTCATEGORIES = 15;
  private static final int LAYOUT_FRAGMENTCREATEITINERARY = 16;
  private static final int LAYOUT_FRAGMENTCURRENCY = 17;
  private static final int LAYOUT_FRAGMENTDATASYNC = 18;
  private static final int LAYOUT_FRAGMENTDIGITALPASSDETAIL = 19;
  private static final int LAYOUT_FRAGMENTDISCOVER = 20;
  private static final int LAYOUT_FRAGMENTFEEDBACK = 21;
  private static final int LAYOUT_FRAGMENTFEEDBACKCONFIRMATION = 22;
  private static final int LAYOUT_FRAGMENTFILTEROPTIONS = 23;
  private static final int LAYOUT_FRAGMENTGOLOCATIONS = 24;
  private static final int LAYOUT_FRAGMENTHELP = 25;
  private static final int LAYOUT_FRAGMENTHELPDETAILS = 26;
  private static final int LAYOUT_FRAGMENTINTRO = 27;
  private static final int LAYOUT_FRAGMENTLANGUAGE = 28;
  private static final int LAYOUT_FRAGMENTLISTINGDETAILS = 29;
  private static final int LAYOUT_FRAGMENTMAP = 30;
  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 31;
  private static final int LAYOUT_FRAGMENTMESSAGEDETAILS = 32;
  private static final int LAYOUT_FRAGMENTMORE = 33;
  private static final int LAYOUT_FRAGMENTMYPASSES = 34;
  private static final int LAYOUT_FRAGMENTOFFERS = 35;
  private static final int LAYOUT_FRAGMENTOFFERSAVAILABILITY = 36;
  private static final int LAYOUT_FRAGMENTOFFERSAVAILABILITYGROUP = 37;
  private static final int LAYOUT_FRAGMENTOFFERSCHECKOUT = 38;
  private static final int LAYOUT_FRAGMENTOFFERSCHECKOUTCONFIRMATION = 39;
  private static final int LAYOUT_FRAGMENTOFFERSNOINTERNET = 40;
  private static final int LAYOUT_FRAGMENTOFFERSSEATSELECTION = 41;
  private static final int LAYOUT_FRAGMENTONBOARDINGHOME = 42;
  private static final int LAYOUT_FRAGMENTORDERINREVIEW = 43;
  private static final int LAYOUT_FRAGMENTORDERREQUIRESVERIFICATION = 44;
  private static final int LAYOUT_FRAGMENTPASSINTRO = 45;
  private static final int LAYOUT_FRAGMENTSEARCH = 46;
  private static final int LAYOUT_FRAGMENTSELECTINTERESTS = 47;
  private static final int LAYOUT_FRAGMENTSORTOPTIONS = 48;
  private static final int LAYOUT_FRAGMENTSUGGESTEDROUTES = 49;
  /**
   * Last id of the first batch: (50 - 1) / 50 = 0, so getDataBinder sends 50 to
   * createBatchOneBinding.
   */
  private static final int LAYOUT_FRAGMENTSYNCDIGITALPASS = 50;
  /**
   * First id of the second batch: (51 - 1) / 50 = 1, so this and every id up to 100 go to
   * createBatchTwoBinding.
   */
  private static final int LAYOUT_FRAGMENTSYNCORBUYANOTHERPASS = 51;
  private static final int LAYOUT_FRAGMENTSYNCPASSHOME = 52;
  private static final int LAYOUT_FRAGMENTSYNCPHYSICALPASS = 53;
  private static final int LAYOUT_FRAGMENTTYPEFILTEROPTIONS = 54;
  private static final int LAYOUT_FRAGMENTVIEWATTRACTIONS = 55;
  private static final int LAYOUT_FRAGMENTVIEWBUILDYOUROWNATTRACTIONS = 56;
  private static final int LAYOUT_FRAGMENTVIEWITINERARIES = 57;
  private static final int LAYOUT_FRAGMENTVIEWITINERARY = 58;
  private static final int LAYOUT_FRAGMENTVIEWSUGGESTEDROUTE = 59;
  /**
   * Ids 60 to 111 cover layouts whose resource names start with item_. They span the boundary
   * between the second and third batches at 100.
   */
  private static final int LAYOUT_ITEMATTRACTIONDETAILSCATEGORY = 60;
  private static final int LAYOUT_ITEMATTRACTIONDETAILSIMAGEITEM = 61;
  private static final int LAYOUT_ITEMATTRACTIONLARGE = 62;
  private static final int LAYOUT_ITEMATTRACTIONOFFERAVAILABILITY = 63;
  private static final int LAYOUT_ITEMATTRACTIONSMALL = 64;
  private static final int LAYOUT_ITEMATTRACTIONSMALLWITHNORMALLYPRICE = 65;
  private static final int LAYOUT_ITEMBLOGLARGE = 66;
  private static final int LAYOUT_ITEMCATEGORY = 67;
  private static final int LAYOUT_ITEMDININGGUIDE = 68;
  private static final int LAYOUT_ITEMDISCOVERADDITINERARY = 69;
  private static final int LAYOUT_ITEMDISCOVERITINERARY = 70;
  private static final int LAYOUT_ITEMDISPLAYCATEGORY = 71;
  private static final int LAYOUT_ITEMFAVOURITE = 72;
  private static final int LAYOUT_ITEMFEATURED = 73;
  private static final int LAYOUT_ITEMFEATUREDSECTION = 74;
  private static final int LAYOUT_ITEMFOURGRIDITEMS = 75;
  private static final int LAYOUT_ITEMGOLOCATION = 76;
  private static final int LAYOUT_ITEMGOLOCATIONNODATA = 77;
  private static final int LAYOUT_ITEMGOPASSTYPE = 78;
  private static final int LAYOUT_ITEMGROUPOFFERS = 79;
  private static final int LAYOUT_ITEMHELPSECTIONCONTENT = 80;
  private static final int LAYOUT_ITEMHELPSECTIONDIVIDER = 81;
  private static final int LAYOUT_ITEMHELPSECTIONHEADING = 82;
  private static final int LAYOUT_ITEMITINERARYLISTINGLARGE = 83;
  private static final int LAYOUT_ITEMITINERARYLISTINGSMALL = 84;
  private static final int LAYOUT_ITEMLANGUAGEOPTIONSELECTABLE = 85;
  private static final int LAYOUT_ITEMLISTITINERARYLARGE = 86;
  private static final int LAYOUT_ITEMMAPCATEGORY = 87;
  private static final int LAYOUT_ITEMMESSAGE = 88;
  private static final int LAYOUT_ITEMOFFERAVAILABLETIMES = 89;
  private static final int LAYOUT_ITEMOFFERSAVAILABLETIME = 90;
  private static final int LAYOUT_ITEMOFFERSGRID = 91;
  private static final int LAYOUT_ITEMONELARGECARDTHREELISTCARDS = 92;
  private static final int LAYOUT_ITEMONELARGECARDTWOSMALLGRIDCARDS = 93;
  private static final int LAYOUT_ITEMORDERSUMMARYPASSEXTRA = 94;
  private static final int LAYOUT_ITEMPAGERITINERARYDRAGDELETE = 95;
  private static final int LAYOUT_ITEMPAGERITINERARYLISTING = 96;
  private static final int LAYOUT_ITEMPAGERITINERARYMAIN = 97;
  private static final int LAYOUT_ITEMPARTYSIZEFILTER = 98;
  private static final int LAYOUT_ITEMPASSADDEDEXTRA = 99;
  /**
   * Last id of the second batch: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMPASSEXTRA = 100;
  /**
   * First id of the third batch: (101 - 1) / 50 = 2, so ids 101 to 136 all go to
   * createBatchThreeBinding.
   */
  private static final int LAYOUT_ITEMPASSHOLDEROFFERS = 101;
  private static final int LAYOUT_ITEMSEARCHOPTIONSELECTABLE = 102;
  private static final int LAYOUT_ITEMSEARCHOPTIONTITLE = 103;
  private static final int LAYOUT_ITEMSEARCHRESULT = 104;
  private static final int LAYOUT_ITEMSEATSELECTIONSEAT = 105;
  private static final int LAYOUT_ITEMSETINTERESTSCATEGORY = 106;
  private static final int LAYOUT_ITEMSPECIALOFFER = 107;
  private static final int LAYOUT_ITEMTEXTBODY1 = 108;
  private static final int LAYOUT_ITEMTHREELISTCARDS = 109;
  private static final int LAYOUT_ITEMVIEWATTRACTIONSATTRACTION = 110;
  private static final int LAYOUT_ITEMVIEWATTRACTIONSATTRACTIONHEADER = 111;
  /**
   * Ids 112 to 115 are the four bottom-sheet layouts, all handled in the third batch.
   */
  private static final int LAYOUT_LAYOUTCHANGEITINERARYNAMEBOTTOMSHEET = 112;
  private static final int LAYOUT_LAYOUTLISTINGMOREOPTIONSBOTTOMSHEET = 113;
  private static final int LAYOUT_LAYOUTOFFERSSEATSELECTIONBOTTOMSHEET = 114;
  private static final int LAYOUT_LAYOUTOFFERSTICKETCONFIRMATIONBOTTOMSHEET = 115;
  /**
   * Ids 116 to 136 cover layouts whose resource names start with view_. Several of these layouts
   * have more than one folder variant, which their factory cases tell apart by tag.
   */
  private static final int LAYOUT_VIEWAPPINFOITEM = 116;
  private static final int LAYOUT_VIEWBUYPASSTICKET = 117;
  private static final int LAYOUT_VIEWCHECKOUTGROUPOFFERTICKET = 118;
  /**
   * 119 is the only internal id that the View[] overload of getDataBinder also recognises. Its
   * single-view case builds the binding from a one-element array.
   */
  private static final int LAYOUT_VIEWFEEDBACKINPUTTEXT = 119;
  private static final int LAYOUT_VIEWFLIPPERDISCOVERYTOOLBAR = 120;
  /**
   * 121 is one of three ids with folder variants. Three tags map to three different binding
   * classes here.
   */
  private static final int LAYOUT_VIEWGOSYNCEDPASS = 121;
  private static final int LAYOUT_VIEWINDICATOROPTIONITEM = 122;
  private static final int LAYOUT_VIEWLISTINGDETAILSOFFERAVAILABILITY = 123;
  private static final int LAYOUT_VIEWLOADINGPASSDETAILS = 124;
  private static final int LAYOUT_VIEWMOREOPTIONITEM = 125;
  private static final int LAYOUT_VIEWNOPASSES = 126;
  private static final int LAYOUT_VIEWOFFERSCHECKOUTMOZIOTICKET = 127;
  private static final int LAYOUT_VIEWOFFERSCHECKOUTTICKET = 128;
  private static final int LAYOUT_VIEWPASSTICKET = 129;
  private static final int LAYOUT_VIEWPHYSICALPASS = 130;
  private static final int LAYOUT_VIEWPHYSICALPASSDETAILS = 131;
  private static final int LAYOUT_VIEWSEARCH = 132;
  private static final int LAYOUT_VIEWSELECTABLEIMAGEBUTTON = 133;
  private static final int LAYOUT_VIEWSYNCBUYPASS = 134;
  /**
   * 135 accepts four tags, the default folder plus h480dp, h640dp and h720dp, each with its own
   * binding class.
   */
  private static final int LAYOUT_VIEWSYNCEDPASS = 135;
  /**
   * 136 is the highest id and the last entry, so it must equal the table's capacity and the number
   * of puts below.
   */
  private static final int LAYOUT_VIEWSYNCEDPASSDININGGUIDE = 136;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray.get
   * returns 0 for a key that was never put, which is why no internal id uses 0 and callers test
   * for a value above 0. The initial capacity of 136 equals the number of puts in the static
   * block, so filling the table does not need to grow it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(136);

  static {
    // Runs once when the class initialises, so the table is complete before any getDataBinder call
    // reads it. The order of puts does not affect lookups, because SparseIntArray keeps its keys
    // sorted and finds them by binary search. If two lines used the same resource id, the later
    // put would overwrite the earlier internal id.
    layoutIds.put(R.layout.activity_app_intro, LAYOUT_ACTIVITYAPPINTRO);
    layoutIds.put(R.layout.activity_no_network, LAYOUT_ACTIVITYNONETWORK);
    layoutIds.put(R.layout.activity_redirect_go_city, LAYOUT_ACTIVITYREDIRECTGOCITY);
    layoutIds.put(R.layout.activity_upgrade_required, LAYOUT_ACTIVITYUPGRADEREQUIRED);
    layoutIds.put(R.layout.activity_web_page_viewer, LAYOUT_ACTIVITYWEBPAGEVIEWER);
    layoutIds.put(R.layout.dialog_four_action, LAYOUT_DIALOGFOURACTION);
    layoutIds.put(R.layout.dialog_three_action, LAYOUT_DIALOGTHREEACTION);
    layoutIds.put(R.layout.dialog_two_action, LAYOUT_DIALOGTWOACTION);
    layoutIds.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    layoutIds.put(R.layout.fragment_add_listing_to_itinerary, LAYOUT_FRAGMENTADDLISTINGTOITINERARY);
    layoutIds.put(R.layout.fragment_app_info, LAYOUT_FRAGMENTAPPINFO);
    layoutIds.put(R.layout.fragment_area_filter_options, LAYOUT_FRAGMENTAREAFILTEROPTIONS);
    layoutIds.put(R.layout.fragment_attractions, LAYOUT_FRAGMENTATTRACTIONS);
    layoutIds.put(R.layout.fragment_blog, LAYOUT_FRAGMENTBLOG);
    layoutIds.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    layoutIds.put(R.layout.fragment_create_itinerary, LAYOUT_FRAGMENTCREATEITINERARY);
    layoutIds.put(R.layout.fragment_currency, LAYOUT_FRAGMENTCURRENCY);
    layoutIds.put(R.layout.fragment_data_sync, LAYOUT_FRAGMENTDATASYNC);
    layoutIds.put(R.layout.fragment_digital_pass_detail, LAYOUT_FRAGMENTDIGITALPASSDETAIL);
    layoutIds.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    layoutIds.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    layoutIds.put(R.layout.fragment_feedback_confirmation, LAYOUT_FRAGMENTFEEDBACKCONFIRMATION);
    layoutIds.put(R.layout.fragment_filter_options, LAYOUT_FRAGMENTFILTEROPTIONS);
    layoutIds.put(R.layout.fragment_go_locations, LAYOUT_FRAGMENTGOLOCATIONS);
    layoutIds.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    layoutIds.put(R.layout.fragment_help_details, LAYOUT_FRAGMENTHELPDETAILS);
    layoutIds.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    layoutIds.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    layoutIds.put(R.layout.fragment_listing_details, LAYOUT_FRAGMENTLISTINGDETAILS);
    layoutIds.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    layoutIds.put(R.layout.fragment_message_center, LAYOUT_FRAGMENTMESSAGECENTER);
    layoutIds.put(R.layout.fragment_message_details, LAYOUT_FRAGMENTMESSAGEDETAILS);
    layoutIds.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIds.put(R.layout.fragment_my_passes, LAYOUT_FRAGMENTMYPASSES);
    layoutIds.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    layoutIds.put(R.layout.fragment_offers_availability, LAYOUT_FRAGMENTOFFERSAVAILABILITY);
    layoutIds.put(R.layout.fragment_offers_availability_group, LAYOUT_FRAGMENTOFFERSAVAILABILITYGROUP);
    layoutIds.put(R.layout.fragment_offers_checkout, LAYOUT_FRAGMENTOFFERSCHECKOUT);
    layoutIds.put(R.layout.fragment_offers_checkout_confirmation, LAYOUT_FRAGMENTOFFERSCHECKOUTCONFIRMATION);
    layoutIds.put(R.layout.fragment_offers_no_internet, LAYOUT_FRAGMENTOFFERSNOINTERNET);
    layoutIds.put(R.layout.fragment_offers_seat_selection, LAYOUT_FRAGMENTOFFERSSEATSELECTION);
    layoutIds.put(R.layout.fragment_onboarding_home, LAYOUT_FRAGMENTONBOARDINGHOME);
    layoutIds.put(R.layout.fragment_order_in_review, LAYOUT_FRAGMENTORDERINREVIEW);
    layoutIds.put(R.layout.fragment_order_requires_verification, LAYOUT_FRAGMENTORDERREQUIRESVERIFICATION);
    layoutIds.put(R.layout.fragment_pass_intro, LAYOUT_FRAGMENTPASSINTRO);
    layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIds.put(R.layout.fragment_select_interests, LAYOUT_FRAGMENTSELECTINTERESTS);
    layoutIds.put(R.layout.fragment_sort_options, LAYOUT_FRAGMENTSORTOPTIONS);
    layoutIds.put(R.layout.fragment_suggested_routes, LAYOUT_FRAGMENTSUGGESTEDROUTES);
    layoutIds.put(R.layout.fragment_sync_digital_pass, LAYOUT_FRAGMENTSYNCDIGITALPASS);
    layoutIds.put(R.layout.fragment_sync_or_buy_another_pass, LAYOUT_FRAGMENTSYNCORBUYANOTHERPASS);
    layoutIds.put(R.layout.fragment_sync_pass_home, LAYOUT_FRAGMENTSYNCPASSHOME);
    layoutIds.put(R.layout.fragment_sync_physical_pass, LAYOUT_FRAGMENTSYNCPHYSICALPASS);
    layoutIds.put(R.layout.fragment_type_filter_options, LAYOUT_FRAGMENTTYPEFILTEROPTIONS);
    layoutIds.put(R.layout.fragment_view_attractions, LAYOUT_FRAGMENTVIEWATTRACTIONS);
    layoutIds.put(R.layout.fragment_view_build_your_own_attractions, LAYOUT_FRAGMENTVIEWBUILDYOUROWNATTRACTIONS);
    layoutIds.put(R.layout.fragment_view_itineraries, LAYOUT_FRAGMENTVIEWITINERARIES);
    layoutIds.put(R.layout.fragment_view_itinerary, LAYOUT_FRAGMENTVIEWITINERARY);
    layoutIds.put(R.layout.fragment_view_suggested_route, LAYOUT_FRAGMENTVIEWSUGGESTEDROUTE);
    // From here the keys are item_ layouts. Each one maps to a distinct constant, so no two
    // layouts share a factory case.
    layoutIds.put(R.layout.item_attraction_details_category, LAYOUT_ITEMATTRACTIONDETAILSCATEGORY);
    layoutIds.put(R.layout.item_attraction_details_image_item, LAYOUT_ITEMATTRACTIONDETAILSIMAGEITEM);
    layoutIds.put(R.layout.item_attraction_large, LAYOUT_ITEMATTRACTIONLARGE);
    layoutIds.put(R.layout.item_attraction_offer_availability, LAYOUT_ITEMATTRACTIONOFFERAVAILABILITY);
    layoutIds.put(R.layout.item_attraction_small, LAYOUT_ITEMATTRACTIONSMALL);
    layoutIds.put(R.layout.item_attraction_small_with_normally_price, LAYOUT_ITEMATTRACTIONSMALLWITHNORMALLYPRICE);
    layoutIds.put(R.layout.item_blog_large, LAYOUT_ITEMBLOGLARGE);
    layoutIds.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    layoutIds.put(R.layout.item_dining_guide, LAYOUT_ITEMDININGGUIDE);
    layoutIds.put(R.layout.item_discover_add_itinerary, LAYOUT_ITEMDISCOVERADDITINERARY);
    layoutIds.put(R.layout.item_discover_itinerary, LAYOUT_ITEMDISCOVERITINERARY);
    layoutIds.put(R.layout.item_display_category, LAYOUT_ITEMDISPLAYCATEGORY);
    layoutIds.put(R.layout.item_favourite, LAYOUT_ITEMFAVOURITE);
    layoutIds.put(R.layout.item_featured, LAYOUT_ITEMFEATURED);
    layoutIds.put(R.layout.item_featured_section, LAYOUT_ITEMFEATUREDSECTION);
    layoutIds.put(R.layout.item_four_grid_items, LAYOUT_ITEMFOURGRIDITEMS);
    layoutIds.put(R.layout.item_go_location, LAYOUT_ITEMGOLOCATION);
    layoutIds.put(R.layout.item_go_location_no_data, LAYOUT_ITEMGOLOCATIONNODATA);
    layoutIds.put(R.layout.item_go_pass_type, LAYOUT_ITEMGOPASSTYPE);
    layoutIds.put(R.layout.item_group_offers, LAYOUT_ITEMGROUPOFFERS);
    layoutIds.put(R.layout.item_help_section_content, LAYOUT_ITEMHELPSECTIONCONTENT);
    layoutIds.put(R.layout.item_help_section_divider, LAYOUT_ITEMHELPSECTIONDIVIDER);
    layoutIds.put(R.layout.item_help_section_heading, LAYOUT_ITEMHELPSECTIONHEADING);
    layoutIds.put(R.layout.item_itinerary_listing_large, LAYOUT_ITEMITINERARYLISTINGLARGE);
    layoutIds.put(R.layout.item_itinerary_listing_small, LAYOUT_ITEMITINERARYLISTINGSMALL);
    layoutIds.put(R.layout.item_language_option_selectable, LAYOUT_ITEMLANGUAGEOPTIONSELECTABLE);
    layoutIds.put(R.layout.item_list_itinerary_large, LAYOUT_ITEMLISTITINERARYLARGE);
    layoutIds.put(R.layout.item_map_category, LAYOUT_ITEMMAPCATEGORY);
    layoutIds.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    layoutIds.put(R.layout.item_offer_available_times, LAYOUT_ITEMOFFERAVAILABLETIMES);
    layoutIds.put(R.layout.item_offers_available_time, LAYOUT_ITEMOFFERSAVAILABLETIME);
    layoutIds.put(R.layout.item_offers_grid, LAYOUT_ITEMOFFERSGRID);
    layoutIds.put(R.layout.item_one_large_card_three_list_cards, LAYOUT_ITEMONELARGECARDTHREELISTCARDS);
    layoutIds.put(R.layout.item_one_large_card_two_small_grid_cards, LAYOUT_ITEMONELARGECARDTWOSMALLGRIDCARDS);
    layoutIds.put(R.layout.item_order_summary_pass_extra, LAYOUT_ITEMORDERSUMMARYPASSEXTRA);
    layoutIds.put(R.layout.item_pager_itinerary_drag_delete, LAYOUT_ITEMPAGERITINERARYDRAGDELETE);
    layoutIds.put(R.layout.item_pager_itinerary_listing, LAYOUT_ITEMPAGERITINERARYLISTING);
    layoutIds.put(R.layout.item_pager_itinerary_main, LAYOUT_ITEMPAGERITINERARYMAIN);
    layoutIds.put(R.layout.item_party_size_filter, LAYOUT_ITEMPARTYSIZEFILTER);
    layoutIds.put(R.layout.item_pass_added_extra, LAYOUT_ITEMPASSADDEDEXTRA);
    layoutIds.put(R.layout.item_pass_extra, LAYOUT_ITEMPASSEXTRA);
    layoutIds.put(R.layout.item_pass_holder_offers, LAYOUT_ITEMPASSHOLDEROFFERS);
    layoutIds.put(R.layout.item_search_option_selectable, LAYOUT_ITEMSEARCHOPTIONSELECTABLE);
    layoutIds.put(R.layout.item_search_option_title, LAYOUT_ITEMSEARCHOPTIONTITLE);
    layoutIds.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    layoutIds.put(R.layout.item_seat_selection_seat, LAYOUT_ITEMSEATSELECTIONSEAT);
    layoutIds.put(R.layout.item_set_interests_category, LAYOUT_ITEMSETINTERESTSCATEGORY);
    layoutIds.put(R.layout.item_special_offer, LAYOUT_ITEMSPECIALOFFER);
    layoutIds.put(R.layout.item_text_body1, LAYOUT_ITEMTEXTBODY1);
    layoutIds.put(R.layout.item_three_list_cards, LAYOUT_ITEMTHREELISTCARDS);
    layoutIds.put(R.layout.item_view_attractions_attraction, LAYOUT_ITEMVIEWATTRACTIONSATTRACTION);
    layoutIds.put(R.layout.item_view_attractions_attraction_header, LAYOUT_ITEMVIEWATTRACTIONSATTRACTIONHEADER);
    // The four bottom-sheet layouts map to 112 to 115, each with one default-folder variant in its
    // factory case.
    layoutIds.put(R.layout.layout_change_itinerary_name_bottom_sheet, LAYOUT_LAYOUTCHANGEITINERARYNAMEBOTTOMSHEET);
    layoutIds.put(R.layout.layout_listing_more_options_bottom_sheet, LAYOUT_LAYOUTLISTINGMOREOPTIONSBOTTOMSHEET);
    layoutIds.put(R.layout.layout_offers_seat_selection_bottom_sheet, LAYOUT_LAYOUTOFFERSSEATSELECTIONBOTTOMSHEET);
    layoutIds.put(R.layout.layout_offers_ticket_confirmation_bottom_sheet, LAYOUT_LAYOUTOFFERSTICKETCONFIRMATIONBOTTOMSHEET);
    // From here the keys are view_ layouts, mapped to 116 to 136. There is one R.layout id per
    // file name, whatever folder variants the file has.
    layoutIds.put(R.layout.view_app_info_item, LAYOUT_VIEWAPPINFOITEM);
    layoutIds.put(R.layout.view_buy_pass_ticket, LAYOUT_VIEWBUYPASSTICKET);
    layoutIds.put(R.layout.view_checkout_group_offer_ticket, LAYOUT_VIEWCHECKOUTGROUPOFFERTICKET);
    layoutIds.put(R.layout.view_feedback_input_text, LAYOUT_VIEWFEEDBACKINPUTTEXT);
    layoutIds.put(R.layout.view_flipper_discovery_toolbar, LAYOUT_VIEWFLIPPERDISCOVERYTOOLBAR);
    layoutIds.put(R.layout.view_go_synced_pass, LAYOUT_VIEWGOSYNCEDPASS);
    layoutIds.put(R.layout.view_indicator_option_item, LAYOUT_VIEWINDICATOROPTIONITEM);
    layoutIds.put(R.layout.view_listing_details_offer_availability, LAYOUT_VIEWLISTINGDETAILSOFFERAVAILABILITY);
    layoutIds.put(R.layout.view_loading_pass_details, LAYOUT_VIEWLOADINGPASSDETAILS);
    layoutIds.put(R.layout.view_more_option_item, LAYOUT_VIEWMOREOPTIONITEM);
    layoutIds.put(R.layout.view_no_passes, LAYOUT_VIEWNOPASSES);
    layoutIds.put(R.layout.view_offers_checkout_mozio_ticket, LAYOUT_VIEWOFFERSCHECKOUTMOZIOTICKET);
    layoutIds.put(R.layout.view_offers_checkout_ticket, LAYOUT_VIEWOFFERSCHECKOUTTICKET);
    layoutIds.put(R.layout.view_pass_ticket, LAYOUT_VIEWPASSTICKET);
    layoutIds.put(R.layout.view_physical_pass, LAYOUT_VIEWPHYSICALPASS);
    layoutIds.put(R.layout.view_physical_pass_details, LAYOUT_VIEWPHYSICALPASSDETAILS);
    layoutIds.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
    layoutIds.put(R.layout.view_selectable_image_button, LAYOUT_VIEWSELECTABLEIMAGEBUTTON);
    layoutIds.put(R.layout.view_sync_buy_pass, LAYOUT_VIEWSYNCBUYPASS);
    layoutIds.put(R.layout.view_synced_pass, LAYOUT_VIEWSYNCEDPASS);
    // Last put. After it the table holds 136 entries, matching the capacity passed to the
    // constructor.
    layoutIds.put(R.layout.view_synced_pass_dining_guide, LAYOUT_VIEWSYNCEDPASSDININGGUIDE);
  }

  /**
   * Receives only internal ids 1 to 50, because getDataBinder routes by (id - 1) / 50. The caller
   * has already rejected a null tag. Each case returns a new binding only when the tag equals the
   * exact string for that layout's default folder. Any other tag ends in IllegalArgumentException,
   * with the received tag in the message, rather than in a null result. The method is final and
   * private, so it is reached only through getDataBinder.
   */
  private final ViewDataBinding createBatchOneBinding(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Every case block either returns or throws, so no case falls through into the next one. The
    // order of the cases does not change any result.
    switch(internalId) {
          // Internal id 1. Its only accepted tag is the default-folder string ending in _0, and
          // that layout has no qualified variants here.
          case  LAYOUT_ACTIVITYAPPINTRO: {
            // The string constant is on the left of equals, so a tag of another type just compares
            // unequal and leads to the throw below, not a ClassCastException.
            if ("layout/activity_app_intro_0".equals(tag)) {
              return new AppIntroBindingImpl(component, view);
            }
            // String concatenation prints the tag through its toString, so the message shows
            // exactly what the view carried when it failed to match.
            throw new IllegalArgumentException("The tag for activity_app_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNONETWORK: {
            if ("layout/activity_no_network_0".equals(tag)) {
              return new  NoNetworkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_no_network is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREDIRECTGOCITY: {
            if ("layout/activity_redirect_go_city_0".equals(tag)) {
              return new  ButtonsBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_redirect_go_city is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUPGRADEREQUIRED: {
            if ("layout/activity_upgrade_required_0".equals(tag)) {
              return new  UpgradeRequiredBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_upgrade_required is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBPAGEVIEWER: {
            if ("layout/activity_web_page_viewer_0".equals(tag)) {
              return new  WebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_page_viewer is invalid. Received: " + tag);
          }
          // Ids 6, 7 and 8 each accept one tag and construct one binding class. Two views inflated
          // from the same dialog layout therefore get separate binding instances.
          case  LAYOUT_DIALOGFOURACTION: {
            if ("layout/dialog_four_action_0".equals(tag)) {
              return new  DialogFourActionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_four_action is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTHREEACTION: {
            if ("layout/dialog_three_action_0".equals(tag)) {
              return new  DialogThreeActionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_three_action is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTWOACTION: {
            if ("layout/dialog_two_action_0".equals(tag)) {
              return new  DialogTwoActionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_two_action is invalid. Received: " + tag);
          }
          // From id 9 onward the fragment_ layouts are matched the same way: one default-folder
          // tag per id, and an exception for anything else.
          case  LAYOUT_FRAGMENTADDADDRESS: {
            if ("layout/fragment_add_address_0".equals(tag)) {
              return new  AddAddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDLISTINGTOITINERARY: {
            if ("layout/fragment_add_listing_to_itinerary_0".equals(tag)) {
              return new  ItinerariesBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_listing_to_itinerary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPINFO: {
            if ("layout/fragment_app_info_0".equals(tag)) {
              return new  AppInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAREAFILTEROPTIONS: {
            if ("layout/fragment_area_filter_options_0".equals(tag)) {
              return new  AreaFilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_area_filter_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTATTRACTIONS: {
            if ("layout/fragment_attractions_0".equals(tag)) {
              return new  AttractionsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_attractions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBLOG: {
            if ("layout/fragment_blog_0".equals(tag)) {
              return new  BlogArticleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_blog is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCATEGORIES: {
            if ("layout/fragment_categories_0".equals(tag)) {
              return new  ViewCategoriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREATEITINERARY: {
            if ("layout/fragment_create_itinerary_0".equals(tag)) {
              return new  ItineraryCheckoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_itinerary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCURRENCY: {
            if ("layout/fragment_currency_0".equals(tag)) {
              return new  CurrencyActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_currency is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDATASYNC: {
            if ("layout/fragment_data_sync_0".equals(tag)) {
              return new  DataSyncBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_data_sync is invalid. Received: " + tag);
          }
          // Id 19. The constructed class is chosen purely by the internal id and tag, so the
          // binding type a caller receives for this layout is fixed here.
          case  LAYOUT_FRAGMENTDIGITALPASSDETAIL: {
            if ("layout/fragment_digital_pass_detail_0".equals(tag)) {
              return new  SyncedPassesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_digital_pass_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDISCOVER: {
            if ("layout/fragment_discover_0".equals(tag)) {
              return new  DiscoveryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFEEDBACK: {
            if ("layout/fragment_feedback_0".equals(tag)) {
              return new  FeedbackBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFEEDBACKCONFIRMATION: {
            if ("layout/fragment_feedback_confirmation_0".equals(tag)) {
              return new  FeedbackSentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_feedback_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFILTEROPTIONS: {
            if ("layout/fragment_filter_options_0".equals(tag)) {
              return new  FilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGOLOCATIONS: {
            if ("layout/fragment_go_locations_0".equals(tag)) {
              return new  GoLocationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_go_locations is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHELP: {
            if ("layout/fragment_help_0".equals(tag)) {
              return new  HelpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHELPDETAILS: {
            if ("layout/fragment_help_details_0".equals(tag)) {
              return new  ScrollableToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_help_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINTRO: {
            if ("layout/fragment_intro_0".equals(tag)) {
              return new  AppIntroBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLANGUAGE: {
            if ("layout/fragment_language_0".equals(tag)) {
              return new  LanguagePickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLISTINGDETAILS: {
            if ("layout/fragment_listing_details_0".equals(tag)) {
              return new  AttractionDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_listing_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMAP: {
            if ("layout/fragment_map_0".equals(tag)) {
              return new  MapAttractionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMESSAGECENTER: {
            if ("layout/fragment_message_center_0".equals(tag)) {
              return new  MessageCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMESSAGEDETAILS: {
            if ("layout/fragment_message_details_0".equals(tag)) {
              return new  PassDetailsBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMORE: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new  MoreOptionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPASSES: {
            if ("layout/fragment_my_passes_0".equals(tag)) {
              return new  PassDetailsBindingImpl3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_passes is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOFFERS: {
            if ("layout/fragment_offers_0".equals(tag)) {
              return new  CategoriesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOFFERSAVAILABILITY: {
            if ("layout/fragment_offers_availability_0".equals(tag)) {
              return new  OffersAvailabilityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offers_availability is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOFFERSAVAILABILITYGROUP: {
            if ("layout/fragment_offers_availability_group_0".equals(tag)) {
              return new  OffersAvailabilityBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offers_availability_group is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOFFERSCHECKOUT: {
            if ("layout/fragment_offers_checkout_0".equals(tag)) {
              return new  OffersCheckoutBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offers_checkout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOFFERSCHECKOUTCONFIRMATION: {
            if ("layout/fragment_offers_checkout_confirmation_0".equals(tag)) {
              return new  OrderConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offers_checkout_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOFFERSNOINTERNET: {
            if ("layout/fragment_offers_no_internet_0".equals(tag)) {
              return new  OfflineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offers_no_internet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOFFERSSEATSELECTION: {
            if ("layout/fragment_offers_seat_selection_0".equals(tag)) {
              return new  OffersAvailabilityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offers_seat_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGHOME: {
            if ("layout/fragment_onboarding_home_0".equals(tag)) {
              return new  AskHasPassBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERINREVIEW: {
            if ("layout/fragment_order_in_review_0".equals(tag)) {
              return new  EggTimerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_in_review is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERREQUIRESVERIFICATION: {
            if ("layout/fragment_order_requires_verification_0".equals(tag)) {
              return new  EmailConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_requires_verification is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPASSINTRO: {
            if ("layout/fragment_pass_intro_0".equals(tag)) {
              return new  PassIntroBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pass_intro is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCH: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new  SearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTINTERESTS: {
            if ("layout/fragment_select_interests_0".equals(tag)) {
              return new  SetInterestsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_interests is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSORTOPTIONS: {
            if ("layout/fragment_sort_options_0".equals(tag)) {
              return new  SortOptionsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sort_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSUGGESTEDROUTES: {
            if ("layout/fragment_suggested_routes_0".equals(tag)) {
              return new  SuggestedRoutesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_suggested_routes is invalid. Received: " + tag);
          }
          // Id 50, the last case this method can receive. Moving a constant past 50 without moving
          // its case into createBatchTwoBinding would make getDataBinder route it to a method with
          // no matching case.
          case  LAYOUT_FRAGMENTSYNCDIGITALPASS: {
            if ("layout/fragment_sync_digital_pass_0".equals(tag)) {
              return new  LorriNexDigitalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sync_digital_pass is invalid. Received: " + tag);
          }
      }
    // Reached only for an id outside 1 to 50. getDataBinder never passes such an id here, so in
    // practice this null is unreachable.
    return null;
  }

  /**
   * Receives internal ids 51 to 100 from getDataBinder. It uses the same pattern as the first
   * batch: an exact match on the default-folder tag constructs the binding, and any other tag
   * throws IllegalArgumentException.
   */
  private final ViewDataBinding createBatchTwoBinding(DataBindingComponent component, View view,
        int internalId, Object tag) {
    // Every case here returns or throws as well, so adding a case needs no break statements.
    switch(internalId) {
          // Id 51, the first id routed here, since (51 - 1) / 50 = 1.
          case  LAYOUT_FRAGMENTSYNCORBUYANOTHERPASS: {
            if ("layout/fragment_sync_or_buy_another_pass_0".equals(tag)) {
              return new  SyncOrBuyAnotherPassBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sync_or_buy_another_pass is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSYNCPASSHOME: {
            if ("layout/fragment_sync_pass_home_0".equals(tag)) {
              return new  LorriNexHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sync_pass_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSYNCPHYSICALPASS: {
            if ("layout/fragment_sync_physical_pass_0".equals(tag)) {
              return new  SyncPhysicalPassBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_sync_physical_pass is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTYPEFILTEROPTIONS: {
            if ("layout/fragment_type_filter_options_0".equals(tag)) {
              return new  TypeFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_type_filter_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWATTRACTIONS: {
            if ("layout/fragment_view_attractions_0".equals(tag)) {
              return new  AttractionsListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_attractions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWBUILDYOUROWNATTRACTIONS: {
            if ("layout/fragment_view_build_your_own_attractions_0".equals(tag)) {
              return new  AttractionsListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_build_your_own_attractions is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWITINERARIES: {
            if ("layout/fragment_view_itineraries_0".equals(tag)) {
              return new  ItinerariesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_itineraries is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWITINERARY: {
            if ("layout/fragment_view_itinerary_0".equals(tag)) {
              return new  ItineraryEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_itinerary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWSUGGESTEDROUTE: {
            if ("layout/fragment_view_suggested_route_0".equals(tag)) {
              return new  SuggestedRouteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_suggested_route is invalid. Received: " + tag);
          }
          // Id 60 starts the item_ layouts. These are small layouts, and each root tag names its
          // own layout with the _0 suffix.
          case  LAYOUT_ITEMATTRACTIONDETAILSCATEGORY: {
            if ("layout/item_attraction_details_category_0".equals(tag)) {
              return new  ItemAttractionDetailsCategoryBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_attraction_details_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMATTRACTIONDETAILSIMAGEITEM: {
            if ("layout/item_attraction_details_image_item_0".equals(tag)) {
              return new  ItemAttractionDetailsImageItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_attraction_details_image_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMATTRACTIONLARGE: {
            if ("layout/item_attraction_large_0".equals(tag)) {
              return new  AttractionLargeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_attraction_large is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMATTRACTIONOFFERAVAILABILITY: {
            if ("layout/item_attraction_offer_availability_0".equals(tag)) {
              return new  DayAvailabilityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_attraction_offer_availability is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMATTRACTIONSMALL: {
            if ("layout/item_attraction_small_0".equals(tag)) {
              return new  ListingCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_attraction_small is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMATTRACTIONSMALLWITHNORMALLYPRICE: {
            if ("layout/item_attraction_small_with_normally_price_0".equals(tag)) {
              return new  ListingItemBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_attraction_small_with_normally_price is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBLOGLARGE: {
            if ("layout/item_blog_large_0".equals(tag)) {
              return new  BlogCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_blog_large is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCATEGORY: {
            if ("layout/item_category_0".equals(tag)) {
              return new  CategoryCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDININGGUIDE: {
            if ("layout/item_dining_guide_0".equals(tag)) {
              return new  DynamicOffersImageSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dining_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDISCOVERADDITINERARY: {
            if ("layout/item_discover_add_itinerary_0".equals(tag)) {
              return new  ItineraryCreateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_discover_add_itinerary is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDISCOVERITINERARY: {
            if ("layout/item_discover_itinerary_0".equals(tag)) {
              return new  ItineraryStatsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_discover_itinerary is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDISPLAYCATEGORY: {
            if ("layout/item_display_category_0".equals(tag)) {
              return new  CategoryViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_display_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFAVOURITE: {
            if ("layout/item_favourite_0".equals(tag)) {
              return new  ListingItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_favourite is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEATURED: {
            if ("layout/item_featured_0".equals(tag)) {
              return new  ListingItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_featured is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFEATUREDSECTION: {
            if ("layout/item_featured_section_0".equals(tag)) {
              return new  FeaturedSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_featured_section is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFOURGRIDITEMS: {
            if ("layout/item_four_grid_items_0".equals(tag)) {
              return new  OffersSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_four_grid_items is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGOLOCATION: {
            if ("layout/item_go_location_0".equals(tag)) {
              return new  LocationItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_go_location is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGOLOCATIONNODATA: {
            if ("layout/item_go_location_no_data_0".equals(tag)) {
              return new  ItemGoLocationNoDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_go_location_no_data is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGOPASSTYPE: {
            if ("layout/item_go_pass_type_0".equals(tag)) {
              return new  PassTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_go_pass_type is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGROUPOFFERS: {
            if ("layout/item_group_offers_0".equals(tag)) {
              return new  AttractionTicketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_offers is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHELPSECTIONCONTENT: {
            if ("layout/item_help_section_content_0".equals(tag)) {
              return new  HelpItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_help_section_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHELPSECTIONDIVIDER: {
            if ("layout/item_help_section_divider_0".equals(tag)) {
              return new  ItemHelpSectionDividerBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_help_section_divider is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHELPSECTIONHEADING: {
            if ("layout/item_help_section_heading_0".equals(tag)) {
              return new  ItemHelpSectionHeadingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_help_section_heading is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMITINERARYLISTINGLARGE: {
            if ("layout/item_itinerary_listing_large_0".equals(tag)) {
              return new  ListingSwipeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_itinerary_listing_large is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMITINERARYLISTINGSMALL: {
            if ("layout/item_itinerary_listing_small_0".equals(tag)) {
              return new  ListingCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_itinerary_listing_small is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLANGUAGEOPTIONSELECTABLE: {
            if ("layout/item_language_option_selectable_0".equals(tag)) {
              return new  LanguageOptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_language_option_selectable is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTITINERARYLARGE: {
            if ("layout/item_list_itinerary_large_0".equals(tag)) {
              return new  ItineraryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_list_itinerary_large is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAPCATEGORY: {
            if ("layout/item_map_category_0".equals(tag)) {
              return new  MapCategorySelectorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_map_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMESSAGE: {
            if ("layout/item_message_0".equals(tag)) {
              return new  NotificationItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMOFFERAVAILABLETIMES: {
            if ("layout/item_offer_available_times_0".equals(tag)) {
              return new  OffersAvailabilityBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_offer_available_times is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMOFFERSAVAILABLETIME: {
            if ("layout/item_offers_available_time_0".equals(tag)) {
              return new  AvailableTimesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_offers_available_time is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMOFFERSGRID: {
            if ("layout/item_offers_grid_0".equals(tag)) {
              return new  ItemOffersGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_offers_grid is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMONELARGECARDTHREELISTCARDS: {
            if ("layout/item_one_large_card_three_list_cards_0".equals(tag)) {
              return new  LargeCardGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_one_large_card_three_list_cards is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMONELARGECARDTWOSMALLGRIDCARDS: {
            if ("layout/item_one_large_card_two_small_grid_cards_0".equals(tag)) {
              return new  DynamicOffersSectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_one_large_card_two_small_grid_cards is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMORDERSUMMARYPASSEXTRA: {
            if ("layout/item_order_summary_pass_extra_0".equals(tag)) {
              return new  ItemOrderSummaryPassExtraBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_summary_pass_extra is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPAGERITINERARYDRAGDELETE: {
            if ("layout/item_pager_itinerary_drag_delete_0".equals(tag)) {
              return new  ImageOrderingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pager_itinerary_drag_delete is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPAGERITINERARYLISTING: {
            if ("layout/item_pager_itinerary_listing_0".equals(tag)) {
              return new  AttractionEntitlementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pager_itinerary_listing is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPAGERITINERARYMAIN: {
            if ("layout/item_pager_itinerary_main_0".equals(tag)) {
              return new  ItemPagerItineraryMainBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pager_itinerary_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPARTYSIZEFILTER: {
            if ("layout/item_party_size_filter_0".equals(tag)) {
              return new  PartySizeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_party_size_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPASSADDEDEXTRA: {
            if ("layout/item_pass_added_extra_0".equals(tag)) {
              return new  PassExtraBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pass_added_extra is invalid. Received: " + tag);
          }
          // Id 100, the last case this method can receive; (100 - 1) / 50 = 1 still routes it
          // here.
          case  LAYOUT_ITEMPASSEXTRA: {
            if ("layout/item_pass_extra_0".equals(tag)) {
              return new  PassExtraBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pass_extra is invalid. Received: " + tag);
          }
      }
    // Reached only for an id outside 51 to 100, which getDataBinder never sends here.
    return null;
  }

  /**
   * Receives internal ids 101 to 136. Beside the single-tag cases, it holds every multi-variant
   * case in this mapper: ids 121, 135 and 136 accept tags from height-qualified layout folders and
   * build a different binding class for each.
   */
  private final ViewDataBinding createBatchThreeBinding(DataBindingComponent component, View view,
        int internalId, Object tag) {
    switch(internalId) {
          // Id 101, the first id routed here, since (101 - 1) / 50 = 2.
          case  LAYOUT_ITEMPASSHOLDEROFFERS: {
            if ("layout/item_pass_holder_offers_0".equals(tag)) {
              return new  ItemPassHolderOffersBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pass_holder_offers is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHOPTIONSELECTABLE: {
            if ("layout/item_search_option_selectable_0".equals(tag)) {
              return new  SearchOptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_option_selectable is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHOPTIONTITLE: {
            if ("layout/item_search_option_title_0".equals(tag)) {
              // The class is named with its package because the import list has no entry for
              // SearchOptionBinding2.
              return new  app.databinding.SearchOptionBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_option_title is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHRESULT: {
            if ("layout/item_search_result_0".equals(tag)) {
              return new  SearchResultOfferBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEATSELECTIONSEAT: {
            if ("layout/item_seat_selection_seat_0".equals(tag)) {
              return new  SeatListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_seat_selection_seat is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSETINTERESTSCATEGORY: {
            if ("layout/item_set_interests_category_0".equals(tag)) {
              return new  InterestCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_set_interests_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSPECIALOFFER: {
            if ("layout/item_special_offer_0".equals(tag)) {
              // The package-qualified name is what selects the Impl class, since only
              // ItemSpecialOfferBinding is imported.
              return new  app.databinding.ItemSpecialOfferBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_special_offer is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTEXTBODY1: {
            if ("layout/item_text_body1_0".equals(tag)) {
              return new  ItemTextBody1Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_text_body1 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTHREELISTCARDS: {
            if ("layout/item_three_list_cards_0".equals(tag)) {
              return new  ItemThreeListCardsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_three_list_cards is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWATTRACTIONSATTRACTION: {
            if ("layout/item_view_attractions_attraction_0".equals(tag)) {
              return new  AttractionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_attractions_attraction is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWATTRACTIONSATTRACTIONHEADER: {
            if ("layout/item_view_attractions_attraction_header_0".equals(tag)) {
              return new  AttractionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_attractions_attraction_header is invalid. Received: " + tag);
          }
          // Ids 112 to 115, the bottom-sheet layouts, each accept only their default-folder tag.
          case  LAYOUT_LAYOUTCHANGEITINERARYNAMEBOTTOMSHEET: {
            if ("layout/layout_change_itinerary_name_bottom_sheet_0".equals(tag)) {
              return new  EditNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_change_itinerary_name_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLISTINGMOREOPTIONSBOTTOMSHEET: {
            if ("layout/layout_listing_more_options_bottom_sheet_0".equals(tag)) {
              return new  AddToItineraryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_listing_more_options_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTOFFERSSEATSELECTIONBOTTOMSHEET: {
            if ("layout/layout_offers_seat_selection_bottom_sheet_0".equals(tag)) {
              return new  OffersSeatSelectionBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_offers_seat_selection_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTOFFERSTICKETCONFIRMATIONBOTTOMSHEET: {
            if ("layout/layout_offers_ticket_confirmation_bottom_sheet_0".equals(tag)) {
              return new  OffersCheckoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_offers_ticket_confirmation_bottom_sheet is invalid. Received: " + tag);
          }
          // Id 116 starts the view_ layouts.
          case  LAYOUT_VIEWAPPINFOITEM: {
            if ("layout/view_app_info_item_0".equals(tag)) {
              return new  InfoRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_app_info_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWBUYPASSTICKET: {
            if ("layout/view_buy_pass_ticket_0".equals(tag)) {
              return new  CardContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_buy_pass_ticket is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCHECKOUTGROUPOFFERTICKET: {
            if ("layout/view_checkout_group_offer_ticket_0".equals(tag)) {
              return new  TicketPassCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_checkout_group_offer_ticket is invalid. Received: " + tag);
          }
          // Id 119, the one layout this mapper can also bind from an array of root views.
          case  LAYOUT_VIEWFEEDBACKINPUTTEXT: {
            if ("layout/view_feedback_input_text_0".equals(tag)) {
              // The single view is wrapped in a one-element array, so this layout's binding is
              // always built through its View[] constructor. For example, both
              // getDataBinder(component, view, R.layout.view_feedback_input_text) and the overload
              // given new View[]{view} reach that constructor with an array of length 1.
              return new  ViewFeedbackInputTextBinding(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_feedback_input_text is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWFLIPPERDISCOVERYTOOLBAR: {
            if ("layout/view_flipper_discovery_toolbar_0".equals(tag)) {
              return new  ViewFlipperDiscoveryToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_flipper_discovery_toolbar is invalid. Received: " + tag);
          }
          // Id 121 has three accepted tags. R.layout holds one id per file name, so the folder
          // prefix in the tag is the only thing that tells the variants apart.
          case  LAYOUT_VIEWGOSYNCEDPASS: {
            if ("layout/view_go_synced_pass_0".equals(tag)) {
              return new  PassDetailsBindingImpl(component, view);
            }
            // The layout-h640dp folder applies when the available screen height is at least 640dp,
            // under Android's resource qualifier rules. A view inflated from that file carries
            // this prefix in its tag.
            if ("layout-h640dp/view_go_synced_pass_0".equals(tag)) {
              return new  PassDetailBindingImpl(component, view);
            }
            // A tag of "layout-h720dp/view_go_synced_pass_0" fails the two earlier equals checks
            // and reaches this branch, returning PassDetailAltBindingImpl.
            if ("layout-h720dp/view_go_synced_pass_0".equals(tag)) {
              return new  PassDetailAltBindingImpl(component, view);
            }
            // A tag from any folder not listed above, such as an h480dp variant of this layout,
            // falls through to this exception.
            throw new IllegalArgumentException("The tag for view_go_synced_pass is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWINDICATOROPTIONITEM: {
            if ("layout/view_indicator_option_item_0".equals(tag)) {
              return new  MoreOptionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_indicator_option_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWLISTINGDETAILSOFFERAVAILABILITY: {
            if ("layout/view_listing_details_offer_availability_0".equals(tag)) {
              return new  WeekAvailabilityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_listing_details_offer_availability is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWLOADINGPASSDETAILS: {
            if ("layout/view_loading_pass_details_0".equals(tag)) {
              return new  LoadingPassDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_loading_pass_details is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMOREOPTIONITEM: {
            if ("layout/view_more_option_item_0".equals(tag)) {
              return new  MoreOptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_more_option_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNOPASSES: {
            if ("layout/view_no_passes_0".equals(tag)) {
              return new  NoPassesBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_no_passes is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWOFFERSCHECKOUTMOZIOTICKET: {
            if ("layout/view_offers_checkout_mozio_ticket_0".equals(tag)) {
              return new  CheckoutGroupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_offers_checkout_mozio_ticket is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWOFFERSCHECKOUTTICKET: {
            if ("layout/view_offers_checkout_ticket_0".equals(tag)) {
              return new  OffersCheckoutTicketBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_offers_checkout_ticket is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPASSTICKET: {
            if ("layout/view_pass_ticket_0".equals(tag)) {
              return new  PassTicketBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pass_ticket is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPHYSICALPASS: {
            if ("layout/view_physical_pass_0".equals(tag)) {
              return new  ConfirmationCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_physical_pass is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWPHYSICALPASSDETAILS: {
            if ("layout/view_physical_pass_details_0".equals(tag)) {
              return new  PhysicalPassDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_physical_pass_details is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSEARCH: {
            if ("layout/view_search_0".equals(tag)) {
              return new  SearchBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSELECTABLEIMAGEBUTTON: {
            if ("layout/view_selectable_image_button_0".equals(tag)) {
              return new  SelectableImageButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_selectable_image_button is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSYNCBUYPASS: {
            if ("layout/view_sync_buy_pass_0".equals(tag)) {
              return new  NoPassBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_sync_buy_pass is invalid. Received: " + tag);
          }
          // Id 135 accepts four tags. The checks here run from h720dp down to the default folder,
          // but each is an exact equality, so their order does not change which class is returned.
          case  LAYOUT_VIEWSYNCEDPASS: {
            // Each folder variant gets its own binding class. Code that casts the result must
            // expect any of the four types for this one layout id.
            if ("layout-h720dp/view_synced_pass_0".equals(tag)) {
              return new  TicketPassBinding(component, view);
            }
            if ("layout-h640dp/view_synced_pass_0".equals(tag)) {
              return new  PassTicketBindingImpl(component, view);
            }
            if ("layout/view_synced_pass_0".equals(tag)) {
              return new  TicketPassAltBinding(component, view);
            }
            // The h480dp variant is accepted here and for id 136, but not for id 121.
            if ("layout-h480dp/view_synced_pass_0".equals(tag)) {
              return new  PassDetailBindingImpl2(component, view);
            }
            // Reached when the tag is null-free but names none of the four folders, for example a
            // tag from a different layout attached to this view.
            throw new IllegalArgumentException("The tag for view_synced_pass is invalid. Received: " + tag);
          }
          // Id 136, the highest id. Like 135, it has four folder variants, each with its own
          // binding class.
          case  LAYOUT_VIEWSYNCEDPASSDININGGUIDE: {
            if ("layout-h640dp/view_synced_pass_dining_guide_0".equals(tag)) {
              return new  ActivatedPassBinding(component, view);
            }
            if ("layout-h480dp/view_synced_pass_dining_guide_0".equals(tag)) {
              return new  ActivatePassBindingImpl(component, view);
            }
            if ("layout/view_synced_pass_dining_guide_0".equals(tag)) {
              return new  ActivatedPassBinding2(component, view);
            }
            // The h720dp variant is checked last here. Since the tests are exact equality, this
            // order only affects how many comparisons run, not the result.
            if ("layout-h720dp/view_synced_pass_dining_guide_0".equals(tag)) {
              return new  ActivatePassBinding2(component, view);
            }
            // Any other tag, including the right file name from an unlisted folder, throws here.
            throw new IllegalArgumentException("The tag for view_synced_pass_dining_guide is invalid. Received: " + tag);
          }
      }
    // Reached only for an id outside 101 to 136, which getDataBinder never sends here.
    return null;
  }

  /**
   * Lists one other mapper, the data binding library's base-adapters mapper, as a dependency of
   * this one. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call. Nothing here caches it, so callers that call
    // repeatedly get distinct objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for one inflated root view. It looks the layout up in the table, rejects an
   * untagged view, then routes the internal id to the factory for its batch. A layout absent from
   * the table yields null, not an exception. A known layout with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_synced_pass gives 135. Then (135 - 1) / 50 = 2 sends it to
    // createBatchThreeBinding. A resource id that was never put gives 0 from SparseIntArray.get.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Because the table holds only ids 1 to 136, this test is what separates known layouts from
    // all others.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of unlisted layouts are never
      // inspected.
      final Object tag = view.getTag();
      // A known layout with no tag is treated as an error, not as "no binding", and throws at this
      // point.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into batches of 50 per factory method.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers ids 1 to 50.
        case 0: {
          return createBatchOneBinding(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100.
        case 1: {
          return createBatchTwoBinding(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 150, of which 101 to 136 are in use.
        case 2: {
          return createBatchThreeBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts. The switch above cannot miss for ids 1 to 136, because the
    // largest quotient is (136 - 1) / 50 = 2.
    return null;
  }

  /**
   * Resolves a binding for a layout inflated into several root views, given as an array. It checks
   * only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same table lookup as the single-view overload, so unknown layouts again give 0
    // and end in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The other views in the array are passed to the
      // binding's constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal id 119 has a case here. Every other known layout falls out of the switch, so
      // this overload returns null for it even with a valid tag.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWFEEDBACKINPUTTEXT: {
          if ("layout/view_feedback_input_text_0".equals(tag)) {
            // The whole array goes to the constructor. This is the same constructor the
            // single-view path reaches with a one-element array.
            return new  ViewFeedbackInputTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_feedback_input_text is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an empty input, an unknown layout, or any known layout other than id 119.
    return null;
  }
  /**
   * Turns a root tag such as "layout-h640dp/view_synced_pass_0" into its layout id, or 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // All three checks must pass before reflection runs. For example, "layout/view_search_1" fails
    // the suffix test and returns 0 at once.
    if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0")) {
      return 0;
    }
    // A failed reflective lookup is caught and turned into the same 0 returned above, so callers
    // see one "not found" value.
    try {
      // The field name is the text after the first slash, with the two-character _0 suffix
      // dropped. For "layout-h640dp/view_synced_pass_0", the slash is at index 13, so
      // substring(14, 30) gives "view_synced_pass". With no slash, indexOf returns -1 and the name
      // starts at index 0. Since the tag ends in "_0", a slash can never sit in its last two
      // characters, so the start index never passes the end. getInt(null) reads the static field's
      // value.
      return R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, for a name with no matching R.layout field, and
      // IllegalAccessException are both ReflectiveOperationException, so both land here.
      return 0;
    }
  }

  /**
   * Names a binding variable id from BR, or returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans every public field of BR and returns the name of the first one whose value equals
    // localId. Class.getFields returns fields in no particular order, so if two fields held the
    // same value, which name comes back would not be fixed.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads the field as a static int, and the comparison is by value only.
        if (field.getInt(null) == localId) {
          // Returns the field's declared name, so the result is whatever identifier BR uses for
          // that id.
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An inaccessible field stops the whole scan and returns null. It does not skip to the
        // next field, so a later match would not be found.
        return null;
      }
    }
    // No public field of BR held localId, so there is no name to return.
    return null;
  }
}
