// Stand-in for two short-named library classes: androidx's share intent builder and the consent SDK's form
// dialog provider (field e). Fields typed Object, as the callers' casts show.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import support.ConsentComponent;
import support.ConsentFormData;
import support.ConsentFormProvider;

public final class n3 {
    // Share builder: the context, the ACTION_SEND intent, the chooser title, the to, cc and bcc lists, the streams.
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    // The consent form's dialog provider, as e.
    public n3(ConsentComponent component, ConsentFormData formData) {
        e = new ConsentFormProvider(component, formData);
    }

    // The share builder; kind 1 is the only one the app builds.
    public n3(Context context, int kind) {
        a = context;
        b = new Intent(Intent.ACTION_SEND);
    }

    // Puts a list of addresses as a string-array extra.
    public final void a(String name, ArrayList list) {
        ((Intent) b).putExtra(name, (String[]) list.toArray(new String[0]));
    }
}
