/*
 * Sets up MainActivity's banner view when an app-open ad finishes showing.
 */
package com.obsavel

import com.obsavel.util.MyAppOpenAdManager

class BannerAdCompleteListener(private val activity: MainActivity) : MyAppOpenAdManager.OnShowAdCompleteListener {

    override fun onShowAdComplete() {
        activity.setupBannerView()
    }
}
