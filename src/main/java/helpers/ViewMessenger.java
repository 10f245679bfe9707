package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.ui.AppUiUtils;

import uk.co.omobile.thelondonpass.R;

/**
 * Small helpers that put messages, images and colours on screen.
 */
public final class ViewMessenger {

    private ViewMessenger() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows text in the screen's message view (id view_messenger_text), or as a snackbar when the
     * screen has none.
     */
    public static void setViewText(View root, String text) {
        TextView messageView = root.findViewById(R.id.view_messenger_text);
        if (messageView != null) {
            messageView.setText(text);
            messageView.setVisibility(View.VISIBLE);
        } else {
            showMessage(root, text);
        }
    }

    /**
     * Loads iconUrl into the image in container that is tagged with url.
     */
    public static void loadImage(Context context, FrameLayout container, String url, String iconUrl) {
        View view = container.findViewWithTag(url);
        if (view instanceof ImageView) {
            Glide.with(context).load(iconUrl).into((ImageView) view);
        }
    }

    /**
     * "hard_update_prompt": the app is too old for the server; the dialog offers the store page.
     */
    public static void showDialog(Activity activity, String tag) {
        if ("hard_update_prompt".equals(tag)) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.app_update_required)
                    .setPositiveButton(R.string.update_button, (dialog, which) -> activity.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))))
                    .show();
        }
    }

    public static int getThemeColor(Context context, int attr) {
        return AppUiUtils.resolveThemeColor(context, attr);
    }
}
