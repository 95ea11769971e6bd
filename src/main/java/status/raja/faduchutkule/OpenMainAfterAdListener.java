/*
 * Opens MainActivity when the start-screen interstitial is closed. FirstActivity is not finished,
 * so it stays beneath MainActivity.
 */
package status.raja.faduchutkule;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class OpenMainAfterAdListener extends AdListener {
    final FirstActivity activity;

    OpenMainAfterAdListener(FirstActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);

    }
}
