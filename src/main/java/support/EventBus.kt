package support

/**
 * The app's event bus: screens post events (LoginEvent) and their subscribers' @Subscribe methods
 * receive them, through the default bus of the greenrobot library.
 */
class EventBus private constructor() {
    private val bus = org.greenrobot.eventbus.EventBus.getDefault()

    fun register(subscriber: Any) {
        // greenrobot's bus throws when a subscriber is registered twice, so a repeated register
        // does nothing.
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    fun unregister(subscriber: Any) = bus.unregister(subscriber)

    fun post(event: Any) = bus.post(event)

    companion object {
        // Every caller shares this one wrapper around the default bus.
        private val instance = EventBus()

        @JvmStatic
        fun getInstance() = instance
    }
}
