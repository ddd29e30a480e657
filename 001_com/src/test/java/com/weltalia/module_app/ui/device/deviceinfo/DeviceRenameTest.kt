/*
 * Checks the device info page's rename dialog inside a plain AppCompatActivity. HostActivity puts
 * a NavHostFragment in the content view and starts the main nav graph at deviceInfoFragment.
 * Component answers the Hilt lookups of the fragment bases. The activity's own ViewModel factory
 * builds MainViewModel or AliYunV4ViewModel from ApiConfig and DatabaseConfig. The test marks BLE
 * as connected, taps the rename icon, and checks that the dialog stays open for each refused name
 * and closes for an accepted one.
 */
package com.weltalia.module_app.ui.device.deviceinfo

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.keyboard.AppConfig
import com.pelriren.geekgamer.application.GeekGamer
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.base.BaseFragmentInjector
import com.weltalia.module_app.R
import com.weltalia.module_app.ui.MainViewModel
import com.weltalia.module_app.ui.viewModel.AliYunV4ViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import di.provider.ApiConfig
import di.provider.DatabaseConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The device info page refuses an empty or too-short name and sends a 4-16 character one. */
@RunWith(RobolectricTestRunner::class)
class DeviceRenameTest {

    @Test
    fun renameRefusesEmptyAndShortNames() {
        // These global values are set before setup(), so they are already in place when the
        // activity and its fragment are created.
        AppConfig.isBleConnected = true
        AppConfig.firmwareVersionCode = 60
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Runs pending main-looper work so the device info fragment's view exists before iv_rename
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.iv_rename).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<EditText>(R.id.et_name)
        // Covers an empty name, a whitespace-only name and a three-character name. The same dialog
        // and field are reused, so each case overwrites the text of the one before, and confirm
        // must leave the dialog showing each time.
        for (refused in listOf("", "   ", "abc")) {
            name.setText(refused)
            dialog.findViewById<android.view.View>(R.id.tv_confirm).performClick()
            assertTrue("'$refused' must be refused", dialog.isShowing)
        }
        // "MyPad" has five characters, inside the 4 to 16 range, so confirm is expected to close
        // the dialog.
        name.setText("MyPad")
        dialog.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        assertFalse(dialog.isShowing)
    }

    /** Stands in for the app's (still excluded) Hilt component: the entry points the Hilt_ bases ask for. */
    class Component(private val app: Application) : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        BaseFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint {
        /**
         * An empty set of flags is returned here.
         */
        override fun getDisableFragmentGetContextFix() = emptySet<Boolean>()
        /**
         * fragmentComponentBuilder, fragment and build all return this, so the whole builder chain
         * ends at this one object, which also serves as the fragment component.
         */
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        /**
         * The body is empty, so no fields are set on the fragment through this component.
         */
        override fun inject(baseFragment: BaseFragment) {}
        override fun getHiltInternalFactoryFactory() =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app, emptySet(), null)
    }

    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        /**
         * A new Component is made on every call; it holds only the application.
         */
        override fun generatedComponent(): Any = Component(application)

        /**
         * The getter returns a new factory object on every read. Any requested class other than
         * MainViewModel gets an AliYunV4ViewModel, cast unchecked to T.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each call's result feeds the next, and the resulting service object is shared by
                // both ViewModel kinds.
                val api = ApiConfig.api.let { it.thirdService(it.retrofitAlt(it.okHttpClient(it.loggingInterceptor()))) }
                return (if (modelClass == MainViewModel::class.java) MainViewModel(api)
                else AliYunV4ViewModel(DatabaseConfig.db.database(application).macroComboDao(), api, application)) as T
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val host = NavHostFragment()
            // commitNow attaches the host synchronously, so its navController exists on the next
            // line; a plain commit would not yet have run.
            supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
            // The graph is inflated, its start destination is replaced, and only then is it
            // assigned, so navigation opens directly on the device info page.
            host.navController.graph = host.navController.navInflater.inflate(R.xml.nav_main)
                .apply { startDestination = R.id.deviceInfoFragment }
        }
    }
}
