/*
 * Implements AppDatabase on SQLite. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, migrates and validates the three tables, and createInvalidationTracker names those same
 * tables so observers hear about writes to them. On open, onOpen stores the handle and starts the
 * tracker before user callbacks run. Each DAO getter builds its DAO once on first use and then
 * reuses it. clearAllTables empties all three tables in one transaction and then compacts the
 * file. Table names, column lists and the identity hash must agree across createAllTables,
 * onValidateSchema and the migration in AppDatabase.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.localDatabase

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.HashMap
import java.util.HashSet

import kh.com.truemoney.truemoneymobile.restructure.localStorage.floatingButton.FloatingButtonDao
import kh.com.truemoney.truemoneymobile.restructure.localStorage.floatingButton.FloatingButtonDao_Impl
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQRDao
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQRDao_Impl
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenuDao
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenuDao_Impl

@Suppress("unchecked_cast")
class AppDatabase_Impl : AppDatabase() {
  @Volatile
  private var _recentQRDao: RecentQRDao? = null

  @Volatile
  private var _homeTopMenuDao: HomeTopMenuDao? = null

  @Volatile
  private var _floatingButtonDao: FloatingButtonDao? = null

  /**
   * These are the tables the tracker watches for changes. The empty maps mean there are no FTS
   * shadow tables and no views to map back to base tables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, MutableSet<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentQR", "HomeTopMenu",
        "FloatingButtonConfig")
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The first string after the delegate must equal the hash that createAllTables inserts into
    // room_master_table. RoomOpenHelper compares the stored hash on open and refuses a store whose
    // hash differs at the same version.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(5) {
      // Runs on a fresh file, and again after dropAllTables during a destructive migration. IF NOT
      // EXISTS leaves any table that is already present untouched.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentQR` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT NOT NULL, `full_name` TEXT NOT NULL, `color` TEXT NOT NULL, `tag_name` TEXT NOT NULL, `partner_id` TEXT NOT NULL, `partner_type` TEXT NOT NULL, `biller_name` TEXT NOT NULL, `biller_name_kh` TEXT NOT NULL, `currency` TEXT NOT NULL, `qr_code` TEXT NOT NULL, `image_url` TEXT NOT NULL, `created_at` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeTopMenu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `titleKh` TEXT, `appLink` TEXT, `bannerId` TEXT, `logo` TEXT, `priority` INTEGER, `badgeName` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `FloatingButtonConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon_url` TEXT, `is_enabled` INTEGER, `button_title_kh` TEXT, `button_title` TEXT, `content_url` TEXT, `title` TEXT, `title_kh` TEXT, `is_title_enabled` INTEGER, `number_ticket` INTEGER)")
        // The master table keeps a single row with id 42 that carries the schema identity hash.
        // INSERT OR REPLACE overwrites that row instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4af90812a611cfdcfea1c6edf577e283')")
      }

      // Used when a version change has no migration path and the destructive fallback applies. It
      // drops all three tables, then runs each registered callback's onDestructiveMigration in
      // list order.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `RecentQR`")
        db.execSQL("DROP TABLE IF EXISTS `HomeTopMenu`")
        db.execSQL("DROP TABLE IF EXISTS `FloatingButtonConfig`")
        // The callback list may be null, in which case no callback runs.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a fresh file, so callbacks can seed data during the same
      // open.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      // mDatabase must be set and the tracker initialized before callbacks see the database.
      // Otherwise a callback that queries or observes tables would run against a tracker that is
      // not ready.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      // Removes any FTS sync triggers before a migration runs, so the migration's table changes do
      // not collide with them.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing needs rebuilding after a migration here, because no FTS tables or views are
      // declared.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks that each table's real schema matches its entity, after a migration and on opens
      // where no hash is stored yet. Tables are checked in the order RecentQR, HomeTopMenu,
      // FloatingButtonConfig. The first mismatch returns false with an Expected/Found dump, which
      // makes the open fail.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // Column arguments are name, SQL type, not-null flag, primary key position and default
        // value. For example, id is INTEGER, not null and at key position 1, so it is the only key
        // column. Every other RecentQR column is TEXT, not null, at position 0.
        val _columnsRecentQR: HashMap<String, TableInfo.Column> = HashMap(13)
        _columnsRecentQR.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("account", TableInfo.Column("account", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("full_name", TableInfo.Column("full_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("color", TableInfo.Column("color", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("tag_name", TableInfo.Column("tag_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("partner_id", TableInfo.Column("partner_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("partner_type", TableInfo.Column("partner_type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("biller_name", TableInfo.Column("biller_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("biller_name_kh", TableInfo.Column("biller_name_kh", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("currency", TableInfo.Column("currency", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("qr_code", TableInfo.Column("qr_code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentQR.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentQR: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesRecentQR: HashSet<TableInfo.Index> = HashSet(0)
        val _infoRecentQR: TableInfo = TableInfo("RecentQR", _columnsRecentQR, _foreignKeysRecentQR,
            _indicesRecentQR)
        // Reads the table's actual columns, foreign keys and indices from the database. A changed
        // type, nullability or key position in any column therefore makes the two TableInfo values
        // unequal.
        val _existingRecentQR: TableInfo = read(db, "RecentQR")
        if (!_infoRecentQR.equals(_existingRecentQR)) {
          return RoomOpenHelper.ValidationResult(false,
              "RecentQR(kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR).\n Expected:\n" +
                  _infoRecentQR + "\n Found:\n" + _existingRecentQR)
        }
        // Unlike RecentQR, every HomeTopMenu column except id is nullable, matching the CREATE
        // statement that omits NOT NULL. The camelCase column names must match exactly.
        val _columnsHomeTopMenu: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsHomeTopMenu.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeTopMenu.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeTopMenu.put("titleKh", TableInfo.Column("titleKh", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeTopMenu.put("appLink", TableInfo.Column("appLink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeTopMenu.put("bannerId", TableInfo.Column("bannerId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeTopMenu.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeTopMenu.put("priority", TableInfo.Column("priority", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeTopMenu.put("badgeName", TableInfo.Column("badgeName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHomeTopMenu: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesHomeTopMenu: HashSet<TableInfo.Index> = HashSet(0)
        val _infoHomeTopMenu: TableInfo = TableInfo("HomeTopMenu", _columnsHomeTopMenu,
            _foreignKeysHomeTopMenu, _indicesHomeTopMenu)
        val _existingHomeTopMenu: TableInfo = read(db, "HomeTopMenu")
        if (!_infoHomeTopMenu.equals(_existingHomeTopMenu)) {
          return RoomOpenHelper.ValidationResult(false,
              "HomeTopMenu(kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenu).\n Expected:\n" +
                  _infoHomeTopMenu + "\n Found:\n" + _existingHomeTopMenu)
        }
        // These ten columns must match both createAllTables and AppDatabase.migration4to5. A store
        // upgraded from version 4 passes validation only because the migration declares the same
        // nullable columns with the same types.
        val _columnsFloatingButtonConfig: HashMap<String, TableInfo.Column> = HashMap(10)
        _columnsFloatingButtonConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFloatingButtonConfig.put("icon_url", TableInfo.Column("icon_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFloatingButtonConfig.put("is_enabled", TableInfo.Column("is_enabled", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFloatingButtonConfig.put("button_title_kh", TableInfo.Column("button_title_kh",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFloatingButtonConfig.put("button_title", TableInfo.Column("button_title", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFloatingButtonConfig.put("content_url", TableInfo.Column("content_url", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFloatingButtonConfig.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFloatingButtonConfig.put("title_kh", TableInfo.Column("title_kh", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFloatingButtonConfig.put("is_title_enabled", TableInfo.Column("is_title_enabled",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFloatingButtonConfig.put("number_ticket", TableInfo.Column("number_ticket",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFloatingButtonConfig: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesFloatingButtonConfig: HashSet<TableInfo.Index> = HashSet(0)
        val _infoFloatingButtonConfig: TableInfo = TableInfo("FloatingButtonConfig",
            _columnsFloatingButtonConfig, _foreignKeysFloatingButtonConfig,
            _indicesFloatingButtonConfig)
        val _existingFloatingButtonConfig: TableInfo = read(db, "FloatingButtonConfig")
        if (!_infoFloatingButtonConfig.equals(_existingFloatingButtonConfig)) {
          return RoomOpenHelper.ValidationResult(false,
              "FloatingButtonConfig(kh.com.truemoney.truemoneymobile.ui.main.homepage.FloatingButtonConfig).\n Expected:\n" +
                  _infoFloatingButtonConfig + "\n Found:\n" + _existingFloatingButtonConfig)
        }
        // Reached only when all three tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "4af90812a611cfdcfea1c6edf577e283", "1c02fbc1f0ffcd729e63cca2c30b2453")
    // The file name comes from config.name, which is the name given to Room.databaseBuilder, and
    // the helper factory comes from the builder's configuration. The returned helper opens the
    // file when a readable or writable database is first requested.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * that every required type converter was supplied to the builder.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(RecentQRDao::class.java, RecentQRDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HomeTopMenuDao::class.java, HomeTopMenuDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FloatingButtonDao::class.java,
        FloatingButtonDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Both auto-migration hooks return empty collections. Version changes therefore rely only on
   * manual migrations such as migration4to5 and on the destructive fallback.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Deletes rows but keeps the tables, so the schema and the stored identity hash survive. It
   * throws on the main thread unless main-thread queries were allowed on the builder.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All three DELETEs share one transaction, so either every table is emptied or, if one
      // fails, none are.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `RecentQR`")
      _db.execSQL("DELETE FROM `HomeTopMenu`")
      _db.execSQL("DELETE FROM `FloatingButtonConfig`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs in finally, after endTransaction, so WAL content is written back into
      // the main file. SQLite forbids VACUUM inside a transaction, so the inTransaction check
      // skips it when a caller still has one open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Double-checked locking: the unlocked read returns the cached DAO on the fast path. The second
   * null check inside synchronized stops two threads from both constructing one. The other two
   * getters follow the same pattern.
   */
  public override fun recentQRDao(): RecentQRDao {
    if (_recentQRDao != null) {
      return _recentQRDao!!
    } else {
      synchronized(this) {
        if(_recentQRDao == null) {
          _recentQRDao = RecentQRDao_Impl(this)
        }
        return _recentQRDao!!
      }
    }
  }

  public override fun homeTopMenuDao(): HomeTopMenuDao {
    if (_homeTopMenuDao != null) {
      return _homeTopMenuDao!!
    } else {
      synchronized(this) {
        if(_homeTopMenuDao == null) {
          _homeTopMenuDao = HomeTopMenuDao_Impl(this)
        }
        return _homeTopMenuDao!!
      }
    }
  }

  public override fun floatingButtonDao(): FloatingButtonDao {
    if (_floatingButtonDao != null) {
      return _floatingButtonDao!!
    } else {
      synchronized(this) {
        if(_floatingButtonDao == null) {
          _floatingButtonDao = FloatingButtonDao_Impl(this)
        }
        return _floatingButtonDao!!
      }
    }
  }
}
