package app.vlc.tracks;

import app.binding.view.XstreamHelpersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that scrolls the audio track list to the selected position.
public final class ScrollToSelectedAudioTrack extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;

    public final AudioTrackClickListener listener;

    /**
     * Fixed when the coroutine is created. Each copy built by k or h carries the same position.
     */
    public final int position;

    public ScrollToSelectedAudioTrack(int position, Continuation completion, AudioTrackClickListener listener) {
        super(2, completion);
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");

        ScrollToSelectedAudioTrack task = new ScrollToSelectedAudioTrack(this.position, completion, this.listener);
        task.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(Object obj, Object completionObj) {
        Continuation completion = (Continuation) completionObj;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a fresh copy bound to this completion and runs its body straight away with the
        // unit value.
        ScrollToSelectedAudioTrack task = new ScrollToSelectedAudioTrack(this.position, completion, this.listener);
        task.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, before the list is touched.
        XstreamHelpersKt.throwOnFailure(result);
        this.listener.fragment.getAudioDialog().binding.popupListView.setSelection(this.position);
        return Unit.INSTANCE;
    }
}
