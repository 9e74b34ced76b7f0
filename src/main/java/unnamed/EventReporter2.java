package unnamed;

import org.json.JSONObject;

public interface EventReporter2 {

    void report(String eventTitle, JSONObject eventExtra);

    void flush();
}
