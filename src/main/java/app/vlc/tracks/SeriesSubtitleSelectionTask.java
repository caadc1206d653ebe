package app.vlc.tracks;

import app.binding.view.XstreamHelpersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

// Scrolls the subtitle popup list to the selected track
public final class SeriesSubtitleSelectionTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public CoroutineScope scope;

    public final int position;

    public final SeriesSubtitleClickListener listener;

    /**
     * completion is null when launched from the click listener. position is fixed at launch time.
     */
    public SeriesSubtitleSelectionTask(int n, Continuation completion, SeriesSubtitleClickListener listener) {
        super(2, completion);
        this.position = n;
        this.listener = listener;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        SeriesSubtitleSelectionTask task = new SeriesSubtitleSelectionTask(this.position, completion, this.listener);
        task.scope = (CoroutineScope) p1;
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows a failed result before touching any view.
        XstreamHelpersKt.throwOnFailure(p1);
        // The dialog is looked up on the fragment at run time, so a dialog opened later is the one
        // that gets scrolled.
        this.listener.fragment.getSubtitleDialog().binding.popupListView.setSelection(this.position);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> completion) {

        Intrinsics.checkNotNullParameter(completion, "completion");
        SeriesSubtitleSelectionTask task =
                new SeriesSubtitleSelectionTask(this.position, completion, this.listener);
        task.scope = (CoroutineScope) p1;
        return (Continuation<Unit>) (Continuation) task;
    }
}
