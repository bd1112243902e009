// Stand-in for the third-party SDK bootstrap that the application starts before the user's
// consent. Which SDK it started is not in this code; the analytics and ad SDKs it could mean are
// stand-ins themselves and start after consent (WelcomeFragment.runSdkInit), so nothing is left to do here.
package sdk

import android.app.Application

object SdkInit {
    @JvmStatic
    fun init(application: Application) {
    }
}
