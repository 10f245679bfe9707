/*
 * Binds the ticket card layout to AbstractOffersCheckoutTicketBinding, the type the offers
 * checkout binding holds for its included single ticket. A CardView root is kept in a private
 * field, and nine views are handed to the parent: date background and text, time, two triangle
 * images, a dotted line, title, ticket type and price. The card binds no variables. Its flag only
 * says whether a rebind is pending, which an enclosing binding reads through hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavel.lpg.ui.DottedLine;

import uk.co.omobile.thelondonpass.R;

public class OffersCheckoutTicketBinding extends AbstractOffersCheckoutTicketBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view in this layout has an id, so slots 1 to 9 all come from this table and only
        // slot 0 is the root.
        sViewsWithIds.put(R.id.offers_checkout_ticket_date_background, 1);
        sViewsWithIds.put(R.id.offers_checkout_ticket_time, 2);
        sViewsWithIds.put(R.id.offers_checkout_ticket_date, 3);
        sViewsWithIds.put(R.id.offers_checkout_white_triangle_top, 4);
        sViewsWithIds.put(R.id.offers_checkout_white_triangle_bottom, 5);
        sViewsWithIds.put(R.id.buy_pass_dotted_line, 6);
        sViewsWithIds.put(R.id.offers_checkout_ticket_title, 7);
        sViewsWithIds.put(R.id.offers_checkout_ticket_ticket_type, 8);
        sViewsWithIds.put(R.id.offers_checkout_ticket_price, 9);
    }

    private final CardView cardView;
    private long dirtyFlags = -1;

    public OffersCheckoutTicketBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OffersCheckoutTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's order, not slot order. For example, slot 6, the
        // dotted line, is the first argument and slot 4, the top triangle, is the last.
        super(bindingComponent, root, 0,
                bindings[6] == null ? null : (DottedLine) bindings[6],
                bindings[3] == null ? null : (AppCompatTextView) bindings[3],
                bindings[1] == null ? null : (View) bindings[1],
                bindings[9] == null ? null : (AppCompatTextView) bindings[9],
                bindings[8] == null ? null : (AppCompatTextView) bindings[8],
                bindings[2] == null ? null : (AppCompatTextView) bindings[2],
                bindings[7] == null ? null : (AppCompatTextView) bindings[7],
                bindings[5] == null ? null : (AppCompatImageView) bindings[5],
                bindings[4] == null ? null : (AppCompatImageView) bindings[4]
        );
        this.cardView = (CardView) bindings[0];
        // Clears the root's lookup tag once it has been mapped.
        this.cardView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // While this bit is set, an enclosing binding that asks hasPendingBindings sees this
            // ticket as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because no view content comes from data.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
