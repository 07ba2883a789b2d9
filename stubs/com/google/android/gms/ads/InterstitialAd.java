// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a load completes at once
// with no network, a show uses the ad up and closes it at once, as a user who closes it would.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener = new AdListener() { };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Needs no unit id here, whereas the SDK throws if loadAd comes before setAdUnitId.
        loaded = true;
        Log.i(AdView.TAG, "interstitial loaded: " + adUnitId);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i(AdView.TAG, "interstitial shown: " + adUnitId);
        adListener.onAdClosed();
    }
}
