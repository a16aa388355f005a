/*
 * Sets up the app-wide services at launch: first the Prefs store, then Koin with one module that
 * supplies the Room database, the Retrofit API, the DAOs and the screens' ViewModels. Every DAO
 * comes from the one database instance, and get() fills each ViewModel's constructor arguments
 * from these definitions.
 */
package com.zalrilia.kadp

import android.app.Application
import android.content.ContextWrapper
import androidx.room.Room
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.kadp.data.db.AppDatabase
import com.zalrilia.kadp.data.remote.api.SearchAPI
import com.zalrilia.kadp.ui.customIndicators.CustomIndicatorViewModel
import com.zalrilia.kadp.ui.dashboard.DashboardViewModel
import com.zalrilia.kadp.ui.forms.FixedSiteViewModel
import com.zalrilia.kadp.ui.forms.HouseHoldViewModel
import com.zalrilia.kadp.ui.forms.SuperviorViewModel
import com.zalrilia.kadp.ui.forms.TeamMonitoringViewModel
import com.zalrilia.kadp.ui.forms.TransitSiteViewModel
import com.zalrilia.kadp.ui.login.LoginViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

open class KadpApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Prefs.Builder()
            .setContext(this)
            .setMode(ContextWrapper.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
        startKoin {
            androidContext(this@KadpApplication)
            modules(appModule)
        }
    }
}

/**
 * Koin builds each single on first request and hands that same instance to every later get().
 */
val appModule = module {
    single {
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        Room.databaseBuilder(androidContext(), AppDatabase::class.java, "kadp.db")
            .allowMainThreadQueries()
            .build()
    }
    single {
        // The base URL comes from a string resource; Gson maps JSON bodies, and the RxJava 3
        // adapter lets API methods return Rx types.
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(SearchAPI::class.java)
    }
    single { get<AppDatabase>().categoryDao() }
    single { get<AppDatabase>().formSubmitDao() }
    single { get<AppDatabase>().indicatorDao() }
    single { get<AppDatabase>().optionsDao() }
    single { get<AppDatabase>().rolesDao() }
    single { get<AppDatabase>().tahsilDao() }
    single { get<AppDatabase>().ucDao() }
    single { get<AppDatabase>().userDao() }

    // Each get() is resolved by the parameter's type, so a ViewModel may only take types defined
    // in this module; any other type fails when the ViewModel is first created.
    viewModel { LoginViewModel(get(), get(), get()) }
    viewModel { DashboardViewModel(get(), get(), get(), get(), get()) }
    viewModel { HouseHoldViewModel(get(), get()) }
    viewModel { CustomIndicatorViewModel(get(), get(), get()) }
    viewModel { FixedSiteViewModel(get(), get(), get(), get()) }
    viewModel { TeamMonitoringViewModel(get(), get(), get(), get()) }
    viewModel { TransitSiteViewModel(get(), get(), get(), get()) }
    viewModel { SuperviorViewModel() }
}
