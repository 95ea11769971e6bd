/*
 * Handles a tap on a category card. It shows the adapter's StartApp ad, then replaces the fragment
 * in root_frame with an ItemListFragment built from the row position, and adds that transaction to
 * the back stack.
 */
package status.raja.faduchutkule;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import status.raja.faduchutkule.fragments.ItemListFragment;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    /**
     * Adapter position captured when the row was bound; it is passed unchanged to
     * ItemListFragment.
     */
    final int position;

    CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.startAppAd.showAd();
        // Any context other than an AppCompatActivity fails here with ClassCastException.
        FragmentManager fragmentManager = ((AppCompatActivity) adapter.context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.root_frame, new ItemListFragment(position));
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
