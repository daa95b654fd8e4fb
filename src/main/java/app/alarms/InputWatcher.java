/*
 * Copies each edit of the oven screen's field into OvnTemp.inputText and hides a shown conversion
 * once the text stops holding the converted number; any index but 3 ignores the edit, and the
 * other two callbacks do nothing.
 */
package app.alarms;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valrolio.cookingtime.OvnTemp;

import alarms.OvnTempTouchListener;

// The screens' text watchers; index selects the screen (only the oven's, 3, is used).
public final class InputWatcher implements TextWatcher {
    public final int index;
    public final Object target;

    public InputWatcher(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (index) {
            case 3:
                OvnTemp screen = (OvnTemp) target;
                // Stored first, so a later convert touch parses the latest text.
                screen.inputText = editable.toString();
                // A shown result stays while the text still holds the number it converted.
                Double typed = OvnTempTouchListener.parse(screen.inputText);
                // After converting 200, typing 2000 or clearing the field hides the result.
                if (screen.showLayout.getVisibility() == View.VISIBLE
                        && (typed == null || typed != screen.value)) {
                    OvnTempTouchListener.hideResult(screen);
                }
                return;
            default:
                return;
        }
    }
}
