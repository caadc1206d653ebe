/*
 * Keeps a list position and the VOD subtitle click listener, and on s applies that position as the
 * selection of the fragment's subtitle popup list. h and k both create a fresh instance with the
 * same position and listener plus the given completion, keeping their first argument as scope; h
 * immediately runs s on it, whereas k hands it back unrun.
 */
package app.vlc.tracks;

import helpers.PlayerHelpersKt;

import e5.e0_2;

import eb.z_2;

import va.p_2;

// Scrolls the subtitle popup list to the selected track
public final class VodSubtitleSelectionTask extends qa.h_2 implements p_2 {

    public z_2 scope;

    public final int position;

    public final VodSubtitleClickListener listener;

    public VodSubtitleSelectionTask(int n, oa.d_2 completion, VodSubtitleClickListener listener) {
        super(2, completion);
        this.position = n;
        this.listener = listener;
    }
    
    @Override
    public final Object h(Object p1, Object p2) {
        oa.d_2 completion = (oa.d_2) p2;
        e0_2.f(completion, "completion");
        VodSubtitleSelectionTask task = new VodSubtitleSelectionTask(this.position, completion, this.listener);
        task.scope = (z_2) p1;
        la.l_2 unit = la.l_2.a;
        task.s(unit);
        return unit;
    }
    
    @Override
    public final Object s(Object p1) {
        // throwIfFailed sees the argument before the list changes; h supplies la.l_2.a.
        PlayerHelpersKt.throwIfFailed(p1);
        this.listener.fragment.getSubtitleDialog().binding.popupListView.setSelection(this.position);
        return la.l_2.a;
    }

    @Override
    public final oa.d_2<la.l_2> k(Object p1, oa.d_2<?> completion) {

        e0_2.f(completion, "completion");
        VodSubtitleSelectionTask task =
                new VodSubtitleSelectionTask(this.position, completion, this.listener);
        task.scope = (z_2) p1;
        return (oa.d_2<la.l_2>) (oa.d_2) task;
    }
}
