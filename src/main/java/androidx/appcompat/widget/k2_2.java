package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valrolio.cookingtime.OvnTemp;

import alarms.OvnTempTouchListener;

// Text watchers merged into one class; index selects the screen (only the oven's, 3, is used).
public final class k2_2 implements TextWatcher {
    public final int index;
    public final Object target;

    public k2_2(int i, Object obj) {
        this.index = i;
        this.target = obj;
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
                screen.inputText = editable.toString();
                // A shown result stays while the text still holds the number it converted.
                Double typed = OvnTempTouchListener.parse(screen.inputText);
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
