/*
 * Binds a list of ChatMessage objects to the rows of a chat room's RecyclerView, using one row
 * layout for both the local user's messages and everyone else's. getItemViewType compares each
 * sender id with the user id given to the constructor and returns 1 or 2. onCreateViewHolder turns
 * that value into a MyHolder or an OtherHolder, and onBindViewHolder fills it. Binding first
 * resets the recycled row, then shows reserved system user names as centred notices; any other
 * message gets a bold, coloured sender label followed by plain text, a bundled emoji icon or a
 * downloaded GIF. The shared field color carries the name colour from where it is computed into
 * the spans of the same bind, and text size is read from the "Data" shared preferences on every
 * bind. Long-pressing a row opens a PermissionDialog, and tapping the avatar opens a
 * UserProfilePhoto dialog.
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

import static android.content.Context.MODE_PRIVATE;

/**
 * RecyclerView adapter whose rows all come from one layout. The two holder classes hold the same
 * views, and each is filled only by its own half of onBindViewHolder. Much of the per-row state
 * lives in fields rather than locals, so binding and the listeners it installs read and write
 * shared values.
 */
public class Public_Chat_Adapter10 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy. getItemCount, every bind and the avatar click
     * listeners read it by index, and clear() empties it, so the caller sees that change too and
     * must notify the adapter after its own edits.
     */
    ArrayList<ChatMessage> data;
    LayoutInflater inflater;
    int text_color;
    /**
     * Decoded once in the constructor from the gold_tile_2 drawable and kept only to back the
     * shader below.
     */
    Bitmap bitmap;
    /**
     * Repeat-tiled bitmap shader shared by every holder. The "tawkel" notice installs it on a
     * TextView's paint, and each bind starts by clearing the paint shader so a recycled row does
     * not keep the tiled fill.
     */
    Shader Tawkellshader;
    Context context;
    int text_size;
    /**
     * Compared against "1" to "4" in the long-click handlers to pick a name prefix, and passed on
     * unchanged to PermissionDialog.
     */
    private String roleId;
    /**
     * Passed through to PermissionDialog on a long click.
     */
    private String roomId;
    private String roomName;
    /**
     * Written inside the long-click handlers and read straight afterwards in the same handler.
     * Because it is a field, a roleId outside "1" to "4" leaves whatever value the field already
     * holds.
     */
    private String Role_sign;
    BasemDatabaseAdapter basemHelper;
    BasemEmojies basemEmojies;
    /**
     * Drawable resource ids from BasemEmojies, read 0-based. The message "nadoshaN" shows
     * emojies[N-1], so nadosha1 uses index 0 and nadosha20 uses index 19. The array needs at least
     * 20 entries, or those branches throw ArrayIndexOutOfBoundsException.
     */
    int[] emojies;
    /**
     * Id of the local user. getItemViewType compares each message's sender id to it to choose the
     * row type.
     */
    String MyUserid;

    /**
     * Keeps the caller's list and room details, loads the emoji id table once, and builds the gold
     * tiled shader up front so binding never decodes a bitmap. The context must be able to inflate
     * layouts and read resources, because the inflater, the database helper and the bitmap decode
     * all use it immediately.
     */
    public Public_Chat_Adapter10(Context ct, ArrayList<ChatMessage> chats, int textsize, String roleId, String roomName, String roomId,String user_id) {
        this.context = ct;
        this.data = chats;
        inflater = LayoutInflater.from(context);
        text_size = textsize;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = roomId;
        basemHelper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        // Fetched once here rather than on each bind, so every row indexes the same array.
        emojies = basemEmojies.getEmojisIcons();
        MyUserid=user_id;
        // The decode runs on whichever thread constructs the adapter, so creating the adapter
        // costs one bitmap decode.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap across the whole text area, however long the notice
        // is.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    }

    /**
     * Both view types inflate activity_chat_singlemessage2; the type only decides which holder
     * class wraps the view. onBindViewHolder casts to that class, so the two methods must stay in
     * step. attachToRoot is false because RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns only 1 or 2, so the null result for any other type is not
        // reached through this adapter.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false);
            holder = new MyHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false);
            holder = new OtherHolder(view);
        }
        return holder;
    }


    @Override
    public int getItemCount() {
        // Counts the live list, so after clear() it reports zero until the caller adds messages
        // again.
        return data.size();
    }

    /**
     * Returns 1 when the sender id equals MyUserid and 2 otherwise, including a null sender id.
     * The null test runs first so that equals is never called on null. For example, with MyUserid
     * "42", a message from "42" gets 1 and a MyHolder, while one from "7" or with no sender gets 2
     * and an OtherHolder. The match is exact string equality, so "042" counts as another user.
     */
    @Override
    public int getItemViewType(int position) {

        if (data.get(position).getSender_id()==null){
            return 2;
        }
        else if (data.get(position).getSender_id().equals(MyUserid)) {
            return 1;
        } else {
            return 2;
        }
    }

    // colour of the sender's name, taken from the message or the rainbow palette
    int color;

    /**
     * Resets the recycled holder, then fills it according to the user name and message content.
     * Both halves of the method run the same steps on their own holder type. The steps follow a
     * fixed order: reserved system names first; then, for ordinary messages, the visible text
     * style, the avatar and the name colour; finally the emoji, GIF or plain-text content.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Declared final so the two listeners created below can capture it; they read most of
        // their values from this object at click time.
        final ChatMessage message = data.get(position);


        // Calls getItemViewType again for the same position, so the cast on the next line matches
        // the holder that onCreateViewHolder built for this type.
        if (getItemViewType(position) == 1) {
            MyHolder newholder = (MyHolder) holder;

            // The size is stored as a string under "text" in the "Data" preferences and defaults
            // to "15". Integer.valueOf parses it, so a non-numeric value throws
            // NumberFormatException, and TextView.setTextSize treats the number as scaled pixels.
            // All five text views get the same size, so switching which one is visible never
            // changes the row's text size.
            newholder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            newholder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            newholder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            newholder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            newholder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            // Holders are reused for other positions, so every bind first clears any tiled shader
            // a "tawkel" row left on this TextView's paint. It then shows the plain text view,
            // hides the four styled ones and restores the layout gravity. Later branches change
            // only what differs from this baseline.
            newholder.textView.getPaint().setShader(null);
            newholder.textView.setVisibility(View.VISIBLE);
            newholder.rainbowTextView.setVisibility(View.GONE);
            newholder.purbleTextView.setVisibility(View.GONE);
            newholder.goldenTextView.setVisibility(View.GONE);
            newholder.adminTextView.setVisibility(View.GONE);
            // defaultGravity was captured from the inflated layout when the holder was created.
            // Restoring it undoes the centring that an earlier system notice applied to this
            // recycled row.
            newholder.textView.setGravity(newholder.defaultGravity);


            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }


            // Reserved user names mark server notices rather than chat lines. Each notice hides
            // the emoji, GIF and avatar views and shows the message text alone, mostly centred and
            // in a colour tied to that notice. The comparisons are exact and case-sensitive, and
            // getUser_name() must not return null.
            if (data.get(position).getUser_name().equals("auth")) {
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
                // The plain message string is set, so no sender label or span appears on a notice.
                newholder.textView.setText(data.get(position).getMessage());
                newholder.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("fire")) {
                // A "fire" notice uses colorPrimary, the same colour as "star", and is centred
                // like the others.
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
                newholder.textView.setText(data.get(position).getMessage());
                newholder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                newholder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {
                // Block notices are red. "unblock" and "block_user_from_room" below use the same
                // red, so only the message text tells them apart on screen.
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
                newholder.textView.setText(data.get(position).getMessage());
                newholder.textView.setTextColor(context.getResources().getColor(R.color.red));
                newholder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
                newholder.textView.setText(data.get(position).getMessage());
                newholder.textView.setTextColor(context.getResources().getColor(R.color.red));
                newholder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {
                // Unlike most notices, "user_call" sets no colour of its own, only the text and
                // the centring.
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
                newholder.textView.setText(data.get(position).getMessage());
                newholder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {
                // "star" shares colorPrimary with "fire".
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
                newholder.textView.setText(data.get(position).getMessage());
                newholder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                newholder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // Both colour-change notices, "coloruser" and "removecoloruser", are shown in
                // orange.
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
                newholder.textView.setText(data.get(position).getMessage());
                newholder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                newholder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
                newholder.textView.setText(data.get(position).getMessage());
                newholder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                newholder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("private")) {
                // A "private" row also hides the plain text view. The reset has already hidden the
                // four styled views, so none of the views this method controls is shown, and the
                // message text is never set.
                newholder.textView.setVisibility(View.GONE);
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // "copyname" notices are gold, the same colour the plain-text branch gives to
                // messages that start with ":".
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
                newholder.textView.setText(data.get(position).getMessage());
                newholder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                newholder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("tawkel")) {
                // This is the only notice that paints its text with the tiled gold shader. The
                // shader replaces the paint's colour fill, so no setTextColor call is needed, and
                // the reset at the top of the next bind of this holder removes it again.
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
                newholder.textView.setText(data.get(position).getMessage());
                newholder.textView.getPaint().setShader(Tawkellshader);
                newholder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                // Same red as "block", and centred.
                newholder.EmojieIcon.setVisibility(View.GONE);
                newholder.FaceIcon.setVisibility(View.GONE);
                newholder.userPhoto.setVisibility(View.GONE);
                newholder.textView.setText(data.get(position).getMessage());
                newholder.textView.setTextColor(context.getResources().getColor(R.color.red));
                newholder.textView.setGravity(Gravity.CENTER);
            } else {
                // Any other user name is an ordinary chat line. The GIF view is hidden first and
                // shown again only by a GIF branch, while every content branch below sets the
                // emoji view's visibility.
                newholder.FaceIcon.setVisibility(View.GONE);

                // adminStyle "1" takes precedence over the rainbow setting: only the admin
                // gradient view is shown, whatever activeRainbow holds. Both getters must return
                // non-null strings, because equals is called on them directly.
                if (data.get(position).getAdminStyle().equals("1")) {
                    newholder.textView.setVisibility(View.GONE);
                    newholder.rainbowTextView.setVisibility(View.GONE);
                    newholder.purbleTextView.setVisibility(View.GONE);
                    newholder.goldenTextView.setVisibility(View.GONE);
                    newholder.adminTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("0")) {
                    newholder.textView.setVisibility(View.VISIBLE);
                    newholder.rainbowTextView.setVisibility(View.GONE);
                    newholder.purbleTextView.setVisibility(View.GONE);
                    newholder.goldenTextView.setVisibility(View.GONE);
                    newholder.adminTextView.setVisibility(View.GONE);

                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    newholder.textView.setVisibility(View.GONE);
                    newholder.purbleTextView.setVisibility(View.GONE);
                    newholder.goldenTextView.setVisibility(View.GONE);
                    newholder.adminTextView.setVisibility(View.GONE);
                    newholder.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    newholder.textView.setVisibility(View.GONE);
                    newholder.purbleTextView.setVisibility(View.VISIBLE);
                    newholder.goldenTextView.setVisibility(View.GONE);
                    newholder.adminTextView.setVisibility(View.GONE);
                    newholder.rainbowTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    newholder.textView.setVisibility(View.GONE);
                    newholder.purbleTextView.setVisibility(View.GONE);
                    newholder.goldenTextView.setVisibility(View.VISIBLE);
                    newholder.adminTextView.setVisibility(View.GONE);
                    newholder.rainbowTextView.setVisibility(View.GONE);
                }

                // Default colour for the plain text view in this branch. Emoji and GIF rows keep
                // it, while the plain-text branch further down replaces it with the message
                // colour.
                newholder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // Shown again because a system notice may have hidden the avatar on an earlier use
                // of this holder.
                newholder.userPhoto.setVisibility(View.VISIBLE);
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");
                // Three cases load the bundled default avatar: a null photo, the server's
                // default-avatar address, or a string shorter than four characters, such as "" or
                // "0". Any other string is handed to Glide as an image address. The null test must
                // come first, because the inner test calls equals and length on the string.
                if (data.get(position).getUserPhoto() != null)

                    if (data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        // getImage resolves the drawable named "defaultttt" to its resource id,
                        // and Glide loads that id into the circular avatar.
                        Glide.with(context).load(getImage("defaultttt")).into(newholder.userPhoto);
                    } else {
                        // Glide loads the address asynchronously, so binding carries on without
                        // waiting for the image.
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(newholder.userPhoto);
                    }
                else {
                    Glide.with(context).load(getImage("defaultttt")).into(newholder.userPhoto);
                }

                // A missing or empty colour falls back to entry 3 of the rainbow integer array.
                // Otherwise the string must be a decimal int such as "-65536", which
                // Integer.valueOf turns into the packed ARGB value 0xFFFF0000, opaque red. A hex
                // string such as "#FF0000" would throw NumberFormatException. The result goes into
                // the shared color field that the spans below read.
                if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                    color = context.getResources().getIntArray(R.array.rainbow)[3];
                } else {
                    color = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                }

                // The message body doubles as a content key. Exact matches of nadosha1 to
                // nadosha20 show an emoji, gify1 to gify24 show a GIF, and anything else is
                // displayed as text. The body must not be null, because equals is called on it.
                String emojie = data.get(position).getMessage();

                // nadosha1 maps to emojies[0]. Emoji rows build their text from the user name and
                // a trailing space only, so the key string itself never reaches the screen.
                if (emojie.equals("nadosha1")) {

                    // Only the user name goes into the builder, so span offsets computed from the
                    // name line up with the builder's text from index 0.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    // The colour and bold spans cover the characters between the first "<" and the
                    // first ">" in the name. For "<abc>" the start is 0 + 1 = 1 and the end is 4,
                    // so "abc" is coloured and bold while the brackets keep the view's colour. The
                    // name must contain "<" before ">". Without brackets the start is 0 and the
                    // end is -1, and setSpan throws because the end comes before the start.
                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // A second span object is needed for bold, because each span instance marks
                    // one range in one piece of text.
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // The same text goes to all five views because only one of them is visible,
                    // chosen earlier by adminStyle and activeRainbow. Filling all five keeps
                    // whichever one is visible correct.
                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    // setImageResource swaps the drawable on the reused ImageView. The next line
                    // makes it visible again, because a reset or an earlier notice may have hidden
                    // it.
                    newholder.EmojieIcon.setImageResource(emojies[0]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (emojie.equals("nadosha2")) {
                    // nadosha2 shows emojies[1]. The label is built exactly as for nadosha1; only
                    // the icon index differs.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[1]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha3")) {
                    // nadosha3 shows emojies[2], the key's number minus one.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[2]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha4")) {
                    // nadosha4 shows emojies[3]. Every non-emoji branch leaves the emoji view
                    // GONE, so the setVisibility call at the end of this branch is what brings it
                    // back.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[3]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha5")) {
                    // nadosha5 shows emojies[4]. The GIF view stays hidden because the
                    // ordinary-message branch hid it before reaching the content checks.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[4]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha6")) {
                    // nadosha6 shows emojies[5]. The label uses the color field computed a few
                    // lines above in this same bind; if that computation moved below these
                    // branches, names would take the colour from the previously bound row.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[5]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha7")) {
                    // nadosha7 shows emojies[6]. Keys are compared in order, so each message walks
                    // the chain until one matches. A key such as "nadosha21" matches none and
                    // falls through to plain text.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[6]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha8")) {
                    // nadosha8 shows emojies[7]. With a user name of "<abc>" the row reads "<abc>
                    // " with "abc" in bold and the name colour, and the icon view shows the eighth
                    // drawable.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[7]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha9")) {
                    // nadosha9 shows emojies[8]. Because equals is exact, "Nadosha9", or
                    // "nadosha9" with a trailing space, is treated as ordinary text.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[8]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha10")) {
                    // nadosha10 shows emojies[9]. Exact matching means nadosha1 does not catch
                    // nadosha10 to nadosha19, even though the shorter key is tested first.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[9]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha11")) {
                    // nadosha11 shows emojies[10]. Only the icon index changes between these
                    // branches, so adding an emoji needs a new key here, a matching key in the
                    // other holder's half, and a new entry in the array that BasemEmojies returns.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[10]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha12")) {
                    // nadosha12 shows emojies[11]. The visible text view was chosen before this
                    // point, so an admin-styled sender's emoji label appears in the admin gradient
                    // view.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[11]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha13")) {
                    // nadosha13 shows emojies[12]. The trailing space in the builder comes after
                    // the name and lies outside both spans.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[12]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha14")) {
                    // nadosha14 shows emojies[13]. On the plain view, the brackets and anything
                    // else outside the span keep the tabsScrollColor set earlier in this branch.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[13]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha15")) {
                    // nadosha15 shows emojies[14]. No message text is added, so an emoji row's
                    // text is only as long as the name plus one space.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[14]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha16")) {
                    // nadosha16 shows emojies[15]. The StyleSpan applies bold only inside its
                    // range, leaving the rest of the label in the view's own style.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[15]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha17")) {
                    // nadosha17 shows emojies[16]. The avatar loaded above stays visible next to
                    // the emoji, unlike system notices, which hide it.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[16]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha18")) {
                    // nadosha18 shows emojies[17]. Both spans start at the character after the
                    // first "<", so a name such as "x<y>" gives start 2 and end 3, and only "y" is
                    // styled.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[17]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha19")) {
                    // nadosha19 shows emojies[18]. A name with ">" before "<", such as ">a<",
                    // gives start 3 and end 0, which setSpan also rejects, so the brackets must
                    // appear in order.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[18]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha20")) {
                    // nadosha20 is the last emoji key and reads emojies[19], the twentieth entry;
                    // an array with fewer entries fails only when this key arrives.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);
                    newholder.EmojieIcon.setImageResource(emojies[19]);
                    newholder.EmojieIcon.setVisibility(View.VISIBLE);
                }

                // gifs message
                else if (emojie.equals("gify1")) {
                    // GIF keys gify1 to gify24 build the same name label as the emoji rows, but
                    // put an animated image from the server's gifs folder into FaceIcon instead of
                    // a bundled icon.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    // Ion.with(ImageView).load starts an asynchronous download and decode into
                    // this view, so the row is shown before the GIF arrives. The file name is the
                    // key's number padded to two digits, so gify1 loads 01.gif.
                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/01.gif");
                    // FaceIcon is shown and the emoji view hidden, so the row never shows an icon
                    // left over from an earlier use of this holder.
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify2")) {
                    // gify2 loads 02.gif. The label and spans are the same as for gify1.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/02.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify3")) {
                    // gify3 loads 03.gif. Only the file number differs from one GIF branch to the
                    // next.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/03.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify4")) {
                    // gify4 loads 04.gif. Adding a GIF means adding its key here and in the other
                    // holder's half, with the matching two-digit file name.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/04.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify5")) {
                    // gify5 loads 05.gif. Each bind starts a new Ion load for the view, including
                    // when a GIF row scrolls back into view.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/05.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify6")) {
                    // gify6 loads 06.gif. As with emoji rows, the message text is not shown, only
                    // the bold, coloured name.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/06.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify7")) {
                    // gify7 loads 07.gif. The name label uses the same color field value as the
                    // emoji branches.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/07.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify8")) {
                    // gify8 loads 08.gif. As with the emoji keys, the match is exact and
                    // case-sensitive.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/08.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify9")) {
                    // gify9 loads 09.gif. It is the last single-digit key, so its file number is
                    // the last to carry a leading zero.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/09.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify10")) {
                    // gify10 loads 10.gif. From here on, the key number and the file number read
                    // the same without padding.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/10.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify11")) {
                    // gify11 loads 11.gif. Exact matching keeps gify1 from catching gify11, even
                    // though gify1 is tested earlier.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/11.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify12")) {
                    // gify12 loads 12.gif. The text view chosen earlier holds the label beside the
                    // GIF.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/12.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify13")) {
                    // gify13 loads 13.gif. The emoji view is hidden so that an emoji from an
                    // earlier bind of this holder does not sit next to the GIF.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/13.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify14")) {
                    // gify14 loads 14.gif. The admin, rainbow, purple or golden style still
                    // applies to the name label.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/14.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify15")) {
                    // gify15 loads 15.gif. A null user name would already have failed at the
                    // reserved-name checks.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/15.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify16")) {
                    // gify16 loads 16.gif. The name colour falls back to rainbow entry 3 when the
                    // message carries no colour.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/16.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify17")) {
                    // gify17 loads 17.gif. The avatar stays visible, as set in this branch before
                    // the content checks.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/17.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify18")) {
                    // gify18 loads 18.gif. The bold span again runs from one past the first "<" to
                    // the first ">".
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/18.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify19")) {
                    // gify19 loads 19.gif, with the label built exactly as in the gify1 branch.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/19.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify19")) {
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/19.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify20")) {
                    // gify20 loads 20.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/20.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify21")) {
                    // gify21 loads 21.gif. The key-to-file rule holds to the end of the list.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/21.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify22")) {
                    // gify22 loads 22.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/22.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify23")) {
                    // gify23 loads 23.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/23.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify24")) {
                    // gify24 is the last GIF key and loads 24.gif. Any other message, gify25
                    // included, falls through to the plain-text branch below.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                    Ion.with(newholder.FaceIcon).load("http://chat-server.example/uploads/gifs/24.gif");
                    newholder.FaceIcon.setVisibility(View.VISIBLE);
                    newholder.EmojieIcon.setVisibility(View.GONE);
                } else {
                    // Plain chat text: the emoji view is hidden, and the GIF view stays hidden
                    // from the start of the ordinary-message branch.
                    newholder.EmojieIcon.setVisibility(View.GONE);
                    // my message
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {
                        // The message colour is used only when it is non-null, non-empty and not
                        // the literal string "false"; the first two tests guard the third. It must
                        // be a decimal int string, for example "-16711936" for opaque green
                        // 0xFF00FF00, or Integer.valueOf throws NumberFormatException.
                        newholder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    } else {
                        // Without a usable message colour, the text uses entry 12 of the rainbow
                        // array, so that resource array needs at least 13 entries.
                        newholder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    }

                    // Runs after the colour choice and overrides it: any message that starts with
                    // ":" is drawn in gold, whatever messageColor said. Swapping these two steps
                    // would let messageColor win instead.
                    if (data.get(position).getMessage().startsWith(":")) {
                        newholder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    // Declared without a value so that each of the two layouts below can assign it
                    // once.
                    SpannableStringBuilder spanBldr1;

                    // When Utils.isProbablyArabic reports true for the user name, a space and a
                    // line break separate the name from the message, so the message starts on a
                    // new line; otherwise a single space joins them. For the name "<abc>" and the
                    // message "hi", the two results are "<abc> \nhi" and "<abc> hi".
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());

                    } else {
                        spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());

                    }

                    // The spans are computed from the name alone but applied to the combined text.
                    // This works because the name always comes first, so the message never falls
                    // inside the coloured range.
                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color

                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    // The same bracket rule as the emoji rows: for "<abc> hi", start 1 and end 4
                    // make "abc" coloured and bold, while "hi" keeps the text colour chosen above.
                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // All five views get the combined text, and only the one made visible by
                    // adminStyle or activeRainbow shows it. The setTextColor calls above changed
                    // only the plain view.
                    newholder.textView.setText(spanBldr1);
                    newholder.rainbowTextView.setText(spanBldr1);
                    newholder.purbleTextView.setText(spanBldr1);
                    newholder.goldenTextView.setText(spanBldr1);
                    newholder.adminTextView.setText(spanBldr1);

                }

            }


            // Set on every bind, replacing the listener from the holder's previous position, so a
            // long press acts on the message bound last.
            newholder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {


                    // Maps roleId "1" to no prefix, "2" to "~", "3" to "@" and "4" to "&",
                    // ignoring case. The prefix goes before the user name handed to the dialog, so
                    // roleId "3" and the name "<abc>" give "@<abc>". roleId comes from the
                    // constructor, not from the message, so every row in this adapter gets the
                    // same prefix.
                    if (roleId.equalsIgnoreCase("1")) {
                        Role_sign = "";
                    }
                    if (roleId.equalsIgnoreCase("2")) {
                        Role_sign = "~";
                    }
                    if (roleId.equalsIgnoreCase("3")) {
                        Role_sign = "@";
                    }
                    if (roleId.equalsIgnoreCase("4")) {
                        Role_sign = "&";
                    }

                    // The dialog opens unless the id stored under "user_id" in the "Data"
                    // preferences equals "1". A missing entry reads as "-1", so the dialog still
                    // opens. The dialog receives the sender id, the prefixed name, the room id and
                    // the role id.
                    if (!context.getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        PermissionDialog PermissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        PermissionDialog.show();
                    }
                    // Returning false tells Android that the long click was not consumed.
                    return false;
                }
            });

            // Tapping the avatar opens UserProfilePhoto for the sender with a transparent window
            // background. The photo argument is "" whenever binding would have shown the bundled
            // default avatar, and the real address otherwise.
            newholder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The null test reads the captured message, while the next test reads the list
                    // at the captured position when the tap happens; for an unchanged list these
                    // are the same object.
                    if (message.getUserPhoto() != null) {
                        // Uses the same default-address and under-four-characters test as the
                        // avatar load during binding, so the dialog and the row agree on which
                        // photos count as missing.
                        if (data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {

                            UserProfilePhoto Dialog = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            // The window background is made transparent before show(), so only the
                            // dialog's own content is drawn over the chat.
                            Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Dialog.show();
                        } else {
                            // A real photo address is passed unchanged. "statues" is the same
                            // fixed second argument in all three calls.
                            UserProfilePhoto Dialog = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Dialog.show();
                        }
                    } else {

                        // A null photo takes the same path as the default one, with an empty
                        // address.
                        UserProfilePhoto Dialog = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Dialog.show();
                    }
                }
            });
        } else {
            // Rows from any other sender, including messages with no sender id. The steps match
            // the local user's half above; the differences are the order of a few calls and an
            // extra log of each message body.
            OtherHolder myHolder = (OtherHolder) holder;
            // Reads the same "text" preference as the other half, so both kinds of row change size
            // together when it is edited.
            myHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            myHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            myHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            myHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            // Same reset as for the local user's rows: shader cleared, plain view shown, styled
            // views hidden and gravity restored, because any holder may have shown a notice or a
            // styled name before.
            myHolder.textView.getPaint().setShader(null);
            myHolder.textView.setVisibility(View.VISIBLE);
            myHolder.rainbowTextView.setVisibility(View.GONE);
            myHolder.purbleTextView.setVisibility(View.GONE);
            myHolder.goldenTextView.setVisibility(View.GONE);
            myHolder.adminTextView.setVisibility(View.GONE);
            myHolder.textView.setGravity(myHolder.defaultGravity);


            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }


            // The reserved-name notices here match the local user's half name for name and colour
            // for colour, so a notice looks the same whoever sent it.
            if (data.get(position).getUser_name().equals("auth")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("fire")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {
                // Red, like "unblock" and "block_user_from_room".
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {
                // As in the other half, no colour is set for "user_call".
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // Orange, shared with "removecoloruser".
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("private")) {
                // As in the other half, a "private" row hides the plain text view and sets no
                // text.
                myHolder.textView.setVisibility(View.GONE);
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // Gold, matching the colour of plain messages that start with ":".
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("tawkel")) {
                // Installs the shared tiled shader; the reset at the start of the next bind of
                // this holder clears it.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.getPaint().setShader(Tawkellshader);
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                // Red, and centred like the other block notices.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else {
                // Ordinary messages from others. Here the default tabsScrollColor is set before
                // the visible view is chosen rather than after, which has the same result because
                // visibility and text colour are independent.
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // Same precedence as in the other half: adminStyle "1" shows only the admin view;
                // otherwise activeRainbow "0" to "3" picks the plain, rainbow, purple or golden
                // view, and any other value keeps the plain view from the reset. Both getters must
                // return non-null strings.
                if (data.get(position).getAdminStyle().equals("1")) {
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("0")) {
                    myHolder.textView.setVisibility(View.VISIBLE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.GONE);

                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.VISIBLE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.VISIBLE);
                    myHolder.adminTextView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                }

                // Shown again because an earlier notice in this recycled holder may have hidden
                // it.
                myHolder.userPhoto.setVisibility(View.VISIBLE);

                // Same three-way avatar rule: a null photo, the default-avatar address or fewer
                // than four characters loads the bundled drawable, and any other string loads
                // through Glide.
                if (data.get(position).getUserPhoto() != null)

                {
                    // Logged only when a photo string exists, whereas the local user's half logs
                    // before the null test.
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");

                    if (data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);
                    } else {

                        Glide.with(context).load(data.get(position).getUserPhoto()).into(myHolder.userPhoto);
                    }
                } else {
                    Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);
                }

                // Same name-colour rule: a missing or empty colour means rainbow entry 3;
                // otherwise a decimal int string is parsed into an ARGB value.
                if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                    color = context.getResources().getIntArray(R.array.rainbow)[3];
                } else {
                    color = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                }

                // The body is logged before the key checks, and it must be non-null for the equals
                // calls that follow.
                String emojie = data.get(position).getMessage();
                Log.e("MessssEEss", emojie);

                // The emoji keys and indices are the same as in the local user's half: nadosha1
                // shows emojies[0].
                if (emojie.equals("nadosha1")) {

                    // The builder again holds only the name and a space, so span offsets taken
                    // from the name fit it.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    // For a name such as "~<abc>", the span runs from index 2 to index 5 and
                    // covers "abc"; the "~" before the bracket stays unstyled.
                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // Every style view receives the label, so whichever one adminStyle or
                    // activeRainbow left visible shows it.
                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    // emojies[0] is shown for nadosha1. Visibility is restored because an earlier
                    // bind of this holder may have hidden the icon.
                    myHolder.EmojieIcon.setImageResource(emojies[0]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (emojie.equals("nadosha2")) {
                    // nadosha2 shows emojies[1]. Messages from others use the same key table, so a
                    // given key shows the same icon in both kinds of row.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[1]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha3")) {
                    // nadosha3 shows emojies[2]. The name colour comes from the color field set
                    // moments earlier in this bind, taken from the message colour or from rainbow
                    // entry 3.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[2]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha4")) {
                    // nadosha4 shows emojies[3]. The message text is not appended, only the name
                    // and a trailing space.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[3]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha5")) {
                    // nadosha5 shows emojies[4]. The GIF view stays hidden, having been set GONE
                    // at the start of the ordinary-message branch.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[4]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha6")) {
                    // nadosha6 shows emojies[5]. With the name "<pq>", the span runs from index 1
                    // to index 3 and covers "pq".
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[5]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha7")) {
                    // nadosha7 shows emojies[6]. The chain is tested from top to bottom, so a
                    // message that reaches this point has already failed the six earlier keys.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[6]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha8")) {
                    // nadosha8 shows emojies[7]. A name without brackets cannot be labelled here:
                    // the start would be 0 and the end -1, and setSpan rejects that range.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[7]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha9")) {
                    // nadosha9 shows emojies[8]. On the plain text view, characters outside the
                    // span keep the tabsScrollColor set at the top of this branch.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[8]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha10")) {
                    // nadosha10 shows emojies[9]. Exact equals keeps nadosha1, which is tested
                    // first, from matching this longer key.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[9]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha11")) {
                    // nadosha11 shows emojies[10]. The avatar stays visible beside it, as set
                    // before the content checks.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[10]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha12")) {
                    // nadosha12 shows emojies[11]: the index is the key number minus one, here 12
                    // - 1 = 11.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[11]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha13")) {
                    // nadosha13 shows emojies[12]. When adminStyle is "1", the label lands in the
                    // admin gradient view.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[12]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha14")) {
                    // nadosha14 shows emojies[13]. New span objects are created on each bind and
                    // attached only to this row's builder.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[13]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha15")) {
                    // nadosha15 shows emojies[14]. A name such as "x<y>" would style only "y",
                    // from index 2 to index 3.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[14]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha16")) {
                    // nadosha16 shows emojies[15]. The trailing space after the name falls outside
                    // both spans.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[15]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha17")) {
                    // nadosha17 shows emojies[16]. setImageResource replaces whatever icon the
                    // reused ImageView held before.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[16]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha18")) {
                    // nadosha18 shows emojies[17]. The bold StyleSpan covers exactly the same
                    // range as the colour span.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[17]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha19")) {
                    // nadosha19 shows emojies[18]. Brackets in the wrong order, as in ">a<", give
                    // start 3 and end 0 and make setSpan throw.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[18]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("nadosha20")) {
                    // nadosha20 shows emojies[19], the last emoji entry this adapter reads.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);
                    myHolder.EmojieIcon.setImageResource(emojies[19]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (emojie.equals("gify1")) {
                    // GIF keys in others' rows load the same numbered files as in the local user's
                    // half, gify1 through gify24, into FaceIcon with the emoji view hidden.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    // Ion loads 01.gif into FaceIcon in the background, and binding returns before
                    // the load finishes.
                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/01.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (emojie.equals("gify2")) {
                    // gify2 loads 02.gif. Apart from the file number, the branch repeats gify1.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/02.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify3")) {
                    // gify3 loads 03.gif. FaceIcon was hidden at the start of the ordinary-message
                    // branch and is shown again just below.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/03.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify4")) {
                    // gify4 loads 04.gif. The name label still follows the bracket rule, so the
                    // name needs "<" before ">".
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/04.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify5")) {
                    // gify5 loads 05.gif. A recycled holder gets a new Ion load on every bind of a
                    // GIF key.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/05.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify6")) {
                    // gify6 loads 06.gif. The message body is the key itself and is never shown.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/06.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify7")) {
                    // gify7 loads 07.gif, with the name coloured from the color field set in this
                    // bind.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/07.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify8")) {
                    // gify8 loads 08.gif. The emoji view is set GONE so that no bundled icon shows
                    // beside the GIF.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/08.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify9")) {
                    // gify9 loads 09.gif, the last key whose file number needs a leading zero.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/09.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify10")) {
                    // gify10 loads 10.gif. From here on, the key number and the file name match
                    // digit for digit.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/10.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify11")) {
                    // gify11 loads 11.gif. Exact equals stops gify1 from matching it earlier in
                    // the chain.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/11.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify12")) {
                    // gify12 loads 12.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/12.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify13")) {
                    // gify13 loads 13.gif. As in every branch, the label goes to all five text
                    // views.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/13.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify14")) {
                    // gify14 loads 14.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/14.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify15")) {
                    // gify15 loads 15.gif. The avatar chosen above stays visible next to it.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/15.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify16")) {
                    // gify16 loads 16.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/16.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify17")) {
                    // gify17 loads 17.gif. The admin or rainbow styling still applies to the
                    // label.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/17.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify18")) {
                    // gify18 loads 18.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/18.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify19")) {
                    // gify19 loads 19.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/19.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify19")) {
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/19.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify20")) {
                    // gify20 loads 20.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/20.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify21")) {
                    // gify21 loads 21.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/21.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify22")) {
                    // gify22 loads 22.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/22.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify23")) {
                    // gify23 loads 23.gif.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/23.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (emojie.equals("gify24")) {
                    // gify24 is the last GIF key and loads 24.gif. Any other string, gify25
                    // included, falls through to the plain-text branch below.
                    SpannableStringBuilder spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color
                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                    Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/24.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else {

                    // Plain text from others: the emoji view is hidden, then the same colour rules
                    // apply as in the local user's half.
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {

                        // Parsed as a decimal int. A messageColor of "false", empty or null falls
                        // back to the rainbow default, and a non-numeric string throws
                        // NumberFormatException.
                        myHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    } else {

                        // Rainbow entry 12 is the fallback text colour for both kinds of row.
                        myHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    }

                    // Checked after the colour choice, so a leading ":" always ends in gold; for
                    // example, ":wave" is gold even when messageColor is set.
                    if (data.get(position).getMessage().startsWith(":")) {

                        myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    SpannableStringBuilder spanBldr1;

                    // The same line-break rule applies: when Utils.isProbablyArabic accepts the
                    // name, the message goes on its own line after " \n".
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {
                        spanBldr1 = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }

                    ForegroundColorSpan NameSpan1 = new ForegroundColorSpan(color); // use color

                    StyleSpan bss1 = new StyleSpan(Typeface.BOLD); // Span to make text bold


                    // The span indices come from the name, which opens the combined text, so they
                    // never reach into the message part.
                    spanBldr1.setSpan(NameSpan1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanBldr1.setSpan(bss1, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // All five views receive the combined text, and only the visible one shows it.
                    myHolder.textView.setText(spanBldr1);
                    myHolder.rainbowTextView.setText(spanBldr1);
                    myHolder.purbleTextView.setText(spanBldr1);
                    myHolder.goldenTextView.setText(spanBldr1);
                    myHolder.adminTextView.setText(spanBldr1);

                }

            }

            // Same long-press handling as for the local user's rows: a role prefix from the
            // constructor's roleId, then the PermissionDialog unless the stored user id is "1".
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {


                    // The four roleId values map to "", "~", "@" and "&". The comparisons ignore
                    // case and are separate ifs, but the values are distinct, so at most one of
                    // them matches.
                    if (roleId.equalsIgnoreCase("1")) {
                        Role_sign = "";
                    }
                    if (roleId.equalsIgnoreCase("2")) {
                        Role_sign = "~";
                    }
                    if (roleId.equalsIgnoreCase("3")) {
                        Role_sign = "@";
                    }
                    if (roleId.equalsIgnoreCase("4")) {
                        Role_sign = "&";
                    }

                    // A missing "user_id" preference defaults to "-1", which does not equal "1",
                    // so the dialog opens.
                    if (!context.getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        PermissionDialog PermissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        PermissionDialog.show();
                    }
                    // Returning false leaves the long click unconsumed, as in the other half.
                    return false;
                }
            });

            // Tapping the avatar opens UserProfilePhoto for the sender, with "" as the photo
            // whenever the row shows the bundled default.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A null photo string goes straight to the empty-address dialog; only non-null
                    // strings reach the equals and length tests.
                    if (message.getUserPhoto() != null) {
                        if (data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {

                            // For the default address or fewer than four characters, the dialog
                            // gets an empty photo string.
                            UserProfilePhoto Dialog = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Dialog.show();
                        } else {
                            // Otherwise the stored address is passed through unchanged.
                            UserProfilePhoto Dialog = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Dialog.show();
                        }
                    } else {

                        UserProfilePhoto Dialog = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Dialog.show();
                    }
                }
            });
        }

    }

    /**
     * Looks up a drawable by name in this app's package through Resources.getIdentifier, which
     * returns 0 when no drawable has that name. Binding calls it with "defaultttt" for the
     * fallback avatar.
     */
    public int getImage(String imageName) {

        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return drawableResourceId;
    }

    /**
     * Empties the shared list and tells the RecyclerView that every former row is gone.
     */
    public void clear() {
        // The count must be read before data.clear(), because size() is 0 afterwards. With five
        // messages, notifyItemRangeRemoved(0, 5) removes positions 0 to 4.
        int size = data.size();
        data.clear();
        notifyItemRangeRemoved(0, size);
    }


    /**
     * Holder for the local user's rows. It looks up each view once so binding only changes
     * properties, and it records the layout's gravity for the plain text view.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView, user_name;
        int defaultGravity;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView, goldenTextView, adminTextView;


        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read right after the lookup, before any bind can centre the text, so it holds the
            // gravity from activity_chat_singlemessage2; onBindViewHolder restores it on every
            // bind.
            defaultGravity = textView.getGravity();
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView) itemView.findViewById(R.id.iconemojie);
            FaceIcon = (ImageView) itemView.findViewById(R.id.ic_faceicon);
            // Avatar view: Glide loads into it during binding, and the photo-tap listener is
            // attached to it.
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            // Root container of the row; the long-press listener is attached here rather than to a
            // single text view.
            container = (RelativeLayout) itemView.findViewById(R.id.container);


            // Four styled alternatives to the plain text view. After each bind, at most one of the
            // five is visible.
            rainbowTextView = (RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);
            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);


        }

    }


    /**
     * Holder for other senders' rows, with the same views and ids as MyHolder, taken from the same
     * layout. Being a separate class ties it to its own half of onBindViewHolder.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        TextView textView, user_name;
        int defaultGravity;
        private RainbowTextView rainbowTextView;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private AnimatedGradientTextView purbleTextView, goldenTextView, adminTextView;


        public OtherHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Captured before any bind, as in MyHolder, so restoring it undoes the centring of an
            // earlier notice.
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
}
