/*
 * Holds the views of a pass screen and routes the BR.passDetails variable to an abstract setter.
 * The views include action buttons, QR code views, expiry and credit texts, and the valid and
 * expired groups. Most views arrive from a concrete subclass constructor. backButton and
 * detailsButton are instead found afterwards by searching the root, so they depend on the layout
 * containing those ids. Whether pass data is set through setPassData or setVariable, the effect is
 * defined by the subclass's implementation of setPassData.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import app.passes.PassDetails;
import com.wellavel.lpg.BR;
import com.wellavel.lpg.ui.DottedLine;

import uk.co.omobile.thelondonpass.R;

/** Abstract binding: the views and variables that callers use. */
public abstract class PassBindingBase extends ViewDataBinding {
    public final AppCompatButton buttonDeletePass;
    public final AppCompatButton buttonProblem;
    public final AppCompatButton buttonVerifiedPass;
    public final ConstraintLayout clPendingButtonContainer;
    public final CardView cvQrCodeContainer;
    public final DottedLine dottedLine;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing one
     * group shows or hides a whole set of views at once.
     */
    public final Group groupExpired;
    public final Group groupValid;
    public final AppCompatImageView imageDottedLineEnd;
    public final AppCompatImageView imageDottedLineStart;
    public final AppCompatImageView imageHelp;
    public final AppCompatImageView imageLogo;
    public final AppCompatImageView imageQrCode;
    public final AppCompatTextView textCredits;
    public final AppCompatTextView textCreditsTitle;
    public final AppCompatTextView textExpirationDate;
    public final AppCompatTextView textExpirationDateTitle;
    public final AppCompatTextView textOrderNumber;
    public final AppCompatTextView textOrderNumberTitle;
    public final AppCompatTextView textPassExpired;
    public final AppCompatTextView textPassCredits;
    public final AppCompatTextView textQrCodeNumber;
    public final AppCompatTextView textTicketTypeTitle;
    public final View viewExpiredQrPlaceholder;
    /**
     * These two are typed as plain View and come from findViewById rather than the constructor.
     * Each is null when the root has no view with that id, so check for null before attaching a
     * listener.
     */
    public final View backButton;
    public final View detailsButton;
    /**
     * Never assigned in this class; it starts null and changes only if a subclass writes it.
     */
    protected PassDetails passDetails;

    protected PassBindingBase(Object component, View root, int localFieldCount, AppCompatButton buttonDeletePass, AppCompatButton buttonProblem, AppCompatButton buttonVerifiedPass, ConstraintLayout clPendingButtonContainer, CardView cvQrCodeContainer, DottedLine dottedLine, Group groupExpired, Group groupValid, AppCompatImageView imageDottedLineEnd, AppCompatImageView imageDottedLineStart, AppCompatImageView imageHelp, AppCompatImageView imageLogo, AppCompatImageView imageQrCode, AppCompatTextView textCredits, AppCompatTextView textCreditsTitle, AppCompatTextView textExpirationDate, AppCompatTextView textExpirationDateTitle, AppCompatTextView textOrderNumber, AppCompatTextView textOrderNumberTitle, AppCompatTextView textPassExpired, AppCompatTextView textPassCredits, AppCompatTextView textQrCodeNumber, AppCompatTextView textTicketTypeTitle, View viewExpiredQrPlaceholder) {
        super(component, root, localFieldCount);
        this.buttonDeletePass = buttonDeletePass;
        this.buttonProblem = buttonProblem;
        this.buttonVerifiedPass = buttonVerifiedPass;
        this.clPendingButtonContainer = clPendingButtonContainer;
        this.cvQrCodeContainer = cvQrCodeContainer;
        this.dottedLine = dottedLine;
        this.groupExpired = groupExpired;
        this.groupValid = groupValid;
        this.imageDottedLineEnd = imageDottedLineEnd;
        this.imageDottedLineStart = imageDottedLineStart;
        this.imageHelp = imageHelp;
        this.imageLogo = imageLogo;
        this.imageQrCode = imageQrCode;
        this.textCredits = textCredits;
        this.textCreditsTitle = textCreditsTitle;
        this.textExpirationDate = textExpirationDate;
        this.textExpirationDateTitle = textExpirationDateTitle;
        this.textOrderNumber = textOrderNumber;
        this.textOrderNumberTitle = textOrderNumberTitle;
        this.textPassExpired = textPassExpired;
        this.textPassCredits = textPassCredits;
        this.textQrCodeNumber = textQrCodeNumber;
        this.textTicketTypeTitle = textTicketTypeTitle;
        this.viewExpiredQrPlaceholder = viewExpiredQrPlaceholder;
        // These lookups run after the super constructor and after every constructor-supplied view
        // is stored. findViewById searches the root and its descendants and returns the first
        // match, so a repeated id in an included layout resolves to whichever view is found first.
        this.backButton = root.findViewById(R.id.back_button);
        this.detailsButton = root.findViewById(R.id.details_button);
    }

    /**
     * Abstract, so what setting pass data does, including whether passDetails is stored or the
     * views are refreshed, is decided by each subclass.
     */
    public abstract void setPassData(PassDetails passDetails);

    /**
     * Returns true only for BR.passDetails, after delegating to setPassData, and false for other
     * ids. A value that is not a PassDetails throws ClassCastException, while null is passed on to
     * setPassData.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (BR.passDetails == id) {
            setPassData((PassDetails) value);
            return true;
        }
        return false;
    }
}
