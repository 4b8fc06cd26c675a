/*
 * Keeps an ordered list of live activities in one shared instance, filled by the lifecycle
 * callbacks that register installs on the application. Creating an activity appends it, resuming
 * moves an already listed one to the end, and destroying removes it. As a result, the last element
 * is the activity most recently created or resumed. getTopActivity reads that last element, while
 * the two finish methods walk a copy of the list and call finish on each match.
 */
package com.pelsafen.ext;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity 栈管理：register(application) 后记录每个创建的 Activity，最后创建或回到前台的为栈顶
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    private Application registered;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * 监听应用内所有 Activity 的生命周期，同一个 Application 重复调用只注册一次
     */
    public void register(Application application) {
        // Compares by identity: calling again with the same Application returns at once, while a
        // different one clears the list and installs another callback.
        if (registered == application) {
            return;
        }
        registered = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Removing first keeps each activity in the list at most once, even if the same
                // instance is reported as created twice.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // A resumed activity is on top again.
                if (activities.remove(activity)) {
                    // Only activities already in the list move; an activity created before
                    // register was called is never added by resuming.
                    activities.add(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * 栈顶 Activity，没有时为 null
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * 结束该类的所有 Activity
     */
    public void finishActivity(Class<? extends Activity> cls) {
        // The loop runs over a copy, so changes to the list during the loop do not disturb it. The
        // class must match exactly, so subclasses of cls stay open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 Activity，excludes 中的类除外
     */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... excludes) {
        // Exclusions also compare exact classes. With no arguments the keep list is empty, and
        // every tracked activity is finished.
        List<Class<? extends Activity>> keep = Arrays.asList(excludes);
        for (Activity activity : new ArrayList<>(activities)) {
            if (!keep.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }
}
