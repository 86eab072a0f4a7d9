/*
 * Shows a bundled HTML about page inside the drawer screen inherited from MenuActivity, hiding the
 * inherited home layout and loading a native ad. Back and the settings action both start
 * MenuActivity instead of finishing this activity. Drawer selections start an activity or open a
 * web page through the inherited customTabsIntent, but only while isNetworkAvailable() returns
 * true; otherwise they show a toast. The drawer is closed after every selection.
 */
package myapp.expertini.com;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class AboutUs extends MenuActivity{
    RelativeLayout contentFrameLayout;
    View view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This class never calls setContentView, so main_layout must already exist in the view
        // tree built by super.onCreate, or this lookup returns null.
        contentFrameLayout = findViewById(R.id.main_layout);
        // Passing contentFrameLayout as the root attaches the about layout into it, which is why
        // the webView and nativeAdView lookups below can find their views.
        view=getLayoutInflater().inflate(R.layout.activity_about_us, contentFrameLayout);
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/about_us.html");
        // Hiding the inherited home layout leaves only the inflated about content visible in the
        // frame.
        homeLayout.setVisibility(View.GONE);
        NativeExpressAdView adView = findViewById(R.id.nativeAdView);
        adView.loadAd(new AdRequest.Builder().build());

    }
    /**
     * An open drawer is closed first. Otherwise a new MenuActivity is started without calling
     * finish(), so this screen stays on the back stack beneath it.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Intent myIntent = new Intent(this, MenuActivity.class);
            startActivity(myIntent);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Selecting the settings action opens MenuActivity, the same target as Back, and
            // returning true marks the item as consumed.
            Intent myIntent = new Intent(this, MenuActivity.class);
            startActivity(myIntent);
            return true;
        }

        // Any other action item falls through to the inherited handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // The connectivity check gates every item, including home and aboutUs, even though those
        // two only start local activities.
        if(isNetworkAvailable()){
            if (id == R.id.home) {
                Intent myIntent = new Intent(this, MenuActivity.class);
                startActivity(myIntent);
            } else if (id == R.id.jobAlerts) {
                customTabsIntent.launchUrl(this, Uri.parse("http://m.portal.example/alerts/?geo=Poland"));
            } else if (id == R.id.cvBuilder) {
                customTabsIntent.launchUrl(this, Uri.parse("http://m.portal.example/add-listing/?listing_type_id=Resume&geo=Poland"));
            } else if (id == R.id.yourWall) {
                customTabsIntent.launchUrl(this, Uri.parse("http://m.portal.example/browse-by-company/?geo=Poland"));
            } else if (id == R.id.articles) {
                customTabsIntent.launchUrl(this, Uri.parse("http://m.portal.example/search-blogs/?geo=Poland"));
            } else if (id == R.id.news) {
                customTabsIntent.launchUrl(this, Uri.parse("http://m.portal.example/add-listing/?listing_type_id=Job&geo=Poland"));
            }  else if (id == R.id.aboutUs) {
                // Selecting aboutUs from this screen starts a further AboutUs instance on top of
                // the current one.
                Intent myIntent = new Intent(this, AboutUs.class);
                startActivity(myIntent);
            } else if (id == R.id.partnerSite) {
                customTabsIntent.launchUrl(this, Uri.parse("https://play.google.com/store/apps/details?id=myapp.searcheuropeanjobs.polandjobs"));
            }  else if (id == R.id.contactUs) {
                customTabsIntent.launchUrl(this, Uri.parse("http://m.portal.example/contact/"));
            }else if (id == R.id.facebook) {
                customTabsIntent.launchUrl(this, Uri.parse("http://facebook.com/sampleportal"));
            }else if (id == R.id.twitter) {
                customTabsIntent.launchUrl(this, Uri.parse("http://twitter.com/sampleportal"));
            }
        }else{
            Toast.makeText(getApplicationContext(),"No Internet Connection Please Connect to internet First to use App!", Toast.LENGTH_SHORT).show();
        }
        // This runs on both branches, so the drawer closes even when the toast is shown. Returning
        // true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
