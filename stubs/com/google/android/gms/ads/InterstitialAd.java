// Stand-in for the ad SDK's interstitial, not the SDK itself. A load finishes at once on the main
// thread (a() is then true and the listener's a() is called); show() closes it again at once (a()
// is false and the listener's c() is called). No ad is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    /** isLoaded */
    public boolean a() {
        return loaded;
    }

    public void show() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                loaded = false;
                if (listener != null) {
                    listener.c();
                }
            }
        });
    }
}
