/*
 * SurfaceHolder callback that points a MediaPlayer's video output at a surface when it is created
 * and detaches it with setDisplay(null) when it is destroyed.
 */
package app.player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

/** Shows the platform player's video on the surface while it exists. */
public final class PlayerSurfaceCallback implements SurfaceHolder.Callback {
    private final MediaPlayer player;

    public PlayerSurfaceCallback(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        player.setDisplay(null);
    }
}
