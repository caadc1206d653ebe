package app.di;

import e5.e0_2;

/**
 * Adds a unique index over four seriesPosition columns. It is built with versions 7 and 8, after
 * the table exists.
 */
public final class SeriesPositionIndexMigration extends x0.a_2 {

  public SeriesPositionIndexMigration(int fromVersion, int toVersion) {
    super(fromVersion, toVersion);
  }

  /**
   * The index creation fails if existing rows already share all four values. Rows with a NULL in
   * any of these columns never conflict in SQLite.
   */
  @Override public void a(z0.a_2 database) {
    e0_2.f(database, "database");
    ((a1.a_2) database).f.execSQL(
        "CREATE UNIQUE INDEX index_seriesPosition_portalUid_seriesId_seasonId_episodeId ON `seriesPosition` (`portalUid`, `seriesId`, `seasonId`,`episodeId`)");
  }
}
