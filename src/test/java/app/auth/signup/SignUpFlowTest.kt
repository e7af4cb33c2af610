/*
 * Drives the sign-up flow under Robolectric against StubBackend. SignUpActivity checks the form
 * locally, asks the backend to send an OTP, then starts OtpVerifyActivity, where the server
 * verifies the typed code before the sign-up request runs. Tests read and count the server's
 * requests in order to prove which calls were made. A successful sign-up stores the user's id,
 * mobile, email and name in the MainBazar preferences. Each mistake shows a snackbar, and either
 * sends nothing or stops before sign-up.
 */
package app.auth.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import backend.StubBackend
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.signup.OtpVerifyActivity
import com.selnevo.kalyan.online.presentation.feature.signup.SignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Snackbars
import testing.waitFor as waitUntilDone

@RunWith(RobolectricTestRunner::class)
class SignUpFlowTest {

    private val backend = StubBackend()

    @Before
    fun setUp() {
        Snackbars.reset()
        backend.start()
    }

    @After
    fun tearDown() = backend.shutdown()

    /** Idles the main looper until [done] (the backend answers on another thread), at most 10 s. */
    private fun waitFor(done: () -> Boolean) {
        // The result is not asserted. The looper is idled once more so the answer's follow-up work
        // runs before the test reads the screen.
        waitUntilDone(done)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun snackbar(activity: Activity): CharSequence? = Snackbars.text(activity)

    private fun fillForm(activity: SignUpActivity, mobile: String) = activity.binding.run {
        firstNameInput.setText("Asha")
        mobileInput.setText(mobile)
        emailInput.setText("asha@example.com")
        // The form has its own OTP field; its 2468 is passed to the OTP screen as otp.
        otpInput.setText("2468")
    }

    private fun otpScreen(mobile: String): OtpVerifyActivity {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        fillForm(signUp, mobile)
        signUp.binding.submitButton.performClick()
        var next: Intent? = null
        // nextStartedActivity hands out each started intent only once, so the intent is kept in
        // next when the check finds it.
        waitFor { shadowOf(signUp).nextStartedActivity.also { next = it } != null }
        return Robolectric.buildActivity(OtpVerifyActivity::class.java, next!!).setup().get()
    }

    private fun type(activity: OtpVerifyActivity, code: String) = activity.binding.run {
        // Puts one character of the code in each box, in order.
        listOf(otp1, otp2, otp3, otp4).forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
    }

    @Test
    fun theFormSendsAnOtpAndTheRightOtpSignsTheUserUp() {
        val otpScreen = otpScreen("9876500001")
        // takeRequest consumes send_otp here, so the later reads get verify_otp and then sign_up.
        assertEquals("/send_otp", backend.server.takeRequest().path)
        // the code goes to the phone only (the stand-in's otpSent): the app never holds it, the server checks the typed one
        assertNull(otpScreen.correctOtp)
        assertEquals("2468", otpScreen.otp)

        val typed = backend.otpSent["9876500001"]!!
        type(otpScreen, typed)
        otpScreen.binding.verifyButton.performClick()
        // Three requests in all (send, verify and sign-up) with the spinner gone mean the flow has
        // finished.
        waitFor { backend.server.requestCount == 3 && otpScreen.binding.progress.visibility == View.GONE }

        assertEquals(3, backend.server.requestCount)
        val verify = backend.server.takeRequest()
        assertEquals("/verify_otp", verify.path)
        // The verify body carries the typed code as a JSON field.
        assertTrue(verify.body.readUtf8().contains("\"otp\":\"$typed\""))
        assertEquals("/sign_up", backend.server.takeRequest().path)
        val user = backend.users["9876500001"]!!
        assertEquals("Asha", user.firstName)
        assertEquals("Registered", snackbar(otpScreen))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MainBazar", Context.MODE_PRIVATE)
        assertEquals(user.id, prefs.getString("userid", null))
        assertEquals("9876500001", prefs.getString("mobile", null))
        assertEquals("asha@example.com", prefs.getString("email", null))
        assertEquals("Asha", prefs.getString("user_name", null))
    }

    @Test
    fun aNineDigitMobileIsRefusedBeforeAnythingIsSentAndBackLeaves() {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // Nine digits fail the local mobile check, so no request reaches the server.
        fillForm(activity, "987650000")

        activity.binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.mobile_number_invalid_error), snackbar(activity))
        assertEquals(0, backend.server.requestCount)
        activity.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWrongOtpShakesClearsTheBoxesAndSendsNoSignUp() {
        val otpScreen = otpScreen("9876500002")
        // Picks a code that is sure to differ from the one sent.
        type(otpScreen, if (backend.otpSent["9876500002"] == "1111") "2222" else "1111")

        otpScreen.binding.verifyButton.performClick()
        // the server's answer comes in as one task of the main looper: run its tasks one at a time and stop after that
        // one, while the shake is still on (later tasks run the animation to its end)
        val deadline = System.currentTimeMillis() + 10_000
        while (otpScreen.binding.verifyButton.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            val looper = shadowOf(Looper.getMainLooper())
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        assertNotNull(otpScreen.binding.otpContainer.animation)

        // A wrong code vibrates for 500 ms, empties the boxes, shows wrong_otp and hides the
        // spinner. Only send and verify were requested, and no user exists.
        val vibrator = otpScreen.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertEquals(500L, shadowOf(vibrator).milliseconds)
        assertEquals("", otpScreen.binding.otp1.text.toString() + otpScreen.binding.otp4.text)
        assertEquals(otpScreen.getString(R.string.wrong_otp), snackbar(otpScreen))
        assertEquals(View.GONE, otpScreen.binding.progress.visibility)
        assertEquals(2, backend.server.requestCount)
        // Skips the send_otp request to reach the verify request.
        backend.server.takeRequest()
        assertEquals("/verify_otp", backend.server.takeRequest().path)
        assertTrue(backend.users.isEmpty())
    }

    @Test
    fun resendReplacesTheOtpToCheckAndCloseLeaves() {
        val otpScreen = otpScreen("9876500003")
        val first = backend.otpSent["9876500003"]

        otpScreen.binding.resendOtp.performClick()
        // Send plus resend make two requests. The new code replaces the first in otpSent and is
        // the one that signs up, which brings the count to four.
        waitFor { backend.server.requestCount == 2 && otpScreen.binding.progress.visibility == View.GONE }

        assertEquals("OTP sent again to 9876500003", snackbar(otpScreen))
        val second = backend.otpSent["9876500003"]
        assertTrue(first != null && second != null)
        type(otpScreen, second!!)
        otpScreen.binding.verifyButton.performClick()
        waitFor { backend.server.requestCount == 4 && otpScreen.binding.progress.visibility == View.GONE }
        assertEquals("Registered", snackbar(otpScreen))
        otpScreen.binding.closeButton.performClick()
        assertTrue(otpScreen.isFinishing)
    }

    @Test
    fun eachOtherFieldMistakeHasItsOwnMessage() {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        // Each case refills a valid form, then breaks one field. A three-digit OTP counts as
        // invalid rather than missing, and no case reaches the server.
        val cases = listOf<Pair<(SignUpActivity) -> Unit, Int>>(
            { a: SignUpActivity -> a.binding.firstNameInput.setText("") } to R.string.first_name_error,
            { a: SignUpActivity -> a.binding.mobileInput.setText("") } to R.string.mobile_number_error,
            { a: SignUpActivity -> a.binding.emailInput.setText("") } to R.string.email_error,
            { a: SignUpActivity -> a.binding.otpInput.setText("") } to R.string.otp_error,
            { a: SignUpActivity -> a.binding.otpInput.setText("246") } to R.string.otp_invalid_error
        )
        for ((mistake, message) in cases) {
            fillForm(activity, "9876500004")
            mistake(activity)
            activity.binding.submitButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(activity.getString(message), snackbar(activity))
        }
        assertEquals(0, backend.server.requestCount)
    }

    @Test
    fun aMobileTheBackendRefusesStaysOnTheFormWithItsAnswer() {
        // A user with this mobile already exists, so the backend's single answer refuses the
        // sign-up and its message shows. No OTP screen starts.
        backend.users["9876500005"] = StubBackend.User("7", "Ravi", "9876500005", "ravi@example.com")
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        fillForm(activity, "9876500005")

        activity.binding.submitButton.performClick()
        waitFor { backend.server.requestCount == 1 && activity.binding.progress.visibility == View.GONE }

        assertEquals("Mobile number already registered", snackbar(activity))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
