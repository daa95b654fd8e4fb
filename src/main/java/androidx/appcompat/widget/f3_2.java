package androidx.appcompat.widget;

import android.view.View;
import android.widget.Toast;

import com.valrolio.cookingtime.Abb;

// Click listeners merged into one class; index selects the screen (only the about screen's, 5, is used).
public final class f3_2 implements View.OnClickListener {
    public final int index;
    public final Object target;

    public f3_2(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 5:
                Abb screen = (Abb) target;
                Toast.makeText(screen, screen.versionText.getText(), Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
