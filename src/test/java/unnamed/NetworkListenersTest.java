package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;
import com.xiang.yun.common.base.net.BaseModel;
import com.xiang.yun.common.base.net.ModelRequest;
import com.xiang.yun.component.services.UserService;
import com.xiang.yun.major.adcore.web.SdkJsApi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NetworkListenersTest {

    /** A local URL where nothing listens. */
    private static String closedUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** Runs the main looper until Volley has delivered and done holds. */
    private static void awaitMain(BooleanSupplier done) {
        ShadowPausedLooper looper = Shadow.extract(getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            looper.poll(100);
            looper.idle();
        }
    }

    @Test
    public void e1_modelError_serverErrorGivesModelThenEmpty() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "busy".getBytes();
            exchange.sendResponseHeaders(503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        List<OptionalResult> results = new ArrayList<>();
        try {
            ModelRequest.send("http://127.0.0.1:" + server.getAddress().getPort() + "/", BaseModel.class, results::add);
            awaitMain(() -> results.size() == 2);
        } finally {
            server.stop(0);
        }

        BaseModel model = (BaseModel) results.get(0).get();
        assertEquals(503, model.getCode());
        assertFalse(model.isSuccess());
        assertSame(OptionalResult.EMPTY, results.get(1));
    }

    @Test
    public void modelError_noAnswerGivesOnlyEmpty() throws IOException {
        List<OptionalResult> results = new ArrayList<>();
        ModelRequest.send(closedUrl(), BaseModel.class, results::add);
        awaitMain(() -> !results.isEmpty());
        shadowOf(getMainLooper()).idle();

        assertEquals(1, results.size());
        assertSame(OptionalResult.EMPTY, results.get(0));
    }

    @Test
    public void e2_userServiceError_messageReachesErrorCallback() throws IOException {
        List<String> messages = new ArrayList<>();
        new UserService().request(closedUrl(), messages::add);
        awaitMain(() -> !messages.isEmpty());

        assertTrue(messages.get(0), messages.get(0).contains("ConnectException"));
    }

    @Test
    public void e3_jsBridgeError_handlerGetsMsgAndStatus0() throws Exception {
        List<String> answers = new ArrayList<>();
        new SdkJsApi().request(new JSONObject().put("url", closedUrl()), answers::add);
        awaitMain(() -> !answers.isEmpty());

        JSONObject answer = new JSONObject(answers.get(0));
        assertEquals(0, answer.getInt("status"));
        assertTrue(answer.getString("msg").contains("ConnectException"));
    }
}
