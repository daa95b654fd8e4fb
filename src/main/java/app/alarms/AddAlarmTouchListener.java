/*
 * Routes touches on the controls of the alarm-editing screen to actions on one shared AddAlrm
 * object, whose fields hold both the dialog's views and the form state. Each control swaps to its
 * pressed drawable on press and back on release, where its action runs. Index 4 has to run before
 * indices 0, 1 and 6 to 8: it builds the preset dialog, stores its views in the screen's fields
 * and attaches listeners with those indices. Saving reads the inputs and the image choice, inserts
 * a row into the TabTime table and reloads the list, while index 3 deletes the selected row.
 */
package app.alarms;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.valrolio.cookingtime.AddAlrm;
import com.valrolio.cookingtime.R;

import storage.TimeDatabase;

// Handles the touches of the add-alarm screen and its dialog; index selects the control.
public final class AddAlarmTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch; 0 to 7 have their own cases, and 8 or any other value is
     * handled as the pan image choice.
     */
    public final int index;
    /**
     * Shared with every listener built for the same screen; all branches read and write its fields
     * rather than keeping state here.
     */
    public final AddAlrm screen;

    public AddAlarmTouchListener(AddAlrm alrm, int i) {
        this.index = i;
        this.screen = alrm;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AddAlrm screen = this.screen;
        // Every branch returns true, so each event is consumed and the view's own touch handling
        // does not run.
        switch (index) {
            case 0:
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP. While the name box still shows the
                // placeholder appName, pressing it clears the text and sets the typing color.
                if (event.getAction() == 0) {
                    if (screen.nameInput.getText().toString().equals(screen.appName)) {
                        screen.nameInput.setText("");
                        screen.nameInput.setTextColor(Color.parseColor("#FFFAF0"));
                        screen.nameInput.requestFocus();
                    }
                } else if (event.getAction() == 1) {
                    // Because the event is consumed, focus and the soft keyboard are requested
                    // here on release.
                    InputMethodManager inputManager = (InputMethodManager) view.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    view.requestFocus();
                    inputManager.showSoftInput(view, 0);
                }

                return true;
            case 1:
                if (event.getAction() == 0) {
                    // The pressed drawable is also what marks save as disabled when the dialog
                    // opens.
                    screen.saveLayout.setBackgroundResource(R.drawable.startk);
                } else if (event.getAction() == 1) {
                    screen.saveLayout.setBackgroundResource(R.drawable.start);
                    // Empty hours or minutes stop the save: empty hours take focus, and empty
                    // minutes are filled with 0, so the next release of the save button passes
                    // this check if hours are set.
                    if (screen.hoursInput.getText().length() == 0) {
                        screen.hoursInput.requestFocus();
                    } else if (screen.minutesInput.getText().length() == 0) {
                        screen.minutesInput.requestFocus();
                        screen.minutesInput.setText("0");
                    } else {
                        TimeDatabase database = screen.dataSource;
                        // open() runs before db is cast and used for the insert below.
                        database.open();
                        screen.hoursString = screen.hoursInput.getText().toString();
                        screen.minutesString = screen.minutesInput.getText().toString();
                        // Integer.parseInt throws NumberFormatException if either field holds text
                        // that is not a whole number.
                        screen.parsedHours = Integer.parseInt(screen.hoursString);
                        // 1 hour and 30 minutes give 1*3600000 + 30*60000 = 5400000 ms. This int
                        // arithmetic overflows above about 596 hours.
                        AddAlrm.durationMillis = Integer.parseInt(screen.minutesString) * 60000
                                + screen.parsedHours * 3600000;
                        screen.newPreset = new AlarmData();
                        screen.newPreset.name = screen.nameInput.getText().toString();
                        screen.newPreset.mils = String.valueOf(AddAlrm.durationMillis);
                        screen.newPreset.temp = screen.tempInput.getText().toString();
                        // imageType is 0, 1 or 2 as set by indices 6, 7 and 8; each picks a normal
                        // and a pressed drawable id, kept as decimal strings. Any other value
                        // leaves imageResId and imageResKey as they were.
                        int imageType = screen.imageType;
                        if (imageType != 0) {
                            if (imageType != 1) {
                                if (imageType == 2) {
                                    screen.imageResId = String.valueOf(R.drawable.casrol);
                                    screen.imageResKey = String.valueOf(R.drawable.casrolk);
                                }
                            } else {
                                screen.imageResId = String.valueOf(R.drawable.faitout);
                                screen.imageResKey = String.valueOf(R.drawable.faitoutk);
                            }
                        } else {
                            screen.imageResId = String.valueOf(R.drawable.four);
                            screen.imageResKey = String.valueOf(R.drawable.fourk);
                        }

                        AlarmData data = screen.newPreset;
                        data.img = screen.imageResId;
                        data.imgk = screen.imageResKey;
                        // Keys are the TabTime column names; Mils holds the duration as text, e.g.
                        // "5400000" for 1 hour 30 minutes.
                        ContentValues values = new ContentValues();
                        values.put("Name", data.name);
                        values.put("Mils", data.mils);
                        values.put("Temp", data.temp);
                        values.put("Img", data.img);
                        values.put("Imgk", data.imgk);
                        ((SQLiteDatabase) database.db).insert("TabTime", null, values);
                        // Reloading the list and dismissing the dialog happen only on this path,
                        // after the insert call.
                        screen.loadTimeList(screen.timeList);
                        screen.listDialog.dismiss();
                    }
                }

                return true;
            case 2:
                if (event.getAction() == 0) {
                    screen.homeLayout.setBackgroundResource(R.drawable.homek);
                } else if (event.getAction() == 1) {
                    screen.homeLayout.setBackgroundResource(R.drawable.home);
                    screen.finish();
                }

                return true;
            case 3:
                TimeDatabase database;
                // On release the break leaves the block for the list reload below; press and other
                // actions return inside the block without reloading.
                reload:
                {
                    if (event.getAction() == 0) {
                        screen.deleteLayout.setBackgroundResource(R.drawable.dtdelk);
                    } else if (event.getAction() == 1) {
                        screen.deleteLayout.setBackgroundResource(R.drawable.dtdel);
                        database = screen.dataSource;
                        database.open();
                        String id = screen.selectedId;
                        ((SQLiteDatabase) database.db).delete("TabTime", "ID = " + id, null);
                        break reload;
                    }

                    return true;
                }

                screen.loadTimeList(screen.timeList);
                return true;
            case 4:
                if (event.getAction() == 0) {
                    screen.addTimeLayout.setBackgroundResource(R.drawable.lstk);
                } else if (event.getAction() == 1) {
                    screen.addTimeLayout.setBackgroundResource(R.drawable.lst);
                    // Each release builds a new dialog and overwrites the view fields on screen,
                    // so the other cases act on the views of the latest dialog.
                    screen.listDialog = new Dialog(screen.activity);
                    screen.listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    screen.listDialog.setContentView(R.layout.adedit);
                    screen.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ColorDrawable background = new ColorDrawable(Color.GRAY);
                    background.setAlpha(130);
                    screen.listDialog.getWindow().setBackgroundDrawable(background);
                    screen.nameInput = (EditText) screen.listDialog
                            .findViewById(R.id.editalrmad);
                    screen.hoursInput = (EditText) screen.listDialog
                            .findViewById(R.id.edithrs);
                    screen.minutesInput = (EditText) screen.listDialog
                            .findViewById(R.id.editmins);
                    screen.tempInput = (EditText) screen.listDialog
                            .findViewById(R.id.edittemp);
                    screen.saveLayout = (RelativeLayout) screen.listDialog
                            .findViewById(R.id.layalrmad);
                    screen.ovenLayout = (RelativeLayout) screen.listDialog
                            .findViewById(R.id.layfour);
                    screen.potLayout = (RelativeLayout) screen.listDialog
                            .findViewById(R.id.layfaito);
                    screen.panLayout = (RelativeLayout) screen.listDialog
                            .findViewById(R.id.laycasrol);
                    // The form opens with the placeholder name in gray and save disabled;
                    // AlarmTextWatcher index 0 enables save once the name has more than three
                    // characters and differs from appName.
                    screen.nameInput.setText(screen.appName);
                    screen.nameInput.setTextColor(Color.parseColor("#708090"));
                    screen.saveLayout.setEnabled(false);
                    screen.saveLayout.setBackgroundResource(R.drawable.startk);
                    // Oven, type 0, is the default choice, so only its pressed drawable is shown
                    // at first.
                    screen.imageType = 0;
                    screen.ovenLayout.setBackgroundResource(R.drawable.fourk);
                    screen.potLayout.setBackgroundResource(R.drawable.faitout);
                    screen.panLayout.setBackgroundResource(R.drawable.casrol);
                    screen.tempInput.addTextChangedListener(
                            new AlarmTextWatcher(screen, 1));
                    screen.ovenLayout.setOnTouchListener(
                            new AddAlarmTouchListener(screen, 6));
                    screen.potLayout.setOnTouchListener(
                            new AddAlarmTouchListener(screen, 7));
                    screen.panLayout.setOnTouchListener(
                            new AddAlarmTouchListener(screen, 8));
                    screen.nameInput
                            .setOnTouchListener(new AddAlarmTouchListener(screen, 0));
                    screen.nameInput
                            .addTextChangedListener(new AlarmTextWatcher(screen, 0));
                    screen.saveLayout
                            .setOnTouchListener(new AddAlarmTouchListener(screen, 1));
                    screen.listDialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    screen.listDialog.show();
                }

                return true;
            case 5:
                if (event.getAction() == 0) {
                    screen.timeDateLayout.setBackgroundResource(R.drawable.alrmokk);
                } else if (event.getAction() == 1) {
                    screen.timeDateLayout.setBackgroundResource(R.drawable.alrmok);
                    Intent intent = new Intent();
                    // chosenAlarm has to be set before this release, as it fills the result intent
                    // here.
                    screen.chosenAlarm.writeToIntent(intent);
                    // The alarm is returned to the caller in the intent.
                    screen.setResult(Activity.RESULT_OK, intent);
                    screen.finish();
                }

                return true;
            case 6:
                if (event.getAction() == 0) {
                    screen.ovenLayout.setBackgroundResource(R.drawable.fourk);
                } else if (event.getAction() == 1) {
                    // Choosing the oven stores type 0 and shows only its image pressed, the same
                    // state the dialog opens with.
                    screen.imageType = 0;
                    screen.ovenLayout.setBackgroundResource(R.drawable.fourk);
                    screen.potLayout.setBackgroundResource(R.drawable.faitout);
                    screen.panLayout.setBackgroundResource(R.drawable.casrol);
                }

                return true;
            case 7:
                if (event.getAction() == 0) {
                    screen.potLayout.setBackgroundResource(R.drawable.faitoutk);
                } else if (event.getAction() == 1) {
                    // Choosing the pot stores type 1 and marks only its image pressed.
                    screen.imageType = 1;
                    screen.ovenLayout.setBackgroundResource(R.drawable.four);
                    screen.potLayout.setBackgroundResource(R.drawable.faitoutk);
                    screen.panLayout.setBackgroundResource(R.drawable.casrol);
                }

                return true;
            default:
                // Release stores type 2 and resets the oven and pot images; press and release both
                // reach the line that shows the pan pressed, while any other action returns
                // unchanged.
                if (event.getAction() != 0) {
                    if (event.getAction() != 1) {
                        return true;
                    }
                    screen.imageType = 2;
                    screen.ovenLayout.setBackgroundResource(R.drawable.four);
                    screen.potLayout.setBackgroundResource(R.drawable.faitout);
                }
                screen.panLayout.setBackgroundResource(R.drawable.casrolk);
                return true;
        }
    }
}
