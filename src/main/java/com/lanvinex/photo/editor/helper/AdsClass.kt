/*
 * Wraps one interstitial that starts loading on construction; showInterstitial does nothing until
 * loading completes.
 */
package com.lanvinex.photo.editor.helper

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class AdsClass(context: Context) {
    val interstitialAd = InterstitialAd(context).apply { loadAd(AdRequest.Builder().build()) }

    fun showInterstitial() {
        if (interstitialAd.isLoaded) interstitialAd.show()
    }
}
