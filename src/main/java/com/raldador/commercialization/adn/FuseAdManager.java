/*
 * Routes every ad placement in the app to one of two mediation SDKs, TopOn (the AnyThink API) and
 * GroMore, and keeps ad revenue metrics for new users in MMKV. initAdSDK must run first: it loads
 * the two AdId placement tables from MMKV into static fields, and every show method returns while
 * either table is null. Each show method picks a placement id, preferring the TopOn table and
 * falling back to GroMore when the TopOn id is empty. It then queues the matching load-and-show
 * routine as a lambda through that SDK holder's registerConfigCallback. The routines report
 * request, show, click, close and error events, forward SDK callbacks to the caller's AdListener,
 * and pass each impression's eCPM data to sumAndCalculateAdKeyValue, which updates counters and
 * sets threshold flags.
 */
package com.raldador.commercialization.adn;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alliance.ssp.ad.api.n.SABaseAd;
import com.alliance.ssp.ad.api.n.SAInterstitialAd;
import com.alliance.ssp.ad.api.reward.SARewardVideoAd;
import com.alliance.ssp.ad.api.splash.SASplashAd;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.StyleParams;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.raldador.commercialization.R;
import com.raldador.commercialization.adn.adbehavior.RaldadorReportApi;
import com.raldador.commercialization.bean.AdId;
import com.raldador.commercialization.bean.VipStateUtils;
import com.raldador.commercialization.util.Util;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Eager singleton. Placement tables, csjDid and the type constants are static and shared by every
 * caller. The instance holds only the most recent TopOn native, reward and splash objects, which
 * the routines overwrite on each call.
 */
public class FuseAdManager {

    /**
     * TopOn placement table, decoded by initAdSDK from the MMKV key topOnAdId. It stays null until
     * then, and while it is null every show method returns early.
     */
    public static AdId topOnAdId;
    /**
     * GroMore placement table from the MMKV key groMoreAdId. It is the fallback source of
     * placement ids and also supplies the growth staff id checked by initRangersAppLog and
     * sumAndCalculateAdKeyValue.
     */
    public static AdId groMoreAdId;
    /**
     * Set by initAdSDK to the same object as topOnAdId; initAdSDK reads the TopOn app id and app
     * key through it.
     */
    public static AdId adId;
    /**
     * Replaced by initRangersAppLog with the MMKV value csjDid, but only when that stored value is
     * non-empty.
     */
    public static String csjDid = "";

    private SASplashAd splashAd;

    private SARewardVideoAd mRewardAd;

    private SAInterstitialAd mInterstitialAd;

    //广告类型
    public static int adtype_topon = 208;
    /**
     * showNativeADFindPage compares its adtype argument with adtype_topon and adtype_gromore; any
     * other value, adtype_lemon included, makes that method do nothing.
     */
    public static int adtype_gromore = 203;
    public static int adtype_lemon = 205;
    /**
     * The AD_Type values are passed as the AdType argument of sumAndCalculateAdKeyValue. Only 3,
     * the insert type, triggers the one-time eCPM range check there, and any of them can equal the
     * stored limitEcpmAdType that caps a single eCPM.
     */
    public static int AD_Type_Splash = 1;
    public static int AD_Type_Reward = 2;
    public static int AD_Type_Insert = 3;
    public static int AD_Type_Native = 4;

    //游戏外开屏
    public static String FirstSplashAd = "FirstSplashAd";
    public static String SplashAd = "SplashAd";
    public static String HotSplashAd = "HotSplashAd";
    public static String WhiteSplashAd = "WhiteSplashAd";
    //游戏内开屏
    public static String InsetAdAfterSplash = "InsetAdAfterSplash";

    //激励视频
    public static String RewardAd = "RewardAd";
    public static String NewGiftRewardAd = "NewGiftRewardAd";
    public static String SignRewardAd = "SignRewardAd";
    public static String TaskVideoTaskRewardAd = "TaskVideoTaskRewardAd";
    public static String TaskRewardRewardAd = "TaskRewardRewardAd";
    public static String BoxRewardAd = "BoxRewardAd";
    public static String LandscapeRewardAd = "LandscapeRewardAd";

    //插屏
    public static String FindGameFlow = "FindGameFlow";
    public static String NewGiftListFlow = "NewGiftListFlow";
    public static String SignFlow = "SignFlow";
    public static String NewGiftMidRewardFlow = "NewGiftMidRewardFlow";
    public static String NewGiftBottomFlow = "NewGiftBottomFlow";
    public static String TaskRewardedFlow = "TaskRewardedFlow";
    /**
     * The stored value is spelled InsetADScrollBtm, not the way the field name reads, so anything
     * matching on this string must use the value's spelling; InsertADLoopNoGame and
     * InsertADFirstNoGame follow the same pattern.
     */
    public static String InsertADScrollBtm = "InsetADScrollBtm";
    public static String InsetAdGameCheckPoint = "InsetAdGameCheckPoint";
    public static String InsertADLoopNoGame = "InsetADLoopNoGame";
    public static String InsetAdAfterExit = "InsetAdAfterExit";
    public static String InsetAdAfterGameReward = "InsetAdAfterGameReward";
    public static String InsetADHighEcpmUser = "InsetADHighEcpmUser";
    public static String InsertADFirstNoGame = "InsetADFirstNoGame";
    public static String InsertAdGamaLoadSuccess = "InsertAdGamaLoadSuccess";
    public static String GameQuitFlow = "GameQuitFlow";

    //信息流
    public static String NativeAdSearchPage = "NativeAdSearchPage";
    public static String NativeAdForumSquare = "NativeAdForumSquare";
    public static String NativeAdChatRoom = "NativeAdChatRoom";
    public static String NativeAdGameLoading = "NativeAdGameLoading";
    public static String NativeAdFindPage = "NativeAdFindPage";
    public static String NativeAdDialogBottom = "NativeAdDialogBottom";
    public static String NativeAdGameExitDialog = "NativeAdGameExitDialog";
    public static String NativeAdSearchResultPage = "NativeAdSearchResultPage";
    public static String NativeAdLeftMatrix = "NativeAdLeftMatrix";
    //banner
    public static String BannerAdGameRunning = "BannerAdGameRunning";

    /**
     * Created when the class loads, so getInstance never returns null and needs no lazy
     * initialisation.
     */
    private static final FuseAdManager fuseAdManager = new FuseAdManager();

    public static FuseAdManager getInstance() {
        return fuseAdManager;
    }

    /**
     * Private so the static instance above is the only one.
     */
    private FuseAdManager() {
    }

    /**
     * Returns false without starting either SDK when a placement table is missing from MMKV or
     * lacks an app id, so callers should check the result before requesting ads. The adId and
     * token parameters are passed unchanged to both holders. Because the parameter adId shadows
     * the static field, the field is written as FuseAdManager.adId throughout.
     */
    public boolean initAdSDK(Application context, String adId, String token) {
        // decodeParcelable with a null default yields null for a key that was never stored, and
        // the check below turns that into a false return.
        topOnAdId = MMKV.defaultMMKV().decodeParcelable("topOnAdId", AdId.class, null);
        groMoreAdId = MMKV.defaultMMKV().decodeParcelable("groMoreAdId", AdId.class, null);
        // From here on, adId and topOnAdId refer to the same table object.
        FuseAdManager.adId = topOnAdId;
        //判断是否有配置
        if (FuseAdManager.adId == null || groMoreAdId == null) {
            Util.e(this, "initAdSDK：反序列化的广告配置表为空，无法初始化");
            return false;
        }
        //判断是否有配置appid
        if (TextUtils.isEmpty(FuseAdManager.adId.getAdAppId()) || TextUtils.isEmpty(groMoreAdId.getAdAppId())) {
            Util.e(this, "initAdSDK：广告配置表的AppId为空，无法初始化");
            return false;
        }
        //增长参谋-将应用归因到穿山甲
        initRangersAppLog(context);
        // initRangersAppLog, called just above, has to come after the null checks because it reads
        // groMoreAdId directly. The package name is then passed to GroMore as its channel name.
        String channelName = context.getPackageName();

        //Topon初始化
        ToponAdManagerHolder.init(context, FuseAdManager.adId.getAdAppId(), FuseAdManager.adId.getTopOnAppKey(), adId, token);

        //Gromore初始化
        GMAdManagerHolder.init(context, groMoreAdId.getAdAppId(), channelName, adId, token);
        // 指定包名时初始化TurboAgent归因
        if (context.getPackageName().equals("com.raldador.mhttl") || context.getPackageName().equals("com.raldador.sdsg") || context.getPackageName().equals("com.raldador.hlxz")) {
            //按包名使用各自的ID
            String appID = "";
            String appName = "";
            // Only three package names reach this block, and the outer condition guarantees one
            // branch matches, so appID and appName are always set to that package's pair before
            // TurboAgent.init.
            if (context.getPackageName().equals("com.raldador.mhttl")) {
                appID = "103806";
                appName = "menghuantutule";
            } else if (context.getPackageName().equals("com.raldador.sdsg")) {
                appID = "103807";
                appName = "shuidishiguang";
            } else if (context.getPackageName().equals("com.raldador.hlxz")) {
                appID = "104661";
                appName = "huanlexiaozhuan";
            }
            // TurboAgent is initialised with debug off. The reward and splash impression callbacks
            // later report views through TurboAgent.onWatchAppAd and onGameWatchRewardVideo.
            TurboAgent.init(TurboConfig.TurboConfigBuilder.create(context)
                    .setAppId(appID) //宿主 APP ID 必填
                    .setAppName(appName) //宿主名称 必填
                    .setEnableDebug(false) //是否开启 Debug，上线需关闭 可选，默认 false
                    .build());
        }

        // True means both config checks passed and both holder init calls returned. It says
        // nothing about whether either SDK has finished starting.
        return true;
    }

