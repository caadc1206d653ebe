/*
 * Lets a component inject AddXstreamFragment; Hilt_AddXstreamFragment casts its component to this
 * type.
 */
package dialog;

import com.melvetia.xstreamredline.ui.login.addportal.AddXstreamFragment;

public interface AddXstreamFragment_GeneratedInjector {
    void injectAddXstreamFragment(AddXstreamFragment fragment);
}
