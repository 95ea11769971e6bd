package status.raja.faduchutkule;

import android.view.View;

class RateClickListener implements View.OnClickListener {
    final FirstActivity activity;

    RateClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens this app's store page; unlike the rate dialog, the launch screen stays open.
        ItemClickListener.openStorePage(activity, activity.getPackageName());
    }
}
