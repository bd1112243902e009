package callback;

import android.graphics.Bitmap;

/**
 * Receives a bitmap once it has been scaled to fit its view.
 */
public interface ScaleCallback {
    void onScaled(Bitmap bitmap);
}
