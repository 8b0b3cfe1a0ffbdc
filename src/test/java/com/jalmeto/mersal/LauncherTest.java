/*
 * Launches the app with no saved user and checks that the splash finishes and hands over to
 * LoginActivity with its name, password and login views. It also checks that a push registration
 * token was stored in the Data preferences.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;

public class LauncherTest extends MersalTestBase {

    @Test
    public void launcherWithNoSavedUserReachesSignInWithItsFields() {
        Activity splash = launch();
        assertTrue(splash.isFinishing());
        Activity login = followStarted();
        assertEquals(LoginActivity.class, login.getClass());
        assertNotNull(login.findViewById(R.id.user_name));
        assertNotNull(login.findViewById(R.id.password));
        assertNotNull(login.findViewById(R.id.login));
        // the push token service ran and stored its token
        assertNotNull(app().getSharedPreferences("Data", Context.MODE_PRIVATE).getString("registration_id", null));
    }
}
