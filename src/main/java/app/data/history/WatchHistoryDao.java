package app.data.history;

import app.model.XstreamServer;

import java.util.List;

import la.l_2;

/**
 * Every method takes or yields XstreamServer items. uid is the key used by observeById and
 * deleteById.
 */
public interface WatchHistoryDao {

    hb.b_2<List<XstreamServer>> observeAll();

    hb.b_2<XstreamServer> observeById(long uid);

    hb.b_2<Integer> observeCount();

    Object deleteById(long uid, oa.d_2<? super l_2> continuation);

    Object insert(XstreamServer item, oa.d_2<? super l_2> continuation);

    Object update(XstreamServer item, oa.d_2<? super l_2> continuation);

    Object delete(XstreamServer item, oa.d_2<? super l_2> continuation);

}
