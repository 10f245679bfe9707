/*
 * Fills a Listing's name, opening and closing times, extra info title and two flags into an
 * attraction details screen, and nests the rebinds of the included pass banner under its own.
 * setListing and changes in the include set bits in a shared dirtyFlags word. requestRebind leads
 * to executeBindings, which takes and clears that word under the object lock, writes the seven
 * views when bit 2 or 4 is set, and then always runs the include's pending bindings. The
 * constructor must finish mapping, clearing tags and registering the include before invalidateAll
 * triggers the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wellavel.lpg.data.models.Listing;
import com.wellavel.lpg.ui.CirclePagerIndicator;
import com.wellavel.lpg.ui.SeeAllTitleView;
import com.wellavel.lpg.ui.WeekDayPicker;
import com.mapbox.mapboxsdk.maps.MapView;

import app.text.TextBindingAdapters;
import app.ui.BindingAdapters;
import uk.co.omobile.thelondonpass.R;

/**
 * Binds a Listing onto the attraction details layout and forwards rebinds to the included
 * view_sync_buy_pass binding. The layout has 127 binding slots: slot 0 is the root, 1-7 are the
 * views this class writes to, 8 is the include, and 9-126 are id-only views.
 */
public class AttractionDetailsBinding extends AttractionDetailsBindingBase {

    /**
     * Describes the one included layout, placed into slot 8 of the root's bindings; mapBindings
     * reads it during construction.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Keyed by resource id with the slot number as value; mapBindings looks up each child's id
     * here while walking the tree.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * The outermost ConstraintLayout from slot 0; it is kept in this class rather than passed to
     * the base, and the shown code uses it only to clear its tag.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a change reported by the include, bit 2 a new listing and bit 4 a full
     * invalidation; -1 starts with every bit set, so the binding is pending from the moment it
     * exists.
     */
    private long dirtyFlags = -1;

