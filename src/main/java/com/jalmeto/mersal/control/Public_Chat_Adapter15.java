/*
 * Renders a chat room's message list in a RecyclerView and splits rows into the current user's own
 * messages and everyone else's by comparing each sender id with the id given at construction. Both
 * kinds inflate the same row layout and are bound by parallel code in onBindViewHolder, which
 * first resets whatever a recycled row still shows and then branches on the sender's user name. A
 * set of literal names produces centred notice rows. Any other name produces a styled row with
 * avatar, a coloured bold name and either an emoji drawable, an animated image loaded over the
 * network or the message text, drawn by one of five text views chosen from the admin-style and
 * rainbow flags. Long press opens a permission dialog and an avatar tap opens a profile dialog;
 * the role prefix passed to the dialog lives in a field shared by every row.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalmeto.mersal.Model.BasemEmojies;
import com.jalmeto.mersal.Model.ChatMessage;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.BasemDatabaseAdapter;
import com.jalmeto.mersal.Widget.PermissionDialog;
import com.jalmeto.mersal.Widget.UserProfilePhoto;
import com.jalmeto.mersal.extendedtextview.AnimatedGradientTextView;
import com.hanks.htextview.rainbow.RainbowTextView;
import com.koushikdutta.ion.Ion;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

/**
 * View types 1 and 2 map to MyHolder and OtherHolder, which declare the same fields and look up
 * the same view ids in the same layout, so the two bind paths can be read and changed side by
 * side, step for step.
 */
