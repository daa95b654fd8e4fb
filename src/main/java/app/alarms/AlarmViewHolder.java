/*
 * Caches one alarm row's child views, found once when the row is inflated, so getView can rebind a
 * recycled row without looking them up again.
 */
package app.alarms;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class AlarmViewHolder {
    public TextView nameText;
    public TextView dateText;
    public TextView minText;
    public TextView tempText;
    public RelativeLayout layAll;
    public RelativeLayout layEnDis;
    public RelativeLayout layNextOcr;
    public ImageView img;
}
