/*
 * Static helpers: a random device id that persists per install, a StrictMode switch for an
 * activity's thread, and a blocking GET relative to AppFlags.serverUrl.
 */
package shared.client.core.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.io.IOException;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VpnUtils {

    /** Stand-in: the maker's decoder can't be had; nothing is decoded, so the install check refuses. */
    public static String decode(String value) { return value; }

    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        // The UUID is made on the first call and saved in the device preferences, so later calls
        // return the same value until the app's data is cleared.
        if (!prefs.contains("device_id")) {
            prefs.edit().putString("device_id", UUID.randomUUID().toString()).apply();
        }
        return prefs.getString("device_id", "");
    }

    /**
     * LAX turns off StrictMode checks on the calling thread, including the one that raises
     * NetworkOnMainThreadException for blocking calls such as fetch.
     */
    public static void prepareActivity(Activity activity) { StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX); }

    /**
     * Blocking GET of serverUrl plus path that returns the body as text whatever the HTTP status,
     * so an error body still reaches the caller's Gson parsing. The try-with-resources closes the
     * response after the body is read.
     */
    public static String fetch(String path, String authorization) throws IOException {
        Request request = new Request.Builder().url(AppFlags.serverUrl + path).header("Authorization", authorization).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
