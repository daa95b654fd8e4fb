/*
 * Performs the release action of one of the Abb screen's buttons, such as opening a store page,
 * sharing a store link through a chooser or composing an email. Each button shows its pressed
 * drawable on press and restores it on release before acting, and every branch returns true so the
 * event is consumed. The share branch works through an n3 instance's lettered fields and uses the
 * Intent read from its b field.
 */
package app.alarms;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.n3;

import com.valrolio.cookingtime.Abb;
import com.valrolio.cookingtime.R;

import java.util.ArrayList;

// Handles the touches of several buttons; index selects which one.
public final class HomeTouchListener implements View.OnTouchListener {
    /**
     * Chooses the branch: 0, 1 and 2 have their own cases, and any other value is the email
     * button.
     */
    public final int index;
    public final Abb screen;

    public HomeTouchListener(Abb abb, int i) {
        this.index = i;
        this.screen = abb;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Abb screen = this.screen;
        switch (index) {
            case 0:
                if (event.getAction() == 0) {
                    screen.adsLayout.setBackgroundResource(R.drawable.adsk);
                } else if (event.getAction() == 1) {
                    // The market: scheme opens the store app; without a handler,
                    // ActivityNotFoundException leads to the same page on the web.
                    String packageName = screen.proPackageName;
                    screen.adsLayout.setBackgroundResource(R.drawable.ads);
                    try {
                        screen.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        screen.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
                return true;
            case 1:
                if (event.getAction() == 0) {
                    screen.tubeLayout.setBackgroundResource(R.drawable.tubeik);
                } else if (event.getAction() == 1) {
                    screen.tubeLayout.setBackgroundResource(R.drawable.tubei);
                    screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(null)));
                }
                return true;
            case 2:
                if (event.getAction() == 0) {
                    screen.shareLayout.setBackgroundResource(R.drawable.sharek);
                } else if (event.getAction() == 1) {
                    screen.shareLayout.setBackgroundResource(R.drawable.share);
                    n3 builder = new n3(screen, 1);
                    Intent intent = (Intent) builder.b;
                    intent.setType("text/plain");
                    builder.c = "Chooser title";
                    // The shared text is a store link built from this app's own package name.
                    intent.putExtra("android.intent.extra.TEXT",
                            (CharSequence) ("http://play.google.com/store/apps/details?id="
                                    + screen.getPackageName()));
                    Context context = (Context) builder.a;
                    ArrayList emails = (ArrayList) builder.d;
                    // Each recipient list present in d, e and f is handed to a with its extra key,
                    // and that field is then set to null.
                    if (emails != null) {
                        builder.a("android.intent.extra.EMAIL", emails);
                        builder.d = null;
                    }
                    ArrayList ccs = (ArrayList) builder.e;
                    if (ccs != null) {
                        builder.a("android.intent.extra.CC", ccs);
                        builder.e = null;
                    }
                    ArrayList bccs = (ArrayList) builder.f;
                    if (bccs != null) {
                        builder.a("android.intent.extra.BCC", bccs);
                        builder.f = null;
                    }
                    ArrayList streams = (ArrayList) builder.g;
                    // More than one stream gives SEND_MULTIPLE with all of them; one gives SEND
                    // with that URI; none gives SEND with the stream extra, clip data and read
                    // grant removed, leaving the block early.
                    attachStreams:
                    {
                        if (!(streams != null && streams.size() > 1)) {
                            intent.setAction("android.intent.action.SEND");
                            if (streams == null || streams.isEmpty()) {
                                intent.removeExtra("android.intent.extra.STREAM");
                                intent.setClipData(null);
                                // drop the read-URI permission flag
                                intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                break attachStreams;
                            }
                            // A single stream goes in the STREAM extra, while clip data and the
                            // grant flag are still set below.
                            intent.putExtra("android.intent.extra.STREAM", (Parcelable) streams.get(0));
                        } else {
                            intent.setAction("android.intent.action.SEND_MULTIPLE");
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
                        }
                        CharSequence text = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                        String htmlText = intent.getStringExtra("android.intent.extra.HTML_TEXT");
                        // The first clip item carries the text, HTML text and first URI; each
                        // further URI adds an item, so three streams give three items.
                        ClipData clipData = new ClipData(null, new String[]{intent.getType()},
                                new ClipData.Item(text, htmlText, null, (Uri) streams.get(0)));
                        int size = streams.size();
                        for (int i = 1; i < size; i++) {
                            Uri uri = (Uri) streams.get(i);
                            clipData.addItem(new ClipData.Item(uri));
                        }
                        intent.setClipData(clipData);
                        // grant read permission on the shared URIs
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // The chooser starts from the Context read from a, titled with the text stored
                    // in c.
                    context.startActivity(Intent.createChooser(intent, (CharSequence) builder.c));
                }
                return true;
            default:
                // Index 3 and any unlisted index open an email chooser with a fixed recipient,
                // subject and empty body.
                if (event.getAction() == 0) {
                    screen.mailLayout.setBackgroundResource(R.drawable.mailk);
                } else if (event.getAction() == 1) {
                    screen.mailLayout.setBackgroundResource(R.drawable.mail);
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto",
                            "postmaster@mail.example", null));
                    intent.putExtra("android.intent.extra.SUBJECT", "CookingTime:");
                    intent.putExtra("android.intent.extra.TEXT", "");
                    screen.startActivity(Intent.createChooser(intent, "Send email..."));
                }
                return true;
        }
    }
}
