/*
 * The main screen: a nav bar built from MainVm's entries and a container that shows the page of
 * the selected entry. The observer rebuilds the bar on every update. It opens the saved selection
 * only while the container is empty. vm.init is called last, after the observer is attached.
 */
package xk.xkfilm.app.modules.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityInjectorBase
import base.BaseActivity
import mine.MineFragment
import recommend.RecommendFragment
import type.TypeFragment
import xk.xkfilm.app.R
import xk.xkfilm.app.model.main.model.NavModel
import xk.xkfilm.app.modules.main.vm.MainVm
import xk.xkfilm.app.modules.search.SearchActivity

class MainActivity : BaseActivity() {
    lateinit var vm: MainVm
        private set
    /**
     * Kept so that select can map an index to an id; it is empty until the first nav update.
     */
    private var navItems: List<NavModel> = emptyList()

    override fun inject(component: ActivityInjectorBase) = component.injectMainActivity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        vm = ViewModelProvider(this).get(MainVm::class.java)
        findViewById<View>(R.id.search).setOnClickListener { startActivity(Intent(this, SearchActivity::class.java)) }
        val nav = findViewById<LinearLayout>(R.id.nav)
        vm.getNavItems().observe(this) { items ->
            navItems = items
            nav.removeAllViews()
            items.forEachIndexed { index, item ->
                val entry = layoutInflater.inflate(R.layout.item_search_text, nav, false) as TextView
                entry.text = item.name
                entry.setOnClickListener { select(index) }
                nav.addView(entry)
            }
            // After a recreation the container already holds the restored page, so it is not
            // replaced. A later nav update likewise leaves the current page in place.
            if (supportFragmentManager.findFragmentById(R.id.container) == null) {
                select(vm.getSelectedIndex())
            }
        }
        vm.init(this)
    }

    /** Shows the page of the nav entry at index: 我的, 推荐 or a category. */
    fun select(index: Int) {
        vm.setSelectedIndex(index)
        // The index must lie within the last nav list received, or this lookup throws.
        val id = navItems[index].id
        // For example, an entry with id 3 opens TypeFragment.of(3).
        val page = when (id) {
            -2 -> MineFragment()
            -1 -> RecommendFragment()
            else -> TypeFragment.of(id)
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, page).commit()
    }
}
