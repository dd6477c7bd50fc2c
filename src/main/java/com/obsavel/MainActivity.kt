/*
 * Lays out a remove-ads button above an empty banner container, then passes this activity to the
 * application's app-open ad manager. The public methods fill the banner with an ad view, show a
 * rewarded ad, or empty the banner, and all three act on that one container.
 */
package com.obsavel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.*
import com.google.android.gms.ads.*
import com.obsavel.dialog.RemoveAdsDialog

class MainActivity : Activity() {
    /**
     * Assigned in onCreate, so calling any banner method before then throws.
     */
    lateinit var banner: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val button = Button(this)
        button.setText(R.string.remove_ads)
        button.setOnClickListener { RemoveAdsDialog(this, RemoveAdsSubmitListener(this)).show() }
        banner = FrameLayout(this)
        setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(button); addView(banner) })
        (application as App).appOpenAdManager.showAdIfAvailable(this, BannerAdCompleteListener(this))
    }

    override fun onAttachedToWindow() {
        // With the overlay permission already granted, nothing happens; otherwise the flag is set
        // before the settings screen opens.
        if (Settings.canDrawOverlays(this)) return NoOpDisplayOverAppsAction()
        App.displayOverAppsPermissionFlowWasLaunched = true
        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
    }

    fun setupBannerView() = banner.addView(AdView(this).apply { loadAd(AdRequest.Builder().build()) })

    fun handleRewardedAd(watchVideoAd: Boolean) {
        if (watchVideoAd) RewardedAd.load(this, AdRequest.Builder().build()) {
            // Earning the reward removes the banner, so watching a video has the same effect as
            // choosing removal.
            it.show(this) { handleRemoveAds(true) }
        }
    }

    fun handleRemoveAds(removeAds: Boolean) {
        if (removeAds) banner.removeAllViews()
    }
}