    /**
     * 初始化穿山甲归因
     *
     * @param context
     */
    public void initRangersAppLog(Context context) {
        // Apart from the log line, the body only restores csjDid from MMKV into the static field.
        // The catch also absorbs the NullPointerException thrown when groMoreAdId is still null
        // because initAdSDK has not run.
        try {
            // An empty growth staff id ends the method before csjDid is read, leaving the static
            // field unchanged.
            if (TextUtils.isEmpty(groMoreAdId.getGrowthStaffId())) {
                Util.e(this, "initRangersAppLog：增长参谋id为空，无法初始化穿山甲归因服务");
                return;
            }
            Util.e(this, "initRangersAppLog：穿山甲归因服务初始化:" + context.getPackageName() + "，" + "GrowthStaffId=" + groMoreAdId.getGrowthStaffId());
            String csjDid = MMKV.defaultMMKV().decodeString("csjDid", "");
            // An empty stored value is ignored, so the static field is only replaced when the
            // store holds a non-empty value.
            if (!TextUtils.isEmpty(csjDid)) {
                FuseAdManager.csjDid = csjDid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gromore广告，汇总计算一些指标来关闭或开启功能
     */
    public void sumAndCalculateAdKeyValue(Context context, Object ad_info, int AdType) {
        // Called from every impression callback with that SDK's eCPM object: MediationAdEcpmInfo
        // for GroMore, ATAdInfo for TopOn, SABaseAd for the lemon type. It works in stages: a
        // one-time insert eCPM range check, a 24-hour new-user gate, early exits once flags are
        // set, per-network count and sum accumulation in MMKV, and a comparison against two stored
        // threshold sets.
        AdId.AdPop adPop = MMKV.defaultMMKV().decodeParcelable("adPop", AdId.AdPop.class);
        // Runs only for insert ads, only once per install because isCompareEcpm is set at the end,
        // and only when an adPop range is stored. Example: getEcpm "1500" becomes 15.0; with min
        // 10 and max 50 the user is stored as isRightEcpmUser true.
        if (AdType == AD_Type_Insert && !MMKV.defaultMMKV().decodeBool("isCompareEcpm", false) && adPop != null) {
            double ecpm = 0d;
            // An ATAdInfo matches none of these branches, so for TopOn inserts ecpm stays 0 and 0
            // is the value compared with the range.
            if (ad_info instanceof MediationAdEcpmInfo) {
                ecpm = Double.parseDouble(((MediationAdEcpmInfo) ad_info).getEcpm()) / 100d;
            } else if (ad_info instanceof SABaseAd) {
                ecpm = Double.parseDouble(((SABaseAd) ad_info).getEcpm()) / 100d;
            } else if (ad_info instanceof Double) {
                // A boxed Double is unboxed and divided by 100, the same scaling as the parsed
                // strings.
                ecpm = ((double) ad_info) / 100d;
            }
            boolean isRightEcpm = false;
            if (ecpm >= adPop.getMin() && ecpm <= adPop.getMax()) {
                isRightEcpm = true;
            }
            MMKV.defaultMMKV().encode("isRightEcpmUser", isRightEcpm);
            MMKV.defaultMMKV().encode("isCompareEcpm", true);
        }

        // appsepfl holds a first-open time in milliseconds. When it is missing the default is the
        // current time, so the difference is about zero and the user counts as new. After
        // 86,400,000 ms, which is 24 hours, nothing below runs again.
        long firstOpTime = MMKV.defaultMMKV().decodeLong("appsepfl", System.currentTimeMillis());
        if (System.currentTimeMillis() - firstOpTime > 24 * 3600 * 1000L) {
            Util.e(this, "sumAndCalculateAdKeyValue: 不是注册时间24h内的新用户，不统计");
            return;
        }

        // Without a growth staff id nothing is counted for any network.
        if (TextUtils.isEmpty(groMoreAdId.getGrowthStaffId())) {
            Util.e(this, "sumAndCalculateAdKeyValue: gromore广告，增长参谋id为空，不统计");
            return;
        }

        // GroMore and lemon stop only when both the first-phase and the second-phase flags are
        // set. TopOn stops on its single flag because it has no second-phase flag.
        if (ad_info instanceof MediationAdEcpmInfo && MMKV.defaultMMKV().decodeBool("gromoreAdKeyValueOK", false) && MMKV.defaultMMKV().decodeBool("gromoreAdActivation", false)) {
            Util.e(this, "sumAndCalculateAdKeyValue: gromoreAd关键行为事件都已达标上报，不再统计");
            return;
        }
        if (ad_info instanceof ATAdInfo && MMKV.defaultMMKV().decodeBool("toponAdKeyValueOK", false)) {
            Util.e(this, "sumAndCalculateAdKeyValue: 已达标并上报-toponAdKeyValueOK，不统计");
            return;
        }
        if (ad_info instanceof SABaseAd && MMKV.defaultMMKV().decodeBool("lemonAdKeyValueOK", false) && MMKV.defaultMMKV().decodeBool("lemonAdActivation", false)) {
            Util.e(this, "sumAndCalculateAdKeyValue: lemonAd关键行为事件都已达标上报，不再统计");
            return;
        }

        double ecpm = 0;
        double avgEcpm = 0;
        double sumLtv = 0;
        int adCount = 0;
        double ecpmSum = 0;
        // Each network keeps its own count and eCPM sum under its own keys, so one SDK's
        // impressions never mix with another's. The count is incremented before the thresholds are
        // read, so impressions seen while no strategy is stored still count later.
        if (ad_info instanceof MediationAdEcpmInfo) {
            //本次ecpm
            MediationAdEcpmInfo adInfo = (MediationAdEcpmInfo) ad_info;
            int adCountTemp = MMKV.defaultMMKV().decodeInt("gromoreAdCount", 0);
            MMKV.defaultMMKV().encode("gromoreAdCount", ++adCountTemp);
            double ecpmTemp = MMKV.defaultMMKV().decodeDouble("gromoreEcpmSum", 0);
            // The eCPM string is parsed and divided by 100, for example "2350" becomes 23.5.
            ecpm = Double.parseDouble(adInfo.getEcpm()) / 100d;
            Util.d(this, "sumAndCalculateAdKeyValue: 本次ecpm= " + ecpm);
            int limitEcpmAdType = MMKV.defaultMMKV().decodeInt("limitEcpmAdType", 0);

            // Caps one impression when its ad type equals limitEcpmAdType. Example:
            // limitEcpmAdType 2 and limitEcpm 30 make a reward ad at 50 add only 30 to the sum.
            // With no stored limitEcpm the cap is Float.MAX_VALUE, and with no stored type the
            // default 0 equals none of the AD_Type values.
            if (AdType == limitEcpmAdType) {
                float limitEcpm = MMKV.defaultMMKV().decodeFloat("limitEcpm", Float.MAX_VALUE);
                if (ecpm > limitEcpm) {
                    ecpm = limitEcpm;
                }
            }
            ecpmSum = ecpmTemp + ecpm;
            MMKV.defaultMMKV().encode("gromoreEcpmSum", ecpmSum);
        } else if (ad_info instanceof ATAdInfo) {
            ATAdInfo adInfo = (ATAdInfo) ad_info;
            int adCountTemp = MMKV.defaultMMKV().decodeInt("toponAdCount", 0);
            MMKV.defaultMMKV().encode("toponAdCount", ++adCountTemp);
            double ecpmTemp = MMKV.defaultMMKV().decodeDouble("toponEcpmSum", 0);
            // TopOn adds getEcpm() as returned, without the division by 100 or the cap used for
            // the other two networks.
            ecpmSum = ecpmTemp + adInfo.getEcpm();
            MMKV.defaultMMKV().encode("toponEcpmSum", ecpmSum);
        } else if (ad_info instanceof SABaseAd) {
            SABaseAd adInfo = (SABaseAd) ad_info;
            int adCountTemp = MMKV.defaultMMKV().decodeInt("lemonAdCount", 0);
            MMKV.defaultMMKV().encode("lemonAdCount", ++adCountTemp);
            double ecpmTemp = MMKV.defaultMMKV().decodeDouble("lemonEcpmSum", 0);
            ecpm = Double.parseDouble(adInfo.getEcpm()) / 100d;
            Util.d(this, "sumAndCalculateAdKeyValue: 本次ecpm= " + ecpm);
            int limitEcpmAdType = MMKV.defaultMMKV().decodeInt("limitEcpmAdType", 0);
            if (AdType == limitEcpmAdType) {
                float limitEcpm = MMKV.defaultMMKV().decodeFloat("limitEcpm", Float.MAX_VALUE);
                if (ecpm > limitEcpm) {
                    ecpm = limitEcpm;
                }
            }
            ecpmSum = ecpmTemp + ecpm;
            MMKV.defaultMMKV().encode("lemonEcpmSum", ecpmSum);
        }
        //一期策略
        int countAd = MMKV.defaultMMKV().decodeInt("countAd", -1);
        // Each threshold defaults to -1 when absent, and a -1 threshold is met by any non-negative
        // count or average, so a strategy can constrain only some of its three metrics.
        float sumLtvKV = MMKV.defaultMMKV().decodeFloat("sumLtv", -1f);
        float avgEcpmKV = MMKV.defaultMMKV().decodeFloat("avgEcpm", -1f);
        int limitEcpmAdType = MMKV.defaultMMKV().decodeInt("limitEcpmAdType", 0);
        float limitEcpmKV = MMKV.defaultMMKV().decodeFloat("limitEcpm", Float.MAX_VALUE);
        //二期策略
        int countAd_activ = MMKV.defaultMMKV().decodeInt("countAd_activ", -1);
        float sumLtv_activ = MMKV.defaultMMKV().decodeFloat("sumLtv_activ", -1f);
        float avgEcpm_activ = MMKV.defaultMMKV().decodeFloat("avgEcpm_activ", -1f);
        int limitEcpmAdType_activ = MMKV.defaultMMKV().decodeInt("limitEcpmAdType_activ", 0);
        float limitEcpm_activ = MMKV.defaultMMKV().decodeFloat("limitEcpm_activ", Float.MAX_VALUE);

        Util.d(this, "sumAndCalculateAdKeyValue: needAdCount= " + countAd + " ,needAvgEcpm= " + avgEcpmKV
                + " ,needSumLtv= " + sumLtvKV + " ,limitEcpmAdType= " + limitEcpmAdType + " ,limitEcpm= " + limitEcpmKV);
        Util.d(this, "sumAndCalculateAdKeyValue: needAdCount_activ= " + countAd_activ + " ,needAvgEcpm_activ= " + avgEcpm_activ
                + " ,needSumLtv_activ= " + sumLtv_activ + " ,limitEcpmAdType_activ= " + limitEcpmAdType_activ + " ,limitEcpm_activ= " + limitEcpm_activ);

        boolean noFirstStrategy = false;
        boolean noSecondStrategy = false;
        // A strategy counts as absent only when all three of its thresholds are negative; one
        // stored threshold is enough to make it present.
        if (countAd < 0 && sumLtvKV < 0 && avgEcpmKV < 0) {
            noFirstStrategy = true;
        }
        if (countAd_activ < 0 && sumLtv_activ < 0 && avgEcpm_activ < 0) {
            noSecondStrategy = true;
        }
        // With neither strategy stored the method returns after the counters were already updated,
        // so these impressions are included once thresholds arrive.
        if (noFirstStrategy && noSecondStrategy) {
            Util.e(this, "sumAndCalculateAdKeyValue: 未读取到广告关键行为策略数据，暂不计算，获取到策略数据后再计算");
            return;
        }

        //获取Gromore广告策略数据
        if (ad_info instanceof MediationAdEcpmInfo) {
            adCount = MMKV.defaultMMKV().decodeInt("gromoreAdCount", 0);
            ecpmSum = MMKV.defaultMMKV().decodeDouble("gromoreEcpmSum", 0);
            // adCount is at least 1 here because this call incremented it, so the division never
            // has a zero divisor. Example: three impressions summing 45.0 give avgEcpm 15.0 and
            // sumLtv 0.045.
            avgEcpm = ecpmSum / adCount;
            sumLtv = ecpmSum / 1000d;
            // Each flag is written once and then left true. Both phases compare the same count,
            // average and sum against different threshold sets, and a phase is skipped when its
            // strategy is absent.
            if (!noFirstStrategy && !MMKV.defaultMMKV().decodeBool("gromoreAdKeyValueOK", false)) {
                //一期关键行为事件判断上报
                if (adCount >= countAd && avgEcpm >= avgEcpmKV && sumLtv >= sumLtvKV) {
                    Util.d(this, "sumAndCalculateAdKeyValue: --> gromoreAdKeyValueOK");
                    MMKV.defaultMMKV().encode("gromoreAdKeyValueOK", true);
                }
            }
            if (!noSecondStrategy && !MMKV.defaultMMKV().decodeBool("gromoreAdActivation", false)) {
                //二期关键行为判断上报
                if (adCount >= countAd_activ && avgEcpm >= avgEcpm_activ && sumLtv >= sumLtv_activ) {
                    Util.d(this, "sumAndCalculateAdKeyValue: --> gromoreAdActivation");
                    MMKV.defaultMMKV().encode("gromoreAdActivation", true);
                }
            }
        }
        //获取Topon广告策略数据
        else if (ad_info instanceof ATAdInfo) {
            // TopOn aggregates are compared with the first-phase thresholds only, since TopOn has
            // no second-phase flag, and only when that strategy is stored.
            adCount = MMKV.defaultMMKV().decodeInt("toponAdCount", 0);
            ecpmSum = MMKV.defaultMMKV().decodeDouble("toponEcpmSum", 0);
            avgEcpm = ecpmSum / adCount;
            sumLtv = ecpmSum / 1000d;
            //关键行为判断上报
            if (!noFirstStrategy && adCount >= countAd && avgEcpm >= avgEcpmKV && sumLtv >= sumLtvKV) {
                Util.d(this, "sumAndCalculateAdKeyValue: --> toponAdKeyValueOK");
                MMKV.defaultMMKV().encode("toponAdKeyValueOK", true);
            }
        } else {
            ecpmSum = 0;
        }
        Util.d(this, "sumAndCalculateAdKeyValue: adCount= " + adCount + " ,avgEcpm= " + avgEcpm + " ,sumLtv= " + sumLtv + "  ,ecpmSum=" + ecpmSum);
    }

    /**
     * 开屏-游戏外（异形）
     *
     * @param context
     * @param splashAdContainer
     * @param adListener
     */
    public void showSplashADFirstStart(Activity context, ViewGroup splashAdContainer, AdListener adListener) {
        // Returns with no listener callback when init has not loaded both tables or the user is
        // VIP, so the caller must not wait on the listener in that case.
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        // TopOn is used whenever it has a FirstSplashAd id, and GroMore only as fallback; with
        // both empty nothing is queued. The lambda captures the arguments, and the load starts
        // whenever the holder runs its registered callbacks.
        if (!TextUtils.isEmpty(topOnAdId.getFirstSplashAd())) {
            ToponAdManagerHolder.registerConfigCallback(() -> splashAdTopon(context, topOnAdId.getFirstSplashAd(), splashAdContainer, adListener));
        } else if (!TextUtils.isEmpty(groMoreAdId.getFirstSplashAd())) {
            GMAdManagerHolder.registerConfigCallback(() -> splashAdPangle(context, groMoreAdId.getFirstSplashAd(), splashAdContainer, adListener));
        }

    }

    /**
     * 开屏-游戏外（广告模板/非异形）
     *
     * @param context
     * @param splashAdContainer
     * @param adListener
     */
    public void showSplashAD(Activity context, ViewGroup splashAdContainer, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        if (!TextUtils.isEmpty(topOnAdId.getSplashAd())) {
            ToponAdManagerHolder.registerConfigCallback(() -> splashAdTopon(context, topOnAdId.getSplashAd(), splashAdContainer, adListener));
        } else if (!TextUtils.isEmpty(groMoreAdId.getSplashAd())) {
            GMAdManagerHolder.registerConfigCallback(() -> splashAdPangle(context, groMoreAdId.getSplashAd(), splashAdContainer, adListener));
        }

    }

    /**
     * 白名单开屏广告
     *
     * @param context
     * @param splashAdContainer
     * @param adListener
     */
    public void showWhiteSplashAD(Activity context, ViewGroup splashAdContainer, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        // The network is chosen by the WhiteSplashAd id itself: TopOn if set, otherwise GroMore if
        // set.
        if (!TextUtils.isEmpty(topOnAdId.getWhiteSplashAd())) {
            ToponAdManagerHolder.registerConfigCallback(() -> splashAdTopon(context, topOnAdId.getWhiteSplashAd(), splashAdContainer, adListener));
        } else if (!TextUtils.isEmpty(groMoreAdId.getWhiteSplashAd())) {
            GMAdManagerHolder.registerConfigCallback(() -> splashAdPangle(context, groMoreAdId.getWhiteSplashAd(), splashAdContainer, adListener));
        }
    }

    /**
     * 激励视频广告
     */
    public void showRewardAD(Activity context, AdListener adListener) {
        // VIP users get onAdSkip so a reward flow can continue. Most other show methods return
        // without any callback for VIP users.
        if (VipStateUtils.INSTANCE.isVip()) {
            adListener.onAdSkip();
            return;
        }
        // Missing tables end the call with no callback at all.
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }

        // Orientation comes from the current Configuration, not from the requested orientation.
        // Any value other than portrait, undefined included, selects the horizontal placement.
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        String posId = isPortrait ? topOnAdId.getRewardAd() : topOnAdId.getRewardAdHor();

        Log.d("yumi", "showRewardAD = " + posId + " topOnAdId.getRewardAd() "
                + topOnAdId.getRewardAd() + " topOnAdId.getRewardAdHor() " + topOnAdId.getRewardAdHor() + "");
        // An empty TopOn id sends the request to GroMore with the same orientation choice; if that
        // id is empty too, the call ends with no callback.
        if (TextUtils.isEmpty(posId)) {
            String finalPosId = isPortrait ? groMoreAdId.getRewardAd() : groMoreAdId.getRewardAdHor();
            if (!TextUtils.isEmpty(finalPosId)) {
                GMAdManagerHolder.registerConfigCallback(
                        () -> rewardADPangle(context, adListener, finalPosId));
            }
        } else {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> rewardADTopOn(context, adListener, posId));
        }
    }

    /**
     * 游戏加载成功插屏广告
     *
     * @param context
     * @param adListener
     */
    public void showInsertADGamaLoadSuccess(Activity context, AdListener adListener, boolean isPortrait) {
        // The caller supplies the orientation through isPortrait instead of it being read from the
        // Activity.
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        String posId = isPortrait ? topOnAdId.getInsertAdGamaLoadSuccess() : topOnAdId.getInsertAdGamaLoadSuccessHor();

        // Same TopOn-first, GroMore-fallback rule as the reward method. Both full-screen routines
        // show the ad as soon as it has loaded.
        if (TextUtils.isEmpty(posId)) {
            String finalPosId = isPortrait ? groMoreAdId.getInsertAdGamaLoadSuccess() : groMoreAdId.getInsertAdGamaLoadSuccessHor();
            if (!TextUtils.isEmpty(finalPosId)) {
                GMAdManagerHolder.registerConfigCallback(
                        () -> allScreenADPangle(context, adListener, finalPosId));
            }
        } else {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> allScreenADTopOn(context, adListener, posId));
        }
    }

