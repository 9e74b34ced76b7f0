/*
 * Declares, as one contract, the start-up steps and backend calls of the app's start module. Steps
 * receive the Application or a Context, and backend calls report back through an IResponse.
 * isFirstLaunch is passed only to the SDK config step and the delayed step, so that those two can
 * tell a first launch apart.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.blizzard.tool.network.response.IResponse;

/**
 * The steps of the app's start-up module and the backend calls it offers; CommonApp runs the steps.
 */
public interface ModuleLifecycle {
    void initAppTask(Application application);

    void initSdk(Context context);

    void initSdkConfig(Application application, boolean isFirstLaunch);

    void initDelayed(Application application, boolean isFirstLaunch);

    void initAdSdk(Application application);

    void fetchConfig(IResponse response);

    void checkBrand(Application application);

    void requestReviewStatus(Context context, IResponse response);

    void reportAppOpen();

    void reportLaunch();

    void registerPushCallback(Application application);

    void reportEvent(Context context, boolean isVip, String from, boolean isEmpty, IResponse response);

    void handleResponse(IResponse response);
}
