/*
 * Full-screen landing screen with three buttons, each opening a fixed portal page in a Custom Tab.
 * onCreate builds one CustomTabsIntent with the primary toolbar colour, a visible title and slide
 * animations, and all three click listeners reuse that instance.
 */
package myapp.expertini.com;

import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class HomePage extends AppCompatActivity {
    CustomTabsIntent.Builder intentBuilder;
    CustomTabsIntent customTabsIntent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; calling it afterwards throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_page);
        Button btnSearch = findViewById(R.id.btnSearch);
        Button btnSignIn = findViewById(R.id.btnLogin);
        Button btnSignUp = findViewById(R.id.btnSignUp);
        intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Exit animations play when the user leaves the tab and returns here; start animations
        // play when the tab opens.
        intentBuilder.setExitAnimations(this, R.anim.right_to_left_end, R.anim.left_to_right_end);
        intentBuilder.setStartAnimations(this, R.anim.left_to_right_start, R.anim.right_to_left_start);
        intentBuilder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        intentBuilder.setShowTitle(true);
        // build() captures the builder's settings at this point, so later changes to intentBuilder
        // would not affect customTabsIntent.
        customTabsIntent = intentBuilder.build();
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(HomePage.this, Uri.parse("http://m.portal.example/?geo=Poland"));
            }
        });
        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login and registration pages use https, while the search button uses http.
                customTabsIntent.launchUrl(HomePage.this, Uri.parse("https://m.portal.example/login/?geo=Poland"));
            }
        });
        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(HomePage.this, Uri.parse("https://m.portal.example/registration/?user_group_id=JobSeeker&geo=Poland"));
            }
        });
    }
}
