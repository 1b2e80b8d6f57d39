/*
 * Declares the Room database, its three DAO accessors and a provider that builds one shared
 * instance on demand. getDatabase returns the volatile instance field when it is set, and
 * otherwise builds the database under a lock from the application context of App.instance and
 * stores the result.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local;

import android.content.Context;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application.App;

import app.data.dao.FavouriteDao;
import app.data.dao.RingDao;
import app.data.dao.SongDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDb extends RoomDatabase {
    public static volatile AppDb instance;
    public static final DatabaseProvider provider = new DatabaseProvider();

    public abstract FavouriteDao getFavouriteDao();

    public abstract RingDao getRingDao();

    public abstract SongDao getSongDao();

    public static final class DatabaseProvider {
        // Builds the database once from the application context; null while the app is not created yet.
        public final AppDb getDatabase() {
            AppDb appDatabase = instance;
            if (appDatabase == null) {
                synchronized (this) {
                    Context context = App.instance;
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        RoomDatabase.Builder<AppDb> builder = Room.databaseBuilder(applicationContext, AppDb.class, "app_database");
                        // On a schema version change with no migration, Room drops and recreates
                        // every table, losing the stored rows.
                        builder.fallbackToDestructiveMigration();
                        appDatabase = builder.build();
                    } else {
                        appDatabase = null;
                    }
                    // A null result is stored as well, so a later call tries again.
                    instance = appDatabase;
                }
            }
            return appDatabase;
        }
    }
}
