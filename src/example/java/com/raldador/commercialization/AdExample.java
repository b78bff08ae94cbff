/*
 * Example of the ad module under Robolectric: stores a TopOn and a GroMore placement table in MMKV, starts both
 * networks with initAdSDK and shows a reward ad in an activity, printing each listener event; then closes the
 * ad with its 关闭 button as a person would. main runs it and exits non-zero on failure.
 */
package com.raldador.commercialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.raldador.commercialization.adn.FuseAdManager;
import com.raldador.commercialization.bean.AdId;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdExample {

    /**
     * JUnitCore runs the test class without a build tool. Each failure's stack trace is printed,
     * and the exit status is 0 only when every test passed, so a calling script can check the
     * result.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AdExample.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Holds only callback names, in the order they arrive, while event also prints the detail. The
     * final assertEquals compares this list, so a repeated or reordered callback fails the test.
     */
    private final List<String> events = new ArrayList<>();

    private void event(String name, String detail) {
        events.add(name);
        System.out.println("AdListener." + name + " " + detail);
    }

    @Test
    public void showRewardAd() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV has to be initialised before defaultMMKV is used. encode then stores each AdId as a
        // Parcelable under its key through AdId.writeToParcel.
        MMKV.initialize(app);
        AdId topOn = new AdId();
        topOn.setAdAppId("topon-app");
        topOn.setTopOnAppKey("topon-key");
        topOn.setRewardAd("topon-reward");
        AdId groMore = new AdId();
        groMore.setAdAppId("gromore-app");
        groMore.setRewardAd("gromore-reward");
        MMKV.defaultMMKV().encode("topOnAdId", topOn);
        MMKV.defaultMMKV().encode("groMoreAdId", groMore);
        boolean started = FuseAdManager.getInstance().initAdSDK(app, "", "");
        System.out.println("initAdSDK: " + started);
        // The test stops here if initAdSDK reports that it did not start, so no ad is requested
        // after a failed start.
        assertTrue(started);

        // setup takes the activity through create, start and resume, so its window and decor view
        // exist for the ad to attach to and for the search for the close button.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both onAdShow overloads record the same name, and so do both onError overloads. The
        // event list cannot tell which overload fired.
        FuseAdManager.getInstance().showRewardAD(activity, new FuseAdManager.AdListener() {
            @Override public void onAdShow() { event("onAdShow", ""); }
            @Override public void onAdShow(String adInfo) { event("onAdShow", adInfo); }
            @Override public void onAdClose() { event("onAdClose", ""); }
            @Override public void onAdClick() { event("onAdClick", ""); }
            @Override public void onLoadSuccess(View view) { event("onLoadSuccess", String.valueOf(view)); }
            @Override public void onError(String errorCode, String errorMsg) { event("onError", errorCode + " " + errorMsg); }
            @Override public void onError(String errorCode, String errorMsg, String reason) { event("onError", errorCode + " " + reason); }
            @Override public void onAdSkip() { event("onAdSkip", ""); }
            @Override public void onReward() { event("onReward", ""); }
        });
        ArrayList<View> close = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains 关闭. If no such view is found,
        // close.get(0) throws and the test fails.
        activity.getWindow().getDecorView().findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        // The expected order is show, then reward, then close. An error event or a missing reward
        // makes the lists unequal.
        assertEquals(Arrays.asList("onAdShow", "onReward", "onAdClose"), events);
    }
}
