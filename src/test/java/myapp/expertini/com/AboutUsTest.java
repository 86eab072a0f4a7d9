/*
 * Drives the AboutUs activity under Robolectric. The tests check three things: where its WebView
 * sits and what page it loads, what its drawer items start online and offline, and when back and
 * the settings item open the menu screen. Each test builds a fresh activity through start(). It
 * then reads the started Intents off the activity with Tabs. Those reads consume the queue, so
 * each assertion sees only the start caused by the step just before it.
 */
package myapp.expertini.com;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    /**
     * setup() runs the lifecycle through resume, so views and menus exist before a test touches
     * them.
     */
    private static AboutUs start() {
        return Robolectric.buildActivity(AboutUs.class).setup().get();
    }

    @Test
    public void showsBundledPageInMainLayoutWithHomeHidden() throws Exception {
        AboutUs activity = start();
        WebView webView = activity.findViewById(R.id.webView);
        // The WebView's parent is the page container. The next asserts require that same container
        // to sit directly inside main_layout, to also hold the native ad view, and to begin at or
        // below the toolbar's bottom edge.
        ViewGroup page = (ViewGroup) webView.getParent();
        assertSame(activity.findViewById(R.id.main_layout), page.getParent());
        assertSame(page, activity.findViewById(R.id.nativeAdView).getParent());
        assertTrue(page.getTop() >= activity.findViewById(R.id.toolbar).getBottom());
        // GONE rather than INVISIBLE, so the search view takes no space in the layout.
        assertEquals(View.GONE, activity.findViewById(R.id.activity_search).getVisibility());

        // The shadow records the last URL given to the WebView. The asset path names
        // about_us.html, which the next lines open from the app's assets to check its heading.
        assertEquals("file:///android_asset/about_us.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream in = activity.getAssets().open("about_us.html")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token and contains searches the full page.
            assertTrue(new Scanner(in).useDelimiter("\\A").next().contains("<h1>About Us</h1>"));
        }
    }

    @Test
    public void drawerOpensHomeOrLinksAndOfflineOnlyToasts() {
        AboutUs activity = start();
        // From this screen, home starts MenuActivity by class while jobAlerts starts a URL. Each
        // read pops exactly one Intent.
        Tabs.select(activity, R.id.home);
        assertEquals(MenuActivity.class.getName(), Tabs.nextClass(activity));
        Tabs.select(activity, R.id.jobAlerts);
        assertEquals("http://m.portal.example/alerts/?geo=Poland", Tabs.nextUrl(activity));

        // offline clears the active network, so the later aboutUs selection must start nothing and
        // only raise the no-connection toast.
        Tabs.offline();
        Tabs.select(activity, R.id.aboutUs);
        assertNull(Tabs.next(activity));
        assertEquals("No Internet Connection Please Connect to internet First to use App!",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAndSettingsOpenMenuUnlessDrawerIsOpen() {
        AboutUs activity = start();
        activity.onBackPressed();
        assertEquals(MenuActivity.class.getName(), Tabs.nextClass(activity));
        // Main-looper work queued during setup runs here, before the settings item is looked up in
        // the toolbar's menu.
        Tabs.idle(1);
        assertTrue(activity.onOptionsItemSelected(
                activity.<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.action_settings)));
        assertEquals(MenuActivity.class.getName(), Tabs.nextClass(activity));

        // With the drawer open, back must only close it. settle lets the close animation finish,
        // and afterwards no Intent may be queued.
        DrawerLayout drawer = Tabs.openDrawer(activity);
        activity.onBackPressed();
        Tabs.settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(Tabs.next(activity));
    }
}
