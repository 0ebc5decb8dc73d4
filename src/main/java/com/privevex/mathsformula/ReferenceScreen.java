/*
 * Shows a references page: it sets up the toolbar with an up arrow, hides the left image, ties the
 * floating button to the scroll view, and fills the text view from an HTML asset. It then has the
 * application's shared interstitial ad created and loaded, and shows it as soon as it loads.
 */
package com.privevex.mathsformula;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.melnykov.fab.FloatingActionButton;
import com.melnykov.fab.ObservableScrollView;

import java.io.InputStream;

public class ReferenceScreen extends AppCompatActivity {

	TextView txtReferences;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.referencescreen);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);


		final ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);

        ImageView imgLeft = (ImageView) findViewById(R.id.imgLeft);
		imgLeft.setVisibility(View.GONE);


        ObservableScrollView observableScrollView = (ObservableScrollView) findViewById(R.id.scroll_view);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.attachToScrollView(observableScrollView);

		txtReferences = (TextView)findViewById(R.id.txtReferences);
		try {
			// The whole asset is read into a buffer sized by available() and decoded with the
			// platform default charset.
			InputStream stream = getAssets().open("references.html");
			int size = stream.available();
			byte[] buffer = new byte[size];
			stream.read(buffer);
			stream.close();
			txtReferences.setText(Html.fromHtml(new String(buffer)));
		} catch (Exception e) {
			// On any failure the error is only logged and the references text stays empty.
			e.printStackTrace();
		}

		privevex.setAdd(this);
		// This must follow setAdd, which builds a new ad object with its own listener; this
		// listener replaces that one so the ad shows once loaded.
		privevex.mInterstitialAd.setAdListener(new AdListener() {
			@Override public void onAdLoaded() {
				super.onAdLoaded();
				privevex.mInterstitialAd.show();
			}
		});
	}
}
