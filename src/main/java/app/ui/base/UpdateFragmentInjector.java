package app.ui.base;

import com.melvetia.xstreamredline.ui.update.UpdateFragment;

public interface UpdateFragmentInjector {
    void injectUpdateFragment(UpdateFragment fragment);
}
