package l5;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

import app.ui.ViewModelModule;

import com.wellavel.lpg.LPG;
import com.wellavel.lpg.features.base.BaseActivity;


/**
 * The app's Dagger component: one inject method for each class that asks for its fields.
 */
@Singleton
@Component(modules = {AppModule.class, ViewModelModule.class})
public interface AppComponent {

    void inject(BaseActivity activity);


















































    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(LPG application);

        AppComponent build();
    }
}
