/*
 * Splash screen that shows its layout and starts a SplashTimer set to 5000 milliseconds; the
 * progress bar is looked up only after the timer has started.
 */
package com.valrolio.cookingtime;

import android.os.Bundle;
import android.widget.ProgressBar;

import alarms.SplashTimer;
import compat.CompatActivity;

public class Splash extends CompatActivity {

	public ProgressBar loadingBar;
	public int progress = 0;
	public static final int delay = 0; 
	
	@Override 
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		SplashTimer st = new SplashTimer(this, 5000L);
		st.start();
		loadingBar = (ProgressBar) this.findViewById(R.id.prgLoading);
	} 
		
}
