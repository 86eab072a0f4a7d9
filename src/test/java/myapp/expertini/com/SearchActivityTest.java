package myapp.expertini.com;

import android.content.Intent;
import android.support.customtabs.CustomTabsIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void viewOpensItsUrlInCustomTabWithShareAndEmail() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.findViewById(R.id.imageEmployee).performClick();
        Intent intent = Tabs.next(activity);
        assertEquals("http://m.vacancyportal.example/registration/?user_group_id=Employers/?geo=Poland",
                intent.getDataString());
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertEquals(Arrays.asList("Share", "Email"), Tabs.menuTitles(intent));
    }
}
