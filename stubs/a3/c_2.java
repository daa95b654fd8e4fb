// Stand-in for the support library's text-view helper that applies loaded fonts to its view.
package a3;

import android.graphics.Typeface;
import android.widget.TextView;

public final class c_2 {
    public final TextView view;

    public c_2(TextView view) {
        this.view = view;
    }

    // Sets the typeface; false when it is the one the view already has.
    public final boolean k(Typeface typeface) {
        if (typeface == null || typeface.equals(view.getTypeface())) {
            return false;
        }
        view.setTypeface(typeface);
        return true;
    }

    // Lays the text out again; force also marks the view for layout on the next pass.
    public final void i(boolean force) {
        if (force) {
            view.forceLayout();
        }
        view.requestLayout();
        view.invalidate();
    }
}
