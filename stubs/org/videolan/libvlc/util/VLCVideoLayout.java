// Stand-in for libVLC 3.x org.videolan.libvlc.util.VLCVideoLayout: the frame the player draws into (nothing is drawn here).
package org.videolan.libvlc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VLCVideoLayout extends FrameLayout {
    public VLCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
