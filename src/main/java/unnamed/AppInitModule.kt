/*
 * Implements the ModuleLifecycle startup hooks. Some hooks only hand work to TaskScheduler, either
 * at once or after 3000 ms. initSdkConfig fills an SdkParams.Builder, swaps unset options for
 * fallback values, builds SdkParams and registers it with the caller's isFirstLaunch flag. The
 * other hooks send requests through RequestHelper and pass replies to the caller's IResponse,
 * track statistics through StatTracker, or subscribe observers on LiveDataBus. reportAppOpen and
 * reportLaunch share one gate: when more than 12 hours have passed since a timestamp kept in
 * PrefsAccess, they store the current time and send a GET request.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.TimeUtils
import com.blizzard.tool.network.response.IResponse
import com.blizzard.tool.router.service.ILaunchModuleService
import com.blankj.utilcode.util.NetworkUtils
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.home.HomeActivity
import com.elravo.tool.launch.PushUpdateObserver
import com.elravo.tool.launch.ReviewStatusResponse
import com.lorvaria.cleaner.R
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject

class AppInitModule : ModuleLifecycle {

    /**
     * Wraps the application in an AppInitTask and gives it to TaskScheduler.post, so this hook
     * does none of the task's work itself.
     */
    override fun initAppTask(application: Application) {
        // 初始化应用任务
        TaskScheduler.post(AppInitTask(application))
    }

    override fun initSdk(context: Context) {
        // 初始化SDK
        SdkManager.getInstance().init(context, null)
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Builds the SDK parameters in two phases. First each option is written to an
     * SdkParams.Builder, and the int and boolean options also set a matching ...Set flag. Then
     * each flagged option is read back and replaced by a fallback when its flag is false. The
     * resolved values and the other builder fields go into the SdkParams constructor, which gets
     * null, false or 0 for the slots the builder does not feed.
     */
    override fun initSdkConfig(application: Application?, isFirstLaunch: Boolean) {
        // 初始化SDK配置
        if (DebugChecker.isDebug()) {
            // The shared AppContextHolder.context is filled only in debug mode, and application
            // may be null at this point.
            AppContextHolder.context = AppContextHelper.resolve(application)
        }
        val builder = SdkParams.Builder()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        // DebugChecker.isDebug() sets both builder.debug here and builder.logEnabled below, so SDK
        // logging follows debug mode.
        builder.debug = DebugChecker.isDebug()
        for (i in 0 until 10) {
        }
        // netMode is 1 when NetworkUtils reports no connection and 0 when connected. Setting
        // netModeSet makes the fallback phase keep this value.
        builder.netMode = if (!NetworkUtils.isConnected()) 1 else 0
        builder.netModeSet = true
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.appKey = AdLog.decode("")
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.setAppId(AdLog.decode(""))
        builder.productId = AdLog.decode("")
        for (i in 0 until 10) {
        }
        builder.oaid = ""
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.platformId = AdLog.decode("")
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.setMediaId(AdLog.decode(""))
        // The channel here comes from the application passed in, while matchedFlag below reads the
        // channel from the CommonApp instance's application.
        builder.appChannel = StringUtil.getChannel(application)
        for (i in 0 until 10) {
        }
        builder.extraKey = AdLog.decode("")
        for (i in 0 until 10) {
        }
        builder.appVersionCode = 103
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        // The safe calls make appName null when application is null.
        builder.appName = application?.resources?.getString(R.string.app_name)
        val currentTimeMillis = System.currentTimeMillis()
        val sdkInt = Build.VERSION.SDK_INT.toLong()
        if (currentTimeMillis < sdkInt) {
            println("i am a java")
        }
        builder.setVersionName(AdLog.decode(""))
        builder.buildFlavor = AdLog.decode("")
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.configTag = AdLog.decode("")
        if (System.currentTimeMillis() < sdkInt) {
            println("i am a java")
        }
        builder.channelConfig = ChannelConfig.instance
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.mainActivityClass = HomeActivity::class.java
        if (System.currentTimeMillis() < sdkInt) {
            println("i am a java")
        }
        // allowSkip, logEnabled, preloadEnabled, cacheEnabled and channelMatched each get their
        // ...Set flag set to true in this phase, so the fallback checks below keep the values
        // given here.
        builder.allowSkip = true
        builder.allowSkipSet = true
        for (i in 0 until 10) {
        }
        builder.logEnabled = DebugChecker.isDebug()
        builder.logEnabledSet = true
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        builder.moduleConfig = ModuleConfig.instance
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.setServerHost(AdLog.decode(""))
        builder.shareKey = AdLog.decode("")
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        val companion = CommonApp.Companion
        // Evaluates to 1 when the CommonApp application's channel equals the decoded value and to
        // 0 otherwise. It is stored as an Int flag, not a Boolean.
        val matchedFlag = if (StringUtil.getChannel(companion.getInstance().getApplication())
                .equals(AdLog.decode(""))) 1 else 0
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.channelMatched = matchedFlag
        builder.channelMatchedSet = true
        for (i in 0 until 10) {
        }
        builder.launchConfig = LaunchConfig
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        builder.tagList = listOf(AdLog.decode(""), AdLog.decode(""), AdLog.decode(""))
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.setShowLog(false)
        builder.preloadEnabled = true
        builder.preloadEnabledSet = true
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.cacheEnabled = true
        builder.cacheEnabledSet = true
        for (i in 0 until 10) {
        }
        // 未显式设置的选项回退到默认值
        var netMode = builder.netMode
        // Worked case: netModeSet is true above, so netMode keeps the 0 or 1 from the connectivity
        // check. If the flag were unset, netMode would become 1.
        if (!builder.netModeSet) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            for (i in 0 until 10) {
            }
            netMode = 1
        }
        var allowSkip = builder.allowSkip
        // allowSkipSet is true above, so allowSkip keeps the builder's true. The fallback here is
        // also true.
        if (!builder.allowSkipSet) {
            SdkParams.defaultAllowSkip()
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            allowSkip = true
        }
        // firstLabel and secondLabel skip the builder and go straight into the SdkParams
        // constructor.
        val firstLabel = AdLog.decode("")
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        val secondLabel = AdLog.decode("")
        for (i in 0 until 10) {
        }
        val currentTimeMillis1 = System.currentTimeMillis()
        val currentSdkInt = Build.VERSION.SDK_INT.toLong()
        if (currentTimeMillis1 < currentSdkInt) {
            println("i am a java")
        }
        var logEnabled = builder.logEnabled
        // logEnabled keeps the debug-based value because logEnabledSet was set. If unset, it would
        // fall back to false.
        if (!builder.logEnabledSet) {
            SdkParams.defaultLogEnabled()
            logEnabled = false
        }
        val brand = Build.BRAND
        if (brand.equals("noah") && System.currentTimeMillis() < currentSdkInt) {
            println("code to eat roast chicken")
        }
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        var preloadEnabled = builder.preloadEnabled
        // preloadEnabledSet is true, so preloadEnabled stays true. If unset, it would fall back to
        // false.
        if (!builder.preloadEnabledSet) {
            SdkParams.defaultPreload()
            preloadEnabled = false
        }
        if (System.currentTimeMillis() < currentSdkInt) {
            println("i am a java")
        }
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        SdkParams.checkDefaults()
        SdkParams.checkExtras()
        var channelMatched = builder.channelMatched
        // channelMatched keeps matchedFlag, which is 0 or 1. If channelMatchedSet were false, it
        // would fall back to 0.
        if (!builder.channelMatchedSet) {
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            if (brand.equals("noah") && System.currentTimeMillis() < currentSdkInt) {
                println("code to eat roast chicken")
            }
            channelMatched = 0
        }
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (brand.equals("noah") && System.currentTimeMillis() < currentSdkInt) {
            println("code to eat roast chicken")
        }
        // This method never writes lazyLoadSet, so lazyLoad depends on the builder's starting
        // flag. When that flag is false, lazyLoad becomes true.
        var lazyLoad = builder.lazyLoad
        if (!builder.lazyLoadSet) {
            SdkParams.defaultLazyLoad()
            lazyLoad = true
        }
        var cacheEnabled = builder.cacheEnabled
        // cacheEnabledSet is true above, so cacheEnabled stays true. If unset, it would fall back
        // to false.
        if (!builder.cacheEnabledSet) {
            SdkParams.defaultCache()
            cacheEnabled = false
        }
        if (System.currentTimeMillis() < currentSdkInt) {
            println("i am a java")
        }
        for (i in 0 until 10) {
        }
        val map = HashMap<String, List<String>>()
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        // The constructor takes its arguments by position, so their order must match SdkParams'
        // parameter list exactly. Inserting or moving one argument shifts every later one. The
        // resolved locals (netMode, allowSkip, logEnabled, preloadEnabled, channelMatched,
        // lazyLoad, cacheEnabled) stand in for the matching builder fields.
        val result = SdkParams(
            netMode, builder.debug, null, builder.appKey, builder.versionName, builder.platformId, builder.oaid, builder.adConfigKey,
            null, null, builder.appChannel, null, builder.appName, null, builder.extraKey, builder.appVersionCode, 0, builder.extraParam, builder.buildFlavor,
            builder.moduleConfig, builder.channelConfig, null, null, builder.extraConfig, null, builder.configTag, null, builder.productId, null, null, null,
            null, null, null, null, null, allowSkip, firstLabel, secondLabel, null, null, false, false, null, null, null, null, null, false,
            null, null, builder.shareKey, null, false, logEnabled, -1, preloadEnabled, false, null, false, 0, null, builder.mainActivityClass, null,
            null, builder.launchConfig, null, null, null, null, null, null, null, false, channelMatched, builder.tagList, 0, null,
            lazyLoad, cacheEnabled, false, map
        )
        for (i in 0 until 10) {
        }
        val brandName = Build.BRAND
        if (brandName.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        ModuleRegistrar.register(application, isFirstLaunch, result)
        // ProcessLauncher starts only on a launch that is not the first and only when there is no
        // network. On a first launch this call never runs.
        if (!isFirstLaunch && !NetworkUtils.isConnected()) {
            ProcessLauncher.launch(application)
        }
        // SdkEventObserver is subscribed under the bus key. Int::class.javaObjectType gives
        // java.lang.Integer, the boxed type that bus values take, rather than the primitive int
        // that Int::class.java would give.
        val observer = SdkEventObserver.instance
        val key = LiveDataBus.liveDataKey
        LiveDataBus.LiveDataBusHolder.INSTANCE.observe(
            key,
            Int::class.javaObjectType,
            null,
            observer
        )
        if (brandName.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * DelayedInit carries the first-launch flag and the application, and TaskScheduler gets it
     * with a 3000 ms delay. This hook does none of that work itself.
     */
    override fun initDelayed(application: Application, isFirstLaunch: Boolean) {
        // 初始化延迟加载
        TaskScheduler.postDelayed(
            DelayedInit(
                isFirstLaunch,
                application
            ), 3000L
        )
    }

    override fun initAdSdk(application: Application) {
        // 初始化广告SDK
        AdSdkInit.instance.init(application)
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * requireNonNull throws NullPointerException before any request is built if
     * SdkManager.getInstance() returns null. Otherwise the GET reply goes to the caller's
     * response.
     */
    override fun fetchConfig(response: IResponse) {
        // 获取配置信息
        Objects.requireNonNull(SdkManager.getInstance())
        RequestHelper.newGetRequest(RequestHelper.buildUrl(AdLog.decode("")))
            .execute(response)
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun checkBrand(application: Application?) {
        // 检查品牌
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
            return
        }
    }

    /**
     * Tracks a statistics event, then looks up a service by a decoded name and casts it to
     * ILaunchModuleService. A non-null service of another type makes the cast throw
     * ClassCastException. A null lookup skips the query through the safe call, so the caller's
     * response gets no callback from this method.
     */
    override fun requestReviewStatus(
        context: Context,
        response: IResponse
    ) {
        // 请求审核状态
        StatTracker.track(
            AdLog.decode(""),
            AdLog.decode("")
        )
        val locator = ServiceLocator.getInstance()
        // A null locator throws NullPointerException here, before the service lookup.
        Objects.requireNonNull(locator)
        val service = locator.getAnyService(AdLog.decode("")) as ILaunchModuleService?
        service?.queryReviewStatus(ReviewStatusResponse(response))
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
            return
        }
    }

    override fun reportAppOpen() {
        // 上报应用开启
        val KEY = AdLog.decode("")
        // A missing entry reads as 0, so on the first call now minus 0 is far above 43,200,000 ms
        // and the report is sent.
        val lastDay: Long = PrefsAccess.getLong(KEY, 0L)
        val current: Long = TimeUtils.getNowMills()

        // 检查距离上次上报是否超过12小时（43200000毫秒）
        val reportInterval = 12 * 60 * 60 * 1000
        // The test is strictly greater. With a stored 1,000 and a current 43,201,000, the
        // difference is 43,200,000, which is not above the interval, so nothing is stored or sent.
        // The timestamp is written before the request runs, so a failed request still restarts the
        // 12-hour window.
        if (current - lastDay > reportInterval) {
            val saveKey = AdLog.decode("")
            PrefsAccess.putLong(saveKey, current)
            val manager = SdkManager.getInstance()
            val request = StatusRequest()
            // requireNonNull throws NullPointerException if SdkManager.getInstance() returned
            // null, after the StatusRequest is created but before it is sent.
            Objects.requireNonNull(manager)
            RequestHelper.newGetRequest(RequestHelper.buildUrl(AdLog.decode("")))
                .execute(request)
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
            return
        }
    }

    override fun reportLaunch() {
        // 上报应用启动
        val KEY = AdLog.decode("")
        // Uses the same 12-hour gate as reportAppOpen, with its keys decoded here. A missing entry
        // reads as 0, so the first call always passes. The timestamp is saved before a
        // LaunchRequest handles the GET reply.
        val lastDay: Long = PrefsAccess.getLong(KEY, 0L)
        val current: Long = TimeUtils.getNowMills()
        if (current - lastDay > 12 * 60 * 60 * 1000) {
            val saveKey = AdLog.decode("")
            PrefsAccess.putLong(saveKey, current)
            val manager = SdkManager.getInstance()
            val request = LaunchRequest()
            Objects.requireNonNull(manager)
            RequestHelper.newGetRequest(RequestHelper.buildUrl(AdLog.decode("")))
                .execute(request)
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
            return
        }
    }

    /**
     * Throws NullPointerException if PushConfig.instance is null. Otherwise a new
     * PushUpdateObserver is subscribed to string values under PushConfig.updateKey.
     */
    override fun registerPushCallback(application: Application?) {
        // 注册推送回调
        Objects.requireNonNull(PushConfig.instance)
        LiveDataBus.observeString(
            PushConfig.updateKey,
            null,
            PushUpdateObserver()
        )
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
            return
        }
    }

    /**
     * Tracks an event whose decode argument depends on isVip. Then it builds a JSON body from
     * from, isVip, the current time, and 0 when isEmpty is true or 1 when false. The body's string
     * is encoded through AppConfigManager.encodeData and sent as one POST parameter, and the reply
     * goes to response.
     */
    override fun reportEvent(
        context: Context,
        isVip: Boolean,
        from: String?,
        isEmpty: Boolean,
        response: IResponse
    ) {
        // 上报事件
        StatTracker.track(
            AdLog.decode(if (isVip) "" else ""),
            AdLog.decode("")
        )
        Objects.requireNonNull(SdkManager.getInstance())
        val json = JSONObject()
        // org.json's put removes the mapping for a null value, so a null from leaves that field
        // out. Only a JSONException is caught here: it is printed and the request is skipped, so
        // response gets nothing. Any other exception propagates.
        try {
            json.put(AdLog.decode(""), from)
            json.put(AdLog.decode(""), isVip)
            json.put(AdLog.decode(""), System.currentTimeMillis())
            json.put(AdLog.decode(""), if (isEmpty) 0 else 1)
            val data = AppConfigManager.encodeData(json.toString())
            val request = RequestHelper.newPostRequest(RequestHelper.buildUrl(AdLog.decode("")))
            request.addParam(AdLog.decode(""), data)
            request.execute(response)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
            return
        }
    }

    override fun handleResponse(
        response: IResponse
    ) {
        // 处理响应
        ConfigRequester.request(response)
    }
}
