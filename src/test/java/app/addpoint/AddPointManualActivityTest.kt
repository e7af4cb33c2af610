/*
 * Checks AddPointManualActivity with deposit limits and a contact number set on StubBackend before
 * the screen opens. The screen loads these values, so the test waits until mobileText is filled
 * before typing. Amounts inside the loaded range open a chat link for that number, amounts outside
 * it get a snackbar naming the loaded limits, and the close icon finishes the screen.
 */
package app.addpoint

import android.content.Intent
import app.addpoint.handlers.AddPointManualActivityProvider
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointManualActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddPointManualActivityTest : AddPointScreens() {

    @Before
    fun setUp() = startBackend()

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun theAmountIsCheckedAgainstTheLoadedLimitsAndWhatsAppOpensTheLoadedNumber() {
        // Uses non-default limits, so the range message proves they come from the backend: 100 is
        // below 150 and 30000 is above 25000.
        backend.minDeposit = 150
        backend.maxDeposit = 25000
        backend.paymentNumber = "919812345678"
        val activity = Robolectric.buildActivity(AddPointManualActivity::class.java).setup().get()
        // Index 0 of the provider returns the screen's ViewModelStore.
        assertSame(activity.viewModelStore, AddPointManualActivityProvider(activity, 0).invoke())
        waitFor { activity.mobileText.isNotEmpty() }
        activity.binding.etAmount.setText("500")
        activity.binding.btnAddMoney.performClick()
        // A valid amount shows no snackbar and opens the same link as the chat button.
        assertNull(snackbarText(activity))
        assertEquals("https://api.whatsapp.com/send?phone=919812345678", shadowOf(activity).nextStartedActivity.dataString)
        focus(activity, activity.binding.etAmount)
        activity.binding.etAmount.setText("")
        activity.binding.btnAddMoney.performClick()
        assertEquals("Please enter the amount", snackbarText(activity))
        for (amount in listOf("100", "30000")) {
            activity.binding.etAmount.setText(amount)
            activity.binding.btnAddMoney.performClick()
            assertEquals("Request is restricted to between 150 and 25000 rupees", snackbarText(activity))
        }

        activity.binding.btnWhatsapp.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://api.whatsapp.com/send?phone=919812345678", started.dataString)

        activity.binding.ivClose.performClick()
        assertTrue(activity.isFinishing)
    }
}
