/*
 * Runs the payment step through CheckoutPresenter. buildContent registers this fragment as the
 * presenter's callback and shows the price, a pay button and an empty status line; pressing pay
 * disables the button and calls presenter().pay. On failure, the callbacks re-enable the button
 * and show a message; on a placed order or a 406 they leave the step.
 */
package passselection;

import android.widget.Button;
import android.widget.TextView;

import com.wellavel.lpg.data.models.CheckoutPassResponse;
import com.wellavel.lpg.features.buypass.purchase.BuyPassStepFragment;

import helpers.CheckoutPresenter;

import uk.co.omobile.thelondonpass.R;

/**
 * Pays for the order by card through the billing provider. An unpaid answer places no order and
 * says so; a placed order goes on to syncing its pass.
 */
public class PaymentOptionsFragment extends BuyPassStepFragment implements CheckoutPresenter.OrderCallback {

    private TextView statusText;
    private Button payButton;

    public static PaymentOptionsFragment newInstance() {
        return new PaymentOptionsFragment();
    }

    @Override
    protected void buildContent() {
        // The callback is registered on each build, so answers reach the fragment whose content
        // was just built.
        presenter().setCallback(this);
        addText(presenter().getTicket().getPassPriceText(requireContext()));
        payButton = addButton(getString(R.string.buy_pass_pay_by_card), v -> {
            payButton.setEnabled(false);
            presenter().pay(this);
        });
        // A payment still running from before a rebuild keeps the button disabled, so a second
        // payment cannot be started.
        payButton.setEnabled(!presenter().isPaying());
        statusText = addText("");
    }

    @Override
    public void onPaymentFailed() {
        // Callbacks may arrive after the view is gone, when these fields would point at old views,
        // so nothing is touched then.
        if (getView() != null) {
            payButton.setEnabled(true);
            statusText.setText(R.string.payment_not_completed);
        }
    }

    @Override
    public void onOrderPlaced(CheckoutPassResponse response) {
        if (getView() != null) {
            // A voucher code in the answer is opened with openLorriNex; otherwise, including a
            // null response, the app returns to the main screen.
            if (response != null && response.getVoucherCode() != null) {
                view().openLorriNex(response.getVoucherCode());
            } else {
                view().openMainScreenAndFinish();
            }
        }
    }

    @Override
    public void onOrderFailed(String message, int code) {
        if (getView() != null) {
            // A 406 does not re-enable the button, since the step is finishing.
            if (code == 406) {
                view().finishWithUpdatePrompt();
                return;
            }
            payButton.setEnabled(true);
            statusText.setText(message != null ? message : getString(R.string.unknown_error_has_occurred));
        }
    }
}
