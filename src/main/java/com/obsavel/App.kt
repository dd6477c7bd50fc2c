/*
 * Initializes Mobile Ads and the ThreeTen time library at startup and tracks the most recently
 * started activity through activity lifecycle callbacks. It also watches the whole process
 * lifecycle, and when the app returns to the foreground over MainActivity it asks the injected
 * app-open ad manager to show an ad. Two companion flags let other code skip one such ad: a set
 * flag is cleared on that foreground event instead of an ad being shown.
 */
package com.obsavel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.obsavel.util.MyAppOpenAdManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class) //this annotation generates the base class for our application.
class App : Hilt_App(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    companion object {
        /**
         * Process-wide one-shot skip flags; when true, the next foreground event over MainActivity
         * resets the flag and shows no ad.
         */
        var displayOverAppsPermissionFlowWasLaunched = false
        var mainActivityLaunchedByAlarmActivity = false
    }

    @Inject
    lateinit var appOpenAdManager: MyAppOpenAdManager
    /**
     * Last activity seen by onActivityStarted; it is read when the process comes to the
     * foreground.
     */
    private var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()

        // Registering here makes onActivityStarted run for every activity, so currentActivity is
        // set before foreground events need it.
        registerActivityLifecycleCallbacks(this)

        MobileAds.initialize(this) { initializationStatus: InitializationStatus ->
            val id = getString(R.string.admob_app_id)
        }

        // The process lifecycle sends ON_START once when the app as a whole enters the foreground,
        // not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        AndroidThreeTen.init(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Show the ad (if available) when the app transitions to foreground.
        val activity = currentActivity
        // The permission flag is checked first, so if both flags are true only it is cleared now
        // and the alarm flag still suppresses the next foreground ad.
        if (activity is MainActivity) {
            if (displayOverAppsPermissionFlowWasLaunched) {
                displayOverAppsPermissionFlowWasLaunched = false
            } else if (mainActivityLaunchedByAlarmActivity) {
                mainActivityLaunchedByAlarmActivity = false
            } else {
                showAdIfAvailable(activity)
            }
        }
    }

    /**
     * Shows an ad on the app if one is available.
     */
    private fun showAdIfAvailable(activity: Activity) {
        appOpenAdManager.showAdIfAvailable(
            activity,
            object : MyAppOpenAdManager.OnShowAdCompleteListener {
                // Nothing is done after the ad closes.
                override fun onShowAdComplete() {

                }
            }
        )
    }

    override fun onActivityStarted(activity: Activity) {
        // An activity started while an ad is showing does not replace the tracked activity.
        if (!appOpenAdManager.isShowingAd()) {
            currentActivity = activity
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}
}
