/*
 * Sets instance before MMKV.initialize. MMKV must be initialized before any defaultMMKV() call,
 * such as the ones in SearchController.
 */
package base

import android.app.Application
import com.tencent.mmkv.MMKV

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
    }

    companion object {
        lateinit var instance: BaseApplication
            private set
    }
}
