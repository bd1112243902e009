package app.filetools;

import java.io.File;

import app.support.AppContext;

/**
 * Files that a tool writes for itself (the noise meter's recording) go to the app's external
 * files directory, which needs no storage permission.
 */
public final class StorageDirs {

    private StorageDirs() {
    }

    /**
     * Returns only the path; the file itself is not created here.
     */
    public static File createFile(String name) {
        File dir = AppContext.Companion.getActivity().getExternalFilesDir(null);
        dir.mkdirs();
        return new File(dir, name);
    }
}
