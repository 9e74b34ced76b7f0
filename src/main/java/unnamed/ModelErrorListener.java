/*
 * Turns a network error into a result for the callback. A server error becomes a new instance of
 * the expected model class carrying the error code and a false success flag; any other error, or a
 * failed instantiation, yields OptionalResult.EMPTY.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xiang.yun.common.base.net.BaseModel;
import com.xiang.yun.common.base.net.StarbabaServerError;

public class ModelErrorListener implements Response.ErrorListener {

    public final ResultCallback callback;

    public final Class responseClass;

    public ModelErrorListener(Class responseClass, ResultCallback callback) {
        this.responseClass = responseClass;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error instanceof StarbabaServerError) {
            try {
                StarbabaServerError bsError = (StarbabaServerError) error;
                // Needs a no-arg constructor the caller can reach; instantiation or access
                // failures are printed and fall through to the EMPTY result, but a class that is
                // not a BaseModel throws ClassCastException out of this method.
                BaseModel model = (BaseModel) responseClass.newInstance();
                model.setCode(bsError.getErrorCode());
                model.setSuccess(false);
                BaseModel castModel = (BaseModel) responseClass.cast(model);
                callback.accept(castModel == null ? OptionalResult.EMPTY : new OptionalResult<>(castModel));
                return;
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        callback.accept(OptionalResult.EMPTY);
        for (int i = 0; i < 10; i++) {}
    }
}
