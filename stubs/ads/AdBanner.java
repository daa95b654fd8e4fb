// Stand-in for the ads SDK's banner view: shows a grey "Ad" placeholder once loaded; no ad network is reached.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class AdBanner extends TextView {
    public AdBanner(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        // A banner is 50 dp tall.
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    // Shows the placeholder in place of an ad.
    public final void load() {
        setText("Ad");
    }

    // The placeholder never refreshes, so there is nothing to resume or pause.
    public final void resume() {
    }

    public final void pause() {
    }

    // Drops the placeholder.
    public final void destroy() {
        setText("");
    }
}
