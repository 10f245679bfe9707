/*
 * Exposes the views of the message center screen to callers: a toolbar, a mark-all-read button, a
 * swipe-to-refresh container and the message list. The fields are final and set once by a subclass
 * constructor; no variables are declared, so setVariable always returns false.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Abstract binding: the views and variables that callers use. */
public abstract class MessageCenterBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final AppCompatButton markAllReadButton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView messagesRecyclerView;

    protected MessageCenterBinding(Object component, View root, int localFieldCount, Toolbar toolbar, AppCompatButton markAllReadButton, SwipeRefreshLayout swipeRefreshLayout, RecyclerView messagesRecyclerView) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.markAllReadButton = markAllReadButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.messagesRecyclerView = messagesRecyclerView;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
