package app.data.history;

import app.model.VodPosition;

import la.l_2;

public interface VodPositionDao {

    /**
     * observe takes vodId before userId, the reverse of SeriesHistoryDao.observe.
     */
    hb.b_2<VodPosition> observe(String vodId, long userId);

    Object insert(VodPosition vodPosition, oa.d_2<? super l_2> continuation);

}
