/*
 * Provides a base class that implements every ad callback interface it names with empty bodies, so
 * a subclass overrides only the events it cares about. Most methods do nothing, and the boolean
 * queries (canAdShow, canAdClose, canAdSkip, onNativeChanged, onDialogChanged and the view-taking
 * onAdClicked) return false. A few CSJ callbacks forward instead. The banner, native and
 * full-screen load-failure callbacks all route to onAdLoadError. The full-screen and native load
 * callbacks route to onFullScreenVideoAdLoad. The class holds no state and requires no particular
 * call order.
 */
package ad.listener

import android.view.View
import app.ad.listener.AdExposureListener
import app.ad.listener.AdLoadListener
import app.ad.listener.AdPlaybackListener
import app.ad.listener.AdRewardListener
import app.ad.listener.AdStateListener
import listeners.BannerStatusListener
import listeners.CsjDrawNativeStatus
import listeners.CsjFullScreenStatus
import listeners.CsjNativeStatus
import listeners.CsjRewardStatus
import listeners.CsjSplashStatus
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.ps.ad.beans.BaseAdBean
import com.qq.e.comm.util.AdError

/**
 * Empty implementation of all ad status callbacks, so that subclasses
 * only override the events they need.
 */
abstract class AdEventAdapter : CsjSplashStatus, CsjDrawNativeStatus, CsjRewardStatus, CsjNativeStatus,
    CsjFullScreenStatus, BannerStatusListener, AdExposureListener, AdLoadListener,
    AdRewardListener, AdStateListener, AdPlaybackListener {
    /**
     * Empty default; a subclass overrides it only when it needs this event, and no other method
     * here calls it.
     */
    override fun onAdRequest(adBean: BaseAdBean) {

    }

    override fun onAdLoaded(adBean: BaseAdBean) {

    }

    override fun onAdShow(adBean: BaseAdBean) {

    }

    /**
     * Declared open rather than override, so none of the implemented interfaces declares it;
     * nothing in this class calls it, so it runs only if other code invokes it on the adapter.
     */
    open fun onNativeRenderSuccess(adBean: BaseAdBean, view: View?, width: Float, height: Float) {

    }

    /**
     * An adapter-only hook like the other open funs; interface-driven callers never reach it
     * through the listener types.
     */
    open fun onAdDialogShowFail(adBean: BaseAdBean, code: Int, message: String?) {

    }

    override fun onAdClicked(adBean: BaseAdBean) {

    }

    /**
     * totalBytes is a non-null Long here, while onAdDownloadFailed receives nullable byte counts,
     * so overrides of the two cannot share one handler without unwrapping.
     */
    override fun onAdDownloadFinished(adBean: BaseAdBean, totalBytes: Long, fileName: String?, appName: String?) {

    }

    /**
     * error is nullable, so an override must handle a crash report that carries no AdError.
     */
    override fun onAdCrash(adBean: BaseAdBean, error: AdError?) {

    }

    override fun onAdClosed(adBean: BaseAdBean) {

    }

    override fun onAdExpose(adBean: BaseAdBean) {

    }

    open fun onAdNativeBannerRender(adBean: BaseAdBean, view: View?, type: Int) {

    }

    override fun onAdImpression(adBean: BaseAdBean) {

    }

    override fun onAdDismiss(adBean: BaseAdBean) {

    }

    override fun onAdOpened(adBean: BaseAdBean) {

    }

    override fun onAdSkip(adBean: BaseAdBean) {

    }

    override fun onAdSkipped(adBean: BaseAdBean) {

    }

    /**
     * The splash object can be null, so an override must check it before showing or keeping the
     * ad.
     */
    override fun onSplashAdLoaded(adBean: BaseAdBean, ad: CSJSplashAd?) {

    }

    override fun onAdCountdown(adBean: BaseAdBean) {

    }

    override fun onAdLeftApp(adBean: BaseAdBean) {

    }

    override fun onAdTouch(adBean: BaseAdBean) {

    }

    override fun onAdPlayProgress(adBean: BaseAdBean, positionMs: Long) {

    }

    override fun onAdFocus(adBean: BaseAdBean) {

    }

    override fun onAdBlur(adBean: BaseAdBean) {

    }

    /**
     * Open and not override: unlike onAdRewardVerified(adBean) and onRewardVerify, this one
     * carries the verify flag, amount, name and error details, and nothing here calls it.
     */
    open fun onRewardVerified(
        adBean: BaseAdBean,
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {

    }

    override fun onAdResume(adBean: BaseAdBean) {

    }

    override fun onAdPause(adBean: BaseAdBean) {

    }

    /**
     * The Boolean result lets a subclass report whether it consumed the change; leaving it
     * unoverridden reports false.
     */
    open fun onNativeChanged(
        adBean: BaseAdBean,
        view: View?,
        index: Int
    ): Boolean {
        return false
    }

    override fun onAdRecord(adBean: BaseAdBean) {

    }

    override fun onAdDownload(adBean: BaseAdBean) {

    }

    override fun onAdLandingOpen(adBean: BaseAdBean) {

    }

    override fun onAdLandingClose(adBean: BaseAdBean) {

    }

    override fun onAdPlayStart(adBean: BaseAdBean) {

    }

    /**
     * Same contract as onNativeChanged: false unless a subclass returns true.
     */
    open fun onDialogChanged(
        adBean: BaseAdBean,
        view: View?,
        index: Int
    ): Boolean {
        return false
    }

    override fun onAdPlayPause(adBean: BaseAdBean) {

    }

    override fun onAdPlayResume(adBean: BaseAdBean) {

    }

    override fun onAdComplete(adBean: BaseAdBean) {

    }

    override fun onAdReplay(adBean: BaseAdBean) {

    }

    open fun onAdNativeBannerRenderFail(adBean: BaseAdBean, code: Int, message: String?) {

    }

    open fun onAdBannerRenderSuccess(adBean: BaseAdBean, code: Int, message: String?) {

    }

    open fun onNativeRenderFail(adBean: BaseAdBean, view: View?, message: String?, code: Int) {

    }

    open fun onAdBannerRenderFail(adBean: BaseAdBean, code: Int, message: String?) {

    }

    override fun onAdVideoComplete(adBean: BaseAdBean) {

    }

    /**
     * The list is untyped (List<*>) and nullable, so an override has to null-check it and cast
     * each element.
     */
    open fun onAdVideoLoaded(adBean: BaseAdBean, list: List<*>?) {

    }

    override fun onAdVideoReady(adBean: BaseAdBean) {

    }

    override fun onAdMuted(adBean: BaseAdBean) {

    }

    override fun onAdShowFail(adBean: BaseAdBean, error: AdError?) {

    }

    /**
     * Like onAdVideoLoaded, this receives an untyped, nullable list and is not called from within
     * this class.
     */
    open fun onAdRewardVideoLoaded(adBean: BaseAdBean, list: List<*>?) {

    }

    override fun onAdUnmuted(adBean: BaseAdBean) {

    }

    open fun onAdVideoCached(adBean: BaseAdBean) {

    }

    override fun onAdDeeplink(adBean: BaseAdBean) {

    }

    override fun onAdStatusChange(adBean: BaseAdBean) {

    }

    open fun onAdBannerShow(adBean: BaseAdBean, code: Int, message: String?) {

    }

    override fun onAdCacheReady(adBean: BaseAdBean) {

    }

    /**
     * Both byte counts are nullable here, unlike in onAdDownloadActive and onAdDownloadPaused, so
     * an override must not unbox them blindly.
     */
    override fun onAdDownloadFailed(
        adBean: BaseAdBean,
        totalBytes: Long?,
        currentBytes: Long?,
        fileName: String?,
        appName: String?
    ) {

    }

    override fun onAdBidResult(adBean: BaseAdBean) {

    }

    open fun onAdBannerRefreshed(adBean: BaseAdBean, code: Int, message: String?) {

    }

    override fun onAdSwitch(adBean: BaseAdBean) {

    }

    override fun onAdPreload(adBean: BaseAdBean) {

    }

    open fun onAdDialogShow(adBean: BaseAdBean) {

    }

    /**
     * Distinct from onFullScreenVideoAdLoad: the CSJ forwarding in this class targets that method,
     * not this one, so overriding only this hook misses those loads.
     */
    open fun onFullScreenAdLoaded(adBean: BaseAdBean, ad: TTFullScreenVideoAd?) {

    }

    open fun onAdDialogClicked(adBean: BaseAdBean) {

    }

    override fun onAdRenderFail(adBean: BaseAdBean, error: AdError?) {

    }

    /**
     * The map has unknown key and value types; an override must cast the entries it reads.
     */
    override fun onAdExtras(adBean: BaseAdBean, extraInfo: Map<*, *>?) {

    }

    /**
     * fileName and appName are non-null here but nullable in the other download callbacks.
     */
    override fun onAdDownloadActive(
        adBean: BaseAdBean,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String,
        appName: String
    ) {

    }

    override fun onAdPlayFail(adBean: BaseAdBean, error: AdError?) {

    }

    override fun onRewardVideoAdLoaded(adBean: BaseAdBean, ad: TTRewardVideoAd?) {

    }

    open fun onAdNativeBannerClicked(adBean: BaseAdBean, view: View?, type: Int) {

    }

    open fun onAdDialogDismiss(adBean: BaseAdBean) {

    }

    override fun onAdRewardVerified(adBean: BaseAdBean) {

    }

    override fun onAdDurationKnown(adBean: BaseAdBean, durationMs: Long) {

    }

    override fun onAdReward(adBean: BaseAdBean) {

    }

    override fun onAdDownloadPaused(
        adBean: BaseAdBean,
        totalBytes: Long,
        currentBytes: Long,
        fileName: String?,
        appName: String?
    ) {

    }

    /**
     * onCsjFullScreenCached does not forward here, so this hook fires only if other code calls it
     * directly.
     */
    open fun onFullScreenAdCached(adBean: BaseAdBean, ad: TTFullScreenVideoAd?) {

    }

    open fun onAdNativeBannerRequest(adBean: BaseAdBean) {

    }

    open fun onAdBannerClicked(adBean: BaseAdBean) {

    }

    open fun onAdBannerSpecialClicked(adBean: BaseAdBean) {

    }

    open fun onAdBannerClosed(adBean: BaseAdBean) {

    }

    open fun onAdBannerDestroyed(adBean: BaseAdBean) {

    }

    override fun onAdDownloadFail(adBean: BaseAdBean, error: AdError?) {

    }

    override fun onAdError(adBean: BaseAdBean, code: Int, message: String?) {

    }

    open fun onDialogRenderSuccess(adBean: BaseAdBean, view: View?, width: Float, height: Float) {

    }

    open fun onAdBannerRequest(adBean: BaseAdBean) {

    }

    open fun onRewardRequest(adBean: BaseAdBean) {

    }

    /**
     * Unlike most callbacks, the bean is nullable, so an error can arrive with no ad attached.
     */
    open fun onAdRewardVideoError(bean: BaseAdBean?, code: Int, message: String?) {

    }

    open fun onDialogRenderFail(adBean: BaseAdBean, view: View?, message: String?, code: Int) {

    }

    open fun onNativeClosed(adBean: BaseAdBean, view: View?, type: Int) {

    }

    open fun onAdRewardVideoRequest(adBean: BaseAdBean) {

    }

    open fun onDialogClosed(adBean: BaseAdBean, view: View?, type: Int) {

    }

    open fun onAdRewardVideoClose(adBean: BaseAdBean) {

    }

    /**
     * Every draw-native callback takes a nullable bean, so overrides must handle a missing ad
     * object.
     */
    override fun onCsjDrawNativeAdClicked(bean: BaseAdBean?, view: View?, type: Int) {

    }

    /**
     * Empty default; receives an id plus current and total times, which an override can compare to
     * track playback progress.
     */
    override fun onCsjDrawNativeProgressUpdate(
        bean: BaseAdBean?,
        id: String,
        currentTime: Long,
        totalTime: Long
    ) {
    }

    override fun onCsjDrawNativeRenderSuccess(bean: BaseAdBean?, view: View?, width: Float, height: Float) {

    }

    override fun onCsjDrawNativeVideoAdComplete(bean: BaseAdBean?, id: String) {

    }

    override fun onCsjDrawNativeVideoAdPaused(bean: BaseAdBean?, id: String) {

    }

    override fun onCsjDrawNativeVideoAdStartPlay(bean: BaseAdBean?, id: String) {

    }

    override fun onCsjDrawNativeVideoLoad(bean: BaseAdBean?, id: String) {

    }

    /**
     * Defaults to false, so a subclass that needs ads displayed must override this to permit it.
     */
    override fun canAdShow(adBean: BaseAdBean): Boolean {
        return false
    }

    open fun onAdRewardVideoRewarded(adBean: BaseAdBean) {

    }

    open fun onAdInfo(bean: BaseAdBean?, what: Int, extra: Int) {

    }

    open fun onNativeClicked(adBean: BaseAdBean, view: View?, type: Int) {

    }

    /**
     * The same false default as canAdShow, but declared open, so it is not part of the implemented
     * interfaces.
     */
    open fun canAdClose(adBean: BaseAdBean): Boolean {
        return false
    }

    open fun onAdRewardVideoCompleted(adBean: BaseAdBean) {

    }

    open fun onAdRewardVideoVerified(adBean: BaseAdBean) {

    }

    open fun onAdRewardVideoCacheReady(adBean: BaseAdBean) {

    }

    open fun onAdLoadedSuccess(adBean: BaseAdBean) {

    }

    override fun onAdShowError(adBean: BaseAdBean, code: Int, message: String?) {

    }

    override fun onAdLoadFail(adBean: BaseAdBean, error: AdError?) {

    }

    open fun onAdPlaying(adBean: BaseAdBean) {

    }

    open fun onAdPlayCompleted(adBean: BaseAdBean) {

    }

    open fun onAdRewardVideoShow(adBean: BaseAdBean) {

    }

    override fun onAdInstalled(adBean: BaseAdBean, fileName: String?, appName: String?) {

    }

    /**
     * Returns false unless overridden, and is an adapter-only hook like canAdClose.
     */
    open fun canAdSkip(adBean: BaseAdBean): Boolean {
        return false
    }

    /**
     * Takes no bean; it reports a whole result list for a task reference, and isRefresh tells a
     * refresh apart from a first load.
     */
    open fun onAdTaskLoaded(
        taskRefId: String,
        resultList: List<*>,
        isRefresh: Boolean
    ) {

    }

    override fun onAdProgress(adBean: BaseAdBean, progress: Long) {

    }

    open fun onAdSplashShow(adBean: BaseAdBean) {

    }

    open fun onAdSplashClick(adBean: BaseAdBean) {

    }

    open fun onAdSplashTimeOver(adBean: BaseAdBean) {

    }

    open fun onAdResultsLoaded(resultList: List<*>, isRefresh: Boolean) {

    }

    override fun onAdDownloadIdle(adBean: BaseAdBean) {

    }

    override fun onAdCtaClick(adBean: BaseAdBean) {

    }

    override fun onAdTracksLoaded(adBean: BaseAdBean, urls: List<*>?) {

    }

    /**
     * Overloads the three-argument onAdInstalled; each overload is a separate override, so
     * handling both cases needs both overridden.
     */
    override fun onAdInstalled(adBean: BaseAdBean) {

    }

    override fun onAdStart(adBean: BaseAdBean) {

    }

    /**
     * The load task ended: success when an ad was shown, false when every candidate failed.
     */
    override fun onLoadComplete(taskRefId: String, resultList: MutableList<BaseAdBean>, success: Boolean) {

    }

    /**
     * Unlike onLoadComplete, this receives no taskRefId, so an override cannot tell which task
     * failed from the arguments alone.
     */
    override fun onLoadError(resultList: MutableList<BaseAdBean>, success: Boolean) {

    }

    override fun onAdClose(adBean: BaseAdBean) {

    }

    /**
     * A banner or feed ad rendered its view; the listener puts it on screen.
     */
    override fun onAdShow(adBean: BaseAdBean, view: View?, width: Float, height: Float) {

    }

    override fun onAdRenderSuccess(adBean: BaseAdBean, view: View?, interactionType: Int) {

    }

    /**
     * Overloads the AdError-based onAdRenderFail; this variant takes a code and message and allows
     * a null bean.
     */
    override fun onAdRenderFail(adBean: BaseAdBean?, code: Int, message: String?) {

    }

    /**
     * Returns false unless overridden, like canAdShow.
     */
    override fun onAdClicked(adBean: BaseAdBean, view: View?, interactionType: Int): Boolean {
        // The false default matches the other boolean queries in this class.
        return false
    }

    override fun onAdFinished(adBean: BaseAdBean) {

    }

    /**
     * Every load failure of a splash, banner, feed, dialog or full-screen ad ends here.
     */
    override fun onAdLoadError(adBean: BaseAdBean, code: Int, message: String?) {

    }

    /**
     * Forwards to onAdLoadError, so one override there catches banner failures; overriding this
     * method without calling super cuts that path.
     */
    override fun onCsjBannerLoadFailed(adBean: BaseAdBean, code: Int, message: String?) {
        onAdLoadError(adBean, code, message)
    }

    /**
     * Not forwarded anywhere; the ad list is nullable and is dropped unless a subclass overrides
     * this.
     */
    override fun onCsjBannerLoaded(adBean: BaseAdBean, ads: MutableList<TTNativeExpressAd>?) {

    }

    /**
     * Routes native failures to the shared onAdLoadError, just as the banner and full-screen
     * failure callbacks do.
     */
    override fun onCsjNativeLoadFailed(adBean: BaseAdBean, code: Int, message: String?) {
        onAdLoadError(adBean, code, message)
    }

    /**
     * A dialog ad loads as a full-screen video, a feed ad with no object.
     */
    override fun onCsjNativeLoaded(adBean: BaseAdBean, nativeAd: Any?) {
        // The is-check smart-casts and excludes null, so this path never passes null on. For
        // example, a non-null object of any other type calls nothing at all.
        if (nativeAd is TTFullScreenVideoAd) onFullScreenVideoAdLoad(adBean, nativeAd)
    }

    /**
     * Full-screen load failures join the same onAdLoadError path as banner and native failures.
     */
    override fun onCsjFullScreenLoadFailed(adBean: BaseAdBean, code: Int, message: String?) {
        onAdLoadError(adBean, code, message)
    }

    /**
     * Unlike the native path, this forwards the ad as-is, so onFullScreenVideoAdLoad can receive
     * null from here.
     */
    override fun onCsjFullScreenLoaded(adBean: BaseAdBean, fullScreenAd: TTFullScreenVideoAd?) {
        onFullScreenVideoAdLoad(adBean, fullScreenAd)
    }

    /**
     * Not forwarded to onFullScreenAdCached or onAdVideoCached; a subclass that needs cache events
     * must override this directly.
     */
    override fun onCsjFullScreenCached(adBean: BaseAdBean) {

    }

    /**
     * Reached from two places: onCsjFullScreenLoaded, possibly with null, and onCsjNativeLoaded,
     * only with a non-null TTFullScreenVideoAd. Overriding it covers both.
     */
    open fun onFullScreenVideoAdLoad(adBean: BaseAdBean, ad: TTFullScreenVideoAd?) {

    }

    /**
     * A draw ad opens with the tool, so its failure does not reach onAdLoadError.
     */
    override fun onCsjDrawNativeLoadFailed(bean: BaseAdBean?, code: Int, message: String?) {

    }

    /**
     * Empty default; like every draw callback, its bean may be null.
     */
    override fun onCsjDrawNativeAdShow(bean: BaseAdBean?, view: View?, type: Int) {

    }

    override fun onCsjDrawNativeRenderFail(bean: BaseAdBean?, view: View?, message: String?, code: Int) {

    }

    override fun onCsjDrawNativeVideoAdContinuePlay(bean: BaseAdBean?, id: String) {

    }

    /**
     * Carries a code and an extra value alongside the id; the defaults ignore both.
     */
    override fun onCsjDrawNativeVideoError(bean: BaseAdBean?, id: String, code: Int, extra: Int) {

    }

    override fun onCsjDrawNativeClickRetry(bean: BaseAdBean?, id: String) {

    }

    override fun onCsjDrawNativeNext(bean: BaseAdBean?, id: String) {

    }

    /**
     * Unlike the CSJ load failures, reward errors are not forwarded to onAdLoadError, so they need
     * their own override.
     */
    override fun onRewardAdError(adBean: BaseAdBean, code: Int, message: String?) {

    }

    override fun onRewardAdShow(adBean: BaseAdBean) {

    }

    override fun onRewardVideoComplete(adBean: BaseAdBean) {

    }

    /**
     * Separate from onAdRewardVerified and onRewardVerified; each fires independently and none
     * calls another here.
     */
    override fun onRewardVerify(adBean: BaseAdBean) {

    }
}
