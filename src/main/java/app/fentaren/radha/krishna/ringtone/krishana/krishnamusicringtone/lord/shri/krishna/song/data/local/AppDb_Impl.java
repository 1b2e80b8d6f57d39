/*
 * Implements the Room database: it creates, validates and opens an SQLite schema of six tables and
 * hands out one lazily built instance of each DAO. createOpenHelper wraps a RoomOpenHelper
 * delegate in the configured SupportSQLiteOpenHelper factory. When the file is opened, the
 * delegate creates tables on a fresh database, drops them for a destructive migration, checks each
 * table against its expected TableInfo, and on open stores the handle and starts the invalidation
 * tracker. createInvalidationTracker names the six tables whose changes observers are told about,
 * and clearAllTables empties them in one transaction. The DAO getters share double-checked locking
 * on this instance.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local;

import android.content.Context;

import app.data.dao.FavouriteDao;
import app.data.dao.FavouriteDao_Impl;
import app.data.dao.RingDao;
import app.data.dao.RingDao_Impl;
import app.data.dao.SongDao;
import app.data.dao.SongDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDb_Impl extends AppDb {
    /**
     * Created on the first getRingDao call and reused; volatile so the unlocked first check sees a
     * fully built object published by another thread.
     */
    public volatile RingDao_Impl ringDaoImpl;

    /**
     * Lazily built by getFavouriteDao under the same volatile double-checked scheme.
     */
    public volatile FavouriteDao_Impl favouriteDaoImpl;

    /**
     * Lazily built by getSongDao under the same volatile double-checked scheme.
     */
    public volatile SongDao_Impl songDaoImpl;

    /**
     * Called by Room when the database is built; the delegate callbacks run when the helper first
     * opens the file, not here.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version; a file at another version with no migration falls to the
        // destructive fallback set on the builder in AppDb.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Runs for a new file and again after dropAllTables in a destructive migration;
                // MediaData and FavouriteData take caller-supplied integer keys, while TagData and
                // FavouriteVo get AUTOINCREMENT keys.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MediaData` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `mediapath` TEXT NOT NULL, `imagepath` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteData` (`fid` INTEGER NOT NULL, PRIMARY KEY(`fid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TagData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediamapid` INTEGER NOT NULL, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
                // songs and Datum key rows by a TEXT id and leave the name and path or URL columns
                // nullable; only duration is NOT NULL besides the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `songs` (`id` TEXT NOT NULL, `name` TEXT, `path` TEXT, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Datum` (`id` TEXT NOT NULL, `name` TEXT, `ringurl` TEXT, `imageurl` TEXT, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteVo` (`id` TEXT NOT NULL, `fid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash, which RoomOpenHelper compares with the first
                // hash passed at the end of the delegate; if they differ, Room refuses to open the
                // database.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec78430e7194becbbd2af4c2da1635cd')");
            }

            // Used by a destructive migration before createAllTables; it drops only the six entity
            // tables and leaves room_master_table for createAllTables to overwrite with INSERT OR
            // REPLACE.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `MediaData`");
                db.execSQL("DROP TABLE IF EXISTS `FavouriteData`");
                db.execSQL("DROP TABLE IF EXISTS `TagData`");
                db.execSQL("DROP TABLE IF EXISTS `songs`");
                db.execSQL("DROP TABLE IF EXISTS `Datum`");
                db.execSQL("DROP TABLE IF EXISTS `FavouriteVo`");
                List list = AppDb_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List list = AppDb_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores the open handle for later queries, then sets up the invalidation tracker
                // on it before the registered onOpen callbacks run.
                AppDb_Impl.this.mDatabase = db;
                AppDb_Impl.this.internalInitInvalidationTracker(db);
                List list = AppDb_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before a migration; this schema declares no FTS
                // tables, so there are normally none to drop.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected shape of each table with what TableInfo.read finds in the
            // file, in the order the tables are declared, and returns on the first mismatch with
            // both descriptions; a false result makes RoomOpenHelper fail the open as a broken
            // migration.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap _columnsMediaData = new HashMap(6);
                // Column arguments are name, SQL type, not-null flag, primary-key position (0 when
                // not in the key, 1 for the first key column), default value and origin; here id
                // is the only key column.
                _columnsMediaData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaData.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaData.put("mediapath", new TableInfo.Column("mediapath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaData.put("imagepath", new TableInfo.Column("imagepath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaData.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets mean no foreign keys or indices are expected for this table.
                HashSet _foreignKeysMediaData = new HashSet(0);
                HashSet _indicesMediaData = new HashSet(0);
                TableInfo mediaDataExpected = new TableInfo("MediaData", _columnsMediaData, _foreignKeysMediaData, _indicesMediaData);
                TableInfo mediaDataFound = TableInfo.read(db, "MediaData");
                if (!mediaDataExpected.equals(mediaDataFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "MediaData(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData).\n Expected:\n" + mediaDataExpected + "\n Found:\n" + mediaDataFound);
                }
                HashMap _columnsFavouriteData = new HashMap(1);
                _columnsFavouriteData.put("fid", new TableInfo.Column("fid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet _foreignKeysFavouriteData = new HashSet(0);
                HashSet _indicesFavouriteData = new HashSet(0);
                TableInfo favouriteDataExpected = new TableInfo("FavouriteData", _columnsFavouriteData, _foreignKeysFavouriteData, _indicesFavouriteData);
                TableInfo favouriteDataFound = TableInfo.read(db, "FavouriteData");
                if (!favouriteDataExpected.equals(favouriteDataFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "FavouriteData(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData).\n Expected:\n" + favouriteDataExpected + "\n Found:\n" + favouriteDataFound);
                }
                HashMap _columnsTagData = new HashMap(5);
                _columnsTagData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagData.put("mediamapid", new TableInfo.Column("mediamapid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagData.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagData.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet _foreignKeysTagData = new HashSet(0);
                HashSet _indicesTagData = new HashSet(0);
                TableInfo tagDataExpected = new TableInfo("TagData", _columnsTagData, _foreignKeysTagData, _indicesTagData);
                TableInfo tagDataFound = TableInfo.read(db, "TagData");
                if (!tagDataExpected.equals(tagDataFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "TagData(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.TagData).\n Expected:\n" + tagDataExpected + "\n Found:\n" + tagDataFound);
                }
                HashMap _columnsSongs = new HashMap(4);
                _columnsSongs.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // name and path are expected nullable (false) to match the create statement, which
                // gives them no NOT NULL.
                _columnsSongs.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongs.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSongs.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet _foreignKeysSongs = new HashSet(0);
                HashSet _indicesSongs = new HashSet(0);
                TableInfo songsExpected = new TableInfo("songs", _columnsSongs, _foreignKeysSongs, _indicesSongs);
                TableInfo songsFound = TableInfo.read(db, "songs");
                if (!songsExpected.equals(songsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "songs(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum).\n Expected:\n" + songsExpected + "\n Found:\n" + songsFound);
                }
                HashMap _columnsDatum = new HashMap(5);
                _columnsDatum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDatum.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDatum.put("ringurl", new TableInfo.Column("ringurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDatum.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDatum.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet _foreignKeysDatum = new HashSet(0);
                HashSet _indicesDatum = new HashSet(0);
                TableInfo datumExpected = new TableInfo("Datum", _columnsDatum, _foreignKeysDatum, _indicesDatum);
                TableInfo datumFound = TableInfo.read(db, "Datum");
                if (!datumExpected.equals(datumFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Datum(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.Datum).\n Expected:\n" + datumExpected + "\n Found:\n" + datumFound);
                }
                HashMap _columnsFavouriteVo = new HashMap(2);
                // For FavouriteVo, id has key position 0 and fid position 1, because fid is the
                // only primary key even though it is declared after id.
                _columnsFavouriteVo.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavouriteVo.put("fid", new TableInfo.Column("fid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet _foreignKeysFavouriteVo = new HashSet(0);
                HashSet _indicesFavouriteVo = new HashSet(0);
                TableInfo favouriteVoExpected = new TableInfo("FavouriteVo", _columnsFavouriteVo, _foreignKeysFavouriteVo, _indicesFavouriteVo);
                TableInfo favouriteVoFound = TableInfo.read(db, "FavouriteVo");
                if (!favouriteVoExpected.equals(favouriteVoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "FavouriteVo(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.FavouriteVo).\n Expected:\n" + favouriteVoExpected + "\n Found:\n" + favouriteVoFound);
                }
                // All six tables matched, so the database may be opened.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ec78430e7194becbbd2af4c2da1635cd", "4c68f5746156536aa8127e91ca1ad5d5");
        Context context = configuration.context;
        // Passes the file name from the Room configuration and this helper as callback; the two
        // false flags are useNoBackupDirectory and allowDataLossOnRecovery.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, and the builder in AppDb adds no migrations either, so
        // version changes fall to the destructive fallback.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO is listed with an empty list, meaning none of them needs a type converter.
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(RingDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavouriteDao.class, Collections.emptyList());
        _typeConvertersMap.put(SongDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since deleting every row can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction: if any fails, endTransaction in finally rolls
            // back because setTransactionSuccessful was never reached.
            super.beginTransaction();
            // DELETE does not reset AUTOINCREMENT counters, so if the last FavouriteVo fid was 7,
            // the first insert after clearing gets 8, and TagData ids behave the same way.
            _db.execSQL("DELETE FROM `MediaData`");
            _db.execSQL("DELETE FROM `FavouriteData`");
            _db.execSQL("DELETE FROM `TagData`");
            _db.execSQL("DELETE FROM `songs`");
            _db.execSQL("DELETE FROM `Datum`");
            _db.execSQL("DELETE FROM `FavouriteVo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Observers and LiveData queries on these six tables are notified when writes through this
        // database change them; there are no views or FTS shadow tables, hence the empty maps.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MediaData", "FavouriteData", "TagData", "songs", "Datum", "FavouriteVo");
    }

    /**
     * Returns the cached DAO without locking when present; otherwise it locks this database,
     * creates the DAO only if it is still null, and returns the single instance, so concurrent
     * first callers all get the same object.
     */
    @Override
    public final FavouriteDao getFavouriteDao() {
        FavouriteDao_Impl favouriteDao_Impl;
        if (this.favouriteDaoImpl != null) {
            return this.favouriteDaoImpl;
        }
        synchronized (this) {
            if (this.favouriteDaoImpl == null) {
                this.favouriteDaoImpl = new FavouriteDao_Impl(this);
            }
            favouriteDao_Impl = this.favouriteDaoImpl;
        }
        return favouriteDao_Impl;
    }

    @Override
    public final RingDao getRingDao() {
        RingDao_Impl ringDao_Impl;
        // Same double-checked pattern as getFavouriteDao, here for RingDao_Impl.
        if (this.ringDaoImpl != null) {
            return this.ringDaoImpl;
        }
        synchronized (this) {
            if (this.ringDaoImpl == null) {
                this.ringDaoImpl = new RingDao_Impl(this);
            }
            ringDao_Impl = this.ringDaoImpl;
        }
        return ringDao_Impl;
    }

    @Override
    public final SongDao getSongDao() {
        SongDao_Impl songDao_Impl;
        // Same double-checked pattern, here for SongDao_Impl.
        if (this.songDaoImpl != null) {
            return this.songDaoImpl;
        }
        synchronized (this) {
            if (this.songDaoImpl == null) {
                this.songDaoImpl = new SongDao_Impl(this);
            }
            songDao_Impl = this.songDaoImpl;
        }
        return songDao_Impl;
    }
}
