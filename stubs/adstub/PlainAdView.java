/*
 * Not an ad SDK type: the plain view that the ad SDK stand-ins (com.anythink.*, com.bytedance.sdk.openadsdk.*)
 * show in place of an ad, and the eCPM their impressions report: the system property stub.ad.ecpm, default 0
 * (GroMore's MediationAdEcpmInfo gives it as the string, TopOn's ATAdInfo as the number).
 */
package adstub;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlainAdView {

    public static String ecpm() {
        return System.getProperty("stub.ad.ecpm", "0");
    }

    /**
     * Fills parent with a view naming posId: a tap on the name is a click, the 关闭 button takes the view
     * out of parent and is the close.
     */
    public static View show(ViewGroup parent, String posId, Runnable onClick, Runnable onClose) {
        Context context = parent.getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        TextView name = new TextView(context);
        name.setText("广告 " + posId);
        name.setTextColor(Color.BLACK);
        name.setTextSize(18);
        name.setOnClickListener(v -> onClick.run());
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            parent.removeView(view);
            onClose.run();
        });
        view.addView(name);
        view.addView(close);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Runs shown once view is on screen: now when it is attached to a window, else when it gets attached. */
    public static void whenShown(View view, Runnable shown) {
        if (view.isAttachedToWindow()) {
            shown.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
