package de.dravonor.animator;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import de.dravonor.animator.mgui.MFOriginal;
import de.dravonor.animator.mgui.MFUpdate;
import de.dravonor.animator.mgui.helper.MCon;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The update check at start against a local server: the surefire argLine points the update host
 * at 127.0.0.1 (src/test/resources/hosts).
 */
class UpdateTest {

    private CountDownLatch mServed;

    /**
     * Serves pBody as the update file on port 80.
     */
    private HttpServer serve(String pBody) throws Exception {
        mServed = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/updateStrAnimator.txt", exchange -> {
            byte[] body = pBody.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            mServed.countDown();
        });
        server.start();
        return server;
    }

    private static File errorLog() {
        return new File(MCon.getPath() + "error.log");
    }

    @Test
    void updateWindowOpensOnlyWhenThisVersionIsListedOutdated() throws Exception {
        // listed as outdated (starts with the version, ends in "t") after another version's line
        HttpServer server = serve("0.9.0 t\n1.0.0 is out\n");
        TestApp.start();
        assertTrue(TestApp.waitFor(() -> TestApp.window(MFUpdate.class) != null, 10000), "update window");
        TestApp.onEdt(() -> TestApp.window(MFUpdate.class).dispose());
        server.stop(0);

        // served, but this version is not outdated: no window and nothing logged
        server = serve("0.9.0 out\n1.0.0\n");
        TestApp.newHome();
        StrAnimator.initBasics();
        assertTrue(mServed.await(10, TimeUnit.SECONDS), "update file asked for");
        Thread.sleep(1000);
        TestApp.idle();
        assertNull(TestApp.window(MFUpdate.class));
        assertFalse(errorLog().exists(), "nothing logged");
        server.stop(0);

        // no server: the failure only reaches the error log
        TestApp.newHome();
        StrAnimator.initBasics();
        assertTrue(TestApp.waitFor(() -> errorLog().exists(), 10000), "error logged");
        assertTrue(Files.readString(errorLog().toPath()).contains("ConnectException"));
        Thread.sleep(500);
        TestApp.idle();
        assertNull(TestApp.window(MFUpdate.class));
        assertNull(TestApp.window(MFOriginal.class));
        assertTrue(StrAnimator.isOriginal());
    }
}