    static {
        // The size must equal the slot count passed to mapBindings (127), or the include and id
        // lookups would index past the array.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(127);
        // Index 0 is the root layout that holds the include, and the three arrays line up by
        // position: tag name, slot 8, layout resource.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"view_sync_buy_pass"},
                new int[]{8}, new int[]{R.layout.view_sync_buy_pass});
        // Views with an id but no expression get slots 9-126. Slots 1-7 have no entry here because
        // mapBindings finds them by their binding tags instead.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.book_now_content_layout, 9);
        VIEW_IDS.put(R.id.book_now_continue_button_container, 10);
        VIEW_IDS.put(R.id.book_now_continue_button_spinner, 11);
        VIEW_IDS.put(R.id.book_now_continue_button_text, 12);
        VIEW_IDS.put(R.id.divider_bottom, 13);
        VIEW_IDS.put(R.id.barrier_bottom_layouts, 14);
        VIEW_IDS.put(R.id.cl_buy_dining_pass, 15);
        VIEW_IDS.put(R.id.divider, 16);
        VIEW_IDS.put(R.id.button_buy_dining_pass, 17);
        VIEW_IDS.put(R.id.text_buy_dining_pass_valid_line, 18);
        VIEW_IDS.put(R.id.text_buy_dining_pass_price, 19);
        VIEW_IDS.put(R.id.cl_no_dining_guide_button, 20);
        VIEW_IDS.put(R.id.divider_no_dining_guide, 21);
        VIEW_IDS.put(R.id.button_buy_dining_guide, 22);
        VIEW_IDS.put(R.id.text_no_dining_guide, 23);
        VIEW_IDS.put(R.id.cl_book_dining_guide, 24);
        VIEW_IDS.put(R.id.divider_book_dining_guide, 25);
        VIEW_IDS.put(R.id.button_book_dining_guide, 26);
        VIEW_IDS.put(R.id.appbar, 27);
        VIEW_IDS.put(R.id.collapsing_toolbar, 28);
        VIEW_IDS.put(R.id.view_pager_attraction_images, 29);
        VIEW_IDS.put(R.id.image_dining_guide, 30);
        VIEW_IDS.put(R.id.text_sale_tag, 31);
        VIEW_IDS.put(R.id.pager_indicator_attraction_details, 32);
        VIEW_IDS.put(R.id.cl_entitlement_image_overlay, 33);
        VIEW_IDS.put(R.id.img_listing_available_to_pass, 34);
        VIEW_IDS.put(R.id.img_listing_unavailable_to_pass, 35);
        VIEW_IDS.put(R.id.text_listing_unavailable_to_pass, 36);
        VIEW_IDS.put(R.id.toolbar, 37);
        VIEW_IDS.put(R.id.image_add_icon, 38);
        VIEW_IDS.put(R.id.image_favourites_icon, 39);
        VIEW_IDS.put(R.id.toolbar_icons_barrier, 40);
        VIEW_IDS.put(R.id.attraction_details_nested_scrollview, 41);
        VIEW_IDS.put(R.id.attraction_details_content, 42);
        VIEW_IDS.put(R.id.image_location_thumbnail, 43);
        VIEW_IDS.put(R.id.map_view_location, 44);
        VIEW_IDS.put(R.id.divider_available_restaurants, 45);
        VIEW_IDS.put(R.id.divider_opening_times, 46);
        VIEW_IDS.put(R.id.divider_know_before_you_go, 47);
        VIEW_IDS.put(R.id.divider_busy_times, 48);
        VIEW_IDS.put(R.id.divider_location, 49);
        VIEW_IDS.put(R.id.divider_offer_availability, 50);
        VIEW_IDS.put(R.id.divider_maximum_people, 51);
        VIEW_IDS.put(R.id.divider_website, 52);
        VIEW_IDS.put(R.id.divider_type, 53);
        VIEW_IDS.put(R.id.divider_accessibility, 54);
        VIEW_IDS.put(R.id.divider_extra_info, 55);
        VIEW_IDS.put(R.id.divider_recommended, 56);
        VIEW_IDS.put(R.id.text_sub_line_one, 57);
        VIEW_IDS.put(R.id.text_sub_line_two, 58);
        VIEW_IDS.put(R.id.text_description, 59);
        VIEW_IDS.put(R.id.text_read_more, 60);
        VIEW_IDS.put(R.id.text_description_full, 61);
        VIEW_IDS.put(R.id.text_opening_times_header, 62);
        VIEW_IDS.put(R.id.text_see_all_opening_times, 63);
        VIEW_IDS.put(R.id.text_closing_times_header, 64);
        VIEW_IDS.put(R.id.text_see_all_closing_and_holiday_times, 65);
        VIEW_IDS.put(R.id.text_know_before_you_go_header, 66);
        VIEW_IDS.put(R.id.text_know_before_you_go, 67);
        VIEW_IDS.put(R.id.text_know_reservation, 68);
        VIEW_IDS.put(R.id.text_know_read_more, 69);
        VIEW_IDS.put(R.id.text_busy_times_header, 70);
        VIEW_IDS.put(R.id.attraction_details_busy_time, 71);
        VIEW_IDS.put(R.id.text_location_header, 72);
        VIEW_IDS.put(R.id.text_get_directions, 73);
        VIEW_IDS.put(R.id.text_offer_availability_header, 74);
        VIEW_IDS.put(R.id.text_maximum_people_header, 75);
        VIEW_IDS.put(R.id.text_maximum_people_body, 76);
        VIEW_IDS.put(R.id.text_website_header, 77);
        VIEW_IDS.put(R.id.text_website_body, 78);
        VIEW_IDS.put(R.id.text_listing_type_header, 79);
        VIEW_IDS.put(R.id.text_listing_type_family_header, 80);
        VIEW_IDS.put(R.id.text_listing_type_family_body, 81);
        VIEW_IDS.put(R.id.text_listing_type_fast_track_header, 82);
        VIEW_IDS.put(R.id.text_listing_type_fast_track_body, 83);
        VIEW_IDS.put(R.id.text_accessibility_header, 84);
        VIEW_IDS.put(R.id.text_wheelchair_accessible_header, 85);
        VIEW_IDS.put(R.id.text_wheelchair_accessible_body, 86);
        VIEW_IDS.put(R.id.text_elevator_access_header, 87);
        VIEW_IDS.put(R.id.text_elevator_access_body, 88);
        VIEW_IDS.put(R.id.text_recommended_header, 89);
        VIEW_IDS.put(R.id.view_exclusive_offer, 90);
        VIEW_IDS.put(R.id.exclusive_offer_image, 91);
        VIEW_IDS.put(R.id.exclusive_offer_arrow, 92);
        VIEW_IDS.put(R.id.exclusive_offer_name, 93);
        VIEW_IDS.put(R.id.exclusive_offer_title, 94);
        VIEW_IDS.put(R.id.group_available_restaurants, 95);
        VIEW_IDS.put(R.id.group_opening_times, 96);
        VIEW_IDS.put(R.id.group_closing_times, 97);
        VIEW_IDS.put(R.id.group_know_before_you_go, 98);
        VIEW_IDS.put(R.id.group_busy_times, 99);
        VIEW_IDS.put(R.id.group_location, 100);
        VIEW_IDS.put(R.id.group_offer_availability, 101);
        VIEW_IDS.put(R.id.group_maximum_people, 102);
        VIEW_IDS.put(R.id.group_website, 103);
        VIEW_IDS.put(R.id.group_listing_type, 104);
        VIEW_IDS.put(R.id.group_listing_type_family, 105);
        VIEW_IDS.put(R.id.group_listing_type_fast_track, 106);
        VIEW_IDS.put(R.id.group_accessibility, 107);
        VIEW_IDS.put(R.id.group_wheelchair_accessible, 108);
        VIEW_IDS.put(R.id.group_elevator_access, 109);
        VIEW_IDS.put(R.id.group_extra_info, 110);
        VIEW_IDS.put(R.id.group_recommended, 111);
        VIEW_IDS.put(R.id.rv_categories, 112);
        VIEW_IDS.put(R.id.list_available_restaurants, 113);
        VIEW_IDS.put(R.id.list_offer_availabilities, 114);
        VIEW_IDS.put(R.id.rv_recommended_listings, 115);
        VIEW_IDS.put(R.id.bar_chart_busy_times, 116);
        VIEW_IDS.put(R.id.see_all_available_restaurants, 117);
        VIEW_IDS.put(R.id.week_day_picker_busy_times, 118);
        VIEW_IDS.put(R.id.group_call_action, 119);
        VIEW_IDS.put(R.id.text_call_action, 120);
        VIEW_IDS.put(R.id.text_no_offer_banner, 121);
        VIEW_IDS.put(R.id.image_pass_badge, 122);
        VIEW_IDS.put(R.id.cl_pass_info_container, 123);
        VIEW_IDS.put(R.id.ll_not_included_container, 124);
        VIEW_IDS.put(R.id.text_not_included, 125);
        // 126 is the last slot, one below the 127 passed to mapBindings; adding a view means
        // raising that count, the IncludedLayouts size and this table together.
        VIEW_IDS.put(R.id.text_pass_requirements, 126);
    }

    /**
     * Expects a root inflated from the matching layout, since slot contents are found by tag and
     * id within it.
     */
    public AttractionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and fills an array of 127 slots. The private constructor
        // then casts each slot to its field type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 127, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    /**
     * Each cast takes one slot in the argument order the base constructor expects; a slot holding
     * a different view type fails here with a ClassCastException at construction.
     */
    private AttractionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single case that onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[27]
                , (AppCompatTextView) bindings[71]
                , (ConstraintLayout) bindings[42]
                , (NestedScrollView) bindings[41]
                , (BarChart) bindings[116]
                , (Barrier) bindings[14]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[10]
                , (ProgressBar) bindings[11]
                , (TextView) bindings[12]
                , (AppCompatButton) bindings[26]
                , (AppCompatButton) bindings[22]
                , (AppCompatButton) bindings[17]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[33]
                , (ConstraintLayout) bindings[20]
                , (CollapsingToolbarLayout) bindings[28]
                , (View) bindings[16]
                , (View) bindings[54]
                , (View) bindings[45]
                , (View) bindings[25]
                , (View) bindings[13]
                , (View) bindings[48]
                , (View) bindings[55]
                , (View) bindings[47]
                , (View) bindings[49]
                , (View) bindings[51]
                , (View) bindings[21]
                , (View) bindings[50]
                , (View) bindings[46]
                , (View) bindings[56]
                , (View) bindings[53]
                , (View) bindings[52]
                , (AppCompatImageView) bindings[92]
                , (AppCompatImageView) bindings[91]
                , (AppCompatTextView) bindings[93]
                , (AppCompatTextView) bindings[94]
                , (AppCompatTextView) bindings[7]
                , (Group) bindings[107]
                , (Group) bindings[95]
                , (Group) bindings[99]
                , (Group) bindings[97]
                , (Group) bindings[109]
                , (Group) bindings[110]
                , (Group) bindings[98]
                , (Group) bindings[104]
                , (Group) bindings[105]
                , (Group) bindings[106]
                , (Group) bindings[100]
                , (Group) bindings[102]
                , (Group) bindings[101]
                , (Group) bindings[96]
                , (Group) bindings[111]
                , (Group) bindings[103]
                , (Group) bindings[108]
                , (AppCompatImageView) bindings[38]
                , (AppCompatImageView) bindings[30]
                , (AppCompatImageView) bindings[39]
                , (LinearLayout) bindings[43]
                , (AppCompatImageView) bindings[34]
                , (AppCompatImageView) bindings[35]
                , (RecyclerView) bindings[113]
                , (RecyclerView) bindings[114]
                , (MapView) bindings[44]
                , (CirclePagerIndicator) bindings[32]
                , (RecyclerView) bindings[112]
                , (RecyclerView) bindings[115]
                , (SeeAllTitleView) bindings[117]
                , (AppCompatTextView) bindings[84]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[70]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[64]
                , (AppCompatTextView) bindings[59]
                , (AppCompatTextView) bindings[61]
                , (AppCompatTextView) bindings[88]
                , (AppCompatTextView) bindings[87]
                , (AppCompatTextView) bindings[73]
                , (AppCompatTextView) bindings[67]
                , (AppCompatTextView) bindings[66]
                , (AppCompatTextView) bindings[69]
                , (AppCompatTextView) bindings[68]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[81]
                , (AppCompatTextView) bindings[80]
                , (AppCompatTextView) bindings[83]
                , (AppCompatTextView) bindings[82]
                , (AppCompatTextView) bindings[79]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[72]
                , (AppCompatTextView) bindings[76]
                , (AppCompatTextView) bindings[75]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[74]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[62]
                , (AppCompatTextView) bindings[60]
                , (AppCompatTextView) bindings[89]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[65]
                , (AppCompatTextView) bindings[63]
                , (AppCompatTextView) bindings[57]
                , (AppCompatTextView) bindings[58]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[78]
                , (AppCompatTextView) bindings[77]
                , (AppCompatTextView) bindings[86]
                , (AppCompatTextView) bindings[85]
                , (Toolbar) bindings[37]
                , (Barrier) bindings[40]
                , (SyncBuyPassBinding) bindings[8]
                , (CardView) bindings[90]
                , (ViewPager) bindings[29]
                , (WeekDayPicker) bindings[118]
                , (Group) bindings[119]
                , (AppCompatTextView) bindings[120]
                , (AppCompatTextView) bindings[121]
                , (AppCompatImageView) bindings[122]
                , (ConstraintLayout) bindings[123]
                , (LinearLayout) bindings[124]
                , (AppCompatTextView) bindings[125]
                , (AppCompatTextView) bindings[126]
        );
        // The views in slots 1 to 7 and the root were found through binding tags; clearing those
        // tags once mapping is done keeps the marker strings off the views.
        this.extraInfoButton.setTag(null);
        // Assigned after super() because this field is declared in this class, not in the base.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These setTag calls, together with the root's, cover the views in slots 1 to 7 that the
        // listing values are written to.
        this.textAttractionName.setTag(null);
        this.closingTimesText.setTag(null);
        this.toolbarTitle.setTag(null);
        this.openingTimesText.setTag(null);
        this.defaultTag.setTag(null);
        this.reservationRequiredTag.setTag(null);
        // Registers the include as a child, so its rebinds run under this binding. It must happen
        // after super() has assigned summaryBanner.
        setContainedBinding(this.summaryBanner);
        // Stores this binding in the root's tag so it can be looked up from the view.
        setRootTag(root);
        // Runs last, once every field and the include are set, because it touches summaryBanner
        // and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Called for local field 0. Only fieldId 0 counts: it marks bit 1 and returns true, so the
     * base class requests a rebind; any other fieldId returns false and changes nothing.
     */
    private boolean onChangeIncludedBinding(SyncBuyPassBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 1 only; since 1 & 6 is 0, this change alone skips the listing views and
                // just lets the include rebind.
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by localFieldId; only id 0 exists, and its object is cast to the include's binding
     * type, while other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((SyncBuyPassBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the listing, marks bit 2, notifies property observers and asks for a rebind; the
     * views change only when executeBindings runs later. A null listing is accepted and, once
     * bound, sends null texts and false flags to the views.
     */
    @Override
    public void setListing(Listing Listing) {
        this.listing = Listing;
        synchronized (this) {
            // OR keeps any bits already set, so a pending full invalidation is not lost; for
            // example flags 4 become 6.
            dirtyFlags |= 2;
        }
        // Observers see the change before the rebind, which is queued rather than run inline.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean listingIsPremium = false;
        boolean listingIsReservationsRequired = false;
        String listingClosingTimes = null;
        String listingNameValue = null;
        String listingOpeningTimes = null;
        String listingExtraInfoTitle = null;
        // Copy then zero under the lock, so a setListing arriving during the pass sets fresh bits
        // and schedules another rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every view in this pass gets values from the same listing, even if
        // setListing swaps it mid-pass.
        Listing listing = this.listing;
        // Mask 6 is bits 2 and 4. For example, after setListing the flags are 2 and 2 & 6 = 2, so
        // the values are read; after only an include change the flags are 1 and 1 & 6 = 0, so
        // nothing is read. With a null listing the locals keep null and false.
        if ((dirtyFlags & 6) != 0 && listing != null) {
            listingNameValue = listing.getName();
            listingIsPremium = listing.isPremium();
            listingIsReservationsRequired = listing.isReservationsRequired();
            listingExtraInfoTitle = listing.getExtraInfoTitle();
            listingOpeningTimes = listing.getOpeningTimes();
            listingClosingTimes = listing.getClosingTimes();
        }
        // Tested again without the null check, so a null listing still reaches the views,
        // overwriting the previous listing's text with null and passing false for both flags.
        if ((dirtyFlags & 6) != 0) {
            // All five texts go through TextBindingAdapters.setText and the two flags through
            // BindingAdapters.setVisible, so any formatting or null handling lives in those
            // adapters.
            TextBindingAdapters.setText(extraInfoButton, listingExtraInfoTitle);
            TextBindingAdapters.setText(textAttractionName, listingNameValue);
            TextBindingAdapters.setText(closingTimesText, listingClosingTimes);
            // The name feeds both the title inside the content and the toolbar title.
            TextBindingAdapters.setText(toolbarTitle, listingNameValue);
            TextBindingAdapters.setText(openingTimesText, listingOpeningTimes);
            BindingAdapters.setVisible(defaultTag, listingIsPremium);
            BindingAdapters.setVisible(reservationRequiredTag, listingIsReservationsRequired);
        }
        // Runs whatever the include has pending on every pass, including a pass started only by
        // bit 1, so the banner stays in step with this binding.
        executeBindingsOn(this.summaryBanner);
    }

    /**
     * True if this binding or the include has unrun work; the include is checked only after the
     * lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Called outside the lock, so holding this binding's monitor never nests around the
        // include's.
        if (summaryBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 4 rather than ORing it, since bit 4 alone makes executeBindings rewrite every view;
     * it also invalidates the include before asking for the single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        summaryBanner.invalidateAll();
        // One requestRebind covers both, because executeBindings ends by running the include's
        // bindings.
        requestRebind();
    }
}
