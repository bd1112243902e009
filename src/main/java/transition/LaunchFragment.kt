package transition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.yokeyword.fragmentation.SupportFragment

/**
 * The launch cover started over the welcome screen: it shows the window's background for the
 * first frame and then leaves, uncovering the welcome screen.
 */
class LaunchFragment : SupportFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    override fun onResume() {
        super.onResume()
        // Posted so the pop comes after the first frame. isAdded skips a fragment that was removed
        // in the meantime.
        view?.post { if (isAdded) pop() }
    }
}
