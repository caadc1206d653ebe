/*
 * Gathers, as one abstract type with no members, the Hilt activity-component interfaces, the
 * MainActivity injector and the view-model factory and fragment component builder entry points.
 */
package app.di2;

public abstract class ActivityComponentBase implements
        MainActivity_GeneratedInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
