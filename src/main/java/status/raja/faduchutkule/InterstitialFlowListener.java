/*
 * Handles the callbacks for the interstitial that TitleClickListener requests. The ad is shown
 * once it loads, and both closing it and a load failure end in the same fragment swap. That swap
 * replaces root_frame with a DetailFragment built from the adapter's items, the tapped position
 * and sectionId, and adds it to the back stack. Every value is read through parent.adapter at
 * callback time, so the adapter's current ad objects and context are the ones used.
 */
package status.raja.faduchutkule;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;

import status.raja.faduchutkule.fragments.DetailFragment;

/**
 * Navigation after a title tap: DetailFragment opens from onAdClosed(), or at once with a StartApp ad when
 * loading fails.
 */
class InterstitialFlowListener extends AdListener {
    final TitleClickListener parent;

    InterstitialFlowListener(TitleClickListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onAdLoaded() {
        // The interstitial is shown only when interstitialAd.isLoaded() holds.
        if (parent.adapter.interstitialAd.isLoaded()) {
            parent.adapter.interstitialAd.show();
        }

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // On a failed load, a StartApp ad is shown instead and navigation goes ahead directly, so
        // the user still reaches the detail screen.
        super.onAdFailedToLoad(errorCode);

        parent.adapter.startAppAd.showAd();
        FragmentManager fragmentManager = ((AppCompatActivity) parent.adapter.context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.root_frame, new DetailFragment(parent.adapter.items, parent.position, parent.adapter.sectionId));
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    @Override
    public void onAdClosed() {
        FragmentManager fragmentManager = ((AppCompatActivity) parent.adapter.context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.root_frame, new DetailFragment(parent.adapter.items, parent.position, parent.adapter.sectionId));
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
