package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local;

import android.content.Context;

import app.data.dao.FavouriteDao;
import app.data.dao.FavouriteDao_Impl;
import app.data.dao.RingDao;
import app.data.dao.RingDao_Impl;
import app.data.dao.TagDao;
import app.data.dao.TagDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import w1.f_2;
import w1.n_2;
import w1.v_2;
import w1.w_2;

/**
 * Concrete AppDb over six tables; each DAO implementation is created on first request and then
 * reused for this database.
 */
public final class AppDb_Impl extends AppDb {
    /**
     * Volatile so the unlocked first read in each getter sees only a fully built object.
     */
    public volatile RingDao_Impl mediaDaoImpl;

    public volatile FavouriteDao_Impl favouriteDaoImpl;

    public volatile TagDao_Impl tagDaoImpl;

    @Override
    public final a2.d_2 e(f_2 configuration) {
        w_2 openHelper = new w_2(configuration, new w_2.a_2(2) {
            @Override
            public final void a(b2.c_2 db) {
                // IF NOT EXISTS lets these statements run on a file that already holds the tables
                // without failing.
                db.n("CREATE TABLE IF NOT EXISTS `MediaData` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `mediapath` TEXT NOT NULL, `imagepath` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.n("CREATE TABLE IF NOT EXISTS `FavouriteData` (`fid` INTEGER NOT NULL, PRIMARY KEY(`fid`))");
                // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows
                // are deleted.
                db.n("CREATE TABLE IF NOT EXISTS `TagData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediamapid` INTEGER NOT NULL, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
                // songs and Datum key on TEXT ids and leave names and paths nullable; the checks
                // below expect exactly this.
                db.n("CREATE TABLE IF NOT EXISTS `songs` (`id` TEXT NOT NULL, `name` TEXT, `path` TEXT, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.n("CREATE TABLE IF NOT EXISTS `Datum` (`id` TEXT NOT NULL, `name` TEXT, `ringurl` TEXT, `imageurl` TEXT, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // fid, not id, is the key, and no index makes id unique, so one id can be stored
                // in several rows.
                db.n("CREATE TABLE IF NOT EXISTS `FavouriteVo` (`id` TEXT NOT NULL, `fid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps a single row; the hash must equal
                // the first string passed after the callback below.
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec78430e7194becbbd2af4c2da1635cd')");
            }

            @Override
            public final void b(b2.c_2 db) {
                // Drops all six tables but leaves room_master_table in place.
                db.n("DROP TABLE IF EXISTS `MediaData`");
                db.n("DROP TABLE IF EXISTS `FavouriteData`");
                db.n("DROP TABLE IF EXISTS `TagData`");
                db.n("DROP TABLE IF EXISTS `songs`");
                db.n("DROP TABLE IF EXISTS `Datum`");
                db.n("DROP TABLE IF EXISTS `FavouriteVo`");
                List list = AppDb_Impl.this.g;
                if (list != null) {
                    for (v_2.b_2 callback : (List<v_2.b_2>) list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void c(b2.c_2 db) {
                List list = AppDb_Impl.this.g;
                if (list != null) {
                    for (v_2.b_2 callback : (List<v_2.b_2>) list) {
                        callback.getClass();
                    }
                }
            }

            @Override
            public final void d(b2.c_2 db) {
                AppDb_Impl.this.a = db;
                AppDb_Impl.this.k(db);
                List list = AppDb_Impl.this.g;
                if (list != null) {
                    for (v_2.b_2 callback : (List<v_2.b_2>) list) {
                        // Unlike the other hooks, this one passes db on to every listed callback.
                        callback.a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(b2.c_2 db) {
                y1.b_2.a(db);
            }

            // Compares each table's expected layout with the one read from the file, stopping at
            // the first mismatch; success only when all six agree.
            @Override
            public final w_2.b_2 g(b2.c_2 db) {
                HashMap hashMap = new HashMap(6);
                // Entries must mirror the CREATE statement column for column; throughout this
                // method the first number is 1 only on key columns and the final flag is false
                // only on columns lacking NOT NULL.
                hashMap.put("id", new y1.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap.put("name", new y1.c_2.a_2(0, 1, "name", "TEXT", null, true));
                hashMap.put("duration", new y1.c_2.a_2(0, 1, "duration", "INTEGER", null, true));
                hashMap.put("mediapath", new y1.c_2.a_2(0, 1, "mediapath", "TEXT", null, true));
                hashMap.put("imagepath", new y1.c_2.a_2(0, 1, "imagepath", "TEXT", null, true));
                hashMap.put("rank", new y1.c_2.a_2(0, 1, "rank", "INTEGER", null, true));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                y1.c_2 mediaDataExpected = new y1.c_2("MediaData", hashMap, hashSet, hashSet2);
                y1.c_2 mediaDataFound = y1.c_2.a(db, "MediaData");
                if (!mediaDataExpected.equals(mediaDataFound)) {
                    // The message names the table, the model class and both layouts, so a failure
                    // shows what differs.
                    return new w_2.b_2("MediaData(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData).\n Expected:\n" + mediaDataExpected + "\n Found:\n" + mediaDataFound, false);
                }
                HashMap hashMap2 = new HashMap(1);
                hashMap2.put("fid", new y1.c_2.a_2(1, 1, "fid", "INTEGER", null, true));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                y1.c_2 favouriteDataExpected = new y1.c_2("FavouriteData", hashMap2, hashSet3, hashSet4);
                y1.c_2 favouriteDataFound = y1.c_2.a(db, "FavouriteData");
                if (!favouriteDataExpected.equals(favouriteDataFound)) {
                    return new w_2.b_2("FavouriteData(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData).\n Expected:\n" + favouriteDataExpected + "\n Found:\n" + favouriteDataFound, false);
                }
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("id", new y1.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap3.put("mediamapid", new y1.c_2.a_2(0, 1, "mediamapid", "INTEGER", null, true));
                hashMap3.put("name", new y1.c_2.a_2(0, 1, "name", "TEXT", null, true));
                hashMap3.put("sequence", new y1.c_2.a_2(0, 1, "sequence", "INTEGER", null, true));
                hashMap3.put("isSelected", new y1.c_2.a_2(0, 1, "isSelected", "INTEGER", null, true));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                y1.c_2 tagDataExpected = new y1.c_2("TagData", hashMap3, hashSet5, hashSet6);
                y1.c_2 tagDataFound = y1.c_2.a(db, "TagData");
                if (!tagDataExpected.equals(tagDataFound)) {
                    return new w_2.b_2("TagData(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.TagData).\n Expected:\n" + tagDataExpected + "\n Found:\n" + tagDataFound, false);
                }
                HashMap hashMap4 = new HashMap(4);
                hashMap4.put("id", new y1.c_2.a_2(1, 1, "id", "TEXT", null, true));
                // false here matches the nullable name and path columns in the CREATE statement.
                hashMap4.put("name", new y1.c_2.a_2(0, 1, "name", "TEXT", null, false));
                hashMap4.put("path", new y1.c_2.a_2(0, 1, "path", "TEXT", null, false));
                hashMap4.put("duration", new y1.c_2.a_2(0, 1, "duration", "INTEGER", null, true));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                y1.c_2 songsExpected = new y1.c_2("songs", hashMap4, hashSet7, hashSet8);
                y1.c_2 songsFound = y1.c_2.a(db, "songs");
                if (!songsExpected.equals(songsFound)) {
                    return new w_2.b_2("songs(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum).\n Expected:\n" + songsExpected + "\n Found:\n" + songsFound, false);
                }
                HashMap hashMap5 = new HashMap(5);
                hashMap5.put("id", new y1.c_2.a_2(1, 1, "id", "TEXT", null, true));
                hashMap5.put("name", new y1.c_2.a_2(0, 1, "name", "TEXT", null, false));
                hashMap5.put("ringurl", new y1.c_2.a_2(0, 1, "ringurl", "TEXT", null, false));
                hashMap5.put("imageurl", new y1.c_2.a_2(0, 1, "imageurl", "TEXT", null, false));
                hashMap5.put("duration", new y1.c_2.a_2(0, 1, "duration", "INTEGER", null, true));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                y1.c_2 datumExpected = new y1.c_2("Datum", hashMap5, hashSet9, hashSet10);
                y1.c_2 datumFound = y1.c_2.a(db, "Datum");
                if (!datumExpected.equals(datumFound)) {
                    return new w_2.b_2("Datum(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.Datum).\n Expected:\n" + datumExpected + "\n Found:\n" + datumFound, false);
                }
                HashMap hashMap6 = new HashMap(2);
                // id gets 0 and fid gets 1 because fid is this table's key.
                hashMap6.put("id", new y1.c_2.a_2(0, 1, "id", "TEXT", null, true));
                hashMap6.put("fid", new y1.c_2.a_2(1, 1, "fid", "INTEGER", null, true));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                y1.c_2 favouriteVoExpected = new y1.c_2("FavouriteVo", hashMap6, hashSet11, hashSet12);
                y1.c_2 favouriteVoFound = y1.c_2.a(db, "FavouriteVo");
                if (!favouriteVoExpected.equals(favouriteVoFound)) {
                    return new w_2.b_2("FavouriteVo(app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.FavouriteVo).\n Expected:\n" + favouriteVoExpected + "\n Found:\n" + favouriteVoFound, false);
                }
                // Reached only when all six tables matched.
                return new w_2.b_2(null, true);
            }
        }, "ec78430e7194becbbd2af4c2da1635cd", "4c68f5746156536aa8127e91ca1ad5d5");
        Context context = configuration.a;
        a2.d_2.b_2 helperConfiguration = new a2.d_2.b_2(context, configuration.b, openHelper, false);
        return configuration.c.a(helperConfiguration);
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(RingDao.class, Collections.emptyList());
        hashMap.put(FavouriteDao.class, Collections.emptyList());
        hashMap.put(TagDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final n_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Lists the same six tables that are created, dropped and checked above.
        return new n_2(this, hashMap, hashMap2, "MediaData", "FavouriteData", "TagData", "songs", "Datum", "FavouriteVo");
    }

    @Override
    public final FavouriteDao getMediaDao() {
        FavouriteDao_Impl favouriteDao_Impl;
        // Unlocked fast path; the second check under the lock ensures at most one
        // FavouriteDao_Impl per database when threads race.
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
    public final RingDao getFavouriteDao() {
        RingDao_Impl mediaDao_Impl;
        // Same double-checked pattern as getMediaDao, here for RingDao_Impl.
        if (this.mediaDaoImpl != null) {
            return this.mediaDaoImpl;
        }
        synchronized (this) {
            if (this.mediaDaoImpl == null) {
                this.mediaDaoImpl = new RingDao_Impl(this);
            }
            mediaDao_Impl = this.mediaDaoImpl;
        }
        return mediaDao_Impl;
    }

    @Override
    public final TagDao getTagDao() {
        TagDao_Impl tagDao_Impl;
        // Same double-checked pattern, here for TagDao_Impl.
        if (this.tagDaoImpl != null) {
            return this.tagDaoImpl;
        }
        synchronized (this) {
            if (this.tagDaoImpl == null) {
                this.tagDaoImpl = new TagDao_Impl(this);
            }
            tagDao_Impl = this.tagDaoImpl;
        }
        return tagDao_Impl;
    }
}
