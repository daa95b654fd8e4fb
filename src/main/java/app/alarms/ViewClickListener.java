/*
 * Click listener whose index picks the screen; for the about screen it toasts the version text,
 * and any other index does nothing.
 */
package app.alarms;

import android.view.View;
import android.widget.Toast;

import com.valrolio.cookingtime.Abb;

// The screens' click listeners; index selects the screen (only the about screen's, 5, is used).
public final class ViewClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ViewClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 5:
                Abb screen = (Abb) target;
                // The toast copies the label's current text, which AboutTest expects to be "V "
                // plus the version name.
                Toast.makeText(screen, screen.versionText.getText(), Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
