// Stand-in for libVLC 3.x org.videolan.libvlc.interfaces.IVLCVout: called members only.
package org.videolan.libvlc.interfaces;

public interface IVLCVout {
    void addCallback(Callback callback);

    void setWindowSize(int width, int height);

    interface Callback {
        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);
    }
}
