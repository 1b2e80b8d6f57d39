package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

import w1.v_2;
import w1.x_2;

/**
 * Reads go through b8.b_2.h with a CancellationSignal; inserts, updates and clears go through
 * b8.b_2.i.
 */
public final class RingDao_Impl implements RingDao {
    public final v_2 database;

    public final TagInsertAdapter tagInsertAdapter;

    public final MediaInsertAdapter mediaInsertAdapter;

    public final MediaUpdateAdapter mediaUpdateAdapter;

    public final ClearMediaQuery clearMediaAdapter;

    public final ClearTagsQuery clearTagsAdapter;

    public RingDao_Impl(v_2 __db) {
        this.database = __db;
        w8.k_2.f(__db, "database");
        this.mediaInsertAdapter = new MediaInsertAdapter(__db);
        this.tagInsertAdapter = new TagInsertAdapter(__db);
        new DatumInsertAdapter(__db);
        this.mediaUpdateAdapter = new MediaUpdateAdapter(__db);
        this.clearMediaAdapter = new ClearMediaQuery(__db);
        this.clearTagsAdapter = new ClearTagsQuery(__db);
    }

    @Override
    public Object insertMediaList(final List list, final InsertListContinuation $completion) {
        final MediaListInsertCallable mediaListInsertCallable = new MediaListInsertCallable(this, list);
        return b8.b_2.i(this.database, mediaListInsertCallable, $completion);
    }

    @Override
    public Object updateMedia(final MediaData media, final o8.d_2<? super k8.l_2> $completion) {
        // The update matches on the media's id. If no row has that id, nothing changes and no
        // error is raised.
        return b8.b_2.i(this.database, new Callable<k8.l_2>() {
            @Override
            public k8.l_2 call() {
                RingDao_Impl.this.database.c();
                try {
                    final a2.g_2 _stmt = RingDao_Impl.this.mediaUpdateAdapter.a();
                    try {
                        // The inner finally hands the statement back before n() and j() run.
                        RingDao_Impl.this.mediaUpdateAdapter.d(_stmt, media);
                        _stmt.v();
                    } finally {
                        RingDao_Impl.this.mediaUpdateAdapter.c(_stmt);
                    }
                    RingDao_Impl.this.database.n();
                    final k8.l_2 INSTANCE = k8.l_2.a;
                    return INSTANCE;
                } finally {
                    RingDao_Impl.this.database.j();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearMedia(final ClearTableContinuation $completion) {
        final ClearMediaCallable clearMediaCallable = new ClearMediaCallable(this);
        return b8.b_2.i(this.database, clearMediaCallable, $completion);
    }

    @Override
    public Object getMediaById(final int id, final o8.d_2<? super MediaData> $completion) {
        // IN with one parameter works like equality. If several rows match, only the first is
        // used.
        final x_2 _statement = x_2.i(1, "SELECT * FROM MediaData WHERE id IN (?)");
        final int argIndex1 = 1;
        _statement.R(argIndex1, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final Callable<MediaData> _tmp = new Callable<MediaData>() {
            @Override
            public MediaData call() {
                final Cursor _cursor = y1.b_2.b(RingDao_Impl.this.database, _statement);
                try {
                    final int _cursorIndexOfId = y1.a_2.a(_cursor, "id");
                    final int _cursorIndexOfName = y1.a_2.a(_cursor, "name");
                    final int _cursorIndexOfDuration = y1.a_2.a(_cursor, "duration");
                    final int _cursorIndexOfMediapath = y1.a_2.a(_cursor, "mediapath");
                    final int _cursorIndexOfImagepath = y1.a_2.a(_cursor, "imagepath");
                    final int _cursorIndexOfRank = y1.a_2.a(_cursor, "rank");
                    // Returns null when no row has this id.
                    if (_cursor.moveToFirst()) {
                        return new MediaData(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getInt(_cursorIndexOfDuration), _cursor.getString(_cursorIndexOfMediapath), _cursor.getString(_cursorIndexOfImagepath), _cursor.getLong(_cursorIndexOfRank));
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.j();
                }
            }
        };
        return b8.b_2.h(this.database, _cancellationSignal, _tmp, $completion);
    }

    @Override
    public Serializable getShuffledImages(final ShuffledImagesContinuation $completion) {
        // The logic lives in RingDao.DefaultImpls, which is called with this dao.
        return RingDao.DefaultImpls.getShuffledImages(this, $completion);
    }

    @Override
    public Object getMediaByTags(final List tags, final MediaListContinuation $completion) {
        // Builds the tag query. For example, tags ["a","b"] give n=2, with "a" bound at 1 and "b"
        // at 2.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT * FROM MediaData WHERE id IN (SELECT mediamapid AS id FROM TagData WHERE name IN (");
        final int n = tags.size();
        b5.c_2.f(n, stringBuilder);
        final String query = stringBuilder.append(")) ORDER BY rank DESC").toString();
        // The statement is created for n arguments, so the SQL built above must hold exactly n
        // parameters.
        final x_2 _statement = x_2.i(n, query);
        int argIndex = 1;
        // This is an unchecked cast: a non-String element throws ClassCastException inside this
        // loop.
        for (final String _item : (List<String>) tags) {
            _statement.p(argIndex, _item);
            ++argIndex;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b8.b_2.h(this.database, _cancellationSignal, new MediaByTagsQuery(this, _statement), $completion);
    }

    @Override
    public Object getTopImagePaths(final GetShuffledImagesContinuation $completion) {
        // Returns at most 8 distinct image paths, highest rank first.
        final String sql = "SELECT distinct imagepath FROM MediaData ORDER BY rank DESC LIMIT 8";
        final x_2 _statement = x_2.i(0, sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b8.b_2.h(this.database, _cancellationSignal, new TopImagePathsQuery(this, _statement), $completion);
    }

    @Override
    public Object clearTags(final ClearTableContinuation $completion) {
        final ClearTagsCallable clearTagsCallable = new ClearTagsCallable(this);
        return b8.b_2.i(this.database, clearTagsCallable, $completion);
    }

    @Override
    public Object getImagePaths(final GetShuffledImagesContinuation $completion) {
        // Same as getTopImagePaths but without the limit of 8.
        final String sql = "SELECT distinct imagepath FROM MediaData ORDER BY rank DESC";
        final x_2 _statement = x_2.i(0, sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b8.b_2.h(this.database, _cancellationSignal, new ImagePathsQuery(this, _statement), $completion);
    }

    @Override
    public Object getAllMedia(final MediaListContinuation $completion) {
        // Returns every MediaData row, highest rank first.
        final String sql = "SELECT * FROM MediaData ORDER BY rank DESC";
        final x_2 _statement = x_2.i(0, sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b8.b_2.h(this.database, _cancellationSignal, new MediaListQuery(this, _statement), $completion);
    }

    @Override
    public Object insertTags(final List tag, final InsertListContinuation $completion) {
        final TagListInsertCallable tagListInsertCallable = new TagListInsertCallable(this, tag);
        return b8.b_2.i(this.database, tagListInsertCallable, $completion);
    }
}
