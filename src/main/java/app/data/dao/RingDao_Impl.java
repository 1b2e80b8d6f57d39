/*
 * Implements the media and tag DAO on a Room database. Each method hands a callable to
 * CoroutinesRoom.execute: reads pass false with a fresh CancellationSignal, while writes pass true
 * and open their own transaction. Read callables close their cursor and release their statement
 * when they finish, and the clear and insert callables reach the shared adapters and statements
 * through this object's public fields. getShuffledImages is the one method that delegates to
 * RingDao.DefaultImpls instead of running a query.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.TagData;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Reads go through CoroutinesRoom.execute with a CancellationSignal; inserts, updates and clears go
 * through it in a transaction.
 */
public final class RingDao_Impl implements RingDao {
    /**
     * This is the database read by every callable in this package that is handed this DAO.
     */
    public final RoomDatabase database;

    /**
     * Writes TagData rows; nullif in its SQL turns an id of 0 into NULL.
     */
    public final TagInsertAdapter tagInsertAdapter;

    public final MediaInsertAdapter mediaInsertAdapter;

    public final MediaUpdateAdapter mediaUpdateAdapter;

    /**
     * The shared delete statements for MediaData and TagData are used by ClearMediaCallable and
     * ClearTagsCallable.
     */
    public final ClearMediaQuery clearMediaStatement;

    public final ClearTagsQuery clearTagsStatement;

    public RingDao_Impl(RoomDatabase __db) {
        this.database = __db;
        // checkNotNullParameter throws on null, so a null database stops construction before any
        // adapter exists.
        Intrinsics.checkNotNullParameter(__db, "database");
        this.mediaInsertAdapter = new MediaInsertAdapter(__db);
        this.tagInsertAdapter = new TagInsertAdapter(__db);
        new DatumInsertAdapter(__db);
        this.mediaUpdateAdapter = new MediaUpdateAdapter(__db);
        this.clearMediaStatement = new ClearMediaQuery(__db);
        this.clearTagsStatement = new ClearTagsQuery(__db);
    }

    @Override
    public Object insertMediaList(final List<MediaData> list, final Continuation<? super Unit> $completion) {
        final MediaListInsertCallable mediaListInsertCallable = new MediaListInsertCallable(this, list);
        // true is the inTransaction flag. MediaListInsertCallable writes the whole list in one
        // transaction, so the list is committed all at once or not at all.
        return CoroutinesRoom.execute(this.database, true, mediaListInsertCallable, $completion);
    }

    @Override
    public Object updateMedia(final MediaData media, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RingDao_Impl.this.database.beginTransaction();
                try {
                    final SupportSQLiteStatement _stmt = RingDao_Impl.this.mediaUpdateAdapter.acquire();
                    try {
                        // The inner finally hands the statement back before setTransactionSuccessful() and endTransaction() run.
                        RingDao_Impl.this.mediaUpdateAdapter.bind(_stmt, media);
                        // A constraint conflict throws because of OR ABORT, which skips
                        // setTransactionSuccessful() and rolls back. If no row has the id, no row
                        // changes and the call still succeeds.
                        _stmt.executeUpdateDelete();
                    } finally {
                        RingDao_Impl.this.mediaUpdateAdapter.release(_stmt);
                    }
                    RingDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RingDao_Impl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearMedia(final Continuation<? super Unit> $completion) {
        final ClearMediaCallable clearMediaCallable = new ClearMediaCallable(this);
        // Deletes every MediaData row in a transaction; see ClearMediaCallable.
        return CoroutinesRoom.execute(this.database, true, clearMediaCallable, $completion);
    }

    @Override
    public Object getMediaById(final int id, final Continuation<? super MediaData> $completion) {
        // IN (?) with a single value acts as id = ?.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MediaData WHERE id IN (?)", 1);
        final int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final Callable<MediaData> _tmp = new Callable<MediaData>() {
            @Override
            public MediaData call() {
                final Cursor _cursor = DBUtil.query(RingDao_Impl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfMediapath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediapath");
                    final int _cursorIndexOfImagepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    // Only the first row is read. If no row has the id, the result is null.
                    if (_cursor.moveToFirst()) {
                        return new MediaData(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfDuration), _cursor.getString(_cursorIndexOfMediapath), _cursor.getString(_cursorIndexOfImagepath), _cursor.getLong(_cursorIndexOfRank));
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, _tmp, $completion);
    }

    @Override
    public Object getShuffledImages(final Continuation<? super List<String>> $completion) {
        // The default implementation in RingDao receives this DAO as its receiver.
        return RingDao.DefaultImpls.getShuffledImages(this, $completion);
    }

    @Override
    public Object getMediaByTags(final List<String> tags, final Continuation<? super List<MediaData>> $completion) {
        final StringBuilder stringBuilder = new StringBuilder();
        // One placeholder is added for each tag, so the SQL text depends on the size of the list.
        // Example: tags [a, b] produce ... name IN (?,?)) ORDER BY rank DESC, with a bound at 1
        // and b at 2.
        stringBuilder.append("SELECT * FROM MediaData WHERE id IN (SELECT mediamapid AS id FROM TagData WHERE name IN (");
        final int n = tags.size();
        StringUtil.appendPlaceholders(stringBuilder, n);
        final String query = stringBuilder.append(")) ORDER BY rank DESC").toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, n);
        int argIndex = 1;
        // argIndex starts at 1 because SQLite parameters are 1-based, and it follows the order of
        // the placeholders.
        for (final String _item : tags) {
            _statement.bindString(argIndex, _item);
            ++argIndex;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new MediaByTagsQuery(this, _statement), $completion);
    }

    @Override
    public Object getTopImagePaths(final Continuation<? super List<String>> $completion) {
        // distinct removes repeated paths before LIMIT 8 caps the result at eight.
        final String sql = "SELECT distinct imagepath FROM MediaData ORDER BY rank DESC LIMIT 8";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new TopImagePathsQuery(this, _statement), $completion);
    }

    @Override
    public Object clearTags(final Continuation<? super Unit> $completion) {
        final ClearTagsCallable clearTagsCallable = new ClearTagsCallable(this);
        // Deletes every TagData row in a transaction; see ClearTagsCallable.
        return CoroutinesRoom.execute(this.database, true, clearTagsCallable, $completion);
    }

    @Override
    public Object getImagePaths(final Continuation<? super List<String>> $completion) {
        // This query is the same as in getTopImagePaths, but without the limit of eight.
        final String sql = "SELECT distinct imagepath FROM MediaData ORDER BY rank DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new ImagePathsQuery(this, _statement), $completion);
    }

    @Override
    public Object getAllMedia(final Continuation<? super List<MediaData>> $completion) {
        // Returns every MediaData row, highest rank first; rows with equal ranks come back in no
        // fixed order.
        final String sql = "SELECT * FROM MediaData ORDER BY rank DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new MediaListQuery(this, _statement), $completion);
    }

    @Override
    public Object insertTags(final List<TagData> tag, final Continuation<? super Unit> $completion) {
        final TagListInsertCallable tagListInsertCallable = new TagListInsertCallable(this, tag);
        // true is the inTransaction flag; TagListInsertCallable performs the write.
        return CoroutinesRoom.execute(this.database, true, tagListInsertCallable, $completion);
    }
}
