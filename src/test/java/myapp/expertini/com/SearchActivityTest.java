/*
 * Starts SearchActivity and checks that the employer image opens a Custom Tab carrying the Share
 * and Email items. The job-seeker image and the sign-in button start plain intents on their
 * registration and login URLs, read in click order through Tabs, whose each read consumes one
 * started Intent.
 */
package myapp.expertini.com;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void viewOpensItsUrlInCustomTabWithShareAndEmail() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.findViewById(R.id.imageEmployee).performClick();
        Tabs.assertCustomTab(activity, "https://m.vacancyportal.example/registration/?user_group_id=Employers&geo=Poland");
        activity.findViewById(R.id.imagePeople).performClick();
        assertEquals("https://m.vacancyportal.example/registration/?user_group_id=JobSeeker&geo=Poland", Tabs.nextUrl(activity));
        activity.findViewById(R.id.btnSignIn).performClick();
        assertEquals("https://m.vacancyportal.example/login/?geo=Poland", Tabs.nextUrl(activity));
    }
}
