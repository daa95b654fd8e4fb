// Stand-in for the ads SDK's ad request builder (AdRequest.Builder): the request's values, at their defaults.
package l1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class f_2 {
    public Date a = null;                          // birthday, none
    public List<String> b = new ArrayList<>();     // neighboring content urls
    public int c = -1;                             // gender, unknown
    public Set<String> d = new HashSet<>();        // keywords
    public Bundle e = new Bundle();                // network extras, by adapter class name
    public int f = -1;                             // child-directed treatment, unspecified
    public Set<String> g = new HashSet<>();        // test devices
    public Bundle h = new Bundle();                // custom targeting
    public Set<String> i = new HashSet<>();        // category exclusions
    public boolean j = false;                      // designed for families
    public int k = 60000;                          // http timeout, ms

    // The int selects the kind of builder; 13 is this one.
    public f_2(int kind) {
    }
}
