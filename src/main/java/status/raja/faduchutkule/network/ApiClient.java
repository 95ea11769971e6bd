package status.raja.faduchutkule.network;

import android.util.Log;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {

    private static Response lastResponse;

    // Returns null when the request or the JSON parsing fails.
    public static JSONObject fetchData() {
        try {
            // execute() blocks, so this must run off the main thread. The body is parsed whatever
            // the HTTP status, and a body that is not JSON gives null.
            lastResponse = new OkHttpClient().newCall(new Request.Builder().url("http://ads.example/advertise/api.php").build()).execute();
            JSONObject jsonObject = new JSONObject(lastResponse.body().string());
            return jsonObject;
        } catch (IOException | JSONException e) {
            Log.e("TAG", "" + e.getLocalizedMessage());
        }
        return null;
    }
}
