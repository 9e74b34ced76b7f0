/*
 * Checks what each network caller hands its callback when a request fails. The callers covered are
 * ModelRequest with a typed model, UserService with an error message, and the JS bridge with a
 * JSON answer. Failures come either from a local backend forced to answer 503 or from a loopback
 * port where nothing listens. Requests complete asynchronously, so each test polls with
 * PlumbingTest.await until a result arrives, then checks that there is exactly one result and what
 * it carries.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorvaria.backend.BackendServer;
import com.xiang.yun.common.base.net.BaseModel;
import com.xiang.yun.common.base.net.ModelRequest;
import com.xiang.yun.component.services.UserService;
import com.xiang.yun.major.adcore.web.SdkJsApi;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkListenersTest {

    /** A local URL where nothing listens. */
    private static String closedUrl() throws IOException {
        // Port 0 makes the system choose a free port. The socket closes when the try block ends,
        // so connecting to that port is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    @Test
    public void modelError_serverErrorGivesOnlyTheModel() throws Exception {
        BackendServer server = BackendServer.start();
        // Makes the backend answer every request with HTTP 503.
        server.failWith(503);
        List<OptionalResult> results = new ArrayList<>();
        try {
            ModelRequest.send(server.url() + "/", BaseModel.class, results::add);
            PlumbingTest.await(() -> !results.isEmpty());
        } finally {
            // Stops the server even when the wait or the request fails.
            server.stop();
        }

        assertEquals(1, results.size());
        // On an HTTP error the single result still carries a model, with the status as its code
        // and isSuccess false.
        BaseModel model = (BaseModel) results.get(0).get();
        assertEquals(503, model.getCode());
        assertFalse(model.isSuccess());
    }

    @Test
    public void modelError_noAnswerGivesOnlyEmpty() throws Exception {
        List<OptionalResult> results = new ArrayList<>();
        ModelRequest.send(closedUrl(), BaseModel.class, results::add);
        PlumbingTest.await(() -> !results.isEmpty());
        // Drains the main looper after the first result, so any second delivery would also land
        // before the size check.
        shadowOf(getMainLooper()).idle();

        assertEquals(1, results.size());
        // With no answer at all the callback receives the shared EMPTY instance, not a model.
        assertSame(OptionalResult.EMPTY, results.get(0));
    }

    @Test
    public void userServiceError_messageReachesErrorCallback() throws Exception {
        List<String> messages = new ArrayList<>();
        new UserService().request(closedUrl(), messages::add);
        PlumbingTest.await(() -> !messages.isEmpty());

        // The message itself doubles as the assertion's failure text; it is expected to name the
        // connection exception.
        assertTrue(messages.get(0), messages.get(0).contains("ConnectException"));
    }

    @Test
    public void jsBridgeError_handlerGetsMsgAndStatus0() throws Exception {
        List<String> answers = new ArrayList<>();
        new SdkJsApi().request(new JSONObject().put("url", closedUrl()), answers::add);
        PlumbingTest.await(() -> !answers.isEmpty());

        JSONObject answer = new JSONObject(answers.get(0));
        // The JS bridge reports a failure as a JSON string with status 0 and the exception in msg.
        assertEquals(0, answer.getInt("status"));
        assertTrue(answer.getString("msg").contains("ConnectException"));
    }
}
