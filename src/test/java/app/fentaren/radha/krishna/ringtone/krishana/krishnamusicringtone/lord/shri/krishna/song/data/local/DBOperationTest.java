/*
 * Exercises ring, tag, favourite and song storage against the Robolectric database, calling each
 * Kotlin suspend function from Java through runBlocking. Small builders make rings with a chosen
 * rank and image, tags from a ring ID and a name, and songs. The ids and rings helpers reduce
 * results to lists of ring IDs so that orders can be compared directly. Every test starts from a
 * fresh database because the After hook closes and drops the shared AppDb instance.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.data.dao.FavouriteDao;
import app.data.dao.SongDao;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.TagData;
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The database as App.onCreate opens it, used through DBOperation and the DAOs. */
@RunWith(RobolectricTestRunner.class)
public class DBOperationTest {
    static final DBOperation OPS = DBOperation.INSTANCE;

    /** Runs one suspend call to its end. */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    static MediaData ring(int id, long rank, String image) {
        return new MediaData(id, "ring" + id, 30, "m" + id + ".mp3", image, rank);
    }

    static MediaData ring(int id, long rank) {
        return ring(id, rank, "img" + id);
    }

    static TagData tag(int ringId, String name) {
        return new TagData(0, ringId, name, 1, false);
    }

    static List<Integer> ids(List<MediaData> list) {
        List<Integer> ids = new ArrayList<>();
        for (MediaData m : list) ids.add(m.getId());
        return ids;
    }

    /**
     * With no tags every ring is returned, as the first assertion of each test shows; the varargs
     * are wrapped in a new ArrayList before being passed to getRings.
     */
    static List<Integer> rings(String... tags) throws InterruptedException {
        return ids(run((s, c) -> OPS.getRings(new ArrayList<>(asList(tags)), c)));
    }

    static void save(List<MediaData> rings, List<TagData> tags) throws InterruptedException {
        run((s, c) -> OPS.saveRings(rings, tags, c));
    }

    @After
    public void closeDb() {
        // Closing and nulling the singleton makes the next test open a new database; the null
        // check covers a test that never opened one.
        if (AppDb.instance != null) AppDb.instance.close();
        AppDb.instance = null;
    }

    @Test
    public void saveRingsReplacesStoredRingsAndTags() throws Exception {
        save(asList(ring(1, 5), ring(2, 6)), asList(tag(1, "old")));
        // The second save is expected to drop rings 1 and 2 and the tag old, rather than adding to
        // them.
        save(asList(ring(3, 1)), asList(tag(3, "new")));
        assertEquals(asList(3), rings());
        assertEquals(asList(), rings("old"));
        assertEquals(asList(3), rings("new"));
    }

    @Test
    public void getRingsReturnsAllByRankOrOnlyThoseTagged() throws Exception {
        save(asList(ring(1, 2), ring(2, 9), ring(3, 5), ring(4, 7)),
                asList(tag(1, "a"), tag(3, "a"), tag(3, "b"), tag(4, "c")));
        // Ranks 9, 7, 5 and 2 give the order 2, 4, 3, 1, highest rank first. Asking for a or b
        // returns ring 3 only once, though it carries both tags, and then ring 1.
        assertEquals(asList(2, 4, 3, 1), rings());
        assertEquals(asList(3, 1), rings("a", "b"));
        assertEquals(asList(4), rings("c"));
    }

    @Test
    public void getImagesReturnsDistinctPathsByRank() throws Exception {
        save(asList(ring(1, 1, "x"), ring(2, 8, "y"), ring(3, 5, "x")), Collections.emptyList());
        // Rings 1 and 3 share image x; y has rank 8 against x's best rank of 5, so y comes first
        // and x appears only once.
        assertEquals(asList("y", "x"), run((s, c) -> OPS.getImages(c)));
    }

    @Test
    public void favouritesAreFoundAddedAndRemoved() throws Exception {
        save(asList(ring(1, 1), ring(2, 2)), Collections.emptyList());
        FavouriteDao dao = AppDb.provider.getDatabase().getFavouriteDao();
        // findFavouriteId returns null for a ring that is not a favourite and the ring's own ID
        // once it is one.
        assertNull(run((s, c) -> dao.findFavouriteId(2, c)));
        run((s, c) -> dao.insertFavourite(new FavouriteData(2), c));
        assertEquals((Integer) 2, run((s, c) -> dao.findFavouriteId(2, c)));
        assertEquals(asList(2), ids(run((s, c) -> OPS.getFavourites(c))));
        run((s, c) -> dao.deleteFavourite(new FavouriteData(2), c));
        assertNull(run((s, c) -> dao.findFavouriteId(2, c)));
        assertEquals(asList(), ids(run((s, c) -> OPS.getFavourites(c))));
    }

    static SongDatum song(String id, String name) {
        SongDatum song = new SongDatum();
        song.songId = id;
        song.songName = name;
        song.songPath = "p" + id;
        song.duration = 3;
        return song;
    }

    @Test
    public void songDaoStoresSongsReplacingSameId() throws Exception {
        SongDao dao = AppDb.provider.getDatabase().getSongDao();
        run((s, c) -> dao.insert(asList(song("1", "a"), song("2", null)), c));
        // Song 1 is inserted a second time; the second insert replaces the first row instead of
        // failing or adding a duplicate, and song 2's null name survives the round trip.
        run((s, c) -> dao.insert(asList(song("1", "b")), c));
        List<SongDatum> songs = run((s, c) -> dao.getAll(c));
        // getAll's order is not asserted on, so the list is sorted by songId before indexing.
        songs.sort((a, b) -> a.songId.compareTo(b.songId));
        assertEquals(2, songs.size());
        assertEquals("b", songs.get(0).songName);
        assertNull(songs.get(1).songName);
        assertEquals("p2", songs.get(1).songPath);
        assertEquals(3, songs.get(0).duration);
    }
}
