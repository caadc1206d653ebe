/*
 * Fetches a navigation back-stack entry's default ViewModelProvider.Factory, checking the entry
 * and the returned factory with Kotlin's null-expression checks, each using a caller-supplied
 * message.
 */
package app.loading;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewModelStoreOwners {

    public static ViewModelProvider.Factory getDefaultViewModelProviderFactory(NavBackStackEntry entry,
                                                  String entryMessage,
                                                  String factoryMessage) {
        // Both strings are passed to checkNotNullExpressionValue as the checks run. The result is
        // entry.getDefaultViewModelProviderFactory() itself.
        Intrinsics.checkNotNullExpressionValue(entry, entryMessage);

        ViewModelProvider.Factory factory = entry.getDefaultViewModelProviderFactory();
        // A null factory throws here with factoryMessage, so whenever this method returns, its
        // result is non-null.
        Intrinsics.checkNotNullExpressionValue(factory, factoryMessage);

        return factory;
    }
}
