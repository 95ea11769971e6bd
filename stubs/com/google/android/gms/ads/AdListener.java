// Stand-in for the ad SDK's listener: a() is onAdLoaded, c() is onAdClosed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
