/*
 * Carries a list position and the series subtitle click listener, and sets that position as the
 * selection of the fragment's subtitle popup list when s runs. h and k each make a new instance
 * with the same position and listener and the given completion, storing their first argument as
 * scope; h runs s on it at once, while k only returns it.
 */
package app.vlc.tracks;

import helpers.PlayerHelpersKt;

import e5.e0_2;

import eb.z_2;

import va.p_2;

// Scrolls the subtitle popup list to the selected track
public final class SeriesSubtitleSelectionTask extends qa.h_2 implements p_2 {

    public z_2 scope;

    public final int position;

    public final SeriesSubtitleClickListener listener;

    public SeriesSubtitleSelectionTask(int n, oa.d_2 completion, SeriesSubtitleClickListener listener) {
        super(2, completion);
        this.position = n;
        this.listener = listener;
    }
    
    @Override
    public final Object h(Object p1, Object p2) {
        oa.d_2 completion = (oa.d_2) p2;
        e0_2.f(completion, "completion");
        SeriesSubtitleSelectionTask task = new SeriesSubtitleSelectionTask(this.position, completion, this.listener);
        task.scope = (z_2) p1;
        la.l_2 unit = la.l_2.a;
        task.s(unit);
        return unit;
    }
    
    @Override
    public final Object s(Object p1) {
        // The argument goes through throwIfFailed before the list is touched; h passes la.l_2.a
        // here.
        PlayerHelpersKt.throwIfFailed(p1);
        this.listener.fragment.getSubtitleDialog().binding.popupListView.setSelection(this.position);
        return la.l_2.a;
    }

    @Override
    public final oa.d_2<la.l_2> k(Object p1, oa.d_2<?> completion) {

        e0_2.f(completion, "completion");
        SeriesSubtitleSelectionTask task =
                new SeriesSubtitleSelectionTask(this.position, completion, this.listener);
        task.scope = (z_2) p1;
        return (oa.d_2<la.l_2>) (oa.d_2) task;
    }
}
