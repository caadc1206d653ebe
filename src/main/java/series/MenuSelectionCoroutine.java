/*
 * A Kotlin suspend lambda of arity two that moves the series main menu's list selection to
 * position 2 once it runs in a coroutine. MenuFocusListener launches it on the main dispatcher.
 * create binds a new instance to the given scope and completion, and invokeSuspend runs the single
 * step.
 */
package series;

import app.binding.view.XstreamHelpersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MenuSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final MenuFocusListener listener;

    /**
     * Builds an instance bound to value and completion. It then passes Unit to throwOnFailure and
     * sets selection 2 through this instance's listener, returning Unit without suspending.
     */
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        MenuSelectionCoroutine coroutine = new MenuSelectionCoroutine(listener, continuation);
        coroutine.scope = (CoroutineScope) value;
        Unit unit = Unit.INSTANCE;
        XstreamHelpersKt.throwOnFailure(unit);
        listener.fragment.getBinding().seriesMainMenu.setSelection(2);
        return unit;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        MenuSelectionCoroutine coroutine = new MenuSelectionCoroutine(listener, completion);
        coroutine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    /**
     * result is the resumed value and goes to throwOnFailure before the view is touched. With no
     * suspension point, one call finishes the lambda.
     */
    public final Object invokeSuspend(Object result) {
        XstreamHelpersKt.throwOnFailure(result);
        listener.fragment.getBinding().seriesMainMenu.setSelection(2);
        return Unit.INSTANCE;
    }

    public MenuSelectionCoroutine(MenuFocusListener menuFocusListener, Continuation completion) {
        super(2, completion);
        this.listener = menuFocusListener;
    }
}
