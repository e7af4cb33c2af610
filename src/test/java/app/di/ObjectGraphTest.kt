/*
 * Checks the application's object graph against a local stub backend. It checks which view models
 * an activity hands out and that they share one repository and its preferences. It sends real
 * repository calls through the HTTP stack, checks what the client logs, and checks how the base
 * URL is chosen and validated. Each test starts the backend first and takes the component from the
 * running application. Suspending calls go through the call helper, which keeps the main looper
 * turning so callbacks posted to it are delivered.
 */
package app.di

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.data.AppRepository
import backend.StubBackend
import base.BaseActivity
import com.selnevo.kalyan.online.MainApplication
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointViewModel
import com.selnevo.kalyan.online.presentation.feature.bid_history.BidHistoryViewModel
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordViewModel
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel
import com.selnevo.kalyan.online.presentation.feature.dashboard_game.DashBoardViewModel
import com.selnevo.kalyan.online.presentation.feature.dashboard_jodi_game.DashBoardJodiGameViewModel
import com.selnevo.kalyan.online.presentation.feature.deposit_history.HistoryViewModel
import com.selnevo.kalyan.online.presentation.feature.enquiry.EnquiryViewModel
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRatesViewModel
import com.selnevo.kalyan.online.presentation.feature.home.HomeViewModel
import com.selnevo.kalyan.online.presentation.feature.jodi.JodiViewModel
import com.selnevo.kalyan.online.presentation.feature.main.GameViewModel
import com.selnevo.kalyan.online.presentation.feature.splash.SplashViewModel
import config.BaseUrlConfigHolder
import constants.ApiConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class ObjectGraphTest {

    private val backend = StubBackend()
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        backend.start()
        // The component comes from the application Robolectric created, so the tests see the same
        // graph the app uses.
        component = (RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as AppComponent
    }

    @After
    fun tearDown() = backend.shutdown()

    /** Runs a suspending call off the main thread while the main looper delivers Retrofit's callback. */
    private fun <T> call(block: suspend () -> T): T {
        // The call runs on the IO dispatcher so the test thread stays free to idle the main looper
        // below.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val deadline = System.currentTimeMillis() + 10_000
        // The loop polls every 5 ms for up to 10 s. After that, await returns the result or
        // rethrows the call's failure.
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun anActivityHandsOutEveryViewModelOfTheGraphOverOneRepository() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val provider = ViewModelProvider(activity)
        listOf(
            AddPointViewModel::class.java, BidHistoryViewModel::class.java, ChangePasswordViewModel::class.java,
            DashBoardFormGameViewModel::class.java, DashBoardJodiGameViewModel::class.java,
            DashBoardViewModel::class.java, EnquiryViewModel::class.java, GameRatesViewModel::class.java,
            GameViewModel::class.java, HistoryViewModel::class.java, HomeViewModel::class.java,
            JodiViewModel::class.java, SplashViewModel::class.java
        ).forEach { assertSame(it, provider[it].javaClass) }

        val game = provider[GameViewModel::class.java]
        // Asking the same provider twice returns the cached instance.
        assertSame(game, provider[GameViewModel::class.java])
        assertSame(component.repositoryProvider.get(), game.commonUseCase.store)
        // view models are built anew by the graph, the repository and its preferences are one
        val other = SwitchingProvider(component, 8, 1).get() as GameViewModel
        assertNotSame(game, other)
        assertSame(game.commonUseCase.store, other.gameUseCase.store)
        // Writing through the use case must land in the "MainBazar" preferences that other code
        // reads the user id from.
        game.commonUseCase.storeString("userid", "42")
        assertEquals("42", RuntimeEnvironment.getApplication().getSharedPreferences("MainBazar", 0).getString("userid", null))
    }

    @Test
    fun aRepositoryCallGoesThroughTheInterceptorsToTheBackendAndBack() {
        val repository = component.repositoryProvider.get() as AppRepository

        val response = call { repository.sendOtp(OtpRequestBody(mobile = "9876543210")) }

        assertTrue(response.status)
        // takeRequest returns the request the backend recorded, so the path and the Accept header
        // can be checked as they were sent.
        val recorded = backend.server.takeRequest()
        assertEquals("/send_otp", recorded.path)
        assertEquals("application/json", recorded.getHeader("Accept"))
        assertTrue(backend.otpSent.containsKey("9876543210"))
    }

    @Test
    fun theClientLogsEachCallButNotItsBodies() {
        val logged = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) {
                // Log records may be published from OkHttp's worker threads, so additions and the
                // later reads both lock the list.
                synchronized(logged) { logged.add(record.message) }
            }
            override fun flush() {}
            override fun close() {}
        }
        // The handler hooks the logger named okhttp3.OkHttpClient and collects every message that
        // reaches it during the call.
        val okHttpLogger = Logger.getLogger("okhttp3.OkHttpClient")
        okHttpLogger.addHandler(handler)
        try {
            val repository = component.repositoryProvider.get() as AppRepository
            call { repository.signUp(SignUpRequestBody(firstName = "Asha", mobileNumber = "9876543212",
                email = "asha@example.com", otp = "2468")) }
        } finally {
            // The handler is removed in finally so messages from later tests are not collected
            // even if the call throws.
            okHttpLogger.removeHandler(handler)
        }

        synchronized(logged) {
            assertTrue(logged.any { it.contains("/sign_up") })
            // The path must show up in the log, but neither the request's email nor the text "No
            // OTP was sent" may appear.
            assertFalse(logged.any { it.contains("asha@example.com") || it.contains("No OTP was sent") })
        }
    }

    @Test
    fun theHoldersBaseUrlReplacesTheConfiguredOne() {
        // The system property points at an address where nothing answers, so the call succeeds
        // only if the holder's URL takes priority.
        System.setProperty(ApiConstants.BASE_URL_PROPERTY, "http://127.0.0.1:1/")
        (component.baseUrlConfigHolderProvider.get() as BaseUrlConfigHolder).baseUrl = backend.url()
        val repository = component.repositoryProvider.get() as AppRepository

        val response = call { repository.sendOtp(OtpRequestBody(mobile = "9876543211")) }

        assertTrue(response.status)
        // Exactly one request reaching the backend shows the call went to the holder's URL.
        assertEquals(1, backend.server.requestCount)
    }

    @Test
    fun aBaseUrlThatDoesNotEndInASlashIsRefused() {
        System.setProperty(ApiConstants.BASE_URL_PROPERTY, backend.url() + "api")
        // Retrofit refuses a base URL without a trailing slash while it is being built, so the
        // provider throws before any call is made.
        val error = assertThrows(IllegalArgumentException::class.java) { component.retrofitProvider.get() }
        assertTrue(error.message!!.startsWith("baseUrl must end in /"))
    }
}
