package app.loading;

import androidx.lifecycle.n0_2;
import androidx.navigation.e_2;

import e5.e0_2;

public final class LoadingViewModelStoreOwners {

    public static n0_2.b_2 getViewModelStoreOwner(e_2 entry,
                                                  String localStackPrefix,
                                                  String backStackPrefix) {
        // Both strings are passed to e0_2.c as the checks run. The result is entry.b() itself.
        e0_2.c(entry, localStackPrefix);

        n0_2.b_2 backStack = entry.b();
        e0_2.c(backStack, backStackPrefix);

        return backStack;
    }
}
