/*
 * Binds one intro page: a title, a body text, a Lottie animation view, and one bindable
 * IntroScreen value. The value arrives through setIntroScreen, which the subclass implements, or
 * through setVariable, which forwards only the introScreen id to that setter. inflate builds
 * fragment_intro and returns the subclass created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.omobile.thelondonpass.R;

/**
 * Views and variables of fragment_intro.
 */
public abstract class AppIntroBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView appIntroLottie;
    @Bindable
    protected com.wellavel.lpg.features.appintro.IntroScreen introScreen;

    /**
     * The two text views share a type, so swapping them at the call site would compile but
     * exchange the title and the body.
     */
    protected AppIntroBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView bodyText,
            androidx.appcompat.widget.AppCompatTextView titleText,
            com.airbnb.lottie.LottieAnimationView appIntroLottie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.appIntroLottie = appIntroLottie;
    }

    public abstract void setIntroScreen(@Nullable com.wellavel.lpg.features.appintro.IntroScreen introScreen);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every other id returns false. A non-null value of another type fails the cast with a
        // ClassCastException, while null passes through to the setter.
        if (com.wellavel.lpg.BR.introScreen == variableId) {
            setIntroScreen((com.wellavel.lpg.features.appintro.IntroScreen) variable);
            return true;
        }
        return false;
    }

    @NonNull
    public static AppIntroBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppIntroBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters for the inflated view.
        return ViewDataBinding.<AppIntroBindingBase>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
    }
}
