/*
 * Robolectric tests of the password flow: the welcome screen, creating a password, logging in and
 * the forgot-password hint. Each test reads or seeds the stored password through its own
 * PasswordStore on the application. Screens are reached by starting the intent the previous screen
 * started. Delayed UI changes are driven by advancing the main looper's clock with passTime rather
 * than by waiting.
 */
package com.dorrazo.secretnote;

import static com.dorrazo.secretnote.AppRobot.click;
import static com.dorrazo.secretnote.AppRobot.launch;
import static com.dorrazo.secretnote.AppRobot.nextStarted;
import static com.dorrazo.secretnote.AppRobot.passTime;
import static com.dorrazo.secretnote.AppRobot.shown;
import static com.dorrazo.secretnote.AppRobot.startedNext;
import static com.dorrazo.secretnote.AppRobot.text;
import static com.dorrazo.secretnote.AppRobot.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.dorrazo.secretnote.activity.home.HomeActivity;
import com.dorrazo.secretnote.activity.password.PasswordActivity;
import com.dorrazo.secretnote.activity.welcome.WelcomeActivity;
import com.dorrazo.secretnote.util.HashUtils;
import com.dorrazo.secretnote.util.PasswordStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * This is a separate PasswordStore on the same application; the tests rely on it seeing what
     * the activities store.
     */
    private final PasswordStore store = new PasswordStore(RuntimeEnvironment.getApplication());

    /**
     * Reads the pass mode extra, giving 0 when the intent lacks it.
     */
    private static int mode(Intent intent) {
        return intent.getIntExtra(WelcomeActivity.WelcomeCompanion.getPassModeKey(), 0);
    }

    @Test
    public void firstStartShowsWelcomeAndGetStartedOpensCreateMode() {
        // With no password stored, the launcher activity is expected to be the welcome screen.
        Activity welcome = launch();
        assertTrue(welcome instanceof WelcomeActivity);
        assertEquals("Welcome to Secret Note", text(welcome, R.id.tvTitle));
        // Both texts must use a custom typeface rather than the platform default.
        assertNotEquals(Typeface.DEFAULT, ((TextView) welcome.findViewById(R.id.tvTitle)).getTypeface());
        assertNotEquals(Typeface.DEFAULT, ((TextView) welcome.findViewById(R.id.tvIntro5)).getTypeface());

        click(welcome, R.id.btnGetStarted);
        Intent intent = nextStarted(welcome);
        assertEquals(PasswordActivity.class.getName(), intent.getComponent().getClassName());
        // Get started must open PasswordActivity in create mode.
        assertEquals(WelcomeActivity.WelcomeCompanion.getModeCreate(), mode(intent));
    }

    @Test
    public void createdPasswordIsStoredAsMd5ThenWelcomeAsksToLogIn() {
        // The welcome screen is built through a controller kept here. That lets the test stop it
        // while the create screen runs and later bring it back with restart and resume.
        ActivityController<WelcomeActivity> welcomeController = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Activity welcome = welcomeController.get();
        click(welcome, R.id.btnGetStarted);
        Activity create = startedNext(welcome);
        welcomeController.pause().stop();

        // The action button follows the text: it is hidden while the text is empty, shown once
        // there is text, and hidden again when the text is cleared.
        assertFalse(shown(create, R.id.btnPasswordAction));
        type(create, R.id.etPassword, "secret");
        assertTrue(shown(create, R.id.btnPasswordAction));
        type(create, R.id.etPassword, "");
        assertFalse(shown(create, R.id.btnPasswordAction));
        type(create, R.id.etPassword, "secret");

        click(create, R.id.btnPasswordAction);
        // The store holds the MD5 of the typed password as 32 lowercase hex digits, not the
        // password itself.
        assertEquals("5eb65d433a752f20d1da4eb86c784c8a", store.getPassword());
        // After saving, the forgot-password button shows the new password under a "Your password:"
        // line.
        assertEquals("Your password:\nsecret", text(create, R.id.btnForgotPassword));
        assertFalse(create.isFinishing());
        // The create screen closes itself only after a delay: it is still open at first and
        // finishing after 2500 ms of looper time.
        passTime(2500);
        assertTrue(create.isFinishing());

        // Returning to the welcome screen with a password stored makes it start login mode and
        // finish.
        welcomeController.restart().resume();
        assertEquals(WelcomeActivity.WelcomeCompanion.getModeLogin(), mode(nextStarted(welcome)));
        assertTrue(welcome.isFinishing());
    }

    private Activity loginScreen() {
        // Seeds the stored hash directly, so launching goes to the welcome screen and then to the
        // login screen it starts.
        store.setPassword(HashUtils.md5("secret"));
        return startedNext(launch());
    }

    @Test
    public void rightPasswordOpensHomeAndAWrongOneShowsAnErrorForAWhile() {
        Activity login = loginScreen();
        // With a password stored, the screen shows the log-in heading.
        assertEquals("Log in", text(login, R.id.tvPassword));
        TextInputLayout field = login.findViewById(R.id.ilPassword);

        type(login, R.id.etPassword, "guess");
        click(login, R.id.btnPasswordAction);
        // A wrong password sets the field's error. After 2500 ms the error is cleared and
        // disabled, and the screen stays open.
        assertEquals("Wrong password", field.getError());
        passTime(2500);
        assertFalse(field.isErrorEnabled());
        assertNull(field.getError());
        assertFalse(login.isFinishing());

        type(login, R.id.etPassword, "secret");
        click(login, R.id.btnPasswordAction);
        // The right password starts HomeActivity and finishes the login screen.
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgotPasswordShowsItsAlertAndHidesTheActionForAWhile() {
        Activity login = loginScreen();
        // Some text is typed first, and then the forgot button is checked to be shown.
        type(login, R.id.etPassword, "x");
        assertTrue(shown(login, R.id.btnForgotPassword));

        // A tap swaps in the alert text and hides the action button; after 2500 ms the label and
        // the button come back.
        click(login, R.id.btnForgotPassword);
        assertEquals("A forgotten password cannot be recovered.", text(login, R.id.btnForgotPassword));
        assertFalse(shown(login, R.id.btnPasswordAction));
        passTime(2500);
        assertEquals("Forgot password?", text(login, R.id.btnForgotPassword));
        assertTrue(shown(login, R.id.btnPasswordAction));
    }
}
