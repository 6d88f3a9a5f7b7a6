package com.cloud.oa;

import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import stubserver.OaServer;

/** Starts the backend stand-in on a free port for a test class. */
public abstract class ServerTestBase {
    protected static OaServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = OaServer.start(0, Paths.get(System.getProperty("oa.server.data", "stubs/server/data.json")));
    }

    /** The app talks to this server only, never to the address written in AppConstant. */
    @Before
    public void pointAppAtServer() {
        AppHost.freshProcess();
        AppHost.useServer(server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
