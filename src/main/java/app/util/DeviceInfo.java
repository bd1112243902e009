/*
 * Takes a one-time snapshot of screen metrics and of this app's version and application info, kept
 * in a lazily built static instance. Package and application lookups are cached per package name
 * in two static maps, each guarded by its own lock. The package manager is also cached statically,
 * so every lookup after the first reuses the one obtained from the first context passed in.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

    public static PackageManager packageManager;
    /**
     * Keyed by package name and filled only by successful lookups.
     */
    public static final Map packageInfoCache = new HashMap();
    public static final Map applicationInfoCache = new HashMap();
    public static ApplicationInfo applicationInfo;
    /**
     * Built on the first getInstance call and reused afterwards.
     */
    public static DeviceInfo instance;
    public DisplayMetrics displayMetrics;
    public String androidId;
    public int screenWidth;
    public int screenHeight;
    public float densityDpi;
    public float density;
    public float scaledDensity;
    public int orientation;
    public String versionName;
    public int versionCode;

    public DeviceInfo(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
        androidId = "android_id";
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        densityDpi = displayMetrics.densityDpi;
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        // Derived from pixel sizes alone: 1080 wide by 2340 tall gives portrait, and 2340 by 1080
        // gives landscape. A square screen counts as portrait because the comparison is strict.
        orientation = (screenHeight < screenWidth ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT);

        // If the lookup fails, versionName stays null and versionCode stays 0.
        PackageInfo packageInfo = getPackageInfo2(context, context.getPackageName());
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        }
        // Assigns the static field, so building an instance also sets this value for the whole
        // class.
        applicationInfo = getApplicationInfo2(context, context.getPackageName());
    }

    /**
     * The context matters only on the first call. Later calls return the same snapshot, so the
     * stored metrics do not change after a rotation.
     */
    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public static ApplicationInfo getApplicationInfo2(Context context, String packageName) {
        ApplicationInfo applicationInfo = null;
        // The check and the insert run under the map's lock, so concurrent callers asking for the
        // same name reach the package manager only once. A failed lookup is not cached and is
        // tried again on the next call.
        synchronized (applicationInfoCache) {
            if (applicationInfoCache.containsKey(packageName)) {
                return (ApplicationInfo) applicationInfoCache.get(packageName);
            }
            try {
                PackageManager packageManager = getPackageManager(context);
                // GET_META_DATA makes the result carry the manifest's meta-data bundle.
                applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                applicationInfoCache.put(packageName, applicationInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                applicationInfo = null;
            }
        }
        return applicationInfo;
    }

    public static PackageInfo getPackageInfo2(Context context, String packageName) {
        PackageInfo packageInfo = null;
        synchronized (packageInfoCache) {
            if (packageInfoCache.containsKey(packageName)) {
                return (PackageInfo) packageInfoCache.get(packageName);
            }
            try {
                PackageManager packageManager = getPackageManager(context);
                packageInfo = packageManager.getPackageInfo(packageName, 0);
                packageInfoCache.put(packageName, packageInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageInfo = null;
            }
        }
        return packageInfo;
    }

    /**
     * Keeps the first package manager it gets; later contexts are ignored.
     */
    public static PackageManager getPackageManager(Context context) {
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        return packageManager;
    }
}
