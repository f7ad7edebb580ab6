/*
 * Holds the app-wide database and repository, both created lazily on first access, so the database
 * is not opened until some code asks for it. Startup initializes the mobile ads SDK.
 */
package kr.evrozo.photoclassifierhelper

import android.app.Application
import com.google.android.gms.ads.MobileAds
import kr.evrozo.photoclassifierhelper.data.AppDatabase
import kr.evrozo.photoclassifierhelper.data.AppRepository

class PhotoClassifierApplication : Application() {
    val database by lazy { AppDatabase.create(this) }
    val repository by lazy {
        AppRepository(
            photoDao = database.photoDao(),
            quickOptionDao = database.quickOptionDao(),
        )
    }

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
    }
}
