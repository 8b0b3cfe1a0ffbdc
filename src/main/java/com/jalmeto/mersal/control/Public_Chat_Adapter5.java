/*
 * Binds a list of ChatMessage objects to RecyclerView rows for a chat room. A message whose sender
 * id equals the local user's id gets view type 1 (MyHolder); every other message gets type 2
 * (OtherHolder). Both types inflate the same row layout. onBindViewHolder first resets each
 * recycled row: text size from the "Data" preferences, the paint shader, view visibility and
 * gravity. It then branches on the user name. Fixed system names such as auth, block or tawkel
 * show only the message, centred. Any other name is a normal chat line, where the message text
 * selects an emoji icon (nadosha1–20), an animated GIF (gify1–24) or plain text, and the part of
 * the name between '<' and '>' is bolded and coloured. A long press opens a PermissionDialog, and
 * tapping the avatar opens a UserProfilePhoto dialog.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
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
 * Typed on the base RecyclerView.ViewHolder so that the two unrelated holder classes can both be
 * returned. onBindViewHolder recovers the concrete class by casting on the type that
 * getItemViewType reports for the same position.
 */
public class Public_Chat_Adapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list reference as it is, without making a copy.
     * getItemCount, every bind and clear() all read this same list, so clear() also empties the
     * list the caller holds.
     */
    ArrayList<ChatMessage> data;
    LayoutInflater inflater;
    Context context;
    /**
     * Colour for the bracketed part of the user name. The normal-chat branch writes it just before
     * the switch that reads it, so each span uses the value computed for its own row. For example,
     * getColor() "-16777216" parses to 0xFF000000.
     */
    int i;
    /**
     * Compared with "1" to "4" in the long-press listeners to choose Role_sign. It is also passed
     * unchanged to PermissionDialog, together with roomId.
     */
    private String roleId;
    private String roomName;
    private String roomId;
    /**
     * Drawable resource ids returned by BasemEmojies.getEmojisIcons(). The message "nadoshaN"
     * shows entry N-1, so nadosha20 reads index 19, and the array needs at least 20 entries for
     * every emoji case to bind.
     */
    int[] emojies;
    BasemEmojies basemEmojies;
    BasemDatabaseAdapter basemHelper;
    /**
     * The local user's id. getItemViewType compares each sender id against it with equals, so the
     * match is exact and case-sensitive.
     */
    String MyUserid;
    /**
     * Reassigned at the start of every bind from the message's isLeft() flag, before the
     * system-name checks run.
     */
    int text_color;
    /**
     * Prefix written in front of the user name passed to PermissionDialog. The long-press
     * listeners set it from roleId. Because it is a field, a roleId outside 1–4 leaves in place
     * whatever an earlier press stored, or null before any match.
     */
    private String Role_sign;
    Bitmap bitmap;
    /**
     * Created once in the constructor from the gold tile bitmap, repeating in both directions.
     * Every "tawkel" row shares it by installing it on its TextView's Paint. That is why each bind
     * first sets the paint shader back to null.
     */
    Shader Tawkellshader;
    int text_size;

    /**
     * Stores the list and the room and role ids, builds the emoji table and decodes the gold tile
     * once, so binding never decodes bitmaps. The id argument becomes MyUserid, which splits rows
     * into the two view types. Everything here runs on the calling thread.
     */
    public Public_Chat_Adapter5(Context context, ArrayList<ChatMessage> data, int text, String roleId, String roomName, String roomId, String id) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(this.context);
        this.text_size = text;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = roomId;
        basemHelper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        // Fetched once and then indexed directly by the nadosha cases of both switches.
        emojies = basemEmojies.getEmojisIcons();
        MyUserid = id;
        // Decoded once per adapter instance. All tawkel rows share this one bitmap through the
        // shader built on the next line.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap across the whole text bounds, however long the
        // message is, instead of stretching a single copy.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }


    /**
     * Both view types inflate activity_chat_singlemessage2 with attachToRoot false, leaving
     * RecyclerView to attach the row itself. The types differ only in the holder class, which is
     * what lets onBindViewHolder cast safely by type. getItemViewType only returns 1 or 2, so the
     * final null return is not reached for this adapter's rows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            // Inflates from the parent's context, not the stored inflater, so the row takes the
            // parent's theme.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false);
            return new MyHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false);
            return new OtherHolder(view);
        }

        return null;
    }

    /**
     * Returns the live size of the shared list. New messages appear once the caller adds them and
     * sends a notify call.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null sender id is tested first so that equals is not called on null; such messages count
     * as type 2, like any other sender. Example: with MyUserid "42", sender "42" gives 1, while
     * sender "7" or a null sender gives 2. A null MyUserid makes every row type 2, because
     * equals(null) is false.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (this.data.get(position).getSender_id() == null) type = 2;
        else {
            if (this.data.get(position).getSender_id().equals(MyUserid)) type = 1;
            else type = 2;
        }
        return type;
    }

    /**
     * Derives the type again from the list entry at position and casts the holder to match. The
     * cast holds because onCreateViewHolder built the holder for the type this same method
     * returns. Each half does the same steps in order: reset the recycled state, choose a layout
     * by user name, fill text and images, then install listeners.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Final so that the listeners installed at the end can read this row's sender id, name and
        // photo when they fire later.
        final ChatMessage chatMessage = data.get(position);

        // Type 1 means the sender id equals MyUserid.
        if (getItemViewType(position) == 1) {//my in holder
            MyHolder myHolder = (MyHolder) holder;


            // The "text" preference is stored as a string and read again on every bind, so a size
            // change shows on rows as they are rebound. Integer.valueOf needs a decimal integer
            // string such as "18", otherwise it throws NumberFormatException. When the key is
            // absent, "15" is used. setTextSize interprets the value in sp.
            myHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // Only the tawkel branch installs a shader, and no other branch touches the paint.
            // Without this reset, a recycled view would keep the gold texture on ordinary text.
            myHolder.textView.getPaint().setShader(null);
            // Puts the holder back to its base state: the plain textView shown and the four styled
            // views hidden. The branches below then only change what differs from this state.
            myHolder.textView.setVisibility(View.VISIBLE);
            myHolder.rainbowTextView.setVisibility(View.GONE);
            myHolder.purbleTextView.setVisibility(View.GONE);
            myHolder.goldenTextView.setVisibility(View.GONE);
            myHolder.adminTextView.setVisibility(View.GONE);
            // Restores the gravity captured in the holder constructor. System rows switch textView
            // to CENTER, and without this line a recycled normal row would stay centred.
            myHolder.textView.setGravity(myHolder.defaultGravity);
            // isLeft() true takes the saved "color" int preference, with R.color.yellow as the
            // default. Otherwise text_color becomes R.color.azure.
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", (context.getResources().getColor(R.color.yellow))));// yellow

            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }
            // System rows are recognised by the exact user name. equals is case-sensitive, so
            // "Auth" would fall through to normal chat. getUser_name() must not be null here,
            // because equals is called on it.
            if (data.get(position).getUser_name().equals("auth")) {

                // A recycled normal row may have left the emoji, GIF or avatar visible, so each
                // system branch hides all three.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                // Shows only the message, with no name prefix and no span.
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("fire")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // The colour is set explicitly because setTextColor persists on a recycled
                // TextView.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // Block notices use R.color.red; unblock and block_user_from_room below use the
                // same colour.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // Same red as "block", so block and unblock notices look alike apart from their
                // text.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                // Like "auth", this branch sets no colour of its own, only the text and centring.
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // Same colorPrimary as "fire".
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // Orange, shared with "removecoloruser".
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // Same orange as "coloruser".
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("private")) {
                // Hides textView as well. The styled views are already GONE from the reset, so
                // none of the message views shows anything for this row.
                myHolder.textView.setVisibility(View.GONE);
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {


                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // Gold, the same resource the default case uses for messages starting with ':'.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("tawkel")) {


                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // Installs the shared gold tile on the paint, so the glyphs are filled with the
                // repeating texture instead of a flat colour. The reset at the top of the next
                // bind removes it again.
                myHolder.textView.getPaint().setShader(Tawkellshader);

                myHolder.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // Red, like block and unblock.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);

            } else {//normal chat
                // Normal chat. The GIF view is hidden up front, and only the gify cases below make
                // it visible again.
                myHolder.FaceIcon.setVisibility(View.GONE);
                // An admin style of "1" takes priority over any rainbow setting, leaving only
                // adminTextView visible. getAdminStyle() must not be null, because equals is
                // called on it.
                if (data.get(position).getAdminStyle().equals("1")) {
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.VISIBLE);
                } else {
                    // activeRainbow selects exactly one visible view: "0" plain, "1"
                    // RainbowTextView, "2" purbleTextView, "3" goldenTextView. Any other value
                    // matches no branch and leaves the reset state, where the plain textView
                    // shows. getActiveRainbow() must not be null.
                    if (data.get(position).getActiveRainbow().equals("0")) {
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
                }
                // Base colour for the plain view. The default case replaces it, so it survives
                // only on emoji and GIF rows.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                myHolder.userPhoto.setVisibility(View.VISIBLE);
                // Logs the photo value at error level on every normal bind, printing "null" when
                // there is none.
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");
                // Three inputs fall back to the bundled "defaultttt" drawable: a null photo, the
                // server's default-avatar address, or a string shorter than 4 characters such as
                // "" or "0". Anything else goes to Glide as a URL. The null check comes first
                // because equals and length are called on the value.
                if (data.get(position).getUserPhoto() != null) {
                    if (data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        // getImage resolves the drawable by name at run time, and Glide receives
                        // the resulting resource id.
                        Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);
                    } else {
                        // Glide loads asynchronously into the CircularImageView, so the avatar
                        // fills in after the row is laid out.
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(myHolder.userPhoto);
                    }
                } else {
                    Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);
                }


                // Computed before the switch because every case uses it for the name span. A null
                // or empty getColor() takes entry 3 of the rainbow integer array. Otherwise the
                // string must be a decimal int, or Integer.valueOf throws NumberFormatException.
                if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                    i = context.getResources().getIntArray(R.array.rainbow)[3];
                } else {
                    i = Integer.valueOf(data.get(position).getColor());
                    // Logged only for colours parsed from the message, not for the array fallback.
                    Log.e("Color", " " + data.get(position).getColor());
                }

                // every branch colors and bolds the part of the user name between '<' and '>'
                switch (data.get(position).getMessage()) {
                    // A string switch matches the whole message exactly, so "nadosha1" and
                    // "nadosha10" never collide; a null message would throw NullPointerException.
                    // In every emoji case the row text is just the user name plus a trailing
                    // space. The icon is the drawable at emojies[N-1].
                    case "nadosha1":
                        // The span bounds come from the name itself. For "~<Ali>", indexOf("<") is
                        // 1 and indexOf(">") is 5, so colour and bold cover indices 2 to 5, the
                        // text Ali. Names reaching this code must contain '>' after any '<',
                        // because an end of -1 makes setSpan throw.
                        SpannableStringBuilder bui = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                        // If the name has '>' but no '<', the start is -1 + 1 = 0. For example,
                        // "Ali>" gets a span over indices 0 to 3. The flags argument 0 adds no
                        // inclusive or exclusive behaviour at the span edges.
                        bui.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        // The same spannable goes to all five text views, so whichever one the
                        // style branch left visible shows the styled name.
                        myHolder.textView.setText(bui);
                        myHolder.rainbowTextView.setText(bui);
                        myHolder.purbleTextView.setText(bui);
                        myHolder.goldenTextView.setText(bui);
                        myHolder.adminTextView.setText(bui);
                        // The index is one less than the number in the message, so nadosha1 uses
                        // emojies[0].
                        myHolder.EmojieIcon.setImageResource(emojies[0]);
                        // EmojieIcon is not touched by the reset at the top, so every case must
                        // set its visibility explicitly.
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                        // This case has no braces, so bui, fcs and bss live in the switch's shared
                        // scope. Unbraced cases therefore need distinct local names, which is why
                        // the gify cases number theirs bui20 to bui43.
                        break;

                    // Braced cases keep their locals inside their own block. That is what lets the
                    // default case declare a second bui3.
                    case "nadosha2": {
                        SpannableStringBuilder bui2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs2 = new ForegroundColorSpan(i);
                        StyleSpan bss2 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui2.setSpan(fcs2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui2.setSpan(bss2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui2);
                        myHolder.rainbowTextView.setText(bui2);
                        myHolder.purbleTextView.setText(bui2);
                        myHolder.goldenTextView.setText(bui2);
                        myHolder.adminTextView.setText(bui2);
                        myHolder.EmojieIcon.setImageResource(emojies[1]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    // nadosha3 declares bui3 inside its braces, so the default case below can
                    // declare the same name at switch level.
                    case "nadosha3": {
                        SpannableStringBuilder bui3 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs3 = new ForegroundColorSpan(i);
                        StyleSpan bss3 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui3.setSpan(fcs3, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui3.setSpan(bss3, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui3);
                        myHolder.rainbowTextView.setText(bui3);
                        myHolder.purbleTextView.setText(bui3);
                        myHolder.goldenTextView.setText(bui3);
                        myHolder.adminTextView.setText(bui3);
                        myHolder.EmojieIcon.setImageResource(emojies[2]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha4": {
                        SpannableStringBuilder bui4 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs4 = new ForegroundColorSpan(i);
                        StyleSpan bss4 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui4.setSpan(fcs4, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui4.setSpan(bss4, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui4);
                        myHolder.rainbowTextView.setText(bui4);
                        myHolder.purbleTextView.setText(bui4);
                        myHolder.goldenTextView.setText(bui4);
                        myHolder.adminTextView.setText(bui4);
                        myHolder.EmojieIcon.setImageResource(emojies[3]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha5": {
                        SpannableStringBuilder bui5 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs5 = new ForegroundColorSpan(i);
                        StyleSpan bss5 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui5.setSpan(fcs5, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui5.setSpan(bss5, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui5);
                        myHolder.rainbowTextView.setText(bui5);
                        myHolder.purbleTextView.setText(bui5);
                        myHolder.goldenTextView.setText(bui5);
                        myHolder.adminTextView.setText(bui5);
                        myHolder.EmojieIcon.setImageResource(emojies[4]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha6": {
                        SpannableStringBuilder bui6 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs6 = new ForegroundColorSpan(i);
                        StyleSpan bss6 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui6.setSpan(fcs6, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui6.setSpan(bss6, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui6);
                        myHolder.rainbowTextView.setText(bui6);
                        myHolder.purbleTextView.setText(bui6);
                        myHolder.goldenTextView.setText(bui6);
                        myHolder.adminTextView.setText(bui6);
                        myHolder.EmojieIcon.setImageResource(emojies[5]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha7": {
                        SpannableStringBuilder bui7 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs7 = new ForegroundColorSpan(i);
                        StyleSpan bss7 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui7.setSpan(fcs7, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui7.setSpan(bss7, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui7);
                        myHolder.rainbowTextView.setText(bui7);
                        myHolder.purbleTextView.setText(bui7);
                        myHolder.goldenTextView.setText(bui7);
                        myHolder.adminTextView.setText(bui7);
                        myHolder.EmojieIcon.setImageResource(emojies[6]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha8": {
                        SpannableStringBuilder bui8 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs8 = new ForegroundColorSpan(i);
                        StyleSpan bss8 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui8.setSpan(fcs8, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui8.setSpan(bss8, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui8);
                        myHolder.rainbowTextView.setText(bui8);
                        myHolder.purbleTextView.setText(bui8);
                        myHolder.goldenTextView.setText(bui8);
                        myHolder.adminTextView.setText(bui8);
                        myHolder.EmojieIcon.setImageResource(emojies[7]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha9": {
                        SpannableStringBuilder bui9 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs9 = new ForegroundColorSpan(i);
                        StyleSpan bss9 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui9.setSpan(fcs9, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui9.setSpan(bss9, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui9);
                        myHolder.rainbowTextView.setText(bui9);
                        myHolder.purbleTextView.setText(bui9);
                        myHolder.goldenTextView.setText(bui9);
                        myHolder.adminTextView.setText(bui9);
                        myHolder.EmojieIcon.setImageResource(emojies[8]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    // Exact matching keeps "nadosha10" apart from "nadosha1"; it shows emojies[9].
                    case "nadosha10": {
                        SpannableStringBuilder bui10 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs10 = new ForegroundColorSpan(i);
                        StyleSpan bss10 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui10.setSpan(fcs10, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui10.setSpan(bss10, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui10);
                        myHolder.rainbowTextView.setText(bui10);
                        myHolder.purbleTextView.setText(bui10);
                        myHolder.goldenTextView.setText(bui10);
                        myHolder.adminTextView.setText(bui10);
                        myHolder.EmojieIcon.setImageResource(emojies[9]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha11": {
                        SpannableStringBuilder bui11 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs11 = new ForegroundColorSpan(i);
                        StyleSpan bss11 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui11.setSpan(fcs11, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui11.setSpan(bss11, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui11);
                        myHolder.rainbowTextView.setText(bui11);
                        myHolder.purbleTextView.setText(bui11);
                        myHolder.goldenTextView.setText(bui11);
                        myHolder.adminTextView.setText(bui11);
                        myHolder.EmojieIcon.setImageResource(emojies[10]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;
                    // nadosha12 shows emojies[11].
                    case "nadosha12": {
                        SpannableStringBuilder bui12 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs12 = new ForegroundColorSpan(i);
                        StyleSpan bss12 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui12.setSpan(fcs12, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui12.setSpan(bss12, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui12);
                        myHolder.rainbowTextView.setText(bui12);
                        myHolder.purbleTextView.setText(bui12);
                        myHolder.goldenTextView.setText(bui12);
                        myHolder.adminTextView.setText(bui12);
                        myHolder.EmojieIcon.setImageResource(emojies[11]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha13": {
                        SpannableStringBuilder bui13 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs13 = new ForegroundColorSpan(i);
                        StyleSpan bss13 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui13.setSpan(fcs13, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui13.setSpan(bss13, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui13);
                        myHolder.rainbowTextView.setText(bui13);
                        myHolder.purbleTextView.setText(bui13);
                        myHolder.goldenTextView.setText(bui13);
                        myHolder.adminTextView.setText(bui13);
                        myHolder.EmojieIcon.setImageResource(emojies[12]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha14": {
                        SpannableStringBuilder bui14 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs14 = new ForegroundColorSpan(i);
                        StyleSpan bss14 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui14.setSpan(fcs14, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui14.setSpan(bss14, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui14);
                        myHolder.rainbowTextView.setText(bui14);
                        myHolder.purbleTextView.setText(bui14);
                        myHolder.goldenTextView.setText(bui14);
                        myHolder.adminTextView.setText(bui14);
                        myHolder.EmojieIcon.setImageResource(emojies[13]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha15": {
                        SpannableStringBuilder bui15 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs15 = new ForegroundColorSpan(i);
                        StyleSpan bss15 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui15.setSpan(fcs15, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui15.setSpan(bss15, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui15);
                        myHolder.rainbowTextView.setText(bui15);
                        myHolder.purbleTextView.setText(bui15);
                        myHolder.goldenTextView.setText(bui15);
                        myHolder.adminTextView.setText(bui15);
                        myHolder.EmojieIcon.setImageResource(emojies[14]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha16": {
                        SpannableStringBuilder bui16 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs16 = new ForegroundColorSpan(i);
                        StyleSpan bss16 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui16.setSpan(fcs16, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui16.setSpan(bss16, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui16);
                        myHolder.rainbowTextView.setText(bui16);
                        myHolder.purbleTextView.setText(bui16);
                        myHolder.goldenTextView.setText(bui16);
                        myHolder.adminTextView.setText(bui16);
                        myHolder.EmojieIcon.setImageResource(emojies[15]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha17": {
                        SpannableStringBuilder bui17 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs17 = new ForegroundColorSpan(i);
                        StyleSpan bss17 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui17.setSpan(fcs17, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui17.setSpan(bss17, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui17);
                        myHolder.rainbowTextView.setText(bui17);
                        myHolder.purbleTextView.setText(bui17);
                        myHolder.goldenTextView.setText(bui17);
                        myHolder.adminTextView.setText(bui17);
                        myHolder.EmojieIcon.setImageResource(emojies[16]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha18": {
                        SpannableStringBuilder bui18 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs18 = new ForegroundColorSpan(i);
                        StyleSpan bss18 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui18.setSpan(fcs18, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui18.setSpan(bss18, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui18);
                        myHolder.rainbowTextView.setText(bui18);
                        myHolder.purbleTextView.setText(bui18);
                        myHolder.goldenTextView.setText(bui18);
                        myHolder.adminTextView.setText(bui18);
                        myHolder.EmojieIcon.setImageResource(emojies[17]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha19": {
                        SpannableStringBuilder bui19 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs19 = new ForegroundColorSpan(i);
                        StyleSpan bss19 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui19.setSpan(fcs19, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui19.setSpan(bss19, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui19);
                        myHolder.rainbowTextView.setText(bui19);
                        myHolder.purbleTextView.setText(bui19);
                        myHolder.goldenTextView.setText(bui19);
                        myHolder.adminTextView.setText(bui19);
                        myHolder.EmojieIcon.setImageResource(emojies[18]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    // Last emoji case. emojies[19] is the highest index either switch reads. Its
                    // locals carry an n suffix, keeping them distinct from the bui20 that gify1
                    // declares at switch scope.
                    case "nadosha20": {
                        SpannableStringBuilder bui20n = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs20n = new ForegroundColorSpan(i);
                        StyleSpan bss20n = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui20n.setSpan(fcs20n, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui20n.setSpan(bss20n, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui20n);
                        myHolder.rainbowTextView.setText(bui20n);
                        myHolder.purbleTextView.setText(bui20n);
                        myHolder.goldenTextView.setText(bui20n);
                        myHolder.adminTextView.setText(bui20n);
                        myHolder.EmojieIcon.setImageResource(emojies[19]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    // GIF cases set the same name-only text but load an animated image into
                    // FaceIcon with Ion, and hide EmojieIcon. gifyN loads file N, zero-padded to
                    // two digits, from the chat server's gifs upload folder: gify1 loads 01.gif,
                    // gify24 loads 24.gif.
                    case "gify1":
                        SpannableStringBuilder bui20 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs20 = new ForegroundColorSpan(i);
                        StyleSpan bss20 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui20.setSpan(fcs20, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui20.setSpan(bss20, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui20);
                        myHolder.rainbowTextView.setText(bui20);
                        myHolder.purbleTextView.setText(bui20);
                        myHolder.goldenTextView.setText(bui20);
                        myHolder.adminTextView.setText(bui20);
                        // Ion is given the ImageView itself, so it places the fetched frames into
                        // FaceIcon; nothing in the adapter waits for the result.
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/01.gif");
                        // Made visible here. The next normal bind of this holder hides it again at
                        // the start of the normal branch.
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        // Hidden so that a recycled emoji row does not show an icon next to the
                        // GIF.
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        // Unbraced like nadosha1, so the names bui20, fcs20 and bss20 are taken in
                        // the switch scope from this point on.
                        break;
                    case "gify2":
                        SpannableStringBuilder bui21 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21 = new ForegroundColorSpan(i);
                        StyleSpan bss21 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21.setSpan(fcs21, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21.setSpan(bss21, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui21);
                        myHolder.rainbowTextView.setText(bui21);
                        myHolder.purbleTextView.setText(bui21);
                        myHolder.goldenTextView.setText(bui21);
                        myHolder.adminTextView.setText(bui21);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/02.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify3":
                        SpannableStringBuilder bui22 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs22 = new ForegroundColorSpan(i);
                        StyleSpan bss22 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui22.setSpan(fcs22, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui22.setSpan(bss22, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui22);
                        myHolder.rainbowTextView.setText(bui22);
                        myHolder.purbleTextView.setText(bui22);
                        myHolder.goldenTextView.setText(bui22);
                        myHolder.adminTextView.setText(bui22);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/03.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify4":
                        SpannableStringBuilder bui23 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs23 = new ForegroundColorSpan(i);
                        StyleSpan bss23 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui23.setSpan(fcs23, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui23.setSpan(bss23, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui23);
                        myHolder.rainbowTextView.setText(bui23);
                        myHolder.purbleTextView.setText(bui23);
                        myHolder.goldenTextView.setText(bui23);
                        myHolder.adminTextView.setText(bui23);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/04.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify5":
                        SpannableStringBuilder bui24 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs24 = new ForegroundColorSpan(i);
                        StyleSpan bss24 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui24.setSpan(fcs24, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui24.setSpan(bss24, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui24);
                        myHolder.rainbowTextView.setText(bui24);
                        myHolder.purbleTextView.setText(bui24);
                        myHolder.goldenTextView.setText(bui24);
                        myHolder.adminTextView.setText(bui24);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/05.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify6":
                        SpannableStringBuilder bui25 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs25 = new ForegroundColorSpan(i);
                        StyleSpan bss25 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui25.setSpan(fcs25, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui25.setSpan(bss25, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui25);
                        myHolder.rainbowTextView.setText(bui25);
                        myHolder.purbleTextView.setText(bui25);
                        myHolder.goldenTextView.setText(bui25);
                        myHolder.adminTextView.setText(bui25);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/06.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify7":
                        SpannableStringBuilder bui26 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs26 = new ForegroundColorSpan(i);
                        StyleSpan bss26 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui26.setSpan(fcs26, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui26.setSpan(bss26, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui26);
                        myHolder.rainbowTextView.setText(bui26);
                        myHolder.purbleTextView.setText(bui26);
                        myHolder.goldenTextView.setText(bui26);
                        myHolder.adminTextView.setText(bui26);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/07.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify8":
                        SpannableStringBuilder bui27 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs27 = new ForegroundColorSpan(i);
                        StyleSpan bss27 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui27.setSpan(fcs27, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui27.setSpan(bss27, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui27);
                        myHolder.rainbowTextView.setText(bui27);
                        myHolder.purbleTextView.setText(bui27);
                        myHolder.goldenTextView.setText(bui27);
                        myHolder.adminTextView.setText(bui27);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/08.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify9":
                        SpannableStringBuilder bui28 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs28 = new ForegroundColorSpan(i);
                        StyleSpan bss28 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui28.setSpan(fcs28, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui28.setSpan(bss28, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui28);
                        myHolder.rainbowTextView.setText(bui28);
                        myHolder.purbleTextView.setText(bui28);
                        myHolder.goldenTextView.setText(bui28);
                        myHolder.adminTextView.setText(bui28);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/09.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    // From gify10 on, the number already has two digits, so the file name carries
                    // no leading zero.
                    case "gify10":
                        SpannableStringBuilder bui29 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs29 = new ForegroundColorSpan(i);
                        StyleSpan bss29 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui29.setSpan(fcs29, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui29.setSpan(bss29, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui29);
                        myHolder.rainbowTextView.setText(bui29);
                        myHolder.purbleTextView.setText(bui29);
                        myHolder.goldenTextView.setText(bui29);
                        myHolder.adminTextView.setText(bui29);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/10.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify11":
                        SpannableStringBuilder bui30 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs30 = new ForegroundColorSpan(i);
                        StyleSpan bss30 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui30.setSpan(fcs30, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui30.setSpan(bss30, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui30);
                        myHolder.rainbowTextView.setText(bui30);
                        myHolder.purbleTextView.setText(bui30);
                        myHolder.goldenTextView.setText(bui30);
                        myHolder.adminTextView.setText(bui30);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/11.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify12":
                        SpannableStringBuilder bui31 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs31 = new ForegroundColorSpan(i);
                        StyleSpan bss31 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui31.setSpan(fcs31, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui31.setSpan(bss31, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui31);
                        myHolder.rainbowTextView.setText(bui31);
                        myHolder.purbleTextView.setText(bui31);
                        myHolder.goldenTextView.setText(bui31);
                        myHolder.adminTextView.setText(bui31);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/12.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify13":
                        SpannableStringBuilder bui32 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs32 = new ForegroundColorSpan(i);
                        StyleSpan bss32 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui32.setSpan(fcs32, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui32.setSpan(bss32, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui32);
                        myHolder.rainbowTextView.setText(bui32);
                        myHolder.purbleTextView.setText(bui32);
                        myHolder.goldenTextView.setText(bui32);
                        myHolder.adminTextView.setText(bui32);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/13.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify14":
                        SpannableStringBuilder bui33 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs33 = new ForegroundColorSpan(i);
                        StyleSpan bss33 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui33.setSpan(fcs33, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui33.setSpan(bss33, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui33);
                        myHolder.rainbowTextView.setText(bui33);
                        myHolder.purbleTextView.setText(bui33);
                        myHolder.goldenTextView.setText(bui33);
                        myHolder.adminTextView.setText(bui33);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/14.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify15":
                        SpannableStringBuilder bui34 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs34 = new ForegroundColorSpan(i);
                        StyleSpan bss34 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui34.setSpan(fcs34, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui34.setSpan(bss34, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui34);
                        myHolder.rainbowTextView.setText(bui34);
                        myHolder.purbleTextView.setText(bui34);
                        myHolder.goldenTextView.setText(bui34);
                        myHolder.adminTextView.setText(bui34);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/15.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify16":
                        SpannableStringBuilder bui35 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs35 = new ForegroundColorSpan(i);
                        StyleSpan bss35 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui35.setSpan(fcs35, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui35.setSpan(bss35, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui35);
                        myHolder.rainbowTextView.setText(bui35);
                        myHolder.purbleTextView.setText(bui35);
                        myHolder.goldenTextView.setText(bui35);
                        myHolder.adminTextView.setText(bui35);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/16.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify17":
                        SpannableStringBuilder bui36 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs36 = new ForegroundColorSpan(i);
                        StyleSpan bss36 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui36.setSpan(fcs36, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui36.setSpan(bss36, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui36);
                        myHolder.rainbowTextView.setText(bui36);
                        myHolder.purbleTextView.setText(bui36);
                        myHolder.goldenTextView.setText(bui36);
                        myHolder.adminTextView.setText(bui36);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/17.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify18":
                        SpannableStringBuilder bui37 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs37 = new ForegroundColorSpan(i);
                        StyleSpan bss37 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui37.setSpan(fcs37, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui37.setSpan(bss37, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui37);
                        myHolder.rainbowTextView.setText(bui37);
                        myHolder.purbleTextView.setText(bui37);
                        myHolder.goldenTextView.setText(bui37);
                        myHolder.adminTextView.setText(bui37);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/18.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify19":
                        SpannableStringBuilder bui38 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs38 = new ForegroundColorSpan(i);
                        StyleSpan bss38 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui38.setSpan(fcs38, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui38.setSpan(bss38, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui38);
                        myHolder.rainbowTextView.setText(bui38);
                        myHolder.purbleTextView.setText(bui38);
                        myHolder.goldenTextView.setText(bui38);
                        myHolder.adminTextView.setText(bui38);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/19.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify20":
                        SpannableStringBuilder bui39 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs39 = new ForegroundColorSpan(i);
                        StyleSpan bss39 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui39.setSpan(fcs39, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui39.setSpan(bss39, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui39);
                        myHolder.rainbowTextView.setText(bui39);
                        myHolder.purbleTextView.setText(bui39);
                        myHolder.goldenTextView.setText(bui39);
                        myHolder.adminTextView.setText(bui39);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/20.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify21":
                        SpannableStringBuilder bui40 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs40 = new ForegroundColorSpan(i);
                        StyleSpan bss40 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui40.setSpan(fcs40, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui40.setSpan(bss40, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui40);
                        myHolder.rainbowTextView.setText(bui40);
                        myHolder.purbleTextView.setText(bui40);
                        myHolder.goldenTextView.setText(bui40);
                        myHolder.adminTextView.setText(bui40);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/21.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify22":
                        SpannableStringBuilder bui41 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs41 = new ForegroundColorSpan(i);
                        StyleSpan bss41 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui41.setSpan(fcs41, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui41.setSpan(bss41, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui41);
                        myHolder.rainbowTextView.setText(bui41);
                        myHolder.purbleTextView.setText(bui41);
                        myHolder.goldenTextView.setText(bui41);
                        myHolder.adminTextView.setText(bui41);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/22.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify23":
                        SpannableStringBuilder bui42 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs42 = new ForegroundColorSpan(i);
                        StyleSpan bss42 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui42.setSpan(fcs42, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui42.setSpan(bss42, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui42);
                        myHolder.rainbowTextView.setText(bui42);
                        myHolder.purbleTextView.setText(bui42);
                        myHolder.goldenTextView.setText(bui42);
                        myHolder.adminTextView.setText(bui42);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/23.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;

                    // The highest GIF number. A message like "gify25" matches no case and falls to
                    // default, where it is printed as text.
                    case "gify24":
                        SpannableStringBuilder bui43 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs43 = new ForegroundColorSpan(i);
                        StyleSpan bss43 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui43.setSpan(fcs43, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui43.setSpan(bss43, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        myHolder.textView.setText(bui43);
                        myHolder.rainbowTextView.setText(bui43);
                        myHolder.purbleTextView.setText(bui43);
                        myHolder.goldenTextView.setText(bui43);
                        myHolder.adminTextView.setText(bui43);
                        Ion.with(myHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/24.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    // Any message that is not one of the 44 keywords (20 emoji plus 24 GIF) is
                    // ordinary text printed after the name. EmojieIcon is hidden because a
                    // recycled emoji row may have left it visible.
                    default:
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        // messageColor is used only when it is non-null, non-empty and not the
                        // literal "false"; it must then parse as a decimal int colour. Otherwise
                        // entry 12 of the rainbow array applies.
                        if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false"))
                            myHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                        else
                            myHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                        // Tested after the colour choice, so a message starting with ':' is gold
                        // whatever messageColor holds. Example: ":wave" with messageColor "-1" is
                        // still gold.
                        if (data.get(position).getMessage().startsWith(":"))
                            myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                        // Declared without an initializer; both arms of the following if assign
                        // it, so the compiler accepts its use below.
                        SpannableStringBuilder bui3;
                        // Names that Utils.isProbablyArabic accepts get a space and a newline
                        // after them, putting the message on its own line. Other names share one
                        // line with the message, as in "~<Ali> hello".
                        if (Utils.isProbablyArabic(data.get(position).getUser_name()))
                            bui3 = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                        else
                            bui3 = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                        // The span indices come from the bare user name. The name starts the
                        // builder, so those indices point to the same characters in the combined
                        // text.
                        ForegroundColorSpan fcs3 = new ForegroundColorSpan(i);
                        StyleSpan bss3 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui3.setSpan(fcs3, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui3.setSpan(bss3, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        // The base colour set above applies to the message part, while the span
                        // colour i overrides it over the bracketed name.
                        myHolder.textView.setText(bui3);
                        myHolder.rainbowTextView.setText(bui3);
                        myHolder.purbleTextView.setText(bui3);
                        myHolder.goldenTextView.setText(bui3);
                        myHolder.adminTextView.setText(bui3);

                        break;


                }
            }
            // Each bind installs a new listener, replacing the one a recycled holder carried, so
            // the dialog receives this row's chatMessage.
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // roleId maps to a sign placed before the name: "1" none, "2" "~", "3" "@",
                    // "4" "&". The four if statements are independent, but at most one can match.
                    // equalsIgnoreCase behaves like equals for these digit strings.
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
                    // The dialog opens only when the stored user_id is not "1". The default here
                    // is null, so this path needs user_id to be present in the "Data" preferences.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null).equalsIgnoreCase("1")) {
                        // Passes the target's sender id, the role-prefixed name, the current room
                        // id and this adapter's roleId.
                        new PermissionDialog(context, chatMessage.getSender_id(), Role_sign + chatMessage.getUser_name(), roomId, roleId).show();

                    }
                    // false reports the long press as not consumed.
                    return false;
                }
            });
            // Uses the same default-avatar rule as the image load above. A null photo, the default
            // address or fewer than 4 characters pass "" as the photo; anything else passes the
            // URL. "statues" is the first string argument in every branch.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatMessage.getUserPhoto() != null) {
                        // The null test reads chatMessage, while this test reads the list entry at
                        // the bind-time position.
                        if (data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {

                            UserProfilePhoto dialog = new UserProfilePhoto(context, "statues"
                                    , "", chatMessage.getSender_id());
                            // Set before show(), so the dialog opens with no opaque window
                            // background behind its own layout.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        } else {
                            UserProfilePhoto dialog = new UserProfilePhoto(context, "statues"
                                    , chatMessage.getUserPhoto(), chatMessage.getSender_id());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        }
                    } else {
                        UserProfilePhoto dialog = new UserProfilePhoto(context, "statues"
                                , "", chatMessage.getSender_id());
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }
                }
            });

        } else if (getItemViewType(position) == 2) {//other in holder

            // Rows from any sender other than the local user, including messages with no sender
            // id, are bound here, following the same steps as the branch above.
            final OtherHolder simpleHolder = (OtherHolder) holder;
            // Reads the same "text" preference, so both row types share one text size and the same
            // NumberFormatException rule.
            simpleHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            simpleHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            simpleHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            simpleHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            simpleHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            simpleHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // Shader, visibility and gravity are reset for the same recycling reasons as for the
            // local user's rows.
            simpleHolder.textView.getPaint().setShader(null);
            simpleHolder.textView.setVisibility(View.VISIBLE);
            simpleHolder.rainbowTextView.setVisibility(View.GONE);
            simpleHolder.purbleTextView.setVisibility(View.GONE);
            simpleHolder.goldenTextView.setVisibility(View.GONE);
            simpleHolder.adminTextView.setVisibility(View.GONE);
            simpleHolder.textView.setGravity(simpleHolder.defaultGravity);
            // Same isLeft() rule as the other branch: the saved "color" preference with a yellow
            // default, otherwise azure.
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", (context.getResources().getColor(R.color.yellow))));// yellow

            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }

            // Same system names as the other branch. Because each test is an exact string
            // comparison, at most one of them matches.
            if (data.get(position).getUser_name().equals("auth")) {

                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.textView.setText(data.get(position).getMessage());
                simpleHolder.textView.setText(data.get(position).getMessage());

                // CENTER here too; the gravity reset above undoes it on the next bind.
                simpleHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("fire")) {

                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.textView.setText(data.get(position).getMessage());
                // Colours match the other branch for each system name, so a notice looks the same
                // whoever sent it.
                simpleHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                simpleHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {

                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.textView.setText(data.get(position).getMessage());
                simpleHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                simpleHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {

                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);
                simpleHolder.textView.setText(data.get(position).getMessage());
                simpleHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                simpleHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {

                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);
                simpleHolder.textView.setText(data.get(position).getMessage());
                simpleHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {

                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);
                simpleHolder.textView.setText(data.get(position).getMessage());
                simpleHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                simpleHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {

                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);
                simpleHolder.textView.setText(data.get(position).getMessage());
                simpleHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                simpleHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {

                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);
                simpleHolder.textView.setText(data.get(position).getMessage());
                simpleHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                simpleHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("private")) {
                // As in the other branch, every message view ends up hidden for a "private" row.
                simpleHolder.textView.setVisibility(View.GONE);
                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {


                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.textView.setText(data.get(position).getMessage());
                simpleHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                simpleHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("tawkel")) {

                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);

                simpleHolder.textView.setText(data.get(position).getMessage());
                // Shares the single Tawkellshader instance with every other tawkel row in both
                // branches.
                simpleHolder.textView.getPaint().setShader(Tawkellshader);
                simpleHolder.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {

                simpleHolder.EmojieIcon.setVisibility(View.GONE);
                simpleHolder.userPhoto.setVisibility(View.GONE);
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.textView.setText(data.get(position).getMessage());
                simpleHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                simpleHolder.textView.setGravity(Gravity.CENTER);

            } else {//normal chat
                // Here the base colour is set before the style branch instead of after. Order does
                // not matter, because the style branch changes only visibility.
                simpleHolder.FaceIcon.setVisibility(View.GONE);
                simpleHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // Same admin-first rule, with the same non-null requirement on getAdminStyle().
                if (data.get(position).getAdminStyle().equals("1")) {
                    simpleHolder.textView.setVisibility(View.GONE);
                    simpleHolder.rainbowTextView.setVisibility(View.GONE);
                    simpleHolder.purbleTextView.setVisibility(View.GONE);
                    simpleHolder.goldenTextView.setVisibility(View.GONE);
                    simpleHolder.adminTextView.setVisibility(View.VISIBLE);

                } else {
                    // Same mapping of "0" to "3" onto the four views. Unmatched values keep the
                    // plain view.
                    if (data.get(position).getActiveRainbow().equals("0")) {
                        simpleHolder.textView.setVisibility(View.VISIBLE);
                        simpleHolder.rainbowTextView.setVisibility(View.GONE);
                        simpleHolder.purbleTextView.setVisibility(View.GONE);
                        simpleHolder.goldenTextView.setVisibility(View.GONE);
                        simpleHolder.adminTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("1")) {
                        simpleHolder.textView.setVisibility(View.GONE);
                        simpleHolder.purbleTextView.setVisibility(View.GONE);
                        simpleHolder.goldenTextView.setVisibility(View.GONE);
                        simpleHolder.adminTextView.setVisibility(View.GONE);
                        simpleHolder.rainbowTextView.setVisibility(View.VISIBLE);

                    } else if (data.get(position).getActiveRainbow().equals("2")) {
                        simpleHolder.textView.setVisibility(View.GONE);
                        simpleHolder.purbleTextView.setVisibility(View.VISIBLE);
                        simpleHolder.goldenTextView.setVisibility(View.GONE);
                        simpleHolder.adminTextView.setVisibility(View.GONE);
                        simpleHolder.rainbowTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("3")) {
                        simpleHolder.textView.setVisibility(View.GONE);
                        simpleHolder.purbleTextView.setVisibility(View.GONE);
                        simpleHolder.goldenTextView.setVisibility(View.VISIBLE);
                        simpleHolder.adminTextView.setVisibility(View.GONE);
                        simpleHolder.rainbowTextView.setVisibility(View.GONE);
                    }
                }
                simpleHolder.userPhoto.setVisibility(View.VISIBLE);

                // Unlike the other branch, the photo is logged only when it is non-null.
                if (data.get(position).getUserPhoto() != null) {
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");
                    if (data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        Glide.with(context).load(getImage("defaultttt")).into(simpleHolder.userPhoto);
                    } else {
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(simpleHolder.userPhoto);
                    }
                } else {
                    Glide.with(context).load(getImage("defaultttt")).into(simpleHolder.userPhoto);
                }

                // Same colour rule for the name span: rainbow entry 3 when absent, otherwise a
                // parsed decimal int.
                if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                    i = context.getResources().getIntArray(R.array.rainbow)[3];
                } else {
                    i = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                }

                // Logs each normal message's text at error level before it is matched.
                Log.e("MessssEEss", data.get(position).getMessage());
                // every branch colors and bolds the part of the user name between '<' and '>'
                switch (data.get(position).getMessage()) {
                    // The keywords and icon indices match the first switch, so a message renders
                    // the same way in both row types.
                    case "nadosha1":
                        SpannableStringBuilder bui = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui);
                        simpleHolder.rainbowTextView.setText(bui);
                        simpleHolder.purbleTextView.setText(bui);
                        simpleHolder.goldenTextView.setText(bui);
                        simpleHolder.adminTextView.setText(bui);
                        simpleHolder.EmojieIcon.setImageResource(emojies[0]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                        break;

                    case "nadosha2": {
                        SpannableStringBuilder bui2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs2 = new ForegroundColorSpan(i);
                        StyleSpan bss2 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui2.setSpan(fcs2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui2.setSpan(bss2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui2);
                        simpleHolder.rainbowTextView.setText(bui2);
                        simpleHolder.purbleTextView.setText(bui2);
                        simpleHolder.goldenTextView.setText(bui2);
                        simpleHolder.adminTextView.setText(bui2);
                        simpleHolder.EmojieIcon.setImageResource(emojies[1]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha3": {
                        SpannableStringBuilder bui3 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs3 = new ForegroundColorSpan(i);
                        StyleSpan bss3 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui3.setSpan(fcs3, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui3.setSpan(bss3, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui3);
                        simpleHolder.rainbowTextView.setText(bui3);
                        simpleHolder.purbleTextView.setText(bui3);
                        simpleHolder.goldenTextView.setText(bui3);
                        simpleHolder.adminTextView.setText(bui3);
                        simpleHolder.EmojieIcon.setImageResource(emojies[2]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha4": {
                        SpannableStringBuilder bui4 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs4 = new ForegroundColorSpan(i);
                        StyleSpan bss4 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui4.setSpan(fcs4, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui4.setSpan(bss4, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui4);
                        simpleHolder.rainbowTextView.setText(bui4);
                        simpleHolder.purbleTextView.setText(bui4);
                        simpleHolder.goldenTextView.setText(bui4);
                        simpleHolder.adminTextView.setText(bui4);
                        simpleHolder.EmojieIcon.setImageResource(emojies[3]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha5": {
                        SpannableStringBuilder bui5 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs5 = new ForegroundColorSpan(i);
                        StyleSpan bss5 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui5.setSpan(fcs5, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui5.setSpan(bss5, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui5);
                        simpleHolder.rainbowTextView.setText(bui5);
                        simpleHolder.purbleTextView.setText(bui5);
                        simpleHolder.goldenTextView.setText(bui5);
                        simpleHolder.adminTextView.setText(bui5);
                        simpleHolder.EmojieIcon.setImageResource(emojies[4]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha6": {
                        SpannableStringBuilder bui6 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs6 = new ForegroundColorSpan(i);
                        StyleSpan bss6 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui6.setSpan(fcs6, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui6.setSpan(bss6, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui6);
                        simpleHolder.rainbowTextView.setText(bui6);
                        simpleHolder.purbleTextView.setText(bui6);
                        simpleHolder.goldenTextView.setText(bui6);
                        simpleHolder.adminTextView.setText(bui6);
                        simpleHolder.EmojieIcon.setImageResource(emojies[5]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;
                    // Braced-case locals only need to be unique within their own block, so bui99
                    // and bui919 below work like the numbered names.
                    case "nadosha7": {
                        SpannableStringBuilder bui99 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs99 = new ForegroundColorSpan(i);
                        StyleSpan bss99 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui99.setSpan(fcs99, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui99.setSpan(bss99, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui99);
                        simpleHolder.rainbowTextView.setText(bui99);
                        simpleHolder.purbleTextView.setText(bui99);
                        simpleHolder.goldenTextView.setText(bui99);
                        simpleHolder.adminTextView.setText(bui99);
                        simpleHolder.EmojieIcon.setImageResource(emojies[6]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;
                    case "nadosha8": {
                        SpannableStringBuilder bui919 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs919 = new ForegroundColorSpan(i);
                        StyleSpan bss919 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui919.setSpan(fcs919, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui919.setSpan(bss919, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui919);
                        simpleHolder.rainbowTextView.setText(bui919);
                        simpleHolder.purbleTextView.setText(bui919);
                        simpleHolder.goldenTextView.setText(bui919);
                        simpleHolder.adminTextView.setText(bui919);
                        simpleHolder.EmojieIcon.setImageResource(emojies[7]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha9": {
                        SpannableStringBuilder bui921 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs921 = new ForegroundColorSpan(i);
                        StyleSpan bss921 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui921.setSpan(fcs921, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui921.setSpan(bss921, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui921);
                        simpleHolder.rainbowTextView.setText(bui921);
                        simpleHolder.purbleTextView.setText(bui921);
                        simpleHolder.goldenTextView.setText(bui921);
                        simpleHolder.adminTextView.setText(bui921);
                        simpleHolder.EmojieIcon.setImageResource(emojies[8]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha10": {
                        SpannableStringBuilder bui10 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs10 = new ForegroundColorSpan(i);
                        StyleSpan bss10 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui10.setSpan(fcs10, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui10.setSpan(bss10, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui10);
                        simpleHolder.rainbowTextView.setText(bui10);
                        simpleHolder.purbleTextView.setText(bui10);
                        simpleHolder.goldenTextView.setText(bui10);
                        simpleHolder.adminTextView.setText(bui10);
                        simpleHolder.EmojieIcon.setImageResource(emojies[9]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha11": {
                        SpannableStringBuilder bui11 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs11 = new ForegroundColorSpan(i);
                        StyleSpan bss11 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui11.setSpan(fcs11, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui11.setSpan(bss11, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui11);
                        simpleHolder.rainbowTextView.setText(bui11);
                        simpleHolder.purbleTextView.setText(bui11);
                        simpleHolder.goldenTextView.setText(bui11);
                        simpleHolder.adminTextView.setText(bui11);
                        simpleHolder.EmojieIcon.setImageResource(emojies[10]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;
                    case "nadosha12": {
                        SpannableStringBuilder bui12 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs12 = new ForegroundColorSpan(i);
                        StyleSpan bss12 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui12.setSpan(fcs12, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui12.setSpan(bss12, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui12);
                        simpleHolder.rainbowTextView.setText(bui12);
                        simpleHolder.purbleTextView.setText(bui12);
                        simpleHolder.goldenTextView.setText(bui12);
                        simpleHolder.adminTextView.setText(bui12);
                        simpleHolder.EmojieIcon.setImageResource(emojies[11]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha13": {
                        SpannableStringBuilder bui13 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs13 = new ForegroundColorSpan(i);
                        StyleSpan bss13 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui13.setSpan(fcs13, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui13.setSpan(bss13, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui13);
                        simpleHolder.rainbowTextView.setText(bui13);
                        simpleHolder.purbleTextView.setText(bui13);
                        simpleHolder.goldenTextView.setText(bui13);
                        simpleHolder.adminTextView.setText(bui13);
                        simpleHolder.EmojieIcon.setImageResource(emojies[12]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha14": {
                        SpannableStringBuilder bui14 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs14 = new ForegroundColorSpan(i);
                        StyleSpan bss14 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui14.setSpan(fcs14, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui14.setSpan(bss14, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui14);
                        simpleHolder.rainbowTextView.setText(bui14);
                        simpleHolder.purbleTextView.setText(bui14);
                        simpleHolder.goldenTextView.setText(bui14);
                        simpleHolder.adminTextView.setText(bui14);
                        simpleHolder.EmojieIcon.setImageResource(emojies[13]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha15": {
                        SpannableStringBuilder bui15 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs15 = new ForegroundColorSpan(i);
                        StyleSpan bss15 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui15.setSpan(fcs15, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui15.setSpan(bss15, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui15);
                        simpleHolder.rainbowTextView.setText(bui15);
                        simpleHolder.purbleTextView.setText(bui15);
                        simpleHolder.goldenTextView.setText(bui15);
                        simpleHolder.adminTextView.setText(bui15);
                        simpleHolder.EmojieIcon.setImageResource(emojies[14]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha16": {
                        SpannableStringBuilder bui16 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs16 = new ForegroundColorSpan(i);
                        StyleSpan bss16 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui16.setSpan(fcs16, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui16.setSpan(bss16, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui16);
                        simpleHolder.rainbowTextView.setText(bui16);
                        simpleHolder.purbleTextView.setText(bui16);
                        simpleHolder.goldenTextView.setText(bui16);
                        simpleHolder.adminTextView.setText(bui16);
                        simpleHolder.EmojieIcon.setImageResource(emojies[15]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha17": {
                        SpannableStringBuilder bui17 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs17 = new ForegroundColorSpan(i);
                        StyleSpan bss17 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui17.setSpan(fcs17, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui17.setSpan(bss17, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui17);
                        simpleHolder.rainbowTextView.setText(bui17);
                        simpleHolder.purbleTextView.setText(bui17);
                        simpleHolder.goldenTextView.setText(bui17);
                        simpleHolder.adminTextView.setText(bui17);
                        simpleHolder.EmojieIcon.setImageResource(emojies[16]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha18": {
                        SpannableStringBuilder bui18 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs18 = new ForegroundColorSpan(i);
                        StyleSpan bss18 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui18.setSpan(fcs18, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui18.setSpan(bss18, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui18);
                        simpleHolder.rainbowTextView.setText(bui18);
                        simpleHolder.purbleTextView.setText(bui18);
                        simpleHolder.goldenTextView.setText(bui18);
                        simpleHolder.adminTextView.setText(bui18);
                        simpleHolder.EmojieIcon.setImageResource(emojies[17]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    case "nadosha19": {
                        SpannableStringBuilder bui19 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs19 = new ForegroundColorSpan(i);
                        StyleSpan bss19 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui19.setSpan(fcs19, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui19.setSpan(bss19, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui19);
                        simpleHolder.rainbowTextView.setText(bui19);
                        simpleHolder.purbleTextView.setText(bui19);
                        simpleHolder.goldenTextView.setText(bui19);
                        simpleHolder.adminTextView.setText(bui19);
                        simpleHolder.EmojieIcon.setImageResource(emojies[18]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    break;

                    // Unlike the first switch, nadosha20 is unbraced here, so its bui20 sits in
                    // the shared switch scope. The gify cases therefore continue with bui21 and
                    // letter suffixes.
                    case "nadosha20":
                        SpannableStringBuilder bui20 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs20 = new ForegroundColorSpan(i);
                        StyleSpan bss20 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui20.setSpan(fcs20, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui20.setSpan(bss20, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui20);
                        simpleHolder.rainbowTextView.setText(bui20);
                        simpleHolder.purbleTextView.setText(bui20);
                        simpleHolder.goldenTextView.setText(bui20);
                        simpleHolder.adminTextView.setText(bui20);
                        simpleHolder.EmojieIcon.setImageResource(emojies[19]);
                        simpleHolder.EmojieIcon.setVisibility(View.VISIBLE);

                        break;
                    // Same GIF file numbering as the first switch: gifyN loads file N, zero-padded
                    // to two digits.
                    case "gify1":
                        SpannableStringBuilder bui21 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21 = new ForegroundColorSpan(i);
                        StyleSpan bss21 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21.setSpan(fcs21, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21.setSpan(bss21, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21);
                        simpleHolder.rainbowTextView.setText(bui21);
                        simpleHolder.purbleTextView.setText(bui21);
                        simpleHolder.goldenTextView.setText(bui21);
                        simpleHolder.adminTextView.setText(bui21);
                        // Bound to this holder's FaceIcon; the visibility change follows straight
                        // after.
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/01.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify2":
                        SpannableStringBuilder bui21a = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21a = new ForegroundColorSpan(i);
                        StyleSpan bss21a = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21a.setSpan(fcs21a, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21a.setSpan(bss21a, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21a);
                        simpleHolder.rainbowTextView.setText(bui21a);
                        simpleHolder.purbleTextView.setText(bui21a);
                        simpleHolder.goldenTextView.setText(bui21a);
                        simpleHolder.adminTextView.setText(bui21a);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/02.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;

                    case "gify3":
                        SpannableStringBuilder bui21b = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21b = new ForegroundColorSpan(i);
                        StyleSpan bss21b = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21b.setSpan(fcs21b, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21b.setSpan(bss21b, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21b);
                        simpleHolder.rainbowTextView.setText(bui21b);
                        simpleHolder.purbleTextView.setText(bui21b);
                        simpleHolder.goldenTextView.setText(bui21b);
                        simpleHolder.adminTextView.setText(bui21b);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/03.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify4":
                        SpannableStringBuilder bui21c = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21c = new ForegroundColorSpan(i);
                        StyleSpan bss21c = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21c.setSpan(fcs21c, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21c.setSpan(bss21c, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21c);
                        simpleHolder.rainbowTextView.setText(bui21c);
                        simpleHolder.purbleTextView.setText(bui21c);
                        simpleHolder.goldenTextView.setText(bui21c);
                        simpleHolder.adminTextView.setText(bui21c);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/04.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;


                    case "gify5":
                        SpannableStringBuilder bui21d = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21d = new ForegroundColorSpan(i);
                        StyleSpan bss21d = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21d.setSpan(fcs21d, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21d.setSpan(bss21d, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21d);
                        simpleHolder.rainbowTextView.setText(bui21d);
                        simpleHolder.purbleTextView.setText(bui21d);
                        simpleHolder.goldenTextView.setText(bui21d);
                        simpleHolder.adminTextView.setText(bui21d);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/05.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify6":
                        SpannableStringBuilder bui21e = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21e = new ForegroundColorSpan(i);
                        StyleSpan bss21e = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21e.setSpan(fcs21e, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21e.setSpan(bss21e, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21e);
                        simpleHolder.rainbowTextView.setText(bui21e);
                        simpleHolder.purbleTextView.setText(bui21e);
                        simpleHolder.goldenTextView.setText(bui21e);
                        simpleHolder.adminTextView.setText(bui21e);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/06.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;

                    case "gify7":
                        SpannableStringBuilder bui21f = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21f = new ForegroundColorSpan(i);
                        StyleSpan bss21f = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21f.setSpan(fcs21f, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21f.setSpan(bss21f, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21f);
                        simpleHolder.rainbowTextView.setText(bui21f);
                        simpleHolder.purbleTextView.setText(bui21f);
                        simpleHolder.goldenTextView.setText(bui21f);
                        simpleHolder.adminTextView.setText(bui21f);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/07.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify8":
                        SpannableStringBuilder bui21g = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21g = new ForegroundColorSpan(i);
                        StyleSpan bss21g = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21g.setSpan(fcs21g, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21g.setSpan(bss21g, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21g);
                        simpleHolder.rainbowTextView.setText(bui21g);
                        simpleHolder.purbleTextView.setText(bui21g);
                        simpleHolder.goldenTextView.setText(bui21g);
                        simpleHolder.adminTextView.setText(bui21g);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/08.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;

                    case "gify9":
                        SpannableStringBuilder bui21h = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21h = new ForegroundColorSpan(i);
                        StyleSpan bss21h = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21h.setSpan(fcs21h, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21h.setSpan(bss21h, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21h);
                        simpleHolder.rainbowTextView.setText(bui21h);
                        simpleHolder.purbleTextView.setText(bui21h);
                        simpleHolder.goldenTextView.setText(bui21h);
                        simpleHolder.adminTextView.setText(bui21h);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/09.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);

                        break;
                    case "gify10":
                        SpannableStringBuilder bui21i = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21i = new ForegroundColorSpan(i);
                        StyleSpan bss21i = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21i.setSpan(fcs21i, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21i.setSpan(bss21i, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21i);
                        simpleHolder.rainbowTextView.setText(bui21i);
                        simpleHolder.purbleTextView.setText(bui21i);
                        simpleHolder.goldenTextView.setText(bui21i);
                        simpleHolder.adminTextView.setText(bui21i);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/10.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);

                        break;
                    case "gify11":
                        SpannableStringBuilder bui21j = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21j = new ForegroundColorSpan(i);
                        StyleSpan bss21j = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21j.setSpan(fcs21j, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21j.setSpan(bss21j, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21j);
                        simpleHolder.rainbowTextView.setText(bui21j);
                        simpleHolder.purbleTextView.setText(bui21j);
                        simpleHolder.goldenTextView.setText(bui21j);
                        simpleHolder.adminTextView.setText(bui21j);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/11.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);

                        break;
                    case "gify12":
                        SpannableStringBuilder bui21k = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21k = new ForegroundColorSpan(i);
                        StyleSpan bss21k = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21k.setSpan(fcs21k, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21k.setSpan(bss21k, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21k);
                        simpleHolder.rainbowTextView.setText(bui21k);
                        simpleHolder.purbleTextView.setText(bui21k);
                        simpleHolder.goldenTextView.setText(bui21k);
                        simpleHolder.adminTextView.setText(bui21k);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/12.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);

                        break;

                    case "gify13":
                        SpannableStringBuilder bui21l = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21l = new ForegroundColorSpan(i);
                        StyleSpan bss21l = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21l.setSpan(fcs21l, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21l.setSpan(bss21l, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21l);
                        simpleHolder.rainbowTextView.setText(bui21l);
                        simpleHolder.purbleTextView.setText(bui21l);
                        simpleHolder.goldenTextView.setText(bui21l);
                        simpleHolder.adminTextView.setText(bui21l);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/13.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify14":
                        SpannableStringBuilder bui21m = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21m = new ForegroundColorSpan(i);
                        StyleSpan bss21m = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21m.setSpan(fcs21m, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21m.setSpan(bss21m, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21m);
                        simpleHolder.rainbowTextView.setText(bui21m);
                        simpleHolder.purbleTextView.setText(bui21m);
                        simpleHolder.goldenTextView.setText(bui21m);
                        simpleHolder.adminTextView.setText(bui21m);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/14.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;

                    case "gify15":
                        SpannableStringBuilder bui21n = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21n = new ForegroundColorSpan(i);
                        StyleSpan bss21n = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21n.setSpan(fcs21n, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21n.setSpan(bss21n, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21n);
                        simpleHolder.rainbowTextView.setText(bui21n);
                        simpleHolder.purbleTextView.setText(bui21n);
                        simpleHolder.goldenTextView.setText(bui21n);
                        simpleHolder.adminTextView.setText(bui21n);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/15.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;

                    case "gify16":
                        SpannableStringBuilder bui21o = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21o = new ForegroundColorSpan(i);
                        StyleSpan bss21o = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21o.setSpan(fcs21o, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21o.setSpan(bss21o, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21o);
                        simpleHolder.rainbowTextView.setText(bui21o);
                        simpleHolder.purbleTextView.setText(bui21o);
                        simpleHolder.goldenTextView.setText(bui21o);
                        simpleHolder.adminTextView.setText(bui21o);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/16.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify17":
                        SpannableStringBuilder bui21p = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21p = new ForegroundColorSpan(i);
                        StyleSpan bss21p = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21p.setSpan(fcs21p, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21p.setSpan(bss21p, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21p);
                        simpleHolder.rainbowTextView.setText(bui21p);
                        simpleHolder.purbleTextView.setText(bui21p);
                        simpleHolder.goldenTextView.setText(bui21p);
                        simpleHolder.adminTextView.setText(bui21p);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/17.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;

                    case "gify18":
                        SpannableStringBuilder bui21q = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21q = new ForegroundColorSpan(i);
                        StyleSpan bss21q = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21q.setSpan(fcs21q, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21q.setSpan(bss21q, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21q);
                        simpleHolder.rainbowTextView.setText(bui21q);
                        simpleHolder.purbleTextView.setText(bui21q);
                        simpleHolder.goldenTextView.setText(bui21q);
                        simpleHolder.adminTextView.setText(bui21q);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/18.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);

                        break;
                    case "gify19":
                        SpannableStringBuilder bui21r = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21r = new ForegroundColorSpan(i);
                        StyleSpan bss21r = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21r.setSpan(fcs21r, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21r.setSpan(bss21r, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21r);
                        simpleHolder.rainbowTextView.setText(bui21r);
                        simpleHolder.purbleTextView.setText(bui21r);
                        simpleHolder.goldenTextView.setText(bui21r);
                        simpleHolder.adminTextView.setText(bui21r);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/19.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify20":
                        SpannableStringBuilder bui21t = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21t = new ForegroundColorSpan(i);
                        StyleSpan bss21t = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21t.setSpan(fcs21t, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21t.setSpan(bss21t, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21t);
                        simpleHolder.rainbowTextView.setText(bui21t);
                        simpleHolder.purbleTextView.setText(bui21t);
                        simpleHolder.goldenTextView.setText(bui21t);
                        simpleHolder.adminTextView.setText(bui21t);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/20.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);

                        break;
                    case "gify21":
                        SpannableStringBuilder bui21u = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21u = new ForegroundColorSpan(i);
                        StyleSpan bss21u = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21u.setSpan(fcs21u, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21u.setSpan(bss21u, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21u);
                        simpleHolder.rainbowTextView.setText(bui21u);
                        simpleHolder.purbleTextView.setText(bui21u);
                        simpleHolder.goldenTextView.setText(bui21u);
                        simpleHolder.adminTextView.setText(bui21u);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/21.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        break;
                    case "gify22":
                        SpannableStringBuilder bui21v = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21v = new ForegroundColorSpan(i);
                        StyleSpan bss21v = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21v.setSpan(fcs21v, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21v.setSpan(bss21v, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21v);
                        simpleHolder.rainbowTextView.setText(bui21v);
                        simpleHolder.purbleTextView.setText(bui21v);
                        simpleHolder.goldenTextView.setText(bui21v);
                        simpleHolder.adminTextView.setText(bui21v);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/22.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);

                        break;
                    case "gify23":
                        SpannableStringBuilder bui21w = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21w = new ForegroundColorSpan(i);
                        StyleSpan bss21w = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21w.setSpan(fcs21w, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21w.setSpan(bss21w, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21w);
                        simpleHolder.rainbowTextView.setText(bui21w);
                        simpleHolder.purbleTextView.setText(bui21w);
                        simpleHolder.goldenTextView.setText(bui21w);
                        simpleHolder.adminTextView.setText(bui21w);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/23.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);

                        break;
                    case "gify24":
                        SpannableStringBuilder bui21x = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan fcs21x = new ForegroundColorSpan(i);
                        StyleSpan bss21x = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui21x.setSpan(fcs21x, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui21x.setSpan(bss21x, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui21x);
                        simpleHolder.rainbowTextView.setText(bui21x);
                        simpleHolder.purbleTextView.setText(bui21x);
                        simpleHolder.goldenTextView.setText(bui21x);
                        simpleHolder.adminTextView.setText(bui21x);
                        Ion.with(simpleHolder.FaceIcon).load("http://chat-server.example/uploads/gifs/24.gif");
                        simpleHolder.FaceIcon.setVisibility(View.VISIBLE);
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);

                        break;

                    // Same plain-text rules as the first switch: messageColor unless null, empty
                    // or "false", gold for a leading ':', and a newline after names
                    // Utils.isProbablyArabic accepts.
                    default:
                        simpleHolder.EmojieIcon.setVisibility(View.GONE);
                        if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false"))
                            simpleHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                        else
                            simpleHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                        if (data.get(position).getMessage().startsWith(":"))
                            simpleHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                        // The name bui3 can be reused because the nadosha3 case confines its own
                        // bui3 to its braces.
                        SpannableStringBuilder bui3;
                        if (Utils.isProbablyArabic(data.get(position).getUser_name()))
                            bui3 = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                        else
                            bui3 = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                        ForegroundColorSpan fcs3 = new ForegroundColorSpan(i);
                        StyleSpan bss3 = new StyleSpan(android.graphics.Typeface.BOLD);
                        bui3.setSpan(fcs3, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        bui3.setSpan(bss3, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        simpleHolder.textView.setText(bui3);
                        simpleHolder.rainbowTextView.setText(bui3);
                        simpleHolder.purbleTextView.setText(bui3);
                        simpleHolder.goldenTextView.setText(bui3);
                        simpleHolder.adminTextView.setText(bui3);

                        break;


                }
            }
            // Reinstalled on every bind, so the dialog always targets this row's message.
            simpleHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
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
                    // The default here is "-1", so when no user_id is stored the test passes and
                    // the dialog still opens.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        new PermissionDialog(context, chatMessage.getSender_id(), Role_sign + chatMessage.getUser_name(), roomId, roleId).show();
                    }
                    return false;
                }
            });
            // Same three-way photo rule as the avatar load, passing "" whenever the default
            // drawable was shown.
            simpleHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatMessage.getUserPhoto() != null) {
                        if (data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                            UserProfilePhoto dialog = new UserProfilePhoto(context, "statues"
                                    , "", chatMessage.getSender_id());

                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        } else {
                            UserProfilePhoto dialog = new UserProfilePhoto(context, "statues"
                                    , chatMessage.getUserPhoto(), chatMessage.getSender_id());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        }
                    } else {
                        UserProfilePhoto dialog = new UserProfilePhoto(context, "statues",
                                "", chatMessage.getSender_id());
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }
                }
            });

        }

    }

    /**
     * Holds the views of a row for the local user's messages, looked up once so binds avoid
     * repeated findViewById calls. Its fields are the same as OtherHolder's because both read the
     * same layout. The private fields are still usable from onBindViewHolder, since private
     * members of an inner class are accessible within the enclosing class.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView, goldenTextView, adminTextView;

        TextView user_name;
        ImageView EmojieIcon, FaceIcon;
        private RelativeLayout container;
        private CircularImageView userPhoto;
        /**
         * Gravity as inflated from the layout. onBindViewHolder restores it at the start of every
         * bind.
         */
        int defaultGravity;

        public MyHolder(View itemView) {
            super(itemView);

            // Each cast assumes the layout id has that view type; a mismatch throws
            // ClassCastException when the holder is created.
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Must run right after textView is found and before any bind, so it records the
            // layout's value rather than a CENTER set by a system row.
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
     * Holds the same views as MyHolder for rows from other senders. It is a separate class only so
     * the adapter can tell the two types apart by cast.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        TextView textView;
        private RainbowTextView rainbowTextView;
        TextView user_name;
        private RelativeLayout container;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private AnimatedGradientTextView purbleTextView, goldenTextView, adminTextView;
        int defaultGravity;

        public OtherHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Captured at creation, as in MyHolder, before any bind can change it.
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
     * Looks up a drawable by name in this app's package at run time. Resources.getIdentifier
     * returns 0 when no drawable has that name. Both branches use it with "defaultttt" for the
     * fallback avatar.
     */
    public int getImage(String imageName) {
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    /**
     * Empties the shared list and tells RecyclerView how many rows went away.
     */
    public void clear() {
        // Read before data.clear(), because the list is empty afterwards. With an already empty
        // list the size is 0 and the notification covers no items.
        int size = data.size();
        data.clear();
        // Reports rows 0 to size-1 as removed, so RecyclerView drops exactly those rows instead of
        // treating the whole data set as changed.
        notifyItemRangeRemoved(0, size);
    }


}
