package sync;

import com.google.gson.reflect.TypeToken;
import com.wellavel.lpg.data.ContentStore;
import com.wellavel.lpg.data.models.Help;
import com.wellavel.lpg.network.ApiClient;
import com.wellavel.lpg.network.ApiResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user's city's help (guides and FAQs): synced from the server and stored on the device.
 */
@Singleton
public class HelpSync {

    private static final Type HELP = new TypeToken<List<Help>>() {}.getType();

    private final ApiClient api;
    private final ContentStore store;

    @Inject
    public HelpSync(ApiClient api, ContentStore store) {
        this.api = api;
        this.store = store;
    }

    public boolean syncHelp() {
        ApiResponse<List<Help>> response = api.get(api.cityPath("help"), HELP);
        return response.isSuccessful() && response.getData() != null && store.save("help", response.getData());
    }

    /** Every stored help entry, in the server's order. */
    public List<Help> getHelp() {
        List<Help> help = store.load("help", HELP);
        return help != null ? new ArrayList<>(help) : new ArrayList<>();
    }
}
