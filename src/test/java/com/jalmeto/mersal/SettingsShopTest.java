/*
 * Tests the settings screen and the points screen by reaching them through the UI. openSettings
 * signs in, taps the drawer entry and waits for the balance, and openPay goes one step further to
 * PayActivity. buy answers a purchase's confirm dialog and returns the toast the reply shows. Each
 * test then checks the screen and also the server's side: the requests it recorded, the user and
 * room records read with user and inRoom, and the saved data. The photo test registers
 * MediaStoreProvider under the media authority so the lookup of a picked image finds a real JPEG
 * file.
 */
package com.jalmeto.mersal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmeto.mersal.newutils.IabHelper;
import com.jalmeto.mersal.newutils.Purchase;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** Settings and shop (UpdateActivity), the profile photo, buying points (PayActivity). */
public class SettingsShopTest extends MersalTestBase {

    /** Signs in and taps the drawer item "المزيد"; returns the settings screen with its data loaded. */
    private static UpdateActivity openSettings(String name, String password) {
        Activity main = signIn(name, password);
        RecyclerView menu = main.findViewById(R.id.menu_recycler);
        // The drawer's adapter is filled after sign-in, so the test waits until it has items
        // before laying the list out.
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        // A RecyclerView creates child views only after measure and layout. The very tall exact
        // height lets rows far down the list get views that the loop can search.
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 600, 100000);
        // Finds the entry by its visible text rather than by its position in the list.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (visibleTexts(row).contains("المزيد")) {
                row.findViewById(R.id.item_row).performClick();
                break;
            }
        }
        UpdateActivity settings = (UpdateActivity) followStarted();
        TextView points = settings.findViewById(R.id.userPointsTV);
        // the layout shows 0 until the balance comes in
        waitFor(() -> !"0".contentEquals(points.getText()));
        return settings;
    }

    /** Taps a buy button and answers its confirm dialog with "yes"; waits for the reply's toast. */
    private static String buy(Activity screen, int button) {
        // Clearing the last toast makes the wait below end on this purchase's reply, not on a
        // toast left over from an earlier step.
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Answers the confirm dialog; the toast awaited below is the one the reply shows.
        confirm.findViewById(R.id.yes).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void buyingABackgroundTakesItsPriceAndRoomListsShowIt() throws JSONException {
        UpdateActivity settings = openSettings("ali", "pass123");
        // ali starts with 500 points. After the black background is bought, 300 are left, so it
        // costs 200.
        assertEquals("500", ((TextView) settings.findViewById(R.id.userPointsTV)).getText().toString());

        assertEquals("تم شراء الخلفية بنجاح", buy(settings, R.id.black_label_rb));
        assertEquals("black_label", server.requests("update_background").get(0).get("background"));
        assertEquals("300", user("tok7").getString("points"));
        // Joins room 4 directly with a rooms_users post of value 1, so the room record for user 7
        // carries the bought background.
        post("rooms_users", "room_id", "4", "user_id", "7", "value", "1");
        assertEquals("black_label", inRoom("4", "7").getString("background"));

        // 450 points with 300 left: refused, nothing taken, the owned background kept
        assertEquals("لا يوجد لديك نقاط كافية للشراء", buy(settings, R.id.pub1_label_rb));
        assertEquals("300", user("tok7").getString("points"));
        assertEquals("black_label", inRoom("4", "7").getString("background"));

        // text size and the name-colour strip on this screen
        TextView size = settings.findViewById(R.id.textView1);
        // The net change is one plus step. The result, 16, both shows on screen and is saved under
        // text.
        settings.findViewById(R.id.plus).performClick();
        settings.findViewById(R.id.plus).performClick();
        settings.findViewById(R.id.minus).performClick();
        assertEquals("16", size.getText().toString());
        assertEquals("16", data().getString("text", null));
        RecyclerView strip = settings.findViewById(R.id.data_recycler);
        int before = strip.getVisibility();
        // The colour button changes the strip's visibility. Whichever way it went, the test then
        // forces the strip visible so it can lay it out and tap the first swatch.
        settings.findViewById(R.id.color).performClick();
        assertNotEquals(before, strip.getVisibility());
        strip.setVisibility(View.VISIBLE);
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 200);
        strip.getChildAt(0).performClick();
        waitFor(() -> !server.requests("color").isEmpty());
        // The first swatch is the first entry of the rainbow array. The same int is expected saved
        // locally, sent as a decimal string and stored on user 7.
        int red = settings.getResources().getIntArray(R.array.rainbow)[0];
        assertEquals(red, data().getInt("color", 0));
        assertEquals(String.valueOf(red), server.requests("color").get(0).get("color"));
        assertEquals(String.valueOf(red), user("tok7").getString("color"));
    }

    @Test
    public void nameStylesAreBoughtThenTurnedOnAndOff() throws JSONException {
        // ريم already owns two styles and can still buy the purple one. Her balance after that
        // purchase is 2000.
        UpdateActivity settings = openSettings("ريم", "reem123");
        Button activatePurple = settings.findViewById(R.id.activate_toob_name);
        // owns rainbow (active) and golden; purple is for sale
        assertEquals(View.GONE, settings.findViewById(R.id.buy_rainbow_name).getVisibility());
        assertEquals("الغاء اسم ذهبي", ((Button) settings.findViewById(R.id.activate_rainbow_name)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.buy_toob_btn).getVisibility());

        assertEquals("تم شراء الاسم الذهبي بنجاح", buy(settings, R.id.buy_toob_btn));
        // The purple button buys style 2. That value later shows as active_raibow in the room
        // record and as current_activate in the saved data.
        assertEquals("2", server.requests("buy_golden_name").get(0).get("style_id"));
        waitFor(() -> activatePurple.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, settings.findViewById(R.id.buy_toob_btn).getVisibility());
        assertEquals("2000", ((TextView) settings.findViewById(R.id.userPointsTV)).getText().toString());

        // Turning purple on relabels its button to cancel and sets the rainbow button back to
        // activate.
        activatePurple.performClick();
        waitFor(() -> activatePurple.getText().toString().equals("الغاء اسم ذهبي"));
        assertEquals("تفعيل اسم ذهبي", ((Button) settings.findViewById(R.id.activate_rainbow_name)).getText().toString());
        // ريم is user 12 in room 1; have_purble 1 marks the purchase and active_raibow 2 the style
        // now on.
        JSONObject inRoom1 = inRoom("1", "12");
        assertEquals("1", inRoom1.getString("have_purble"));
        assertEquals("2", inRoom1.getString("active_raibow"));
        assertEquals("2", data().getString("current_activate", null));

        // The second tap makes the second changeGoldenNameStatues request, sending new_statues 0,
        // and that clears active_rainbow on user 12.
        activatePurple.performClick();
        waitFor(() -> activatePurple.getText().toString().equals("تفعيل اسم ذهبي"));
        assertEquals("0", server.requests("changeGoldenNameStatues").get(1).get("new_statues"));
        assertEquals("0", user("tok12").getString("active_rainbow"));
    }

    @Test
    public void aNameStyleThePointsDoNotCoverIsRefused() throws JSONException {
        UpdateActivity settings = openSettings("ali", "pass123");
        // ali's 500 points do not cover the cheta style, so the reply is the not-enough-points
        // toast.
        assertEquals("لا يوجد لديك نقاط كافية للشراء", buy(settings, R.id.buy_cheta_btn));
        // Waits for at least two userByAccessToken requests before checking that the points, the
        // ownership flag and both buttons are unchanged.
        waitFor(() -> server.requests("userByAccessToken").size() >= 2);
        assertEquals("500", user("tok7").getString("points"));
        assertEquals("0", user("tok7").getString("have_golden"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.buy_cheta_btn).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.activate_cheta_name).getVisibility());
    }

    /** The system's media store as the gallery's answer is read: one image row, with its file path. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Set by the test before the provider is created and read on each query, so any image URI
         * resolves to this one file.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection: any query gets a single row holding only the
         * DATA column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            c.addRow(new Object[] {path});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPickedPhotoIsUploadedAndBecomesTheProfilePhoto() throws IOException, JSONException {
        // Writes a real 8x8 JPEG into the cache dir so the upload has a readable image file.
        File image = new File(app().getCacheDir(), "IMG_0001.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaStoreProvider.path = image.getAbsolutePath();
        // Registers the provider under the media authority that MediaStore content URIs use, so
        // the picked URI below reaches it.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");

        UpdateActivity settings = openSettings("ali", "pass123");
        ImageView photo = settings.findViewById(R.id.addPhotoImage);
        Drawable before = photo.getDrawable();
        photo.performClick();
        // The photo tap starts a pick activity for a result. The test answers it with a media URI
        // ending in 1, as a gallery would.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));

        // Waits both for the upload request and for imageUrl to stop ending in default.png, its
        // value before the upload.
        waitFor(() -> !server.requests("edit_photo").isEmpty()
                && !data().getString("imageUrl", "").endsWith("default.png"));
        // The upload request names the file. That same name must become user 7's photo and must
        // end the saved imageUrl.
        String name = server.requests("edit_photo").get(0).get("photo_name");
        assertTrue(name.endsWith(".jpg"));
        assertEquals(name, user("tok7").getString("photo"));
        assertTrue(data().getString("imageUrl", "").endsWith("/" + name));
        // the new photo, fetched from the server, shows
        waitFor(() -> photo.getDrawable() != null && photo.getDrawable() != before);
    }

    private static PayActivity openPay() {
        UpdateActivity settings = openSettings("ali", "pass123");
        settings.findViewById(R.id.buyTextView).performClick();
        PayActivity pay = (PayActivity) followStarted();
        TextView points = pay.findViewById(R.id.myPointsTV);
        // PayActivity loads the balance itself; 500 is ali's starting balance.
        waitFor(() -> points.getText().toString().equals("500"));
        return pay;
    }

    @Test
    public void aPaidPackIsConsumedAndItsPointsAdded() throws JSONException {
        PayActivity pay = openPay();
        // Supplies the purchase the next pack tap completes with; its second argument arrives as
        // state 0 in buy_points.
        IabHelper.setTestPurchase(new Purchase("com.mersal.pack1", 0));
        pay.findViewById(R.id.pronze).performClick();
        TextView points = pay.findViewById(R.id.myPointsTV);
        // Pack 1 adds 500 points: the balance goes from 500 to 1000, both on screen and on user 7.
        waitFor(() -> points.getText().toString().equals("1000"));
        Map<String, String> sent = server.requests("buy_points").get(0);
        assertEquals("com.mersal.pack1", sent.get("points"));
        assertEquals("0", sent.get("state"));
        assertEquals("1000", user("tok7").getString("points"));
    }

    @Test
    public void anUnpaidPurchaseOrAPatchedStoreAddsNothing() throws JSONException {
        PayActivity pay = openPay();
        // This tap comes before any purchase is set in this test. idle lets queued work run, then
        // no buy_points request may have been made.
        pay.findViewById(R.id.silver).performClick();
        idle();
        assertTrue(server.requests("buy_points").isEmpty());

        // Installs a package the screen checks for. With it present, even a set purchase is
        // refused with a toast, and no points request is sent.
        PackageInfo patcher = new PackageInfo();
        patcher.packageName = "com.dimonvideo.luckypatcher";
        shadowOf(app().getPackageManager()).installPackage(patcher);
        IabHelper.setTestPurchase(new Purchase("com.mersal.pack2", 0));
        pay.findViewById(R.id.silver).performClick();
        waitFor(() -> "لا يمكنك شراء نقاط وهمية".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests("buy_points").isEmpty());
        assertEquals("500", ((TextView) pay.findViewById(R.id.myPointsTV)).getText().toString());
        assertEquals("500", user("tok7").getString("points"));
    }
}
