/*
 * Stand-in for me.goldze.mvvmhabit.crash.CaocConfig (MVVMHabit's CustomActivityOnCrash, not served
 * here). apply() puts the configuration in force for uncaught exceptions: the crashed app opens
 * DefaultErrorActivity (details on request, a restart button for the restart activity) and ends
 * its process. A crash within minTimeBetweenCrashesMs of the previous one goes to the handler that
 * was there before, so a crash on start cannot loop. Background mode 0 (silent): a crash while no
 * activity is started ends the process without the error screen.
 */
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;

public class CaocConfig {
    static final String EXTRA_DETAILS = "caoc_details";
    static final String EXTRA_RESTART = "caoc_restart";

    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private Class<? extends Activity> restartActivityClass;

    private static CaocConfig inForce;
    private static Thread.UncaughtExceptionHandler previousHandler;
    private static int startedActivities;
    private static final Deque<String> activityLog = new ArrayDeque<>();

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public void apply() {
            boolean installed = inForce != null;
            inForce = config;
            if (!installed) {
                install(ActivityThread.currentApplication());
            }
        }
    }

    private static void install(final Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private void log(Activity activity, String event) {
                if (inForce.trackActivities) {
                    if (activityLog.size() == 50) {
                        activityLog.removeFirst();
                    }
                    activityLog.addLast(new Date() + ": " + activity.getClass().getSimpleName() + " " + event);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                log(activity, "created");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                log(activity, "resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                log(activity, "paused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                log(activity, "destroyed");
            }
        });
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> onCrash(app, thread, throwable));
    }

    private static void onCrash(Application app, Thread thread, Throwable throwable) {
        CaocConfig config = inForce;
        SharedPreferences prefs = app.getSharedPreferences("caoc", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long lastCrash = prefs.getLong("last_crash", 0);
        prefs.edit().putLong("last_crash", now).commit();
        if (!config.enabled || now - lastCrash < config.minTimeBetweenCrashesMs) {
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
                return;
            }
        } else if (startedActivities > 0 || config.backgroundMode != 0) {
            Intent intent = new Intent(app, DefaultErrorActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (config.showErrorDetails) {
                StringWriter details = new StringWriter();
                throwable.printStackTrace(new PrintWriter(details));
                if (config.trackActivities) {
                    details.append("\n").append(String.join("\n", activityLog));
                }
                intent.putExtra(EXTRA_DETAILS, details.toString());
            }
            if (config.showRestartButton && config.restartActivityClass != null) {
                intent.putExtra(EXTRA_RESTART, new Intent(app, config.restartActivityClass));
            }
            app.startActivity(intent);
        }
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
