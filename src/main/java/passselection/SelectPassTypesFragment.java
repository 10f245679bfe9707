/*
 * Loads all products through the presenter with no type filter and turns each distinct non-null
 * product type into a button, in the order first seen; the response code is ignored. A button
 * replaces this fragment, in the container that holds its view, with a PassTypeListFragment for
 * that type.
 */
package passselection;

import android.view.ViewGroup;

import com.wellavel.lpg.data.models.PassProduct;
import com.wellavel.lpg.features.buypass.purchase.BuyPassStepFragment;

import java.util.ArrayList;
import java.util.List;

import passtypelist.PassTypeListFragment;

import uk.co.omobile.thelondonpass.R;

/**
 * The pass types the server sells; one opens the pass list of that type.
 */
public class SelectPassTypesFragment extends BuyPassStepFragment {

    public static SelectPassTypesFragment newInstance() {
        return new SelectPassTypesFragment();
    }

    @Override
    protected void buildContent() {
        addText(getString(R.string.buy_pass_pass_types));
        presenter().loadProducts(null, (products, code) -> showTypes(products));
    }

    private void showTypes(List<PassProduct> products) {
        if (getView() == null) {
            return;
        }
        List<String> types = new ArrayList<>();
        for (PassProduct product : products) {
            // With products typed A, B and A, only two buttons are added: A, then B.
            if (product.getType() != null && !types.contains(product.getType())) {
                types.add(product.getType());
                // The container id comes from this fragment's parent view, so the new list takes
                // the same slot; 1 is always passed as arg_select_passes_type.
                addButton(product.getType(), v -> getParentFragmentManager().beginTransaction()
                        .replace(((ViewGroup) requireView().getParent()).getId(), PassTypeListFragment.newInstance(1, product.getType()))
                        .commit());
            }
        }
    }
}
