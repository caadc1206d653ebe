package com.melvetia.xstreamredline.db;

import app.data.history.SeriesHistoryDao;
import app.data.history.SeriesPositionDao;
import app.data.history.VodPositionDao;
import app.data.history.XstreamServerDao;

import androidx.room.RoomDatabase;

/**
 * Room matches each accessor to its DAO by the return type.
 */
public abstract class XstreamDatabase extends RoomDatabase {

    public abstract VodPositionDao vodPositionDao();

    public abstract SeriesPositionDao seriesPositionDao();

    public abstract XstreamServerDao xstreamServerDao();

    public abstract SeriesHistoryDao seriesHistoryDao();

}
