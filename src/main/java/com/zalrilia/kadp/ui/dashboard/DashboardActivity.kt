/*
 * Sets up the dashboard screen: a toolbar wired to the navigation drawer, a side menu with two
 * fixed entries, a role list filled from the stored roles, and a frame that shows
 * MainDashboardFragment on first start. Other screens open through changeFragment, which adds each
 * one to the back stack, and formSubmit pops that whole stack back to the dashboard. Back presses
 * go first to the fragment in the frame when it implements IOnBackPressed.
 */
package com.zalrilia.kadp.ui.dashboard

import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrilia.kadp.R
import com.zalrilia.kadp.util.IOnBackPressed
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Hosts the dashboard and the forms in R.id.frame, under a toolbar whose drawer lists the menu and
 * the signed-in worker's roles.
 */
class DashboardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.open, R.string.close)
        drawer.addDrawerListener(toggle)
        // syncState draws the toggle icon to match the drawer's current open or closed state.
        toggle.syncState()

        findViewById<RecyclerView>(R.id.side_menu).apply {
            layoutManager = LinearLayoutManager(this@DashboardActivity)
            adapter = SideMenuAdapter(
                listOf(
                    SideMenuModel(1, "Dashboard", R.drawable.side_menu_icon),
                    SideMenuModel(2, "Household Form", R.drawable.side_menu_icon)
                ), this@DashboardActivity
            )
        }
        val roles = findViewById<RecyclerView>(R.id.roles)
        roles.layoutManager = LinearLayoutManager(this)
        // Each new roles list replaces the adapter rather than updating the existing one.
        getViewModel<DashboardViewModel>().getRoles().observe(this) {
            roles.adapter = FormsRoleAdapter(it, this)
        }

        // On recreation the FragmentManager restores the earlier fragment, and adding another here
        // would replace it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame, MainDashboardFragment.newInstance())
                .commit()
        }
    }

    fun changeFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame, fragment)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * A saved form brings the worker back to the dashboard.
     */
    fun formSubmit() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry, leaving the
        // dashboard fragment, which was added without a back stack entry.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The fragment shown gets the first say; false lets the activity go back.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.frame)
        // A missing fragment, or one that is not IOnBackPressed, makes the expression null, which
        // counts as not true.
        if ((fragment as? IOnBackPressed)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
