/*
 * Runs the shared FuseAdManager instance under Robolectric and checks that TopOn and GroMore ads
 * reach an AdListener in the expected event order, and that counted shows update MMKV counters,
 * eCPM sums and threshold flags. Ad-id tables are written to MMKV before initAdSDK reads them. The
 * listener records every callback as a short string in events, and close() taps the on-screen 关闭
 * button to end each ad. Tests share MMKV storage, a static GroMore table, the VIP flag and the
 * stub.ad.ecpm system property, so setUp and tearDown put those back.
 */
package com.raldador.commercialization.adn;

import static com.raldador.commercialization.adn.FuseAdManager.AD_Type_Insert;
import static com.raldador.commercialization.adn.FuseAdManager.AD_Type_Native;
import static com.raldador.commercialization.adn.FuseAdManager.AD_Type_Reward;
import static com.raldador.commercialization.adn.FuseAdManager.AD_Type_Splash;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.raldador.commercialization.bean.AdId;
import com.raldador.commercialization.bean.VipStateUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FuseAdManagerTest {

    private final FuseAdManager ads = FuseAdManager.getInstance();
    /**
     * Callbacks are appended in arrival order, so the assertions compare whole sequences and fail
     * on a missing, extra or reordered event.
     */
    private final List<String> events = new ArrayList<>();
    private Application app;
    private Activity activity;
    private FrameLayout container;

    /**
     * Both onError overloads record the errorCode argument itself, which
     * aBlankPlacementReachesOnErrorWithTheErrorJson parses as JSON. onLoadSuccess also attaches
     * the loaded view to container, so a native ad is on screen and its 关闭 button can be found.
     */
    private final FuseAdManager.AdListener listener = new FuseAdManager.AdListener() {
        @Override public void onAdShow() { events.add("show"); }
        @Override public void onAdShow(String adInfo) { events.add("show"); }
        @Override public void onAdClose() { events.add("close"); }
        @Override public void onAdClick() { events.add("click"); }
        @Override public void onLoadSuccess(View view) { events.add("load"); container.addView(view); }
        @Override public void onError(String errorCode, String errorMsg) { events.add(errorCode); }
        @Override public void onError(String errorCode, String errorMsg, String reason) { events.add(errorCode); }
        @Override public void onAdSkip() { events.add("skip"); }
        @Override public void onReward() { events.add("reward"); }
        @Override public void insertLoaded() { events.add("insertLoaded"); }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // MMKV must be initialized before start(), the helpers or the manager call defaultMMKV.
        MMKV.initialize(app);
        // The activity is fully set up so ad views can attach to a real window and be found by
        // text.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // Sets a GroMore table with an app id and a staff id but no placements directly in the
        // static field. onlyNewUsersWithAGrowthStaffIdAreCounted relies on it without ever calling
        // initAdSDK.
        FuseAdManager.groMoreAdId = table("gromore-app", null);
    }

    @After
    public void tearDown() throws Exception {
        // The VIP flag and the eCPM property live for the whole process, so they are cleared after
        // every test; otherwise vipSkipsTheRewardAd or a counting test would leak into later ones.
        setStatic(VipStateUtils.class, "vip", false);
        System.clearProperty("stub.ad.ecpm");
    }

    /**
     * Writes a static field by reflection, even a private one, so tests can force flags such as
     * the holders' initialized and VipStateUtils.vip.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** A table with an app id and growth staff id, and the four test placements named after prefix. */
    private static AdId table(String appId, String prefix) {
        // With a null prefix only the app id and the staff id are set. The tests use this for a
        // network with no placements and, with an empty app id, for a table that makes init fail.
        AdId id = new AdId();
        id.setAdAppId(appId);
        id.setGrowthStaffId("staff");
        if (prefix != null) {
            id.setRewardAd(prefix + "-reward");
            id.setInsertAdGamaLoadSuccess(prefix + "-insert");
            id.setNativeAdChatRoom(prefix + "-native");
            id.setFirstSplashAd(prefix + "-splash");
        }
        return id;
    }

    private boolean start(AdId topOn, AdId groMore) {
        // Both tables are stored under the keys initAdSDK reads before it is called; the returned
        // flag tells whether init succeeded.
        MMKV.defaultMMKV().encode("topOnAdId", topOn);
        MMKV.defaultMMKV().encode("groMoreAdId", groMore);
        return ads.initAdSDK(app, "", "");
    }

    /** Taps the one 关闭 button on screen, as a person closes the ad. */
    private void close() {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "关闭", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so an ad left on screen by an earlier show would make the
        // next close() fail.
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    /**
     * Closes each ad before showing the next, so close() always finds a single button. The four
     * shows are what the counting tests multiply by the per-show eCPM.
     */
    private void showAndCloseEachKind() {
        ads.showRewardAD(activity, listener);
        close();
        ads.showInsertADGamaLoadSuccess(activity, listener, true);
        close();
        ads.showNativeADChatRoom(activity, container, listener);
        close();
        ads.showSplashADFirstStart(activity, container, listener);
        close();
    }

    @Test
    public void initAdSDKNeedsBothTablesWithAppIdsAndThenRunsQueuedRoutines() throws Exception {
        for (Class<?> holder : Arrays.asList(ToponAdManagerHolder.class, GMAdManagerHolder.class)) {
            // Clearing both holders' initialized flags makes initAdSDK really run here even if an
            // earlier test already did.
            setStatic(holder, "initialized", false);
        }
        assertFalse(ads.initAdSDK(app, "", ""));
        // Init is refused when nothing is stored, and also when the GroMore table has an empty app
        // id even though the TopOn table is complete.
        assertFalse(start(table("topon-app", "t"), table("", null)));
        // the tables are read but no network started: the reward waits for init
        ads.showRewardAD(activity, listener);
        assertEquals(0, events.size());
        // Once both tables carry app ids, init succeeds and runs the queued reward show, so its
        // single show event arrives during initAdSDK itself.
        assertTrue(start(table("topon-app", "t"), table("gromore-app", null)));
        assertEquals(Arrays.asList("show"), events);
    }

    @Test
    public void topOnAdsReachTheListenerAndAreCounted() {
        // Every show reports eCPM 1500, and TopOn adds it as given, so four shows sum to 4 × 1500
        // = 6000.
        System.setProperty("stub.ad.ecpm", "1500");
        assertTrue(start(table("topon-app", "t"), table("gromore-app", "g")));
        showAndCloseEachKind();
        // Per kind, TopOn gives: reward as show, reward, close; insert as show, insertLoaded,
        // close; native as load (view added) before show; splash as show, close.
        assertEquals(Arrays.asList("show", "reward", "close", "show", "insertLoaded", "close",
                "load", "show", "close", "show", "close"), events);
        assertEquals(4, MMKV.defaultMMKV().decodeInt("toponAdCount", 0));
        assertEquals(6000, MMKV.defaultMMKV().decodeDouble("toponEcpmSum", 0), 1e-9);
    }

    @Test
    public void groMoreAdsReachTheListenerAndAreCounted() {
        System.setProperty("stub.ad.ecpm", "1500");
        // The TopOn table has no placements here, so every kind is served from the GroMore
        // placements.
        assertTrue(start(table("topon-app", null), table("gromore-app", "g")));
        showAndCloseEachKind();
        // Same order as TopOn except that the insert sends no insertLoaded.
        assertEquals(Arrays.asList("show", "reward", "close", "show", "close",
                "load", "show", "close", "show", "close"), events);
        assertEquals(4, MMKV.defaultMMKV().decodeInt("gromoreAdCount", 0));
        // GroMore adds 15 per show for the reported 1500, which is the eCPM divided by 100: 4 × 15
        // = 60.
        assertEquals(60, MMKV.defaultMMKV().decodeDouble("gromoreEcpmSum", 0), 1e-9);
    }

    /** The name on the one plain ad view on screen. */
    private String shownAd() {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "广告 ", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return ((TextView) found.get(0)).getText().toString();
    }

    @Test
    public void splashAndAfterRewardInsertLoadTheirOwnPlacements() {
        // Splash and the after-reward insert must load the tables' splashAd and
        // insertAdAfterGameReward, not firstSplashAd or insertAdGamaLoadSuccess. shownAd reads the
        // placement name off the ad view to prove which one was loaded.
        AdId topOn = table("topon-app", null);
        topOn.setSplashAd("t-splashAd");
        AdId groMore = table("gromore-app", "g");
        groMore.setSplashAd("g-splashAd");
        groMore.setInsertAdGameCheckPoint("g-checkPoint");
        groMore.setInsertAdAfterGameReward("g-afterReward");
        assertTrue(start(topOn, groMore));
        ads.showSplashAD(activity, container, listener);
        assertEquals("广告 t-splashAd", shownAd());
        close();
        ads.showInsetADAfterGameReward(activity, listener);
        assertEquals("广告 g-afterReward", shownAd());
    }

    @Test
    public void aBlankPlacementReachesOnErrorWithTheErrorJson() throws Exception {
        assertTrue(start(table("topon-app", "t"), table("gromore-app", "g")));
        // An empty placement id on either network must end in onError carrying JSON whose
        // ErrorCode is 20001, so exactly two errors are recorded.
        ads.showNativeADFindPage(FuseAdManager.adtype_topon, "", activity, container, listener);
        ads.showNativeADFindPage(FuseAdManager.adtype_gromore, "", activity, container, listener);
        assertEquals(2, events.size());
        for (String error : events) {
            assertEquals("20001", new JSONObject(error).getString("ErrorCode"));
        }
    }

    @Test
    public void vipSkipsTheRewardAd() throws Exception {
        assertTrue(start(table("topon-app", "t"), table("gromore-app", "g")));
        // VIP is switched on after init, and the reward call then reports only onAdSkip: no show,
        // reward or close.
        setStatic(VipStateUtils.class, "vip", true);
        ads.showRewardAD(activity, listener);
        assertEquals(Arrays.asList("skip"), events);
    }

    private MediationAdEcpmInfo groMoreShow(String ecpm) {
        // The eCPM property is set before the show info is built and passed to
        // sumAndCalculateAdKeyValue, so the value counted is the one given here.
        System.setProperty("stub.ad.ecpm", ecpm);
        return new MediationAdEcpmInfo("slot");
    }

    private ATAdInfo topOnShow(String ecpm) {
        System.setProperty("stub.ad.ecpm", ecpm);
        return new ATAdInfo("placement", "Native");
    }

    private int gromoreCount() {
        return MMKV.defaultMMKV().decodeInt("gromoreAdCount", 0);
    }

    @Test
    public void onlyNewUsersWithAGrowthStaffIdAreCounted() {
        MMKV kv = MMKV.defaultMMKV();
        // appsepfl holds a past timestamp. A 25-hour-old value is not counted and a 23-hour-old
        // one is, so the cutoff lies between the two.
        kv.encode("appsepfl", System.currentTimeMillis() - 25 * 3600 * 1000L);
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("1500"), AD_Type_Native);
        assertEquals(0, gromoreCount());
        kv.encode("appsepfl", System.currentTimeMillis() - 23 * 3600 * 1000L);
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("1500"), AD_Type_Native);
        assertEquals(1, gromoreCount());
        // Blanking the growth staff id in the static GroMore table stops counting again, even for
        // a new user.
        FuseAdManager.groMoreAdId.setGrowthStaffId("");
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("1500"), AD_Type_Native);
        assertEquals(1, gromoreCount());
    }

    @Test
    public void thresholdsSetEachFlagOnceMetAndCountingThenStops() {
        MMKV kv = MMKV.defaultMMKV();
        // no strategy yet: counted, nothing met
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("500"), AD_Type_Native);
        // After the second 500 show there are 2 shows averaging 5, below avgEcpm 10, so
        // gromoreAdKeyValueOK stays false.
        kv.encode("countAd", 2);
        kv.encode("avgEcpm", 10f);
        kv.encode("sumLtv", 0.03f);
        kv.encode("countAd_activ", 3);
        kv.encode("avgEcpm_activ", 12f);
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("500"), AD_Type_Native);
        assertFalse(kv.decodeBool("gromoreAdKeyValueOK", false));
        // 3 shows averaging 13.3 with ltv 0.04 meet both phases
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("3000"), AD_Type_Native);
        assertTrue(kv.decodeBool("gromoreAdKeyValueOK", false));
        assertTrue(kv.decodeBool("gromoreAdActivation", false));
        // Once both flags are set, counting stops, so this fourth show leaves the count at 3.
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("3000"), AD_Type_Native);
        assertEquals(3, gromoreCount());

        // TopOn: its eCPM as given, first phase only
        ads.sumAndCalculateAdKeyValue(app, topOnShow("20"), AD_Type_Native);
        assertFalse(kv.decodeBool("toponAdKeyValueOK", false));
        ads.sumAndCalculateAdKeyValue(app, topOnShow("20"), AD_Type_Native);
        assertTrue(kv.decodeBool("toponAdKeyValueOK", false));
        ads.sumAndCalculateAdKeyValue(app, topOnShow("20"), AD_Type_Native);
        assertEquals(2, kv.decodeInt("toponAdCount", 0));
    }

    @Test
    public void aTopOnShowNeedsTheFirstPhaseStrategy() {
        // Only the _activ threshold is stored, so the show is still counted but the first-phase
        // flag stays false without countAd, avgEcpm and sumLtv.
        MMKV.defaultMMKV().encode("countAd_activ", 1);
        ads.sumAndCalculateAdKeyValue(app, topOnShow("20"), AD_Type_Native);
        assertEquals(1, MMKV.defaultMMKV().decodeInt("toponAdCount", 0));
        assertFalse(MMKV.defaultMMKV().decodeBool("toponAdKeyValueOK", false));
    }

    @Test
    public void theEcpmCapAppliesToItsAdTypeOnly() {
        MMKV kv = MMKV.defaultMMKV();
        // limitEcpm caps only the reward type: the reward show's 15 is cut to 10, while the splash
        // show adds its full 15, giving 25.
        kv.encode("limitEcpmAdType", AD_Type_Reward);
        kv.encode("limitEcpm", 10f);
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("1500"), AD_Type_Reward);
        assertEquals(10, kv.decodeDouble("gromoreEcpmSum", 0), 1e-9);
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("1500"), AD_Type_Splash);
        assertEquals(25, kv.decodeDouble("gromoreEcpmSum", 0), 1e-9);
    }

    @Test
    public void theFirstInsertEcpmIsCheckedOnceAgainstTheRange() {
        MMKV kv = MMKV.defaultMMKV();
        // adPop holds the range 10 to 20. A reward show leaves isCompareEcpm unset. The first
        // insert, 25, is compared once and marks the user out of range. A later in-range 15
        // changes nothing until isCompareEcpm is cleared, after which 15 marks the user in range.
        kv.encode("adPop", new AdId.AdPop(10, 20));
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("2500"), AD_Type_Reward);
        assertFalse(kv.decodeBool("isCompareEcpm", false));
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("2500"), AD_Type_Insert);
        assertTrue(kv.decodeBool("isCompareEcpm", false));
        assertFalse(kv.decodeBool("isRightEcpmUser", true));
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("1500"), AD_Type_Insert);
        assertFalse(kv.decodeBool("isRightEcpmUser", true));
        kv.encode("isCompareEcpm", false);
        ads.sumAndCalculateAdKeyValue(app, groMoreShow("1500"), AD_Type_Insert);
        assertTrue(kv.decodeBool("isRightEcpmUser", false));
    }
}
