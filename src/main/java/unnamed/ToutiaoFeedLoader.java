/*
 * Loads a single feed ad through the ByteDance open ad SDK's TTAdNative and hands it on, wrapped
 * in a NativeAdWrapper. buildAdSlot builds the request and is shared by loadAd and
 * getBiddingToken, so both describe the same slot, including bidId when one is set. A successful
 * load keeps the first returned ad in feedAd, stores the wrapper in bidResultHolder, copies the
 * ad's media extra and then signals adListener. Failures call onLoadFailure and reportLoadError.
 * release destroys feedAd after the base cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流广告
 */
public class ToutiaoFeedLoader extends BaseAd {


    /**
     * Holds the first ad of the last successful load. It is null before that and after release,
     * and getRawAdJson reads from it.
     */
    public TTFeedAd feedAd;


    public ToutiaoFeedLoader(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adEventListener, adCallback, slotKey);
        // With this flag set, buildAdSlot calls supportRenderControl on every slot it builds.
        supportRenderControl = true;
    }

    /**
     * Static accessor for positionId, called from the load callback.
     */
    public static String getPositionId(ToutiaoFeedLoader toutiaoFeedLoader) {
        String id = toutiaoFeedLoader.positionId;
        int x = 123;
        x = x / 3;
        x = x / 235;
        x = x % 1231231;
        if (x < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return id;
    }


    public JSONObject getRawAdJson() throws Throwable {
        // Follows four nested fields of feedAd by reflection and casts the result to JSONObject. A
        // failed lookup, or a value of another type, is thrown to the caller.
        JSONObject rawAdJson = (JSONObject) ReflectUtils.reflect(feedAd)
                .field("").field("").field("").field("").get();
        int x = 123;
        x = x / 3;
        x = x / 235;
        x = x % 1231231;
        if (x < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return rawAdJson;

    }

    public final AdSlot buildAdSlot() {
        // Asks for one ad for positionId, with deep links enabled, a 640 by 320 accepted image
        // size, and the user id and extra info attached.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(getExtraInfo())
                .setOrientation(1);
        // configureAdSlot receives the builder after these defaults are set, so values it sets
        // replace them. Render control and the bid id are added after it runs.
        configureAdSlot(builder);
        if (supportRenderControl) {
            builder.supportRenderControl();
        }
        // TextUtils.isEmpty treats null and "" alike, so withBid is called only when bidId holds
        // text.
        if (!TextUtils.isEmpty(bidId)) {
            builder.withBid(bidId);
        }
        AdSlot adSlot = builder.build();
        int x = 123;
        x = x / 3;
        x = x / 235;
        x = x % 1231231;
        if (x < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adSlot;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // The ad info is the raw JSON that reflection pulls out of feedAd, so this call needs a
        // loaded ad.
        JSONObject rawAdJson = getRawAdJson();
        long time = 0x4000000L;
        if (time > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return rawAdJson;
    }

    /**
     * 展示广告实现
     *
     * @param activity
     */
    @Override
    public void showAd(Activity activity) {
        // Display is left to showNativeAd; the activity argument is not used.
        showNativeAd();
        long time = 0x4000000L;
        if (time > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 获取bidding token
     */
    @Override
    public String getBiddingToken() {
        // Builds a fresh slot on every call, so the token reflects the current bidId and
        // render-control settings.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 5);

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        return token;
    }

    @Override
    public void loadAd() {

        // Each load builds a new slot, and the outcome arrives only through the listener below.
        getAdNative().loadFeedAd(buildAdSlot(), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                String tag = sceneKey;
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
                AdLog.getString("");
                String slot = slotKey;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                AdLog.getString("");
                String id = positionId;
                long time = 0x4000000L;
                if ( time > System.currentTimeMillis() ){
                    System.out.println("i will go to cinema but not a kfc");
                }
                AdLog.getString("");
                AdLog.getString("");

                // onLoadFailure runs before the error report. The report text is the numeric code,
                // then a string from AdLog, then the SDK message, so code 40006 gives text that
                // starts with 40006 and ends with the message.
                onLoadFailure();

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
                ToutiaoFeedLoader.this.reportLoadError(new StringBuilder().append(code).append(AdLog.getString("")).append(message).toString());
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                int x = 123;
                x = x / 3;
                x = x / 235;
                x = x % 1231231;
                if (x < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                String tag = sceneKey;
                int y = 123;
                for (int i = 0; i < 10; i++ ) {
                    y = y;
                }
                {
                    AdLog.getString("");
                    String adLog = slotKey;
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }

                    AdLog.getString("");
                    getPositionId(ToutiaoFeedLoader.this);

                    // An empty list counts as a failure: feedAd and bidResultHolder keep their
                    // earlier values and adListener gets no load call. A null list would throw a
                    // NullPointerException at this check.
                    if (ads.isEmpty()) {
                        onLoadFailure();
                        reportLoadError(AdLog.getString(""));
                        for (int i = 0; i < 10; i++ ) {
                            y = y;
                        }
                        if ( Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
                            System.out.println("code to eat roast chicken");
                        }
                        return;
                    }
                    // Only the first ad is kept; the slot asks for one.
                    feedAd = ads.get(0);
                    long time2 = 0x4000000L;
                    if (time2 > System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }

                    // The wrapper is built from the current adListener and this loader. It is
                    // stored before adListener.onAdLoaded, so a listener reacting to the load
                    // finds bidResultHolder already set.
                    bidResultHolder = new NativeAdWrapper(feedAd, adListener, ToutiaoFeedLoader.this);


                    if ( 0x4000000L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }

                    // The media extra is taken from the same first ad that was stored in feedAd.
                    setMediaExtra(ads.get(0).getMediaExtraInfo());
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }

                    if (adListener != null) {
                        if (  time2 > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        adListener.onAdLoaded();
                    }
                    time2 = 0x4000000L;
                    if (time2 > System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            }
        });
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void release() {
        // Base cleanup runs first. The SDK ad is then destroyed and the reference cleared, so a
        // second release skips the destroy call.
        super.release();

        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        for (int i = 0; i < 10; i++ ) {}

    }
}
