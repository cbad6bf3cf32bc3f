package com.elnobex.control

import android.app.Application
import timber.log.Timber

/**
 * The Application named in the manifest. Code without a Context reaches resources through
 * App.instance (Kotlin) or App.getInstance().
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // AppMetrica must be active before YMEventSender or UserRepository report to it. No key
        // ships with the sources, so a placeholder one is used with sending switched off.
        com.yandex.metrica.YandexMetrica.activate(this, com.yandex.metrica.YandexMetricaConfig
            .newConfigBuilder("00000000-0000-0000-0000-000000000000").withStatisticsSending(false).build())
        // Timber is logged to throughout; without a planted tree its calls print nothing.
        if (BuildConfig.DEBUG) Timber.plant(Timber.DebugTree())
    }

    companion object {
        // The getter is renamed on the JVM so it does not clash with getInstance() below.
        @get:JvmName("instanceValue")
        lateinit var instance: App
            private set

        @JvmStatic
        fun getInstance(): App = instance
    }
}
