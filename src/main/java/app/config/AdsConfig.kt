/*
 * Holds one immutable set of ad identifier strings for several ad networks, with separate debug
 * and production unit ids for some formats and a single id for others.
 */
package app.config

/**
 * Every field is a non-null String, so each id must be supplied when an instance is built.
 */
data class AdsConfig(
    val admobPublisherId: String,
    val admobAppAdId: String,
    val admobBannerAdUnitIdDebug: String,
    val admobBannerAdUnitIdProd: String,
    val admobInterstitialAdUnitIdDebug: String,
    val admobInterstitialAdUnitIdProd: String,
    val oguryOedAppId: String,
    val oguryBannerAdUnitId: String,
    val oguryInterstitialAdUnitId: String,
    val oguryThumbnailAdUnitId: String,
    val oguryThumbnailDisplayAdUnitId: String,
    val admobRewardedAdUnitIdDebug: String,
    val admobRewardedAdUnitIdProd: String,
    val oguryRewardedAdUnitId: String,
    val vungleAppId: String,
    val maxInterstitialAdUnitId: String,
    val maxBannerAdUnitId: String,
    val maxRewardedAdUnitId: String
)
