package u6;

import com.wellavel.lpg.data.models.adaptermodels.DynamicOffersSection;

import java.util.Comparator;

/**
 * Orders offer sections by their order value, lowest first.
 */
public class SectionOrderComparator implements Comparator<DynamicOffersSection> {
    @Override
    public int compare(DynamicOffersSection a, DynamicOffersSection b) {
        return Integer.compare(a.getOrder(), b.getOrder());
    }
}
