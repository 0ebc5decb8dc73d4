/*
 * Shows the formula catalogue as an expandable list. prepareListData fills a list of section
 * headers and a map from each header to its topic titles, and the adapter is built from both.
 * Tapping a topic sends its exact title as the "note" extra to FromlaActivity, which turns that
 * title into a page to load. The titles here must therefore match the strings FromlaActivity
 * compares against, character for character. A banner ad is requested on creation, and the
 * activity is then passed to privevex.setAdd.
 */
package com.privevex.mathsformula;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.privevex.mathsformula.adopter.ExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormulaListActivity extends AppCompatActivity {

    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    /**
     * Section headers in display order; the adapter and the child-click handler both index into
     * this list by group position.
     */
    List<String> listDataHeader;
    /**
     * Maps each header string to its topic titles; the keys must be the same strings held in
     * listDataHeader.
     */
    HashMap<String, List<String>> listDataChild;
    Toolbar t;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutoriallist);

        t = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(t);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The shared toolbar layout carries the drawer button, and this screen hides it because it
        // has no drawer.
        ImageView imgLeft = (ImageView) findViewById(R.id.imgLeft);
        imgLeft.setVisibility(View.GONE);

        adView = (AdView)findViewById(R.id.ads);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // get the listview
        expListView = (ExpandableListView) findViewById(R.id.lvExp);


        // preparing list data
        prepareListData();

        // prepareListData must have run before this line, because the adapter is given both
        // collections directly.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group by itself.
                return false;
            }
        });

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                Intent i = new Intent(FormulaListActivity.this, FromlaActivity.class);
                // Finds the tapped title through the header at groupPosition. For example, group
                // 2, child 1 is the Analytical Geometry list's second entry, "Circle", which
                // becomes the "note" extra.
                i.putExtra("note", listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition));

                startActivity(i);
                // Returns false after starting the screen, so the click is reported as not
                // consumed.
                return false;
            }
        });

        // Called last in onCreate, after the list, its adapter and its listeners are in place.
        privevex.setAdd(FormulaListActivity.this);
    }

    // Preparing the list data
    private void prepareListData() {
        // Both collections are created anew on each call, so earlier contents are replaced rather
        // than added to.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("1. Algebra");
        listDataHeader.add("2. Geometry");
        listDataHeader.add("3. Analytical Geometry");
        listDataHeader.add("4. Derivative");
        listDataHeader.add("5. Integration");
        listDataHeader.add("6. Trigonometry");
        listDataHeader.add("7. Laplace");
        listDataHeader.add("8. Fourier");
        listDataHeader.add("9. Series");
        // The spelling of a header can change freely, because the map keys below are read back
        // from this list rather than typed again.
        listDataHeader.add("10.Numerical Methods");
        listDataHeader.add("11.Vector Calculas");
        listDataHeader.add("12.Probability");
        listDataHeader.add("13.Beta gamma");
        listDataHeader.add("14.Z - Transform");

        // Adding child data
        List<String> a = new ArrayList<String>();
        a.add("Factoring Formulas");
        a.add("Product Formulas");
        a.add("Roots Formulas");
        a.add("Powers Formulas");
        a.add("logarithm Formulas");
        a.add("Useful equations");
        a.add("Complex numbers");
        a.add("Binomial theorem");

        // Adding child data
        List<String> g = new ArrayList<String>();
        g.add("Cone");
        g.add("Cylinder");
        g.add("Isosceles Triangle");
        g.add("Equilateral Triangle");
        g.add("Square");
        g.add("Sphere");
        g.add("Rectangle");
        g.add("Rhombus");
        g.add("Parallelogram");
        g.add("trapezoid");

        // Adding child data
        List<String> d = new ArrayList<String>();
        d.add("Limits Formulas");
        d.add("Properties of Derivative");
        d.add("General Derivative Formulas");
        d.add("Trigonometric functions");
        d.add("Inverse Trigonometric functions");
        d.add("Hyperbolic functions");
        d.add("Inverse Hyperbolic funtions");

        // Adding child data
        List<String> i = new ArrayList<String>();
        i.add("Properties of integration");
        i.add("Integration of Rational Functions");
        i.add("Integration of Trigonometric Functions");
        i.add("Integration of Hyperbolic Functions");
        i.add("Integration of Exponential and log functions");

        // Adding child data
        List<String> t = new ArrayList<String>();
        t.add("Basics");
        t.add("General");
        t.add("Sine rule Cosine rule");
        t.add("Table of angle");
        t.add("Angle transformation");
        t.add("Half/Double/Multiple angle");
        t.add("Sum of functions");
        t.add("Product of functions");
        t.add("Powers of functions");
        t.add("Euler's formula");
        t.add("Allied angle table");
        t.add("Negative angle identities");

        // Adding child data
        List<String> l = new ArrayList<String>();
        l.add("Properties of Laplace Transform");
        l.add("Functions of Laplace Transform");

        // Adding child data
        List<String> f = new ArrayList<String>();
        f.add("Fourier series");
        f.add("Fourier transform operations");
        f.add("Table of Fourier transform");

        // Adding child data
        List<String> s = new ArrayList<String>();
        s.add("Arithmetic series");
        s.add("Geometric series");
        s.add("Finite series");
        s.add("Binomial series");
        s.add("Power series expansions");

        // Adding child data
        List<String> n = new ArrayList<String>();
        n.add("Lagrange, Newton's Interpolation");
        n.add("Newton's forward/backward difference");
        n.add("Numerical integration");
        n.add("Roots of equation");

        // Adding child data
        List<String> c = new ArrayList<String>();
        c.add("Vector identities");
        // Adding child data
        List<String> ag = new ArrayList<String>();
        ag.add("2-D coordinate system");
        ag.add("Circle");
        ag.add("Hyperbola");
        ag.add("Ellipse");
        ag.add("Parabola");

        // Adding child data
        List<String> p = new ArrayList<String>();
        // The trailing space keeps this title distinct from the trigonometry "Basics".
        // FromlaActivity sends "Basics " to a probability page and "Basics" to a trigonometry
        // page.
        p.add("Basics ");
        p.add("Expectation");
        p.add("Variance");
        p.add("Distributions");
        p.add("Permutations");
        p.add("Combinations");

        // Adding child data
        List<String> bt = new ArrayList<String>();
        bt.add("Beta functions");
        bt.add("Gamma functions");
        bt.add("Beta-Gamma relation");

        // Adding child data
        List<String> zt = new ArrayList<String>();
        zt.add("Properties of z-transform");
        zt.add("Common pairs");


        // Pairs each header, by its index in listDataHeader, with a topic list. Adding or
        // reordering headers means updating these indices as well, or a group would show another
        // section's topics.
        listDataChild.put(listDataHeader.get(0), a); // Header, Child data
        listDataChild.put(listDataHeader.get(1), g);
        listDataChild.put(listDataHeader.get(2), ag);
        listDataChild.put(listDataHeader.get(3), d);
        listDataChild.put(listDataHeader.get(4), i);
        listDataChild.put(listDataHeader.get(5), t);
        listDataChild.put(listDataHeader.get(6), l);
        listDataChild.put(listDataHeader.get(7), f);
        listDataChild.put(listDataHeader.get(8), s);
        listDataChild.put(listDataHeader.get(9), n);
        listDataChild.put(listDataHeader.get(10), c);
        listDataChild.put(listDataHeader.get(11), p);
        listDataChild.put(listDataHeader.get(12), bt);
        listDataChild.put(listDataHeader.get(13), zt);

    }

}
