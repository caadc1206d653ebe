/*
 * Wraps Context.bindService with a check on the target package. When the intent names a component,
 * the package's application flags are read, and a package marked stopped is refused with a logged
 * warning and a false return. Otherwise the binding goes ahead unchanged. A single instance is
 * shared through a lazily built singleton.
 */
package app.connection;

import wrappers.PackageManagerWrapper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public class ConnectionTracker {
    public static final Object lock = new Object();
    public static volatile ConnectionTracker instance;
    /**
     * All four fields point at the same immutable empty list.
     */
    public final List<String> firstEmptyList = Collections.EMPTY_LIST;
    public final List<String> secondEmptyList = firstEmptyList;
    public final List<String> thirdEmptyList = secondEmptyList;
    public final List<String> fourthEmptyList = thirdEmptyList;

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        int isStopped;
        ComponentName component = intent.getComponent();
        // Intents without an explicit component skip the check and go straight to bindService.
        if (component != null) {
            String packageName = component.getPackageName();
            // result is not used
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((PackageManagerWrapper.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    isStopped = 1;
                } else {
                    isStopped = 0;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // An unknown package counts as not stopped, so the bind is still attempted.
                isStopped = 0;
            }
        } else {
            isStopped = 0;
        }
        if (isStopped != 0) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }
        return context.bindService(intent, serviceConnection, flags);
    }

    public static ConnectionTracker getInstance() {
        // The second null check inside the lock, together with the volatile field, ensures that
        // racing threads create only one instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }
}
