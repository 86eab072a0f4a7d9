/*
 * Starts HomePage and checks that its window is full screen. It also checks that the search, login
 * and sign-up buttons each start a view of a different portal URL, read one at a time through
 * Tabs.nextUrl.
 */
package myapp.expertini.com;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Test
    public void fullScreenButtonsOpenTheirUrls() {
        HomePage activity = Robolectric.buildActivity(HomePage.class).setup().get();
        // A nonzero result of the AND means the FLAG_FULLSCREEN bit is set in the window's flags.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("http://m.portal.example/?geo=Poland", Tabs.nextUrl(activity));
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals("https://m.portal.example/login/?geo=Poland", Tabs.nextUrl(activity));
        activity.findViewById(R.id.btnSignUp).performClick();
        assertEquals("https://m.portal.example/registration/?user_group_id=JobSeeker&geo=Poland", Tabs.nextUrl(activity));
    }
}
