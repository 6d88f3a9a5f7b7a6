package com.cloud.oa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubserver.OaServer;

/** Starts the backend stand-in on a free port for a test class and waits on the app's threads. */
public abstract class ServerTestBase {
    protected static OaServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = OaServer.start(0, Paths.get(System.getProperty("oa.server.data", "stubs/server/data.json")));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, letting RxJava's io threads answer. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
