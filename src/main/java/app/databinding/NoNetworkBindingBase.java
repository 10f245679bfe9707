/*
 * Exposes the views of the offline state for callers: a try-again button, an offline image with a
 * plain background view, and a message text. The fields are final and set once by the subclass
 * constructor, and setVariable returns false for every id because no variables are declared.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Abstract binding: the views and variables that callers use. */
public abstract class NoNetworkBindingBase extends ViewDataBinding {
    public final AppCompatButton activityNoNetworkBtnTryAgain;
    /**
     * Typed as a plain View, so only View methods such as setBackground or setVisibility are
     * available through it.
     */
    public final View activityNoNetworkIconBackgroundView;
    public final AppCompatImageView activityNoNetworkImageOffline;
    public final AppCompatTextView activityNoNetworkMessageTv;

    protected NoNetworkBindingBase(Object component, View root, int localFieldCount, AppCompatButton activityNoNetworkBtnTryAgain, View activityNoNetworkIconBackgroundView, AppCompatImageView activityNoNetworkImageOffline, AppCompatTextView activityNoNetworkMessageTv) {
        super(component, root, localFieldCount);
        this.activityNoNetworkBtnTryAgain = activityNoNetworkBtnTryAgain;
        this.activityNoNetworkIconBackgroundView = activityNoNetworkIconBackgroundView;
        this.activityNoNetworkImageOffline = activityNoNetworkImageOffline;
        this.activityNoNetworkMessageTv = activityNoNetworkMessageTv;
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }
}
