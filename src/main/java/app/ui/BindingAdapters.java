/*
 * Static helpers that apply values to views: image loading through Glide, visibility toggles,
 * strike-through text, and image, bitmap or animation resources. The two image loaders differ only
 * in their transform option. Both keep fetched data in Glide's disk cache and swap in a default
 * drawable when a load fails. The visibility helpers share one rule: a view shows when its value
 * is present or true and is removed from layout with GONE otherwise.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import uk.co.omobile.thelondonpass.R;

public class BindingAdapters {

    /**
     * Loads the URL into the view, center-cropped to its bounds; DiskCacheStrategy.ALL caches both
     * the fetched data and the cropped result.
     */
    public static void loadImage(final ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        // The default image is posted so that it runs after Glide's own failure
                        // handling, which returning false lets continue. CENTER_CROP makes the
                        // default image fill the view.
                        imageView.post(() -> showDefaultImage(imageView));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                            Target<Drawable> target,
                            DataSource dataSource,
                            boolean isFirstResource) {
                        // Returning false lets Glide set the loaded drawable on the view itself.
                        return false;
                    }

                    private void showDefaultImage(ImageView imageView) {
                        final Drawable noImage =
                                ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_default_image);
                        imageView.setImageDrawable(noImage);
                    }
                })
                .apply((new RequestOptions())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop())
                .into(imageView);
    }

    /**
     * Works like loadImage, but the image is drawn as decoded, with no crop or other transform;
     * CENTER_CROP is set only on failure, for the default image.
     */
    public static void loadImageNoTransform(final ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        imageView.post(() -> showDefaultImage(imageView));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                            Target<Drawable> target,
                            DataSource dataSource,
                            boolean isFirstResource) {
                        return false;
                    }

                    private void showDefaultImage(ImageView imageView) {
                        final Drawable noImage =
                                ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_default_image);
                        imageView.setImageDrawable(noImage);
                    }
                })
                .apply((new RequestOptions())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform())
                .into(imageView);
    }

    public static void setStrikeThrough(TextView textView, Boolean strikeThrough) {
        // ORs the strike-through bit into the current paint flags and leaves the other flags as
        // they are.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * A String counts as present only when it is non-empty, so "" hides the view. Any other
     * object, such as 0, shows it, and only null hides it.
     */
    public static void setVisibleIfNotEmpty(View view, Object obj) {
        if (obj instanceof String) {
            view.setVisibility(!TextUtils.isEmpty((CharSequence) obj) ? View.VISIBLE : View.GONE);
        } else {
            view.setVisibility(obj != null ? View.VISIBLE : View.GONE);
        }
    }

    public static void setVisibleOrGone(View view, boolean obj) {
        view.setVisibility(obj ? View.VISIBLE : View.GONE);
    }

    /**
     * These overloads let a binding pass either a String or a boolean; both forward to the shared
     * helpers above.
     */
    public static void setVisible(View view, String value) {
        setVisibleIfNotEmpty(view, value);
    }

    public static void setVisible(View view, boolean visible) {
        setVisibleOrGone(view, visible);
    }

    public static void setImageRes(ImageView imageView, int id) {
        imageView.setImageResource(id);
    }

    public static void setAnimationRes(LottieAnimationView lottieAnimationView, int id) {
        lottieAnimationView.setAnimation(id);
    }

    public static void setBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
