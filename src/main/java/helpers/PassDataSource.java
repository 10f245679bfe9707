package helpers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The source of the pass screens' data, injected into the pass-buying screens.
 */
@Singleton
public class PassDataSource {

    @Inject
    public PassDataSource() {
    }
}
