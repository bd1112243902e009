package router

/**
 * Lifecycle hooks of a router holder; it has none of its own.
 */
abstract class LifecycleCallbacks
