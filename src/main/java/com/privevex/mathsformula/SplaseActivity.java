/*
 * Splash screen that runs a loading indicator for three seconds, then opens the dashboard.
 */
package com.privevex.mathsformula;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

public class SplaseActivity extends AppCompatActivity {

	AVLoadingIndicatorView avi;
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashactivity);

		avi = (AVLoadingIndicatorView) findViewById(R.id.avi);
		startAnim();

		handler.postDelayed(new Runnable() {

			// Using handler with postDelayed called runnable run method
			@Override
			public void run() {
				startActivity(new Intent(SplaseActivity.this, DashboardActivity.class));
				// Finishing keeps the splash off the back stack.
				finish();
			}
		}, 3000);
	}

	@Override
	protected void onDestroy() {
		// Dropping pending callbacks stops the delayed runnable from opening the dashboard after
		// the splash is destroyed early.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	void startAnim() {
		avi.show();
	}

	void stopAnim() {
		avi.hide();
	}
}
