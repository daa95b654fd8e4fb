/*
 * Activity showing the app version and four touchable areas. Each area gets a HomeTouchListener
 * whose second argument, 0 to 3, tells the areas apart, and the version text gets a
 * ViewClickListener with code 5. Back returns to CookingTime.
 */
package com.valrolio.cookingtime;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.alarms.HomeTouchListener;
import app.alarms.ViewClickListener;

public class Abb extends Activity {
    /**
     * Refers to this activity itself and is assigned in onCreate.
     */
    public Abb activity;
    public RelativeLayout adsLayout;
    public RelativeLayout mailLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout tubeLayout;
    public TextView versionText;
    public String versionName;

    public final String proPackageName = "com.valrolio.cookingtimepro";

    @Override
    public final void onBackPressed() {
        finish();
        startActivity(new Intent(this, CookingTime.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.abb);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this;
        mailLayout = (RelativeLayout) findViewById(R.id.laymail);
        shareLayout = (RelativeLayout) findViewById(R.id.layshare);
        tubeLayout = (RelativeLayout) findViewById(R.id.laytubei);
        versionText = (TextView) findViewById(R.id.txtvers);
        adsLayout = (RelativeLayout) findViewById(R.id.layads);
        try {
            // If the package lookup fails, versionName stays null and the version text keeps its
            // layout value; the listeners below are attached either way.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionText.setText("V " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionText.setOnClickListener(new ViewClickListener(5, this));
        adsLayout.setOnTouchListener(new HomeTouchListener(this, 0));
        tubeLayout.setOnTouchListener(new HomeTouchListener(this, 1));
        shareLayout.setOnTouchListener(new HomeTouchListener(this, 2));
        mailLayout.setOnTouchListener(new HomeTouchListener(this, 3));
    }
}
