package app.progress;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

/**
 * ProgressDialogFragment shows a progress spinner with a title and a message.
 */
public class ProgressDialogFragment extends DialogFragment {

    /**
     * Every instance uses this one tag, so the helpers below find or add at most one progress
     * dialog per FragmentManager.
     */
    private static final String PROGRESS_DIALOG_FRAGMENT_TAG = "dialog_progress_fragment";

    /**
     * These are held only in fields, not in arguments. After the system recreates the fragment
     * both are null and the views show empty text.
     */
    private String title;
    private String message;

    /**
     * Safely dismisses the progress dialog (if it exists).
     *
     * @param fragmentManager for managing dialogs
     */
    public static void dismiss(final FragmentManager fragmentManager) {
        final Fragment savedFragment = fragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG);
        // Skips when state is already saved, because fragment transactions after
        // onSaveInstanceState throw IllegalStateException. The dialog then stays up.
        if (savedFragment instanceof ProgressDialogFragment && !savedFragment.isStateSaved()) {
            ((ProgressDialogFragment) savedFragment).dismiss();
        }
    }

    /**
     * Safely shows the progress dialog.
     *
     * @param fragmentManager for managing dialogs
     * @param title           to be displayed with progress dialog
     * @param message         to be displayed with progress dialog
     */
    public static void show(final FragmentManager fragmentManager, final String title,
                            final String message) {
        final Fragment savedFragment = fragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG);

        // Does nothing if a fragment with the tag already exists. The earlier title and message
        // stay and the new ones are dropped.
        if (savedFragment == null) {
            final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            // Title and message must be set before the view is created, because onCreateView reads
            // them only once.
            progressDialogFragment.setTitle(title);
            progressDialogFragment.setMessage(message);
            progressDialogFragment.show(fragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.progress_dialog, container, false);

        if (contentView != null) {
            ((TextView) contentView.findViewById(R.id.progress_dialog_title)).setText(title);
            ((TextView) contentView.findViewById(R.id.progress_dialog_message)).setText(message);

            final ProgressBar progressBar = contentView.findViewById(R.id.progress_dialog_spinner);

            // Tints the spinner with the theme's primary text colour. SRC_IN keeps the spinner's
            // shape and replaces its colours. The tint is skipped when there is no context.
            if (getContext() != null) {
                final int primaryTextColor = AppUiUtils.resolveThemeColor(getContext(), R.attr.PrimaryTextColor);
                final Drawable spinnerBackground = progressBar.getIndeterminateDrawable();

                spinnerBackground.setColorFilter(primaryTextColor, PorterDuff.Mode.SRC_IN);
            }
        }

        return contentView;
    }

    /**
     * Sets the text to be shown as the message portion of the dialog
     *
     * @param message text for the message view
     */
    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * Sets the text to be shown as the title of the dialog
     *
     * @param title text for the title view
     */
    public void setTitle(final String title) {
        this.title = title;
    }
}
