/*
 * Hosts the app's navigation: after the theme and splash screen are set, it wires the toolbar and
 * drawer to the NavController of the content host, treating the innermost start destination as the
 * only top-level screen. Error events from MainVM go to ErrorMessageObserver, and each creation
 * subscribes to a messaging topic.
 */
package com.gallaria.ui.activity.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.binding.MainActivityBinding
import app.ui.activity.toggle.BaseActivity
import app.ui.message.ErrorMessage
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import cz.anywhere.radiospin.R
import ui.activity.main.handlers.ErrorMessageObserver
import ui.activity.main.handlers.HideKeyboardListener

class MainActivity : BaseActivity<MainActivityBinding, MainVM>(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var navController: NavController

    override val viewModelClass = MainVM::class

    @LayoutRes
    override val layoutId = R.layout.activity_main

    /**
     * GONE also frees the layout space.
     */
    fun setPlayerBackgroundVisible(visible: Boolean) {
        binding.playerBackground.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Called when the activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and splash screen go before super.onCreate, and binding and viewModel are used
        // only after it.
        setTheme(R.style.DefaultTheme_App)
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        viewModel.observeEvent(this, ErrorMessage::class, ErrorMessageObserver(this))
        binding.appBarLayout.setOnClickListener(HideKeyboardListener(this))
        navController = this.findNavController(R.id.content)
        // Descend through nested graphs to the actual start destination
        var start = navController.getGraph() as NavDestination?
        while (start is NavGraph) {
            // For example, a root graph starting at nested graph B, whose start is fragment F,
            // yields F; a missing start id throws here.
            start = start.findNode(start.startDestination)!!
        }
        // The up arrow shows on every destination but this one; the fallback returns false when
        // nothing is left to go up to.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(start!!.getId())
        ).setFallbackOnNavigateUpListener { false }.build()
        setupActionBarWithNavController(
            navController!!,
            appBarConfiguration
        )
        binding.navigationView.setupWithNavController(navController)
        // Replaces the listener set by setupWithNavController, so drawer taps return true without
        // navigating.
        binding.navigationView.setNavigationItemSelectedListener(this)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        FirebaseMessaging.getInstance().subscribeToTopic("YOUR_FCM_TOPIC")
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume; a TextView needs the selected state for marquee scrolling.
        binding.includedLayout.titleView.isSelected = true
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.content)
        return navController.navigateUp()
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return true
    }

}
