/*
 * Keeps the adult and child counts in counts, with index 0 for adults and index 1 for children,
 * starting at one adult. Each counter row is a text view with plus and minus buttons that change
 * its entry. Next writes both counts to the presenter and opens pass details, flagging a kids pass
 * when there are no adults.
 */
package passselection;

import android.widget.TextView;

import com.wellavel.lpg.features.buypass.purchase.BuyPassStepFragment;

import uk.co.omobile.thelondonpass.R;

/**
 * How many adult and child passes of the chosen product; at least one in all.
 */
public class SelectPassesFragment extends BuyPassStepFragment {

    /**
     * The counts live on the fragment instance, so they outlast a rebuild of its content; a new
     * instance starts again at 1 and 0.
     */
    private final int[] counts = {1, 0};
    private TextView[] countViews;
    private TextView errorText;

    public static SelectPassesFragment newInstance() {
        return new SelectPassesFragment();
    }

    @Override
    protected void buildContent() {
        addText(getString(R.string.buy_pass_product_format, presenter().getProduct().getDays(), presenter().getProduct().getAdultPrice()));
        countViews = new TextView[]{addCounter(0, R.string.adults_plural), addCounter(1, R.string.children_plural)};
        errorText = addText("");
        addButton(getString(R.string.next), v -> onContinue());
    }

    private TextView addCounter(int index, int label) {
        TextView count = addText("");
        addButton("+", v -> change(index, 1));
        addButton("-", v -> change(index, -1));
        // The label is kept as the view's tag so that change can rebuild the text, e.g. a count of
        // 2 shows as 2 followed by the label.
        count.setTag(getString(label));
        count.setText(counts[index] + " " + count.getTag());
        return count;
    }

    private void change(int index, int delta) {
        // Counts stop at 0 and have no upper limit, so pressing minus at 0 leaves 0.
        counts[index] = Math.max(0, counts[index] + delta);
        countViews[index].setText(counts[index] + " " + countViews[index].getTag());
    }

    private void onContinue() {
        // Both counts at 0 is the only refused case; 0 adults with 2 children continues, as a kids
        // pass.
        if (counts[0] + counts[1] == 0) {
            errorText.setText(R.string.buy_pass_choose_quantity);
            return;
        }
        presenter().setCounts(counts[0], counts[1]);
        view().showPassDetails(presenter().getTicket(), counts[0] == 0);
    }
}
