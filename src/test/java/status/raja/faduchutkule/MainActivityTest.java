/*
 * Reaches MainActivity the way a user does. Start is tapped on FirstActivity, the main looper is
 * idled so the ad callbacks run and the start is recorded, and MainActivity is built from that
 * recorded intent. The helpers walk the Jokes page's root_frame, where the category list stays as
 * child 0 and each opened list or joke is laid on top of it. PromoServer stays up for the New Apps
 * grid.
 */
package status.raja.faduchutkule;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's jobs, reached from the launch screen's Start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    PromoServer promo;
    MainActivity activity;

    @Before
    public void start() throws Exception {
        promo = new PromoServer().start();
        // Unlike FirstActivityTest, this passes no launcher intent, since only the intent that
        // Start produces matters here.
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        first.findViewById(R.id.bstart).performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(first).getNextStartedActivity();
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @After
    public void stop() throws Exception {
        promo.stop();
    }

    // What lies on top in the Jokes page's root_frame once the looper has run.
    View top() {
        // One second of looper time lets the navigation queued by a click finish before the frame
        // is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup rootFrame = (ViewGroup) activity.findViewById(R.id.root_frame);
        // The last child is the one drawn on top, so it is the newest list or joke.
        return rootFrame.getChildAt(rootFrame.getChildCount() - 1);
    }

    // Taps category `category` on the Jokes page and returns the list of its titles.
    RecyclerView openCategory(int category) {
        // Child 0 stays the category list even after a joke has been shown, which the second half
        // of tappedTitleOpensItsJokeAfterInterstitial relies on.
        RecyclerView categories = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.root_frame)).getChildAt(0);
        categories.getChildAt(category).performClick();
        return (RecyclerView) top();
    }

    String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.cat_title)).getText().toString();
    }

    @Test
    public void mainScreenShowsToolbarTabsAndBanner() {
        assertEquals("Home", ((Toolbar) activity.findViewById(R.id.mytoolbar)).getTitle());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Jokes", tabs.getTabAt(0).getText());
        assertEquals("New Apps", tabs.getTabAt(1).getText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void jokesTabListsCategoriesAndOpensTheirTitles() throws Exception {
        RecyclerView categories = (RecyclerView) top();
        // The three children are the three category_titles entries, and each uses icon i from
        // category_icons. Index 1 is expected to be the doctor icon.
        assertEquals(3, categories.getChildCount());
        assertEquals("School", title(categories, 0));
        assertEquals("Animals", title(categories, 2));
        ImageView icon = (ImageView) categories.getChildAt(1).findViewById(R.id.imageview);
        assertEquals(R.drawable.category_doctor, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Category 1's titles come from the array that its joke_titles entry names.
        RecyclerView titles = openCategory(1);
        assertEquals(3, titles.getChildCount());
        assertEquals("Invisible", title(titles, 0));
        assertEquals("Waiting room", title(titles, 2));
    }

    @Test
    public void tappedTitleOpensItsJokeAfterInterstitial() throws Exception {
        openCategory(0).getChildAt(1).performClick();
        assertEquals("Why was the maths book sad? It had too many problems.", ((TextView) top()).getText());
        // Opening a second category after a joke has been shown checks that the category list is
        // still reachable beneath it.
        openCategory(2).getChildAt(0).performClick();
        assertEquals("Why do cows wear bells? Because their horns do not work.", ((TextView) top()).getText());
    }

    @Test
    public void failedInterstitialStillOpensJoke() throws Exception {
        TitleAdapter adapter = (TitleAdapter) openCategory(1).getAdapter();
        // Calls the failure callback directly, without going through the ad, to show that a failed
        // load still opens title 1 of category 1.
        new InterstitialFlowListener(new TitleClickListener(adapter, 1)).onAdFailedToLoad(3);
        assertEquals("Patient: Do I need glasses? Doctor: Certainly, sir. This is a bakery.",
                ((TextView) top()).getText());
    }

    @Test
    public void newAppsTabShowsPromotedAppsAndOpensStorePage() throws Exception {
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(1).select();
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        // Selecting the tab builds RemoteGridFragment, whose background load goes through
        // PromoServer, so the grid fills only after waiting.
        PromoServer.waitFor(() -> grid.getChildCount() == 2);
        assertEquals(2, grid.getCount());
        assertEquals("Weather Today", ((TextView) grid.getChildAt(0).findViewById(R.id.textViewName)).getText());
        assertEquals("Quick Notes", ((TextView) grid.getChildAt(1).findViewById(R.id.textViewName)).getText());
        // Position 0 is Weather Today, so its package, example.promo.weather, goes into the store
        // link.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("https://play.google.com/store/apps/details?id=example.promo.weather",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
