/*
 * Handles taps on the OTP screen in two passes chosen by action. A PASS tap joins the four digit
 * boxes, clears the activity's correctOtp, shows progress and sends the code to verifyOtp. A
 * CHECKED run compares the same joined text with correctOtp. On a match it hides the keyboard and
 * starts signUp from the name, mobile, email and otp fields the activity holds; on a mismatch it
 * vibrates, shakes the boxes, empties them and shows the wrong-OTP message. Any other action
 * closes the activity.
 */
package app.auth.signup

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import app.auth.ResultHandler
import app.auth.ResultObserver
import utils.SnackbarUtils
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody
import com.selnevo.kalyan.online.presentation.feature.signup.OtpVerifyActivity

/**
 * Action for the first tap, which sends the typed code off for verification.
 */
const val PASS = 0
/** The server has answered the typed OTP: the activity's correctOtp is the code it verified, or null. */
const val CHECKED = 2
class OtpVerifyClickListener(private val activity: OtpVerifyActivity, private val action:Int): View.OnClickListener{
    override fun onClick(view: View?) {
        activity.run {
            when(action){
                PASS, CHECKED -> {
                    binding.run {
                        // Joins the four boxes in order; an empty box only shortens the text, so
                        // 1, 2, empty, 4 gives "124".
                        val inputOtp = "${otp1.text}${otp2.text}${otp3.text}${otp4.text}"
                        // The server decides: the typed code goes to it, and its answer runs this again as CHECKED.
                        if (action == PASS) {
                            // Cleared before the request so the CHECKED pass cannot compare
                            // against a code left over from an earlier answer.
                            correctOtp = null
                            verifyButton.visibility = View.GONE
                            progress.visibility = View.VISIBLE
                            viewModel().verifyOtp(OtpRequestBody(mobile = mobile!!, otp = inputOtp)).observe(activity,
                                ResultObserver(ResultHandler(5, activity), 5)
                            )
                            return
                        }
                        // A null correctOtp never equals the joined text, so that case falls to
                        // the mismatch branch.
                        if(correctOtp == inputOtp){
                            getSystemService(Context.INPUT_METHOD_SERVICE).let { inputMethodManager ->
                                (inputMethodManager as InputMethodManager).hideSoftInputFromWindow(
                                    root.windowToken,
                                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                                )
                            }

                            verifyButton.visibility = View.GONE
                            // Built from the activity's stored fields; each !! throws if that
                            // field is still null.
                            val body = SignUpRequestBody(
                                firstName = firstName!!,
                                mobileNumber = mobile!!,
                                email = email!!,
                                otp = otp!!
                            )
                            progress.visibility = View.VISIBLE
                            viewModel().signUp(body).observe(activity,
                                ResultObserver(ResultHandler(2, activity), 2)
                            )

                        }else{
                            getSystemService(Context.INPUT_METHOD_SERVICE).let { inputMethodManager ->
                                (inputMethodManager as InputMethodManager).hideSoftInputFromWindow(
                                    root.windowToken,
                                    InputMethodManager.RESULT_UNCHANGED_SHOWN
                                )
                            }
                            // Brought back so the user can type and submit again after the failed
                            // match.
                            verifyButton.visibility = View.VISIBLE
                            getSystemService(Context.VIBRATOR_SERVICE).let {
                                (it as Vibrator).vibrate(
                                    VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                                )
                            }
                            AnimationUtils.loadAnimation(
                                activity,
                                R.anim.small_shake
                            ).also (otpContainer::startAnimation)

                            // Emptying the boxes leaves no stale digits in the next joined code.
                            otp1.setText("")
                            otp2.setText("")
                            otp3.setText("")
                            otp4.setText("")
                            SnackbarUtils.show(
                                binding.root,
                                getString(R.string.wrong_otp)
                            )
                        }
                    }
                }
                else -> finish()
            }
        }
    }
}
