/*
 * Opens the edit and delete dialog for a long-pressed alarm row. It stores the row's title and
 * index on the shared CookingTime instance, builds the dialog, and hooks its three areas to
 * CookingTimeTouchListener modes 0 (cancel), 1 (delete) and 2 (edit). Those modes later read
 * selectedPosition and dialog from that same instance.
 */
package app.alarms;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valrolio.cookingtime.CookingTime;
import com.valrolio.cookingtime.R;

public final class AlarmLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    public final CookingTime cookingTime;

    public AlarmLongClickListener(CookingTime cookingTime) {
        this.cookingTime = cookingTime;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int index, long id) {
        CookingTime cookingTime = this.cookingTime;
        // The list position is used directly as the AlarmStore index, so rows must appear in the
        // same order as AlarmStore.alarms.
        Alarm alarm = AlarmStore.getAlarm(index);
        cookingTime.selectedTitle = alarm.title;
        cookingTime.selectedPosition = index;
        cookingTime.dialog = new Dialog(cookingTime.activity);
        // It must be requested before setContentView.
        cookingTime.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cookingTime.dialog.setContentView(R.layout.dlgedit);
        cookingTime.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ColorDrawable background = new ColorDrawable(Color.GRAY);
        background.setAlpha(130);
        cookingTime.dialog.getWindow().setBackgroundDrawable(background);
        cookingTime.cancelLayout = cookingTime.dialog.findViewById(R.id.laydelbk);
        cookingTime.deleteLayout = cookingTime.dialog.findViewById(R.id.laydel);
        cookingTime.editLayout = cookingTime.dialog.findViewById(R.id.laydeledit);
        TextView titleView = cookingTime.dialog.findViewById(R.id.txtvdlgdel);
        titleView.setText(cookingTime.selectedTitle);
        cookingTime.cancelLayout.setOnTouchListener(new CookingTimeTouchListener(cookingTime, 0));
        cookingTime.deleteLayout.setOnTouchListener(new CookingTimeTouchListener(cookingTime, 1));
        cookingTime.editLayout.setOnTouchListener(new CookingTimeTouchListener(cookingTime, 2));
        // This transparent drawable replaces the gray one set above, so it is the background the
        // dialog is shown with.
        cookingTime.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cookingTime.dialog.show();
        // Returning true marks the long press as consumed.
        return true;
    }
}
