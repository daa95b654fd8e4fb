/*
 * Main activity that lists alarms and drives the consent form and ads. The alarm list is rebuilt
 * by attaching a fresh AlarmListAdapter, and the countdown area is shown only while that adapter
 * has rows. Adding or editing an alarm goes through activity results: for request codes 0 and 1,
 * pendingAlarm must already hold an Alarm, because the result is read into it and then handed to
 * the adapter. At startup a consent info update runs on the requester's executor, ads are
 * initialized, and the touch and list listeners are wired with numeric mode codes.
 */
package com.valrolio.cookingtime;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.n3;
import androidx.appcompat.widget.z_2;

import java.text.SimpleDateFormat;

import ads.AdBanner;
import adsetup.AdsInitializer;
import app.alarms.AlarmListAdapter;
import app.alarms.Alarm;
import app.alarms.ItemMarker;
import app.alarms.ConsentUpdateListener;
import app.alarms.AlarmLongClickListener;
import app.alarms.AlarmStore;
import app.alarms.CookingTimeTouchListener;
import app.alarms.CountdownTicker;
import app.alarms.PostedTask;
import app.alarms.RowClickListener;
import requests.ConsentRequest;
import support.ConsentComponent;
import support.ConsentError;
import support.ConsentFormData;
import support.ConsentFormDialog;
import support.ConsentFormLoader;
import support.ConsentFormProvider;
import support.ConsentState;
import support.ConsentWebView;
import support.ConsentWebViewClient;
import support.FormCallbacks;
import support.MainThread;
import tasks.ConsentUpdateTask;
import work.RequestRunner;

// Main Activity
public class CookingTime extends Activity {
	/**
	 * Set to this instance in onCreate.
	 */
	public CookingTime activity;
	public AdBanner adBanner;
	public RelativeLayout addLayout;
	public RelativeLayout abbLayout;
	public RelativeLayout ovenLayout;
	public RelativeLayout layoutM;
	public RelativeLayout layoutL;
	public RelativeLayout layoutK;
	public RelativeLayout cancelLayout;
	public RelativeLayout deleteLayout;
	public RelativeLayout editLayout;
	/**
	 * Static, so every onCreate overwrites the shared reference and other classes can reach it
	 * without an instance.
	 */
	public static RelativeLayout countdownLayout;
	public static TextView countdownText;
	public String selectedTitle;
	public ListView alarmList;
	public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	public AlarmListAdapter alarmAdapter;
	public Alarm pendingAlarm;
	public ConsentState consentState;
	public static long lastTick;
	/**
	 * The one running countdown, shared like lastTick by every adapter.
	 */
	public static CountdownTicker ticker;
	
	/**
	 * Starts at row 0 until something changes it.
	 */
	public int selectedPosition = 0;
	
	public FrameLayout adContainer;
	public Dialog dialog;
	public Intent intent;
	

