package testing;

import android.net.Uri;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

/** Starts the app's stand-in server, for one test, on the port of the app's server setting. */
public class StandInServer extends ExternalResource {

    public AppServer server;

    @Override
    protected void before() {
        Device.reset();
        String baseUrl = RuntimeEnvironment.getApplication().getString(uk.co.omobile.thelondonpass.R.string.api_base_url);
        server = AppServer.start(Uri.parse(baseUrl).getPort());
    }

    @Override
    protected void after() {
        server.stop();
        AppServer.clearFailures();
    }
}
