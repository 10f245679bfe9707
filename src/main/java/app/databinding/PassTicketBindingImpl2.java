/*
 * Binds a ViewPassTicket to a pass ticket card: executeBindings reads ten display values from the
 * ticket, the text ones formatted with the root view's Context, and writes them into text, image
 * and visibility setters. Slots 1 to 9 hold expression-bound views found by tag, slots 10 to 13
 * hold views found by ID, and slot 0 is the root ConstraintLayout, kept privately. invalidateAll
 * sets bit 0x2. The data block runs when either bit of 0x3 is set, but the strike-through runs
 * only on 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import app.text.TextBindingAdapters;

import com.wellavel.lpg.data.models.ViewPassTicket;

import uk.co.omobile.thelondonpass.R;

public class PassTicketBindingImpl2 extends PassTicketBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the four views without a binding expression are listed here. The nine
        // expression-bound views fill slots 1 to 9 by tag, so the array needs 14 slots.
        sViewsWithIds.put(R.id.cv_card_content, 10);
        sViewsWithIds.put(R.id.image_arrow, 11);
        sViewsWithIds.put(R.id.guideline3, 12);
        sViewsWithIds.put(R.id.rv_added_extras, 13);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout passTicketRootLayout;

    public PassTicketBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PassTicketBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (CardView) bindings[10]
            , (Guideline) bindings[12]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the binding tags on every expression-bound view and on the root once mapBindings
        // has found them.
        this.passCaptionContainer.setTag(null);
        this.participantImage.setTag(null);
        this.passTicketRootLayout = (ConstraintLayout) bindings[0];
        this.passTicketRootLayout.setTag(null);
        this.passCaptionText.setTag(null);
        this.normalPriceText_.setTag(null);
        this.discountPercentageTag.setTag(null);
        this.passCaptionSub.setTag(null);
        this.passParticipantsText_.setTag(null);
        this.passTitleText_.setTag(null);
        this.passPriceText_.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 test and the 0x2 test in executeBindings, so a
                // full invalidate refreshes all values and also reapplies the strike-through.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int passTicketParticipantImageResId = 0;
        String passTicketNormalPriceText = null;
        String passTicketDiscountPercentageText = null;
        String passTicketParticipantsText = null;
        int passTicketPartipantsVisibility = 0;
        int passTicketNormalPriceVisibility = 0;
        String passTicketCaption = null;
        int passTicketDiscountPercentageTagVisibility = 0;
        String passTicketPriceText = null;
        String passTicketTitleText = null;
        // this.passTicket is read once, so every getter below works on the same ticket even if the
        // field is replaced during the pass.
        ViewPassTicket passTicket = this.passTicket;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null ticket every local keeps its default: the strings stay null, the
                // image resource id stays 0, and each visibility stays 0, which is View.VISIBLE.
                if (passTicket != null) {
                    // read passTicket.normalPriceText
                    passTicketNormalPriceText = passTicket.getNormalPriceText(getRoot().getContext());
                    // read passTicket.discountPercentageText
                    passTicketDiscountPercentageText = passTicket.getDiscountPercentageText(getRoot().getContext());
                    // read passTicket.participantsText
                    passTicketParticipantsText = passTicket.getPassParticipantsText(getRoot().getContext());
                    // read passTicket.partipantsVisibility
                    passTicketPartipantsVisibility = passTicket.getPartipantsVisibility();
                    // read passTicket.normalPriceVisibility
                    passTicketNormalPriceVisibility = passTicket.getNormalPriceVisibility();
                    // read passTicket.caption
                    passTicketCaption = passTicket.getPassCaption(getRoot().getContext());
                    // read passTicket.participantImageResId
                    passTicketParticipantImageResId = passTicket.getParticipantImageResId();
                    // read passTicket.discountPercentageTagVisibility
                    passTicketDiscountPercentageTagVisibility = passTicket.getDiscountPercentageTagVisibility();
                    // read passTicket.priceText
                    passTicketPriceText = passTicket.getPassPriceText(getRoot().getContext());
                    // read passTicket.titleText
                    passTicketTitleText = passTicket.getPassTitleText(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The caption feeds three views. It sets passCaptionContainer's visibility through
            // setVisibleIfNotEmpty and fills both passCaptionText and passCaptionSub.
            BindingAdapters.setVisibleIfNotEmpty(this.passCaptionContainer, passTicketCaption);
            BindingAdapters.setImageRes(this.participantImage, passTicketParticipantImageResId);
            // participantImage and passParticipantsText_ share one visibility value, so the icon
            // and its text show or hide together.
            this.participantImage.setVisibility(passTicketPartipantsVisibility);
            TextBindingAdapters.setText(this.passCaptionText, passTicketCaption);
            TextBindingAdapters.setText(this.normalPriceText_, passTicketNormalPriceText);
            // Each visibility is set right after its text. With a null ticket the value is 0
            // (View.VISIBLE), so these views stay shown with null text.
            this.normalPriceText_.setVisibility(passTicketNormalPriceVisibility);
            TextBindingAdapters.setText(this.discountPercentageTag, passTicketDiscountPercentageText);
            this.discountPercentageTag.setVisibility(passTicketDiscountPercentageTagVisibility);
            TextBindingAdapters.setText(this.passCaptionSub, passTicketCaption);
            TextBindingAdapters.setText(this.passParticipantsText_, passTicketParticipantsText);
            this.passParticipantsText_.setVisibility(passTicketPartipantsVisibility);
            TextBindingAdapters.setText(this.passTitleText_, passTicketTitleText);
            TextBindingAdapters.setText(this.passPriceText_, passTicketPriceText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidate (bit 0x2), including the first pass after
            // construction. It passes null to setStrikeThrough, not any value from the ticket.
            BindingAdapters.setStrikeThrough(this.normalPriceText_, null);
        }
    }
}
