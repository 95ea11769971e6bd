/*
 * Supplies the two main tabs: position 0 is HomeFragment titled "Jokes", and position 1 is
 * RemoteGridFragment titled "New Apps". FragmentPagerAdapter calls getItem only when it needs a
 * new fragment for a page.
 */
package status.raja.faduchutkule;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import status.raja.faduchutkule.fragments.HomeFragment;
import status.raja.faduchutkule.fragments.RemoteGridFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    int pageCount;

    public MainPagerAdapter(FragmentManager fm, int pageCount) {

        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 or 1; getCount() keeps the pager to those two.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new RemoteGridFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        switch (position) {
            case 0:
                return "Jokes";
            case 1:
                return "New Apps";
        }
        return super.getPageTitle(position);
    }
}
