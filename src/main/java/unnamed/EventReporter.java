/*
 * Takes named events with org.json extras, plus a flush call; implementations decide how each is
 * delivered.
 */
package unnamed;

import org.json.JSONObject;

public interface EventReporter {

    void report(String eventTitle, JSONObject eventExtra);

    void flush();
}
