package magiclink;

import javax.inject.Inject;

/**
 * Magic links carry the version of their format; this app reads version 1 only. A newer version
 * needs an app update.
 */
public class MagicLinkVersionValidator {

    static final int SUPPORTED_VERSION = 1;

    @Inject
    public MagicLinkVersionValidator() {
    }

    public boolean isSupported(String version) {
        return String.valueOf(SUPPORTED_VERSION).equals(version);
    }
}
