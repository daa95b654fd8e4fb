package alarms;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.valrolio.cookingtime.OvnTemp;
import com.valrolio.cookingtime.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

// Handles the touches of the oven screen; index selects the control.
public final class OvnTempTouchListener implements View.OnTouchListener {
    /**
     * 0 and 1 convert (0 from °F, 1 from °C), 2 to 5 are the grids, 6 is home, 7 clears the input,
     * and any other index is the copy control.
     */
    public final int index;
    public final OvnTemp screen;

    public OvnTempTouchListener(OvnTemp ovnTemp, int i) {
        this.index = i;
        this.screen = ovnTemp;
    }

    // The typed number, or null when the text is empty or not a finite number.
    public static Double parse(String text) {
        try {
            // Surrounding spaces are allowed. An empty or blank text throws NumberFormatException
            // and gives null.
            double number = Double.parseDouble(text.trim());
            // A text like "1e400" parses to infinity, and "NaN" parses too. Both are refused so
            // the result never shows them.
            return Double.isInfinite(number) || Double.isNaN(number) ? null : number;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // One decimal at most, with a dot whatever the locale: 176.7, 662.
    public static String format(double number) {
        // DecimalFormat rounds half-even, so 0.25 shows as 0.2 and 0.35 as 0.4.
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    // Converts the typed value (F to C when toCelsius) and shows it with both units.
    public static void convert(OvnTemp screen, boolean toCelsius) {
        Double typed = parse(screen.inputText);
        if (typed == null) {
            return;
        }
        // Kept so the text watcher can tell whether the field still holds the number shown.
        screen.value = typed;
        // For example, 350 typed as °F gives (350 - 32) * 5 / 9 = 176.67, shown as "350 °F = 176.7
        // °C". 180 typed as °C gives 180 * 9 / 5 + 32, shown as "180 °C = 356 °F".
        String result = toCelsius
                ? format(typed) + " \u00B0F = " + format((typed - 32) * 5 / 9) + " \u00B0C"
                : format(typed) + " \u00B0C = " + format(typed * 9 / 5 + 32) + " \u00B0F";
        screen.conversionText.setText(result);
        screen.showLayout.setVisibility(View.VISIBLE);
        screen.copyLayout.setEnabled(true);
        screen.copyLayout.setBackgroundResource(R.drawable.cpy);
    }

    // Hides the result and disables copy.
    public static void hideResult(OvnTemp screen) {
        screen.showLayout.setVisibility(View.INVISIBLE);
        screen.copyLayout.setEnabled(false);
        screen.copyLayout.setBackgroundResource(R.drawable.cpyk);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        OvnTemp screen = this.screen;
        switch (index) {
            case 0:
            case 1:
                // Action 1 is ACTION_UP: the conversion runs when the touch ends.
                if (event.getAction() == 1) {
                    convert(screen, index == 0);
                }
                return true;
            case 2:
            case 3:
            case 4:
            case 5:
                // The four grids are the columns of one table: the others get the same touch so
                // they scroll together, and false lets the touched grid handle it too.
                GridView[] grids = {screen.gasGrid, screen.fanGrid, screen.celsiusGrid, screen.fahrenheitGrid};
                for (int i = 0; i < grids.length; i++) {
                    // Index 2 to 5 maps to grids 0 to 3 (gas, fan, °C, °F), so the touched grid is
                    // skipped here.
                    if (i != index - 2) {
                        grids[i].onTouchEvent(event);
                    }
                }
                return false;
            case 6:
                // Action 0 is ACTION_DOWN: the pressed image shows while the finger is down, and
                // going back waits for the release.
                if (event.getAction() == 0) {
                    screen.homeLayout.setBackgroundResource(R.drawable.homek);
                } else if (event.getAction() == 1) {
                    screen.homeLayout.setBackgroundResource(R.drawable.home);
                    screen.onBackPressed();
                }
                return true;
            case 7:
                if (event.getAction() == 1) {
                    // The result is hidden whether or not the cleared text would have hidden it.
                    screen.inputField.setText("");
                    hideResult(screen);
                }
                return true;
            default:
                // A disabled copy control gets no touches, so a result is shown here.
                if (event.getAction() == 0) {
                    screen.copyLayout.setBackgroundResource(R.drawable.cpyk);
                } else if (event.getAction() == 1) {
                    screen.copyLayout.setBackgroundResource(R.drawable.cpy);
                    ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The text is copied as shown, with both units. "CookingTime" is only the
                    // clip's label.
                    clipboard.setPrimaryClip(ClipData.newPlainText("CookingTime", screen.conversionText.getText()));
                }
                return true;
        }
    }
}
