/*
 * Room migration for version 7 to 8 that adds a unique index on seriesPosition over portalUid,
 * seriesId, seasonId and episodeId. The index lets each portal hold only one position row per
 * episode.
 */
package app.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesPositionIndexMigration extends Migration {

  public SeriesPositionIndexMigration(int fromVersion, int toVersion) {
    super(fromVersion, toVersion);
  }

  @Override public void migrate(SupportSQLiteDatabase database) {
    Intrinsics.checkNotNullParameter(database, "database");
    // Building the unique index fails if existing rows already share equal non-null values in all
    // four columns.
    database.execSQL(
        "CREATE UNIQUE INDEX index_seriesPosition_portalUid_seriesId_seasonId_episodeId ON `seriesPosition` (`portalUid`, `seriesId`, `seasonId`,`episodeId`)");
  }
}
