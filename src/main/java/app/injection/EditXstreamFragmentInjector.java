package app.injection;

import com.melvetia.xstreamredline.ui.login.xstreamserver.EditXstreamFragment;

public interface EditXstreamFragmentInjector {
    void injectEditXstreamFragment(EditXstreamFragment fragment);
}
