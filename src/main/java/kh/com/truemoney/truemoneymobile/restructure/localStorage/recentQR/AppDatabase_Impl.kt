/*
 * Implements the abstract database on Room: it creates, drops, validates and clears the RecentQR,
 * HomeTopMenu and O2O tables and hands out their data-access objects. createOpenHelper wraps a
 * delegate in RoomOpenHelper. That helper calls createAllTables and onCreate on a fresh file, and
 * runs migrations between onPreMigrate and onPostMigrate, checking the result with
 * onValidateSchema. It calls onOpen whenever a connection opens. The same three table names appear
 * in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so all of them must change together when an entity changes.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.HashMap
import java.util.HashSet

import kh.com.truemoney.truemoneymobile.restructure.localStorage.o2o.O2ODao
import kh.com.truemoney.truemoneymobile.restructure.localStorage.o2o.O2ODao_Impl
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenuDao
import kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenuDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still build a single DAO,
   * which is reused for the life of this database.
   */
  private val _recentQRDao: Lazy<RecentQRDao> = lazy {
    RecentQRDao_Impl(this)
  }

  private val _homeTopMenuDao: Lazy<HomeTopMenuDao> = lazy {
    HomeTopMenuDao_Impl(this)
  }

  private val _o2ODao: Lazy<O2ODao> = lazy {
    O2ODao_Impl(this)
  }

  /**
   * Builds the SQLite helper from the builder's configuration. The delegate below supplies the
   * schema, and RoomOpenHelper decides whether to create, migrate or just open the file.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 3 given to the delegate must equal the version in the @Database annotation; the two
    // strings after the delegate are the identity hash and legacy hash checked against the stored
    // one on open.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      // Runs only on a new file. IF NOT EXISTS leaves an existing table untouched, so a changed
      // column list never reaches an old table this way.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentQR` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT NOT NULL, `full_name` TEXT NOT NULL, `color` TEXT NOT NULL, `tag_name` TEXT NOT NULL, `partner_id` TEXT NOT NULL, `partner_type` TEXT NOT NULL, `biller_name` TEXT NOT NULL, `biller_name_kh` TEXT NOT NULL, `currency` TEXT NOT NULL, `qr_code` TEXT NOT NULL, `image_url` TEXT NOT NULL, `created_at` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeTopMenu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `titleKh` TEXT, `appLink` TEXT, `bannerId` TEXT, `logo` TEXT, `priority` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `O2O` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_enable` INTEGER NOT NULL, `game_icon` TEXT NOT NULL, `game_url` TEXT NOT NULL, `ticket_count` INTEGER NOT NULL)")
        // room_master_table holds one row, id 42, storing the schema identity hash; RoomOpenHelper
        // reads it on later opens to detect that the schema no longer matches this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '62d41d30d6c496961077d83f4c203204')")
      }

      // Used for destructive migration: all three entity tables are dropped and user callbacks are
      // told. createAllTables then rebuilds them empty.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `RecentQR`")
        db.execSQL("DROP TABLE IF EXISTS `HomeTopMenu`")
        db.execSQL("DROP TABLE IF EXISTS `O2O`")
        // mCallbacks holds the callbacks registered on the builder and is null when none were
        // added, hence the check here and in onCreate and onOpen.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Called after createAllTables on a new file, so user callbacks can seed rows into tables
      // that already exist.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // The connection is stored and the invalidation tracker attached before user callbacks run,
      // so a callback that queries or observes tables already sees a working database.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes any full-text sync triggers before migrations run. None of the three entities here
      // declares such a table.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Compares each live table with the shape the entities expect; a false result makes Room
      // reject the migrated file, with the message naming the table.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity is the column count. Each Column gives name, SQL type, NOT NULL flag,
        // primary-key position (1 for id, 0 otherwise), default value and origin.
        val _columnsRecentQR: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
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
        _columnsRecentQR.put("partner_type", TableInfo.Column("partner_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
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
        val _foreignKeysRecentQR: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentQR: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecentQR: TableInfo = TableInfo("RecentQR", _columnsRecentQR, _foreignKeysRecentQR,
            _indicesRecentQR)
        val _existingRecentQR: TableInfo = TableInfo.read(db, "RecentQR")
        // TableInfo equality compares columns, foreign keys and indices. For example, a migration
        // leaving full_name nullable fails here with both shapes printed, and HomeTopMenu and O2O
        // are then not checked at all.
        if (!_infoRecentQR.equals(_existingRecentQR)) {
          return RoomOpenHelper.ValidationResult(false,
              "RecentQR(kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.RecentQR).\n Expected:\n" +
              _infoRecentQR + "\n Found:\n" + _existingRecentQR)
        }
        val _columnsHomeTopMenu: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsHomeTopMenu.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Unlike RecentQR and O2O, every HomeTopMenu column except id is nullable (flag false),
        // which matches its CREATE TABLE statement without NOT NULL.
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
        val _foreignKeysHomeTopMenu: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHomeTopMenu: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHomeTopMenu: TableInfo = TableInfo("HomeTopMenu", _columnsHomeTopMenu,
            _foreignKeysHomeTopMenu, _indicesHomeTopMenu)
        val _existingHomeTopMenu: TableInfo = TableInfo.read(db, "HomeTopMenu")
        if (!_infoHomeTopMenu.equals(_existingHomeTopMenu)) {
          return RoomOpenHelper.ValidationResult(false,
              "HomeTopMenu(kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu.HomeTopMenu).\n Expected:\n" +
              _infoHomeTopMenu + "\n Found:\n" + _existingHomeTopMenu)
        }
        val _columnsO2O: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsO2O.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsO2O.put("is_enable", TableInfo.Column("is_enable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsO2O.put("game_icon", TableInfo.Column("game_icon", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsO2O.put("game_url", TableInfo.Column("game_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsO2O.put("ticket_count", TableInfo.Column("ticket_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysO2O: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesO2O: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoO2O: TableInfo = TableInfo("O2O", _columnsO2O, _foreignKeysO2O, _indicesO2O)
        val _existingO2O: TableInfo = TableInfo.read(db, "O2O")
        if (!_infoO2O.equals(_existingO2O)) {
          return RoomOpenHelper.ValidationResult(false,
              "O2O(kh.com.truemoney.truemoneymobile.restructure.common.model.O2OResponse.O2O).\n Expected:\n" +
              _infoO2O + "\n Found:\n" + _existingO2O)
        }
        // Reached only when all three tables match, so migrations succeed only if every table
        // matches.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "62d41d30d6c496961077d83f4c203204", "58ea8832070a0afc571f5e4081528193")
    // config.name is passed straight through, so the file name comes entirely from the database
    // builder.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No full-text shadow tables or views exist, so both maps are empty. Observers are notified only
   * for writes to the three tables named.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentQR", "HomeTopMenu", "O2O")
  }

  /**
   * Empties all three tables but keeps their schema and the stored identity hash, so the next open
   * needs no migration.
   */
  public override fun clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The three deletes share one transaction: if any fails, setTransactionSuccessful is skipped
      // and endTransaction rolls all of them back.
      super.beginTransaction()
      // DELETE does not reset SQLite's AUTOINCREMENT counter, so new rows continue numbering after
      // the highest id ever used.
      _db.execSQL("DELETE FROM `RecentQR`")
      _db.execSQL("DELETE FROM `HomeTopMenu`")
      _db.execSQL("DELETE FROM `O2O`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs even after a failed delete. The full checkpoint moves write-ahead log pages into the
      // main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had an outer
      // transaction open; the tables are still emptied.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, letting Room check
   * that the builder supplied each one.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(RecentQRDao::class.java, RecentQRDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HomeTopMenuDao::class.java, HomeTopMenuDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(O2ODao::class.java, O2ODao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the builder has nothing to supply here.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no automatic migrations, so moving an older file to version 3 depends entirely on what
   * the builder configuration provides.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each of these three getters returns the lazily built instance, so repeated calls yield the
   * same object.
   */
  public override fun recentQRDao(): RecentQRDao = _recentQRDao.value

  public override fun homeTopMenuDao(): HomeTopMenuDao = _homeTopMenuDao.value

  public override fun o2oDao(): O2ODao = _o2ODao.value
}
