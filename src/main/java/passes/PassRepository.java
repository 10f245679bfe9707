/*
 * Posts JSON bodies to three endpoints under the api_base_url string resource, all through the
 * private sync method. sync parses the answer as a DigitalPassSyncResponse and, when its status is
 * success and its codes list is non-empty, hands those passes to PassManager.savePasses before
 * returning. syncDigitalPass and syncPhysicalPass return the HTTP code with the parsed body, while
 * activatePass keeps only the first pass. Because PassManager is the shared store, a successful
 * sync or activation can be read from it afterwards.
 */
package passes;

import android.content.Context;

import com.google.gson.Gson;
import com.wellavel.lpg.data.models.DigitalPass;
import com.wellavel.lpg.data.models.DigitalPassSyncResponse;
import com.wellavel.lpg.network.NetworkResponse;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.omobile.thelondonpass.R;

/**
 * Syncs passes from the server and stores the passes of a successful sync on the device. The calls
 * block: run them off the main thread.
 */
@Singleton
public class PassRepository {

    private final Context context;
    private final PassManager passManager;
    private final Gson gson = new Gson();

    @Inject
    public PassRepository(Context context, PassManager passManager) {
        this.context = context;
        this.passManager = passManager;
    }

    public NetworkResponse<DigitalPassSyncResponse> syncDigitalPass(String orderNumber, String credential) {
        Map<String, String> body = new HashMap<>();
        body.put("order_number", orderNumber);
        body.put("credential", credential);
        return sync("api/passes/digital", body);
    }

    public NetworkResponse<DigitalPassSyncResponse> syncPhysicalPass(String cardNumber) {
        Map<String, String> body = new HashMap<>();
        body.put("card_number", cardNumber);
        return sync("api/passes/physical", body);
    }

    /**
     * Activates a pass; the activated pass is stored. Null when refused.
     */
    public DigitalPass activatePass(String cardNumber) {
        Map<String, String> body = new HashMap<>();
        body.put("card_number", cardNumber);
        // Because this goes through sync, the passes are already saved before the check below,
        // which repeats the same success test only to pick the first code; e.g. a success answer
        // with three codes stores all three and returns the first.
        DigitalPassSyncResponse response = sync("api/passes/activate", body).getBody();
        return response != null && "success".equals(response.getStatus()) && response.getCodes() != null && !response.getCodes().isEmpty() ? response.getCodes().get(0) : null;
    }

    /**
     * A failed connection gives code 0 and a "connection_error" status.
     */
    private NetworkResponse<DigitalPassSyncResponse> sync(String path, Map<String, String> body) {
        DigitalPassSyncResponse response;
        int code;
        try {
            // Paths are appended without a separator, so the base URL resource must end with a
            // slash.
            HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.api_base_url) + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // getPackageInfo throws when the package is not found; the outer catch turns that into
            // the same connection-error answer as any other failure.
            connection.setRequestProperty("X-App-Version", String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
            try {
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
                code = connection.getResponseCode();
                // getInputStream throws on codes of 400 and above, so those codes read the error
                // stream instead, which may be null when there is no body; both are parsed, so a
                // 406 or a 500 can still carry a status.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                response = in == null ? null : gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), DigitalPassSyncResponse.class);
            } finally {
                // disconnect runs in finally, so the connection is released even when writing or
                // parsing throws; the exception then still reaches the outer catch.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any exception, including a malformed JSON body, ends here with code 0 and only the
            // status set, and nothing is saved.
            return new NetworkResponse<>(0, gson.fromJson("{\"status\":\"connection_error\"}", DigitalPassSyncResponse.class));
        }
        // Passes are saved for any HTTP code, not only 2xx, as long as the body reports success
        // with codes.
        if (response != null && "success".equals(response.getStatus()) && response.getCodes() != null && !response.getCodes().isEmpty()) {
            passManager.savePasses(response.getCodes());
        }
        return new NetworkResponse<>(code, response);
    }
}
