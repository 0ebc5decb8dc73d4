package com.privevex.mathsformula;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.melnykov.fab.ObservableScrollView;

public class FromlaActivity extends AppCompatActivity implements View.OnClickListener {

    WebView webView;
    /**
     * Asset URL of the page to show; onCreate sets it from getUrl and initView reads it.
     */
    String weburl = "";

    Toolbar t;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.program);

        t = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(t);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hides the drawer button in the shared toolbar layout, since this screen has no drawer.
        ImageView imgLeft = (ImageView) findViewById(R.id.imgLeft);
        imgLeft.setVisibility(View.GONE);

        // Expects the launching intent to carry extras with a "note" string, as
        // FormulaListActivity's child-click handler supplies.
        String note = getIntent().getExtras().getString("note");
        weburl = getUrl(note);
        initView();

        privevex.setAdd(FromlaActivity.this);
        // Puts a new listener on the same privevex.mInterstitialAd that DashboardActivity shows on
        // back press, so here the ad is shown as soon as a load completes.
        privevex.mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                privevex.mInterstitialAd.show();

            }
        });
    }
    private void initView()
    {
        webView = (WebView)findViewById(R.id.webView);
        ObservableScrollView scroll_view = (ObservableScrollView)findViewById(R.id.scroll_view);

        // JavaScript is turned on for the asset pages rendered in this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // Zoom support together with the built-in and visible controls lets the user pinch or tap
        // to enlarge formulas.
        webView.getSettings().setBuiltInZoomControls(true);
        // Overview mode with a wide viewport starts each page zoomed out to fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Scrollbars are drawn over the content at its edge and stay visible instead of fading
        // out.
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // Loads whatever getUrl produced, which is why onCreate sets weburl before calling
        // initView.
        webView.loadUrl(weburl);
    }

    /**
     * Maps a topic title to its asset page by exact, case-sensitive comparison, testing the titles
     * in turn and stopping at the first match. For example, "Cone" gives geo/eqG08.html. note must
     * be non-null, because equals is called on it.
     */
    public String getUrl(String note )
    {
        // Starting value, which is returned unchanged when no branch matches.
        String unit = "";
        if (note.equals("Factoring Formulas")){
            unit = "file:///android_asset/Alge/eqA01.html";

        }else if (note.equals("Product Formulas")){
            unit = "file:///android_asset/Alge/eqA02.html";

        }else if (note.equals("Roots Formulas")){
            unit = "file:///android_asset/Alge/eqA03.html";

        }else if (note.equals("Powers Formulas")){
            unit = "file:///android_asset/Alge/eqA04.html";

        }else if (note.equals("logarithm Formulas")){
            unit = "file:///android_asset/Alge/eqA05.html";

        }else if (note.equals("Useful equations")){
            unit = "file:///android_asset/Alge/eqA06.html";

        }else if (note.equals("Complex numbers")){
            unit = "file:///android_asset/Alge/eqA07.html";

        }else if (note.equals("Binomial theorem")){
            unit = "file:///android_asset/Alge/eqA08.html";

        }else if (note.equals("Limits Formulas")){
            // Derivative topics. "Trigonometric functions" is the derivative entry, and the
            // trigonometry section's own topics use different titles.
            unit = "file:///android_asset/Deriv/eqD01.html";

        }else if (note.equals("Properties of Derivative")){
            unit = "file:///android_asset/Deriv/eqD02.html";

        }else if (note.equals("General Derivative Formulas")){
            unit = "file:///android_asset/Deriv/eqD03.html";

        }else if (note.equals("Trigonometric functions")){
            unit = "file:///android_asset/Deriv/eqD04.html";

        }else if (note.equals("Inverse Trigonometric functions")){
            unit = "file:///android_asset/Deriv/eqD05.html";

        }else if (note.equals("Hyperbolic functions")){
            unit = "file:///android_asset/Deriv/eqD06.html";

        }else if (note.equals("Inverse Hyperbolic funtions")){
            unit = "file:///android_asset/Deriv/eqD07.html";

        }else if (note.equals("Properties of integration")) {
            unit = "file:///android_asset/Integ/eqI01.html";
        }else if (note.equals("Integration of Rational Functions")){
            unit = "file:///android_asset/Integ/eqI02.html";

        }else if (note.equals("Integration of Trigonometric Functions")){
            unit = "file:///android_asset/Integ/eqI03.html";

        }else if (note.equals("Integration of Hyperbolic Functions")){
            unit = "file:///android_asset/Integ/eqI04.html";

        }else if (note.equals("Integration of Exponential and log functions")){
            unit = "file:///android_asset/Integ/eqI05.html";

        }else if (note.equals("General")){
            unit = "file:///android_asset/Trign/eqT01.html";

        }else if (note.equals("Table of angle")){
            unit = "file:///android_asset/Trign/eqT02.html";

        }else if (note.equals("Angle transformation")){
            unit = "file:///android_asset/Trign/eqT03.html";

        }else if (note.equals("Half/Double/Multiple angle")){
            unit = "file:///android_asset/Trign/eqT04.html";

        }else if (note.equals("Sum of functions")){
            unit = "file:///android_asset/Trign/eqT05.html";

        }else if (note.equals("Product of functions")){
            unit = "file:///android_asset/Trign/eqT06.html";

        }else if (note.equals("Powers of functions")){
            unit = "file:///android_asset/Trign/eqT07.html";

        }else if (note.equals("Basics")){
            unit = "file:///android_asset/Trign/eqT08.html";

        }else if (note.equals("Sine rule Cosine rule")){
            unit = "file:///android_asset/Trign/eqT09.html";

        }else if (note.equals("Euler's formula")){
            unit = "file:///android_asset/Trign/eqT10.html";

        }else if (note.equals("Allied angle table")){
            unit = "file:///android_asset/Trign/eqT11.html";

        }else if (note.equals("Negative angle identities")){
            unit = "file:///android_asset/Trign/eqT12.html";

        }else if (note.equals("Isosceles Triangle")){
            unit = "file:///android_asset/geo/eqG01.html";

        }else if (note.equals("Equilateral Triangle")){
            unit = "file:///android_asset/geo/eqG02.html";

        }else if (note.equals("Square")){
            unit = "file:///android_asset/geo/eqG03.html";

        }else if (note.equals("Rectangle")){
            unit = "file:///android_asset/geo/eqG04.html";

        }else if (note.equals("Rhombus")){
            unit = "file:///android_asset/geo/eqG05.html";

        }else if (note.equals("Parallelogram")){
            unit = "file:///android_asset/geo/eqG06.html";

        }else if (note.equals("trapezoid")){
            unit = "file:///android_asset/geo/eqG07.html";

        }else if (note.equals("Cone")){
            unit = "file:///android_asset/geo/eqG08.html";

        }else if (note.equals("Sphere")){
            unit = "file:///android_asset/geo/eqG09.html";

        }else if (note.equals("Cylinder")){
            unit = "file:///android_asset/geo/eqG10.html";

        }else if (note.equals("Properties of Laplace Transform")){
            unit = "file:///android_asset/Lapla/eqL01.html";

        }else if (note.equals("Functions of Laplace Transform")){
            unit = "file:///android_asset/Lapla/eqL02.html";

        }else if (note.equals("Arithmetic series")){
            unit = "file:///android_asset/Series/eqS01.html";

        }else if (note.equals("Geometric series")){
            unit = "file:///android_asset/Series/eqS02.html";

        }else if (note.equals("Finite series")){
            unit = "file:///android_asset/Series/eqS03.html";

        }else if (note.equals("Binomial series")){
            unit = "file:///android_asset/Series/eqS04.html";

        }else if (note.equals("Power series expansions")){
            unit = "file:///android_asset/Series/eqS05.html";

        }else if (note.equals("Fourier series")){
            unit = "file:///android_asset/Series/eqS06.html";

        }else if (note.equals("Lagrange, Newton's Interpolation")){
            unit = "file:///android_asset/Inter/eqIN01.html";

        }else if (note.equals("Newton's forward/backward difference")) {
            unit = "file:///android_asset/Inter/eqIN02.html";
        }else if (note.equals("Numerical integration")){
            unit = "file:///android_asset/Inter/eqIN03.html";

        }else if (note.equals("Roots of equation")){
            unit = "file:///android_asset/Inter/eqIN04.html";

        }else if (note.equals("2-D coordinate system")){
            unit = "file:///android_asset/Anageo/eqAG01.html";

        }else if (note.equals("Circle")){
            unit = "file:///android_asset/Anageo/eqAG02.html";

        }else if (note.equals("Ellipse")){
            unit = "file:///android_asset/Anageo/eqAG04.html";

        }else if (note.equals("Hyperbola")){
            unit = "file:///android_asset/Anageo/eqAG03.html";

        }else if (note.equals("Parabola")){
            unit = "file:///android_asset/Anageo/eqAG05.html";

        }else if (note.equals("Vector identities")){
            unit = "file:///android_asset/VectCal/eqVC01.html";

        }else if (note.equals("Permutations")){
            unit = "file:///android_asset/Prob/eqP05.html";

        }else if (note.equals("Combinations")){
            unit = "file:///android_asset/Prob/eqP06.html";

        }else if (note.equals("Basics ")){
            unit = "file:///android_asset/Prob/eqP01.html";

        }else if (note.equals("Expectation")){
            unit = "file:///android_asset/Prob/eqP02.html";

        }else if (note.equals("Variance")){
            unit = "file:///android_asset/Prob/eqP03.html";

        }else if (note.equals("Distributions")){
            unit = "file:///android_asset/Prob/eqP04.html";

        }else if (note.equals("Fourier transform operations")){
            unit = "file:///android_asset/Four/eqFour01.html";

        }else if (note.equals("Table of Fourier transform")){
            unit = "file:///android_asset/Four/eqFour02.html";

        }else if (note.equals("Beta functions")){
            unit = "file:///android_asset/beta/eqBeta01.html";

        }else if (note.equals("Gamma functions")){
            unit = "file:///android_asset/beta/eqBeta02.html";

        }else if (note.equals("Beta-Gamma relation")){
            unit = "file:///android_asset/beta/eqBeta03.html";

        }else if (note.equals("Properties of z-transform")){
            unit = "file:///android_asset/zTrans/eqZT01.html";

        }else if (note.equals("Common pairs")){
            unit = "file:///android_asset/zTrans/eqZT02.html";

        }

        // Returns the matched asset URL, or the starting value when no title matched.
        return unit;
    }

    @Override
    public void onClick(View view) {
    }
}
