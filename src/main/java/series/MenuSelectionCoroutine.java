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

    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        MenuSelectionCoroutine mainMenuCoroutine = new MenuSelectionCoroutine(listener, completion);
        mainMenuCoroutine.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        XstreamHelpersKt.throwOnFailure(unit);
        listener.fragment.getBinding().seriesMainMenu.setSelection(2);
        return unit;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        MenuSelectionCoroutine mainMenuCoroutine = new MenuSelectionCoroutine(listener, completion);
        mainMenuCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) mainMenuCoroutine;
    }

    public final Object invokeSuspend(Object obj) {
        XstreamHelpersKt.throwOnFailure(obj);
        listener.fragment.getBinding().seriesMainMenu.setSelection(2);
        return Unit.INSTANCE;
    }

    public MenuSelectionCoroutine(MenuFocusListener menuFocusListener, Continuation completion) {
        super(2, completion);
        this.listener = menuFocusListener;
    }
}
