/*
 * Lists pass products fetched through the shared checkout presenter, filtered by getPassTypeCode,
 * which is null here and overridden by subclasses. buildContent resets the presenter, then asks it
 * for products with showProducts as the callback. Each product button stores its product in the
 * presenter and moves on to the count step.
 */
package passlist;

import com.wellavel.lpg.data.models.PassProduct;
import com.wellavel.lpg.features.buypass.purchase.BuyPassStepFragment;

import java.util.List;

import uk.co.omobile.thelondonpass.R;

/**
 * The server's passes (of one type when a type code is given); choosing one goes on to the
 * adult and child counts.
 */
public class PassListFragment extends BuyPassStepFragment {

    public static PassListFragment newInstance() {
        return new PassListFragment();
    }

    protected String getPassTypeCode() {
        return null;
    }

    @Override
    protected void buildContent() {
        presenter().reset();
        addText(getString(R.string.buy_pass_choose_pass));
        addButton(getString(R.string.buy_pass_pass_types), v -> view().showPassTypes());
        presenter().loadProducts(getPassTypeCode(), this::showProducts);
    }

    private void showProducts(List<PassProduct> products, int code) {
        // The answer can arrive after this fragment's view is gone; such answers are dropped.
        if (getView() == null) {
            return;
        }
        // A 406 code ends the flow with the update prompt before any product is shown.
        if (code == 406) {
            view().finishWithUpdatePrompt();
            return;
        }
        // An empty list shows a message; products must not be null here, since the loop below
        // reads it.
        if (products.isEmpty()) {
            addText(getString(R.string.buy_pass_no_passes));
        }
        for (PassProduct product : products) {
            addButton(getString(R.string.buy_pass_product_format, product.getDays(), product.getAdultPrice()), v -> {
                presenter().setProduct(product);
                view().showSelectPassTypes();
            });
        }
    }
}
