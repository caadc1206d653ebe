package com.melvetia.xstreamredline.db;

import app.data.history.SeriesHistoryDao;
import app.data.history.SeriesPositionDao;
import app.data.history.VodPositionDao;
import app.data.history.WatchHistoryDao;

import w0.h_2;

/**
 * Pick each accessor by its return type, not its name; settingDao returns VodPositionDao.
 */
public abstract class XstreamDatabase extends h_2 {

    public abstract VodPositionDao settingDao();

    public abstract SeriesPositionDao downloadDao();

    public abstract WatchHistoryDao logDao();

    public abstract SeriesHistoryDao updateDao();

}
