// Stand-in for the consent SDK's form builder: the component (e) and the loaded page (f), typed Object as read.
package androidx.appcompat.widget;

public final class z_2 {
    public Object e;
    public Object f;

    public z_2(Object component) {
        e = component;
    }
}
