/*
 * Tests three small helpers on their own: the bounds and last-in-first-out order of ObjectPool,
 * how GlideModuleLoader builds modules by class name and which exceptions it throws on failure,
 * and the looper and asynchronous flag of the handler returned by createHandler.
 */
package util.mainthread;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import app.glideloader.GlideModuleLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import pool.ObjectPool;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryCopiesTest {
    /**
     * Public and static with empty callbacks, so it can be named by its binary name
     * (LibraryCopiesTest$Module) and built without an outer instance.
     */
    public static class Module implements GlideModule {
        @Override
        public void applyOptions(Context context, GlideBuilder builder) {
        }

        @Override
        public void registerComponents(Context context, Glide glide, Registry registry) {
        }
    }

    /**
     * The constructor always throws, so a reflective build fails inside the constructor; the test
     * expects that as an InvocationTargetException cause.
     */
    public static class FailingModule extends Module {
        public FailingModule() {
            throw new IllegalStateException("no");
        }
    }

    @Test
    public void objectPoolHandsBackTheLastReleased() {
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0));
        ObjectPool pool = new ObjectPool(2);
        assertNull(pool.acquire());
        Object a = new Object();
        Object b = new Object();
        assertTrue(pool.release(a));
        assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(new Object()));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void glideModuleLoaderCreatesModulesByName() {
        assertTrue(GlideModuleLoader.load(Module.class.getName()) instanceof Module);
        assertThrows(IllegalArgumentException.class, () -> GlideModuleLoader.load("no.such.Module"));
        // java.lang.Object loads as a class but is not a GlideModule, so this covers a wrong type
        // rather than a missing class.
        assertTrue(assertThrows(RuntimeException.class, () -> GlideModuleLoader.load("java.lang.Object")).getMessage().startsWith("Expected instanceof GlideModule"));
        assertTrue(assertThrows(RuntimeException.class, () -> GlideModuleLoader.load(FailingModule.class.getName())).getCause() instanceof InvocationTargetException);
    }

    @Test
    public void createsAnAsynchronousHandlerOnTheGivenLooper() {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        Handler handler = MainThreadHandlerKt.createHandler(thread.getLooper());
        assertSame(thread.getLooper(), handler.getLooper());
        // The private field is read by reflection; true means the handler's messages skip
        // synchronization barriers.
        assertTrue((Boolean) ReflectionHelpers.getField(handler, "mAsynchronous"));
        // Stops the worker thread so it does not outlive the test.
        thread.quit();
    }
}
