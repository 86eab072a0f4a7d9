/*
 * Exercises MenuActivity under Robolectric. It covers ad loading and the timed interstitial, the
 * toolbar drawer toggle, and home-screen links opened as Custom Tabs or plain views. It also
 * covers drawer items online and offline, back handling and the settings item. Ad behaviour is
 * observed only through log messages under the tag Ads, which the ad classes write in loadAd and
 * show. Started screens are read one Intent at a time through Tabs. When a test needs the
 * no-connection path, offline() empties the active network before the activity is built.
 */
package myapp.expertini.com;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * The exact toast text expected whenever the activity finds no active network.
     */
    private static final String OFFLINE = "No Internet Connection Please Connect to internet First to use App!";

    /**
     * Collects, in logging order, the messages Robolectric's ShadowLog captured under the Ads tag.
     */
    private static List<String> adLogs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startsOnlineWithToolbarDrawerAndAds() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // setup alone logs the banner load and then the native load; the interstitial is not shown
        // yet.
        assertEquals(Arrays.asList("AdView loadAd", "NativeExpressAdView loadAd"), adLogs());
        // Timing trace: after 59 seconds of main-looper time only the two load entries exist. One
        // more second, 60 in all, makes the third entry the interstitial's show, which logs its ad
        // unit id, the interstitial_full_screen string.
        Tabs.idle(59);
        assertEquals(2, adLogs().size());
        Tabs.idle(1);
        assertEquals("InterstitialAd show " + activity.getString(R.string.interstitial_full_screen),
                adLogs().get(2));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
        // The toolbar's ImageButton child is the navigation toggle. Clicking it must leave the
        // drawer open once settle lets the animation finish.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Tabs.settle(activity.drawer);
        assertTrue(activity.drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void homeViewOpensItsUrlInCustomTabWithShareAndEmail() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        activity.findViewById(R.id.customerService).performClick();
        // customerService must open a Custom Tab carrying a session extra and the Share and Email
        // menu items. The sign-in and employer buttons after it start plain URL intents.
        Tabs.assertCustomTab(activity,
                "http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=Customer%20Service&l=&geo=Poland");
        activity.findViewById(R.id.btnSignIn).performClick();
        assertEquals("https://m.careerboard.example/login/?geo=Poland", Tabs.nextUrl(activity));
        activity.findViewById(R.id.imageEmployee).performClick();
        assertEquals("https://m.careerboard.example/registration/?user_group_id=Employers&geo=Poland", Tabs.nextUrl(activity));
    }

    @Test
    public void drawerItemsOpenLinksOrAboutUsAndCloseTheDrawer() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        DrawerLayout drawer = Tabs.openDrawer(activity);
        // Each drawer item must also close the drawer. select has already settled the close
        // animation before the check.
        Tabs.select(activity, R.id.jobAlerts);
        assertEquals("http://m.careerboard.example/alerts/?geo=Poland", Tabs.nextUrl(activity));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        Tabs.openDrawer(activity);
        Tabs.select(activity, R.id.aboutUs);
        assertEquals(AboutUs.class.getName(), Tabs.nextClass(activity));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        Tabs.openDrawer(activity);
        // home on this screen starts nothing, but it still closes the drawer.
        Tabs.select(activity, R.id.home);
        assertNull(Tabs.next(activity));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void offlineShowsToastButHomeLinksStillOpen() {
        // offline runs before the activity is built because both the toast and the empty ad log
        // are asserted straight after setup.
        Tabs.offline();
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertTrue(adLogs().isEmpty());
        // Unlike drawer items, the logo still opens its Custom Tab while offline.
        activity.findViewById(R.id.logo).performClick();
        Tabs.assertCustomTab(activity, "http://m.careerboard.example/?geo=Poland");

        // Clearing recorded toasts makes the next assertion see only the toast raised by the
        // jobAlerts selection, not the one from startup.
        ShadowToast.reset();
        Tabs.select(activity, R.id.jobAlerts);
        assertNull(Tabs.next(activity));
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesOpenDrawerElseFinishes() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        DrawerLayout drawer = Tabs.openDrawer(activity);
        // The first back only closes the open drawer. The second, with the drawer closed, finishes
        // the activity.
        activity.onBackPressed();
        Tabs.settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A second activity repeats this through onKeyDown with KEYCODE_BACK, which must report
        // the key as handled both times.
        MenuActivity keyed = Robolectric.buildActivity(MenuActivity.class).setup().get();
        DrawerLayout keyedDrawer = Tabs.openDrawer(keyed);
        assertTrue(keyed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Tabs.settle(keyedDrawer);
        assertFalse(keyedDrawer.isDrawerOpen(GravityCompat.START));
        assertFalse(keyed.isFinishing());
        assertTrue(keyed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(keyed.isFinishing());
    }

    @Test
    public void optionsMenuHandlesSettings() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Main-looper work queued during setup runs before the toolbar's menu is read, and the
        // settings item must then be present.
        Tabs.idle(1);
        MenuItem settings = activity.<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.action_settings);
        assertNotNull(settings);
        assertTrue(activity.onOptionsItemSelected(settings));
        assertNull(Tabs.next(activity));
        // Settings starts nothing and leaves homeLayout visible.
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());
    }
}
