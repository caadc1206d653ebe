package app.di;

import e5.e0_2;

/**
 * Creates the seriesPosition, vodPosition and seriesHistory tables. DatabaseModule builds this
 * with versions 6 and 7. A plain CREATE TABLE fails if the table already exists.
 */
public final class CreateTablesMigration extends x0.a_2 {

  public CreateTablesMigration(int fromVersion, int toVersion) {
    super(fromVersion, toVersion);
  }

  /**
   * The statements run in order. If one throws, the tables after it are not created.
   */
  @Override public void a(z0.a_2 database) {
    e0_2.f(database, "database");
    a1.a_2 frameworkDatabase = (a1.a_2) database;
    frameworkDatabase.f.execSQL(
        "CREATE TABLE `seriesPosition` (`uid` INTEGER, `portalUid` INTEGER, `seriesId` INTEGER, `seasonId` INTEGER, `episodeId` INTEGER, `position` INTEGER, `total_time` INTEGER, PRIMARY KEY(`uid`))");
    frameworkDatabase.f.execSQL(
        "CREATE TABLE `vodPosition` (`uid` INTEGER, `userId` INTEGER, `vodId` TEXT, `position` INTEGER, `total_time` INTEGER, PRIMARY KEY(`uid`))");
    frameworkDatabase.f.execSQL(
        "CREATE TABLE `seriesHistory` (`uid` INTEGER, `userId` INTEGER, `seriesId` INTEGER, `seasonId` TEXT, `episodeId` TEXT, PRIMARY KEY(`uid`))");
  }
}
