package status.raja.faduchutkule;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.a.l;
import android.support.v7.a.m;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import status.raja.faduchutkule.adapter.ItemAdapter;
import status.raja.faduchutkule.util.NetworkChecker;
import status.raja.faduchutkule.model.Item;
import status.raja.faduchutkule.network.ApiClient;

/**
 * Launch screen: banner and interstitial ads, the Start, Share and Rate buttons, and a grid of
 * promoted apps filled from ApiClient.
 */
public class FirstActivity extends m {

    Button rateButton;
    Button shareButton;
    Button startButton;
    ArrayList<Item> apps;
    private GridView gridView;
    private ItemAdapter appAdapter;
    private AdView adView;    //Admob addview
    InterstitialAd interstitialAd;
    StartAppAd startAppAd;
    boolean adShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartApp is initialised before any StartAppAd below is created or loaded.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        setContentView(R.layout.ac_start);

        //BannerView
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial is requested here so StartClickListener can check it. When that check
        // fails, the click shows a StartApp ad and opens MainActivity itself.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        AdRequest bannerRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(bannerRequest);
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();

        // When the interstitial path is taken, MainActivity is opened by this listener, not by the
        // click handler.
        interstitialAd.setAdListener(new OpenMainAfterAdListener(this));

        rateButton = (Button) this.findViewById(R.id.brate);
        shareButton = (Button) this.findViewById(R.id.bshare);
        startButton = (Button) this.findViewById(R.id.bstart);

        startButton.setOnClickListener(new StartClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));

        // gridView
        apps = new ArrayList<Item>();
        appAdapter = new ItemAdapter(this, apps);
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(appAdapter);
        gridView.setOnItemClickListener(new ItemClickListener(this));
        //Json
        if (NetworkChecker.isOnline(this)) {
            new FirstActivity.JsonLoadTask().execute();
        }

    } //Oncreate Ends here

    @Override
    public void onPause() {
        if (adView != null) {
            adView.b();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.a();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.c();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only on key down. Returning true keeps the activity open until a dialog
        // button calls finish.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    l.a_2 builder = new l.a_2(this);
                    builder.a(this.getTitle());
                    builder.b(this.getString(R.string.rate));
                    //set the listeners of the dialog buttons
                    builder.a("Rate Now", new RateNowListener());
                    builder.b("Later", new ExitCancelListener());
                    builder.b();
                    builder.c();
                    // Show the alert dialog
                    return true;
                }

            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the promoted apps off the UI thread into apps. The progress dialog stays up from
     * before the request until onPostExecute.
     */
    class JsonLoadTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(FirstActivity.this);
            progressDialog.setTitle("Hey Wait Please...");
            progressDialog.setMessage("I am getting your JSON");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            JSONObject jsonObject = ApiClient.fetchData();
            // A null response, an empty object or an empty "info" array leaves apps unchanged.
            if (jsonObject != null) {
                try {
                    if (jsonObject.length() > 0) {
                        JSONArray array = jsonObject.getJSONArray("info");
                        int lenArray = array.length();

                        if (lenArray > 0) {
                            for (int jIndex = 0; jIndex < lenArray; jIndex++) {

                                Item app = new Item();

                                JSONObject innerObject = array.getJSONObject(jIndex);
                                String appName = innerObject.getString("name");
                                String appCategory = innerObject.getString("view_type");
                                String appImageUrl = innerObject.getString("icon");
                                int appId = innerObject.getInt("id");
                                String blackListed = innerObject.getString("url");
                                String packageName = innerObject.getString("package_name");
                                String title = innerObject.getString("category_id");
                                int count = innerObject.getInt("order_id");
                                int order = innerObject.getInt("exit_order_id");
                                int size = innerObject.getInt("grid_order_id");
                                // category_id is cut down to digits and commas, e.g. "[3, 6]"
                                // becomes "3,6" and splits into "3" and "6".
                                String str = title.replaceAll("[^0-9,]", "");
                                Log.i("CONSTANT :", str);
                                String[] numas = str.split(",");
                                for (int i = 0; i < numas.length; i++) {
                                    Log.i("Number: ", "" + numas[i]);
                                    // An entry is kept only if it lists category 6 and its
                                    // view_type is exactly "grid" or "grid,exit". If "6" appears
                                    // twice, the same Item is added twice.
                                    if (numas[i].equals("6") && (innerObject.getString("view_type").equals("grid") || innerObject.getString("view_type").equals("grid,exit"))) {
                                        app.setName(appName);
                                        app.setCategory(appCategory);
                                        app.setId(appId);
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
                    // A missing key or wrong type ends parsing at that entry. Entries added before
                    // it stay in apps.
                    Log.i("TAG", "" + e.getLocalizedMessage());
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // An empty result leaves the grid as it was.
            if (apps.size() > 0) {
                appAdapter.notifyDataSetChanged();
            }

        }
    }

    class ExitCancelListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
            finish();
        }
    }

    class RateNowListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int id) {
            //Open the specific App Page to Rate in Google Play Store
            try {
                // Both links point to the same store page for this package. Only the first start
                // is guarded.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                //if Google Play is not installed, open url in browser
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            // Rating also closes the launch screen, just like "Later".
            dialog.dismiss();
            finish();
        }
    }
}
