package com.obsavel

/**
 * Callback that does nothing, used by the display-over-apps permission check in [MainActivity].
 */
internal object NoOpDisplayOverAppsAction : () -> Unit {
    /**
     * Returns Unit so callers can pass it where a no-argument action is required.
     */
    override fun invoke() = Unit
}
