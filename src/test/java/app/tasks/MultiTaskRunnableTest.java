/*
 * Robolectric tests for the scheduling and emoji paths that run through MultiTaskRunnable.
 * Scheduling uses a direct executor, so each schedule call has run before the asserts, which read
 * the scheduler's stored events and the callback's error. The emoji test waits on a latch for
 * either callback, then checks the failure message and that the worker thread has ended.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.EmojiLoader;
import core.EventContext;
import core.PendingEvent;
import loading.LoadCallback;
import scheduling.EventScheduler;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskRunnableTest {
    private final EventScheduler scheduler = new EventScheduler(Runnable::run);
    private final List<PendingEvent> stored = scheduler.lockRunner.events;
    /**
     * Starts non-null, so assertNull passes only if the callback actually ran with null.
     */
    private Exception outcome = new Exception("no callback");

    @Test
    public void remoteEventIsStoredDecorated() {
        scheduler.schedule(new EventContext("remote"), new PendingEvent(Map.of("name", "open")), e -> outcome = e);
        assertNull(outcome);
        Map<String, Object> fields = stored.get(0).fields;
        assertEquals("open", fields.get("name"));
        assertEquals(Build.VERSION.SDK_INT, fields.get("sdk"));
        assertEquals(Build.MODEL, fields.get("model"));
    }

    @Test
    public void unregisteredBackendStoresNothing() {
        scheduler.schedule(new EventContext("mqtt"), new PendingEvent(Map.of("name", "open")), e -> outcome = e);
        // An unknown backend name must fail with IllegalArgumentException, and nothing may be
        // stored.
        assertTrue(outcome instanceof IllegalArgumentException);
        assertTrue(stored.isEmpty());
    }

    @Test
    public void emojiLoadWithoutFontProviderFailsAndShutsDown() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Throwable[] failure = new Throwable[1];
        Thread[] worker = new Thread[1];
        new EmojiLoader(RuntimeEnvironment.getApplication()).load(new LoadCallback() {
            @Override
            public void onLoaded() {
                done.countDown();
            }

            @Override
            public void onFailed(Throwable throwable) {
                failure[0] = throwable;
                // Records the thread that reported the failure, so the test can join it and check
                // that the pool thread stopped.
                worker[0] = Thread.currentThread();
                done.countDown();
            }
        });
        // The five-second limit fails the test, instead of hanging it, if no callback arrives.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("EmojiCompat font provider not available on this device.", failure[0].getMessage());
        worker[0].join(5000);
        assertFalse(worker[0].isAlive());
    }
}
