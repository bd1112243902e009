package testsupport

import java.security.Permission

/** Runs block and returns the status it passed to System.exit (null when it did not exit), without exiting. */
object ExitTrap {
    private class Exit(val status: Int) : SecurityException()

    @Suppress("DEPRECATION")
    fun run(block: () -> Unit): Int? {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission is allowed, so block runs as usual and only the exit is
            // turned into an exception.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            block()
            return null
        } catch (e: Exit) {
            return e.status
        } finally {
            // The previous manager is restored even when block throws something else, which then
            // propagates.
            System.setSecurityManager(previous)
        }
    }
}
