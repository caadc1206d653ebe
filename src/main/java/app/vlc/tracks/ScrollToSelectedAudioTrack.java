/*
 * Carries a list position and the click listener, and when run moves that listener's audio popup
 * list to the position. k and h each build a fresh copy with the same position and listener plus
 * the given scope, and h also runs that copy's s at once.
 */
package app.vlc.tracks;

import app.binding.view.XstreamHelpersKt;

import e5.e0_2;

import eb.z_2;

import va.p_2;

// Coroutine body that scrolls the audio track list to the selected position.
public final class ScrollToSelectedAudioTrack extends qa.h_2 implements p_2 {
    /**
     * Set only on copies made by k or h; s never reads it.
     */
    public z_2 scope;

    public final AudioTrackClickListener listener;

    public final int position;

    public ScrollToSelectedAudioTrack(int position, oa.d_2 completion, AudioTrackClickListener listener) {
        super(2, completion);
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final oa.d_2<la.l_2> k(Object obj, oa.d_2<?> completion) {
        e0_2.f(completion, "completion");

        ScrollToSelectedAudioTrack task = new ScrollToSelectedAudioTrack(this.position, completion, this.listener);
        task.scope = (z_2) obj;
        return (oa.d_2<la.l_2>) (oa.d_2) task;
    }

    @Override
    public final Object h(Object obj, Object completionObj) {
        oa.d_2 completion = (oa.d_2) completionObj;
        e0_2.f(completion, "completion");
        ScrollToSelectedAudioTrack task = new ScrollToSelectedAudioTrack(this.position, completion, this.listener);
        task.scope = (z_2) obj;
        la.l_2 unit = la.l_2.a;
        // The copy runs synchronously, and h returns la.l_2.a whatever s produced.
        task.s(unit);
        return unit;
    }

    @Override
    public final Object s(Object result) {
        // A failed result throws here before the list is touched.
        XstreamHelpersKt.throwOnFailure(result);
        this.listener.fragment.getAudioDialog().binding.popupListView.setSelection(this.position);
        return la.l_2.a;
    }
}
