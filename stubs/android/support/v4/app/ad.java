// Stand-in for the shortened support name ad: the support FragmentPagerAdapter, its members
// renamed a (getItem), b (getCount) and c (getPageTitle).
package android.support.v4.app;

public abstract class ad extends FragmentPagerAdapter {

    public ad(w fm) {
        super(fm.manager);
    }

    public abstract p a(int position);

    public abstract int b();

    public CharSequence c(int position) {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return c(position);
    }
}
