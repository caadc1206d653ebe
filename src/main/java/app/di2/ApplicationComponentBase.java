/*
 * Combines the XstreamApplication injector, the activity-retained component builder entry point
 * and Hilt's generated-component marker, adding no members.
 */
package app.di2;

public abstract class ApplicationComponentBase implements
        XstreamApplication_GeneratedInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
