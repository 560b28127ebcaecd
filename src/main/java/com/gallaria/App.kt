package com.gallaria

import android.content.Context
import app.CrashFilter
import app.asset.AssetLoader
import app.common.image.GlideImageLoader
import app.inject.base.BaseInjectingApplication
import com.google.firebase.FirebaseApp
import io.reactivex.plugins.RxJavaPlugins
import org.threeten.bp.zone.ZoneRulesInitializer
import ss.com.bannerslider.Slider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The application. The injecting base builds AppComponent and injects the app in onCreate; this
 * class adds the Rx error handler, the slider's image loader and the time-zone rules read from
 * the assets.
 */
class App : BaseInjectingApplication() {

    /**
     * Error classes that CrashFilter does not report to Crashlytics.
     */
    @JvmField
    val excludedCrashes: Set<Class<out Throwable>> = emptySet()

    override fun onCreate() {
        app = this
        super.onCreate()
        // Firebase from the google_* strings, before MainActivity subscribes to its topic.
        FirebaseApp.initializeApp(this)
        RxJavaPlugins.setErrorHandler(CrashFilter(this))
        // The home screen's banner slider loads its slides through Glide.
        Slider.init(GlideImageLoader())
        // Set once per process, as AndroidThreeTen.init does, since the initializer can be set
        // only once.
        if (!zoneRulesSet.getAndSet(true)) {
            ZoneRulesInitializer.setInitializer(AssetLoader(this, "org/threeten/bp/TZDB.dat"))
        }
    }

    companion object {
        private lateinit var app: App
        private val zoneRulesSet = AtomicBoolean()

        @JvmStatic
        fun instance(): App = app

        @JvmStatic
        fun getContext(): Context = app.applicationContext
    }
}
