/*
 * Renders a chat room's messages in a RecyclerView. Rows whose sender id equals the local user id
 * given to the constructor use one holder class, and every other row uses the other. Both holders
 * wrap the same layout, and onBindViewHolder runs parallel logic for each. A bind first resets the
 * recycled row. It then shows either a centred notice for a reserved user name, or a full message
 * row with an avatar, a coloured bold name segment, one of five styled text views, and an emoji or
 * GIF picked by keyword. Long presses can open a PermissionDialog, and avatar taps open a
 * UserProfilePhoto dialog. The fields i, text_color and Role_sign are shared by every row and are
 * rewritten on each bind or press.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.content.SharedPreferences;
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
 * Type 1 rows get MyHolder and type 2 rows get OtherHolder, yet both inflate
 * activity_chat_singlemessage2 and expose the same views. Drawing state is prepared in one of two
 * places. The emoji drawable ids and the tiled shader are built once in the constructor. The text
 * size and the left-row colour are read from the Data shared preferences on every bind, so changes
 * to those preferences apply as rows are rebound.
 */
public class Public_Chat_Adapter12 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Serves resource lookups, the Data shared preferences, Glide requests and both dialogs. Every
     * bind reads preferences through it, so it must stay usable for as long as rows are bound or
     * pressed.
     */
    Context context;

    /*     * Is used to Get the Message to be Delivered.*/
    ArrayList<ChatMessage> data;

    /**
     * Built from the constructor's context. onCreateViewHolder calls LayoutInflater.from with the
     * parent's context rather than this field.
     */
    LayoutInflater inflater;

    /*     * Only used in constructor for filling Class Field.*/
    int text_size;
    /**
     * Rewritten on every bind from the row's isLeft flag. Left rows take the int stored under
     * "color" in the Data preferences, with the yellow resource when nothing is stored. Other rows
     * take the azure resource. As a single adapter field, it holds whatever the most recent bind
     * computed and carries no per-row value.
     */
    int text_color;

    /**
     * The local user's role code for this room. Long presses map it to a prefix sign, with "1"
     * giving an empty prefix, "2" "~", "3" "@" and "4" "&". It is also passed unchanged as the
     * last argument of PermissionDialog.
     */
    private String roleId;
    private String roomName;
    /**
     * Passed to PermissionDialog on a long press, together with the sender id, the prefixed name
     * and roleId.
     */
    private String roomId;
    /**
     * Assigned inside the long-press listeners just before it is prepended to the sender's name.
     * One field serves every row, so it carries the sign chosen by the latest press.
     */
    private String Role_sign;


    BasemDatabaseAdapter basemHelper;
    BasemEmojies basemEmojies;
    /**
     * Drawable resource ids returned by BasemEmojies.getEmojisIcons(). Keyword nadoshaN reads
     * index N minus one, so binding nadosha20 needs at least twenty entries in this array.
     */
    int [] emojies;
    /**
     * Compared with each message's sender id in getItemViewType. An exact, case-sensitive match
     * makes the row type 1 and binds it with MyHolder.
     */
    String MyUserid;

    /**
     * Keeps a reference to the caller's list itself, not a copy. Items the caller adds or removes
     * count here at once through getItemCount, and rows refresh once a RecyclerView notify method
     * is called. The emoji id array is fetched once. The tile bitmap is decoded once and wrapped
     * in a single BitmapShader that every tawkel row later reuses, so no decoding happens during
     * scrolling.
     */
    public Public_Chat_Adapter12(Context context, ArrayList<ChatMessage> push_messages,
                                 int text_size, String role_id, String room_name, String room_id, String user_id) {
        this.context = context;
        this.data = push_messages;
        this.inflater = LayoutInflater.from(context);
        this.text_size = text_size;

        this.roleId = role_id;
        this.roomName = room_name;
        this.roomId = room_id;
        basemHelper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        // Fetched once per adapter. Every emoji branch indexes this same array.
        emojies = basemEmojies.getEmojisIcons();
        MyUserid = user_id;
        // Decoded from the gold_tile_2 drawable once for the adapter's lifetime. The bitmap backs
        // Tawkellshader and is not redrawn per row.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap across the whole text area. Glyphs of any length or
        // size are filled by repeated copies of the bitmap rather than one stretched copy.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    }

    /**
     * Both view types inflate the same row layout with attachToRoot false, because RecyclerView
     * attaches the rows itself. Only the holder class wrapped around the view differs. Any
     * viewType other than 1 or 2 returns null, but getItemViewType produces only those two values.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // Type 1 comes from getItemViewType when the sender id equals MyUserid.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2, parent, false);
            vh = new MyHolder(v);
        } else if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2, parent, false);
            vh = new OtherHolder(v);
        }
        return vh;
    }

    /**
     * The name colour for the row being bound. The message branch computes it from getColor() and
     * then uses it in every ForegroundColorSpan built during that bind. Each bind overwrites it,
     * so it must be set before any span is made, which the branches below do.
     */
    int i;

    /**
     * Reads the live size of the shared list on each call, so the caller's additions count here
     * immediately, even before a notify call.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Checks wether the message is mine or belongs the other person, uses int "position"
     */
    @Override
    public int getItemViewType(int position) {
        // The null check runs first so the equals call below never runs on a null sender id. Such
        // rows become type 2. Example: with MyUserid "42", sender "42" gives 1, while sender "7"
        // or null gives 2. If MyUserid were null, every non-null sender would give 2, because
        // equals(null) returns false.
        if(data.get(position).getSender_id()==null){
            return 2;
        }
        else  if (data.get(position).getSender_id().equals(MyUserid)) {

            return 1;
        } else {
            return 2;
        }

    }

    /**
     * Assigned in the constructor and shared by all rows. Binds set it on textView's paint only
     * for tawkel notices, and clear the paint's shader to null at the start of every bind.
     */
    Shader Tawkellshader;
    Bitmap bitmap;

    /**
     * Recomputes the view type instead of checking the holder class. The two agree because
     * onCreateViewHolder built the holder for that same type at this position. Each branch
     * reapplies every visible property it relies on, since RecyclerView reuses holders that last
     * showed other rows. Each branch then installs new click listeners that capture this bind's
     * message and position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Final so the anonymous listeners below can capture it. The long-press listener reads the
        // sender id and user name from this object, not from the list.
        final ChatMessage message = data.get(position);

        // Type 1 rows are the local user's own messages. The cast to MyHolder holds only because
        // onCreateViewHolder created a MyHolder for type 1.
        if (getItemViewType(position) == 1) {
            MyHolder holder_second = (MyHolder) holder;

            // The text size is stored as a string under "text" in the Data preferences, with "15"
            // used when absent. Integer.valueOf needs a plain decimal integer string, so a stored
            // value such as "15.5" would throw NumberFormatException here.
            SharedPreferences pre_text = context.getSharedPreferences(
                    "Data", context.MODE_PRIVATE);

            // TextView.setTextSize(float) takes scaled pixels, so "15" means 15sp and follows the
            // system font scale. All five text views get the same size because the style selection
            // below may show any one of them.
            holder_second.textView.setTextSize(Integer.valueOf(pre_text.getString("text",
                    "15")));

            holder_second.rainbowTextView.setTextSize(Integer.valueOf(pre_text.getString("text",
                    "15")));
            holder_second.purbleTextView.setTextSize(Integer.valueOf(pre_text.getString("text",
                    "15")));
            holder_second.goldenTextView.setTextSize(Integer.valueOf(pre_text.getString("text",
                    "15")));
            holder_second.adminTextView.setTextSize(Integer.valueOf(pre_text.getString("text",
                    "15")));
            // Removes a shader that an earlier tawkel bind may have left on this recycled view's
            // paint. Without it, the tiled fill would appear on ordinary messages reusing the
            // holder.
            holder_second.textView.getPaint().setShader(null);


            // isLeft only decides the value stored in text_color. getInt already returns an int,
            // so Integer.valueOf just boxes it and it is unboxed again on assignment.
            if (data.get(position).isLeft()) {
                SharedPreferences pre_color = context.getSharedPreferences(
                        "Data", context.MODE_PRIVATE);
                // The default is the yellow colour resource, used when no int has been saved under
                // "color".
                text_color = Integer.valueOf(pre_color.getInt("color", context.getResources().getColor( R.color.yellow)));

            } else {

                // Right-side rows ignore the saved preference and use the fixed azure resource.
                text_color = context.getResources().getColor(R.color.azure);
            }

            // Baseline for a recycled row: only the plain textView is visible. Notice branches
            // keep this state, and the message branch may swap in one of the styled views instead.
            holder_second.textView.setVisibility(View.VISIBLE);
            holder_second.rainbowTextView.setVisibility(View.GONE);
            holder_second.purbleTextView.setVisibility(View.GONE);
            holder_second.goldenTextView.setVisibility(View.GONE);
            holder_second.adminTextView.setVisibility(View.GONE);
            // defaultGravity was read from the freshly inflated view in the holder constructor.
            // Resetting to it undoes the Gravity.CENTER that a notice row may have left on this
            // holder.
            holder_second.textView.setGravity(holder_second.defaultGravity);
            // Reserved user names mark notice rows. The comparison is exact and case-sensitive, so
            // "Auth" or "auth " fall through to the ordinary message path. Each notice branch
            // shows getMessage() alone in textView, centred, and hides the emoji, GIF and avatar
            // views. Only the branches that call setTextColor or setShader change how the text is
            // drawn.
            if (data.get(position).getUser_name().equals("auth")) {

                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);

                // The message is shown as is, without the user name that ordinary rows put in
                // front of it.
                holder_second.textView.setText(data.get(position).getMessage());
                holder_second.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("fire")) {
                // fire notices use the colorPrimary resource, the same colour as star notices.
                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);

                holder_second.textView.setText(data.get(position).getMessage());
                // The colour is a fixed resource chosen by the reserved name alone. Neither
                // getColor() nor getMessageColor() of the message is consulted on notice rows.
                holder_second.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder_second.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {
                // block notices are drawn in the red resource, like unblock and
                // block_user_from_room.
                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);

                holder_second.textView.setText(data.get(position).getMessage());
                // Setting red here also replaces whatever colour the holder carried from its
                // previous row.
                holder_second.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder_second.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                // unblock uses the same red resource as block, so the two notices differ only in
                // their message text.
                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);

                holder_second.textView.setText(data.get(position).getMessage());
                holder_second.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder_second.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {
                // user_call notices show the message centred and hide the emoji, GIF and avatar
                // views, like the other notice names.
                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);

                holder_second.textView.setText(data.get(position).getMessage());
                holder_second.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {
                // star notices share colorPrimary with fire notices.
                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);
                holder_second.textView.setText(data.get(position).getMessage());
                holder_second.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder_second.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // coloruser and removecoloruser both use the orange resource, so on screen they
                // differ only in message text.
                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);
                holder_second.textView.setText(data.get(position).getMessage());
                holder_second.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder_second.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                // Same layout and orange colour as coloruser.
                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);
                holder_second.textView.setText(data.get(position).getMessage());
                holder_second.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder_second.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("private")) {
                // private messages are not shown here
                holder_second.textView.setVisibility(View.GONE);
                // Only textView and the three image views are hidden. The four styled text views
                // are already GONE from the reset above, so a private row shows none of its
                // content.
                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // copyname notices use the gold resource, which is also the colour of ordinary
                // messages that start with ":".
                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);
                holder_second.textView.setText(data.get(position).getMessage());
                holder_second.textView.setTextColor(context.getResources().getColor(R.color.gold));
                holder_second.textView.setGravity(Gravity.CENTER);
            }else if(data.get(position).getUser_name().equals("tawkel")){
                // tawkel notices differ from the others by filling the glyphs with Tawkellshader
                // instead of setting a solid text colour.
                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);

                holder_second.textView.setText(data.get(position).getMessage());
                // With a shader on the paint, the shader supplies the glyph pixels in place of the
                // solid text colour. The shared shader stays on this view's paint until the next
                // bind of this holder clears it at the top of the branch.
                holder_second.textView.getPaint().setShader(Tawkellshader);
                holder_second.textView.setGravity(Gravity.CENTER);
            }else if(data.get(position).getUser_name().equals("block_user_from_room"))
            {
                // Removal-from-room notices use the same red resource as block and unblock.
                holder_second.EmojieIcon.setVisibility(View.GONE);
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.GONE);
                holder_second.textView.setText(data.get(position).getMessage());
                holder_second.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder_second.textView.setGravity(Gravity.CENTER);
            }else {

                // Ordinary message row. The GIF view starts hidden and the avatar is shown. Only
                // gify keywords turn FaceIcon back on, and only nadosha keywords show EmojieIcon.
                holder_second.FaceIcon.setVisibility(View.GONE);
                holder_second.userPhoto.setVisibility(View.VISIBLE);

                // Exactly one of the five text views is made visible per row. adminStyle "1" wins
                // over any activeRainbow value. Otherwise "0" picks the plain view, "1" the
                // RainbowTextView, "2" purbleTextView and "3" goldenTextView. Any other
                // activeRainbow value changes no visibility, so the row keeps the plain view shown
                // at the start of the bind. Both getters must return non-null strings.
                if (data.get(position).getAdminStyle().equals("1")) {
                    holder_second.textView.setVisibility(View.GONE);
                    holder_second.rainbowTextView.setVisibility(View.GONE);
                    holder_second.purbleTextView.setVisibility(View.GONE);
                    holder_second.goldenTextView.setVisibility(View.GONE);
                    holder_second.adminTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("0")) {
                    holder_second.textView.setVisibility(View.VISIBLE);
                    holder_second.rainbowTextView.setVisibility(View.GONE);
                    holder_second.purbleTextView.setVisibility(View.GONE);
                    holder_second.goldenTextView.setVisibility(View.GONE);
                    holder_second.adminTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    holder_second.textView.setVisibility(View.GONE);
                    holder_second.purbleTextView.setVisibility(View.GONE);
                    holder_second.goldenTextView.setVisibility(View.GONE);
                    holder_second.adminTextView.setVisibility(View.GONE);
                    holder_second.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    holder_second.textView.setVisibility(View.GONE);
                    holder_second.purbleTextView.setVisibility(View.VISIBLE);
                    holder_second.goldenTextView.setVisibility(View.GONE);
                    holder_second.adminTextView.setVisibility(View.GONE);
                    holder_second.rainbowTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    holder_second.textView.setVisibility(View.GONE);
                    holder_second.purbleTextView.setVisibility(View.GONE);
                    holder_second.goldenTextView.setVisibility(View.VISIBLE);
                    holder_second.adminTextView.setVisibility(View.GONE);
                    holder_second.rainbowTextView.setVisibility(View.GONE);
                }

                // tabsScrollColor is the first colour given to textView on ordinary rows. The
                // plain-text branch at the end replaces it with the message colour, while emoji,
                // GIF and unmarked-name rows keep it.
                holder_second.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");
                // Three cases choose the default avatar: a null photo, the server's default-avatar
                // address, or any string shorter than 4 characters. All three load the local
                // drawable found by getImage("defaultttt"). Example: "" and "x.j" get the
                // drawable, while "a.png" (5 characters) is loaded by Glide as given.
                if (data.get(position).getUserPhoto() != null) {
                    if (data.get(position).getUserPhoto().equals("http://chatsite.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        // getImage returns the drawable's resource id, and Glide loads that int as
                        // a local resource. The id is 0 if no drawable has that name.
                        Glide.with(context).load(getImage("defaultttt"))
                                .into(holder_second.userPhoto);
                    } else {
                        // Any other value, typically a full image address, is passed to Glide as
                        // is and loaded into the circular avatar view. Glide replaces any earlier
                        // request still pending on the same view when the holder is rebound.
                        Glide.with(context).load(data.get(position).getUserPhoto())
                                .into(holder_second.userPhoto);
                    }

                } else {
                    // A null photo takes the same default drawable as the default address.
                    Glide.with(context).load(getImage("defaultttt"))
                            .into(holder_second.userPhoto);
                }

                // Name colour: a non-empty getColor() string is parsed as a signed decimal int,
                // with entry 3 of the rainbow int array as fallback. Null or empty skips parsing
                // and uses that entry directly. Example: "-65536" yields 0xFFFF0000, opaque red,
                // while "#ff0000" fails to parse and yields the rainbow entry.
                if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {

                    i = parseColor(data.get(position).getColor(), context.getResources().getIntArray(R.array.rainbow)[3]);
                    Log.e("Color", " " + data.get(position).getColor());
                } else {
                    // Rows with no stored colour use rainbow entry 3 for the name span.
                    i = context.getResources().getIntArray(R.array.rainbow)[3];

                }


                // The whole message text doubles as a keyword. nadosha1 to nadosha20 and gify1 to
                // gify24 are matched exactly, case-sensitively. Anything else, including
                // "nadosha21" or "Gify1", is shown as ordinary text by the last branch.
                String checkedString = data.get(position).getMessage();
                // Names without a usable marker pair take this plain path before any keyword
                // check, so a keyword such as nadosha3 from such a name is shown literally as text
                // and no emoji appears. This check comes first because every later branch passes
                // the marker indices to setSpan, which throws when the end comes before the start.
                if (!hasNameSpan(data.get(position).getUser_name())) {
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                    // Example: name "Sam" with message "hi" gives "Sam hi", with no colour or bold
                    // span because the name has no markers.
                    String plainText = data.get(position).getUser_name() + " " + checkedString;
                    holder_second.textView.setText(plainText);
                    holder_second.rainbowTextView.setText(plainText);
                    holder_second.purbleTextView.setText(plainText);
                    holder_second.goldenTextView.setText(plainText);
                    holder_second.adminTextView.setText(plainText);
                } else if (checkedString.equals("nadosha1")) {
                    // Emoji keywords put only the name and one trailing space in the text views.
                    // The keyword itself is not displayed, and the picture comes from emojies. The
                    // span covers the characters strictly between the first "<" and the first ">".
                    // Example: for "<Sam>", indexOf("<") is 0 and indexOf(">") is 4, so the span
                    // runs from 1 to 4. It colours and bolds "Sam" with i and leaves the brackets
                    // in the view's own style.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // The colour and bold spans get identical start and end offsets, so they mark
                    // exactly the same characters. Both offsets fall inside the name, which the
                    // builder's text starts with, so they are within bounds.
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // The same builder goes to all five views, so whichever one the style
                    // selection left visible shows identical text.
                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // The index is the keyword number minus one: nadosha1 shows emojies[0] and
                    // nadosha20 shows emojies[19]. The image view's visibility is set on every
                    // path, so a holder never shows an emoji left from an earlier row.
                    holder_second.EmojieIcon.setImageResource(emojies[0]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha2")) {
                    // nadosha2 builds the same name-only text and shows emojies[1].
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // Index 1 corresponds to keyword number 2.
                    holder_second.EmojieIcon.setImageResource(emojies[1]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha3")) {
                    // nadosha3 maps to emojies[2]. The block layout matches nadosha1, with only
                    // the array index changed.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // Index 2 for nadosha3. The icon is set before it is made visible, so it never
                    // shows a stale drawable.
                    holder_second.EmojieIcon.setImageResource(emojies[2]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha4")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    holder_second.EmojieIcon.setImageResource(emojies[3]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha5")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // nadosha5 reads emojies[4], the fifth entry of the array from BasemEmojies.
                    holder_second.EmojieIcon.setImageResource(emojies[4]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha6")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    holder_second.EmojieIcon.setImageResource(emojies[5]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha7")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // nadosha7 reads emojies[6].
                    holder_second.EmojieIcon.setImageResource(emojies[6]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha8")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    holder_second.EmojieIcon.setImageResource(emojies[7]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha9")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // nadosha9 reads emojies[8].
                    holder_second.EmojieIcon.setImageResource(emojies[8]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha10")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    holder_second.EmojieIcon.setImageResource(emojies[9]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha11")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // nadosha11 reads emojies[10].
                    holder_second.EmojieIcon.setImageResource(emojies[10]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha12")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    holder_second.EmojieIcon.setImageResource(emojies[11]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha13")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // nadosha13 reads emojies[12].
                    holder_second.EmojieIcon.setImageResource(emojies[12]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha14")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    holder_second.EmojieIcon.setImageResource(emojies[13]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha15")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // nadosha15 reads emojies[14].
                    holder_second.EmojieIcon.setImageResource(emojies[14]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha16")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    holder_second.EmojieIcon.setImageResource(emojies[15]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha17")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // nadosha17 reads emojies[16].
                    holder_second.EmojieIcon.setImageResource(emojies[16]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha18")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    holder_second.EmojieIcon.setImageResource(emojies[17]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha19")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // nadosha19 reads emojies[18].
                    holder_second.EmojieIcon.setImageResource(emojies[18]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha20")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // nadosha20 reads emojies[19], the highest index this adapter uses, which sets
                    // the minimum array length at twenty.
                    holder_second.EmojieIcon.setImageResource(emojies[19]);
                    holder_second.EmojieIcon.setVisibility(View.VISIBLE);

                }
                // gify

                else if (checkedString.equals("gify1")) {
                    // GIF keywords build the same name-only text as emoji rows. They show FaceIcon
                    // with an animated image fetched from the server's gifs folder and hide
                    // EmojieIcon. The file name is the keyword number padded to two digits: gify1
                    // loads 01.gif, gify10 loads 10.gif and gify24 loads 24.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // Ion.with(ImageView).load(url) starts the download and places the decoded GIF
                    // in FaceIcon when it arrives. The row's text is shown before the image has
                    // loaded.
                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "01" + ".gif");
                    // FaceIcon is visible only on gify rows. Every other path of the message
                    // branch leaves it hidden from the reset at its start.
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    // Hiding the emoji view keeps an emoji from an earlier bind of this holder
                    // from showing next to the GIF.
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify2")) {
                    // gify2 requests 02.gif. Apart from the file number, the block is the same as
                    // gify1.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    // The address is built by concatenation, so the padded number must match the
                    // file name on the server.
                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "02" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify3")) {
                    // gify3 requests 03.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "03" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify4")) {
                    // gify4 requests 04.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "04" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify5")) {
                    // gify5 requests 05.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "05" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify6")) {
                    // gify6 requests 06.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "06" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify7")) {
                    // gify7 requests 07.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "07" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify8")) {
                    // gify8 requests 08.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "08" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify9")) {
                    // gify9 requests 09.gif. This is the last single-digit number padded with a
                    // leading zero; from gify10 on the number is used as written.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "09" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify10")) {
                    // gify10 requests 10.gif, the first two-digit file name.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "10" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify11")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "11" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify12")) {
                    // gify12 requests 12.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "12" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify13")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "13" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify14")) {
                    // gify14 requests 14.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "14" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify15")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "15" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify16")) {
                    // gify16 requests 16.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "16" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify17")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "17" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify18")) {
                    // gify18 requests 18.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "18" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify19")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "19" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify19")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "19" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify20")) {
                    // gify20 requests 20.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "20" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify21")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "21" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify22")) {
                    // gify22 requests 22.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "22" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify23")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "23" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify24")) {

                    // gify24 requests 24.gif, the highest GIF number matched.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_second.textView.setText(myTextWithRef);
                    holder_second.rainbowTextView.setText(myTextWithRef);
                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_second.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "24" + ".gif");
                    holder_second.FaceIcon.setVisibility(View.VISIBLE);
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                } else {
                    // Plain-text path for any message that is not a keyword. The emoji view is
                    // hidden, and FaceIcon is already hidden from the start of the message branch.
                    holder_second.EmojieIcon.setVisibility(View.GONE);
                    // messageColor is ignored when it is null, empty or the literal string
                    // "false". Otherwise it is parsed as a decimal int, with rainbow entry 12 as
                    // fallback.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {
                        // Example: "-1" parses to 0xFFFFFFFF, opaque white. "abc" and "ff0000"
                        // fail to parse and give rainbow entry 12.
                        holder_second.textView.setTextColor(parseColor(data.get(position).getMessageColor(), context.getResources().getIntArray(R.array.rainbow)[12]));


                    } else {
                        // Null, empty and "false" all land here on rainbow entry 12, the same
                        // value a failed parse returns.
                        holder_second.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    }

                    // Runs after the messageColor step, so any message starting with ":" ends up
                    // gold whatever colour it stored. Only textView is recoloured. The four styled
                    // views keep their own colours.
                    if (data.get(position).getMessage().startsWith(":")) {
                        holder_second.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    // When Utils.isProbablyArabic reports true for the name, a newline after the
                    // name's trailing space puts the message on a line of its own. The span
                    // offsets come from the name alone, and both layouts begin with the whole
                    // name, so the same offsets are valid in either string.
                    boolean useArabic = Utils.isProbablyArabic(data.get(position).getUser_name());

                    SpannableStringBuilder myTextWithRef;
                    if (useArabic) {
                        // Example: name "<سامي>" and message "hi" give the name, a space, a
                        // newline, then "hi".
                        myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " " +"\n"+ data.get(position).getMessage());
                    } else {
                        // Example: name "<Sam>" and message "hello" give "<Sam> hello".
                        myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }
                    // With "<Sam> hello", the span covers offsets 1 to 4, so only "Sam" is
                    // coloured with i and bold. The brackets and the message keep the view's text
                    // colour.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // hasNameSpan already passed for this name, so start never exceeds end, and
                    // setSpan gets a valid range even for "<>", where both offsets are 1.
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // All five views get the full text, so the view chosen by the adminStyle and
                    // activeRainbow selection shows the same content.
                    holder_second.textView.setText(myTextWithRef);

                    holder_second.rainbowTextView.setText(myTextWithRef);

                    holder_second.purbleTextView.setText(myTextWithRef);
                    holder_second.goldenTextView.setText(myTextWithRef);
                    holder_second.adminTextView.setText(myTextWithRef);

                }
            }

            // The listener is replaced on every bind and captures this bind's message, so a
            // recycled container never acts on an older row. The dialog opens only when the
            // user_id saved in the Data preferences differs from "1". When it equals "1", the
            // press does nothing visible.
            holder_second.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // roleId is the local user's role passed to the adapter, not the sender's. It
                    // decides the prefix added to the sender's name in the dialog. Example: roleId
                    // "3" and name "<Sam>" give "@<Sam>", and roleId "1" gives "<Sam>" unchanged.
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


                    // Mode 0 is the numeric value of MODE_PRIVATE, so this opens the same Data
                    // file that the bind code reads. Ignoring case changes nothing when comparing
                    // with "1".
                    if (!context.getSharedPreferences("Data", 0).getString("user_id", null).equalsIgnoreCase("1")) {
                        // The sender id, the prefixed name, roomId and roleId are the dialog's
                        // inputs. A new dialog is created on each qualifying press.
                        new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId).show();
                    }
                    // Returning false reports the long press as not consumed, so the view's
                    // default long-click handling can continue after the dialog has been shown.
                    return false;
                }
            });


            // The avatar tap uses the same three-way rule as loading. A null photo, the default
            // address, or a photo shorter than 4 characters passes "" as the photo. Any other
            // value passes the photo string itself. The "statues" argument and the sender id are
            // the same in every case.
            holder_second.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null test reads the captured message, while the tests inside read the
                    // list at the captured position.
                    if (message.getUserPhoto() != null) {
                        if (data.get(position).getUserPhoto().equals("http://chatsite.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {

                            // Passing "" gives the dialog no photo string for users who only have
                            // the default avatar.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            // getWindow() is available before show(). A transparent window
                            // background means only the dialog's own layout is drawn, with no
                            // default dialog backdrop behind it.
                            userProfilePhoto.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();

                        } else {

                            // Only this case hands the dialog a real photo string, the same value
                            // Glide loaded into the avatar.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();

                        }
                    } else {

                        // A null photo is treated like the default address and passes "".
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();

                    }
                }
            });

        } else {
            // Type 2 rows are messages from other users, plus any row with a null sender id. The
            // rendering mirrors the type 1 branch, and the comments below note where it differs.
            OtherHolder holder_first = (OtherHolder) holder;

            SharedPreferences pre_text = context.getSharedPreferences(
                    "Data", context.MODE_PRIVATE);

            // Reads the same "text" preference with the same "15" default, so a change to the
            // setting resizes both row types on their next bind.
            holder_first.textView.setTextSize(Integer.valueOf(pre_text.getString("text",
                    "15")));
            holder_first.rainbowTextView.setTextSize(Integer.valueOf(pre_text.getString("text",
                    "15")));
            holder_first.rainbowTextView.setTextSize(Integer.valueOf(pre_text.getString("text",
                    "15")));
            holder_first.purbleTextView.setTextSize(Integer.valueOf(pre_text.getString("text",
                    "15")));
            holder_first.goldenTextView.setTextSize(Integer.valueOf(pre_text.getString("text",
                    "15")));
            holder_first.adminTextView.setTextSize(Integer.valueOf(pre_text.getString("text",
                    "15")));

            // Cleared before branching so that only tawkel notices carry Tawkellshader after this
            // bind, just as for type 1 rows.
            holder_first.textView.getPaint().setShader(null);
            // Same isLeft rule as for type 1, overwriting the shared text_color again.
            if (data.get(position).isLeft()) {
                SharedPreferences pre_color = context.getSharedPreferences(
                        "Data", context.MODE_PRIVATE);
                text_color = Integer.valueOf(pre_color.getInt("color", context.getResources().getColor( R.color.yellow)));

            } else {

                text_color = context.getResources().getColor(R.color.azure);
            }

            // Resets visibility to the plain textView before the reserved-name checks, as in the
            // type 1 path, because this holder may last have shown a styled view.
            holder_first.textView.setVisibility(View.VISIBLE);
            holder_first.rainbowTextView.setVisibility(View.GONE);
            holder_first.purbleTextView.setVisibility(View.GONE);
            holder_first.goldenTextView.setVisibility(View.GONE);
            holder_first.adminTextView.setVisibility(View.GONE);
            // Restores the layout gravity saved in OtherHolder's constructor, undoing any centring
            // from an earlier notice.
            holder_first.textView.setGravity(holder_first.defaultGravity);
            // Reserved names are checked in the same order and with the same colours as for type 1
            // rows, so a notice looks the same whichever user sent it.
            if (data.get(position).getUser_name().equals("auth")) {

                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.textView.setText(data.get(position).getMessage());
                holder_first.textView.setText(data.get(position).getMessage());
                holder_first.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("fire")) {
                // fire uses colorPrimary here as well.
                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.textView.setText(data.get(position).getMessage());
                holder_first.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder_first.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("block")) {
                // block is red, matching the type 1 rendering.
                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.textView.setText(data.get(position).getMessage());
                holder_first.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder_first.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                // unblock is red, the same as block.
                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);
                holder_first.textView.setText(data.get(position).getMessage());
                holder_first.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder_first.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {

                // user_call notices are centred like the others and hide all three image views.
                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);
                holder_first.textView.setText(data.get(position).getMessage());

                holder_first.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {
                // star uses colorPrimary, the same as fire.
                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);
                holder_first.textView.setText(data.get(position).getMessage());

                holder_first.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder_first.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // coloruser is orange.
                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);
                holder_first.textView.setText(data.get(position).getMessage());

                holder_first.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder_first.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                // removecoloruser is orange, the same as coloruser.
                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);
                holder_first.textView.setText(data.get(position).getMessage());

                holder_first.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder_first.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("private")) {
                // private messages are not shown here
                holder_first.textView.setVisibility(View.GONE);
                // The four styled views are already hidden by the reset, so together with textView
                // and the image views the row shows nothing.
                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // copyname is gold.
                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.textView.setText(data.get(position).getMessage());
                holder_first.textView.setTextColor(context.getResources().getColor(R.color.gold));
                holder_first.textView.setGravity(Gravity.CENTER);
            }else if(data.get(position).getUser_name().equals("tawkel")){
                // tawkel is the only notice that draws with a shader rather than a solid colour.
                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);

                holder_first.textView.setText(data.get(position).getMessage());
                // The shared shader instance is also set on type 1 rows. The next bind of this
                // holder clears it again.
                holder_first.textView.getPaint().setShader(Tawkellshader);
                holder_first.textView.setGravity(Gravity.CENTER);
            }else if(data.get(position).getUser_name().equals("block_user_from_room"))
            {
                // block_user_from_room is red, like block and unblock.
                holder_first.EmojieIcon.setVisibility(View.GONE);
                holder_first.userPhoto.setVisibility(View.GONE);
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.textView.setText(data.get(position).getMessage());
                holder_first.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder_first.textView.setGravity(Gravity.CENTER);
            }
            else {
                // Unlike the type 1 path, the default text colour is applied before the style
                // selection and the avatar is shown after it. These calls touch separate
                // properties, so the order does not change the result.
                holder_first.FaceIcon.setVisibility(View.GONE);
                holder_first.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                if (data.get(position).getAdminStyle().equals("1")) {
                    // Same view selection as in the type 1 branch. Example: adminStyle "0" with
                    // activeRainbow "2" shows only purbleTextView, while adminStyle "1" shows
                    // adminTextView whatever activeRainbow holds.
                    holder_first.textView.setVisibility(View.GONE);
                    holder_first.rainbowTextView.setVisibility(View.GONE);
                    holder_first.purbleTextView.setVisibility(View.GONE);
                    holder_first.goldenTextView.setVisibility(View.GONE);
                    holder_first.adminTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("0")) {
                    holder_first.textView.setVisibility(View.VISIBLE);
                    holder_first.rainbowTextView.setVisibility(View.GONE);
                    holder_first.purbleTextView.setVisibility(View.GONE);
                    holder_first.goldenTextView.setVisibility(View.GONE);
                    holder_first.adminTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    holder_first.textView.setVisibility(View.GONE);
                    holder_first.purbleTextView.setVisibility(View.GONE);
                    holder_first.goldenTextView.setVisibility(View.GONE);
                    holder_first.adminTextView.setVisibility(View.GONE);
                    holder_first.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    holder_first.textView.setVisibility(View.GONE);
                    holder_first.purbleTextView.setVisibility(View.VISIBLE);
                    holder_first.goldenTextView.setVisibility(View.GONE);
                    holder_first.adminTextView.setVisibility(View.GONE);
                    holder_first.rainbowTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    holder_first.textView.setVisibility(View.GONE);
                    holder_first.purbleTextView.setVisibility(View.GONE);
                    holder_first.goldenTextView.setVisibility(View.VISIBLE);
                    holder_first.adminTextView.setVisibility(View.GONE);
                    holder_first.rainbowTextView.setVisibility(View.GONE);
                }

                // Every ordinary message from another user shows the avatar. Notice rows hide it
                // above.
                holder_first.userPhoto.setVisibility(View.VISIBLE);

                // Same avatar rule as type 1 rows: null, the default address, or fewer than 4
                // characters loads the local drawable, and anything else is loaded through Glide.
                if (data.get(position).getUserPhoto() != null) {
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");
                    if (data.get(position).getUserPhoto().equals("http://chatsite.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        Glide.with(context).load(getImage("defaultttt"))
                                .into(holder_first.userPhoto);
                    } else {
                        Glide.with(context).load(data.get(position).getUserPhoto())
                                .into(holder_first.userPhoto);
                    }
                } else {
                    Glide.with(context).load(getImage("defaultttt"))
                            .into(holder_first.userPhoto);
                }


                // Same name-colour rule as type 1 rows. Example: "16711680" parses to 0x00FF0000,
                // whose alpha byte is zero, so the name span is drawn fully transparent. The
                // negative form "-65536" gives opaque red.
                if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {
                    i = parseColor(data.get(position).getColor(), context.getResources().getIntArray(R.array.rainbow)[3]);
                    Log.e("Color", " " + data.get(position).getColor());
                } else {
                    i = context.getResources().getIntArray(R.array.rainbow)[3];

                }


                String checkedString = data.get(position).getMessage();
                Log.e("MessssEEss", checkedString);

                // The same marker check as for type 1 rows comes before the keyword checks, so
                // every keyword branch below works with a valid span range.
                if (!hasNameSpan(data.get(position).getUser_name())) {
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                    String plainText = data.get(position).getUser_name() + " " + checkedString;
                    holder_first.textView.setText(plainText);
                    holder_first.rainbowTextView.setText(plainText);
                    holder_first.purbleTextView.setText(plainText);
                    holder_first.goldenTextView.setText(plainText);
                    holder_first.adminTextView.setText(plainText);
                } else if (checkedString.equals("nadosha1")) {
                    // Emoji rows from other users use the same mapping: only the name and a space
                    // are shown, and nadoshaN displays emojies[N-1] beside them.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    // nadosha1 maps to index 0, as in the type 1 branch.
                    holder_first.EmojieIcon.setImageResource(emojies[0]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha2")) {
                    // nadosha2 maps to emojies[1].
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[1]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha3")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[2]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha4")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[3]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha5")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[4]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha6")) {
                    // nadosha6 maps to emojies[5].
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[5]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha7")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[6]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha8")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[7]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha9")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[8]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha10")) {
                    // nadosha10 maps to emojies[9].
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[9]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha11")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[10]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha12")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[11]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha13")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[12]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha14")) {
                    // nadosha14 maps to emojies[13].
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[13]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha15")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[14]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha16")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[15]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha17")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[16]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha18")) {
                    // nadosha18 maps to emojies[17].
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[17]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha19")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[18]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("nadosha20")) {
                    // nadosha20 maps to emojies[19], the last index used.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    holder_first.EmojieIcon.setImageResource(emojies[19]);
                    holder_first.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (checkedString.equals("gify1")) {
                    // GIF rows from other users load the same two-digit file names as type 1 rows
                    // into FaceIcon and hide EmojieIcon.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    // Example: gify1 requests 01.gif, and the image appears when Ion's download
                    // finishes.
                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "01" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify2")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "02" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify3")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "03" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify4")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "04" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify5")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "05" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify6")) {
                    // gify6 requests 06.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "06" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify7")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "07" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify8")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "08" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify9")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "09" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify10")) {
                    // gify10 requests 10.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "10" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify11")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "11" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify12")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "12" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify13")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "13" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify14")) {
                    // gify14 requests 14.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "14" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify15")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "15" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify16")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "16" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify17")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "17" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify18")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "18" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify19")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "19" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify19")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "19" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify20")) {
                    // gify20 requests 20.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "20" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify21")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "21" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify22")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "22" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify23")) {
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "23" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else if (checkedString.equals("gify24")) {
                    // gify24 requests 24.gif.
                    SpannableStringBuilder myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);
                    holder_first.rainbowTextView.setText(myTextWithRef);
                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);

                    Ion.with(holder_first.FaceIcon)
                            .load("http://chatsite.example/uploads/gifs/" + "24" + ".gif");
                    holder_first.FaceIcon.setVisibility(View.VISIBLE);
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                } else {
                    // Plain text from another user follows the same colour rules as the type 1
                    // text path: messageColor is parsed with rainbow entry 12 as fallback, then a
                    // leading ":" makes the text gold.
                    holder_first.EmojieIcon.setVisibility(View.GONE);
                    // Example: messageColor "false" and messageColor "" both give rainbow entry
                    // 12. "-16777216" gives opaque black.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {
                        holder_first.textView.setTextColor(parseColor(data.get(position).getMessageColor(), context.getResources().getIntArray(R.array.rainbow)[12]));


                    } else {
                        holder_first.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    }

                    // Applied last, so the ":" rule wins over any stored message colour.
                    if (data.get(position).getMessage().startsWith(":")) {
                        holder_first.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    // Same line layout as type 1 rows: the message goes on its own line when
                    // Utils.isProbablyArabic reports true for the name.
                    boolean useArabic = Utils.isProbablyArabic(data.get(position).getUser_name());

                    SpannableStringBuilder myTextWithRef;
                    if (useArabic) {
                        myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " " + "\n" + data.get(position).getMessage());
                    } else {
                        myTextWithRef = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }

                    // The span offsets come only from the name, as in the type 1 path, so
                    // inserting the newline does not move them.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    myTextWithRef.setSpan(colorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myTextWithRef.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder_first.textView.setText(myTextWithRef);

                    holder_first.rainbowTextView.setText(myTextWithRef);

                    holder_first.purbleTextView.setText(myTextWithRef);
                    holder_first.goldenTextView.setText(myTextWithRef);
                    holder_first.adminTextView.setText(myTextWithRef);
                }
            }


            // Same role-sign mapping and dialog as type 1 rows, installed anew on every bind with
            // this bind's message.
            holder_first.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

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


                    // Here a missing user_id defaults to "-1", which differs from "1", so the
                    // dialog opens whenever no id has been saved.
                    if (!context.getSharedPreferences("Data", 0).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId).show();
                    }

                    // Not consumed, matching the type 1 listener.
                    return false;
                }
            });

            // Same dialog rule as the type 1 avatar tap: "" for a null, default or short photo,
            // and the photo string otherwise.
            holder_first.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (message.getUserPhoto() != null) {
                        if (data.get(position).getUserPhoto().equals("http://chatsite.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();

                        } else {

                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();

                        }
                    } else {
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();

                    }
                }
            });

        }
    }

    /**
     * True when the first ">" sits at or after the character that follows the first "<", which is
     * exactly when those two positions form a start-not-after-end span range. Examples: "<Sam>"
     * gives 4 ≥ 1, true. "Sam" gives -1 ≥ 0, false. "<Sam" gives -1 ≥ 1, false. ">Sam<" gives 0 ≥
     * 5, false. "Sam>" gives 3 ≥ 0, true, with a span from 0 to 3 over "Sam". "<>" gives 1 ≥ 1, an
     * empty span.
     */
    private static boolean hasNameSpan(String userName) {
        return userName.indexOf(">") >= userName.indexOf("<") + 1;
    }

    /**
     * Reads the string as a signed decimal int and returns it as an ARGB colour. Anything
     * Integer.parseInt rejects, including null, hex forms such as "#FF0000" or "0xFF0000", or text
     * with spaces, returns defaultColor. Example: "-16777216" returns opaque black, 0xFF000000,
     * while "4278190080" exceeds the int range and falls back.
     */
    private static int parseColor(String value, int defaultColor) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultColor;
        }
    }

    /**
     * Looks up a drawable by resource name in this app's package at run time.
     * Resources.getIdentifier returns 0 when no drawable has that name, and that 0 is returned
     * unchanged.
     */
    public int getImage(String imageName) {

        // Lookup by name is slower than a compiled R reference and runs on every bind that needs
        // the default avatar.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return drawableResourceId;
    }

    /**
     * Holds the views of one row from the shared layout. The lookups run once per inflated view,
     * and onBindViewHolder then reconfigures these same views on every reuse. The declared field
     * types must match the layout's classes, or the casts throw ClassCastException. The outer
     * adapter reads the private fields directly, which Java allows for inner classes.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        TextView textView;
        int defaultGravity;
        private RainbowTextView rainbowTextView;
        TextView user_name;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;

        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;


        /**
         * Runs once per inflated row, when onCreateViewHolder builds a type 2 holder.
         */
        public OtherHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Captured right after inflation, before any bind changes it, so it holds the layout's
            // own gravity, which binds restore after centred notices.
            defaultGravity = textView.getGravity();
            // rainbowsingleMessage, purbletextTV, goldentextTV and admintextTV are the alternative
            // views that the style selection switches between. After each bind all five hold the
            // same text.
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



    /***************************************************************************************************************************
     * My holder Class for Me.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        int defaultGravity;
        TextView user_name;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;

        private RainbowTextView rainbowTextView;

        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;


        /**
         * Same lookups as OtherHolder in a different order, over the same layout, so both holders
         * expose identical views. The adapter relies on that when it runs parallel code against
         * either one.
         */
        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read before any bind so the value is the layout's original gravity, as in
            // OtherHolder.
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


    /**
     * Clear the Message Adapter.
     */
    public void clear() {
        // The size is read before clearing because notifyItemRangeRemoved needs the count of
        // removed rows, and after clear() the list reports 0. Example: with 7 messages the call
        // reports removal of positions 0 to 6. Because data is the caller's own list, the caller's
        // list is emptied too. With an empty list it reports a range of size 0.
        int size = data.size();
        data.clear();
        // Reporting the removed range, rather than calling notifyDataSetChanged, lets RecyclerView
        // treat the change as item removals.
        notifyItemRangeRemoved(0, size);
    }

}