    //进入关卡前插屏广告
    public void showInsetADGameCheckPoint(Activity context, AdListener adListener) {
        if (topOnAdId == null || FuseAdManager.groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        // Orientation is read from the Activity's configuration, as in showRewardAD, but the
        // request goes to the full-screen routines.
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        String posId = isPortrait ? topOnAdId.getInsertAdGameCheckPoint() : topOnAdId.getInsertAdGameCheckPointHor();

        if (TextUtils.isEmpty(posId)) {
            String finalPosId = isPortrait ? groMoreAdId.getInsertAdGameCheckPoint() : groMoreAdId.getInsertAdGameCheckPointHor();
            if (!TextUtils.isEmpty(finalPosId)) {
                GMAdManagerHolder.registerConfigCallback(
                        () -> allScreenADPangle(context, adListener, finalPosId));
            }
        } else {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> allScreenADTopOn(context, adListener, posId));
        }
    }

    //局内激励后广告
    public void showInsetADAfterGameReward(Activity context, AdListener adListener) {
        // Guards and orientation handling match showInsetADGameCheckPoint.
        if (topOnAdId == null || FuseAdManager.groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        String posId = isPortrait ? topOnAdId.getInsertAdAfterGameReward() : topOnAdId.getInsertAdAfterGameRewardHor();

        if (TextUtils.isEmpty(posId)) {
            String finalPosId = isPortrait ? groMoreAdId.getInsertAdAfterGameReward() : groMoreAdId.getInsertAdAfterGameRewardHor();
            if (!TextUtils.isEmpty(finalPosId)) {
                GMAdManagerHolder.registerConfigCallback(
                        () -> allScreenADPangle(context, adListener, finalPosId));
            }
        } else {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> allScreenADTopOn(context, adListener, posId));
        }
    }

