// Stand-in for the shortened support name af: hands on to the support FragmentTransaction.
package android.support.v4.app;

public class af {
    final FragmentTransaction transaction;

    af(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace(containerViewId, fragment) */
    public af a(int containerViewId, p fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** setTransition(transit) */
    public af a(int transit) {
        transaction.setTransition(transit);
        return this;
    }

    /** addToBackStack(name) */
    public af a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commit() */
    public int b() {
        return transaction.commit();
    }
}
