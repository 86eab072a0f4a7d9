package myapp.expertini.com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests read off a started activity: the Custom Tab's URL and menu, or nothing. */
final class Tabs {

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextUrl(Activity activity) {
        Intent intent = next(activity);
        return intent == null ? null : String.valueOf(intent.getData());
    }

    static String nextClass(Activity activity) {
        Intent intent = next(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Asserts that the activity's next start is a Custom Tab on url carrying the Share and Email items. */
    static void assertCustomTab(Activity activity, String url) {
        Intent intent = next(activity);
        assertEquals(url, intent.getDataString());
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(Arrays.asList("Share", "Email"), menuTitles(intent));
    }

    private static List<String> menuTitles(Intent intent) {
        List<String> titles = new ArrayList<>();
        ArrayList<Bundle> items = intent.getParcelableArrayListExtra(CustomTabsIntent.EXTRA_MENU_ITEMS);
        if (items != null) {
            for (Bundle item : items) {
                titles.add(item.getString(CustomTabsIntent.KEY_MENU_ITEM_TITLE));
            }
        }
        return titles;
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Opens the drawer at once, without its animation. */
    static DrawerLayout openDrawer(MenuActivity activity) {
        activity.drawer.openDrawer(GravityCompat.START, false);
        return activity.drawer;
    }

    /** Selects an item of the drawer's menu, as a tap on it does, and lets the drawer close. */
    static void select(MenuActivity activity, int id) {
        activity.<NavigationView>findViewById(R.id.nav_view).getMenu().performIdentifierAction(id, 0);
        settle(activity.drawer);
    }

    /** Lets an animated drawer finish opening or closing: Robolectric draws nothing by itself. */
    static void settle(View drawer) {
        idle(1);
        drawer.computeScroll();
        idle(1);
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
