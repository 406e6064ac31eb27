/*
 * Runs the app's single screen: a drawer with a navigation list, a toolbar whose icon works as
 * both drawer toggle and back arrow, a fragment container that starts with MainFragment, and
 * banner and interstitial ads. The fragment back stack drives the UI. onBackStackChanged animates
 * the icon, and onClick and onBackPressed choose between the drawer, popping the stack and the
 * exit dialog depending on whether the stack is empty. Other screens call countActionAndShowAd
 * once per counted action. When the count reaches the threshold and an interstitial is loaded,
 * resetAd shows it, resets the count, draws a new threshold and sets up the next load.
 */
package com.lannorio.mobilelegendsguide;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.lannorio.mobilelegendsguide.adapter.NavAdapter;
import com.lannorio.mobilelegendsguide.fragment.MainFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener, View.OnClickListener{

    private DrawerLayout drawerLayout;

    private TypedArray navImages;
    private String[] navTitles;
    private ListView navList;
    private ImageView coverImage;
    public AppBarLayout appBar;
    private DrawerArrowDrawable drawerArrow;
    private Toolbar toolbar;

    public String savedState ="akai";

    private AdView adBanner;
    private InterstitialAd interstitialAd;

    private int adCounter;
    private int adThreshold;

    /**
     * True when no fragment transaction is on the back stack, so the screen added in onCreate is
     * the one showing.
     */
    private boolean isRootScreen() {
        return getSupportFragmentManager().getBackStackEntryCount() == 0;
    }

    /**
     * Pairs titles and icons by index, so R.array.navImage needs at least as many entries as
     * navigationList; getResourceId yields -1 for an entry that is not a resource. Must run before
     * navImages is recycled.
     */
    private ArrayList<NavItem> buildNavItems(){
        ArrayList<NavItem> items = new ArrayList<NavItem>();
        for (int i=0; i<navTitles.length; i++){
            items.add(new NavItem(navImages.getResourceId(i,-1), navTitles[i]));
        }
        return items;
    }

    private void setupNavigation(){
        ArrayList<NavItem> items = buildNavItems();
        NavAdapter navAdapter = new NavAdapter(this,items);

        // The header takes list position 0, so every adapter item arrives in the click listener
        // one position higher.
        ViewGroup viewGroup = (ViewGroup) getLayoutInflater().inflate(R.layout.header_navigation,navList,false);
        navList.addHeaderView(viewGroup);
        navList.setAdapter(navAdapter);
        navList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: the first adapter item arrives as position 1 and shares the app; the
                // header at 0 and any position above 4 do nothing.
                switch (position){
                    case 1:
                        shareApp();
                        break;
                    case 2:
                        openMarket();
                        break;
                    case 3:
                        openDeveloperPage();
                        break;
                    case 4:
                        contactUs();
                        break;
                }
            }
        });
    }

    private void shareApp(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Shares this app's store page, built from the package name, as plain text through a
        // chooser.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent,getText(R.string.share)));
    }

    private void openMarket(){
        // Only a store app handles the market scheme; without one, startActivity throws
        // ActivityNotFoundException, which is caught below and shown as a toast.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent i = new Intent(Intent.ACTION_VIEW,uri);
        try{
            startActivity(i);
        }
        catch (ActivityNotFoundException ex){
            Toast.makeText(MainActivity.this," Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void openDeveloperPage(){
        // Same store handling as openMarket, but opens a publisher search instead of a details
        // page.
        Uri uri = Uri.parse("market://search?q=pub:Sample%20Apps");
        Intent i = new Intent(Intent.ACTION_VIEW,uri);
        try {
            startActivity(i);
        }
        catch (ActivityNotFoundException ex){
            Toast.makeText(MainActivity.this," Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void contactUs(){
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_SUBJECT,"User");
        i.putExtra(Intent.EXTRA_TEXT,"Silahkan diisi");
        // EXTRA_EMAIL takes an array of recipients, here the single address from R.string.email.
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email)});
        // The message/rfc822 type limits the chooser to apps that handle email.
        i.setType("message/rfc822");
        startActivity(Intent.createChooser(i,getText(R.string.contact)));
    }

    private void showExitDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,R.style.AlertDialogCustom);
        builder.setTitle(R.string.exit_title);
        builder.setMessage(R.string.exit_text);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Yes closes the dialog and ends the activity; No only closes the dialog.
                finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Requests no ad itself. It installs a listener whose callback onAdClosed() requests the next
     * interstitial.
     */
    private void loadAd(){
        //menerima iklan
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                //Permintaan ad baru
                interstitialAd.loadAd(new AdRequest.Builder().build());
                super.onAdClosed();
            }
        });
    }

    private void resetAd(){
        //reset iklan
        interstitialAd.show();
        adCounter=0;
        randomizeAdThreshold();
        loadAd();
    }

    private void randomizeAdThreshold() {
        Random random = new Random();
        // nextInt(7) yields 0 to 6, so the threshold lands between 12 and 18; a draw of 3 gives
        // 15.
        adThreshold = 12 + random.nextInt(19-12); //min 12 max 18
    }

    @Override
    public void onBackStackChanged() {
        // Progress 0 draws the hamburger icon and 1 the back arrow, so the icon morphs each time
        // the stack becomes empty or non-empty.
        ObjectAnimator.ofFloat(drawerArrow, "progress", isRootScreen() ?0: 1).start();
    }

    /**
     * Call once per counted action. If isLoaded() is false, the count keeps rising past the threshold and
     * the next call tries again.
     */
    public void countActionAndShowAd() {
        // Example with the first threshold of 8: calls 1 to 7 only count, and call 8 shows the ad
        // if one is loaded.
        adCounter++;
        if (adCounter >= adThreshold && interstitialAd.isLoaded()){
            resetAd();
        }
    }

    @Override
    public void onBackPressed(){
        // Order matters: an open drawer is closed first, an empty stack asks before leaving, and
        // only otherwise does the default back action pop a fragment.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        else if(getSupportFragmentManager().getBackStackEntryCount()==0){
            showExitDialog();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles taps on the toolbar navigation icon: it toggles the drawer at the root and acts
        // as a back button on any stacked screen.
        if (isRootScreen()){
            if (drawerLayout.isDrawerOpen(GravityCompat.START)){
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            else{
                //kode ini membuka nav drawer
                drawerLayout.openDrawer(GravityCompat.START);
            }
        }
        else{
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Restores the value written by onSaveInstanceState; getString returns null if the key is
        // absent.
        if (savedInstanceState != null) {
            savedState = savedInstanceState.getString("akai");
        }

        appBar = (AppBarLayout) findViewById(R.id.app_bar);
        drawerArrow = new DrawerArrowDrawable(this);
        drawerArrow.setColor(ContextCompat.getColor(this,R.color.white));

        coverImage = (ImageView) findViewById(R.id.image_cover);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The drawable set as the navigation icon is the one onBackStackChanged animates, and its
        // taps reach onClick through this activity.
        toolbar.setNavigationIcon(drawerArrow);
        toolbar.setNavigationOnClickListener(this);

        //ads
        adCounter = 0;
        // The first interstitial comes after a fixed 8 actions; later thresholds come from
        // randomizeAdThreshold.
        adThreshold = 8;
        // inisialisasi admob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adBanner = (AdView) findViewById(R.id.ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();

        //untuk menampilkan tampilan ad
        adBanner.loadAd(adRequest);

        // tampilkan iklan popup
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Permintaan ad baru.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        //nav component
        navTitles = getResources().getStringArray(R.array.navigationList);
        navImages = getResources().obtainTypedArray(R.array.navImage);
        navList = (ListView) findViewById(R.id.list_nav);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Registered before any fragment is added, so every back stack change updates the icon.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        setupNavigation();
        // Recycled only after setupNavigation has read the icons through buildNavItems; a recycled
        // TypedArray must not be read again.
        navImages.recycle();

        // On recreation the FragmentManager restores the fragments it held, so MainFragment is
        // added only on a fresh start, which keeps a second copy from stacking on top.
        if (savedInstanceState == null){
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(R.id.fragment_coordinator,new MainFragment())
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same key that onCreate reads back.
        outState.putString("akai", savedState);
        super.onSaveInstanceState(outState);
    }
}
