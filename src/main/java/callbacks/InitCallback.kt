package callbacks

/**
 * 广告 SDK 初始化结束的回调，成功与否都会调用。
 */
interface InitCallback {
    fun onInitFinished(success: Boolean)
}
