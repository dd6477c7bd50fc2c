// Stand-in for the Google Mobile Ads SDK; no registry here serves it.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.ads.initialization.InitializationStatus

object MobileAds {
    fun initialize(context: Context, listener: (InitializationStatus) -> Unit) = listener(InitializationStatus())
}

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context) : TextView(context) {
    fun loadAd(request: AdRequest) {
        text = "Ad"
        setBackgroundColor(Color.YELLOW)
    }
}

fun interface FullScreenContentCallback {
    fun onAdDismissedFullScreenContent()
}

class AppOpenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        Toast.makeText(activity, "App open ad", Toast.LENGTH_SHORT).show()
        // Dismissal fires at once here, whereas the SDK fires it when the user closes the ad.
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        /**
         * Loads synchronously here; the SDK loads asynchronously.
         */
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: (AppOpenAd) -> Unit) = callback(AppOpenAd())
    }
}

class RewardedAd {
    fun show(activity: Activity, onUserEarnedReward: () -> Unit) {
        Toast.makeText(activity, "Rewarded ad", Toast.LENGTH_SHORT).show()
        onUserEarnedReward()
    }

    companion object {
        fun load(context: Context, request: AdRequest, callback: (RewardedAd) -> Unit) = callback(RewardedAd())
    }
}
