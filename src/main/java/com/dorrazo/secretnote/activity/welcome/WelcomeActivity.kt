/*
 * First screen of the app. Its button starts PasswordActivity in create mode, and once a password
 * hash is stored it jumps straight to PasswordActivity in login mode instead. The companion holds
 * the intent key and mode values that PasswordActivity reads back. Because the stored-password
 * check runs in onResume, returning here after creating a password redirects to login.
 */
package com.dorrazo.secretnote.activity.welcome

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.TextView
import com.dorrazo.secretnote.R
import com.dorrazo.secretnote.util.PasswordStore
import com.dorrazo.secretnote.activity.password.PasswordActivity
import com.dorrazo.secretnote.font.FontProvider
import com.dorrazo.secretnote.di.App
import javax.inject.Inject

class WelcomeActivity : AppCompatActivity() {

    @Inject
    lateinit var fontProvider: FontProvider

    @Inject
    lateinit var passwordStore: PasswordStore

    /**
     * Shared with PasswordActivity: passModeKey names the int extra, 1 means create and 2 means
     * login.
     */
    companion object WelcomeCompanion {
        val passModeKey = "pass_mode"
        val modeCreate = 1
        val modeLogin = 2
    }

    fun injectDependencies() {
        (application as App).appComponent.inject(this)
    }

    fun setupDefaults() {

    }

    fun setupViews() {

        findViewById<TextView>(R.id.tvTitle).apply {
            typeface = fontProvider.robotoSlabBold
        }

        findViewById<TextView>(R.id.tvIntro1).apply {
            typeface = fontProvider.robotoSlabLight
        }

        findViewById<TextView>(R.id.tvIntro2).apply {
            typeface = fontProvider.robotoSlabLight
        }

        findViewById<TextView>(R.id.tvIntro3).apply {
            typeface = fontProvider.robotoSlabLight
        }

        findViewById<TextView>(R.id.tvIntro4).apply {
            typeface = fontProvider.robotoSlabLight
        }

        findViewById<TextView>(R.id.tvIntro5).apply {
            typeface = fontProvider.robotoSlabLight
        }

        findViewById<Button>(R.id.btnGetStarted).apply {
            typeface = fontProvider.robotoSlabBold
        }

        findViewById<Button>(R.id.btnGetStarted).apply {

            setOnClickListener {
                // This screen is not finished here. That way, PasswordActivity's onBackPressed
                // after saving lands back on it and triggers onResume.
                startActivity(Intent(this@WelcomeActivity, PasswordActivity::class.java).putExtra(passModeKey, modeCreate))
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        // Injection has to come before setupViews, which reads fontProvider.
        injectDependencies()
        setupViews()
        setupDefaults()
    }

    /**
     * Runs on first display and on every return. A non-empty stored hash means a password already
     * exists, so the login screen opens and this one finishes to stay out of the back stack.
     */
    override fun onResume() {
        super.onResume()

        if (passwordStore.getPassword().isNotEmpty()) {
            startActivity(Intent(this@WelcomeActivity, PasswordActivity::class.java).putExtra(passModeKey, modeLogin))
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            finish()
        }
    }
}
