/*
 * Forwards both RemoveAdsDialog choices to MainActivity, handling the rewarded-ad choice before
 * remove-ads.
 */
package com.obsavel

import com.obsavel.dialog.RemoveAdsDialog

class RemoveAdsSubmitListener(private val activity: MainActivity) : RemoveAdsDialog.OnClickListener {

    override fun onSubmit(removeAds: Boolean, watchVideoAd: Boolean) {
        activity.handleRewardedAd(watchVideoAd)
        activity.handleRemoveAds(removeAds)
    }
}
