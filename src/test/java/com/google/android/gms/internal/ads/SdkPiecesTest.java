/*
 * Exercises l11, o00 and oo0 directly: l11 as a runnable future over a Callable, o00 building
 * request info from its providers, and oo0 choosing between two source types as static flag values
 * change. The tests share a single-thread pool and static state, which the After method resets.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * The SDK pieces l11, o00 and oo0 as their callers use them.
 */
public class SdkPiecesTest {
    /**
     * One worker thread, so the tasks given to it run one at a time, in order.
     */
    private final ExecutorService pool = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        pool.shutdownNow();
        // Removes the flag values and the settings the oo0 test writes; they are static and would
        // otherwise leak into other tests.
        q1.p_2.d.c.values.clear();
        p1.l_2.A.g.c().p = null;
    }

    @Test
    public void l11RunsItsCallableAndDescribesIt() throws Exception {
        Callable<Object> task = () -> "done";
        l11 future = new l11(task);
        // The description must include the callable's own toString inside task=[...].
        assertTrue(future.toString().contains("task=[" + task + "]"));
        pool.execute(future);
        assertEquals("done", future.get(5, TimeUnit.SECONDS));

        l11 failing = new l11(() -> {
            throw new IllegalArgumentException("bad");
        });
        pool.execute(failing);
        // An exception from the callable comes back wrapped in ExecutionException, with the
        // original as its cause.
        ExecutionException error = assertThrows(ExecutionException.class, () -> failing.get(5, TimeUnit.SECONDS));
        assertTrue(error.getCause() instanceof IllegalArgumentException);
    }

    @Test
    public void l11CancelledWhileRunningInterruptsTheTask() throws Exception {
        CountDownLatch running = new CountDownLatch(1);
        CountDownLatch interrupted = new CountDownLatch(1);
        l11 future = new l11((Callable<Object>) () -> {
            running.countDown();
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
            return null;
        });
        pool.execute(future);
        // Waits until the callable is inside its sleep, so the cancel hits a running task.
        running.await();
        future.cancel(true);
        // cancel(true) must interrupt the worker, which the sleeping callable sees as
        // InterruptedException.
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));
        assertTrue(future.isCancelled());
    }

    @Test
    public void l11FromAnAsyncCallableFollowsItsFuture() throws Exception {
        SettableFuture<Object> inner = SettableFuture.create();
        l11 future = new l11(() -> inner);
        // run returns with the inner future still pending; the outer result follows it once inner
        // is set to 42.
        future.run();
        inner.set(42);
        assertEquals(42, future.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void o00BuildsTheRequestInfoFromItsProviders() {
        lp0 adInfo = new lp0();
        vf0 pinger = new vf0();
        np0 appInfo = new np0();
        dz config = new dz("unit-1", appInfo);
        // The test expects each field of the built info to be the object or value handed to the
        // matching provider.
        n00 info = new o00(new ez(adInfo), new fz(config), () -> pinger, new gz(config), () -> "token").c();
        assertSame(adInfo, info.a);
        assertEquals("unit-1", info.b);
        assertSame(pinger, info.c);
        assertSame(appInfo, info.d);
        assertEquals("token", info.e);
    }

    @Test
    public void oo0ChoosesThePlainOrTheLoaderSourceByTheFlags() {
        fq0 loader = new fq0();
        oo0 factory = new oo0(() -> null, () -> loader, pq0::new);
        // With no flags set, c returns a do0.
        assertTrue(factory.c() instanceof do0);

        // Setting P5 to 1 switches the result to an oj0 holding the loader and the label AppOpen.
        q1.p_2.d.c.values.put(oe.P5, 1);
        oj0 source = (oj0) factory.c();
        assertSame(loader, source.c);
        assertEquals("AppOpen", source.d);

        // With y5 also true, c returns a do0 again until the settings object has j set. After that
        // it returns an oj0, and setting z5 keeps it an oj0.
        q1.p_2.d.c.values.put(oe.y5, true);
        assertTrue(factory.c() instanceof do0);
        nq settings = new nq();
        settings.j = true;
        p1.l_2.A.g.c().p = settings;
        assertTrue(factory.c() instanceof oj0);
        q1.p_2.d.c.values.put(oe.z5, true);
        assertTrue(factory.c() instanceof oj0);
    }
}
