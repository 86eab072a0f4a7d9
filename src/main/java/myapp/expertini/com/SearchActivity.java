/*
 * Builds a job-search screen whose logo, sign-in, registration, alert, category and region views
 * each open a fixed job portal page in a Custom Tab. onCreate inflates the layout and binds the
 * views. It then configures and builds one CustomTabsIntent with toolbar colours, slide
 * animations, a title and two overflow menu items, and only after that attaches the click
 * listeners. Every listener reuses that single built intent and differs only in the page path and
 * query string it passes. Both menu items carry the PendingIntent from createPendingShareIntent,
 * which fires a plain-text send intent.
 */
package myapp.expertini.com;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds no state beyond view references and the Custom Tabs objects, so everything it shows is
 * rebuilt each time onCreate runs.
 */
public class SearchActivity extends AppCompatActivity {

    /**
     * Image views used as tap targets; none of them shows dynamic content here, and each only gets
     * a click listener.
     */
    ImageView imageLogo, imgSignIn, imgPeople, imgEmployer, bottomBar, bottombar1;
    Button btnSearchNow;
    /**
     * One text view per job category and per region shortcut; the category views search by keyword
     * and the region views search by location.
     */
    TextView txtCustomerService, txtHealthCare, txtTechnology,txtSale,txtMarketing,txtEducation,txtSoftware,txtEngineering,
             txtSearchRegion,txtWroclaw,txtKatowice,txtKrakow,txtWarsaw,txtGdynia,txtWielkopolskie,txtCzestochowa,txtLodz;

    /**
     * The builder collects the tab's look and menu before build is called; later changes to it do
     * not reach the intent already built.
     */
    CustomTabsIntent.Builder intentBuilder;
    /**
     * A single built intent shared by every click listener below, so all pages open with the same
     * toolbar, animations and menu.
     */
    CustomTabsIntent customTabsIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or every lookup returns null
        // and the later setOnClickListener calls throw.
        setContentView(R.layout.activity_search);

        //Find Id from xml file
        imageLogo = findViewById(R.id.logo);
        // If an id is missing from activity_search, findViewById returns null and the matching
        // setOnClickListener call fails with a NullPointerException during onCreate.
        imgSignIn = findViewById(R.id.btnSignIn);
        btnSearchNow = findViewById(R.id.btnSearch);
        imgPeople = findViewById(R.id.imagePeople);
        imgEmployer = findViewById(R.id.imageEmployee);
        bottomBar = findViewById(R.id.imageBottom);
        bottombar1 = findViewById(R.id.bottombar1);

        txtCustomerService = findViewById(R.id.customerService);
        txtHealthCare = findViewById(R.id.healthcare);
        txtTechnology = findViewById(R.id.technology);
        txtSale = findViewById(R.id.sales);
        txtMarketing = findViewById(R.id.marketing);
        txtEducation = findViewById(R.id.education);
        txtSoftware = findViewById(R.id.software);
        txtEngineering = findViewById(R.id.engineering);
        txtSearchRegion = findViewById(R.id.searchRegion);
        // Each region text view is bound to the layout id named here, and its listener below
        // decides which location the tap searches.
        txtWroclaw = findViewById(R.id.sydeny);
        txtKatowice = findViewById(R.id.melbourne);
        txtKrakow = findViewById(R.id.perth);
        txtWarsaw = findViewById(R.id.adelaide);
        txtGdynia = findViewById(R.id.brisbane);
        txtWielkopolskie = findViewById(R.id.canberra);
        txtCzestochowa = findViewById(R.id.hobart);
        txtLodz = findViewById(R.id.act);

        //For CustomTabsIntent to launch the url
        intentBuilder = new CustomTabsIntent.Builder();

