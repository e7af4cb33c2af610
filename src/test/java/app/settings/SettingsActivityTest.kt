/*
 * Drives the settings screen under Robolectric against a stub backend that each test starts and
 * shuts down. Stored preferences set the initial radio and switch states. Choosing a language
 * saves it and changes the locale without sending any request. A notification switch sends all
 * four notification flags, shows the progress bar, and stores the new state only when the backend
 * accepts it. The language lives in the AppPrefs file, and notification state lives in a separate
 * prefs file.
 */
package app.settings

import android.content.Context
import android.os.Looper
import android.view.View
import backend.StubBackend
import com.selnevo.kalyan.online.presentation.feature.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import testing.waitFor as waitUntilDone

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private val backend = StubBackend()
    /**
     * The default locale is captured at construction and restored in tearDown, because picking a
     * language changes it for the whole process.
     */
    private val locale = Locale.getDefault()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Prefs file holding the user id and notification flags; each flag is an Int except
     * notification_status, which is a String.
     */
    private val prefs = app.getSharedPreferences("MainBazar", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() {
        backend.shutdown()
        Locale.setDefault(locale)
    }

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * All eight language radios in screen order, used to check that exactly one is checked.
     */
    private fun SettingsActivity.radios() = binding.run {
        listOf(radioEnglish, radioHindi, radioGujarati, radioMarathi, radioTamil, radioTelugu, radioKannada, radioMalayalam)
    }

    /** Idles the main looper until the progress bar is hidden again (the backend's answer has been handled). */
    private fun SettingsActivity.awaitAnswer() {
        waitUntilDone { binding.progressBar.visibility != View.VISIBLE }
        assertEquals(View.GONE, binding.progressBar.visibility)
    }

    @Test
    fun openingRestoresTheStoredLanguageAndSwitchesWithoutSendingAnythingAndBackCloses() {
        // commit writes synchronously, so the values are in place before open() reads them.
        app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putString("Selected_Language", "ta").commit()
        prefs.edit().putString("notification_status", "1").putInt("notification_result", 1)
            .putInt("notification_other", 0).commit()

        val activity = open()

        // The stored "ta" checks only Tamil. Status "1" and result 1 turn their switches on, while
        // other 0 and a missing galidisswar flag leave theirs off.
        assertEquals(listOf(activity.binding.radioTamil), activity.radios().filter { it.isChecked })
        assertTrue(activity.binding.switchNotifications.isChecked)
        assertTrue(activity.binding.switchResultNotifications.isChecked)
        assertFalse(activity.binding.switchOtherNotifications.isChecked)
        assertFalse(activity.binding.switchGalidisswarNotifications.isChecked)
        // Restoring state from prefs must not reach the backend.
        assertEquals(0, backend.server.requestCount)

        activity.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingALanguageChecksOnlyItStoresItAndSetsTheLocale() {
        val activity = open()
        // With no stored language, English is checked.
        assertEquals(listOf(activity.binding.radioEnglish), activity.radios().filter { it.isChecked })

        activity.binding.radioKannada.performClick()

        assertEquals(listOf(activity.binding.radioKannada), activity.radios().filter { it.isChecked })
        assertEquals("kn", app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString("Selected_Language", null))
        // The choice is applied both to the default Locale and to the activity's resource
        // configuration.
        assertEquals("kn", Locale.getDefault().language)
        assertEquals("kn", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun aSwitchSendsItsFlagToTheBackendAndStoresTheAcceptedState() {
        val user = StubBackend.User("7", "Asha", "9876543210", "a@example.com")
        // The backend's users map is keyed by mobile number, and this user's id "7" matches the
        // userid stored in prefs.
        backend.users[user.mobile] = user
        prefs.edit().putString("userid", "7").putInt("notification_other", 1).putInt("notification_galidisswar", 0)
            .putInt("notification_result", 1).putString("notification_status", "1").commit()
        val activity = open()

        activity.binding.switchResultNotifications.performClick()
        // Clicking a switch shows the progress bar at once, before any answer arrives.
        assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)
        activity.awaitAnswer()

        // The request carries every flag as an int: the stored values, with result flipped from 1
        // to 0.
        assertEquals(mapOf("notification_status" to 1, "notification_result" to 0, "notification_other" to 1,
            "notification_galidisswar" to 0), user.notifications)
        assertEquals(0, prefs.getInt("notification_result", -1))

        // the main switch sends the stored flags unchanged; its state is kept as a string
        activity.binding.switchNotifications.performClick()
        activity.awaitAnswer()
        assertEquals("0", prefs.getString("notification_status", null))
        // The main switch resends result as 0, which shows the earlier change was stored.
        assertEquals(0, user.notifications["notification_result"])
        // A fresh activity reads "0" back and shows the main switch off.
        assertFalse(open().binding.switchNotifications.isChecked)
    }

    @Test
    fun aChangeTheBackendRefusesIsNotStored() {
        // No backend user has id 404, so the request is refused.
        prefs.edit().putString("userid", "404").commit()
        val activity = open()

        activity.binding.switchOtherNotifications.performClick()
        activity.awaitAnswer()

        // The refusal leaves the flag unwritten, so the -1 default comes back.
        assertEquals(-1, prefs.getInt("notification_other", -1))
    }
}
