/*
 * Room migration that creates three tables in one pass: series playback positions keyed by portal,
 * series, season and episode, VOD playback positions per user, and series history per user. Each
 * table uses an INTEGER uid as its primary key. DatabaseModule registers it for the step from
 * version 6 to 7.
 */
package app.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class CreateTablesMigration extends Migration {

  public CreateTablesMigration(int fromVersion, int toVersion) {
    super(fromVersion, toVersion);
  }

  @Override public void migrate(SupportSQLiteDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    SupportSQLiteDatabase frameworkDatabase = database;
    frameworkDatabase.execSQL(
        "CREATE TABLE `seriesPosition` (`uid` INTEGER, `portalUid` INTEGER, `seriesId` INTEGER, `seasonId` INTEGER, `episodeId` INTEGER, `position` INTEGER, `total_time` INTEGER, PRIMARY KEY(`uid`))");
    // vodId is stored as TEXT here, while seriesPosition keeps all of its ids as INTEGER.
    frameworkDatabase.execSQL(
        "CREATE TABLE `vodPosition` (`uid` INTEGER, `userId` INTEGER, `vodId` TEXT, `position` INTEGER, `total_time` INTEGER, PRIMARY KEY(`uid`))");
    frameworkDatabase.execSQL(
        "CREATE TABLE `seriesHistory` (`uid` INTEGER, `userId` INTEGER, `seriesId` INTEGER, `seasonId` TEXT, `episodeId` TEXT, PRIMARY KEY(`uid`))");
  }
}