        //set toolbar color
        intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        //set Animation
        intentBuilder.setExitAnimations(this, R.anim.right_to_left_end, R.anim.left_to_right_end);
        // Start animations play when the tab opens and exit animations when it is closed and this
        // activity returns; both pairs are enter and exit resources.
        intentBuilder.setStartAnimations(this, R.anim.left_to_right_start, R.anim.right_to_left_start);
        intentBuilder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Shows the page title in the tab toolbar instead of only the URL.
        intentBuilder.setShowTitle(true);
        // Created once and reused for both menu items rather than built per item.
        PendingIntent menuItemPendingIntent = createPendingShareIntent();
        String shareItemTitle = getString(R.string.share);
        // Menu items appear in the tab's overflow menu in the order they are added, share first
        // and then email.
        intentBuilder.addMenuItem(shareItemTitle,menuItemPendingIntent);
        String mailItemTitle = getString(R.string.email);
        // The email item gets the same PendingIntent as the share item, so choosing either one
        // sends the same plain-text intent.
        intentBuilder.addMenuItem(mailItemTitle,menuItemPendingIntent);
        // Built after all configuration, so the intent carries every colour, animation and menu
        // setting set above.
        customTabsIntent = intentBuilder.build();

        //Click Listner to launch the url
        imageLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the portal home page with only the geo=Poland parameter; the search button
                // and the region heading open this same page.
                customTabsIntent.launchUrl(SearchActivity.this, Uri.parse("http://m.vacancyportal.example/?geo=Poland"));
            }
        });

        //Click Listner to launch the url
        imgSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the portal login page, keeping the same geo parameter.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("https://m.vacancyportal.example/login/?geo=Poland"));
            }
        });

        //Click Listner to launch the url
        imgEmployer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration page preselected for the employer user group through the
                // user_group_id parameter.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("https://m.vacancyportal.example/registration/?user_group_id=Employers&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        imgPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration page preselected for job seekers; the second bottom bar opens this
                // same address.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("https://m.vacancyportal.example/registration/?user_group_id=JobSeeker&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        btnSearchNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button runs no search of its own and simply opens the home page.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/?geo=Poland"));
            }
        });

        //Click Listner to launch the url
        bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the job alerts page.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/alerts/?geo=Poland"));
            }
        });

        //Click Listner to launch the url
        bottombar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Duplicates the job seeker registration link used by the people image.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("https://m.vacancyportal.example/registration/?user_group_id=JobSeeker&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category searches pass the term in the q parameter with spaces percent-encoded,
                // for example Customer%20Service, together with action=search and type=Job.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&q=Customer%20Service&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtHealthCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same search form as above, keyword Health Care encoded with %20.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&q=Health%20Care&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtTechnology.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&q=Technology&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&q=Sales&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtMarketing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&q=Marketing&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-word keywords need no encoding.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&q=Education&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtSoftware.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&q=Software&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtEngineering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&q=Engineering&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtSearchRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The region heading opens the unfiltered home page rather than a location search.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/?geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtWroclaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Region searches use the l parameter for location instead of q, with the same
                // action, type and geo parameters.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&l=Wroclaw&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtKatowice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&l=Katowice&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtKrakow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&l=Krakow&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtWarsaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&l=Warsaw&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtGdynia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&l=Gdynia&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtWielkopolskie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same location search form, here with a province-level value in the l parameter.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&l=Wielkopolskie&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtCzestochowa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&l=Czestochowa&geo=Poland"));
            }
        });

        //Click Listner to launch the url
        txtLodz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last region shortcut, following the same l-parameter pattern as the others.
                customTabsIntent.launchUrl(SearchActivity.this,Uri.parse("http://m.vacancyportal.example/search-results-jobs/?action=search&type=Job&l=Lodz&geo=Poland"));
            }
        });


    }

    /**
     * Builds the PendingIntent both Custom Tab menu items fire; it wraps a send intent so the
     * system shows its share chooser or handler.
     */
    private PendingIntent createPendingShareIntent() {
        Intent actionIntent = new Intent(Intent.ACTION_SEND);
        // The MIME type lets the system match apps that accept plain text.
        actionIntent.setType("text/plain");
        // The extra text is the same on every call.
        actionIntent.putExtra(Intent.EXTRA_TEXT, "Share text");
        // With request code 0 and no flags, an existing matching PendingIntent (same action and
        // type; extras are not compared) is returned unchanged instead of a new one being made.
        return PendingIntent.getActivity(getApplicationContext(), 0, actionIntent, 0);
    }
}
