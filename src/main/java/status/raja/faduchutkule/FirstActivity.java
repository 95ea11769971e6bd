/*
 * Start screen that sets up the StartApp SDK, an AdMob banner and interstitial, the rate, share
 * and start buttons, and a grid of items loaded from the network. The grid's list is handed to
 * ItemAdapter while still empty; JsonLoadTask fills it off the main thread through ApiClient and
 * then notifies the adapter. The start button leads to MainActivity through StartClickListener,
 * either straight away or through OpenMainAfterAdListener once the interstitial closes. Back shows
 * a rate dialog, and both of its buttons finish the activity.
 */
package status.raja.faduchutkule;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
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

import org.json.JSONObject;

import status.raja.faduchutkule.adapter.ItemAdapter;
import status.raja.faduchutkule.util.NetworkChecker;
import status.raja.faduchutkule.model.Item;
import status.raja.faduchutkule.network.ApiClient;

public class FirstActivity extends AppCompatActivity {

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
        // The SDK is initialised before any StartAppAd is created below and before the layout is
        // inflated.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        // The layout must be set before every findViewById below; otherwise those lookups return
        // null.
        setContentView(R.layout.ac_start);

        //BannerView
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd();

        // Only onAdClosed is handled here. StartClickListener checks isLoaded() before showing the
        // ad, so it covers the case where the ad is not ready.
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
        // The banner is paused before the superclass call here and resumed after it in onResume,
        // so it runs only while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted. Returning true consumes it, so the activity stays open
        // until a dialog button finishes it; all other keys go to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(this.getTitle());
                    builder.setMessage(this.getString(R.string.rate));
                    //set the listeners of the dialog buttons
                    builder.setPositiveButton("Rate Now", new RateNowListener());
                    builder.setNegativeButton("Later", new ExitCancelListener());
                    builder.create();
                    builder.show();
                    // Show the alert dialog
                    return true;
                }

            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a progress dialog on the main thread, runs the fetch on a background thread, then
     * dismisses the dialog. The grid adapter is notified only in onPostExecute, back on the main
     * thread.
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
            // Items are appended to the same list that was passed to ItemAdapter in onCreate.
            ApiClient.addGridApps(jsonObject, apps);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            // An empty result leaves the grid untouched.
            if (apps.size() > 0) {
                appAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * The "Later" button closes both the dialog and the start screen.
     */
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
            ItemClickListener.openStorePage(FirstActivity.this, getPackageName());
            dialog.dismiss();
            finish();
        }
    }
}
