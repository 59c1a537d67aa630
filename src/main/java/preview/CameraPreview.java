/*
 * Tracks whether its surface exists. surfaceCreated starts the preview on the current camera, and
 * setCamera starts it at once only while the surface is alive; otherwise the next surfaceCreated
 * starts it.
 */
package preview;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/** Shows a camera's preview; the camera can be swapped while it shows. */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    public boolean hasSurface;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        if (hasSurface) {
            startPreview();
        }
    }

    public void startPreview() {
        try {
            // The display must be set before startPreview; an IOException is logged and the
            // preview stays off.
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            Log.e("CameraPreview", "Preview failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes, so a setCamera before the next surfaceCreated just stores the
        // camera.
        hasSurface = false;
    }
}
