/*
 * Builds the app's single Room database by hand instead of through Room's builder. It registers
 * the two migrations, which chain 6 to 7 to 8. It then picks the journal mode from the device's
 * RAM class and builds a DatabaseConfiguration. Finally it loads the generated
 * XstreamDatabase_Impl by reflection and initialises it with that configuration. Each call creates
 * and returns a new database object, so the caller has to keep one instance.
 */
package app.di;

import android.app.ActivityManager;
import android.app.Application;

import com.melvetia.xstreamredline.db.XstreamDatabase;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import modules.DatabaseConfig;

public final class DatabaseModule {

  public static XstreamDatabase provideDatabase(DatabaseConfig module, Application application) {
    Objects.requireNonNull(module);
    // A version-6 database runs CreateTablesMigration and then SeriesPositionIndexMigration to
    // reach 8. A starting version outside this chain has no registered path.
    CreateTablesMigration migration1 = new CreateTablesMigration(6, 7);
    SeriesPositionIndexMigration migration2 = new SeriesPositionIndexMigration(7, 8);
    RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
    Migration[] migrations = new Migration[2];
    int i = 0;
    migrations[0] = migration1;
    migrations[1] = migration2;
    HashSet<Integer> versions = new HashSet<>();
    for (; i < 2; i++) {
      Migration migration = migrations[i];
      versions.add(migration.startVersion);
      versions.add(migration.endVersion);
    }
    migrationContainer.addMigrations(migrations);
    Executor executor = ArchTaskExecutor.getIOThreadExecutor();
    FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
    // getSystemService can return null. In that case the check below falls back to TRUNCATE, just
    // as it does for a low-RAM device.
    ActivityManager activityManager = (ActivityManager) application.getSystemService("activity");
    // Write-ahead logging only on devices that are not low on RAM
    RoomDatabase.JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;
    // The configuration names the file xstream.db and uses the framework open helper, the two
    // registered migrations and the chosen journal mode. The IO thread executor is passed for both
    // executor slots.
    DatabaseConfiguration configuration = new DatabaseConfiguration(application, "xstream.db", openHelperFactory, migrationContainer,
        null, false, journalMode, executor, executor, false, false, true, null, null, null);
    String packageName = XstreamDatabase.class.getPackage().getName();
    String canonicalName = XstreamDatabase.class.getCanonicalName();
    // The generated implementation is named <Name>_Impl and lives next to the database class
    String implName = (!packageName.isEmpty()
        ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
        + "_Impl";
    Object instance;
    try {
      // For com.melvetia.xstreamredline.db.XstreamDatabase this loads
      // com.melvetia.xstreamredline.db.XstreamDatabase_Impl. A nested Outer.Inner would become
      // Outer_Inner_Impl.
      instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName)
          .newInstance();
    } catch (ClassNotFoundException e) {
      // Each reflection failure becomes an unchecked RuntimeException that names the missing or
      // unusable class, so callers get no checked exception to handle.
      throw new RuntimeException(new StringBuilder("cannot find implementation for ")
          .append(XstreamDatabase.class.getCanonicalName()).append(". ").append(implName)
          .append(" does not exist").toString());
    } catch (IllegalAccessException e) {
      throw new RuntimeException(new StringBuilder("Cannot access the constructor")
          .append(XstreamDatabase.class.getCanonicalName()).toString());
    } catch (InstantiationException e) {
      throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
          .append(XstreamDatabase.class.getCanonicalName()).toString());
    }
    // The loaded class has to extend RoomDatabase and XstreamDatabase, or these casts throw
    // ClassCastException.
    RoomDatabase database = (RoomDatabase) instance;
    // init creates the open helper, turns write-ahead logging on for WRITE_AHEAD_LOGGING (the
    // low-RAM check above) and sets the executors
    database.init(configuration);
    return (XstreamDatabase) database;
  }
}