public class Public_Chat_Adapter15 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used for resources, the "Data" shared preferences, Glide, the two dialogs and drawable
     * lookup by name; every bind and every click handler reads through it.
     */
    Context context;
    LayoutInflater inflater;
    /**
     * The caller's list itself: the constructor stores the reference, so edits the caller makes
     * are seen on the next count or bind, and clear() empties the caller's list as well.
     */
    ArrayList<ChatMessage> data;
    int i;
    /**
     * Compared with each message's sender id in getItemViewType; only an exact string match puts a
     * message on the MyHolder path.
     */
    String MyUserid;
    int text_color;
    BasemEmojies basemEmojies;
    /**
     * Role id of the current user as a string; the long-press handlers turn "1" to "4" into a
     * prefix and also pass this raw value on to PermissionDialog.
     */
    private String roleId;
    private String roomName;
    /**
     * Passed unchanged to PermissionDialog when any row is long-pressed.
     */
    private String roomId;
    /**
     * One value shared by all rows: each long press overwrites it from roleId, and when roleId is
     * none of "1" to "4" it keeps whatever an earlier press stored, or null before any press has
     * set it.
     */
    private String Role_sign;
    BasemDatabaseAdapter basemHelper;
    int text_size;
    /**
     * Drawable resource ids from BasemEmojies.getEmojisIcons(); the messages "nadosha1" to
     * "nadosha20" index it from 0 to 19, so every one of them needs at least 20 entries here. A
     * shorter array throws ArrayIndexOutOfBoundsException, a kind of IndexOutOfBoundsException,
     * which the bind's catch absorbs.
     */
    int[] emojies;
    /**
     * Built once in the constructor and put on the paint of every "tawkel" notice row; each bind
     * clears the row's shader first so a recycled row does not keep the gold tiling.
     */
    Shader Tawkellshader;
    /**
     * Decoded once from the gold_tile_2 drawable and tiled by Tawkellshader; nothing else in the
     * adapter reads it.
     */
    Bitmap bitmap;


    /**
     * Stores the caller's list, role, room and user ids, loads the emoji id table and builds the
     * tiled shader; onBindViewHolder and the click handlers later read all of these instead of
     * computing them per row.
     */
    public Public_Chat_Adapter15(Context context, ArrayList<ChatMessage> data, int text_size, String role, String roomName, String roomId, String myId) {
        this.context = context;
        this.data = data;
        // Inflater built from the constructor's context; onCreateViewHolder inflates through the
        // parent's context instead.
        inflater = LayoutInflater.from(context);
        this.text_size = text_size;
        roleId = role;
        this.roomName = roomName;
        this.roomId = roomId;
        basemHelper = new BasemDatabaseAdapter(this.context);
        basemEmojies = new BasemEmojies();
        // Fetched once here; every emoji row indexes this same array rather than asking
        // BasemEmojies again on each bind.
        emojies = basemEmojies.getEmojisIcons();
        MyUserid = myId;

        // decodeResource runs synchronously on the calling thread, so the decode cost is paid once
        // when the adapter is created rather than by each "tawkel" row.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap across the whole text area, so the gold pattern
        // fills glyphs at any text size or width.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT);

    }

    /**
     * Both view types inflate activity_chat_singlemessage2 with attachToRoot false, because
     * RecyclerView attaches the row view itself; only the holder class differs between the types.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Type 1 comes from getItemViewType for messages whose sender id equals MyUserid.
        if (viewType == 1) {
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false));
        } else if (viewType == 2) {

            // Type 2 covers every other message, including ones with no sender id.
            return new OtherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false));
        }
        // getItemViewType returns only 1 or 2, so this null is not reached for any position of
        // this adapter.
        return null;
    }


    @Override
    public int getItemCount() {

        // Reads the shared list's size directly, so the count follows the caller's edits once
        // RecyclerView is notified.
        return data.size();
    }


    /**
     * Decides from the sender id alone; user name and text play no part, so a notice row such as
     * "block" still goes to MyHolder when its sender id equals MyUserid.
     */
    @Override
    public int getItemViewType(int position) {
        // 1 for the current user's own messages, 2 for everyone else's
        if (data.get(position).getSender_id() == null) {
            // Null is tested first so equals is never called on a null sender id. Example: sender
            // null gives 2; sender "42" with MyUserid "42" gives 1; sender "7" gives 2.
            return 2;
        } else if (data.get(position).getSender_id().equals(MyUserid)) {
            // String equality, not identity: two separately built "42" strings still match.
            return 1;
        }
        else {
            return 2;
        }
    }


    /**
     * Binds one row in three stages: reset the sizes, shader, visibility and gravity a previous
     * use of the holder left behind; branch on the user name to fill the row; then attach the
     * long-press and avatar handlers. The body runs inside a try that catches only
     * IndexOutOfBoundsException.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Captured once and used by the two click listeners, which run later; they read sender id,
        // user name and photo from this object.
        ChatMessage someMessage = data.get(position);

        // An IndexOutOfBoundsException thrown while binding, for example from a span range or an
        // emoji index past the array, jumps to the catch at the end; the row then keeps whatever
        // was set before the throw and no click handlers are attached on that bind.
        try {
        // Recomputed from the data rather than read from the holder; since onCreateViewHolder used
        // the same rule, the cast below matches the holder RecyclerView created for this type.
        if (getItemViewType(position) == 1) {
            MyHolder myholder = (MyHolder) holder;


            // Size comes from the "text" entry of the "Data" preferences, stored as a string and
            // parsed with Integer.valueOf; with no stored value it is 15. setTextSize(float) uses
            // scaled pixels, so a stored "18" gives 18sp. The stored string has to be a plain
            // decimal integer to parse.
            myholder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // All five text views get the same size, so switching which one is visible never
            // changes the size of the row's text.
            myholder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myholder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myholder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myholder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // Removes a tiled shader a "tawkel" row may have left on this recycled TextView's
            // paint; without it the gold tiling would appear on unrelated rows.
            myholder.textView.getPaint().setShader(null);
            // Baseline before branching: plain TextView visible, rainbow and the three gradient
            // views hidden; the branches below change only what differs from this.
            myholder.textView.setVisibility(View.VISIBLE);
            myholder.rainbowTextView.setVisibility(View.GONE);
            myholder.purbleTextView.setVisibility(View.GONE);
            myholder.goldenTextView.setVisibility(View.GONE);
            myholder.adminTextView.setVisibility(View.GONE);
            // Restores the layout's own gravity, recorded in the holder constructor, because the
            // notice branches set CENTER and this holder may next show a normal message.
            myholder.textView.setGravity(myholder.defaultGravity);

            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }

            // Rows whose user name is exactly "auth" show only the message text, centred; the
            // avatar and both icon views are hidden and no name is drawn.
            if (data.get(position).getUser_name().equals("auth")) {
                // Hidden explicitly because a recycled holder may still show the avatar or icons
                // of the message it held before.
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);

                // Plain String text, no spans; this branch sets no colour, so the TextView keeps
                // the colour it already had.
                myholder.textView.setText(data.get(position).getMessage());
                ((MyHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("fire")) {
                // "fire" rows follow the same pattern: hidden avatar and icons, centred message
                // text.
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);


                myholder.textView.setText(data.get(position).getMessage());
                // colorPrimary is shared with the "star" rows; the colour stays on the view until
                // a later bind sets another.
                myholder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                ((MyHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("block")) {
                // "block" rows: centred text with no avatar or icons.
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);

                myholder.textView.setText(data.get(position).getMessage());
                // Red is also used by "unblock" and "block_user_from_room"; the three branches
                // differ only in the user name they match.
                myholder.textView.setTextColor(context.getResources().getColor(R.color.red));
                ((MyHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("unblock")) {
                // "unblock" rows are handled exactly like "block" rows.
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);

                myholder.textView.setText(data.get(position).getMessage());
                myholder.textView.setTextColor(context.getResources().getColor(R.color.red));
                ((MyHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("user_call")) {
                // "user_call" rows: centred text with no colour set, like "auth".
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);

                myholder.textView.setText(data.get(position).getMessage());
                ((MyHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("star")) {
                // "star" rows: centred text with no avatar or icons.
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);

                myholder.textView.setText(data.get(position).getMessage());
                myholder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                ((MyHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // "coloruser" rows: centred text, hidden avatar and icons.
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);

                myholder.textView.setText(data.get(position).getMessage());
                // Orange is shared with "removecoloruser".
                myholder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                ((MyHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                // "removecoloruser" rows match "coloruser" in layout and colour.
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);

                myholder.textView.setText(data.get(position).getMessage());
                myholder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                ((MyHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("private")) {
                // "private" rows also hide the plain TextView, and the styled views are already
                // hidden by the baseline, so no text, avatar or icon is shown and the message text
                // is never set.
                myholder.textView.setVisibility(View.GONE);
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // "copyname" rows: centred text with no avatar or icons.
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);

                myholder.textView.setText(data.get(position).getMessage());
                // Gold here is the same colour resource later used for messages that start with
                // ":".
                myholder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                ((MyHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("tawkel")) {
                // "tawkel" rows: centred text painted through the tiled shader instead of a flat
                // colour.
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);

                myholder.textView.setText(data.get(position).getMessage());
                // A shader on the Paint fills each glyph from the tiled bitmap rather than the
                // text colour; the reset at the top of the bind takes it off again when the holder
                // is reused.
                myholder.textView.getPaint().setShader(Tawkellshader);
                ((MyHolder) holder).textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                // "block_user_from_room" rows: centred red text like "block".
                myholder.EmojieIcon.setVisibility(View.GONE);
                myholder.FaceIcon.setVisibility(View.GONE);
                myholder.userPhoto.setVisibility(View.GONE);

                myholder.textView.setText(data.get(position).getMessage());
                myholder.textView.setTextColor(context.getResources().getColor(R.color.red));
                ((MyHolder) holder).textView.setGravity(Gravity.CENTER);

            } else {

                // Any other user name is a normal chat message. The animated-image view starts
                // hidden here and only the "gify" branches show it again.
                myholder.FaceIcon.setVisibility(View.GONE);



                // Admin style "1" wins over the rainbow setting: only adminTextView is shown,
                // whatever getActiveRainbow returns.
                if(data.get(position).getAdminStyle().equals("1")){
                    // All five visibilities are set so the outcome does not depend on the
                    // baseline.
                    myholder.textView.setVisibility(View.GONE);
                    myholder.rainbowTextView.setVisibility(View.GONE);
                    myholder.purbleTextView.setVisibility(View.GONE);
                    myholder.goldenTextView.setVisibility(View.GONE);
                    myholder.adminTextView.setVisibility(View.VISIBLE);
                }else {

                    // ActiveRainbow "0" selects the plain view, "1" the rainbow view, "2"
                    // purbleTextView and "3" goldenTextView. Any other value matches no branch and
                    // leaves the baseline, so the plain view shows.
                    if (data.get(position).getActiveRainbow().equals("0")) {
                        // Same state as the baseline, written out again.
                        myholder.textView.setVisibility(View.VISIBLE);
                        myholder.rainbowTextView.setVisibility(View.GONE);
                        myholder.purbleTextView.setVisibility(View.GONE);
                        myholder.goldenTextView.setVisibility(View.GONE);
                        myholder.adminTextView.setVisibility(View.GONE);

                    } else if (data.get(position).getActiveRainbow().equals("1")) {
                        // Only rainbowTextView stays visible.
                        myholder.textView.setVisibility(View.GONE);
                        myholder.purbleTextView.setVisibility(View.GONE);
                        myholder.goldenTextView.setVisibility(View.GONE);
                        myholder.adminTextView.setVisibility(View.GONE);
                        myholder.rainbowTextView.setVisibility(View.VISIBLE);

                    } else if (data.get(position).getActiveRainbow().equals("2")) {
                        myholder.textView.setVisibility(View.GONE);
                        // Only purbleTextView is visible for "2".
                        myholder.purbleTextView.setVisibility(View.VISIBLE);
                        myholder.goldenTextView.setVisibility(View.GONE);
                        myholder.adminTextView.setVisibility(View.GONE);
                        myholder.rainbowTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("3")) {
                        myholder.textView.setVisibility(View.GONE);
                        myholder.purbleTextView.setVisibility(View.GONE);
                        // Only goldenTextView is visible for "3".
                        myholder.goldenTextView.setVisibility(View.VISIBLE);
                        myholder.adminTextView.setVisibility(View.GONE);
                        myholder.rainbowTextView.setVisibility(View.GONE);
                    }
                }



                // Default colour for the plain TextView; the plain-message branch below replaces
                // it with the message colour, while the emoji and animated-image branches keep
                // this one.
                myholder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // Shown again because a notice row may have hidden it on this recycled holder.
                myholder.userPhoto.setVisibility(View.VISIBLE);
                // Logs the photo value at error level on every own-row bind, printing "null " when
                // there is none.
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");
                // Three cases pick the avatar source: null, the server's stock default image URL,
                // or a string shorter than 4 characters such as "" or "0" all use the bundled
                // "defaultttt" drawable; any other string goes to Glide as an image URL.
                if (data.get(position).getUserPhoto() != null) {
                    if (data.get(position).getUserPhoto().equals("http://chat-service.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        // getImage looks the drawable up by name at run time and Glide loads that
                        // local resource into the circular view.
                        Glide.with(context).load(getImage("defaultttt")).into(myholder.userPhoto);
                    } else {
                        // Glide loads the remote image asynchronously into the circular view.
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(myholder.userPhoto);
                    }
                } else {
                    // No photo at all gets the same bundled default as the stock URL.
                    Glide.with(context).load(getImage("defaultttt")).into(myholder.userPhoto);
                }
                // One-element array; only index 0 is read, as the colour of the sender name.
                int[] converCode;
                // The message's own colour string is used only when it is non-null and non-empty;
                // otherwise the fourth rainbow colour is used.
                if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {
                    // parseColor expects a decimal int: "-65536" parses to 0xFFFF0000, an opaque
                    // ARGB colour; "#FF0000" or "red" fail to parse and fall back to the fourth
                    // entry of the rainbow colour array.
                    converCode = new int[]{parseColor(data.get(position).getColor(), context.getResources().getIntArray(R.array.rainbow)[3])};
                    // Logs the raw colour string at error level for every own row that has one.
                    Log.e("Color", " " + (data.get(position).getColor()));
                } else {
                    // Same value parseColor falls back to, so an empty colour and an unparseable
                    // one look the same.
                    converCode = new int[]{context.getResources().getIntArray(R.array.rainbow)[3]};
                }

                // Compared below with exact, case-sensitive markers, so "Nadosha1" or "gify1 "
                // fall through to the plain-text branch.
                String messageText = data.get(position).getMessage();
                // A message of exactly "nadoshaN", for N from 1 to 20, shows only the sender name
                // and a space plus the emoji drawable emojies[N-1]; the marker text itself is
                // never displayed.
                if (messageText.equals("nadosha1")) {

                    // Name plus a trailing space: for "<abc>" the builder holds "<abc> ", six
                    // characters.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    // Foreground colour for the name comes from converCode, so the name keeps its
                    // own colour independent of the TextView's text colour.
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    // The span runs from just after the first "<" to the first ">" exclusive: for
                    // "<abc>" that is 0+1=1 to 4, covering "abc" and leaving the brackets plain.
                    // With no "<" the start becomes 0; with no ">" the end is -1, setSpan throws
                    // IndexOutOfBoundsException and the catch at the end of the bind takes over.
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    // Same range as the colour span, so exactly the bracketed part is both
                    // coloured and bold.
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    // The same builder goes to all five text views, so whichever one the flags
                    // made visible shows identical content.
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);
                    // "nadosha1" maps to the first entry, emojies[0].
                    myholder.EmojieIcon.setImageResource(emojies[0]);
                    // Made visible because a recycled row may have hidden it; FaceIcon stays
                    // hidden from the start of this else branch.
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (messageText.equals("nadosha2")) {

                    // Same name-only builder as "nadosha1"; only the emoji index differs between
                    // these branches.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha2" uses emojies[1], one below its number.
                    myholder.EmojieIcon.setImageResource(emojies[1]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha3")) {

                    // Name-only text again; the span trace is the same as for "nadosha1".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha3" shows emojies[2].
                    myholder.EmojieIcon.setImageResource(emojies[2]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha4")) {

                    // As in every emoji branch, the message text is left out and only the coloured
                    // name is set.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha4" shows emojies[3]; the icon is set before being made visible so it
                    // never appears with a stale drawable.
                    myholder.EmojieIcon.setImageResource(emojies[3]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha5")) {

                    // Name-only builder for "nadosha5".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha5" picks emojies[4].
                    myholder.EmojieIcon.setImageResource(emojies[4]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha6")) {

                    // Same construction; the bracket indices come from the user name, which is the
                    // whole builder text apart from the trailing space.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha6" picks emojies[5].
                    myholder.EmojieIcon.setImageResource(emojies[5]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha7")) {

                    // Name-only text for "nadosha7".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha7" maps to index 6 of the emoji table.
                    myholder.EmojieIcon.setImageResource(emojies[6]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha8")) {

                    // Name-only text for "nadosha8".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha8" maps to index 7.
                    myholder.EmojieIcon.setImageResource(emojies[7]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha9")) {

                    // Name-only text for "nadosha9".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha9" maps to index 8.
                    myholder.EmojieIcon.setImageResource(emojies[8]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha10")) {

                    // Two-digit markers such as "nadosha10" need their own branch because the
                    // comparison is an exact equals, not a prefix match.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha10" maps to index 9.
                    myholder.EmojieIcon.setImageResource(emojies[9]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha11")) {

                    // Name-only text for "nadosha11".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha11" maps to index 10.
                    myholder.EmojieIcon.setImageResource(emojies[10]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha12")) {

                    // Name-only text for "nadosha12".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha12" maps to index 11.
                    myholder.EmojieIcon.setImageResource(emojies[11]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha13")) {

                    // Name-only text for "nadosha13".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha13" maps to index 12.
                    myholder.EmojieIcon.setImageResource(emojies[12]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha14")) {

                    // Name-only text for "nadosha14".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha14" maps to index 13.
                    myholder.EmojieIcon.setImageResource(emojies[13]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha15")) {

                    // Name-only text for "nadosha15".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha15" maps to index 14.
                    myholder.EmojieIcon.setImageResource(emojies[14]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha16")) {

                    // Name-only text for "nadosha16".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha16" maps to index 15.
                    myholder.EmojieIcon.setImageResource(emojies[15]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha17")) {

                    // Name-only text for "nadosha17".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha17" maps to index 16.
                    myholder.EmojieIcon.setImageResource(emojies[16]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha18")) {

                    // Name-only text for "nadosha18".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha18" maps to index 17.
                    myholder.EmojieIcon.setImageResource(emojies[17]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha19")) {

                    // Name-only text for "nadosha19".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha19" maps to index 18.
                    myholder.EmojieIcon.setImageResource(emojies[18]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("gify1")) {

                    // A message of exactly "gifyN", for N from 1 to 24, shows the name the same
                    // way as the emoji branches and loads an animated image into FaceIcon instead
                    // of an emoji.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // Ion loads the server's animated image numbered 01 into FaceIcon
                    // asynchronously; the number is the marker's N padded to two digits, so
                    // "gify1" uses 01 and "gify12" uses 12.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/01.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // The emoji icon is hidden because a recycled row may still show one from an
                    // earlier "nadosha" message.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify2")) {

                    // Name-only builder, same as every "gify" branch.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify2" loads image 02.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/02.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Only one of the two icon views is visible for an animated-image row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify3")) {

                    // Name-only builder for "gify3".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "gify3" loads image 03.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/03.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Hidden for the same recycled-row reason as in "gify1".
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify4")) {

                    // Name-only builder for "gify4".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify4" loads image 04.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/04.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off so only the animated image shows beside the name.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify5")) {

                    // Name-only builder for "gify5".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify5" loads image 05; FaceIcon is made visible right away, before the load
                    // completes.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/05.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify6")) {

                    // Name-only builder for "gify6".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify6" loads image 06.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/06.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify7")) {

                    // Name-only builder for "gify7".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify7" loads image 07.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/07.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify8")) {

                    // Name-only builder for "gify8".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify8" loads image 08.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/08.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify9")) {

                    // Name-only builder for "gify9".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify9" loads image 09, the last single-digit marker that gets a leading
                    // zero.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/09.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify10")) {

                    // Name-only builder for "gify10".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify10" loads image 10; from here on the number is used as is.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/10.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify11")) {

                    // Name-only builder for "gify11".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify11" loads image 11.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/11.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify12")) {

                    // Name-only builder for "gify12".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify12" loads image 12.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/12.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify13")) {

                    // Name-only builder for "gify13".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify13" loads image 13.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/13.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify14")) {

                    // Name-only builder for "gify14".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify14" loads image 14.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/14.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify15")) {

                    // Name-only builder for "gify15".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify15" loads image 15.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/15.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify16")) {

                    // Name-only builder for "gify16".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify16" loads image 16.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/16.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify17")) {

                    // Name-only builder for "gify17".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify17" loads image 17.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/17.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify18")) {

                    // Name-only builder for "gify18".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify18" loads image 18.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/18.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify19")) {


                    // Name-only builder for "gify19".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify19" loads image 19.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/19.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("nadosha20")) {


                    // "nadosha20" sits among the "gify" branches here; since each test is an exact
                    // match, branch order does not change which one runs.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "nadosha20" maps to index 19, the highest index any marker uses, which is
                    // why the table needs 20 entries.
                    myholder.EmojieIcon.setImageResource(emojies[19]);
                    myholder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (messageText.equals("gify20")) {

                    // Name-only builder for "gify20".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify20" loads image 20.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/20.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify21")) {


                    // Name-only builder for "gify21".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify21" loads image 21.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/21.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify22")) {

                    // Name-only builder for "gify22".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify22" loads image 22.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/22.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify23")) {

                    // Name-only builder for "gify23".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify23" loads image 23.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/23.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify24")) {

                    // Name-only builder for "gify24", the highest animated-image marker.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify24" loads image 24; "gify25" or above matches nothing and is shown as
                    // plain text.
                    Ion.with(myholder.FaceIcon).load("http://chat-service.example/uploads/gifs/24.gif");
                    myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    myholder.EmojieIcon.setVisibility(View.GONE);

                } else {

                    // Plain text rows show neither icon: FaceIcon was hidden at the start of the
                    // else branch and the emoji view is hidden here.
                    myholder.EmojieIcon.setVisibility(View.GONE);
                    // A message colour is used unless it is null, "" or the literal "false"; it is
                    // parsed as a decimal int with the thirteenth rainbow colour as fallback.
                    // Example: "-16776961" is used as is, "false" skips parsing and "#00f" falls
                    // back.
                    if (data.get(position).getMessageColor() != null && !(data.get(position).getMessageColor().equals("")) && !data.get(position).getMessageColor().equals("false")) {
                        // Only the plain TextView receives this colour; the four styled views are
                        // not given a text colour here.
                        myholder.textView.setTextColor(parseColor(data.get(position).getMessageColor(), context.getResources().getIntArray(R.array.rainbow)[12]));
                    } else {
                        // Fetched fresh from resources on each bind; index 12 assumes the rainbow
                        // array has at least 13 entries.
                        int[] messageColor = context.getResources().getIntArray(R.array.rainbow);
                        myholder.textView.setTextColor(messageColor[12]);
                    }

                    // A message starting with ":" is always gold, overriding the colour just
                    // chosen; ":hello" is gold while "hi:" keeps its own colour.
                    if (data.get(position).getMessage().startsWith(":")) {
                        myholder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    SpannableStringBuilder spannableStringBuilderCuntainer;
                    // Utils.isProbablyArabic on the user name picks the layout: a true result puts
                    // the message on its own line below the name, a false result keeps both on one
                    // line.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        // Name, space, newline, message; the newline keeps the message apart from
                        // the name on the line it starts.
                        spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {

                        // For "<abc>" and "hi" the text is "<abc> hi", eight characters, with the
                        // message after the single space.
                        spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }
                    // Colour and bold spans cover the name only, so the message keeps the
                    // TextView's text colour set above.
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    // Indices come from the user name alone; the name sits at the start of the
                    // builder, so the same offsets hold in the combined text. "<abc>" again spans
                    // 1 to 4.
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    // Unlike the emoji and animated-image rows, the full message text is included
                    // here.
                    myholder.textView.setText(spannableStringBuilderCuntainer);
                    myholder.rainbowTextView.setText(spannableStringBuilderCuntainer);

                    myholder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    myholder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    myholder.adminTextView.setText(spannableStringBuilderCuntainer);
                }

            }


            // A new long-press listener replaces the previous one on every bind. It works out the
            // role prefix from roleId, then opens PermissionDialog for this message's sender
            // unless the stored user_id is "1".
            myholder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Four separate ifs on digit strings; equalsIgnoreCase behaves like equals for
                    // digits, so at most one matches.
                    if (roleId.equalsIgnoreCase("1")) {

                        // Role "1" gets no prefix, but the empty string still replaces an older
                        // prefix in the shared field.
                        Role_sign = "";
                    }
                    if (roleId.equalsIgnoreCase("2")) {
                        // Role "2" prefixes "~".
                        Role_sign = "~";
                    }
                    if (roleId.equalsIgnoreCase("3")) {
                        // Role "3" prefixes "@".
                        Role_sign = "@";
                    }
                    if (roleId.equalsIgnoreCase("4")) {
                        // Role "4" prefixes "&".
                        Role_sign = "&";
                    }
                    // Reads user_id from the "Data" preferences at press time; a stored "1" skips
                    // the dialog entirely. This lookup has no default, so the key is expected to
                    // be present.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null).equalsIgnoreCase("1")) {
                        // The dialog receives the sender id, the prefix joined to the user name
                        // (role "3" and "<abc>" give "@<abc>"), the room id and the raw role id. A
                        // prefix still null is joined by string concatenation as the text "null".
                        new PermissionDialog(context, someMessage.getSender_id(), Role_sign + someMessage.getUser_name(), roomId, roleId).show();
                    }


                    // Returning false tells Android the long press was not consumed, so it is not
                    // treated as handled by this listener.
                    return false;
                }
            });
            // Avatar taps open UserProfilePhoto with the "statues" argument and either the photo
            // URL or an empty string.
            myholder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same three-way split as the avatar loading above: null, the stock default
                    // URL or fewer than four characters all pass "" instead of a URL.
                    if (someMessage.getUserPhoto() != null) {
                        // Re-reads the photo from the list at tap time using the position captured
                        // at bind.
                        if (data.get(position).getUserPhoto().equals("http://chat-service.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                            // Empty string for the stock or too-short photo, with the sender id so
                            // the dialog knows whose profile it is.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", someMessage.getSender_id());
                            // A transparent window background lets the dialog's own layout show
                            // without the default window frame colour behind it.
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        } else {
                            // A real photo URL is passed through unchanged.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", someMessage.getUserPhoto(), someMessage.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }
                    } else {
                        // A null photo opens the same dialog with "".
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", someMessage.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();
                    }

                }
            });

        } else {
            // The other-user path follows the own-message path step for step. Difference: the
            // user_id lookup on long press has a default.
            OtherHolder otherHolder = (OtherHolder) holder;

            // Same "text" preference as own rows; each call re-reads and re-parses it, so a new
            // stored size applies from the next bind onwards.
            otherHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));

            // The gradient views get the same size as the plain view so switching visibility
            // leaves the text size unchanged.
            otherHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));

            otherHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));

            // Clears a shader left by a "tawkel" row this holder showed earlier.
            otherHolder.textView.getPaint().setShader(null);
            // Same baseline as own rows: plain text visible, styled views hidden.
            otherHolder.textView.setVisibility(View.VISIBLE);
            otherHolder.rainbowTextView.setVisibility(View.GONE);
            otherHolder.purbleTextView.setVisibility(View.GONE);
            otherHolder.goldenTextView.setVisibility(View.GONE);
            otherHolder.adminTextView.setVisibility(View.GONE);
            // Back to the layout gravity recorded by OtherHolder, undoing CENTER from any notice
            // row this holder showed before.
            otherHolder.textView.setGravity(otherHolder.defaultGravity);
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }

            // Notice rows for other senders use the same user-name markers and colours as the
            // own-message path.
            if (data.get(position).getUser_name().equals("auth")) {

                // Avatar and icons hidden so a recycled holder shows only the centred notice.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setText(data.get(position).getMessage());
                ((OtherHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("fire")) {
                // "fire" rows: centred colorPrimary text.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                ((OtherHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("block")) {
                // "block" rows: centred red text.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                ((OtherHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("unblock")) {
                // "unblock" rows: centred red text.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                ((OtherHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("user_call")) {
                // "user_call" rows: centred text, no colour set.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                ((OtherHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("star")) {
                // "star" rows: centred colorPrimary text.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                ((OtherHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // "coloruser" rows: centred orange text.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                ((OtherHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                // "removecoloruser" rows: centred orange text.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                ((OtherHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("private")) {
                // "private" rows hide every text view, the avatar and both icons, and set no text.
                otherHolder.textView.setVisibility(View.GONE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // "copyname" rows: centred gold text.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                ((OtherHolder) holder).textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("tawkel")) {
                // "tawkel" rows: centred text through the tiled shader.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                // The shader stays on this paint until the reset at the top of a later bind.
                otherHolder.textView.getPaint().setShader(Tawkellshader);
                ((OtherHolder) holder).textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                // "block_user_from_room" rows: centred red text.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                ((OtherHolder) holder).textView.setGravity(Gravity.CENTER);

            } else {


                // Normal messages from other senders start with the animated-image view hidden.
                otherHolder.FaceIcon.setVisibility(View.GONE);


                // Here the default colour is set before the view selection instead of after it;
                // both come before the plain-message branch, so the final colour is the same as on
                // the own path.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));


                // Admin style "1" again overrides the rainbow flag and shows only adminTextView.
                if(data.get(position).getAdminStyle().equals("1")){
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.VISIBLE);
                }else {

                    // Same mapping as own rows: "0" plain, "1" rainbow, "2" purbleTextView, "3"
                    // goldenTextView; any other value keeps the plain view from the baseline.
                    if (data.get(position).getActiveRainbow().equals("0")) {
                        otherHolder.textView.setVisibility(View.VISIBLE);
                        otherHolder.rainbowTextView.setVisibility(View.GONE);
                        otherHolder.purbleTextView.setVisibility(View.GONE);
                        otherHolder.goldenTextView.setVisibility(View.GONE);
                        otherHolder.adminTextView.setVisibility(View.GONE);

                    } else if (data.get(position).getActiveRainbow().equals("1")) {
                        // Only rainbowTextView is left visible for "1".
                        otherHolder.textView.setVisibility(View.GONE);
                        otherHolder.purbleTextView.setVisibility(View.GONE);
                        otherHolder.goldenTextView.setVisibility(View.GONE);
                        otherHolder.adminTextView.setVisibility(View.GONE);
                        otherHolder.rainbowTextView.setVisibility(View.VISIBLE);

                    } else if (data.get(position).getActiveRainbow().equals("2")) {
                        otherHolder.textView.setVisibility(View.GONE);
                        // Only purbleTextView for "2".
                        otherHolder.purbleTextView.setVisibility(View.VISIBLE);
                        otherHolder.goldenTextView.setVisibility(View.GONE);
                        otherHolder.adminTextView.setVisibility(View.GONE);
                        otherHolder.rainbowTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("3")) {
                        otherHolder.textView.setVisibility(View.GONE);
                        otherHolder.purbleTextView.setVisibility(View.GONE);
                        // Only goldenTextView for "3".
                        otherHolder.goldenTextView.setVisibility(View.VISIBLE);
                        otherHolder.adminTextView.setVisibility(View.GONE);
                        otherHolder.rainbowTextView.setVisibility(View.GONE);
                    }
                }




                // Avatar shown again after a notice row may have hidden it.
                otherHolder.userPhoto.setVisibility(View.VISIBLE);

                // Null photo skips both the log and the URL checks and goes straight to the
                // bundled default.
                if (data.get(position).getUserPhoto() != null) {
                    // On this path the photo is logged only when it is non-null.
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");
                    // The stock default URL or a value under four characters uses the bundled
                    // "defaultttt" drawable.
                    if (data.get(position).getUserPhoto().equals("http://chat-service.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        // Drawable id resolved by name via getImage, then loaded by Glide.
                        Glide.with(context).load(getImage("defaultttt")).into(otherHolder.userPhoto);
                    } else {
                        // Any other photo string is loaded by Glide as a remote URL.
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(otherHolder.userPhoto);
                    }
                } else {
                    // Null photo gets the bundled default.
                    Glide.with(context).load(getImage("defaultttt")).into(otherHolder.userPhoto);
                }



                // Name colour, computed exactly as on the own path.
                int[] converCode;
                // Non-empty colour strings are parsed; null or empty use the fourth rainbow
                // colour.
                if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {
                    // Unparseable strings such as "#FF0000" fall back to that same fourth rainbow
                    // colour.
                    converCode = new int[]{parseColor(data.get(position).getColor(), context.getResources().getIntArray(R.array.rainbow)[3])};
                    Log.e("Color", " " + (data.get(position).getColor()));
                } else {
                    // Same default as the parse fallback.
                    converCode = new int[]{context.getResources().getIntArray(R.array.rainbow)[3]};
                }

                // Read once and compared against the exact markers below.
                String messageText = data.get(position).getMessage();
                // Logs every other-sender message text at error level.
                Log.e("MessssEEss", messageText);
                // Same marker scheme as own rows: "nadoshaN" shows the name plus emojies[N-1],
                // "gifyN" shows the name plus animated image N, anything else is plain text.
                if (messageText.equals("nadosha1")) {

                    // "<abc>" becomes "<abc> " with a coloured, bold "abc" at offsets 1 to 4.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    // Missing ">" makes the end -1; setSpan then throws and the catch at the end
                    // of the bind ends this bind.
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    // All five views get the builder so the visible one shows it.
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha1" shows emojies[0].
                    otherHolder.EmojieIcon.setImageResource(emojies[0]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha2")) {

                    // Name-only builder for "nadosha2".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha2" shows emojies[1].
                    otherHolder.EmojieIcon.setImageResource(emojies[1]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha3")) {

                    // Name-only builder for "nadosha3".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha3" shows emojies[2].
                    otherHolder.EmojieIcon.setImageResource(emojies[2]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha4")) {

                    // Name-only builder for "nadosha4".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha4" shows emojies[3].
                    otherHolder.EmojieIcon.setImageResource(emojies[3]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (messageText.equals("nadosha5")) {

                    // Name-only builder for "nadosha5".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha5" shows emojies[4].
                    otherHolder.EmojieIcon.setImageResource(emojies[4]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (messageText.equals("nadosha6")) {

                    // Name-only builder for "nadosha6".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha6" shows emojies[5].
                    otherHolder.EmojieIcon.setImageResource(emojies[5]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (messageText.equals("nadosha7")) {

                    // Name-only builder for "nadosha7".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha7" shows emojies[6].
                    otherHolder.EmojieIcon.setImageResource(emojies[6]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (messageText.equals("nadosha8")) {

                    // Name-only builder for "nadosha8".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha8" shows emojies[7].
                    otherHolder.EmojieIcon.setImageResource(emojies[7]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (messageText.equals("nadosha9")) {

                    // Name-only builder for "nadosha9".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha9" shows emojies[8].
                    otherHolder.EmojieIcon.setImageResource(emojies[8]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (messageText.equals("nadosha10")) {

                    // Name-only builder for "nadosha10".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha10" shows emojies[9].
                    otherHolder.EmojieIcon.setImageResource(emojies[9]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (messageText.equals("nadosha11")) {

                    // Name-only builder for "nadosha11".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha11" shows emojies[10].
                    otherHolder.EmojieIcon.setImageResource(emojies[10]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (messageText.equals("nadosha12")) {

                    // Name-only builder for "nadosha12".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha12" shows emojies[11].
                    otherHolder.EmojieIcon.setImageResource(emojies[11]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha13")) {

                    // Name-only builder for "nadosha13".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha13" shows emojies[12].
                    otherHolder.EmojieIcon.setImageResource(emojies[12]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha14")) {

                    // Name-only builder for "nadosha14".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha14" shows emojies[13].
                    otherHolder.EmojieIcon.setImageResource(emojies[13]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha15")) {

                    // Name-only builder for "nadosha15".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha15" shows emojies[14].
                    otherHolder.EmojieIcon.setImageResource(emojies[14]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha16")) {

                    // Name-only builder for "nadosha16".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha16" shows emojies[15].
                    otherHolder.EmojieIcon.setImageResource(emojies[15]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha17")) {

                    // Name-only builder for "nadosha17".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha17" shows emojies[16].
                    otherHolder.EmojieIcon.setImageResource(emojies[16]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha18")) {

                    // Name-only builder for "nadosha18".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha18" shows emojies[17].
                    otherHolder.EmojieIcon.setImageResource(emojies[17]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha19")) {

                    // Name-only builder for "nadosha19".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha19" shows emojies[18].
                    otherHolder.EmojieIcon.setImageResource(emojies[18]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha20")) {

                    // On this path "nadosha20" comes right after "nadosha19", while the own path
                    // tests it among the "gify" markers; exact matching makes the order
                    // irrelevant.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                    // "nadosha20" shows emojies[19], the last index used.
                    otherHolder.EmojieIcon.setImageResource(emojies[19]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("gify1")) {

                    // "gifyN" rows for other senders: same name-only text, animated image in
                    // FaceIcon.
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // Image 01 loads asynchronously into FaceIcon through Ion.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/01.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view hidden in case the recycled holder showed one.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify2")) {

                    // Name-only builder for "gify2".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify2" loads image 02.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/02.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify3")) {

                    // Name-only builder for "gify3".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify3" loads image 03.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/03.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify4")) {

                    // Name-only builder for "gify4".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify4" loads image 04.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/04.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify5")) {

                    // Name-only builder for "gify5".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify5" loads image 05.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/05.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify6")) {

                    // Name-only builder for "gify6".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify6" loads image 06.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/06.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify7")) {

                    // Name-only builder for "gify7".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify7" loads image 07.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/07.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify8")) {

                    // Name-only builder for "gify8".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify8" loads image 08.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/08.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify9")) {

                    // Name-only builder for "gify9".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify9" loads image 09.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/09.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify10")) {

                    // Name-only builder for "gify10".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify10" loads image 10, no padding needed from here.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/10.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify11")) {

                    // Name-only builder for "gify11".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify11" loads image 11.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/11.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify12")) {

                    // Name-only builder for "gify12".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify12" loads image 12.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/12.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify13")) {

                    // Name-only builder for "gify13".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify13" loads image 13.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/13.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify14")) {

                    // Name-only builder for "gify14".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify14" loads image 14.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/14.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify15")) {

                    // Name-only builder for "gify15".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify15" loads image 15.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/15.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify16")) {

                    // Name-only builder for "gify16".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify16" loads image 16.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/16.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify17")) {

                    // Name-only builder for "gify17".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify17" loads image 17.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/17.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify18")) {

                    // Name-only builder for "gify18".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify18" loads image 18.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/18.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify19")) {


                    // Name-only builder for "gify19".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify19" loads image 19.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/19.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify20")) {

                    // Name-only builder for "gify20".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify20" loads image 20.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/20.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify21")) {


                    // Name-only builder for "gify21".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify21" loads image 21.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/21.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify22")) {

                    // Name-only builder for "gify22".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify22" loads image 22.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/22.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify23")) {

                    // Name-only builder for "gify23".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify23" loads image 23.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/23.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify24")) {

                    // Name-only builder for "gify24".
                    SpannableStringBuilder spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);

                    // "gify24" loads image 24, the last numbered image any marker selects.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-service.example/uploads/gifs/24.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Emoji view off for this row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else {

                    // Plain-text rows for other senders hide both icon views.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                    // Message colour rules match the own path: null, "" and "false" use the
                    // thirteenth rainbow colour, anything else is parsed with that colour as
                    // fallback.
                    if (data.get(position).getMessageColor() != null && !(data.get(position).getMessageColor().equals("")) && !data.get(position).getMessageColor().equals("false")) {
                        // A decimal string like "-16711936" is used directly; a non-numeric one
                        // falls back.
                        otherHolder.textView.setTextColor(parseColor(data.get(position).getMessageColor(), context.getResources().getIntArray(R.array.rainbow)[12]));
                    } else {
                        // Default message colour when none is set.
                        int[] messageColor = context.getResources().getIntArray(R.array.rainbow);
                        otherHolder.textView.setTextColor(messageColor[12]);
                    }

                    // Leading ":" forces gold regardless of the colour chosen above.
                    if (data.get(position).getMessage().startsWith(":")) {
                        otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    SpannableStringBuilder spannableStringBuilderCuntainer;
                    // Probable Arabic names put the message on its own line after the name.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        // Name, space, newline, then message.
                        spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {

                        // Name, one space, then message on the same line.
                        spannableStringBuilderCuntainer = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }
                    ForegroundColorSpan user_name = new ForegroundColorSpan(converCode[0]);
                    StyleSpan boldSpanuser_name = new StyleSpan(Typeface.BOLD);
                    // Span offsets are taken from the name, which starts the builder, so they
                    // apply unchanged to the combined text.
                    spannableStringBuilderCuntainer.setSpan(user_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilderCuntainer.setSpan(boldSpanuser_name, (data.get(position).getUser_name().indexOf("<") + 1), data.get(position).getUser_name().indexOf(">"), 0);
                    // All five views get the combined text; the visibility chosen earlier decides
                    // which one is seen.
                    otherHolder.textView.setText(spannableStringBuilderCuntainer);
                    otherHolder.rainbowTextView.setText(spannableStringBuilderCuntainer);

                    otherHolder.purbleTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.goldenTextView.setText(spannableStringBuilderCuntainer);
                    otherHolder.adminTextView.setText(spannableStringBuilderCuntainer);


                }

            }
            // Same long-press flow as own rows: role prefix from roleId, then PermissionDialog
            // unless the stored user_id is "1".
            otherHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // Role "1" clears the shared prefix to "".
                    if (roleId.equalsIgnoreCase("1")) {

                        Role_sign = "";
                    }
                    if (roleId.equalsIgnoreCase("2")) {
                        // Role "2" uses "~".
                        Role_sign = "~";
                    }
                    if (roleId.equalsIgnoreCase("3")) {
                        // Role "3" uses "@".
                        Role_sign = "@";
                    }
                    if (roleId.equalsIgnoreCase("4")) {
                        // Role "4" uses "&"; other role ids leave the prefix from an earlier
                        // press.
                        Role_sign = "&";
                    }
                    // With no stored user_id the default "-1" is not "1", so the dialog opens.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        // Dialog gets sender id, prefixed name such as "~<abc>", room id and raw
                        // role id.
                        new PermissionDialog(context, someMessage.getSender_id(), Role_sign + someMessage.getUser_name(), roomId, roleId).show();
                    }


                    // Not consumed, exactly as on the own path.
                    return false;
                }
            });
            // Avatar tap for other senders opens the same profile dialog.
            otherHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Null photo skips straight to the empty-photo dialog.
                    if (someMessage.getUserPhoto() != null) {
                        // Stock default URL or fewer than four characters also pass "".
                        if (data.get(position).getUserPhoto().equals("http://chat-service.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", someMessage.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        } else {
                            // Any other photo is passed to the dialog as its URL.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", someMessage.getUserPhoto(), someMessage.getSender_id());
                            // Transparent background so only the dialog's own layout is drawn.
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }
                    } else {
                        // Empty photo string with the sender id.
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", someMessage.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();
                    }


                }
            });
        }
        } catch (IndexOutOfBoundsException e) {
            // Logs the failing position with the exception; the row keeps its partial state and
            // the method returns normally so RecyclerView continues with other rows.
            Log.e("Public_Chat_Adapter15", "Cannot lay out message at " + position, e);
        }


    }

    /**
     * Turns a decimal colour string into an int, or returns fallback when parsing fails.
     * Integer.parseInt throws NumberFormatException for null, "", "#FF0000" and values outside int
     * range such as "4294901760", so all of these return fallback; "-65536" is the signed form of
     * the same ARGB colour and parses.
     */
    private int parseColor(String value, int fallback) {
        try {
            // Decimal only; a leading "+" or "-" is accepted, hexadecimal is not.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Each failing input gets the caller's fallback, which callers take from the rainbow
            // colour array.
            return fallback;
        }
    }

    /**
     * Resolves a drawable by name in this app's package at run time, such as "defaultttt" for the
     * default avatar.
     */
    public int getImage(String imageName) {
        // getIdentifier returns 0 when no drawable of that name exists, and that 0 is returned
        // unchanged.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        return drawableResourceId;
    }


    /**
     * Empties the shared list and tells RecyclerView the whole former range was removed.
     */
    public void clear() {
        // Size is read before clearing; afterwards the list reports 0 and the removal range would
        // be empty.
        int size = data.size();
        data.clear();
        // Range from 0 covering every former item; with an empty list the count is 0 and nothing
        // changes on screen.
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Holder for other senders' rows; it looks up the same view ids as MyHolder in the shared row
     * layout.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;

        TextView textView, user_name;
        ImageView FaceIcon, EmojieIcon;
        private CircularImageView userPhoto;

        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;
        /**
         * The TextView's gravity as inflated, restored at the start of each bind after notice rows
         * centre it.
         */
        int defaultGravity;

        public OtherHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read straight after lookup, before any bind has changed it, so it reflects the
            // layout's value.
            defaultGravity = textView.getGravity();
            rainbowTextView = (RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView) itemView.findViewById(R.id.iconemojie);
            FaceIcon = (ImageView) itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);

        }
    }

    /**
     * Holder for the current user's rows; same fields and ids as OtherHolder.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;

        TextView textView, user_name;
        ImageView FaceIcon, EmojieIcon;
        private CircularImageView userPhoto;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;
        /**
         * Original gravity of textView, used by the bind's reset.
         */
        int defaultGravity;

        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Captured in the constructor while the view still has its layout gravity.
            defaultGravity = textView.getGravity();
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView) itemView.findViewById(R.id.iconemojie);
            FaceIcon = (ImageView) itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            rainbowTextView = (RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);
            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);

        }
    }
}
