/*
 * Builds the settings screen: installs the layout's toolbar as the action bar with its up arrow
 * shown, hides the layout's left image, and starts ReferenceScreen when the references view is
 * tapped.
 */
package com.privevex.mathsformula;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Settings screen, opened from the dashboard's Setting card. Its References entry opens
 * ReferenceScreen.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingactivity);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // This relies on setSupportActionBar above having installed the toolbar, since the result
        // is used without a null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The layout must contain an imgLeft view, or this call throws before the click listener
        // is set.
        findViewById(R.id.imgLeft).setVisibility(View.GONE);

        findViewById(R.id.references).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ReferenceScreen.class));
            }
        });
    }
}
