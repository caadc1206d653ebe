package app.data.history;

import app.model.SeriesPosition;

import java.util.List;

import la.l_2;

public interface SeriesPositionDao {

    hb.b_2<SeriesPosition> observe(long portalUid, int seriesId, int seasonId, int episodeId);
    /**
     * getBySeason takes seasonId before seriesId, unlike observe. Swapped ints still compile.
     */
    Object getBySeason(int seasonId, int seriesId, oa.d_2<? super List<SeriesPosition>> continuation);
    Object insert(SeriesPosition seriesPosition, oa.d_2<? super l_2> continuation);

}
