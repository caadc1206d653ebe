/*
 * Logs a download failure through Timber.e as one shared one-argument function; a non-Throwable
 * argument fails the cast and a null one fails the non-null check.
 */
package app.di2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class ReportErrorAction extends Lambda implements Function1 {
    public static final ReportErrorAction INSTANCE = new ReportErrorAction();


    public ReportErrorAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable exp = (Throwable) obj;
        Intrinsics.checkNotNullParameter(exp, "exp");
        Timber.e(exp);
        return Unit.INSTANCE;
    }
}
