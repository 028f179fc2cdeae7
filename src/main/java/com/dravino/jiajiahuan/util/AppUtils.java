/*
 * Tracks the process-wide Application and the app's live activities by registering one static
 * lifecycle callback object on the Application. The Application comes from init or
 * initWithContext, or lazily from getApp. When none has been set, it is read by reflection from
 * the platform's ActivityThread. The callback object keeps activities ordered by their most recent
 * create, start or resume, so the last one is treated as the top activity. It also counts started
 * activities to tell foreground listeners when the app becomes visible or hidden. Package-private
 * accessors let other classes in this package read the list, the top activity and a context.
 */
package com.dravino.jiajiahuan.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class AppUtils {

    /**
     * A single shared instance, so registering it again on a new Application keeps the same
     * activity list and listeners.
     */
    private static final ActivityLifecycleImpl     lifecycleCallbacks  = new ActivityLifecycleImpl();
    /**
     * Activities whose class name equals this string are never added to the tracked list.
     */
    private static final String                    permissionActivityName = "com.blankj.utilcode.util.PermissionUtils$PermissionActivity";
    @SuppressLint("StaticFieldLeak")
    private static Application application;

    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    static ActivityLifecycleImpl getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    /**
     * Return the list of tracked activities.
     *
     * @return the list of tracked activities
     */
    static LinkedList<Activity> getActivityList() {
        return lifecycleCallbacks.activityList;
    }

    /**
     * Return the application context.
     *
     * @return the application context
     */
    public static Application getApp() {
        // Lazily initialises on first use, which also registers the lifecycle callbacks, so
        // activities created before this point are not in the list.
        if (application != null) return application;
        Application app = getApplicationByReflection();
        init(app);
        return app;
    }

    private static Application getApplicationByReflection() {
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // Calls the static currentActivityThread and then getApplication on that instance,
            // both via reflection on the platform class.
            Object   thread         = activityThread.getMethod("currentActivityThread").invoke(null);
            Object   app            = activityThread.getMethod("getApplication").invoke(thread);
            // Thrown inside the try but not matched by any catch below, so it propagates directly
            // to the caller.
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            return (Application) app;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught reflection failures, so every failure path ends in
        // NullPointerException rather than returning null.
        throw new NullPointerException("u should init first");
    }


    /**
     * Init utils.
     * <p>Init it in the class of Application.</p>
     *
     * @param app The application.
     */
    public static void init(Application app) {
        // The first call sets the Application and registers the callbacks exactly once.
        if (application == null) {
            if (app == null) {
                application = getApplicationByReflection();
            } else {
                application = app;
            }
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else {
            // A later call with an Application of the same class does nothing. A different class
            // unregisters from the old one and clears the tracked activities before switching, so
            // callbacks are never registered on two Applications.
            if (app != null && app.getClass() != application.getClass()) {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                lifecycleCallbacks.activityList.clear();
                application = app;
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    }


    /**
     * The utils's context.
     *
     * @return the utils's context
     */
    static Context getContext() {
        // Prefers the top activity while the app is in the foreground; otherwise, or if no
        // activity is known, falls back to the Application.
        if (isAppForeground()) {
            Activity topActivity = lifecycleCallbacks.getTopActivity();
            return topActivity == null ? getApp() : topActivity;
        }
        return getApp();
    }

    /**
     * Init utils.
     * <p>Init it with any context; its application context is used.</p>
     *
     * @param context The context.
     */
    public static void initWithContext(Context context) {
        if (context == null) {
            init(getApplicationByReflection());
        } else {
            // The application context is cast to Application, so a context whose application
            // context is not an Application throws ClassCastException.
            init((Application) context.getApplicationContext());
        }
    }


    /**
     * Return whether the application is foreground.
     *
     * @return {@code true}: yes<br>{@code false}: no
     */
    static boolean isAppForeground() {
        // The loop returns on the first process with foreground importance, so only that entry
        // decides the result, by comparing its process name with the package name.
        ActivityManager am = (ActivityManager) getApp().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> info = am.getRunningAppProcesses();
        if (info == null || info.size() == 0) return false;
        for (ActivityManager.RunningAppProcessInfo aInfo : info) {
            if (aInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return aInfo.processName.equals(getApp().getPackageName());
            }
        }
        return false;
    }

    /**
     * Keeps the shared activity list and the visibility counters up to date from platform
     * lifecycle events; all state lives in this one instance.
     */
    static class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

        /**
         * Each activity appears at most once, ordered so the last element is the one most recently
         * created, started or resumed.
         */
        final        LinkedList<Activity>                    activityList  = new LinkedList<>();
        /**
         * Keyed by the caller's object, so adding again with the same key replaces the earlier
         * listener and removeListener needs that same key.
         */
        final        HashMap<Object, OnForegroundListener> listeners     = new HashMap<>();
        /**
         * Number of started activities not stopped for a configuration change; reaching 0 or below
         * means the app went to the background.
         */
        private      int                                     startedCount  = 0;
        /**
         * Goes negative while an activity is stopped for a configuration change, so the recreated
         * activity's start is absorbed here instead of counting as a new start.
         */
        private      int                                     configChangeCount = 0;
        private OnActivityDestroyedListener destroyedListener;

        private Activity getTopActivityByReflection() {
            try {
                @SuppressLint("PrivateApi")
                Class<?> activityThread     = Class.forName("android.app.ActivityThread");
                Object   currentActivityThread = activityThread.getMethod("currentActivityThread").invoke(null);
                // Reads the private mActivities map of the current ActivityThread and returns the
                // activity of the first record whose paused flag is false, in the map's iteration
                // order.
                Field activitiesField = activityThread.getDeclaredField("mActivities");
                activitiesField.setAccessible(true);
                Map activities = (Map) activitiesField.get(currentActivityThread);
                if (activities == null) return null;
                for (Object activityRecord : activities.values()) {
                    Class<?> activityRecordClass = activityRecord.getClass();
                    Field pausedField = activityRecordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(activityRecord)) {
                        Field activityField = activityRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        return (Activity) activityField.get(activityRecord);
                    }
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Calls onForeground or onBackground on the registered listeners in HashMap order, which
         * is unspecified.
         */
        private void notifyVisibilityChanged(boolean isVisible) {
            if (listeners.isEmpty()) return;
            for (OnForegroundListener listener : listeners.values()) {
                if (listener == null) return;
                if (isVisible) {
                    listener.onForeground();
                } else {
                    listener.onBackground();
                }
            }
        }

        private void addActivity(Activity activity) {
            if (permissionActivityName.equals(activity.getClass().getName())) return;
            if (!activityList.contains(activity)) {
                activityList.addLast(activity);
            } else {
                // An activity already present but not last is moved to the end, so a resume brings
                // it to the top; if it is already last, nothing changes.
                if (!activityList.getLast().equals(activity)) {
                    activityList.remove(activity);
                    activityList.addLast(activity);
                }
            }
        }

        void addListener(Object object, OnForegroundListener listener) {
            listeners.put(object, listener);
        }

        OnActivityDestroyedListener getDestroyedListener() {
            return destroyedListener;
        }

        Activity getTopActivity() {
            if (!activityList.isEmpty()) {
                final Activity topActivity = activityList.getLast();
                if (topActivity != null) {
                    return topActivity;
                }
            }
            // Used when the list is empty or its last entry is null, and a found activity is added
            // to the list so later calls can skip reflection.
            Activity topActivityByReflection = getTopActivityByReflection();
            if (topActivityByReflection != null) {
                addActivity(topActivityByReflection);
            }
            return topActivityByReflection;
        }

        void removeListener(Object object) {
            listeners.remove(object);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            addActivity(activity);
            // Checked before the count rises, so the first start after being hidden reports
            // foreground. For example, launching from 0 notifies and then sets the count to 1.
            if (startedCount <= 0) {
                notifyVisibilityChanged(true);
            }
            // During rotation the old activity's stop left configChangeCount at -1, so this start
            // brings it back to 0 and startedCount stays at 1 with no notification.
            if (configChangeCount < 0) {
                ++configChangeCount;
            } else {
               ++startedCount;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            addActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // A stop caused by a configuration change does not lower startedCount, so rotating
            // does not report background.
            if (activity.isChangingConfigurations()) {
               --configChangeCount;
            } else {
               // For example, pressing Home with one activity takes the count from 1 to 0 and
               // reports background; moving from A to B leaves it at 1, because B's start came
               // first.
               --startedCount;
                if (startedCount <= 0) {
                    notifyVisibilityChanged(false);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removal happens before the listener runs, so the listener sees a list without the
            // destroyed activity.
            activityList.remove(activity);
            if (destroyedListener != null) {
                destroyedListener.onActivityDestroyed(activity);
            }
        }

        /**
         * Only one destroyed listener is held; setting a new one replaces the old, and null
         * disables it.
         */
        void setOnActivityDestroyedListener(OnActivityDestroyedListener listener) {
            destroyedListener = listener;
        }
    }

    public interface OnActivityDestroyedListener {
        void onActivityDestroyed(Activity activity);
    }

    public interface OnForegroundListener {
        void onForeground();

        void onBackground();
    }

}
