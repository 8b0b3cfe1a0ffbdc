/*
 * Tests the sign-in screen end to end. Each test starts from the launcher, follows into the
 * sign-in screen, fills in the fields and taps the button. The tests check what the app then keeps
 * in the "Data" preferences, what it posts to the server, and which screen it opens. They also
 * cover field checks made before any request, and the colour strip and text-size buttons of the
 * same screen.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class LoginTest extends MersalTestBase {

    @Test
    public void goodNameAndPasswordOpenMainWithTheUserStoredAndOnline() {
        // signIn launches the app and follows into the sign-in screen. It then fills in and taps,
        // waits until an activity is asked for, and starts that one, so main is whatever screen
        // the sign-in opened.
        Activity main = signIn("ali", "pass123");
        assertEquals(MainActivity.class, main.getClass());
        // The signed-in user is kept as strings in "Data", even the numeric id and role.
        assertEquals("7", data().getString("user_id", null));
        assertEquals("ali", data().getString("username", null));
        assertEquals("1", data().getString("role_id", null));
        assertEquals("tok7", data().getString("accesstoken", null));
        assertNotNull(data().getString("hashid", null));
        // setUp resets the server before each test, so index 0 is this test's own login request.
        Map<String, String> sent = server.requests("login").get(0);
        // The device id and hash in the login form must equal the values the app stored, so what
        // it sends and what it keeps cannot drift apart.
        assertEquals(data().getString("deviceid", null), sent.get("deviceid"));
        assertEquals(data().getString("hashid", null), sent.get("hash"));
        // The online request goes out after main opens and its reply arrives later, so this polls
        // the main looper until it is recorded, failing after 15 seconds.
        waitFor(() -> !server.requests("mk_online").isEmpty());
        assertEquals("7", server.requests("mk_online").get(0).get("user_id"));
        assertEquals("1", server.requests("mk_online").get(0).get("value"));
    }

    @Test
    public void wrongPasswordKeepsTheSignInScreenAndShowsTheError() {
        launch();
        // launch only starts the launcher activity; followStarted starts the sign-in screen that
        // activity asked for.
        Activity login = followStarted();
        ((EditText) login.findViewById(R.id.user_name)).setText("ali");
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        login.findViewById(R.id.login).performClick();
        // The toast only appears once the server's reply has been handled on the main looper.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        // No activity was asked for, so the sign-in screen stays the current one.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(data().getString("user_id", null));
    }

    @Test
    public void nameAndPasswordAreCheckedBeforeAnythingIsPosted() {
        launch();
        Activity login = followStarted();
        EditText name = login.findViewById(R.id.user_name);
        EditText password = login.findViewById(R.id.password);
        password.setText("pass123");
        login.findViewById(R.id.login).performClick();
        // Empty name with a password filled in: the name field gets the error.
        assertNotNull(name.getError());
        // Cleared so that the check after the third tap can only pass if that tap set the error
        // again.
        name.setError(null);
        name.setText("ali");
        password.setText("");
        login.findViewById(R.id.login).performClick();
        assertNotNull(password.getError());
        // A name with angle brackets is rejected like an empty one.
        name.setText("ali<>");
        password.setText("pass123");
        login.findViewById(R.id.login).performClick();
        assertNotNull(name.getError());
        // Runs any queued main-looper work first, so a post the taps had queued would have reached
        // the server before the check.
        idle();
        assertTrue(server.requests("login").isEmpty());
    }

    @Test
    public void colourStripStoresTheNameColourAndTextSizeButtonsStoreTheSize() {
        launch();
        Activity login = followStarted();
        login.findViewById(R.id.color).performClick();
        android.support.v7.widget.RecyclerView strip = login.findViewById(R.id.data_recycler);
        // Measured and laid out 2000 wide so the holder at position 3 is bound and can be tapped.
        strip.measure(0, 0);
        strip.layout(0, 0, 2000, 100);
        strip.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_view).performClick();
        // The expected colour is entry 3 of the rainbow array, the same index as the tapped row.
        int colour = login.getResources().getIntArray(R.array.rainbow)[3];
        assertEquals(colour, data().getInt("color", 0));
        assertEquals("تم إختيار اللون", ShadowToast.getTextOfLatestToast());
        TextView size = login.findViewById(R.id.textView1);
        // One tap of plus gives 16, and two taps of minus then give 16 − 1 − 1 = 14. Each tap
        // updates both the label and the "text" preference.
        login.findViewById(R.id.plus).performClick();
        assertEquals("16", size.getText().toString());
        assertEquals("16", data().getString("text", null));
        login.findViewById(R.id.minus).performClick();
        login.findViewById(R.id.minus).performClick();
        assertEquals("14", data().getString("text", null));
    }
}
