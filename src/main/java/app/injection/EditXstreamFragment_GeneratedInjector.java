/*
 * Injector that Hilt_EditXstreamFragment casts the fragment component to on first attach.
 */
package app.injection;

import com.melvetia.xstreamredline.ui.login.xstreamserver.EditXstreamFragment;

public interface EditXstreamFragment_GeneratedInjector {
    void injectEditXstreamFragment(EditXstreamFragment fragment);
}
