/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
 * registry here serves. An ad service is not rebuilt: this plain stand-in makes no network call.
 */
package com.google.android.gms.ads;

public class AdRequest {

	/**
	 * This Builder offers only build(). The SDK's AdRequest.Builder also takes keywords and other
	 * request options.
	 */
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
