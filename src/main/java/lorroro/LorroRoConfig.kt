package lorroro

/**
 * Times in milliseconds: by default first tick at 500ms, then every 100ms.
 */
data class LorroRoConfig(
    /** Delay before processing "on hold" event. */
    val startDelay: Long = 500L,
    /** An interval in milliseconds that how often should the callback be triggered. */
    val pollingRate: Long = 100L,
    /** Take into account bounds of the view excluding all the padding. */
    val excludePadding: Boolean = false
)
