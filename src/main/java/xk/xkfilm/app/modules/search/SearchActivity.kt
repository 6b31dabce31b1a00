/*
 * Hosts SearchMainFragment in the content view and keeps the SearchController that the fragment
 * creates, so the row presenters can reach it.
 */
package xk.xkfilm.app.modules.search

import android.os.Bundle
import app.di.ActivityInjectorBase
import base.BaseActivity
import controller.SearchController
import searchmain.SearchMainFragment

class SearchActivity : BaseActivity() {
    /** Set by SearchMainFragment once its rows are up. */
    var searchController: SearchController? = null

    override fun inject(component: ActivityInjectorBase) = component.injectSearchActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a recreation the fragment manager restores the fragment, so a new one is added only
        // on a first start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SearchMainFragment()).commit()
        }
    }
}
