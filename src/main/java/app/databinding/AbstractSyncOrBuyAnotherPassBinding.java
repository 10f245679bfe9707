/*
 * Typed handle on the screen that offers to sync or buy another pass: four option buttons, a title
 * and a toolbar. The constructor stores each in its final field, and no binding variables are
 * accepted.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.wellavel.lpg.ui.SelectableImageButton;

/** Abstract binding: the views and variables that callers use. */
public abstract class AbstractSyncOrBuyAnotherPassBinding extends ViewDataBinding {
    public final SelectableImageButton webOptionButton;
    public final SelectableImageButton buyOptionButton;
    public final SelectableImageButton syncOptionButton;
    public final SelectableImageButton thirdOptionButton;
    public final AppCompatTextView syncOrBuyAnotherPassTitle;
    public final Toolbar toolbar;

    /**
     * thirdOptionButton comes first among the views here, although its field is declared fourth;
     * callers must pass the buttons in this parameter order.
     */
    protected AbstractSyncOrBuyAnotherPassBinding(Object component, View root, int localFieldCount, SelectableImageButton thirdOptionButton, SelectableImageButton webOptionButton, SelectableImageButton buyOptionButton, SelectableImageButton syncOptionButton, AppCompatTextView syncOrBuyAnotherPassTitle, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.webOptionButton = webOptionButton;
        this.buyOptionButton = buyOptionButton;
        this.syncOptionButton = syncOptionButton;
        this.thirdOptionButton = thirdOptionButton;
        this.syncOrBuyAnotherPassTitle = syncOrBuyAnotherPassTitle;
        this.toolbar = toolbar;
    }

    /**
     * Refuses every variable id by returning false.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
