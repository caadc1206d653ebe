package app.loading;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewModelStoreOwners {

    public static ViewModelProvider.Factory getViewModelStoreOwner(NavBackStackEntry entry,
                                                  String localStackPrefix,
                                                  String backStackPrefix) {
        // Both strings are passed to checkNotNullExpressionValue as the checks run. The result is
        // entry.getDefaultViewModelProviderFactory() itself.
        Intrinsics.checkNotNullExpressionValue(entry, localStackPrefix);

        ViewModelProvider.Factory backStack = entry.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(backStack, backStackPrefix);

        return backStack;
    }
}