	// refresh Alarm List
	public final void refreshAlarmList() {
		// We pass in data by instantiating a new adapter every time refresh is called.
		alarmAdapter = new AlarmListAdapter(this);
		// A new adapter is attached on every refresh, so the list always reflects the adapter's
		// current data.
		alarmList.setAdapter(alarmAdapter);
		// Registered again on each refresh so long presses keep opening a context menu on the
		// list.
		registerForContextMenu(alarmList);
		// Every refresh drops any alarm that was waiting for an activity result.
		pendingAlarm = null;
		// An empty list hides the countdown area but keeps its space in the layout.
		if (alarmAdapter.getCount() == 0) {
			countdownLayout.setVisibility(View.INVISIBLE);
		} else {
			countdownLayout.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * Loads the consent form into a web view on a dialog with two listeners attached. With no form
	 * loaded, it reports error code 3 to the failure listener and builds nothing. A task tied to
	 * the dialog is posted to run 10 seconds later.
	 */
	public final void showWebForm(){
		final ConsentUpdateListener consentUpdateListener = new ConsentUpdateListener(this);
		final AlarmStore formErrorListener = new AlarmStore();
		ConsentFormLoader formLoader = ConsentComponent.from(this).formLoaderProvider.get();
		Handler handler = MainThread.handler;
		// The listeners and loader are fetched before this check, but no form work starts off the
		// main thread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Method must be call on main thread.");
		}
		ConsentFormData loadedForm = formLoader.loadedForm.get();
		// With no loaded form, the failure listener gets an error and nothing is shown.
		if (loadedForm == null) {
			ConsentError formError = new ConsentError("No available form can be built.", 3);
			formErrorListener.a(formError.toError());
		} else {
			z_2 consentFormBuilder = formLoader.formBuilderProvider.get();
			// The builder is given the loaded form before the dialog is taken from it.
			consentFormBuilder.f = loadedForm;
			ConsentFormDialog dialog = ((ConsentFormProvider) new n3((ConsentComponent) consentFormBuilder.e, loadedForm).e).get();
			ConsentWebView webView = dialog.webViewProvider.get();
			dialog.webView = webView;
			// A transparent background lets the dialog's own background show through the web view.
			webView.setBackgroundColor(Color.TRANSPARENT);
			// The form is HTML loaded as a string, so JavaScript must be enabled for its scripts
			// to run.
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebViewClient(new ConsentWebViewClient(webView));
			// Both listeners are stored on the dialog before its page starts loading.
			dialog.callbackRef.set(
					new FormCallbacks(consentUpdateListener, formErrorListener));
			ConsentFormData data = dialog.formData;
			// The base URL lets relative references inside the form HTML resolve.
			dialog.webView.loadDataWithBaseURL(data.baseUrl, data.html, "text/html", "UTF-8", null);
			// The delay is in milliseconds, so 10000L is 10 seconds on the main-thread handler.
			handler.postDelayed(new PostedTask(15, dialog), 10000L);
		}
	}


	/**
	 * Request code 0 adds the alarm and 1 modifies it. Code 2 reloads the adapter's formatter and
	 * redraws the rows. For codes 0 and 1 pendingAlarm is cleared whatever the result. For
	 * example, request 1 with RESULT_CANCELED skips the modify step but still clears it.
	 */
	@Override
	public final void onActivityResult(int request, int result, Intent i) {
		if (request == 0) { // insert new alarm
			if (result == Activity.RESULT_OK) {
				// read Alarm from Intent
				pendingAlarm.readFromIntent(i);
				// add Alarm to AlarmStore
				alarmAdapter.addAlarm(pendingAlarm);
			}
		} else if (request == 1) { // modify alarm
			if (result == Activity.RESULT_OK) {
				pendingAlarm.readFromIntent(i);
				alarmAdapter.modifyAlarm(pendingAlarm);
			}
		} else {
			if (request == 2) {
				alarmAdapter.formatter.reload();
				alarmAdapter.notifyDataSetChanged();
			}
			// other requests leave the pending alarm as it is
			return;
		}
		pendingAlarm = null;
	}


	/**
	 * Views must be looked up before refreshAlarmList, which uses both alarmList and
	 * countdownLayout.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form1);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		activity = this;

		alarmList = (ListView) this.findViewById(R.id.lstvalarm);
		addLayout = (RelativeLayout) this.findViewById(R.id.layadd);
		abbLayout = (RelativeLayout) this.findViewById(R.id.layabb);
		ovenLayout = (RelativeLayout) this.findViewById(R.id.layoven);
		countdownLayout = (RelativeLayout) this.findViewById(R.id.layconter);
		countdownText = (TextView) this.findViewById(R.id.txtvcndwn);

		// The countdown text uses a font loaded from the app's assets.
		Typeface typeface = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "fonts/hallfetica.ttf");
		countdownText.setTypeface(typeface);

		refreshAlarmList();

		ConsentRequest requestBuilder = new ConsentRequest();
		requestBuilder.tagged = false;
		// The builder is set untagged and copied into the request that is sent.
		ConsentRequest consentRequest = new ConsentRequest(requestBuilder);

		consentState = ConsentComponent.from(this).consentInfoProvider.get();
		ConsentUpdateListener consentUpdateListener = new ConsentUpdateListener(this);
		AlarmStore updateErrorListener = new AlarmStore();
		RequestRunner runner = consentState.requester;
		// The consent update runs on the runner's executor, and its results go to the two
		// listeners created above.
		runner.executor.execute(
				new ConsentUpdateTask(runner, this, consentRequest, consentUpdateListener, updateErrorListener));

		AdsInitializer.initialize(this, new ItemMarker(1));

		adContainer = findViewById(R.id.ad_view_container);
		// Posting defers the work to the UI thread's queue, which runs it after the current
		// onCreate pass.
		adContainer.post(new PostedTask(21, this));
		alarmList.setOnItemLongClickListener(new AlarmLongClickListener(this));
		// The same listener classes serve several views and pick their behaviour from the number
		// passed in.
		alarmList.setOnItemClickListener(new RowClickListener(this, 3));

		ovenLayout.setOnTouchListener(new CookingTimeTouchListener(this,3));
		addLayout.setOnTouchListener(new CookingTimeTouchListener(this,4));
		abbLayout.setOnTouchListener(new CookingTimeTouchListener(this,5));
	}

	@Override
	public final void onResume() {
		super.onResume();
		// adBanner is only set outside this class, so it may still be null here.
		if (adBanner != null) {
			adBanner.resume();
		}
		// Alarms are reloaded on every return to the screen, for example after another activity
		// closes.
		alarmAdapter.refreshAlarms();
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
	}

	@Override
	public final void onBackPressed() {
		// The task moves to the background instead of finishing, so the activity and its state
		// survive Back.
		moveTaskToBack(true);
	}

	@Override
	public final void onDestroy() {
		// release resources
		if (adBanner != null) {
			// The banner is released before the activity tears down.
			adBanner.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		// we're leaving activity
		if (adBanner != null) {
			// The banner is paused before super.onPause runs.
			adBanner.pause();
		}
		super.onPause();
	}


}
