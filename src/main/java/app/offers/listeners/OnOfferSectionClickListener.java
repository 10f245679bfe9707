/*
 * Callback given the offers section whose see-all title was clicked.
 */
package app.offers.listeners;

import com.wellavel.lpg.data.models.adaptermodels.DynamicOffersSection;

public interface OnOfferSectionClickListener {
    void onOfferSectionClick(DynamicOffersSection section);
}
