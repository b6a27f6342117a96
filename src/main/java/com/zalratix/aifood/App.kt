/*
 * Tracks which activity is in the foreground for the whole process. onCreate registers the
 * application as its own lifecycle listener, each resume records the resumed activity, and a
 * destroy clears the record only when it is the recorded one. Pausing or stopping leaves the
 * record as it is, so other code reading getTopActivity sees the last resumed activity, a null, or
 * a reference already cleared.
 */
package com.zalratix.aifood

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class App : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Held weakly, so this record does not keep an activity from being garbage-collected.
         */
        private var topActivity: WeakReference<Activity>? = null

        /**
         * 当前处于前台的 Activity
         */
        fun getTopActivity(): WeakReference<Activity>? = topActivity
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Destroying an older activity leaves a newer resumed one recorded, because only a match
        // with the held activity clears it.
        if (topActivity?.get() == activity) topActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
