/*
 * Inflates the Me page's layout through DataBindingUtil and checks that the result is the
 * generated MyFragmentBindingImpl. It then binds a MyViewModel built on the app's database and
 * user API. Before login the user name view shows the register/login string. After a login is
 * saved to UserSession, checkLogin, a looper flush and a forced rebind must make the view show the
 * saved name.
 */
package com.weltalia.module_app.ui.my

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.settings.UserSession
import com.weltalia.library_base.api.login.LoginResponse
import com.weltalia.module_app.R
import com.weltalia.module_app.databinding.MyFragmentBinding
import com.weltalia.module_app.databinding.MyFragmentBindingImpl
import di.provider.ApiConfig
import di.provider.DatabaseConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.UserRepository

/** The Me page's binding, through the app's data binding mappers, shows the login state. */
@RunWith(RobolectricTestRunner::class)
class MyFragmentBindingTest {

    @Test
    fun theMePageShowsTheLoginState() {
        val app = RuntimeEnvironment.getApplication() as Application
        val db = DatabaseConfig.db.database(app)
        val api = ApiConfig.api
        val userApi = api.fifthService(api.retrofitAlt(api.okHttpClient(api.loggingInterceptor())))
        val model = MyViewModel(db.userDao(), UserRepository(userApi, db.userDao()))
        val binding: MyFragmentBinding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.my_fragment, null, false)
        // Any other binding class would mean the layout was not resolved to its generated
        // implementation.
        assertTrue(binding is MyFragmentBindingImpl)
        binding.myViewModel = model
        binding.executePendingBindings()
        assertEquals(app.getString(R.string.m_register_login), binding.tvUserName.text.toString())

        // "Ann" is the value the page is expected to show below.
        UserSession.saveLogin(LoginResponse("token", "7", "", "Ann", "", "ann@example.org"))
        model.checkLogin()
        shadowOf(Looper.getMainLooper()).idle()
        // invalidateAll marks every expression dirty, so executePendingBindings re-reads the model
        // even if no change was signalled.
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals("Ann", binding.tvUserName.text.toString())
    }
}
