/*
 * Password screen that either sets a new password or checks a typed one, depending on an int mode
 * read from the launching intent. onCreate injects the font provider and password store, reads the
 * mode, then wires the views, so setupViews relies on both steps having run. In login mode the MD5
 * of the input is compared with the stored value, and a match opens the home screen. In create
 * mode the MD5 is saved, the typed text is shown on the forgot button, and the screen closes after
 * the alert delay. Every temporary message is undone by a runnable posted on a new Handler with
 * that same delay.
 */
package com.dorrazo.secretnote.activity.password

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatEditText
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dorrazo.secretnote.R
import com.dorrazo.secretnote.util.HashUtils
import com.dorrazo.secretnote.util.PasswordStore
import com.dorrazo.secretnote.activity.home.HomeActivity
import com.dorrazo.secretnote.activity.welcome.WelcomeActivity
import com.dorrazo.secretnote.font.FontProvider
import com.dorrazo.secretnote.di.App
import javax.inject.Inject

class PasswordActivity : AppCompatActivity() {

    @Inject
    lateinit var fontProvider: FontProvider

    @Inject
    lateinit var passwordStore: PasswordStore

    /**
     * Milliseconds each temporary message stays visible before a posted reset undoes it; 2500
     * means 2.5 seconds.
     */
    val alertDelay: Long = 2500
    /**
     * Holds create mode until readModeExtra replaces it, which happens before setupViews reads it.
     */
    var mode = WelcomeActivity.modeCreate

    /**
     * Reads the int that WelcomeActivity sends under passModeKey. Bundle.getInt gives 0 when the
     * key is absent, which matches neither mode, so the create-mode branches below would run.
     */
    fun readModeExtra() {
        val extras = intent.extras

        mode = extras.getInt(WelcomeActivity.passModeKey)
    }

    fun setupViews() {

        findViewById<TextView>(R.id.tvPassword).apply {
            typeface = fontProvider.robotoSlabBold
        }

        findViewById<AppCompatEditText>(R.id.etPassword).apply {
            typeface = fontProvider.robotoSlabLight
        }

        findViewById<TextView>(R.id.tvPasswordAlert1).apply {
            typeface = fontProvider.robotoSlabRegular
        }

        findViewById<TextView>(R.id.tvPasswordAlert2).apply {
            typeface = fontProvider.robotoSlabRegular
        }

        findViewById<Button>(R.id.btnForgotPassword).apply {
            typeface = fontProvider.robotoSlabBold
        }

        findViewById<TextInputLayout>(R.id.ilPassword).apply {
            typeface = fontProvider.robotoSlabLight
        }

        findViewById<Button>(R.id.btnPasswordAction).apply {
            typeface = fontProvider.robotoSlabBold
        }

        // A tap swaps in the alert text, blocks further taps and hides the action button. After
        // alertDelay, both buttons go back to normal.
        findViewById<Button>(R.id.btnForgotPassword).setOnClickListener {

            findViewById<Button>(R.id.btnForgotPassword).apply {
                text = getString(R.string.forgot_password_alert)
                isClickable = false
            }

            findViewById<Button>(R.id.btnPasswordAction).apply {
                visibility = View.INVISIBLE
            }

            Handler().postDelayed({
                findViewById<Button>(R.id.btnForgotPassword).apply {
                    isClickable = true
                    text = getString(R.string.forgot_password)
                }

                findViewById<Button>(R.id.btnPasswordAction).apply {
                    visibility = View.VISIBLE
                }

            }, alertDelay)
        }

        // In login mode this compares hashes; in any other mode it stores the typed text as the
        // new password.
        findViewById<Button>(R.id.btnPasswordAction).setOnClickListener {

            val passwordString = findViewById<AppCompatEditText>(R.id.etPassword).text.toString()

            if (mode == WelcomeActivity.modeLogin) {
                // The stored value is the MD5 saved in create mode, so the input is hashed the
                // same way before the comparison.
                if (HashUtils.md5(passwordString) == passwordStore.getPassword()) {
                    startActivity(Intent(this@PasswordActivity, HomeActivity::class.java))
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    // Finishing removes this screen, so pressing back on the home screen does not
                    // return to the login prompt.
                    finish()
                } else {
                    findViewById<TextInputLayout>(R.id.ilPassword).apply {
                        error = getString(R.string.wrong_password)
                        isErrorEnabled = true
                    }

                    // Hides the wrong-password error after alertDelay. Each wrong attempt posts
                    // its own reset, so an earlier reset can clear a newer error early.
                    Handler().postDelayed({
                        findViewById<TextInputLayout>(R.id.ilPassword).apply {
                            isErrorEnabled = false
                        }
                    }, alertDelay)
                }
            } else {

                // In create mode the action button shows a wait message while the forgot button
                // shows the typed password. This branch is the only place the forgot button is
                // made visible outside login mode.
                findViewById<Button>(R.id.btnPasswordAction).apply {
                    text = getString(R.string.please_wait)
                }

                findViewById<Button>(R.id.btnForgotPassword).apply {
                    visibility = View.VISIBLE
                }

                findViewById<Button>(R.id.btnForgotPassword).apply {
                    text = getString(R.string.your_password) + "\n" + passwordString
                }

                // Only the hash is saved. WelcomeActivity treats any non-empty stored value as an
                // existing password.
                passwordStore.setPassword(HashUtils.md5(passwordString))
                Handler().postDelayed({

                    // After the delay this goes back to the previous screen. WelcomeActivity's
                    // onResume then finds the stored hash and reopens this activity in login mode.
                    onBackPressed()

                }, alertDelay)
            }
        }

        // Each edit restores the forgot button's normal text and clickability, which removes any
        // alert or shown password. The action button is shown only while the field holds text, so
        // an empty field cannot be submitted. A reset still pending from an earlier post runs
        // regardless.
        findViewById<AppCompatEditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                findViewById<Button>(R.id.btnForgotPassword).apply {
                    isClickable = true
                    text = getString(R.string.forgot_password)
                }

                if (s.toString().isNotEmpty()) {
                    findViewById<Button>(R.id.btnPasswordAction).apply {
                        visibility = View.VISIBLE
                    }
                } else {
                    findViewById<Button>(R.id.btnPasswordAction).apply {
                        visibility = View.INVISIBLE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Login mode relabels the field and title, hides both intro alerts and shows the forgot
        // button. Create mode keeps whatever the layout defines.
        if (mode == WelcomeActivity.modeLogin) {
            findViewById<AppCompatEditText>(R.id.etPassword).apply {
                hint = getString(R.string.password_hint)
            }

            findViewById<TextInputLayout>(R.id.ilPassword).apply {
                hint = getString(R.string.password_hint)
            }

            findViewById<TextView>(R.id.tvPassword).apply {
                text = getString(R.string.login)
            }

            findViewById<TextView>(R.id.tvPasswordAlert1).apply {
                visibility = View.GONE
            }

            findViewById<TextView>(R.id.tvPasswordAlert2).apply {
                visibility = View.GONE
            }

            findViewById<Button>(R.id.btnForgotPassword).apply {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Plays the reverse slide, so going back mirrors the forward transition used when this screen
     * opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password)

        injectDependencies()
        // Must run after injection and before setupViews, which reads both mode and the injected
        // fonts.
        readModeExtra()
        setupViews()
    }

    fun injectDependencies() {
        (application as App).appComponent.inject(this)
    }
}
