package app.data.history;

import app.model.SeriesHistory;

import la.l_2;

public interface SeriesHistoryDao {

    /**
     * Yields the row matching both userId and seriesId, or null when none exists.
     */
    hb.b_2<SeriesHistory> observe(long userId, String seriesId);

    Object insert(SeriesHistory seriesHistory, oa.d_2<? super l_2> continuation);

    Object update(SeriesHistory seriesHistory, oa.d_2<? super l_2> continuation);

}
