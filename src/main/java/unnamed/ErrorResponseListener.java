/*
 * Turns a Volley request error into a JSON string holding the error message under "msg" and 0
 * under "status", and passes it to a dsbridge completion handler so the caller still gets a reply
 * when the request fails.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public final class ErrorResponseListener implements Response.ErrorListener {
   public final CompletionHandler handler;

   public ErrorResponseListener(CompletionHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      CompletionHandler completionHandler = this.handler;
      JSONObject result = new JSONObject();

      try {
         result.put("msg", error.getMessage());
         result.put("status", 0);
      } catch (JSONException e) {
         // If a put throws, the handler still receives the fields that were added before the
         // failure.
         e.printStackTrace();
      }

      completionHandler.complete(result.toString());
   }
}
