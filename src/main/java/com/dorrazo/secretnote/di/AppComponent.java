/*
 * Lists each kind of object that can receive dependencies. Each inject method fills the injected
 * fields of the instance passed in. DaggerAppComponent implements this interface, and its
 * inject(App) does nothing.
 */
package com.dorrazo.secretnote.di;

import com.dorrazo.secretnote.activity.home.HomeActivity;
import com.dorrazo.secretnote.activity.home.HomeActivityFragment;
import com.dorrazo.secretnote.activity.home.HomeViewModel;
import com.dorrazo.secretnote.activity.newnote.NoteActivity;
import com.dorrazo.secretnote.activity.newnote.NoteViewModel;
import com.dorrazo.secretnote.activity.password.PasswordActivity;
import com.dorrazo.secretnote.activity.welcome.WelcomeActivity;

public interface AppComponent {
    void inject(HomeActivity homeActivity);

    void inject(PasswordActivity passwordActivity);

    void inject(WelcomeActivity welcomeActivity);

    void inject(App app);

    void inject(HomeViewModel homeViewModel);

    void inject(NoteViewModel noteViewModel);

    void inject(NoteActivity noteActivity);

    void inject(HomeActivityFragment homeActivityFragment);


}
