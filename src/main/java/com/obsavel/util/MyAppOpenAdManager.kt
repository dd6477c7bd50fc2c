/*
 * Caches at most one app-open ad and shows it on request, with the showing flag preventing
 * overlapping shows. With no cached ad the listener completes at once; after a shown ad is
 * dismissed, the cache is cleared and the listener completes. Every completion starts loading the
 * next ad, so the first request never shows one.
 */
package com.obsavel.util

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.*
import com.obsavel.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.*

@Singleton
class MyAppOpenAdManager @Inject constructor(@ApplicationContext private val context: Context) {

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    private var appOpenAd: AppOpenAd? = null
    private var showing = false

    fun isShowingAd() = showing

    fun showAdIfAvailable(activity: Activity, listener: OnShowAdCompleteListener) {
        // A request made while an ad is on screen is dropped, and its listener is never called.
        if (showing) return
        val ad = appOpenAd ?: return complete(listener)
        showing = true
        ad.fullScreenContentCallback = FullScreenContentCallback {
            appOpenAd = null
            showing = false
            complete(listener)
        }
        ad.show(activity)
    }

    private fun complete(listener: OnShowAdCompleteListener) {
        listener.onShowAdComplete()
        AppOpenAd.load(context, context.getString(R.string.app_open_ad_unit_id), AdRequest.Builder().build()) { appOpenAd = it }
    }
}
