/*
 * Builds the app's main screen: a navigation drawer, banner and native ads, and many tappable
 * images and labels that each open a fixed job-board web address in a Custom Tab. onCreate sets
 * things up in order: views, a Custom Tabs builder, the toolbar and drawer toggle, ads only when
 * isNetworkAvailable reports a connection, then click listeners that all read the shared
 * customTabsIntent field at the moment of the tap. A full-screen interstitial is requested one
 * minute after creation through the handler field, and onDestroy empties that handler's queue.
 * Drawer items go through onNavigationItemSelected, which checks connectivity before acting.
 */
package myapp.expertini.com;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Acts as its own navigation listener; onCreate registers it on the navigation view, so drawer
 * item taps arrive in onNavigationItemSelected.
 */
public class MenuActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    Button btnSearchNow;
    ProgressBar prgs;
    WebView mWebView;
    RelativeLayout homeLayout;
    /**
     * Image views bound in onCreate; each of these except imgSearch gets a click listener that
     * opens a page.
     */
    ImageView imageLogo, imgSignIn, imgEmployer, imgPeople, imgSearch, bottomBar , bottombar1;
    TextView txtCustomerService, txtHealthCare, txtTechnology, txtSale, txtMarketing, txtEducation, txtSoftware, txtEngineering;
    TextView txtSearchRegion, txtWroclaw, txtKatowice, txtKrakow, txtWarsaw, txtGdynia, txtWielkopolskie, txtCzestochowa, txtLodz;
    String url = "http://m.careerboard.example/?geo=Poland";
    /**
     * The builder is kept as a field so onCreate can add menu items after the first build;
     * customTabsIntent is then rebuilt, and every listener reads that field when tapped, so all of
     * them use the last built version.
     */
    CustomTabsIntent.Builder intentBuilder;
    CustomTabsIntent customTabsIntent;
    RelativeLayout progressLayout,main_layout, splash;
    Boolean showProgressOnSplashScreen = true;
    /**
     * Set in onCreate and read by onKeyDown; onBackPressed and onNavigationItemSelected look the
     * same view up again by id instead.
     */
    protected DrawerLayout drawer;
    static final String SITE_URL = "http://m.careerboard.example/?geo=Poland";
    private InterstitialAd mInterstitialAd;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity; it only ever holds the delayed interstitial task, which onDestroy
     * removes.
     */
    private final Handler handler = new Handler();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before setContentView, because the window rejects feature
        // requests once content has been added, so this line cannot move below the layout
        // inflation.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        // All views are bound before any listener is attached further down; an id missing from the
        // layout would give null here and fail at setOnClickListener.
        imageLogo = findViewById(R.id.logo);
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
        txtWroclaw = findViewById(R.id.sydeny);
        txtKatowice = findViewById(R.id.melbourne);
        txtKrakow = findViewById(R.id.perth);
        txtWarsaw = findViewById(R.id.adelaide);
        txtGdynia = findViewById(R.id.brisbane);
        txtWielkopolskie = findViewById(R.id.canberra);
        txtCzestochowa = findViewById(R.id.hobart);
        txtLodz = findViewById(R.id.act);

        homeLayout = findViewById(R.id.activity_search);
        intentBuilder = new CustomTabsIntent.Builder();

        // Toolbar colours, slide animations and a visible page title are set on the builder, so
        // every tab launched by this activity shares them.
        intentBuilder.setToolbarColor(ContextCompat.getColor(this,R.color.colorPrimary));
        intentBuilder.setExitAnimations(MenuActivity.this, R.anim.right_to_left_end, R.anim.left_to_right_end);
        intentBuilder.setStartAnimations(MenuActivity.this, R.anim.left_to_right_start, R.anim.right_to_left_start);
        intentBuilder.setSecondaryToolbarColor(ContextCompat.getColor(this,R.color.colorPrimary));
        intentBuilder.setShowTitle(true);

        // First build; it is replaced further down once the share and mail items exist, and no
        // listener is attached before that replacement.
        customTabsIntent = intentBuilder.build();


        // Drawer
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up indicator setup is guarded; the custom
        // drawable replaces the default up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        drawer = findViewById(R.id.drawer_layout);
        // The toggle follows drawer slides to animate the toolbar icon, and syncState aligns that
        // icon with the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        // Connectivity is checked only once here: offline, a toast is shown and no ad is
        // requested, not even the delayed interstitial, yet the click listeners below are still
        // attached and can launch pages.
        if (!isNetworkAvailable()){
            Toast.makeText(getApplicationContext(), "No Internet Connection Please Connect to internet First to use App!", Toast.LENGTH_SHORT).show();
        }else{

            // Banner and native ads each get their own freshly built AdRequest.
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            NativeExpressAdView adView = findViewById(R.id.nativeAdView);
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);


            // Waits 60000 ms, one minute, before creating and loading the interstitial; the task
            // sits on handler so onDestroy can cancel it if the activity goes away first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Built with the application context, and the ad unit id comes from a string
                    // resource.
                    mInterstitialAd = new InterstitialAd(getApplicationContext());
                    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    mInterstitialAd.loadAd(adRequest);
                    // The ad is shown from onAdLoaded, so it appears as soon as loading finishes
                    // rather than after a user action.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            showInterstitial();
                        }
                    });

                }
            },60000);
        }

            // A single pending share intent backs both menu items added below, so tapping either
            // one starts the same plain-text send.
            PendingIntent menuItemPendingIntent = createPendingShareIntent();
            String shareItemTitle = getString(R.string.share);
            intentBuilder.addMenuItem(shareItemTitle, menuItemPendingIntent);
            String mailItemTitle = getString(R.string.email);
            intentBuilder.addMenuItem(mailItemTitle , menuItemPendingIntent);
            // The rebuild is needed because an intent built earlier does not pick up items added
            // to the builder afterwards; without it the tabs would open without the two menu
            // items.
            customTabsIntent = intentBuilder.build();



            // Each listener below parses a fixed address and opens it in a Custom Tab, passing
            // this activity so the start and exit animations set on the builder apply.
            imageLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/?geo=Poland"));
                }
            });

            imgSignIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("https://m.careerboard.example/login/?geo=Poland"));
                }
            });

            imgEmployer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("https://m.careerboard.example/registration/?user_group_id=Employers&geo=Poland"));
                }
            });

            imgPeople.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("https://m.careerboard.example/registration/?user_group_id=JobSeeker&geo=Poland"));
                }
            });

            btnSearchNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/?geo=Poland"));
                }
            });

            // The two bottom images open different pages: this one the alerts page, bottombar1 the
            // job seeker registration that imgPeople also opens.
            bottomBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/alerts/?geo=Poland"));
                }
            });

            bottombar1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("https://m.careerboard.example/registration/?user_group_id=JobSeeker&geo=Poland"));
                }
            });

            // Category labels open a job search with the category as the q keyword and an empty l
            // location; multi-word categories already carry spaces encoded as %20 in the literal.
            txtCustomerService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=Customer%20Service&l=&geo=Poland"));
                }
            });

            txtHealthCare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=Health%20Care&l=&geo=Poland"));
                }
            });

            txtTechnology.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=Technology&l=&geo=Poland"));
                }
            });

            txtSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=Sales&l=&geo=Poland"));
                }
            });

            txtMarketing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=Marketing&l=&geo=Poland"));
                }
            });

            txtEducation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=Education&l=&geo=Poland"));
                }
            });

            txtSoftware.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=Software&l=&geo=Poland"));
                }
            });

            txtEngineering.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=Engineering&l=&geo=Poland"));
                }
            });


            // The region heading opens the same start page as the logo and the search button.
            txtSearchRegion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/?geo=Poland"));
                }
            });

            // Region labels do the reverse of the category labels: the q keyword is empty and the
            // place name goes in l.
            txtWroclaw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=&l=Wroclaw&geo=Poland"));
                }
            });

            txtKatowice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=&l=Katowice&geo=Poland"));
                }
            });

            txtKrakow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=&l=Krakow&geo=Poland"));
                }
            });

            txtWarsaw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=&l=Warsaw&geo=Poland"));
                }
            });

            txtGdynia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=&l=Gdynia&geo=Poland"));
                }
            });

            txtWielkopolskie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=&l=Wielkopolskie&geo=Poland"));
                }
            });

            txtCzestochowa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=&l=Czestochowa&geo=Poland"));
                }
            });

            txtLodz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-results-jobs/?action=search&type=Job&q=&l=Lodz&geo=Poland"));
                }
            });
    }

    /**
     * Wraps an ACTION_SEND intent of type text/plain with a fixed EXTRA_TEXT in a PendingIntent
     * that starts an activity; with request code 0 and flags 0, calls with an equal intent return
     * the pending intent the system already holds.
     */
    private PendingIntent createPendingShareIntent() {
        Intent actionIntent  = new Intent(Intent.ACTION_SEND);
        actionIntent.setType("text/plain");
        actionIntent.putExtra(Intent.EXTRA_TEXT, "Share text");

        return PendingIntent.getActivity(
                getApplicationContext(),
                0,
                actionIntent,
                0
        );
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on handler, so the one-minute
        // interstitial task cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Called only from the ad listener, by which point mInterstitialAd has been assigned; isLoaded
     * stops show from being called on an ad that has not finished loading.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // If the drawer is open, back only closes it; otherwise the default back handling runs.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles the back key on its down event: an open drawer is closed, otherwise the activity
        // finishes directly; other keys and other actions fall through to the superclass.
        if(event.getAction() ==  KeyEvent.ACTION_DOWN){
            switch(keyCode)
            {
                case KeyEvent.KEYCODE_BACK:
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    } else {
                        finish();
                    }
                    // Returning true reports the back key as handled for both branches.
                    return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without doing anything; other ids go to the
            // superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Without a connection no item acts, including About Us, which opens a screen inside the
        // app; a toast appears instead and the drawer still closes below.
        if (isNetworkAvailable()) {
            // Home only closes the drawer, which the lines after this chain also do.
            if (id == R.id.home) {
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
            } else if (id == R.id.jobAlerts) {
                customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/alerts/?geo=Poland"));
            } else if (id == R.id.cvBuilder) {
                customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/add-listing/?listing_type_id=Resume&geo=Poland"));
            } else if (id == R.id.yourWall) {
                customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/browse-by-company/?geo=Poland"));
            }else if (id == R.id.articles){
                customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/search-blogs/?geo=Poland"));
            } else if (id == R.id.news) {
                customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/add-listing/?listing_type_id=Job&geo=Poland"));
            }else if(id == R.id.aboutUs){
                // About Us is the one item that starts an activity in the app instead of a Custom
                // Tab.
                Intent myIntent = new Intent(MenuActivity.this, AboutUs.class);
                startActivity(myIntent);
            } else if (id == R.id.partnerSite) {
                customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("https://play.google.com/store/apps/details?id=myapp.careerboard.regional"));
            } else if (id == R.id.contactUs) {

                customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://m.careerboard.example/contact/"));
            } else if (id == R.id.facebook) {

                customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://facebook.com/careerboardapp"));
            } else if (id == R.id.twitter) {

                customTabsIntent.launchUrl(MenuActivity.this, Uri.parse("http://twitter.com/careerboardapp"));
            }
        }else{
            Toast.makeText(getApplicationContext(), "No Internet Connection Please Connect to internet First to use App!", Toast.LENGTH_SHORT).show();
        }

        // Closing unconditionally and returning true hides the drawer after every choice,
        // including ids not matched above, and marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Returns true only when an active network exists and reports itself connected; a null network
     * info, as when there is no default network, gives false. It is consulted at startup and
     * before each drawer action, but not in the click listeners.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
}
