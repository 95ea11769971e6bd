package status.raja.faduchutkule;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
    final FirstActivity activity;

    StartClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When interstitialAd.isLoaded() is true, only the interstitial is shown and
        // OpenMainAfterAdListener opens MainActivity. Otherwise a StartApp ad is shown and
        // MainActivity starts at once.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startAppAd.showAd();
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }


    }
}
