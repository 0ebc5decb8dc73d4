/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
 * registry here serves. An ad service is not rebuilt: this plain stand-in makes no network call.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

/**
 * A load completes on the main thread a moment later, as a real one does; show() shows nothing,
 * as there is no ad here, and ends the loaded state as a closed ad would.
 */
public class InterstitialAd {

	private final Handler handler;
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * The request is ignored and the load always succeeds 500 ms later on the main looper. The
	 * SDK's load goes over the network and can fail.
	 */
	public void loadAd(AdRequest request) {
		if (adUnitId == null) {
			throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
		}
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		}, 500);
	}

	/**
	 * onAdClosed is called at once and onAdOpened never is. The SDK shows a full-screen ad, calls
	 * onAdOpened, and calls onAdClosed only when the user dismisses it.
	 */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
