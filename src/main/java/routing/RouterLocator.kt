package routing

import app.support.AppContext
import com.ps.router.IAppRouter

/**
 * The app's routers, registered at start and found by key.
 */
object RouterLocator {
    private val routers = HashMap<String, Any>()

    fun register(router: IAppRouter) {
        // The key comes from AppContext, not from router, so a later register replaces the earlier
        // router.
        routers[AppContext.routerKey()] = router
    }

    fun find(key: String): Any? = routers[key]
}
