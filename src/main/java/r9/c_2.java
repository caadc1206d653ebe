/*
 * Wraps a Runnable as a disposable that runs it once on the first e() call, using the atomic
 * reference itself as the disposed marker.
 */
package r9;

import android.support.v4.media.d_2;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference<Runnable> implements b_2 {
    public c_2(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void e() {
        // get() skips the write once already disposed; getAndSet settles a race so that only one
        // caller receives and runs the runnable.
        if (get() != null) {
            Runnable runnable = getAndSet(null);
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override
    public final boolean j() {
        // Also true when built with a null runnable.
        return get() == null;
    }

    @Override
    public String toString() {
        StringBuilder builder = d_2.a("RunnableDisposable(disposed=");
        builder.append(j());
        builder.append(", ");
        builder.append((Object) get());
        builder.append(")");
        return builder.toString();
    }
}
