/*
 * Application subclass that configures the AppsFlyer SDK in onCreate, once per process. It sets
 * the app id before init and registers a listener whose four attribution callbacks do nothing.
 */
package com.galvelio.movies

import android.app.Application

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

import kotlinx.coroutines.runBlocking

class App : Application() {

    override fun onCreate() {
        super.onCreate()

        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.setAppId("<APPSFLYER_APP_ID>")
        // The dev key is resolved synchronously before the SDK is initialised
        appsFlyer.init(runBlocking { "<APPSFLYER_DEV_KEY>" }, object : AppsFlyerConversionListener {
            // Conversion data, app-open attribution and both failure messages are all discarded,
            // so no attribution result reaches other code.
            override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {}

            override fun onConversionDataFail(error: String?) {}

            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}

            override fun onAttributionFailure(error: String?) {}
        }, applicationContext)
    }

}
