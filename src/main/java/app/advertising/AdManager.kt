/*
 * Keeps one AdManager per process, reached through getInstance. getAppOpenAd builds a single
 * app-open ad wrapper on the first request and returns that same wrapper afterwards. The wrapper
 * gets the application context rather than the context passed to init, and calling getAppOpenAd
 * before init throws UninitializedPropertyAccessException.
 */
package app.advertising

import android.content.Context
import com.family.adlib.ad.AppOpenAdDecoration

/**
 * Holds the app-open ad for the whole process. init(context) must run first (the Application does
 * it).
 */
class AdManager private constructor() {
    private lateinit var appContext: Context
    private var appOpenAd: AppOpenAdDecoration? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun getAppOpenAd(): AppOpenAdDecoration =
        appOpenAd ?: AppOpenAdDecoration(appContext, APP_OPEN_AD_UNIT_ID).also { appOpenAd = it }

    companion object {
        // No app-open ad unit id is set.
        private const val APP_OPEN_AD_UNIT_ID = ""

        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
