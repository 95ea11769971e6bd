/*
 * On a title tap, sends a new request on the adapter's current interstitial and attaches an
 * InterstitialFlowListener for this row, which shows the ad and opens the detail screen.
 */
package status.raja.faduchutkule;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

class TitleClickListener implements View.OnClickListener {
    final TitleAdapter adapter;
    final int position;

    TitleClickListener(TitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        adapter.interstitialAd.loadAd(interstitialRequest);
        adapter.interstitialAd.setAdListener(new InterstitialFlowListener(this));
    }
}
