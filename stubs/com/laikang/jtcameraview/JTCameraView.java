// Stand-in for the JTCameraView library (com.laikang.jtcameraview), which no registry serves: a
// SurfaceView that shows the back camera's preview through the platform camera. o() starts the
// preview, t() stops it and releases the camera.
package com.laikang.jtcameraview;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class JTCameraView extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;

    public JTCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void o() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                return; // no camera, or it is taken
            }
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
        }
        startPreview();
    }

    public void t() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // the surface is not there yet: surfaceCreated starts the preview
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
