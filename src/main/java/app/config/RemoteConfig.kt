package app.config

/**
 * @inAppUpdate - Whether the In app update popup shall be displayed to the user
 * @inAppReview - Whether the In app review popup shall be displayed
 * @adMode - The ad mode
 * @cmp - The consent management platform
 * @adLoadingTimeout - The ad loading time out
 * @channelsVersion - The channels config file version
 * @showInterstitial - Whether we should show interstitial ads
 * @nbStartsBeforeShowInterstitial - The number of starts of the application that must be reached before showing interstitial ads.
 * @showThumbnailAd - Whether we should show thumbnail ads
 * @interstitialAdInterval - The interval between two interstitial ads display
 */
data class RemoteConfig(
    val inAppUpdate: Boolean,
    val inAppReview: Boolean,
    val adMode: Int,
    val cmp: Int,
    val adLoadingTimeout: Long,
    val channelsVersion: Int,
    val showInterstitial: Boolean,
    val nbStartsBeforeShowInterstitial: Int,
    val showThumbnailAd: Boolean,
    val interstitialAdInterval: Int,
)
