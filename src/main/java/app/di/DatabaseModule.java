package app.di;

import android.app.ActivityManager;
import android.app.Application;
import android.util.Log;

import com.melvetia.xstreamredline.db.XstreamDatabase;

import java.util.HashSet;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import w0.m_2;

public final class DatabaseModule implements ka.a_2 {

  /**
   * Builds the database with the 6→7 and 7→8 migrations, which run one after the other.
   */
  public static XstreamDatabase provideDatabase(StorageModule module, Application application) {
    Objects.requireNonNull(module);
    CreateTablesMigration migration1 = new CreateTablesMigration(6, 7);
    SeriesPositionIndexMigration migration2 = new SeriesPositionIndexMigration(7, 8);
    w0.h_2.b_2 migrationContainer = new w0.h_2.b_2();
    x0.a_2[] migrations = new x0.a_2[2];
    int i = 0;
    migrations[0] = migration1;
    migrations[1] = migration2;
    HashSet<Integer> versions = new HashSet<>();
    for (; i < 2; i++) {
      x0.a_2 migration = migrations[i];
      versions.add(migration.a);
      versions.add(migration.b);
    }
    // Migrations are keyed by start version, then by end version. A second migration with the same
    // pair replaces the first and only logs a warning.
    for (int index = 0; index < 2; index++) {
      x0.a_2 migration = migrations[index];
      int startVersion = migration.a;
      int endVersion = migration.b;
      TreeMap<Integer, x0.a_2> targets = migrationContainer.a.get(startVersion);
      if (targets == null) {
        targets = new TreeMap<>();
        migrationContainer.a.put(startVersion, targets);
      }
      x0.a_2 existing = targets.get(endVersion);
      if (existing != null) {
        Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
      }
      targets.put(endVersion, migration);
    }
    Executor executor = j.a_2.c;
    a1.d_2 openHelperFactory = new a1.d_2();
    ActivityManager activityManager = (ActivityManager) application.getSystemService("activity");
    // Write-ahead logging only on devices that are not low on RAM
    int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
    // The open helper reads this configuration, so the migrations and journal mode must be final
    // here.
    w0.d_2 configuration = new w0.d_2(application, "xstream.db", openHelperFactory, migrationContainer,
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
      // Every reflection failure is rethrown unchecked, so a missing implementation fails at
      // startup.
      throw new RuntimeException(android.support.v4.media.d_2.a("cannot find implementation for ")
          .append(XstreamDatabase.class.getCanonicalName()).append(". ").append(implName)
          .append(" does not exist").toString());
    } catch (IllegalAccessException e) {
      throw new RuntimeException(android.support.v4.media.d_2.a("Cannot access the constructor")
          .append(XstreamDatabase.class.getCanonicalName()).toString());
    } catch (InstantiationException e) {
      throw new RuntimeException(android.support.v4.media.d_2.a("Failed to create an instance of ")
          .append(XstreamDatabase.class.getCanonicalName()).toString());
    }
    w0.h_2 database = (w0.h_2) instance;
    // The helper must be created and stored before writeAheadLogging is applied to it below.
    z0.b_2 openHelper = database.e(configuration);
    database.d = openHelper;
    if (openHelper instanceof androidx.room.c_2) {
      ((androidx.room.c_2) openHelper).f = configuration;
    }
    boolean writeAheadLogging;
    // This is true only for journal mode 3, so it follows the low-RAM check above.
    if (journalMode == 3) {
      writeAheadLogging = true;
    } else {
      writeAheadLogging = false;
    }
    openHelper.a(writeAheadLogging);
    database.h = null;
    // The same executor backs both database.b and the m_2 wrapper.
    database.b = executor;
    database.c = new m_2(executor);
    database.f = false;
    database.g_3 = writeAheadLogging;
    return (XstreamDatabase) database;
  }
}
