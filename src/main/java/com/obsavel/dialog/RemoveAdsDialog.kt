/*
 * Builds a two-item multi-choice dialog whose OK button reports both check states to the listener,
 * while Cancel only closes it.
 */
package com.obsavel.dialog

import android.app.AlertDialog
import android.content.Context
import com.obsavel.R

class RemoveAdsDialog(context: Context, listener: OnClickListener) : AlertDialog.Builder(context) {

    interface OnClickListener {
        fun onSubmit(removeAds: Boolean, watchVideoAd: Boolean)
    }

    init {
        // Both start unchecked; index 0 feeds removeAds and index 1 feeds watchVideoAd.
        val checked = BooleanArray(2)
        setMultiChoiceItems(R.array.remove_ads_choices, checked) { _, i, on -> checked[i] = on }
        setPositiveButton(android.R.string.ok) { _, _ -> listener.onSubmit(checked[0], checked[1]) }
        setNegativeButton(android.R.string.cancel, null)
    }
}
