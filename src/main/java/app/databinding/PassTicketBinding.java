/*
 * Holds the views of a pass ticket card plus a bindable ViewPassTicket model. The views are
 * caption, title, participants, price with normal price and discount tag, an arrow, a participant
 * image, a guideline and a list of added extras. The model reaches the binding through
 * setPassTicket or through setVariable with BR.passTicket. Either way it is stored, and
 * invalidateAll, implemented by the concrete subclass, requests a full rebind. The views are fixed
 * at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wellavel.lpg.BR;
import com.wellavel.lpg.data.models.ViewPassTicket;

/** Abstract binding: the views and variables that callers use. */
public abstract class PassTicketBinding extends ViewDataBinding {
    public final LinearLayout passCaptionContainer;
    public final CardView cvCardContent;
    /**
     * A Guideline draws nothing and only positions other views in its ConstraintLayout, so
     * changing it moves everything constrained to it.
     */
    public final Guideline guideline3;
    public final AppCompatImageView imageArrow;
    public final AppCompatImageView participantImage;
    /**
     * A RecyclerView shows nothing until an adapter and a layout manager are set, and nothing in
     * this class sets either.
     */
    public final RecyclerView rvAddedExtras;
    public final AppCompatTextView passCaptionText;
    public final AppCompatTextView normalPriceText_;
    public final AppCompatTextView discountPercentageTag;
    public final AppCompatTextView passCaptionSub;
    public final AppCompatTextView passParticipantsText_;
    public final AppCompatTextView passTitleText_;
    public final AppCompatTextView passPriceText_;
    /**
     * Null until set; replaced by each setPassTicket call, null included.
     */
    protected ViewPassTicket passTicket;

    protected PassTicketBinding(Object component, View root, int localFieldCount, LinearLayout passCaptionContainer, CardView cvCardContent, Guideline guideline3, AppCompatImageView imageArrow, AppCompatImageView participantImage, RecyclerView rvAddedExtras, AppCompatTextView passCaptionText, AppCompatTextView normalPriceText_, AppCompatTextView discountPercentageTag, AppCompatTextView passCaptionSub, AppCompatTextView passParticipantsText_, AppCompatTextView passTitleText_, AppCompatTextView passPriceText_) {
        super(component, root, localFieldCount);
        this.passCaptionContainer = passCaptionContainer;
        this.cvCardContent = cvCardContent;
        this.guideline3 = guideline3;
        this.imageArrow = imageArrow;
        this.participantImage = participantImage;
        this.rvAddedExtras = rvAddedExtras;
        this.passCaptionText = passCaptionText;
        this.normalPriceText_ = normalPriceText_;
        this.discountPercentageTag = discountPercentageTag;
        this.passCaptionSub = passCaptionSub;
        this.passParticipantsText_ = passParticipantsText_;
        this.passTitleText_ = passTitleText_;
        this.passPriceText_ = passPriceText_;
    }

    /**
     * Invalidates the whole binding, so even an unchanged ticket requests a full rebind.
     */
    public void setPassTicket(ViewPassTicket passTicket) {
        this.passTicket = passTicket;
        invalidateAll();
    }

    /**
     * Returns true only for BR.passTicket, after delegating to setPassTicket, and false for any
     * other id. A value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (BR.passTicket == id) {
            setPassTicket((ViewPassTicket) value);
            return true;
        }
        return false;
    }
}
