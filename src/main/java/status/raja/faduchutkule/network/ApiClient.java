/*
 * Downloads a JSON feed of promoted apps and turns its entries into Item objects. fetchData makes
 * a blocking HTTP GET and parses the body into a JSONObject. Its result is meant to be passed to
 * addGridApps, which appends the matching entries to a list the caller owns. A failure in either
 * step is logged and ends that step early rather than being thrown.
 */
package status.raja.faduchutkule.network;

import android.util.Log;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import status.raja.faduchutkule.model.Item;

public class ApiClient {

    // Returns null when the request or the JSON parsing fails.
    public static JSONObject fetchData() {
        try {
            // execute runs the call synchronously on the calling thread, so on Android this must
            // not be called from the main thread.
            Response response = new OkHttpClient().newCall(new Request.Builder().url("http://ads.example/advertise/api.php").build()).execute();
            JSONObject jsonObject = new JSONObject(response.body().string());
            return jsonObject;
        } catch (IOException | JSONException e) {
            Log.e("TAG", "" + e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Adds the promoted apps of a fetchData() answer that the grids show to apps. A null answer,
     * an empty object or an empty "info" array leaves apps unchanged.
     */
    public static void addGridApps(JSONObject jsonObject, List<Item> apps) {
        if (jsonObject != null) {
            try {
                if (jsonObject.length() > 0) {
                    // A missing "info" key or a value that is not an array throws JSONException,
                    // which is caught below, and then nothing is added.
                    JSONArray array = jsonObject.getJSONArray("info");
                    int lenArray = array.length();

                    if (lenArray > 0) {
                        for (int jIndex = 0; jIndex < lenArray; jIndex++) {

                            Item app = new Item();

                            JSONObject innerObject = array.getJSONObject(jIndex);
                            String appName = innerObject.getString("name");
                            String appCategory = innerObject.getString("view_type");
                            String appImageUrl = innerObject.getString("icon");
                            // Every key read here is required. If one is missing or has the wrong
                            // type, the exception ends the whole loop, but items already added for
                            // earlier entries stay in apps.
                            int appId = innerObject.getInt("id");
                            String blackListed = innerObject.getString("url");
                            String packageName = innerObject.getString("package_name");
                            String title = innerObject.getString("category_id");
                            int count = innerObject.getInt("order_id");
                            int order = innerObject.getInt("exit_order_id");
                            int size = innerObject.getInt("grid_order_id");
                            // category_id is cut down to digits and commas. For example, "[6, 12]"
                            // becomes "6,12" and splits into "6" and "12". The entry qualifies
                            // only when a part equals "6" exactly, so "16" does not match.
                            String str = title.replaceAll("[^0-9,]", "");
                            Log.i("CONSTANT :", str);
                            String[] numas = str.split(",");
                            for (int i = 0; i < numas.length; i++) {
                                Log.i("Number: ", "" + numas[i]);
                                // view_type must be exactly "grid" or "grid,exit". Any other
                                // value, such as "exit", skips the entry.
                                if (numas[i].equals("6") && (innerObject.getString("view_type").equals("grid") || innerObject.getString("view_type").equals("grid,exit"))) {
                                    app.setName(appName);
                                    app.setCategory(appCategory);
                                    app.setId(appId);
                                    // The feed gives only the icon's file name, so it is appended
                                    // to the image folder to form the URL Picasso loads.
                                    app.setImageUrl("http://promo-images.example/advertise/images/" + appImageUrl);
                                    app.setTitle(title);
                                    app.setSize(size);
                                    app.setCount(count);
                                    app.setLink(packageName);
                                    app.setDescription(blackListed);
                                    app.setOrder(order);
                                    apps.add(app);
                                }
                            }

                        }
                    }
                }
            } catch (JSONException e) {
                Log.i("TAG", "" + e.getLocalizedMessage());
            }
        }
    }
}
