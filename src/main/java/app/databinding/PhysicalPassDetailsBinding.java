/*
 * Exposes the call controls and icon of a physical-pass details layout, plus one phoneNumber
 * variable. setPhoneNumber is abstract and is implemented by a subclass, and setVariable sends the
 * generic by-id path to that same setter.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.wellavel.lpg.BR;

/** Abstract binding: the views and variables that callers use. */
public abstract class PhysicalPassDetailsBinding extends ViewDataBinding {
    public final AppCompatTextView callButton;
    public final AppCompatButton physicalPassDetailsCallButton;
    public final AppCompatImageView physicalPassDetailsIcon;
    protected String phoneNumber;

    protected PhysicalPassDetailsBinding(Object component, View root, int localFieldCount, AppCompatTextView callButton, AppCompatButton physicalPassDetailsCallButton, AppCompatImageView physicalPassDetailsIcon) {
        super(component, root, localFieldCount);
        this.callButton = callButton;
        this.physicalPassDetailsCallButton = physicalPassDetailsCallButton;
        this.physicalPassDetailsIcon = physicalPassDetailsIcon;
    }

    /**
     * Abstract, so what happens to the number, including whether it is kept in the phoneNumber
     * field, is decided by the implementing subclass.
     */
    public abstract void setPhoneNumber(String phoneNumber);

    /**
     * Matches the id against BR.phoneNumber only. On a match the value is cast to String and
     * passed to setPhoneNumber, and the method returns true; null passes the cast, and a
     * non-String throws ClassCastException. Any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (BR.phoneNumber == id) {
            setPhoneNumber((String) value);
            return true;
        }
        return false;
    }
}
