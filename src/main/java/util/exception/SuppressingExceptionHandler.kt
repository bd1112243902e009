/*
 * Adds a suppressed exception with Throwable.addSuppressed when the SDK level, read by reflection,
 * is 19 or higher or unknown. Otherwise it defers to PlatformSupport.
 */
package util.exception

import platform.PlatformSupport

abstract class SuppressingExceptionHandler : PlatformSupport() {

  private fun sdkIsNullOrAtLeast(version: Int): Boolean {
    val sdkInt = AndroidSdk.sdkInt
    return sdkInt == null || sdkInt >= version
  }

  // Throwable.addSuppressed needs API level 19; an unknown SDK counts as new enough
  override fun addSuppressed(cause: Throwable, exception: Throwable) {
    if (sdkIsNullOrAtLeast(19)) {
      cause.addSuppressed(exception)
    } else {
      super.addSuppressed(cause, exception)
    }
  }

  object AndroidSdk {
    @JvmField
    val sdkInt: Int? = run {
      val version = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
      } catch (e: Throwable) {
        null
      }
      // A zero, negative or non-Int value, or a failed lookup such as outside Android, leaves
      // sdkInt null.
      version?.takeIf { it > 0 }
    }
  }
}
