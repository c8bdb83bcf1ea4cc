package kh.com.truemoney.truemoneymobile.ui.login.expire

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.Button

import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.SDK.Crypt
import kh.com.truemoney.truemoneymobile.databinding.ActivityLoginSessionExpireBinding
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar
import kh.com.truemoney.truemoneymobile.models.Status
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule
import kh.com.truemoney.truemoneymobile.ui.base.TrueBaseActivity
import kh.com.truemoney.truemoneymobile.ui.register.component.PinViewLayout
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truemoneymobile.utils.actionCallContactUs
import kh.com.truemoney.truemoneymobile.utils.extension.getTranslateString
import kh.com.truemoney.truemoneymobile.utils.extension.toModel

class LoginSessionExpireActivity :
    TrueBaseActivity<LoginSessionExpireViewModel, ActivityLoginSessionExpireBinding>() {

    override fun initView() {
        // The "login" extra selects the plain toolbar; otherwise the toolbar shows a back action
        // that finishes this screen.
        if (intent.hasExtra("login")) {
            ToolBarHelper.setToolBar(this, supportActionBar, false)
        } else {
            ToolBarHelper.setActionBariconnew(
                this,
                supportActionBar,
                1,
                getString(R.string.pins),
                object : ClickonActionBar {
                    override fun clickBack() {
                        finish()
                    }

                    override fun clickClose() {}
                    override fun clickCancel() {}
                })
        }
        mBinding?.apply {
            val trueImageLoader = ActivityModule().provideTrueImageLoader(
                this@LoginSessionExpireActivity
            )
            trueImageLoader.loadProfile(imgProfile)

            pinView.onPinListener = object : PinViewLayout.OnPinListener {
                override fun onCompletePinInput(pin: String) {
                    val jsondata = HashMap<String, Any>()
                    jsondata["username"] = trueProfile?.getphonenumber().toString()
                    jsondata["password"] =
                        Crypt.shared().encryptedPassword(
                            pinView.pin,
                            NDK.getInstance().loginpublicKey
                        )
                    jsondata["grant_type"] = "password"
                    mViewModel?.login(this@LoginSessionExpireActivity, jsondata)
                }
            }

            numbercall.setOnClickListener { actionCallContactUs(this@LoginSessionExpireActivity) }
        }
    }

    /**
     * Expects a Base64 X.509 RSA public key and returns the Base64 RSA/PKCS#1 ciphertext, or null
     * if any of the listed crypto exceptions occur. Malformed Base64 throws
     * IllegalArgumentException from decode, which is outside the try. With a 2048-bit key the
     * plaintext limit is 245 bytes and the output is 256 bytes, which becomes 344 Base64
     * characters. Base64.DEFAULT inserts line breaks into that text.
     */
    fun encryptedPassword(pin: String, publicKeys: String): String? {
        val publicBytes =
            Base64.decode(publicKeys.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(publicBytes)
        try {
            val keyFactory = KeyFactory.getInstance("RSA")
            val pubKey: PublicKey = keyFactory.generatePublic(keySpec)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, pubKey)
            val cipherData = cipher.doFinal(pin.toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(cipherData, Base64.DEFAULT)
        } catch (e: NoSuchAlgorithmException) {
            e.toString()
        } catch (e: BadPaddingException) {
            e.toString()
        } catch (e: IllegalBlockSizeException) {
            e.toString()
        } catch (e: NoSuchPaddingException) {
            e.toString()
        } catch (e: InvalidKeyException) {
            e.toString()
        } catch (e: InvalidKeySpecException) {
            e.toString()
        }
        return null
    }

    /**
     * The literal text "null" also counts as empty.
     */
    fun isNullOrEmpty(str: String?): Boolean {
        return str.isNullOrEmpty() || str.equals("null")
    }

    override fun observeViewModel() {
        mViewModel?.apply {
            loginSuccess?.observe(this@LoginSessionExpireActivity, { _ ->
                mBinding?.pinView?.onSuccess()
                // The result is sent 300 ms after onSuccess, so the success state is on screen
                // before finish.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    val intent = Intent()
                    // The caller receives the entered PIN as "password" with RESULT_OK, and only
                    // when login succeeds.
                    intent.putExtra("password", mBinding?.pinView?.pin)
                    setResult(RESULT_OK, intent)
                    finish()
                }, 300)
            })

            loginErrorResponse?.observe(this@LoginSessionExpireActivity, { error ->
                val status = error.toString().toModel(Status::class.java)
                mBinding?.pinView?.setErrorText(
                    getTranslateString(
                        status?.message.toString(),
                        status?.messageKh.toString()
                    )
                )
                mBinding?.pinView?.onError()
            })
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_login_session_expire
    }

    /**
     * Appends the tapped Button's label to the PIN. A view that is not a Button adds an empty
     * string.
     */
    fun smscode(view: View?) {
        mBinding?.pinView?.onInput((view as? Button)?.text?.toString() ?: "")
    }

    fun smscodedelet(view: View?) {
        mBinding?.pinView?.onDelete()
    }

    /**
     * No result is set here, so the caller gets RESULT_CANCELED.
     */
    override fun onBackPressed() {
        try {
            finish()
        } catch (e: Exception) {
            e.toString()
        }
    }
}
