package app.filetools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import app.support.AppContext;
import files.FileUriHelper;

/**
 * Opens received files in the app that handles their type, and reads the icon and label of an
 * APK that has not been installed.
 */
public final class FileOpener {

    private FileOpener() {
    }

    /**
     * A view intent for the file with the MIME type of its extension (an APK opens the
     * installer), or null when the file does not exist.
     */
    public static Intent createIntentForFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mimeType = "apk".equals(extension) ? "application/vnd.android.package-archive"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileUriHelper.getUri(null, file), mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Drawable loadAppIcon(String path, Context context) {
        ApplicationInfo info = archiveInfo(path, context);
        return info == null ? null : info.loadIcon(packageManager(context));
    }

    /**
     * The app's label, or the file name when the archive cannot be read.
     */
    public static String getAppLabel(String path, Context context) {
        ApplicationInfo info = archiveInfo(path, context);
        return info == null ? new File(path).getName() : info.loadLabel(packageManager(context)).toString();
    }

    private static ApplicationInfo archiveInfo(String path, Context context) {
        PackageInfo packageInfo = packageManager(context).getPackageArchiveInfo(path, 0);
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return null;
        }
        // an uninstalled archive's resources are read from the archive itself
        packageInfo.applicationInfo.sourceDir = path;
        packageInfo.applicationInfo.publicSourceDir = path;
        return packageInfo.applicationInfo;
    }

    private static PackageManager packageManager(Context context) {
        return (context != null ? context : AppContext.Companion.getActivity()).getPackageManager();
    }
}
