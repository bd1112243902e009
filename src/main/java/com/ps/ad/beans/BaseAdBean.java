package com.ps.ad.beans;

import android.view.View;

import com.ps.ad.ad.AdState;

import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * 广告代码位基类：请求参数、加载状态和结果。子类持有 SDK 的广告对象并据此给出 adView 与 isReady。
 */
public abstract class BaseAdBean {
    /** A loaded ad that is not shown within this time is dropped from the cache. */
    private static final long EXPIRE_MILLIS = 30 * 60 * 1000;
    /** A load that has not answered within this time is given up. */
    private static final long REQUEST_TIMEOUT_MILLIS = 5000;

    private final String adCodeId;
    private final int type;
    private final String platform;
    /**
     * Boxed values: null means the request did not set them.
     */
    private final Integer adCount;
    private final Boolean supportDeepLink;
    private final Float widthPercentOfScreen;
    private final Float heightPercentOfWidth;
    private final Float alignTopMarginPercent;
    private final Float alignBottomMarginPercent;
    private final String refid;
    private final String taskRefId;
    private final Boolean withinSite;
    private final List<CustomButton> customButtons;
    private final List<PreAction> preAction;
    private final List<List<Float>> preActionRect;
    private final List<Float> preActionRectWeights;

    /**
     * adId is unique per bean, unlike getId, which is shared by every bean of one task.
     */
    private final String adId = UUID.randomUUID().toString();
    /**
     * This is set when the bean is built, so the timeout counts from construction, not from when
     * loading starts.
     */
    private final long requestTimestamp = System.currentTimeMillis();
    protected AdState _state = AdState.LOADING;
    private boolean _success;
    private int _errorCode;
    private String _errorMsg;
    private long _loadedTimestamp;

    public BaseAdBean(String adCodeId, int type, String platform, Integer adCount, Boolean supportDeepLink,
                      Float widthPercentOfScreen, Float heightPercentOfWidth, Float alignTopMarginPercent,
                      Float alignBottomMarginPercent, String refid, String taskRefId, Boolean withinSite,
                      List<CustomButton> customButtons, List<PreAction> preAction,
                      List<List<Float>> preActionRect, List<Float> preActionRectWeights) {
        this.adCodeId = adCodeId;
        this.type = type;
        this.platform = platform;
        this.adCount = adCount;
        this.supportDeepLink = supportDeepLink;
        this.widthPercentOfScreen = widthPercentOfScreen;
        this.heightPercentOfWidth = heightPercentOfWidth;
        this.alignTopMarginPercent = alignTopMarginPercent;
        this.alignBottomMarginPercent = alignBottomMarginPercent;
        this.refid = refid;
        this.taskRefId = taskRefId;
        this.withinSite = withinSite;
        this.customButtons = customButtons;
        this.preAction = preAction;
        this.preActionRect = preActionRect;
        this.preActionRectWeights = preActionRectWeights;
    }

    /** Cache key: a preloaded ad is found again by the task that asks for it. */
    public String getId() {
        // Without a taskRefId, beans of the same code id share one key.
        return taskRefId != null ? taskRefId : adCodeId;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public int getType() {
        return type;
    }

    public String getPlatform() {
        return platform;
    }

    public Integer getAdCount() {
        return adCount;
    }

    public Boolean getSupportDeepLink() {
        return supportDeepLink;
    }

    public Float getWidthPercentOfScreen() {
        return widthPercentOfScreen;
    }

    public Float getHeightPercentOfWidth() {
        return heightPercentOfWidth;
    }

    public Float getAlignTopMarginPercent() {
        return alignTopMarginPercent;
    }

    public Float getAlignBottomMarginPercent() {
        return alignBottomMarginPercent;
    }

    /** The full screen width when none is given. */
    public float requireWidthPercentOfScreen() {
        // For example, 0.9 means 90% of the screen width.
        return widthPercentOfScreen != null ? widthPercentOfScreen : 1f;
    }

    /** 0 when none is given: the height follows the ad. */
    public float requireHeightPercentOfWidth() {
        return heightPercentOfWidth != null ? heightPercentOfWidth : 0f;
    }

    public String getRefid() {
        return refid;
    }

    public String getTaskRefId() {
        return taskRefId;
    }

    public List<CustomButton> getCustomButtons() {
        return customButtons;
    }

    /** One of the pre-actions, drawn by weight; null when there is none. */
    public Area getFinalPreAction() {
        if (preAction == null || preAction.isEmpty()) return null;
        double total = 0;
        for (PreAction action : preAction) total += action.getWeight();
        // Weights 1 and 3 give a total of 4. A pick below 1 takes the first action (25%), any
        // other pick takes the second.
        double pick = new Random().nextDouble() * total;
        for (PreAction action : preAction) {
            pick -= action.getWeight();
            if (pick < 0) return action;
        }
        // This is reached when rounding leaves the pick at 0, or when all weights are 0, since 0 -
        // 0 is not below 0.
        return preAction.get(preAction.size() - 1);
    }

    public void set_state(AdState state) {
        _state = state;
    }

    public void set_success(boolean success) {
        _success = success;
    }

    public void set_errorCode(int errorCode) {
        _errorCode = errorCode;
    }

    public void set_errorMsg(String errorMsg) {
        _errorMsg = errorMsg;
    }

    public void set_loadedTimestamp(long loadedTimestamp) {
        _loadedTimestamp = loadedTimestamp;
    }

    /** Ready to be shown: each kind of ad says when. */
    public abstract boolean isReady();

    /** No longer usable: it failed, was shown or closed, or was preloaded too long ago. */
    public boolean isOutOfTime() {
        // This relies on AdState order: FAILED and every state after it count as finished, so new
        // states must keep that order.
        return _state.ordinal() >= AdState.FAILED.ordinal()
                || (_loadedTimestamp > 0 && System.currentTimeMillis() - _loadedTimestamp > EXPIRE_MILLIS);
    }

    /** Still loading, past the time a load may take. */
    public boolean isRequestTimeout() {
        // Only a bean still LOADING can time out, after 5000 ms.
        return _state == AdState.LOADING && System.currentTimeMillis() - requestTimestamp > REQUEST_TIMEOUT_MILLIS;
    }

    /**
     * These are defaults for kinds without a view: null, and -1 for both types.
     */
    public View getAdView() {
        return null;
    }

    public int getInteractionType() {
        return -1;
    }

    public int getVideoType() {
        return -1;
    }

    public void destroy() {
    }
}
