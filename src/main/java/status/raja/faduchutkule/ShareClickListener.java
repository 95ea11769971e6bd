/*
 * Shares a plain-text message through the system chooser. The text is the share string, a blank
 * line, the app name, then a store link ending in this app's package name.
 */
package status.raja.faduchutkule;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final FirstActivity activity;

    ShareClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String appName = (String) activity.getText(R.string.app_name);
        String shareBody = (String) activity.getText(R.string.share);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(
                android.content.Intent.EXTRA_TEXT, shareBody + "\n\n" + appName + "\n" + "https" +
                        "://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser is started from the clicked view's own context.
        v.getContext().startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
