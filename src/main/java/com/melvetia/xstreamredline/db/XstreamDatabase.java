package com.melvetia.xstreamredline.db;

import app.data.history.SeriesHistoryDao;
import app.data.history.SeriesPositionDao;
import app.data.history.VodPositionDao;
import app.data.history.WatchHistoryDao;

import androidx.room.RoomDatabase;

/**
 * Pick each accessor by its return type, not its name; settingDao returns VodPositionDao.
 */
public abstract class XstreamDatabase extends RoomDatabase {

    public abstract VodPositionDao settingDao();

    public abstract SeriesPositionDao downloadDao();

    public abstract WatchHistoryDao logDao();

    public abstract SeriesHistoryDao updateDao();

    public SeriesHistoryDao seriesHistoryDao() { return updateDao(); }
    public SeriesPositionDao seriesPositionDao() { return downloadDao(); }
    public VodPositionDao vodPositionDao() { return settingDao(); }
    public WatchHistoryDao watchHistoryDao() { return logDao(); }

}
