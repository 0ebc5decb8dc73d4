package com.privevex.mathsformula;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class privevex extends Application {

	/**
	 * Shared by every screen; each setAdd call replaces it with a fresh instance.
	 */
	public static InterstitialAd mInterstitialAd;

	@Override
	public void onCreate() {
		super.onCreate();

	}



	/*
	 * Creates the shared interstitial ad and starts loading it.
	 */
	public static void setAdd(Context ctx) {
		// Prepare the interstitial ad
		mInterstitialAd = new InterstitialAd(ctx);

		// Insert the Ad Unit ID
		mInterstitialAd.setAdUnitId(ctx.getResources().getString(R.string.interstitialid));


		// Nothing happens on close; callers may set their own listener after this method returns.
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdClosed() {
			}
		});

		// Load the interstitial ad.
		if (!mInterstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}
	}
}
