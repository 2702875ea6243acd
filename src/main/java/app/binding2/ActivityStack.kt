package app.binding2

import android.app.Activity

class ActivityStack {

    companion object {
        private val activities: MutableList<Activity> = ArrayList()

        fun push(activity: Activity) {
            // Newest at index 0, so getCurrentActivity returns the latest push, or null when empty.
            activities.add(0, activity)
        }

        fun remove(activity: Activity) {
            activities.remove(activity)
        }

        fun getCurrentActivity(): Activity? {
            return activities.getOrNull(0)
        }
    }
}
