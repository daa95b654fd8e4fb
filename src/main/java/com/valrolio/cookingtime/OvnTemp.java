/*
 * Oven temperature screen with four grids of gas marks, fan Celsius, Celsius and Fahrenheit
 * values, plus a free-text conversion area. Each grid's first entry is its header, and entries at
 * the same index describe one oven setting. For example, index 1 reads gas mark 1, 120 C fan, 140
 * C and 275 F. The converted result starts hidden and the copy button starts disabled. One touch
 * listener class handles every button and grid, choosing its action from the code it is given, and
 * an InputWatcher follows the typed text.
 */
package com.valrolio.cookingtime;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AdBanner;
import adsetup.AdsInitializer;
import app.alarms.InputWatcher;
import app.alarms.ItemMarker;
import app.alarms.PostedTask;
import alarms.OvnTempTouchListener;

public class OvnTemp extends Activity {

	public AdBanner adBanner;
	public OvnTemp activity;
	public RelativeLayout celsiusToFahrenheitLayout;
	public RelativeLayout showLayout;
	public RelativeLayout fahrenheitToCelsiusLayout;
	public RelativeLayout copyLayout;
	public RelativeLayout clearLayout;
	public RelativeLayout homeLayout;
	public EditText inputField;
	public TextView conversionText;
	public GridView gasGrid;
	public GridView fanGrid;
	public GridView celsiusGrid;
	public GridView fahrenheitGrid;

	/**
	 * Starts empty so code reading it before any typing gets "" rather than null.
	 */
	public String inputText = "";

	public FrameLayout adContainer;

	/**
	 * Boxed Boolean that starts true.
	 */
	public Boolean flag = true;
	public double value;

	

	
	/**
	 * Ten entries each, and the four arrays must stay the same length for their rows to line up.
	 */
	public static final String[] gasMarks = new String[] { "Gas Mark", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
	public static final String[] fanTemps = new String[] { "\u00B0C FAN", "120 C", "130 C", "140 C", "160 C", "170 C", "180 C", "200 C", "210 C", "220 C" };
	public static final String[] celsiusTemps = new String[] { "\u00B0C", " 140 C", " 150 C", "160 C", "180 C", "190 C", "200 C", "220 C", "230 C", "240 C" };
	public static final String[] fahrenheitTemps = new String[] { "\u00B0F", "275 F", "300 F", "325 F", "350 F", "375 F", "400 F", "425 F", "450 F", "475 F" };

	  
	/**
	 * Closes this screen and starts a new main activity instead of returning to an earlier one.
	 */
	@Override
	public final void onBackPressed() {
		finish(); // close current Form
		Intent ib = new Intent(this, CookingTime.class);
		this.startActivity(ib);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layoven); 
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		activity = this;
		
        celsiusToFahrenheitLayout = (RelativeLayout) this.findViewById(R.id.layconfc);
        showLayout = (RelativeLayout) this.findViewById(R.id.layshwfc);
        fahrenheitToCelsiusLayout = (RelativeLayout) this.findViewById(R.id.layconvfc);
        copyLayout = (RelativeLayout) this.findViewById(R.id.laycfcpy);
        clearLayout = (RelativeLayout) this.findViewById(R.id.layclredit);
        homeLayout = (RelativeLayout) this.findViewById(R.id.layhome); 
        conversionText = (TextView) this.findViewById(R.id.txtvcf); 
		inputField = (EditText) this.findViewById(R.id.editfeh);
		gasGrid = (GridView) this.findViewById(R.id.gridView1);
		fanGrid = (GridView) this.findViewById(R.id.gridView2);
		celsiusGrid = (GridView) this.findViewById(R.id.gridView3);
		fahrenheitGrid = (GridView) this.findViewById(R.id.gridView4);

		// Codes 2 to 5 are for the grids, 6 to 8 for home, clear and copy, and 0 and 1 for the two
		// conversion buttons.
		gasGrid.setOnTouchListener(new OvnTempTouchListener(this,2));
		fanGrid.setOnTouchListener(new OvnTempTouchListener(this,3));
		celsiusGrid.setOnTouchListener(new OvnTempTouchListener(this,4));
		fahrenheitGrid.setOnTouchListener(new OvnTempTouchListener(this,5));

		// Passes marker 2 where the main activity passes 1, so each screen gives the ad setup a
		// different value.
		AdsInitializer.initialize(this, new ItemMarker(2));

		adContainer = findViewById(R.id.ad_view_container);
		adContainer.post(new PostedTask(22, this));
		
    	// Each string fills one cell through the platform's single-line item layout.
    	ArrayAdapter<String> gasAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, gasMarks);
    	ArrayAdapter<String> fanAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, fanTemps);
    	ArrayAdapter<String> celsiusAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, celsiusTemps);
    	ArrayAdapter<String> fahrenheitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, fahrenheitTemps);
    	//Set the adapters to the GridViews
    	gasGrid.setAdapter(gasAdapter);
    	fanGrid.setAdapter(fanAdapter);
    	celsiusGrid.setAdapter(celsiusAdapter);
    	fahrenheitGrid.setAdapter(fahrenheitAdapter);
		
    	// hide CONVERTED result:
    	showLayout.setVisibility(View.INVISIBLE);
    	
    	// disable Copy
    	copyLayout.setEnabled(false);
    	// The background marks the copy button as disabled until a result exists.
    	copyLayout.setBackgroundResource(R.drawable.cpyk);
    	
        homeLayout.setOnTouchListener(new OvnTempTouchListener(this,6));
        clearLayout.setOnTouchListener(new OvnTempTouchListener(this,7));
        copyLayout.setOnTouchListener(new OvnTempTouchListener(this,8));
        fahrenheitToCelsiusLayout.setOnTouchListener(new OvnTempTouchListener(this,0));
        celsiusToFahrenheitLayout.setOnTouchListener(new OvnTempTouchListener(this,1)); 

        // Watches every change to the input field, using mode 3.
        inputField.addTextChangedListener(new InputWatcher(3,this));

	}

	@Override
	public final void onResume() {
		super.onResume();
		// adBanner is set outside this class, so each lifecycle step checks it for null.
		if (adBanner != null) {
			adBanner.resume();
		}
	}

	@Override
	public final void onDestroy() {
		if (adBanner != null) {
			// release resources
			adBanner.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		if (adBanner != null) {
			// we're leaving activity
			adBanner.pause();
		}
		super.onPause();
	}
}
