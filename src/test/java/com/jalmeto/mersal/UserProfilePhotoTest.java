package com.jalmeto.mersal;

import static com.jalmeto.mersal.UserActionMenuTest.newestRow;
import static com.jalmeto.mersal.UserActionMenuTest.publicFrom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A tap on an avatar in a room row opens the user's photo and the gifts the user received. */
public class UserProfilePhotoTest extends MersalTestBase {

    /**
     * The URL of the default avatar; the row shows it as the bundled drawable.
     */
    static final String DEFAULT_PHOTO = "http://chat-host.example/admin/assets/uploads/users/default.png";

    /** boss in room 1 taps the avatar of a row from the given user and gets the profile dialog. */
    static Dialog profileOf(String userId, String name) {
        RoomChatActivity room = enterRoom(signIn("boss", "admin123"), 0);
        publicFrom(userId, name, "1", DEFAULT_PHOTO);
        ImageView avatar = newestRow(room).findViewById(R.id.addPhotoImage);
        // the default avatar is the bundled drawable, drawn once Glide has loaded it
        waitFor(() -> avatar.getDrawable() instanceof GlideDrawable);
        avatar.performClick();
        Dialog profile = ShadowDialog.getLatestDialog();
        assertTrue(profile.isShowing());
        // The profile dialog asks for the gifts of the user whose avatar was tapped.
        waitFor(() -> !server.requests("get_user_gifts").isEmpty());
        assertEquals(userId, server.requests("get_user_gifts").get(0).get("user_id"));
        return profile;
    }

    @Test
    public void theProfileListsTheGiftsReceivedWithCounts() {
        Dialog profile = profileOf("7", "ali");
        RecyclerView gifts = profile.findViewById(R.id.data_recycler_prizes);
        waitFor(() -> gifts.getAdapter() != null);
        layout(gifts);
        assertEquals(2, gifts.getAdapter().getItemCount());
        // Each gift row shows its count: two of the first gift and one of the second.
        assertEquals("2\n1\n", visibleTexts(gifts.findViewHolderForAdapterPosition(0).itemView)
                + visibleTexts(gifts.findViewHolderForAdapterPosition(1).itemView));
        assertEquals(View.VISIBLE, gifts.getVisibility());
    }

    @Test
    public void aUserWithoutGiftsGetsNoGiftStrip() {
        Dialog profile = profileOf("8", "sara");
        RecyclerView gifts = profile.findViewById(R.id.data_recycler_prizes);
        waitFor(() -> gifts.getAdapter() != null);
        // With no gifts, the adapter is still set but the strip is hidden.
        assertEquals(View.GONE, gifts.getVisibility());
    }
}
