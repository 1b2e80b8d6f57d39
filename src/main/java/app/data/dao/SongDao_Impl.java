/*
 * Maps SongDatum to the songs table through Room. insert binds each song into one reused statement
 * inside a transaction, and getAll selects every row and builds a SongDatum per row by column
 * name. Both return through CoroutinesRoom.execute, so they suspend and must be called from a
 * coroutine.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Chalisa songs in table songs. Inserts replace rows with the same id, so a list saved again
 * updates the stored one.
 */
public final class SongDao_Impl implements SongDao {
    public final RoomDatabase database;

    /**
     * One adapter serves every insert call; its createQuery and bind together define the row
     * layout, so both must change along with the songs columns.
     */
    public final EntityInsertionAdapter<SongDatum> songInsertAdapter;

    public SongDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.songInsertAdapter = new EntityInsertionAdapter<SongDatum>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `songs` (`id`,`name`,`path`,`duration`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SongDatum value) {
                // Indices 1 to 4 follow the column list in createQuery: id, name, path, duration.
                stmt.bindString(1, value.songId);
                // A null name or path is stored as SQL NULL, and getAll reads it back as null.
                if (value.songName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.songName);
                }
                if (value.songPath == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.songPath);
                }
                stmt.bindLong(4, value.duration);
            }
        };
    }

    @Override
    public Object getAll(final Continuation<? super List<SongDatum>> $completion) {
        // There are no bind arguments, hence 0; the pooled statement must be released once the
        // read is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM songs", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false: the read runs without a transaction.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<SongDatum>>() {
            @Override
            public List<SongDatum> call() {
                final Cursor _cursor = DBUtil.query(SongDao_Impl.this.database, _statement, false, null);
                try {
                    // Indices are found by name once, so the row loop does not depend on the
                    // table's column order; a missing column fails here, before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    // Sized to the row count; an empty table gives an empty list, never null.
                    final ArrayList<SongDatum> _result = new ArrayList<SongDatum>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SongDatum _item = new SongDatum();
                        _item.songId = _cursor.getString(_cursorIndexOfId);
                        _item.songName = _cursor.getString(_cursorIndexOfName);
                        _item.songPath = _cursor.getString(_cursorIndexOfPath);
                        _item.duration = _cursor.getInt(_cursorIndexOfDuration);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final List<SongDatum> list, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // All rows share one transaction: endTransaction commits only if
                // setTransactionSuccessful was reached, so if the third of three songs fails none
                // of the three stay, and an empty list commits nothing.
                SongDao_Impl.this.database.beginTransaction();
                try {
                    SongDao_Impl.this.songInsertAdapter.insert(list);
                    SongDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SongDao_Impl.this.database.endTransaction();
                }
            }
        }, $completion);
    }
}
