// Stand-in for the Google Mobile Ads SDK, which is not served: it shows no ads.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdRequest {
    class Builder {
        fun addTestDevice(deviceId: String) = this
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    fun loadAd(adRequest: AdRequest) {}
}

class InterstitialAd(context: Context) {
    var isLoaded = false
    fun loadAd(adRequest: AdRequest) { isLoaded = true }
    fun show() { isLoaded = false }
}
