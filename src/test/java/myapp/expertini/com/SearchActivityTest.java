package myapp.expertini.com;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void viewOpensItsUrlInCustomTabWithShareAndEmail() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        activity.findViewById(R.id.imageEmployee).performClick();
        Tabs.assertCustomTab(activity, "http://m.vacancyportal.example/registration/?user_group_id=Employers/?geo=Poland");
    }
}
