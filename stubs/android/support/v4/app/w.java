// Stand-in for the shortened support name w: hands on to the support FragmentManager.
package android.support.v4.app;

public class w {
    final FragmentManager manager;

    public w(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction() */
    public af a() {
        return new af(manager.beginTransaction());
    }
}
