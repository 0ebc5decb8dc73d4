/*
 * Drives the app end to end under Robolectric. Each test starts from the manifest's launcher
 * activity through Launch, lets simulated time pass on the main looper, and follows each started
 * intent by building the activity it names. The static helpers chain these steps, so a test reads
 * as a path of taps. Each helper returns the screen the tap opened, or null when nothing was
 * started. Ad behaviour is read through privevex.mInterstitialAd, which the InterstitialAd stub
 * marks loaded 500 ms after a request and unloads on show.
 */
package com.privevex.mathsformula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.melnykov.fab.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

/** The app's jobs, each from the launcher through the screens that the app itself opens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The store path has no scheme, because the rate card is expected to use https and the share
     * text http.
     */
    static final String STORE = "play.google.com/store/apps/details?id=com.privevex.mathsformula";

    /**
     * The splash hands over at 3 s. Waiting 3100 ms leaves 100 ms of margin, so this returns the
     * dashboard the splash started.
     */
    static Activity dashboard() {
        return Launch.next(Launch.launch(), 3100);
    }

    /**
     * No time passes, so only what the tap itself started is opened. The result is null if the tap
     * started nothing.
     */
    static Activity click(Activity from, int id) {
        from.findViewById(id).performClick();
        return Launch.next(from, 0);
    }

    /**
     * Flat item positions count every visible row. The header of group g sits at flat position g
     * only while all earlier groups are collapsed, and its children follow it. For example, group
     * 5, child 1 is flat position 7. The header is tapped only when collapsed, since a second tap
     * would collapse it again.
     */
    static Activity clickTopic(Activity list, int group, int child) {
        ExpandableListView topics = (ExpandableListView) list.findViewById(R.id.lvExp);
        if (!topics.isGroupExpanded(group)) {
            topics.performItemClick(null, group, group);
        }
        topics.performItemClick(null, group + 1 + child, child);
        return Launch.next(list, 0);
    }

    @Test
    public void splashShowsItsIndicatorThenOpensTheDashboardAfterThreeSeconds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof privevex);
        Activity splash = Launch.launch();
        assertTrue(splash.findViewById(R.id.avi).isShown());
        // At 2900 ms nothing has started and the splash is still alive. The next 200 ms cross the
        // 3 s mark, so the dashboard opens and the splash finishes.
        assertNull(Launch.next(splash, 2900));
        assertFalse(splash.isFinishing());
        assertTrue(Launch.next(splash, 200) instanceof DashboardActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leftImageOpensThenClosesTheDrawer() {
        Activity dashboard = dashboard();
        DrawerLayout drawer = (DrawerLayout) dashboard.findViewById(R.id.activity_main);
        View panel = dashboard.findViewById(R.id.frmLeft);
        // The same imgLeft tap toggles the drawer: the first pass opens it and the second closes
        // it. The 1000 ms idle lets the drawer's motion run, computeScroll is called by hand to
        // advance it, and the zero-time idle runs what that posted before the state is read.
        for (boolean open : new boolean[] {true, false}) {
            dashboard.findViewById(R.id.imgLeft).performClick();
            Launch.next(dashboard, 1000);
            drawer.computeScroll();
            Launch.next(dashboard, 0);
            assertEquals(open, drawer.isDrawerOpen(panel));
        }
    }

    @Test
    public void cardsOpenTheFormulaListAndTheSettings() {
        // Each call builds a fresh dashboard, so the two taps do not affect each other.
        assertTrue(click(dashboard(), R.id.cardFormula) instanceof FormulaListActivity);
        assertTrue(click(dashboard(), R.id.cardSetting) instanceof SettingActivity);
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        // With checkActivities on, startActivity throws when no installed activity takes the
        // intent, so the test decides which links the app can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With only the web link handled, the market intent fails and the app falls back to the
        // https page. Once market links are handled as well, the market intent is the one started,
        // with NO_HISTORY set.
        handle("https://" + STORE);
        assertEquals("https://" + STORE, startedBy(R.id.cardRate).getDataString());
        handle("market://details?id=com.privevex.mathsformula");
        Intent market = startedBy(R.id.cardRate);
        assertEquals("market://details?id=com.privevex.mathsformula", market.getDataString());
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    }

    /** The intent that a dashboard card starts. */
    static Intent startedBy(int card) {
        Activity dashboard = dashboard();
        dashboard.findViewById(card).performClick();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /** Installs an app that takes the link. */
    static void handle(String link) {
        // The package and class names only label the fake handler, and no activity by those names
        // exists.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "store";
        app.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), app);
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        // The chooser wraps the share intent in EXTRA_INTENT, so the plain-text intent and its
        // link are read from inside it.
        Intent chooser = startedBy(R.id.cardShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Maths Formula", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("http://" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesTheDashboardAndShowsTheInterstitialOnceLoaded() {
        Activity dashboard = dashboard();
        // 1000 ms covers the stub's 500 ms load, so the ad is loaded before back is pressed.
        // Afterwards it is unloaded, which the stub does only in show().
        Launch.next(dashboard, 1000);
        assertTrue(privevex.mInterstitialAd.isLoaded());
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
        assertFalse(privevex.mInterstitialAd.isLoaded());
    }

    @Test
    public void formulaListExpandsASubjectAndOpensItsTopic() {
        Activity list = click(dashboard(), R.id.cardFormula);
        ExpandableListView topics = (ExpandableListView) list.findViewById(R.id.lvExp);
        // Group 5 is the sixth subject, "6. Trigonometry", whose second child is "General".
        assertEquals(14, topics.getExpandableListAdapter().getGroupCount());
        Activity page = clickTopic(list, 5, 1);
        assertTrue(topics.isGroupExpanded(5));
        // words lists shown texts in view order, so after expanding, the header is followed
        // directly by its child rows.
        assertTrue(Launch.words(topics, new StringBuilder()).toString().contains("6. Trigonometry\nBasics\nGeneral\n"));
        assertEquals("General", page.getIntent().getStringExtra("note"));
    }

    @Test
    public void everyTopicOpensItsOwnPageHeadedWithIt() throws Exception {
        Activity list = click(dashboard(), R.id.cardFormula);
        ExpandableListView view = (ExpandableListView) list.findViewById(R.id.lvExp);
        ExpandableListAdapter topics = view.getExpandableListAdapter();
        Set<String> pages = new HashSet<String>();
        for (int group = 0; group < topics.getGroupCount(); group++) {
            for (int child = 0; child < topics.getChildrenCount(group); child++) {
                FromlaActivity page = (FromlaActivity) clickTopic(list, group, child);
                String url = shadowOf(page.webView).getLastLoadedUrl();
                // Stripping the asset URL prefix opens the same file through the AssetManager.
                InputStream asset = page.getAssets().open(url.replace("file:///android_asset/", ""));
                // The \A delimiter matches only at the start of input, so Scanner returns the
                // whole file as one token.
                String html = new Scanner(asset, "UTF-8").useDelimiter("\\A").next();
                // Child texts are trimmed before matching against the page's h1 heading.
                String topic = ((String) topics.getChild(group, child)).trim();
                assertTrue(url, html.contains("<h1>" + topic + "</h1>"));
                // Set.add returns false for a repeated URL, so two topics sharing a page fail
                // here. With every add succeeding, the final 73 is the number of topics.
                assertTrue(url, pages.add(url));
            }
            // Tapping the header again collapses the group, so the next group's header stays at
            // the flat position clickTopic expects.
            view.performItemClick(null, group, group);
        }
        assertEquals(73, pages.size());
    }

    @Test
    public void anUnknownTopicLoadsNoPage() {
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), FromlaActivity.class);
        FromlaActivity page = (FromlaActivity) Launch.open(unknown.putExtra("note", "Unknown"));
        // The test expects no URL to be loaded for a note that matches no topic.
        assertEquals("", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void referencesShowTheAssetAsTextWithAButtonTiedToTheScroll() {
        Activity references = click(click(dashboard(), R.id.cardSetting), R.id.references);
        String text = ((TextView) references.findViewById(R.id.txtReferences)).getText().toString();
        // The text must not contain '<', so the asset's markup has to be rendered, not shown raw.
        assertTrue(text, text.startsWith("References") && !text.contains("<"));
        FloatingActionButton fab = (FloatingActionButton) references.findViewById(R.id.fab);
        assertTrue(fab.isVisible());
        // Scrolling the scroll view down 400 px must hide the button, which is how the test shows
        // the button follows the scroll.
        references.findViewById(R.id.scroll_view).scrollTo(0, 400);
        assertFalse(fab.isVisible());
    }

    @Test
    public void upGoesToTheScreenAbove() {
        Activity dashboard = dashboard();
        Activity list = click(dashboard, R.id.cardFormula);
        Activity setting = click(dashboard, R.id.cardSetting);
        Activity[] screens = {clickTopic(list, 0, 0), list, setting, click(setting, R.id.references)};
        Class<?>[] above = {FormulaListActivity.class, DashboardActivity.class, DashboardActivity.class, SettingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Robolectric's activity manager takes navigateUpTo without acting on it, so the test
            // checks that the up arrow is handled and the screen that it goes to.
            assertTrue(screens[i].onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
            // getSupportParentActivityIntent builds its intent from the parent activity declared
            // for this screen in the manifest.
            Intent up = ((AppCompatActivity) screens[i]).getSupportParentActivityIntent();
            assertEquals(above[i].getName(), up.getComponent().getClassName());
        }
    }

    @Test
    public void adsAreRequestedAndTheInnerPagesShowTheInterstitialOnceLoaded() {
        // One dashboard serves both paths. Each inner page gets 1000 ms, longer than the stub's
        // 500 ms load, and must end with no loaded ad. Since the stub unloads only in show(), a
        // loaded ad must have been shown.
        Activity dashboard = dashboard();
        Activity list = click(dashboard, R.id.cardFormula);
        assertTrue(list.findViewById(R.id.ads) instanceof AdView);
        Launch.next(list, 1000);
        assertTrue(privevex.mInterstitialAd.isLoaded());
        Launch.next(clickTopic(list, 0, 0), 1000);
        assertFalse(privevex.mInterstitialAd.isLoaded());
        Launch.next(click(click(dashboard, R.id.cardSetting), R.id.references), 1000);
        assertFalse(privevex.mInterstitialAd.isLoaded());
    }
}