    //游戏外开屏后、退出游戏后
    public void showInsetADAfterSplashOrExitGame(int type, Activity context, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        // type 0 selects the after-splash placement and every other value the after-game-reward
        // placement. Example: type 1 on the TopOn table uses getInsertAdAfterGameReward.
        String posId = type == 0 ? topOnAdId.getInsertAdAfterSplash() : topOnAdId.getInsertAdAfterGameReward();

        if (TextUtils.isEmpty(posId)) {
            String finalPosId = type == 0 ? groMoreAdId.getInsertAdAfterSplash() : groMoreAdId.getInsertAdAfterGameReward();
            if (!TextUtils.isEmpty(finalPosId)) {
                GMAdManagerHolder.registerConfigCallback(
                        () -> allScreenADPangle(context, adListener, finalPosId));
            }
        } else {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> allScreenADTopOn(context, adListener, posId));
        }
    }

    //高ecpm用户
    public void showInsetADHighEcpmUser(Activity context, AdListener adListener, boolean isPortrait) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        // Uses the full-screen video insertion placements, chosen by the caller-supplied
        // orientation.
        String posId = isPortrait ? topOnAdId.getFullScreenVideoInsertion() : topOnAdId.getFullScreenVideoInsertionHor();

        if (TextUtils.isEmpty(posId)) {
            String finalPosId = isPortrait ? groMoreAdId.getFullScreenVideoInsertion() : groMoreAdId.getFullScreenVideoInsertionHor();
            if (!TextUtils.isEmpty(finalPosId)) {
                GMAdManagerHolder.registerConfigCallback(
                        () -> allScreenADPangle(context, adListener, finalPosId));
            }
        } else {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> allScreenADTopOn(context, adListener, posId));
        }
    }

    //免密支付插屏广告
    public void showInsertADMmzp(Activity context, AdListener adListener, boolean isPortrait) {
        // There is no VIP check in this method, so it requests ads for VIP users as well; only
        // missing tables stop it. It shares the GamaLoadSuccess placements with
        // showInsertADGamaLoadSuccess.
        if (topOnAdId == null || groMoreAdId == null) {
            return;
        }

        String posId = isPortrait ? topOnAdId.getInsertAdGamaLoadSuccess() : topOnAdId.getInsertAdGamaLoadSuccessHor();

        if (TextUtils.isEmpty(posId)) {
            String finalPosId = isPortrait ? groMoreAdId.getInsertAdGamaLoadSuccess() : groMoreAdId.getInsertAdGamaLoadSuccessHor();
            if (!TextUtils.isEmpty(finalPosId)) {
                GMAdManagerHolder.registerConfigCallback(
                        () -> allScreenADPangle(context, adListener, finalPosId));
            }
        } else {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> allScreenADTopOn(context, adListener, posId));
        }
    }

    /**
     * 广场页信息流广告
     *
     * @param context
     * @param flContainer
     * @param adListener
     */
    public void showNativeADForumSquare(Activity context, ViewGroup flContainer, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        // The TopOn id is tested for emptiness first, but the outcome is the same TopOn-first rule
        // as the other native methods. Each -1 size selects the defaults in patchADTopOn and
        // patchADPangle, and the last -1 selects the default GroMore layout.
        if (TextUtils.isEmpty(topOnAdId.getNativeAdForumSquare())) {
            Log.d("yumi", "退出 = showNativeADForumSquare2 ->>>  ");
            if (!TextUtils.isEmpty(groMoreAdId.getNativeAdForumSquare())) {
                GMAdManagerHolder.registerConfigCallback(
                        () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdForumSquare(), -1, -1, -1));
            }
        } else {
            Log.d("yumi", "退出 = showNativeADForumSquare1 ->>>  ");
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, topOnAdId.getNativeAdForumSquare(), -1, -1));
        }
    }

    /**
     * 聊天室信息流广告
     *
     * @param context
     * @param flContainer
     * @param adListener
     */
    public void showNativeADChatRoom(Activity context, ViewGroup flContainer, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        if (!TextUtils.isEmpty(topOnAdId.getNativeAdChatRoom())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, topOnAdId.getNativeAdChatRoom(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getNativeAdChatRoom())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdChatRoom(), -1, -1, -1));
        }
    }

    /**
     * 游戏Loading时信息流广告
     */
    public void showNativeADGameLoading(Activity context, ViewGroup flContainer, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        Log.d("yumi", "加载 = showNativeADGameLoading ->>>  ");
        if (!TextUtils.isEmpty(topOnAdId.getNativeAdGameLoading())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, topOnAdId.getNativeAdGameLoading(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getNativeAdGameLoading())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdGameLoading(), -1, -1, -1));
        }
    }

    /**
     * 找游戏页信息流广告
     */
    public void showNativeADFindPage(int adtype, String posId, Activity context, ViewGroup flContainer, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        // The caller picks the network and the placement id directly instead of reading the
        // tables, though the tables must still be loaded to pass the guard. 164 by 260 dp is
        // passed as the size to both networks.
        if (adtype == adtype_topon) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, posId, 164, 260));
        } else if (adtype == adtype_gromore) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, posId, 164, 260, -1));
        }
    }

    /**
     * 退出游戏Dialog底部信息流广告
     *
     * @param context
     * @param flContainer
     * @param adListener
     */
    public void showNativeADExitGameBottom(Activity context, ViewGroup flContainer, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        // The exit-game dialog, sign dialog, red-packet dialog, game recommendation page,
        // chat-room dialog and payment native methods all request the NativeAdDialogBottom
        // placement.
        if (!TextUtils.isEmpty(topOnAdId.getNativeAdDialogBottom())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, topOnAdId.getNativeAdDialogBottom(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getNativeAdDialogBottom())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdDialogBottom(), -1, -1, -1));
        }
    }

    /**
     * 签到Dialog底部信息流广告
     *
     * @param context
     * @param flContainer
     * @param adListener
     */
    public void showNativeADSignDialogBottom(Activity context, ViewGroup flContainer, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        if (!TextUtils.isEmpty(topOnAdId.getNativeAdDialogBottom())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, topOnAdId.getNativeAdDialogBottom(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getNativeAdDialogBottom())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdDialogBottom(), -1, -1, -1));
        }
    }

    /**
     * 红包Dialog底部信息流广告
     *
     * @param context
     * @param flContainer
     * @param adListener
     */
    public void showNativeADHonBaoDialogBottom(Activity context, ViewGroup flContainer, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        if (!TextUtils.isEmpty(topOnAdId.getNativeAdDialogBottom())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, topOnAdId.getNativeAdDialogBottom(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getNativeAdDialogBottom())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdDialogBottom(), -1, -1, -1));
        }
    }

    /**
     * 聊天房间里Dialog底部信息流广告
     */
    public void showNativeADChetRoomsBottom(Activity context, ViewGroup flContainer, AdListener adListener) {
        // There is no VIP check here, so VIP users still get this ad.
        if (topOnAdId == null || FuseAdManager.groMoreAdId == null) {
            return;
        }

        if (!TextUtils.isEmpty(topOnAdId.getNativeAdDialogBottom())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, FuseAdManager.topOnAdId.getNativeAdDialogBottom(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getNativeAdDialogBottom())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdDialogBottom(), -1, -1, -1));
        }
    }

    /**
     * 游戏推荐页信息流广告
     *
     * @param context
     * @param mCustomList
     * @param adListener
     */
    public void showNativeADGameRecPage(Activity context, ViewGroup mCustomList, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        if (!TextUtils.isEmpty(topOnAdId.getNativeAdDialogBottom())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, topOnAdId.getNativeAdDialogBottom(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getNativeAdDialogBottom())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdDialogBottom(), -1, -1, -1));
        }
    }

    /**
     * 搜索页信息流广告
     *
     * @param context
     * @param mCustomList
     * @param adListener
     */
    public void showNativeAdSearchPage(Activity context, ViewGroup mCustomList, AdListener adListener) {
        Log.d("yumi", "退出 = showNativeAdSearchPage ->>>  ");
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        if (!TextUtils.isEmpty(topOnAdId.getNativeAdSearchPage())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, topOnAdId.getNativeAdSearchPage(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getNativeAdSearchPage())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdSearchPage(), -1, -1, -1));
        }
    }

    public void showNativeAdGameExitDialog(Activity context, ViewGroup mCustomList, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        Log.d("yumi", "退出 = showNativeAdGameExitDialog ->>>  ");
        if (!TextUtils.isEmpty(topOnAdId.getNativeAdGameExitDialog())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, topOnAdId.getNativeAdGameExitDialog(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getNativeAdGameExitDialog())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdGameExitDialog(), -1, -1, -1));
        }
    }

    public void showNativeAdLeftMatrix(Activity context, ViewGroup mCustomList, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        if (!TextUtils.isEmpty(topOnAdId.getNativeAdGameExitDialog())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, topOnAdId.getNativeAdGameExitDialog(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getNativeAdGameExitDialog())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdGameExitDialog(), -1, -1, -1));
        }
    }

    //游戏内banner
    public void showNativeADGameBottom(Activity context, ViewGroup mCustomList, AdListener adListener) {
        if (topOnAdId == null || groMoreAdId == null || VipStateUtils.INSTANCE.isVip()) {
            return;
        }
        // The in-game banner is requested through the native routines with the BannerAdGameRunning
        // ids.
        if (!TextUtils.isEmpty(topOnAdId.getBannerAdGameRunning())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, topOnAdId.getBannerAdGameRunning(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getBannerAdGameRunning())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getBannerAdGameRunning(), -1, -1, -1));
        }
    }

    //免密支付信息流
    public void showNativeADMmzp(Activity context, ViewGroup mCustomList, AdListener adListener) {
        // No VIP check here either; only missing tables stop the request.
        if (topOnAdId == null || groMoreAdId == null) {
            return;
        }

        if (!TextUtils.isEmpty(topOnAdId.getNativeAdDialogBottom())) {
            ToponAdManagerHolder.registerConfigCallback(
                    () -> patchADTopOn(context, adListener, FuseAdManager.topOnAdId.getNativeAdDialogBottom(), -1, -1));
        } else if (!TextUtils.isEmpty(groMoreAdId.getNativeAdDialogBottom())) {
            GMAdManagerHolder.registerConfigCallback(
                    () -> patchADPangle(context, adListener, groMoreAdId.getNativeAdDialogBottom(), -1, -1, -1));
        }
    }

    /**
     * Shared by patchADTopOn and nativeAdLoadSuccess. Each patchADTopOn call replaces this view
     * and the loader below, so only one TopOn native ad is handled at a time.
     */
    public ATNativeAdView anyThinkNativeAdView;
    /**
     * Loader of the latest TopOn native request; nativeAdLoadSuccess takes the ad from this field,
     * not from the loader that fired.
     */
    public ATNative atNative;
    /**
     * The TopOn native ad currently bound to anyThinkNativeAdView; it is destroyed when the next
     * one arrives.
     */
    public NativeAd mNativeAd;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. Example: density 2.75 and 10 dp
     * give 27.5 + 0.5 = 28; 240 dp gives 660.5, truncated to 660.
     */
    public int dip2px(float dpValue, Activity act_) {
        float scale = act_.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Topon信息流广告
     */
    public void patchADTopOn(Activity context, AdListener adListener, final String posId, int adWidth, int adHeight) {
        // A fresh container view for every call; nativeAdLoadSuccess fills it and hands it to the
        // listener. Width and height arguments are in dp, with -1 meaning default.
        anyThinkNativeAdView = new ATNativeAdView(context);
        Util.e(this, "anythink nativeADTopOn posId=" + posId);

        // The first eventReport argument is f in every native routine, i in the full-screen ones,
        // v for reward and s for splash. The placement id is repeated on each later event of the
        // same request.
        RaldadorReportApi.INSTANCE.eventReport(context, "f", "r", posId);

        int finalAdWidth = 0;
        // Example at density 2.75 on a 1080 px wide screen: 1080 - 28 * 2 = 1024 px. An explicit
        // 164 dp becomes 451 px.
        if (adWidth == -1) {
            //默认宽度：屏幕宽度减去两侧各10dp
            finalAdWidth = context.getResources().getDisplayMetrics().widthPixels - dip2px(10, context) * 2;
        } else {
            finalAdWidth = dip2px(adWidth, context);
        }

        int finalAdHeight = 0;
        // The default is 240 dp, for example 660 px at density 2.75; the find-page height of 260
        // dp becomes 715 px.
        if (adHeight == -1) {
            //默认高度：240dp
            finalAdHeight = dip2px(240, context);
        } else {
            finalAdHeight = dip2px(adHeight, context);
        }
        Log.d("yumi", "finalAdHeight = " + finalAdHeight + "finalAdWidth = " + finalAdWidth + " dip2px(240, act_) = " + dip2px(240f, context));

        // These callbacks fire after makeAdRequest below. Success goes through
        // nativeAdLoadSuccess, and failure goes straight to the listener's three-argument onError.
        atNative = new ATNative(context, posId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                nativeAdLoadSuccess(context, adListener, posId);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                if (adListener != null) {
                    adListener.onError(toponAdErrorInfoToString(adError), adError.getCode(), adError.getFullErrorInfo());
                }
            }

        });

        // key_width and key_height pass the pixel sizes to TopOn as local extras; they are set
        // only on the request path below.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("key_width", finalAdWidth);
        localMap.put("key_height", finalAdHeight);

        // When a listener is present and the new loader already reports a ready ad, it is
        // delivered at once with no network request. A null listener always leads to a request,
        // which serves as a preload.
        if (adListener != null && atNative.checkAdStatus().isReady()) {
            nativeAdLoadSuccess(context, adListener, posId);
        } else {
            atNative.setLocalExtra(localMap);
            atNative.makeAdRequest();
        }

    }

    /**
     * Does nothing for a null listener, so a preload only leaves the ad held by the loader.
     * Because it reads the atNative field, it expects no newer patchADTopOn call to have replaced
     * the loader in between.
     */
    private void nativeAdLoadSuccess(Activity context, AdListener adListener, String posId) {
        if (adListener == null)
            return;

        NativeAd temNativeAd = atNative.getNativeAd();
        if (null == temNativeAd) {
            if (adListener != null) {
                // This is the only place the class uses the two-argument onError; every other
                // failure uses the three-argument default method.
                adListener.onError("-2", "nativeAd is Empty");
            }
            return;
        }
        // The listener receives the container before the ad is rendered into it. Rendering happens
        // further down, so the caller can attach the view but not rely on its content yet.
        if (anyThinkNativeAdView != null && adListener != null) {
            adListener.onLoadSuccess(anyThinkNativeAdView);
        }
        // The previous ad is destroyed before the new one takes its place, keeping a single TopOn
        // native ad alive.
        if (null != mNativeAd) {
            mNativeAd.destory();
        }
        mNativeAd = temNativeAd;
        // Impressions are counted here, not at load time, so sumAndCalculateAdKeyValue sees only
        // ads that were actually shown.
        mNativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                RaldadorReportApi.INSTANCE.eventReport(context, "f", "o", posId);
                if (adListener != null) {
                    adListener.onAdShow(toponAdInfoToString(atAdInfo));
                }
                sumAndCalculateAdKeyValue(context, atAdInfo, AD_Type_Native);
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                RaldadorReportApi.INSTANCE.eventReport(context, "f", "f", posId);
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean isSuccess) {

            }


        });

        mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                RaldadorReportApi.INSTANCE.eventReport(context, "f", "c", posId);
                // Detaches the view from whatever parent the caller attached it to and clears it
                // before the listener hears about the close.
                if (atNativeAdView.getParent() != null) {
                    ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
                    atNativeAdView.removeAllViews();
                }
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

        });

        //重新填充布局前，先将原有广告view清空一下
        anyThinkNativeAdView.removeAllViews();

        // A rendering exception is only printed, and the container is still made visible
        // afterwards.
        try {
            //We recommend the following methods to fill data.
            ATNativePrepareInfo nativePrepareInfo = new ATNativePrepareInfo();
            // Rendering into the container comes before prepare, which receives the same container
            // together with the prepare info.
            mNativeAd.renderAdContainer(anyThinkNativeAdView, null);
            mNativeAd.prepare(anyThinkNativeAdView, nativePrepareInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置需要显示
        anyThinkNativeAdView.setVisibility(View.VISIBLE);
    }

    /**
     * pangle信息流广告
     */
    public void patchADPangle(final Activity context, AdListener adListener, final String posId, int widthDp, int heightDp, int resourceId) {
        // Unlike the TopOn routine, the -1 defaults are a fixed 340 by 240 dp rather than
        // screen-based. widthDp and heightDp go to setImageAcceptedSize converted to pixels and to
        // setExpressViewAcceptedSize as dp; at density 2.75 the image size is 935 by 660 px.
        if (widthDp == -1) {
            //默认宽度340dp
            widthDp = 340;
        }
        if (heightDp == -1) {
            //默认高度240dp
            heightDp = 240;
        }

        Util.e(this, "FuseAdManager patchADGromore posId=" + posId);
        RaldadorReportApi.INSTANCE.eventReport(context, "f", "r", posId);
        // Default option objects built with empty builders are passed under the Baidu and GDT keys
        // of the MediationAdSlot extras, together with the video duration and download
        // confirmation settings.
        RequestParameters mRequestParameters =new  RequestParameters.Builder().build();
        StyleParams mStyleParams= new StyleParams.Builder().build();
        VideoOption mVideoOption = new  VideoOption.Builder().build();
        DownAPPConfirmPolicy mDownAPPConfirmPolicy = DownAPPConfirmPolicy.NOConfirm;

        // A new TTAdNative for every call, kept in no field, so no GroMore native state carries
        // over between calls.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        mTTAdNative.loadFeedAd(
                new AdSlot.Builder()
                        .setCodeId(posId)
                        .setImageAcceptedSize(
                                dip2px(widthDp, context),
                                dip2px(heightDp, context)
                        )
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(widthDp, heightDp)
                        .setMediationAdSlot(
                                new MediationAdSlot.Builder()
                                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                                        .setExtraObject("key_baidu_request_parameters", mRequestParameters)
                                        .setExtraObject("key_baidu_native_smart_opt_style_params", mStyleParams)
                                        .setExtraObject("key_gdt_min_video_duration", 1000)
                                        .setExtraObject("key_gdt_max_video_duration", 2000)
                                        .setExtraObject("key_gdt_video_option", mVideoOption)
                                        .setExtraObject("key_gdt_down_app_config_policy", mDownAPPConfirmPolicy)
                                        .setMuted(false)
                                        .setVolume(0.7f)
                                        .build())
                        .build(),
                new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (adListener != null) {
                            adListener.onError(gromoreAdErrorInfoToString(code, message), String.valueOf(code), message);
                        }

                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> ads) {
                        // A null or empty list is reported as error -3. Only the first ad is used,
                        // matching setAdCount(1).
                        if (ads == null || ads.size() <= 0) {
                            if (adListener != null) {
                                adListener.onError(gromoreAdErrorInfoToString(-3, "list is null"), "-3", "list is null");
                            }
                            return;
                        }
                        TTFeedAd mTTFeedAd = ads.get(0);
                        if (mTTFeedAd != null) {
                            // Express ads are rendered by the SDK and delivered from
                            // onRenderSuccess. Self-rendered ads are built from a layout here and
                            // delivered immediately.
                            if (mTTFeedAd.getMediationManager().isExpress()) {  //模板渲染
                                Util.d(this, "patchADPangle onFeedAdLoad 模板渲染: " + posId);
                                mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                                    @Override
                                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                                        // Delivers getAdView() rather than the view argument of
                                        // this callback.
                                        if (adListener != null) {
                                            adListener.onLoadSuccess(mTTFeedAd.getAdView());
                                        }
                                        // The dislike callback is attached only after a successful
                                        // render, and choosing a reason reaches the listener as
                                        // onAdClose.
                                        mTTFeedAd.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                                            @Override
                                            public void onSelected(int position, String value, boolean enforce) {
                                                if (adListener != null) {
                                                    adListener.onAdClose();
                                                }
                                            }

                                            @Override
                                            public void onCancel() {

                                            }

                                            @Override
                                            public void onShow() {

                                            }

                                        });
                                    }

                                    @Override
                                    public void onRenderFail(View view, String message, int code) {
                                        RaldadorReportApi.INSTANCE.eventReport(context, "f", "e", posId, gromoreAdErrorInfoToString(code, message));
                                        if (adListener != null) {
                                            adListener.onError(gromoreAdErrorInfoToString(code, message), String.valueOf(code), message);
                                        }
                                    }

                                    @Override
                                    public void onAdClick() {
                                        RaldadorReportApi.INSTANCE.eventReport(context, "f", "d", posId);
                                        if (adListener != null) {
                                            adListener.onAdClick();
                                        }
                                    }

                                    @Override
                                    public void onAdShow() {
                                        if (adListener != null) {
                                            // The show eCPM goes to the listener as JSON and to
                                            // the metric accumulator as a MediationAdEcpmInfo.
                                            adListener.onAdShow(gromoreAdInfoToString(mTTFeedAd.getMediationManager().getShowEcpm()));
                                        }
                                        RaldadorReportApi.INSTANCE.eventReport(context, "f", "o", posId);
                                        sumAndCalculateAdKeyValue(context, mTTFeedAd.getMediationManager().getShowEcpm(), AD_Type_Native);
                                    }
                                });
                                // render() starts the express render whose result arrives in the
                                // listener set just above, so that listener has to be set first.
                                mTTFeedAd.render();
                            } else { //自渲染
                                Util.d(this, "patchADPangle onFeedAdLoad 自渲染: " + posId);
                                // -1 selects the bundled GroMore exit-game layout; any other value
                                // is used as a layout resource id.
                                int layoutId = resourceId == -1 ? R.layout.layout_native_ad_item_exit_game_gromore : resourceId;
                                View adview = GromoreATNativeAdView.createLayout(context, layoutId,
                                        mTTFeedAd, adListener, new TTNativeAd.AdInteractionListener() {
                                            @Override
                                            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                                                RaldadorReportApi.INSTANCE.eventReport(context, "f", "d", posId);
                                                if (adListener != null) {
                                                    adListener.onAdClick();
                                                }
                                            }

                                            @Override
                                            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                                                // A creative click notifies the listener but sends
                                                // no click event, unlike onAdClicked above.
                                                if (adListener != null) {
                                                    adListener.onAdClick();
                                                }
                                            }

                                            @Override
                                            public void onAdShow(TTNativeAd ttNativeAd) {
                                                RaldadorReportApi.INSTANCE.eventReport(context, "f", "o", posId);
                                                if (adListener != null) {
                                                    adListener.onAdShow(gromoreAdInfoToString(mTTFeedAd.getMediationManager().getShowEcpm()));
                                                }
                                                sumAndCalculateAdKeyValue(context, mTTFeedAd.getMediationManager().getShowEcpm(), AD_Type_Native);
                                            }
                                        });
                                // getDislikeDialog is called twice; the callback is attached only
                                // when it returns non-null.
                                if (mTTFeedAd.getDislikeDialog(context) != null) {
                                    mTTFeedAd.getDislikeDialog(context).setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                                        @Override
                                        public void onSelected(int position, String value, boolean enforce) {
                                            if (adListener != null) {
                                                adListener.onAdClose();
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onShow() {

                                        }
                                    });
                                }
                                // Self-rendered ads are handed over right after the layout is
                                // created, before any impression.
                                if (adListener != null) {
                                    adListener.onLoadSuccess(adview);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 全屏广告：插屏广告、全屏视频广告
     *
     * @param context
     * @param adListener
     * @param posId
     */
    public void allScreenADPangle(Activity context, AdListener adListener, String posId) {
        Util.e(this, "FuseAdManager allScreenADGromore posId=" + posId);
        // The SDK orientation is taken from getRequestedOrientation: only
        // SCREEN_ORIENTATION_LANDSCAPE maps to 2, so sensor or reverse landscape requests fall to
        // 1.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // 2：横屏，1：竖屏
        int orientation = context.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? 2 : 1;

        RaldadorReportApi.INSTANCE.eventReport(context, "i", "r", posId);
        mTTAdNative.loadFullScreenVideoAd(new AdSlot.Builder()
                        .setCodeId(posId)
                        .setAdCount(1)
                        .setUserID("user123")
                        .setOrientation(orientation)
                        .setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("gromoreExtra", "gromore").setMuted(false).setVolume(0.7f).build())
                        .build(),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        RaldadorReportApi.INSTANCE.eventReport(context, "i", "e", posId, gromoreAdErrorInfoToString(code, message));
                        if (adListener != null) {
                            adListener.onError(gromoreAdErrorInfoToString(code, message), String.valueOf(code), message);
                        }
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        // The ad is shown only when it loaded and reports ready; otherwise nothing
                        // is shown and the listener gets no callback.
                        if (ad != null && ad.getMediationManager().isReady()) {
                            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    RaldadorReportApi.INSTANCE.eventReport(context, "i", "o", posId);
                                    if (adListener != null) {
                                        adListener.onAdShow(gromoreAdInfoToString(ad.getMediationManager().getShowEcpm()));
                                    }
                                    // Passing AD_Type_Insert makes this impression eligible for
                                    // the one-time eCPM range check in sumAndCalculateAdKeyValue.
                                    sumAndCalculateAdKeyValue(context, ad.getMediationManager().getShowEcpm(), AD_Type_Insert);
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    RaldadorReportApi.INSTANCE.eventReport(context, "i", "d", posId);
                                    if (adListener != null) {
                                        adListener.onAdClick();
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    RaldadorReportApi.INSTANCE.eventReport(context, "i", "f", posId);
                                    if (adListener != null) {
                                        adListener.onAdClose();
                                    }
                                }

                                @Override
                                public void onVideoComplete() {

                                }

                                @Override
                                public void onSkippedVideo() {
                                    RaldadorReportApi.INSTANCE.eventReport(context, "i", "c", posId);
                                    if (adListener != null) {
                                        adListener.onAdSkip();
                                    }
                                }

                            });
                            ad.showFullScreenVideoAd(context);
                        }
                    }

                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                    }
                });

    }

    /**
     * 全屏广告：插屏广告、全屏视频广告
     *
     * @param mContext
     * @param adListener
     * @param posId
     */
    public void allScreenADTopOn(Activity mContext, AdListener adListener, String posId) {
        // A new ATInterstitial is created on every call. Whether isAdReady below is true depends
        // on what the SDK already holds for this placement id.
        ATInterstitial mInterstitialAd = new ATInterstitial(mContext, posId);
        Util.e(this, "FuseAdManager allScreenADTopOn posId=" + posId);
        RaldadorReportApi.INSTANCE.eventReport(mContext, "i", "r", posId);
        // A null listener means preload only: the ad is loaded with no listener attached and is
        // not shown.
        if (adListener == null) {
            mInterstitialAd.load();
            return;
        }
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.i("zlqInsert", "1");
                // The ad is shown as soon as it loads, and insertLoaded follows, so the listener
                // learns of the load after show was requested.
                mInterstitialAd.show(mContext);
                adListener.insertLoaded();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.i("zlqInsert", "2");
                if (adListener != null) {
                    adListener.onError(toponAdErrorInfoToString(adError), adError.getCode(), adError.getDesc());
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                RaldadorReportApi.INSTANCE.eventReport(mContext, "i", "d", posId);
                Log.i("zlqInsert", "3");
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                Log.i("zlqInsert", "4");
                RaldadorReportApi.INSTANCE.eventReport(mContext, "i", "o", posId);
                if (adListener != null) {
                    adListener.onAdShow(toponAdInfoToString(atAdInfo));
                }
                sumAndCalculateAdKeyValue(mContext, atAdInfo, AD_Type_Insert);
            }

            // On close the listener is removed before reloading, so the reloaded ad neither shows
            // itself nor calls this caller again; it waits for the isAdReady check of the next
            // call.
            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                Log.i("zlqInsert", "5");
                RaldadorReportApi.INSTANCE.eventReport(mContext, "i", "f", posId);
                if (adListener != null) {
                    adListener.onAdClose();
                }
                //移除监听并重新加载广告
                mInterstitialAd.setAdListener(null);
                mInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                Log.i("zlqInsert", "6");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                Log.i("zlqInsert", "7");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Video errors are only reported; the listener is not told.
                RaldadorReportApi.INSTANCE.eventReport(mContext, "i", "e", posId, toponAdErrorInfoToString(adError));
                Log.i("zlqInsert", "8");
            }

        });
        // A ready ad is shown at once, and the listener set above receives its show and close
        // callbacks. Otherwise load() leads to onInterstitialAdLoaded, which shows it.
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(mContext);
        } else {
            mInterstitialAd.load();
        }
    }

    /**
     * Latest TopOn reward ad; the listener callbacks use this field to show and reload it.
     */
    public ATRewardVideoAd mATRewardVideoAd;

    /**
     * topon激励视频广告
     */
    public void rewardADTopOn(Activity context, AdListener adListener, String posId) {
        // Loads and shows one TopOn reward video, or only preloads it when there is no listener,
        // following the same pattern as allScreenADTopOn.
        Util.e(this, "FuseAdManager rewardADTopOn posId=" + posId);

        // Replaced on every call. The callbacks refer to the field, so a second overlapping call
        // points them at the new object.
        mATRewardVideoAd = new ATRewardVideoAd(context, posId);

        // user_id and user_custom_data reach TopOn as local extras before any load.
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put("user_id", "test_userid_001");
        extraMap.put("user_custom_data", "test_userdata_001");
        mATRewardVideoAd.setLocalExtra(extraMap);

        RaldadorReportApi.INSTANCE.eventReport(context, "v", "r", posId);
        // After this early return adListener is non-null, which is why most callbacks below call
        // it without a check.
        if (adListener == null) {
            mATRewardVideoAd.load();
            return;
        }
        mATRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                mATRewardVideoAd.show(context);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.d("yumi", "onRewardedVideoAdFailed " + toponAdErrorInfoToString(adError));
                RaldadorReportApi.INSTANCE.eventReport(context, "v", "e", posId, toponAdErrorInfoToString(adError));
                adListener.onError(toponAdErrorInfoToString(adError), adError.getCode(), adError.getDesc());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // Play start is treated as the impression: TurboAgent view events, the show event
                // and the metric accumulation all happen here.
                TurboAgent.onWatchAppAd();
                TurboAgent.onGameWatchRewardVideo();
                adListener.onAdShow(toponAdInfoToString(atAdInfo));
                RaldadorReportApi.INSTANCE.eventReport(context, "v", "o", posId);
                sumAndCalculateAdKeyValue(context, atAdInfo, AD_Type_Reward);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                adListener.onError(toponAdErrorInfoToString(adError), adError.getCode(), adError.getDesc());
                RaldadorReportApi.INSTANCE.eventReport(context, "v", "e", posId, toponAdErrorInfoToString(adError));
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                adListener.onAdClose();
                RaldadorReportApi.INSTANCE.eventReport(context, "v", "f", posId);
                // After close the listener is removed and a new load starts, leaving an ad ready
                // for the next call without it being shown by itself.
                mATRewardVideoAd.setAdListener(null);
                mATRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                RaldadorReportApi.INSTANCE.eventReport(context, "v", "d", posId);
                adListener.onAdClick();
            }

            // onReward is the only path to adListener.onReward for TopOn; play end does nothing.
            @Override
            public void onReward(ATAdInfo atAdInfo) {
                if (adListener != null) {
                    adListener.onReward();
                }
            }
        });
        if (mATRewardVideoAd.isAdReady()) {
            mATRewardVideoAd.show(context);
        } else {
            mATRewardVideoAd.load();
        }
    }

    /**
     * pangle激励视频广告
     */
    public void rewardADPangle(Activity context, AdListener adListener, String posId) {
        // Loads and shows one GroMore reward video. Orientation follows the requested orientation
        // exactly as in allScreenADPangle.
        Util.e(this, "FuseAdManager rewardADGromore posId=" + posId);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        RaldadorReportApi.INSTANCE.eventReport(context, "v", "r", posId);
        // 2：横屏，1：竖屏
        int orientation = context.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? 2 : 1;
        // The same AdSlot shape as the full-screen routine, with one ad and the mediation slot
        // setting sound on at volume 0.7.
        mTTAdNative.loadRewardVideoAd(
                new AdSlot.Builder()
                        .setCodeId(posId)
                        .setAdCount(1)
                        .setUserID("user123")
                        .setOrientation(orientation)
                        .setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("gromoreExtra", "gromore").
                                setMuted(false).setVolume(0.7f).build())
                        .build(),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d("yumi", "onError " + gromoreAdErrorInfoToString(code, message));
                        RaldadorReportApi.INSTANCE.eventReport(context, "v", "e", posId, gromoreAdErrorInfoToString(code, message));
                        if (adListener != null) {
                            adListener.onError(gromoreAdErrorInfoToString(code, message), String.valueOf(code), message);
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        // A loaded ad that is not ready is dropped with no callback, as in the
                        // full-screen routine.
                        if (ad != null && ad.getMediationManager().isReady()) {
                            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                @Override
                                public void onAdShow() {
                                    TurboAgent.onWatchAppAd();
                                    TurboAgent.onGameWatchRewardVideo();
                                    RaldadorReportApi.INSTANCE.eventReport(context, "v", "o", posId);
                                    if (adListener != null) {
                                        adListener.onAdShow(gromoreAdInfoToString(ad.getMediationManager().getShowEcpm()));
                                    }
                                    sumAndCalculateAdKeyValue(context, ad.getMediationManager().getShowEcpm(), AD_Type_Reward);
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    RaldadorReportApi.INSTANCE.eventReport(context, "v", "d", posId);
                                    if (adListener != null) {
                                        adListener.onAdClick();
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    RaldadorReportApi.INSTANCE.eventReport(context, "v", "f", posId);
                                    if (adListener != null) {
                                        adListener.onAdClose();
                                    }
                                }

                                @Override
                                public void onVideoComplete() {

                                }

                                @Override
                                public void onVideoError() {
                                    // Video errors are surfaced as code -3 with a fixed message,
                                    // both in the report and to the listener.
                                    RaldadorReportApi.INSTANCE.eventReport(context, "v", "e", posId, gromoreAdErrorInfoToString(-3, "视频错误"));
                                    if (adListener != null) {
                                        Log.d("yumi", "onError ssss");
                                        adListener.onError(gromoreAdErrorInfoToString(-3, "视频错误"), "-3", "视频错误");
                                    }
                                }

                                @Override
                                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                                }

                                // The reward is granted from onRewardArrived; onRewardVerify above
                                // is empty, so its arguments have no effect.
                                @Override
                                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                    if (adListener != null) {
                                        adListener.onReward();
                                    }
                                }

                                @Override
                                public void onSkippedVideo() {
                                    RaldadorReportApi.INSTANCE.eventReport(context, "v", "c", posId);
                                    if (adListener != null) {
                                        adListener.onAdSkip();
                                    }
                                }
                            });
                            ad.showRewardVideoAd(context);
                        }
                    }

                    @Override
                    public void onRewardVideoCached() {

                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {

                    }
                });

    }

    /**
     * Splash ad of the latest TopOn request; the load callback reads this field to show it.
     */
    ATSplashAd topOnSplashAd;

    /**
     * 开屏TopOn广告
     *
     * @param context
     * @param posId
     * @param splashAdContainer
     * @param adListener
     */
    public void splashAdTopon(Activity context, String posId, ViewGroup splashAdContainer, AdListener adListener) {
        // Starts one TopOn splash request that shows into splashAdContainer when it loads in time.
        RaldadorReportApi.INSTANCE.eventReport(context, "s", "r", posId);
        Log.d("yumi", "splashAdTopon = posid ->>>  " + posId);
        // 10000 as the last constructor argument is the fetch timeout in milliseconds;
        // onAdLoadTimeout reports it to the listener as error -1.
        topOnSplashAd = new ATSplashAd(context, posId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // A load that completes after the timeout is not shown, because the timeout has
                // already been reported as an error.
                if (!isTimeout) {
                    topOnSplashAd.show(context, splashAdContainer);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                Log.d("yumi", "splashAdTopon = onNoAdError ->>>  " + toponAdErrorInfoToString(adError));
                RaldadorReportApi.INSTANCE.eventReport(context, "s", "f", posId, toponAdErrorInfoToString(adError));
                if (adListener != null) {
                    adListener.onError(toponAdErrorInfoToString(adError), adError.getCode(), adError.getDesc());
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                TurboAgent.onWatchAppAd();
                RaldadorReportApi.INSTANCE.eventReport(context, "s", "o", posId);
                if (adListener != null) {
                    adListener.onAdShow(toponAdInfoToString(atAdInfo));
                }
                sumAndCalculateAdKeyValue(context, atAdInfo, AD_Type_Splash);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                RaldadorReportApi.INSTANCE.eventReport(context, "s", "d", posId);
                if (adListener != null) {
                    adListener.onAdClick();
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                RaldadorReportApi.INSTANCE.eventReport(context, "s", "f", posId);
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (adListener != null) {
                    adListener.onError("超时", "-1", "超时");
                }
            }
        }, 10000);

        // loadAd starts after the field is assigned, so topOnSplashAd is non-null when onAdLoaded
        // uses it.
        topOnSplashAd.loadAd();
    }

    /**
     * 开屏Pangle广告
     *
     * @param context
     * @param posId
     * @param splashAdContainer
     * @param adListener
     */
    public void splashAdPangle(Activity context, String posId, ViewGroup splashAdContainer, AdListener adListener) {
        // Forces sensor portrait on the Activity and enlarges the container to cover the screen
        // plus the system bars before requesting the splash.
        Util.e(this, "FuseAdManager splashAdGromore posId=" + posId);
        ViewGroup.LayoutParams layoutParams = splashAdContainer.getLayoutParams();
        // The orientation is changed on the caller's Activity and is not restored by this method.
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        int statusBarHeight = 0;
        int statusBarId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = context.getResources().getDimensionPixelSize(statusBarId);
        int navigationBarHeight = getNavigationBarHeight(context);
        //设置高为屏幕高+状态栏高+导航栏高
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        // Example: a 2340 px screen height, an 80 px status bar and a 130 px navigation bar give a
        // 2550 px container, and the same size is requested as the image size.
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels
                + statusBarHeight + navigationBarHeight;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The last argument, 20000, is the load timeout in milliseconds.
        mTTAdNative.loadSplashAd(new AdSlot.Builder()
                        .setCodeId(posId)
                        .setImageAcceptedSize(layoutParams.width, layoutParams.height)
                        .setUserID("user123")
                        .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(0.7f).build())
                        .build(),
                new TTAdNative.CSJSplashAdListener() {
                    // Nothing happens on load; the ad is shown only from onSplashRenderSuccess.
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError error) {
                        Log.d("yumi", "splashAdPangle = onSplashLoadFail ->>>  " + gromoreAdErrorInfoToString(error.getCode(), error.getMsg()));
                        if (adListener != null) {
                            adListener.onError(gromoreAdErrorInfoToString(error.getCode(), error.getMsg()), String.valueOf(error.getCode()), error.getMsg());
                        }
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd ad) {
                        if (ad == null) {
                            return;
                        }
                        // A finishing Activity skips showing, and the listener gets no callback.
                        if (context.isFinishing()) {
                            return;
                        }
                        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd ad) {
                                TurboAgent.onWatchAppAd();
                                if (adListener != null) {
                                    adListener.onAdShow(gromoreAdInfoToString(ad.getMediationManager().getShowEcpm()));
                                }
                                sumAndCalculateAdKeyValue(context, ad.getMediationManager().getShowEcpm(), AD_Type_Splash);
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd ad) {
                                if (adListener != null) {
                                    adListener.onAdClick();
                                }
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                                if (adListener != null) {
                                    adListener.onAdClose();
                                }
                            }
                        });
                        // Show, click and close reach the listener through the SplashAdListener
                        // set just before showSplashView.
                        ad.showSplashView(splashAdContainer);
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                        Log.d("yumi", "splashAdPangle = onSplashLoadFail ->>>  " + gromoreAdErrorInfoToString(error.getCode(), error.getMsg()));
                        if (adListener != null) {
                            adListener.onError(gromoreAdErrorInfoToString(error.getCode(), error.getMsg()), String.valueOf(error.getCode()), error.getMsg());
                        }
                    }

                }, 20000);
    }

    /**
     * 获取底部虚拟导航栏高度
     */
    public int getNavigationBarHeight(Activity activity) {
        // Reads the platform dimen navigation_bar_height by name through getIdentifier; the result
        // is that dimen value, not a measurement of the current window.
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 将ATAdInfo解析为JSONString
     */
    public String toponAdInfoToString(ATAdInfo info) {
        // Builds a flat JSON object from ATAdInfo getters. Any exception, including a null info,
        // is swallowed, so the result holds whatever fields were put before it, down to {}.
        JSONObject infoData = new JSONObject();
        try {
            infoData.put("NetworkFirmId", info.getNetworkFirmId());
            infoData.put("AdsourceId", info.getAdsourceId());
            infoData.put("AdsourceIndex", info.getAdsourceIndex());
            infoData.put("Ecpm", info.getEcpm());
            infoData.put("isHeaderBiddingAdsource", info.isHeaderBiddingAdsource());
            infoData.put("ShowId", info.getShowId());
            infoData.put("PublisherRevenue", info.getPublisherRevenue());
            infoData.put("Currency", info.getCurrency());
            infoData.put("Country", info.getCountry());
            infoData.put("TopOnPlacementId", info.getTopOnPlacementId());
            infoData.put("TopOnAdFormat", info.getTopOnAdFormat());
            infoData.put("EcpmPrecision", info.getEcpmPrecision());
            infoData.put("AdNetworkType", info.getAdNetworkType());
            infoData.put("NetworkPlacementId", info.getNetworkPlacementId());
            infoData.put("EcpmLevel", info.getEcpmLevel());
            infoData.put("SegmentId", info.getSegmentId());
            infoData.put("ScenarioId", info.getScenarioId());
            infoData.put("ScenarioRewardName", info.getScenarioRewardName());
            infoData.put("ScenarioRewardNumber", info.getScenarioRewardNumber());
            infoData.put("SubChannel", info.getSubChannel());
            infoData.put("Channel", info.getChannel());
            infoData.put("CustomRule", info.getCustomRule());
            infoData.put("RewardUserCustomData", info.getRewardUserCustomData());
            infoData.put("TpBidId", info.getTpBidId());
            infoData.put("DismissType", info.getDismissType());
        } catch (Exception e) {
        }
        return infoData.toString();
    }

    /**
     * 将AdError解析为JSONString
     */
    public String toponAdErrorInfoToString(AdError error) {
        // Uses the same four keys as gromoreAdErrorInfoToString, so listeners can parse errors
        // from both networks the same way.
        JSONObject infoData = new JSONObject();
        try {
            infoData.put("ErrorCode", error.getCode());
            infoData.put("Message", error.getDesc());
            infoData.put("PlatformCode", error.getPlatformCode());
            infoData.put("PlatformMSG", error.getPlatformMSG());
        } catch (Exception e) {
        }
        return infoData.toString();
    }

    /**
     * 将MediationAdEcpmInfo解析为JSONString
     */
    public String gromoreAdInfoToString(MediationAdEcpmInfo info) {
        // AdNetworkPlatformId holds getSlotId(), and PreEcpm holds the raw getEcpm() string before
        // the division by 100 done in sumAndCalculateAdKeyValue.
        JSONObject infoData = new JSONObject();
        try {
            infoData.put("AdNetworkPlatformId", info.getSlotId());
            infoData.put("PreEcpm", info.getEcpm());
            infoData.put("ReqBiddingType", info.getReqBiddingType());
            infoData.put("RequestId", info.getRequestId());
        } catch (Exception e) {
        }
        return infoData.toString();
    }

    /**
     * 将错误码和描述解析为JSONString
     */
    public static String gromoreAdErrorInfoToString(int code, String desc) {

        // Static, so it can be called without the instance; the platform fields are written as
        // empty strings to keep the same key set as toponAdErrorInfoToString.
        JSONObject infoData = new JSONObject();
        try {
            infoData.put("ErrorCode", code);
            infoData.put("Message", desc);
            infoData.put("PlatformCode", "");
            infoData.put("PlatformMSG", "");
        } catch (Exception e) {
        }
        return infoData.toString();
    }

    public void splashADLemon(Activity context, String codeId, ViewGroup splashAdContainer, AdListener adListener) {

    }


    public void rewardADLemon(Activity context, AdListener adListener, String posId) {
    }

    /**
     * Callback set shared by all routines. The bodiless methods must be implemented, yet the
     * routines here mostly call the defaulted overloads: onAdShow(String) with the ad info JSON
     * and the three-argument onError. An implementation that overrides only the required methods
     * therefore sees no show events and almost no errors.
     */
    public interface AdListener {
        void onAdShow();

        default void onAdShow(String adInfo) {
        }

        void onAdClose();

        void onAdClick();

        /**
         * Receives the view to attach: the TopOn container, the express ad view, or the
         * self-rendered layout.
         */
        void onLoadSuccess(View view);

        void onError(String errorCode, String errorMsg);

        /**
         * errorCode carries the JSON from the error helpers, errorMsg the code on its own and
         * reason the message or description.
         */
        default void onError(String errorCode, String errorMsg, String reason) {
        }

        /**
         * Called for skipped full-screen and reward videos and, from showRewardAD, for VIP users.
         */
        void onAdSkip();

        default void onReward() {
        }

        /**
         * Called only by allScreenADTopOn, right after it asks TopOn to show the loaded
         * interstitial.
         */
        default void insertLoaded(){

        }
    }

    /**
     * 将SABaseAd解析为JSONString
     */
    public String lmAdInfoToString(SABaseAd ad) {
        // Stores getEcpm() as returned, with no scaling.
        JSONObject infoData = new JSONObject();
        try {
            infoData.put("ecpm", ad.getEcpm());
            infoData.put("uuid", "");
        } catch (Exception e) {
        }
        return infoData.toString();
    }

    /**
     * 将错误码和描述解析为JSONString
     */
    public String lmAdErrorInfoToString(int code, String desc) {

        // Two keys only, unlike the four-key error JSON of the TopOn and GroMore helpers.
        JSONObject infoData = new JSONObject();
        try {
            infoData.put("ErrorCode", code);
            infoData.put("Message", desc);
        } catch (Exception e) {
        }
        return infoData.toString();
    }

}
