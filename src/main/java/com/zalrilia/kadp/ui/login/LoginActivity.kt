/*
 * Login screen that binds its layout to a LoginViewModel and passes each login tap to doLogin with
 * a progress dialog. It opens the dashboard and closes itself when the view model posts a pair
 * whose second value is 1, or at once when isLogin() is true.
 */
package com.zalrilia.kadp.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalrilia.kadp.R
import com.zalrilia.kadp.databinding.ActivityLoginBinding
import com.zalrilia.kadp.ui.BindingActivity
import com.zalrilia.kadp.ui.dashboard.DashboardActivity
import com.ozoned.customerapp.Utils.isLogin
import com.ozoned.customerapp.Utils.progressDialog
import kotlin.Pair
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginActivity : BindingActivity<ActivityLoginBinding>() {
    lateinit var viewModel: LoginViewModel

    override fun getLayoutResId() = R.layout.activity_login
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm =  getViewModel<LoginViewModel>()
        binding.lifecycleOwner = this
        // The observer and click handler below both use this instance, not the one given to
        // binding.vm.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        viewModel.uiEventLiveData.observe(this, Observer<Pair<String, Int?>> {
            // Only a second value of 1 navigates, and a null pair or any other value leaves this
            // screen open.
            if(it?.second==1) {
                finish()
                startActivity(Intent(this, DashboardActivity::class.java))
            }
        })
        binding.root.findViewById<Button>(R.id.login_btn)
            .setOnClickListener {

                // Each tap builds a new progress dialog and hands it to doLogin together with this
                // activity.
                viewModel.doLogin(progressDialog("Please Wait...",""),this)
            }

        if(isLogin()){
            finish()
            startActivity(Intent(this,DashboardActivity::class.java))
        }
    }
}
