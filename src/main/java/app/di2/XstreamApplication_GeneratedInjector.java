/*
 * Injector the application component implements; Hilt_XstreamApplication calls it in onCreate.
 */
package app.di2;

import com.melvetia.xstreamredline.XstreamApplication;

public interface XstreamApplication_GeneratedInjector {
    void injectXstreamApplication(XstreamApplication application);
}
