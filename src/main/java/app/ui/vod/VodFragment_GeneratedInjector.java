/*
 * Declares the hook a Hilt component implements to inject one VodFragment.
 */
package app.ui.vod;

import com.melvetia.xstreamredline.ui.vod.VodFragment;

/**
 * Hilt_VodFragment calls this once per fragment, with itself cast to VodFragment.
 */
public interface VodFragment_GeneratedInjector {
  void injectVodFragment(VodFragment vodFragment);
}
