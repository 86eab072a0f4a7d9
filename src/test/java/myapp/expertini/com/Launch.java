/*
 * Resolves the activity class by name in the app's package and lays it out with Robolectric's
 * native graphics, so the decor view draws real pixels. It then walks the view tree for visible
 * text. A click id is looked up as a resource name and tried first as a view in the layout, then
 * as an item of the navigation menu.
 */
package myapp.expertini.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * Starts one activity as the system would: mvn -q test -Dtest=Launch [-Dactivity=NAME] [-Dclick=ID].
 * Writes target/NAME.png of its window, prints the texts shown and, with click, what the click
 * started and the latest toast.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "MenuActivity");
        // An unknown name makes Class.forName throw ClassNotFoundException, and a class that is
        // not an Activity makes asSubclass throw ClassCastException; either ends the test.
        Class<? extends Activity> type = Class.forName("myapp.expertini.com." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. createBitmap rejects a zero width or
        // height, so setup must have measured the window.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream creates no
        // directories. PNG is lossless, so the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(decor);

        String click = System.getProperty("click");
        if (click == null) {
            return;
        }
        // getIdentifier returns 0 when no id resource has this name.
        int id = activity.getResources().getIdentifier(click, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        if (view != null) {
            view.performClick();
        } else {
            // Drawer entries are menu items, not views, so they are reached through the
            // NavigationView's menu. This branch requires the activity to have a nav_view.
            NavigationView navigation = activity.findViewById(R.id.nav_view);
            navigation.getMenu().performIdentifierAction(id, 0);
        }
        Intent started = Tabs.next(activity);
        // A URL intent prints its data, while an explicit intent prints its target class name.
        System.out.println("started: " + (started == null ? "nothing"
                : started.getData() != null ? started.getData() : started.getComponent().getClassName()));
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews too, so their labels print. Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
