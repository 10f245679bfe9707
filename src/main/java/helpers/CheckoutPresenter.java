/*
 * Holds one purchase in progress as a singleton. reset clears it; setters fill in the product,
 * counts, buyer, address and interests; getTotal and getTicket derive prices from these.
 * loadProducts and pay each run their network or billing work on a new thread and post the result
 * to the main looper. pay stores the callback and sets the paying flag, and every pay outcome goes
 * through done, which clears the flag and returns the current callback, so a screen that called
 * setCallback mid-payment receives the result.
 */
package helpers;

import android.os.Handler;
import android.os.Looper;

import com.wellavel.lpg.data.models.Address;
import com.wellavel.lpg.data.models.CheckoutPassResponse;
import com.wellavel.lpg.data.models.PassProduct;
import com.wellavel.lpg.data.models.ViewPassTicket;
import com.wellavel.lpg.data.repositories.PassPurchaseRepository;
import com.wellavel.lpg.network.ApiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import billing.BillingClient;

/**
 * The pass being bought: the product chosen, adult and child counts, the buyer's details, and the
 * payment and order. Payment goes through the billing provider; an unpaid answer places no order.
 */
@Singleton
public class CheckoutPresenter {

    public interface ProductsCallback {
        void onProducts(List<PassProduct> products, int code);
    }

    public interface OrderCallback {
        void onPaymentFailed();

        void onOrderPlaced(CheckoutPassResponse response);

        void onOrderFailed(String message, int code);
    }

    private final PassPurchaseRepository repository;
    /**
     * Worker threads post their results here, so callbacks run on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private PassProduct product;
    private int adults;
    private int children;
    private String firstName;
    private String lastName;
    private String email;
    private Address address;
    private final List<String> interests = new ArrayList<>();
    private OrderCallback callback;
    private boolean paying;

    @Inject
    public CheckoutPresenter(PassPurchaseRepository repository) {
        this.repository = repository;
    }

    /** A new purchase starts with nothing chosen. */
    public void reset() {
        product = null;
        // Adults start at 1 and children at 0. The buyer's names and email are not cleared here.
        adults = 1;
        children = 0;
        address = null;
        interests.clear();
    }

    public void loadProducts(String passTypeCode, ProductsCallback callback) {
        new Thread(() -> {
            ApiResponse<List<PassProduct>> response = repository.getPassPrices(passTypeCode);
            // A failed call or a null body gives an empty list. The code is still passed on, so a
            // caller can tell a refusal, or -1 for an unreachable server, from an empty catalogue.
            List<PassProduct> products = response.isSuccessful() && response.getData() != null ? response.getData() : new ArrayList<>();
            main.post(() -> callback.onProducts(products, response.getCode()));
        }).start();
    }

    public void setProduct(PassProduct product) {
        this.product = product;
    }

    public PassProduct getProduct() {
        return product;
    }

    public void setCounts(int adults, int children) {
        this.adults = adults;
        this.children = children;
    }

    public void setBuyer(String firstName, String lastName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setInterests(List<String> chosen) {
        interests.clear();
        interests.addAll(chosen);
    }

    private static double price(String text) {
        try {
            // A null or unparsable price counts as 0, so a bad price lowers the total instead of
            // throwing.
            return text == null ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double getTotal() {
        // Needs a product to be set. For example, 2 adults at "45.00" and 1 child at "30.00" give
        // 2 * 45 + 1 * 30 = 120.0.
        return adults * price(product.getAdultPrice()) + children * price(product.getChildPrice());
    }

    /**
     * The chosen product and counts as the ticket the screens show.
     */
    public ViewPassTicket getTicket() {
        ViewPassTicket ticket = new ViewPassTicket();
        ticket.setPassDayCount(product.getDays());
        ticket.setPassAdultCount(adults);
        ticket.setPassChildCount(children);
        ticket.setPassPrice(getTotal());
        // The normal price is set only when it is above the charged total. Two adults normally at
        // 50 and one child normally at 35 give 135 > 120, so "135.0" is stored; an equal or lower
        // normal price leaves it unset.
        double normal = adults * price(product.getNormalAdultPrice()) + children * price(product.getNormalChildPrice());
        if (normal > getTotal()) {
            ticket.setNormalPrice(String.valueOf(normal));
        }
        ticket.setPassCaption(product.getCaption());
        List<Integer> ids = new ArrayList<>();
        // Only the chosen product's id goes into the ticket id list.
        ids.add(product.getId());
        ticket.setPassTicketIds(ids);
        return ticket;
    }

    /**
     * The screen that takes the outcome: a screen recreated while paying sets itself again.
     */
    public void setCallback(OrderCallback callback) {
        this.callback = callback;
    }

    /**
     * True from pay till the outcome comes, so a recreated screen keeps pay disabled.
     */
    public boolean isPaying() {
        return paying;
    }

    private OrderCallback done() {
        // The flag is cleared before the callback is handed out, so isPaying is already false when
        // the outcome method runs.
        paying = false;
        return callback;
    }

    public void pay(OrderCallback callback) {
        this.callback = callback;
        // paying is set on the calling thread before the worker starts, so isPaying is true at
        // once.
        paying = true;
        new Thread(() -> {
            // The worker waits for the billing token. A null token means no payment, and the order
            // request is never sent.
            String paymentToken = BillingClient.pay(product.getDays() + " day pass", getTotal());
            if (paymentToken == null) {
                main.post(() -> done().onPaymentFailed());
                return;
            }
            Map<String, Object> order = new HashMap<>();
            order.put("product_id", product.getId());
            order.put("adults", adults);
            order.put("children", children);
            order.put("first_name", firstName);
            order.put("last_name", lastName);
            order.put("email", email);
            order.put("address", address);
            // interests is copied, so the order holds the list as it stood when the request was
            // built.
            order.put("interests", new ArrayList<>(interests));
            order.put("payment_token", paymentToken);
            ApiResponse<CheckoutPassResponse> response = repository.placeOrder(order);
            // A refused order passes on the server's message and code, where -1 means the server
            // could not be reached.
            if (response.isSuccessful()) {
                main.post(() -> done().onOrderPlaced(response.getData()));
            } else {
                main.post(() -> done().onOrderFailed(response.getMessage(), response.getCode()));
            }
        }).start();
    }
}
