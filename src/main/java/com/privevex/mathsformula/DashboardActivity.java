/*
 * Builds the home screen: a toolbar, a left drawer toggled by an image button, a banner ad and
 * four cards whose clicks all go to this activity's onClick. onCreate must call initView before
 * attaching the drawer handler to imgLeft, because initView is where the views are looked up. Each
 * card opens a screen, the store page or a share chooser. Leaving with back may show the
 * interstitial held in privevex.
 */
package com.privevex.mathsformula;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DashboardActivity extends AppCompatActivity  implements View.OnClickListener {


    Toolbar t;
    DrawerLayout mDrawerLayout;
    ImageView imgLeft;
    RelativeLayout drawerLeft;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * The four dashboard tiles; initView registers this activity as the click listener for each of
     * them.
     */
    CardView cardFormula, cardSetting, cardShare, cardRate;

    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboardactivity);
        t = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(t);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        initView();
        // Toggles the drawer by closing it when it is open and opening it otherwise.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerOpen(drawerLeft)) {
                    mDrawerLayout.closeDrawer(drawerLeft);
                } else if (!mDrawerLayout.isDrawerOpen(drawerLeft)) {
                    mDrawerLayout.openDrawer(drawerLeft);
                }
            }
        });

        adView = (AdView)findViewById(R.id.ads);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        // Passes this activity to privevex.setAdd after the banner request has started.
        privevex.setAdd(DashboardActivity.this);
    }
    private void initView()
    {
        mDrawerLayout = (DrawerLayout)findViewById(R.id.activity_main);
        imgLeft = (ImageView) findViewById(R.id.imgLeft);
        drawerLeft = (RelativeLayout) findViewById(R.id.frmLeft);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        cardFormula = (CardView) findViewById(R.id.cardFormula);
        cardSetting = (CardView) findViewById(R.id.cardSetting);
        cardShare = (CardView) findViewById(R.id.cardShare);
        cardRate = (CardView) findViewById(R.id.cardRate);

        cardFormula.setOnClickListener(this);
        cardSetting.setOnClickListener(this);
        cardShare.setOnClickListener(this);
        cardRate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; an id not listed here matches no case and nothing
        // happens.
        switch (view.getId())
        {
            case R.id.cardFormula:
                startActivity(new Intent(this, FormulaListActivity.class));
                break;
            case R.id.cardRate:
                // Tries the store app first, through a market URI built from this package's name.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back history, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a task of its own.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
                break;
            case R.id.cardSetting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.cardShare:
                // Shares a plain-text store link for this package through the system chooser,
                // which is titled with the app name.
                ShareCompat.IntentBuilder.from(this).setText("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())
                        .setType("text/plain")
                        .setChooserTitle(R.string.app_name)
                        .startChooser();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the interstitial appears as this screen closes, and
        // it is shown only if privevex.mInterstitialAd reports it is loaded.
        super.onBackPressed();

        if (privevex.mInterstitialAd.isLoaded())
            privevex.mInterstitialAd.show();
    }
}
