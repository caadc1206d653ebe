// Stand-in for libVLC 3.x org.videolan.libvlc.LibVLC: the native engine cannot load on the JVM; called members only.
package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

public class LibVLC {
    /**
     * The options list is ignored, whereas libVLC applies the options to the engine it creates.
     */
    public LibVLC(Context context, List<String> options) {
    }

    public void setUserAgent(String name, String http) {
    }

    public void release() {
    }
}
