package app.alarms;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.valrolio.cookingtime.AddAlrm;
import com.valrolio.cookingtime.R;

import storage.TimeDatabase;

// Handles the touches of the add-alarm screen and its dialog; index selects the control.
public final class AddAlarmTouchListener implements View.OnTouchListener {
    public final int index;
    public final AddAlrm screen;

    public AddAlarmTouchListener(AddAlrm alrm, int i) {
        this.index = i;
        this.screen = alrm;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AddAlrm screen = this.screen;
        switch (index) {
            case 0:
                if (event.getAction() == 0) {
                    // Clears the placeholder text on first touch so typing starts in an empty
                    // field.
                    if (screen.hoursInput.getText().toString().equals(screen.appName)) {
                        screen.hoursInput.setText("");
                        screen.hoursInput.setTextColor(Color.parseColor("#FFFAF0"));
                        screen.hoursInput.requestFocus();
                    }
                } else if (event.getAction() == 1) {
                    InputMethodManager inputManager = (InputMethodManager) view.getContext()
                            .getSystemService("input_method");
                    view.requestFocus();
                    // Focus must be requested before showSoftInput, or the keyboard may not
                    // appear.
                    inputManager.showSoftInput(view, 0);
                }

                return true;
            case 1:
                if (event.getAction() == 0) {
                    screen.layoutTop.setBackgroundResource(R.drawable.startk);
                } else if (event.getAction() == 1) {
                    screen.layoutTop.setBackgroundResource(R.drawable.start);
                    // An empty field takes focus instead of saving; an empty second field is also
                    // set to "0" so the next press can go through.
                    if (screen.minutesInput.getText().length() == 0) {
                        screen.minutesInput.requestFocus();
                    } else if (screen.secondsInput.getText().length() == 0) {
                        screen.secondsInput.requestFocus();
                        screen.secondsInput.setText("0");
                    } else {
                        TimeDatabase database = screen.dataSource;
                        database.open();
                        screen.sfName = screen.minutesInput.getText().toString();
                        screen.scName = screen.secondsInput.getText().toString();
                        // parseInt throws on non-numeric text, which aborts the save before any
                        // insert.
                        screen.currentPosition = Integer.parseInt(screen.sfName);
                        // Despite the field names, the first is hours and the second minutes: 1
                        // and 30 give 1*3600000 + 30*60000 = 5400000 ms. This int arithmetic
                        // overflows above about 596 hours.
                        AddAlrm.endMillis = Integer.parseInt(screen.scName) * 60000
                                + screen.currentPosition * 3600000;
                        screen.dbHelper = new AlarmData();
                        screen.dbHelper.name = screen.hoursInput.getText().toString();
                        screen.dbHelper.mils = String.valueOf(AddAlrm.endMillis);
                        screen.dbHelper.temp = screen.titleInput.getText().toString();
                        int imageType = screen.imageType;
                        // Types 0, 1 and 2 map to the four, faitout and casrol images; any other
                        // value leaves the previous image strings in place.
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

                        AlarmData data = screen.dbHelper;
                        data.img = screen.imageResId;
                        data.imgk = screen.imageResKey;
                        ContentValues values = new ContentValues();
                        values.put("Name", data.name);
                        values.put("Mils", data.mils);
                        values.put("Temp", data.temp);
                        values.put("Img", data.img);
                        values.put("Imgk", data.imgk);
                        ((SQLiteDatabase) database.db).insert("TabTime", null, values);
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
                reload:
                {
                    if (event.getAction() == 0) {
                        screen.deleteLayout.setBackgroundResource(R.drawable.dtdelk);
                    } else if (event.getAction() == 1) {
                        screen.deleteLayout.setBackgroundResource(R.drawable.dtdel);
                        database = screen.dataSource;
                        database.open();
                        String id = screen.tempValue;
                        ((SQLiteDatabase) database.db).delete("TabTime", "ID = " + id, null);
                        // Only the up event leaves the labelled block, so the list reloads after a
                        // delete and not on the press.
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
                    screen.listDialog = new Dialog(screen.activity);
                    screen.listDialog.requestWindowFeature(1);
                    screen.listDialog.setContentView(R.layout.adedit);
                    // Orientation 1 is portrait.
                    screen.setRequestedOrientation(1);
                    ColorDrawable background = new ColorDrawable(-7829368);
                    background.setAlpha(130);
                    screen.listDialog.getWindow().setBackgroundDrawable(background);
                    screen.hoursInput = (EditText) screen.listDialog
                            .findViewById(R.id.editalrmad);
                    screen.minutesInput = (EditText) screen.listDialog
                            .findViewById(R.id.edithrs);
                    screen.secondsInput = (EditText) screen.listDialog
                            .findViewById(R.id.editmins);
                    screen.titleInput = (EditText) screen.listDialog
                            .findViewById(R.id.edittemp);
                    screen.layoutTop = (RelativeLayout) screen.listDialog
                            .findViewById(R.id.layalrmad);
                    screen.layoutBottom = (RelativeLayout) screen.listDialog
                            .findViewById(R.id.layfour);
                    screen.layoutSide = (RelativeLayout) screen.listDialog
                            .findViewById(R.id.layfaito);
                    screen.layoutOverlay = (RelativeLayout) screen.listDialog
                            .findViewById(R.id.laycasrol);
                    screen.hoursInput.setText(screen.appName);
                    screen.hoursInput.setTextColor(Color.parseColor("#708090"));
                    // Start stays disabled until the name watcher sees a valid name.
                    screen.layoutTop.setEnabled(false);
                    screen.layoutTop.setBackgroundResource(R.drawable.startk);
                    // The four picture is selected by default, matching the pressed fourk drawable
                    // beside it.
                    screen.imageType = 0;
                    screen.layoutBottom.setBackgroundResource(R.drawable.fourk);
                    screen.layoutSide.setBackgroundResource(R.drawable.faitout);
                    screen.layoutOverlay.setBackgroundResource(R.drawable.casrol);
                    screen.titleInput.addTextChangedListener(
                            new AlarmTextWatcher(screen, 1));
                    screen.layoutBottom.setOnTouchListener(
                            new AddAlarmTouchListener(screen, 6));
                    screen.layoutSide.setOnTouchListener(
                            new AddAlarmTouchListener(screen, 7));
                    screen.layoutOverlay.setOnTouchListener(
                            new AddAlarmTouchListener(screen, 8));
                    screen.hoursInput
                            .setOnTouchListener(new AddAlarmTouchListener(screen, 0));
                    screen.hoursInput
                            .addTextChangedListener(new AlarmTextWatcher(screen, 0));
                    screen.layoutTop
                            .setOnTouchListener(new AddAlarmTouchListener(screen, 1));
                    // This transparent background replaces the grey one set a few lines above.
                    screen.listDialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(0));
                    screen.listDialog.show();
                }

                return true;
            case 5:
                if (event.getAction() == 0) {
                    screen.timeDateLayout.setBackgroundResource(R.drawable.alrmokk);
                } else if (event.getAction() == 1) {
                    screen.timeDateLayout.setBackgroundResource(R.drawable.alrmok);
                    Intent intent = new Intent();
                    screen.alarmHelper.writeToIntent(intent);
                    // -1 is RESULT_OK; the alarm is returned to the caller in the intent.
                    screen.setResult(-1, intent);
                    screen.finish();
                }

                return true;
            case 6:
                if (event.getAction() == 0) {
                    screen.layoutBottom.setBackgroundResource(R.drawable.fourk);
                } else if (event.getAction() == 1) {
                    // Choosing one picture shows it pressed and resets the other two to normal.
                    screen.imageType = 0;
                    screen.layoutBottom.setBackgroundResource(R.drawable.fourk);
                    screen.layoutSide.setBackgroundResource(R.drawable.faitout);
                    screen.layoutOverlay.setBackgroundResource(R.drawable.casrol);
                }

                return true;
            case 7:
                if (event.getAction() == 0) {
                    screen.layoutSide.setBackgroundResource(R.drawable.faitoutk);
                } else if (event.getAction() == 1) {
                    screen.imageType = 1;
                    screen.layoutBottom.setBackgroundResource(R.drawable.four);
                    screen.layoutSide.setBackgroundResource(R.drawable.faitoutk);
                    screen.layoutOverlay.setBackgroundResource(R.drawable.casrol);
                }

                return true;
            default:
                // Down only shows the pressed drawable; up also selects type 2; other actions
                // change nothing.
                if (event.getAction() != 0) {
                    if (event.getAction() != 1) {
                        return true;
                    }
                    screen.imageType = 2;
                    screen.layoutBottom.setBackgroundResource(R.drawable.four);
                    screen.layoutSide.setBackgroundResource(R.drawable.faitout);
                }
                screen.layoutOverlay.setBackgroundResource(R.drawable.casrolk);
                return true;
        }
    }
}
