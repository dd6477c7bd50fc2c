/*
 * Runs MainActivity under Robolectric and checks the overlay-permission intent, the toast count
 * after each restart, and that submitting only the second dialog choice empties the banner.
 */
package com.obsavel

import android.app.AlertDialog.BUTTON_POSITIVE
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun jobs() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Expects the overlay settings intent for this package, so the permission counts as not
        // granted here.
        assertEquals("package:com.obsavel", shadowOf(activity).nextStartedActivity.dataString)
        App.mainActivityLaunchedByAlarmActivity = true
        // Each pass stops and restarts the activity and expects this many toasts; only the third
        // restart shows one.
        for (toasts in listOf(0, 0, 1)) {
            ShadowToast.reset()
            controller.pause().stop()
            // Advances Robolectric's clock by one second so that the looper runs tasks now due.
            SystemClock.sleep(1000)
            shadowOf(getMainLooper()).idle()
            controller.restart().resume()
            assertEquals(toasts, ShadowToast.shownToastCount())
        }
        assertEquals(1, activity.banner.childCount)
        (activity.banner.parent as ViewGroup).getChildAt(0).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Position 1 checks the watch-video item, so OK submits removeAds false and watchVideoAd
        // true.
        dialog.listView.performItemClick(null, 1, 0)
        dialog.getButton(BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        // The assertion expects the watch-video choice alone to empty the banner.
        assertEquals(0, activity.banner.childCount)
    }
}
