/*
 * Reacts to edits in the add-alarm dialog's text fields; only index 0, used on the name field,
 * does anything. On each change it enables the save layout and shows its normal drawable only
 * while the name is longer than three characters and is not the placeholder appName, and otherwise
 * disables it with the pressed drawable.
 */
package app.alarms;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valrolio.cookingtime.AddAlrm;
import com.valrolio.cookingtime.R;

public final class AlarmTextWatcher implements TextWatcher {
    public final int index;
    public final AddAlrm screen;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start,
                                        int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before,
                                    int count) {
        switch (index) {
            case 0:
                AddAlrm screen = this.screen;
                View layout;
                int background;
                // The & evaluates both sides; e.g. "Stew" enables save while "Pie", at three
                // characters, does not.
                if ((screen.nameInput.getText().length() > 3) &
                        !screen.nameInput.getText().toString().equals(screen.appName)) {
                    screen.saveLayout.setEnabled(true);
                    layout = screen.saveLayout;
                    background = R.drawable.start;
                } else {
                    screen.saveLayout.setEnabled(false);
                    layout = screen.saveLayout;
                    background = R.drawable.startk;
                }
                layout.setBackgroundResource(background);
                return;
            default:
                return;
        }
    }

    public AlarmTextWatcher(AddAlrm alrm, int i) {
        this.index = i;
        this.screen = alrm;
    }
}
