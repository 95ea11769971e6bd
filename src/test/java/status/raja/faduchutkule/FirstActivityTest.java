/*
 * Each test launches FirstActivity in Robolectric from the manifest's launcher intent, with a
 * PromoServer started first so the promo request and the icon downloads are answered locally.
 * Setup waits until the grid holds two cells. Each test then drives one control and checks the
 * intent it starts, or, for back, the dialog and whether the activity is finishing. Started
 * intents are read one at a time from the activity's shadow.
 */
package status.raja.faduchutkule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launch screen's jobs, from the manifest's launcher intent on. */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    PromoServer promo;
    FirstActivity activity;
    GridView grid;

    @Before
    public void launch() throws Exception {
        promo = new PromoServer().start();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("status.raja.faduchutkule");
        activity = Robolectric.buildActivity(FirstActivity.class, launcher).setup().get();
        grid = (GridView) activity.findViewById(R.id.gridView);
        // waitFor gives up after five seconds instead of failing, so a missing promo answer shows
        // up as a failed assertion later rather than as a hang.
        PromoServer.waitFor(() -> grid.getChildCount() == 2);
    }

    @After
    public void stop() throws Exception {
        // Clearing the proxy properties keeps later tests from sending requests to a server that
        // has been shut down.
        promo.stop();
    }

    Intent nextStarted() {
        // Each call removes the intent it returns and gives null when none is left, so two calls
        // see two separate starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchScreenShowsBannerButtonsAndGrid() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals("Start", ((Button) activity.findViewById(R.id.bstart)).getText().toString());
        assertEquals("Share", ((Button) activity.findViewById(R.id.bshare)).getText().toString());
        assertEquals("Rate", ((Button) activity.findViewById(R.id.brate)).getText().toString());
        assertEquals(View.VISIBLE, grid.getVisibility());
    }

    @Test
    public void gridFillsFromPromoServerWithNamesAndIcons() throws Exception {
        // Names arrive before icons. Waiting for cell 1 to reach 40 pixels lets the downloads
        // replace the placeholder.
        PromoServer.waitFor(() -> iconWidth(1) == 40);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Weather Today", name(0));
        assertEquals("Quick Notes", name(1));
        // the promo icons are 40 pixels wide, the launcher placeholder 48
        assertEquals(40, iconWidth(0));
        assertEquals(40, iconWidth(1));
    }

    String name(int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.textViewName)).getText().toString();
    }

    int iconWidth(int position) {
        ImageView icon = (ImageView) grid.getChildAt(position).findViewById(R.id.imageView);
        // A drawable that is not a BitmapDrawable, or no drawable at all, reads as width 0.
        return icon.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() : 0;
    }

    @Test
    public void tappingGridEntryOpensItsStorePage() {
        // Position 1 is Quick Notes, whose link holds example.promo.notes.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE + "example.promo.notes", intent.getDataString());
    }

    @Test
    public void startOpensMainThroughInterstitialThenAtOnce() {
        Button start = (Button) activity.findViewById(R.id.bstart);
        start.performClick();
        // the loaded interstitial is shown first; MainActivity opens when it closes
        assertNull(nextStarted());
        // Idling runs the onAdClosed callback that InterstitialAd.show() posted, and that callback
        // is what starts MainActivity.
        shadowOf(getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the interstitial is used up: the next tap opens MainActivity at once
        start.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareOpensChooserWithTextNameAndStoreLink() {
        activity.findViewById(R.id.bshare).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is the share string, a blank line, the app name, a line break, and then the
        // store link for this package.
        assertEquals(activity.getString(R.string.share) + "\n\n" + activity.getString(R.string.app_name)
                + "\n" + STORE + "status.raja.faduchutkule", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensStorePageAndKeepsScreen() {
        activity.findViewById(R.id.brate).performClick();
        assertEquals(STORE + "status.raja.faduchutkule", nextStarted().getDataString());
        assertFalse(activity.isFinishing());
    }

    AlertDialog pressBack() {
        // onKeyDown must report the key as handled, and back must bring up a dialog instead of
        // closing the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void backAsksToRate() {
        pressBack().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's work runs on the looper, and it must both open the store page and
        // finish the activity.
        shadowOf(getMainLooper()).idle();
        assertEquals(STORE + "status.raja.faduchutkule", nextStarted().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backThenLaterCloses() {
        AlertDialog dialog = pressBack();
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Later starts nothing but still finishes the activity.
        assertNull(nextStarted());
        assertTrue(activity.isFinishing());
    }
}
