package status.raja.faduchutkule;

import android.support.v4.app.af;
import android.support.v4.app.w;
import android.support.v7.a.m;
import android.view.View;

import status.raja.faduchutkule.fragments.ItemListFragment;

/**
 * Opens ItemListFragment for the tapped category index in root_frame, after a StartApp ad.
 */
class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final int position;

    CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // This is the ad from the adapter's most recent bind, not one tied to this card.
        adapter.startAppAd.showAd();
        // Any context other than an m fails here with ClassCastException.
        w fragmentManger = ((m) adapter.context).f();
        af fragmentTransaction = fragmentManger.a();
        fragmentTransaction.a(R.id.root_frame, new ItemListFragment(position));
        fragmentTransaction.a(4097);
        fragmentTransaction.a((String) null);
        fragmentTransaction.b();
    }
}
