package unnamed;

import android.app.Application;

import com.blizzard.tool.router.service.ILaunchModuleService;

/**
 * Hands the built SDK params to the SDK and registers the modules' services.
 */
public final class ModuleRegistrar {
    public static void register(Application application, boolean isFirstLaunch, SdkParams params) {
        SdkManager.getInstance().init(application, params);
        ServiceLocator.getInstance().register(AdLog.decode(""), (ILaunchModuleService) callback ->
                RequestHelper.newGetRequest(RequestHelper.buildUrl(AdLog.decode(""))).execute(callback));
    }
}
