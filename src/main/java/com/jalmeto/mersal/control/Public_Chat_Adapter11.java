/*
 * Shows a list of chat messages in a RecyclerView. Each message gets one of two holder types,
 * decided by comparing its sender id with the local user id; both types inflate the same row
 * layout and run the same binding steps. Every bind first resets the recycled views. It then
 * routes on the sender name: a fixed set of names (auth, fire, block and others) gives a centred
 * line of message text with no photo. Any other name is a user message, styled by its message
 * keyword (a numbered emoji, a numbered remote GIF, or plain text). Long press opens a permission
 * dialog and a photo tap opens a profile-photo dialog. The fields nameColor, text_color and
 * Role_sign are scratch state that each bind or press overwrites.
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
 * Declared over the base RecyclerView.ViewHolder so it can hand out either MyHolder or
 * OtherHolder. onBindViewHolder casts the holder back using getItemViewType, so onCreateViewHolder
 * and onBindViewHolder must keep agreeing on which type number maps to which holder class.
 */
public class Public_Chat_Adapter11 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of resources, the "Data" shared preferences, Glide requests and the dialogs opened
     * from the listeners; it is held for the adapter's whole life.
     */
    Context context;
    /**
     * Built from context in the constructor; onCreateViewHolder inflates with a fresh inflater
     * taken from the parent's context instead.
     */
    LayoutInflater inflater;
    /**
     * Backing list kept by reference, not copied. getItemCount, getItemViewType and
     * onBindViewHolder all read it by position, and clear() empties this same list object, so the
     * caller's list is emptied too.
     */
    ArrayList<ChatMessage> data;
    BasemDatabaseAdapter basemHelper;

    /**
     * Id of the local user. getItemViewType compares each message's sender id against it with
     * equals, so both must use the same string form; for example "42" never matches " 42".
     */
    String MyUserid;
    /**
     * Decoded once from the gold_tile_2 drawable and kept as the source bitmap of Tawkellshader.
     */
    Bitmap bitmap;
    /**
     * Repeating bitmap shader shared by every row. The tawkel rows install it on their text view's
     * paint, and every bind first clears the paint shader so a reused holder does not keep the
     * tiled fill.
     */
    Shader Tawkellshader;
    /**
     * Drawable ids from BasemEmojies. The keywords nadosha1 to nadosha20 read indexes 0 to 19, so
     * the array needs at least 20 entries; a shorter array makes the higher keywords throw
     * ArrayIndexOutOfBoundsException.
     */
    int[] emojies;
    /**
     * Room values captured at construction. roomId and roleId are passed to PermissionDialog on a
     * long press, and roleId also picks the prefix stored in Role_sign.
     */
    private String roomId, roleId, roomName;
    /**
     * Prefix placed before the sender name in the permission dialog. It is shared by all rows and
     * rewritten on each long press, so for a roleId outside "1" to "4" it keeps the value from an
     * earlier press, and it is null before any press.
     */
    private String Role_sign;
    /**
     * Kept after the constructor copies its emoji id list into emojies.
     */
    BasemEmojies basemEmojies;
    /**
     * Scratch colour for the bracketed part of the sender name. Every user-message bind rewrites
     * it before building any span, so a value from another row never carries over.
     */
    int nameColor;
    /**
     * Scratch colour chosen at the start of each bind from isLeft(); as a field, each bind
     * overwrites the previous row's value.
     */
    int text_color;
    /**
     * Size handed to the constructor; binding sets text size from the "text" preference on each
     * call.
     */
    int text_size;

    /**
     * Stores the arguments, loads the emoji id table and builds the tiled gold shader once, so
     * binding never decodes bitmaps. The parameter order is context, list, size, roleId, roomName,
     * roomId, user id, which differs from the field declaration order, so callers must pass the
     * room name before the room id.
     */
    public Public_Chat_Adapter11(Context con, ArrayList<ChatMessage> data, int text_size, String roleId, String roomName, String roomId, String MyUserid) {
        this.context = con;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.text_size = text_size;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = roomId;
        basemHelper = new BasemDatabaseAdapter(con);
        basemEmojies = new BasemEmojies();
        // Copies the drawable id table out of the BasemEmojies instance; the nadosha keyword rows
        // index straight into this array.
        emojies = basemEmojies.getEmojisIcons();
        this.MyUserid = MyUserid;
        // Decodes the tile bitmap once per adapter rather than once per tawkel row bind.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap across the whole text width and height, so the gold
        // fill covers long centred lines as well as short ones.
        Tawkellshader = new BitmapShader(bitmap,
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    }

    /**
     * Inflates the same row layout for both view types; only the holder class differs. Type 1
     * (sender is the local user) gets MyHolder and type 2 gets OtherHolder. getItemViewType only
     * returns 1 or 2, so the final null return is not reached with this adapter's own types.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        if (viewType == 1) {
            // attachToRoot is false so RecyclerView, not the inflater, adds the row to the parent,
            // while the parent still supplies the layout params.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2, parent, false);
            // MyHolder looks up its child views once and records the message view's inflated
            // gravity, so later binds can restore it.
            MyHolder halder = new MyHolder(view);
            return halder;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2, parent, false);
            // Same layout as type 1; only the holder class tells the two row kinds apart.
            OtherHolder halder = new OtherHolder(view);
            return halder;

        }
        return null;
    }

    /**
     * Row count equals the list size, so every list index is a valid position for the bind and
     * type methods.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns 1 when the message's sender id equals MyUserid and 2 otherwise. A null sender id
     * goes to type 2 first, so equals is never called on null. Example: with MyUserid "7", sender
     * "7" gives 1, sender "8" gives 2, and a null sender gives 2.
     */
    @Override
    public int getItemViewType(int position) {

        if (data.get(position).getSender_id() == null) {
            return 2;
        }
        // equals is case-sensitive. A null MyUserid makes String.equals return false, so every
        // non-null sender then gets type 2.
        if (data.get(position).getSender_id()
                .equals(MyUserid)) {
            return 1;
        } else {
            return 2;
        }

    }

    /**
     * Fills one row. Holders are recycled, so it first resets text size, paint shader, visibility
     * and gravity. It then routes on the sender name and, for user messages, on the message
     * keyword. Last, it rebinds the long-press and photo-tap listeners so they capture the current
     * message. The type-1 and type-2 halves run the same steps, each on its own holder class.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Captured as final so the listeners created below read this row's message, not whatever
        // the recycled holder showed before.
        final ChatMessage message = data.get(position);
        // Calls getItemViewType again to choose the cast. It returns the same type that
        // onCreateViewHolder used for this holder, since both read the same list entry; otherwise
        // the cast would throw ClassCastException.
        if (getItemViewType(position) == 1) {
            MyHolder holder1 = (MyHolder) holder;
            // Reads the "text" preference as a string, defaulting to "15", and parses it with
            // Integer.valueOf. setTextSize(float) treats the number as scaled pixels, so "18"
            // gives 18sp. All five text views get the size because any one of them may end up
            // visible. A non-numeric stored value would throw NumberFormatException here.
            holder1.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            holder1.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            holder1.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            holder1.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            holder1.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // Clears any paint shader left by a tawkel row this holder showed earlier; without it,
            // ordinary text would still be drawn with the gold tile.
            holder1.textView.getPaint().setShader(null);

            // isLeft true takes the int "color" preference, falling back to the yellow colour
            // resource; otherwise azure is chosen.
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));

            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Resets to the plain text view with the four styled views hidden. The branches below
            // change visibility only where they need another view, and a recycled holder would
            // otherwise keep the last row's choice.
            holder1.textView.setVisibility(View.VISIBLE);
            holder1.rainbowTextView.setVisibility(View.GONE);
            holder1.purbleTextView.setVisibility(View.GONE);
            holder1.goldenTextView.setVisibility(View.GONE);
            holder1.adminTextView.setVisibility(View.GONE);
            // Restores the gravity recorded when the holder was built; the notice branches below
            // set CENTER, and a reused holder would keep it.
            holder1.textView.setGravity(holder1.defaultGravity);
            // The sender names tested in this chain mark rows drawn as a centred line of message
            // text with no photo, emoji or GIF. Only names outside the list reach the user-message
            // branch at the end. Matching is exact and case-sensitive, so a sender named "Auth" is
            // treated as a user message.
            if (data.get(position).getUser_name().equals(("auth"))) {
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("fire"))) {
                // fire rows use the auth layout with the text in colorPrimary.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("block"))) {
                // block rows show the message in red, centred, with both icons and the photo
                // hidden.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);

                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("unblock"))) {
                // unblock uses the same red styling as block, so on screen the two differ only by
                // their message text.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);

                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder1.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals(("user_call"))) {
                // user_call rows centre the message and hide icons and photo, like auth.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals(("star"))) {
                // star rows use a centred message in colorPrimary, the same look as fire.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);


                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("coloruser"))) {
                // coloruser and removecoloruser both render the message in orange, centred,
                // without photo or icons.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);


                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("removecoloruser"))) {
                // Same orange styling as coloruser.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);

                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("private"))) {
                // private rows hide the plain text view as well. The styled views were already
                // hidden by the reset above, so the row shows no text, icon or photo.
                holder1.textView.setVisibility(View.GONE);
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals(("copyname"))) {
                // copyname rows show the centred message in the gold colour resource.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);


                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.gold));
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("tawkel"))) {
                // tawkel rows keep the text colour but install the shared tiled shader on the
                // paint, so the glyphs are filled with the gold tile. The shader reset at the top
                // of the bind removes it when the holder is reused.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);


                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.getPaint().setShader(Tawkellshader);
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("block_user_from_room"))) {
                // block_user_from_room is shown like block: centred red text with no photo or
                // icons.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);

                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder1.textView.setGravity(Gravity.CENTER);

            } else {
                // Any other sender name is a user message. FaceIcon starts hidden and only the GIF
                // keywords below show it; EmojieIcon is set by every keyword branch.
                holder1.FaceIcon.setVisibility(View.GONE);


                // adminStyle "1" wins over activeRainbow and shows only the admin gradient view.
                // For example, adminStyle "1" with activeRainbow "2" shows the admin view, not the
                // purple one.
                if (data.get(position).getAdminStyle().equals("1")) {
                    holder1.textView.setVisibility(View.GONE);
                    holder1.rainbowTextView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.VISIBLE);


                } else if (data.get(position).getActiveRainbow().equals("0")) {
                    // activeRainbow "0" keeps the plain view, and "1", "2" and "3" switch to the
                    // rainbow, purple and golden views. A value outside "0" to "3", such as "5",
                    // matches nothing and leaves the reset state, which is also the plain view.
                    holder1.textView.setVisibility(View.VISIBLE);
                    holder1.rainbowTextView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    holder1.textView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.GONE);
                    // Exactly one of the five text views stays visible; all of them get the same
                    // spanned text further down.
                    holder1.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    holder1.textView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.VISIBLE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.GONE);
                    holder1.rainbowTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    holder1.textView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.VISIBLE);
                    holder1.adminTextView.setVisibility(View.GONE);
                    holder1.rainbowTextView.setVisibility(View.GONE);
                }
                // Sets the plain view's colour before the keyword branches. The plain-text branch
                // later overwrites it with the message colour, so this value remains only on emoji
                // and GIF rows.
                holder1.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // Shows the photo again, since a notice branch may have hidden it on an earlier
                // bind of this holder.
                holder1.userPhoto.setVisibility(View.VISIBLE);
                // Logs the photo value at error level; concatenating a space means a null prints
                // as "null ".
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");

                // Three cases share one fallback: a null photo, the server's default-avatar URL,
                // or a string under 4 characters (for example "" or "abc") all load the local
                // defaultttt drawable. Anything else, such as "a.png", goes to Glide as a URL.
                // Glide replaces an earlier request on the same view, so a recycled row does not
                // show a late-arriving old avatar.
                if (data.get(position).getUserPhoto() != null) {
                    if (data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        Glide.with(context).load(getImage("defaultttt")).into(holder1.userPhoto);
                    } else {
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(holder1.userPhoto);
                    }

                } else {
                    Glide.with(context).load(getImage("defaultttt")).into(holder1.userPhoto);

                }


                // An empty or null colour falls back to entry 3 of the rainbow colour array.
                // Otherwise the string is parsed as a decimal int, so a stored colour must be the
                // packed ARGB value in decimal; for example "-1" gives 0xFFFFFFFF, opaque white. A
                // non-numeric string makes Integer.valueOf throw NumberFormatException.
                if (data.get(position).getColor()==null||data.get(position).getColor().length()==0) {
                    nameColor = context.getResources().getIntArray(R.array.rainbow)[3];
                } else {
                    nameColor = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color",  " " +  data.get(position).getColor());

                }

                // The message text works as a keyword. nadosha1 to nadosha20 and gify1 to gify24
                // are matched exactly, and anything else is shown as ordinary text.
                String mess = data.get(position).getMessage();


                // nadosha1 is the first emoji keyword. As in every keyword row, the displayed text
                // is only the sender name and a trailing space; the keyword itself is not shown.
                if (mess.equals("nadosha1")) {

                    // The name is placed at offset 0 of the builder, so indexes taken from the raw
                    // name are also valid offsets into the builder.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    // Example span range: for the name "@<abc>", '<' is at 1 and '>' at 5, so both
                    // spans cover offsets 2 to 5 exclusive, the letters "abc", and the "@" and the
                    // brackets stay unstyled. The name must hold '<' before '>' for the range to
                    // be valid.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The same spanned text goes into all five views, so whichever one the style
                    // selection left visible shows it.
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    // nadosha1 maps to the first drawable id, index 0; in general nadoshaN reads
                    // emojies[N - 1].
                    holder1.EmojieIcon.setImageResource(emojies[0]);

                    // The emoji view is shown here and hidden in the GIF and plain branches, so a
                    // recycled holder never keeps a stale emoji.
                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha2")) {
                    // nadosha2 repeats the nadosha1 steps with the next table entry.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    // nadosha2 reads index 1, following the N - 1 rule.
                    holder1.EmojieIcon.setImageResource(emojies[1]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha3")) {
                    // nadosha3: name-only text with the bracketed part coloured and bold, emoji
                    // from index 2.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[2]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha4")) {
                    // nadosha4: same text build; its emoji comes from emojies[3].
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[3]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha5")) {
                    // nadosha5 is the fifth keyword, so it reads index 4.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[4]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha6")) {
                    // nadosha6: the icon comes from index 5 of the table loaded in the
                    // constructor.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[5]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha7")) {
                    // nadosha7: index 6; the name span is rebuilt from scratch because each branch
                    // makes its own builder.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[6]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha8")) {
                    // nadosha8 reads emojies[7].
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[7]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha9")) {
                    // nadosha9: emoji index 8; the displayed text is still only the sender name.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[8]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha10")) {
                    // nadosha10: the two-digit keyword is compared as a whole string, so
                    // "nadosha10" does not also match "nadosha1"; it reads index 9.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[9]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha11")) {
                    // nadosha11 reads emojies[10].
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[10]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha12")) {
                    // nadosha12 reads emojies[11].
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[11]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha13")) {
                    // nadosha13: index 12 of the emoji table.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[12]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha14")) {
                    // nadosha14: index 13; all five text views get the name text.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[13]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mess.equals("nadosha15")) {
                    // nadosha15 reads emojies[14].
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[14]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha16")) {
                    // nadosha16 reads emojies[15].
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[15]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha17")) {
                    // nadosha17: index 16 of the table.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[16]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha18")) {
                    // nadosha18: index 17.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[17]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha19")) {
                    // nadosha19: index 18.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[18]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha20")) {
                    // nadosha20 is the last emoji keyword and reads index 19, the highest index
                    // this adapter uses, which is why the table needs 20 entries.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[19]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("gify1")) {
                    // gify1 uses a remote animated GIF instead of the emoji table: Ion loads file
                    // 01.gif from the server's gif folder into FaceIcon, and EmojieIcon is hidden.
                    // gifyN loads the file numbered N with two digits, so gify7 loads 07.gif and
                    // gify12 loads 12.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    // Ion ties the asynchronous load to this ImageView, which shows the GIF once
                    // the download finishes. The request is issued again each time the row is
                    // bound.
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/01.gif");

                    // Shows the GIF view and hides the emoji view, the reverse of the nadosha
                    // branches, so only one icon appears.
                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify2")) {
                    // gify2 loads 02.gif with the same name-only text.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/02.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify3")) {
                    // gify3 loads 03.gif into FaceIcon.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/03.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify4")) {
                    // gify4: file 04.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/04.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify5")) {
                    // gify5: file 05.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/05.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify6")) {
                    // gify6: file 06.gif; the emoji view is hidden as in every GIF row.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/06.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify7")) {
                    // gify7: file 07.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/07.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify8")) {
                    // gify8: file 08.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/08.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify9")) {
                    // gify9: file 09.gif, the last single-digit keyword, which still gets a
                    // zero-padded file name.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/09.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify10")) {
                    // gify10: file 10.gif; from here the keyword number and file number both have
                    // two digits.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/10.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify11")) {
                    // gify11: file 11.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/11.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify12")) {
                    // gify12: file 12.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/12.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify13")) {
                    // gify13: file 13.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/13.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify14")) {
                    // gify14: file 14.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/14.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify15")) {
                    // gify15: file 15.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/15.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify16")) {
                    // gify16: file 16.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/16.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify17")) {
                    // gify17: file 17.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/17.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify18")) {
                    // gify18: file 18.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/18.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify19")) {
                    // gify19: file 19.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/19.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify19")) {
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/19.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify20")) {
                    // gify20: file 20.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/20.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify21")) {
                    // gify21: file 21.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/21.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify22")) {
                    // gify22: file 22.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/22.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify23")) {
                    // gify23: file 23.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/23.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify24")) {
                    // gify24 is the highest GIF keyword and loads 24.gif; gify25 or higher falls
                    // through to the plain-text branch and shows as text.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/24.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else {
                    // Plain message branch: hides the emoji icon, picks the message colour, then
                    // builds the name plus message text.
                    holder1.EmojieIcon.setVisibility(View.GONE);
                    // null, "" or the literal "false" all mean no colour and fall back to entry 12
                    // of the rainbow array. Any other value is parsed as a decimal ARGB int, so
                    // "-16777216" gives 0xFF000000, opaque black.
                    if (data.get(position).getMessageColor() == null || data.get(position).getMessageColor().equals("") || data.get(position).getMessageColor().equals("false")) {
                        holder1.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    } else {
                        holder1.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    }
                    // Runs after the colour choice, so a message starting with ':' is always gold
                    // whatever colour the sender chose. For example, ":hello" with colour "-1"
                    // ends up gold.
                    if (data.get(position).getMessage().startsWith(":")) {
                        holder1.textView.setTextColor(context.getResources().getColor(R.color.gold));


                    }
                    SpannableStringBuilder string;
                    // Utils.isProbablyArabic decides the joiner. For a name it accepts, " \n" puts
                    // the message on its own line; otherwise a single space keeps name and message
                    // on one line.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        string = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {
                        string = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }
                    // colour and bold the part of the name between '<' and '>'
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // Both spans use flags 0 and cover the same range in the name. The message
                    // part after the name keeps the view's own text colour, set just above.
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // Only the plain view received the message colour above; the four styled views
                    // get the same text without it.
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                }

            }

            // Rebound on every bind so the captured message matches this row. A long press on the
            // row container picks a role prefix from the adapter's roleId and, unless the stored
            // user_id is "1", opens PermissionDialog for the message's sender.
            holder1.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {


                    // roleId is the value passed to the constructor, so every row gets the same
                    // prefix: "1" gives none, "2" gives "~", "3" "@" and "4" "&". Example: roleId
                    // "3" and sender name "<abc>" show "@<abc>" in the dialog.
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
                    // Reads user_id from the "Data" preferences on each press and compares it with
                    // "1", ignoring case. A stored id of "1" opens no dialog; any other stored id
                    // opens it.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null).equalsIgnoreCase("1")) {
                        // Passes the sender id, the prefixed display name and the room values; a
                        // new dialog is built on each press.
                        PermissionDialog permissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        permissionDialog.show();
                    }


                    // Returning false reports the long press as not consumed by this listener.
                    return false;
                }
            });


            // Also rebound on each bind. A tap opens UserProfilePhoto for the sender, with the
            // photo URL or with an empty string when the row showed the default image.
            holder1.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The tests mirror the image-loading rule above: null, the default-avatar URL,
                    // or under 4 characters count as no photo.
                    if (message.getUserPhoto() != null) {

                        if (!data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") && data.get(position).getUserPhoto().length() >= 4) {
                            // Real photo: the dialog receives the same URL that Glide loaded for
                            // the avatar, together with the sender id.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(),
                                    message.getSender_id());
                            // A transparent window background leaves only the dialog's own content
                            // drawn; Dialog creates its window in the constructor, so getWindow()
                            // has one to return here.
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        } else {
                            // Default-avatar case: an empty URL is passed instead of the server's
                            // default image path.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "",
                                    message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();

                        }


                    } else {
                        // A null photo takes the same empty-URL path as the default-avatar case.
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "",
                                message.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();


                    }

                }
            });
        } else {
            // Type-2 half: the same reset, routing and listeners as the type-1 half, applied to
            // OtherHolder, which has the same view fields.
            OtherHolder holder1 = (OtherHolder) holder;
            // Each text view gets the preference size, default 15sp, read from "Data" on every
            // bind, so a changed setting shows as rows rebind.
            holder1.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            holder1.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            holder1.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            holder1.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            holder1.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            holder1.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // Removes a gold tile shader that an earlier tawkel row may have left on this holder's
            // paint.
            holder1.textView.getPaint().setShader(null);

            // Same isLeft rule as type 1: the saved "color" preference or yellow for left
            // messages, azure otherwise.
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));

            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Plain view visible and styled views hidden before routing, for the same recycling
            // reason as in the type-1 half.
            holder1.textView.setVisibility(View.VISIBLE);
            holder1.rainbowTextView.setVisibility(View.GONE);
            holder1.purbleTextView.setVisibility(View.GONE);
            holder1.goldenTextView.setVisibility(View.GONE);
            holder1.adminTextView.setVisibility(View.GONE);
            // defaultGravity was read in OtherHolder's constructor from the inflated layout, so
            // this undoes the CENTER set by notice rows.
            holder1.textView.setGravity(holder1.defaultGravity);
            // Uses the same sender names and looks as the type-1 half. auth and user_call are
            // centred with no colour set; fire and star use colorPrimary; block, unblock and
            // block_user_from_room use red. coloruser and removecoloruser use orange, copyname
            // uses gold, tawkel uses the tile shader, and private shows nothing.
            if (data.get(position).getUser_name().equals(("auth"))) {
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("fire"))) {
                // fire: centred colorPrimary text, photo and icons hidden.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("block"))) {
                // block: centred red text.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("unblock"))) {
                // unblock: centred red text, same as block.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder1.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals(("user_call"))) {
                // user_call: centred text, photo and icons hidden.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals(("star"))) {
                // star: centred colorPrimary text.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder1.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals(("coloruser"))) {
                // coloruser: centred orange text.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("removecoloruser"))) {
                // removecoloruser: centred orange text, same as coloruser.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);

                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("private"))) {
                // private: the plain view is hidden too, so with the styled views already gone the
                // row is blank.
                holder1.textView.setVisibility(View.GONE);
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals(("copyname"))) {
                // copyname: centred gold text.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);

                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.gold));
                holder1.textView.setGravity(Gravity.CENTER);

            }else if (data.get(position).getUser_name().equals(("tawkel"))) {
                // tawkel: the shared gold tile shader fills the glyphs; the reset at the next bind
                // clears it.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);

                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.getPaint().setShader(Tawkellshader);
                holder1.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals(("block_user_from_room"))) {
                // block_user_from_room: centred red text.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder1.textView.setGravity(Gravity.CENTER);

            } else {
                // User-message branch for rows whose sender is not the local user; FaceIcon starts
                // hidden as in type 1.
                holder1.FaceIcon.setVisibility(View.GONE);

                // Here the plain colour is set before the style choice rather than after it;
                // neither step reads the other, so the result is the same.
                holder1.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // adminStyle "1" is tested first, then activeRainbow "0" to "3", exactly as in the
                // type-1 half.
                if (data.get(position).getAdminStyle().equals("1")) {
                    holder1.textView.setVisibility(View.GONE);
                    holder1.rainbowTextView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.VISIBLE);

                } else if (data.get(position).getActiveRainbow().equals("0")) {
                    holder1.textView.setVisibility(View.VISIBLE);
                    holder1.rainbowTextView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    holder1.textView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.GONE);
                    holder1.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    holder1.textView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.VISIBLE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.GONE);
                    holder1.rainbowTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    holder1.textView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.VISIBLE);
                    holder1.adminTextView.setVisibility(View.GONE);
                    holder1.rainbowTextView.setVisibility(View.GONE);
                }
                // Photo shown again in case an earlier notice bind on this holder hid it.
                holder1.userPhoto.setVisibility(View.VISIBLE);

                // Logs only when the photo is non-null, whereas the type-1 half logs before the
                // null check.
                if (data.get(position).getUserPhoto() != null) {
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");

                    // The default-avatar URL or a value shorter than 4 characters loads the local
                    // defaultttt drawable; other values go to Glide as URLs.
                    if (data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        Glide.with(context).load(getImage("defaultttt")).into(holder1.userPhoto);
                    } else {
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(holder1.userPhoto);
                    }

                } else {
                    // A null photo also loads the local drawable.
                    Glide.with(context).load(getImage("defaultttt")).into(holder1.userPhoto);

                }

                // Name colour: rainbow entry 3 when absent, otherwise the decimal ARGB string
                // parsed to an int; for example "-65536" gives 0xFFFF0000.
                if (data.get(position).getColor()==null||data.get(position).getColor().length()==0) {
                    nameColor = context.getResources().getIntArray(R.array.rainbow)[3];
                } else {
                    nameColor = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color",  " " +  data.get(position).getColor());

                }

                // Keyword routing matches the type-1 half: nadosha1 to nadosha20 pick emoji table
                // entries 0 to 19, and gify1 to gify24 load the GIF files with the same two-digit
                // numbers.
                String mess = data.get(position).getMessage();
                // Logs every message text at error level on each bind of a type-2 user row; a null
                // message would make this call throw before the keyword tests.
                Log.e("MessssEEss",mess);

                // nadosha1 for other senders: name-only text, emoji index 0.
                if (mess.equals("nadosha1")) {

                    // The builder starts with the name, so offsets found in the name also index
                    // the builder.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            ((data.get(position).getUser_name().indexOf("<") + 1)), data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    // First emoji keyword, first table entry.
                    holder1.EmojieIcon.setImageResource(emojies[0]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha2")) {
                    // nadosha2: emoji index 1.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            ((data.get(position).getUser_name().indexOf("<") + 1)), data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            ((data.get(position).getUser_name().indexOf("<") + 1)), data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[1]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha3")) {
                    // nadosha3: emoji index 2.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[2]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha4")) {
                    // nadosha4: emoji index 3.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[3]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha5")) {
                    // nadosha5: emoji index 4.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[4]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha6")) {
                    // nadosha6: emoji index 5.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[5]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha7")) {
                    // nadosha7: emoji index 6.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[6]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha8")) {
                    // nadosha8: emoji index 7.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[7]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha9")) {
                    // nadosha9: emoji index 8.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[8]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha10")) {
                    // nadosha10: emoji index 9; exact string matching keeps it apart from
                    // nadosha1.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[9]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha11")) {
                    // nadosha11: emoji index 10.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[10]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha12")) {
                    // nadosha12: emoji index 11.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[11]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha13")) {
                    // nadosha13: emoji index 12.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[12]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (mess.equals("nadosha14")) {
                    // nadosha14: emoji index 13.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[13]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if (mess.equals("nadosha15")) {
                    // nadosha15: emoji index 14.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[14]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha16")) {
                    // nadosha16: emoji index 15.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[15]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha17")) {
                    // nadosha17: emoji index 16.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[16]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha18")) {
                    // nadosha18: emoji index 17.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[17]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha19")) {
                    // nadosha19: emoji index 18.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[18]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha20")) {
                    // nadosha20: emoji index 19, the last one read.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);

                    holder1.EmojieIcon.setImageResource(emojies[19]);

                    holder1.EmojieIcon.setVisibility(View.VISIBLE);
                }

                else if (mess.equals("gify1")) {
                    // gify1 for other senders: name-only text, GIF 01.gif into FaceIcon, emoji
                    // view hidden.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    // Ion loads the GIF asynchronously into FaceIcon, once per bind.
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/01.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify2")) {
                    // gify2: file 02.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/02.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify3")) {
                    // gify3: file 03.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/03.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify4")) {
                    // gify4: file 04.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/04.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify5")) {
                    // gify5: file 05.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/05.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify6")) {
                    // gify6: file 06.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/06.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify7")) {
                    // gify7: file 07.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/07.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify8")) {
                    // gify8: file 08.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/08.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify9")) {
                    // gify9: file 09.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/09.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify10")) {
                    // gify10: file 10.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/10.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify11")) {
                    // gify11: file 11.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/11.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify12")) {
                    // gify12: file 12.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/12.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify13")) {
                    // gify13: file 13.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/13.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                } else if (mess.equals("gify14")) {
                    // gify14: file 14.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/14.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify15")) {
                    // gify15: file 15.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/15.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify16")) {
                    // gify16: file 16.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/16.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify17")) {
                    // gify17: file 17.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/17.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify18")) {
                    // gify18: file 18.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/18.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify19")) {
                    // gify19: file 19.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/19.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify20")) {
                    // gify20: file 20.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/20.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify21")) {
                    // gify21: file 21.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/21.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify22")) {
                    // gify22: file 22.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/22.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify23")) {
                    // gify23: file 23.gif.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/23.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify24")) {
                    // gify24: file 24.gif, the highest GIF keyword.
                    SpannableStringBuilder string = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                    Ion.with(holder1.FaceIcon)
                            .load("http://chat-server.example/uploads/gifs/24.gif");

                    holder1.FaceIcon.setVisibility(View.VISIBLE);
                    holder1.EmojieIcon.setVisibility(View.GONE);
                }
                else {
                    // Plain message branch for other senders: emoji hidden, message colour chosen,
                    // name plus message shown.
                    holder1.EmojieIcon.setVisibility(View.GONE);
                    // null, "" or "false" fall back to rainbow entry 12; other values are parsed
                    // as decimal ARGB ints.
                    if (data.get(position).getMessageColor() == null || data.get(position).getMessageColor().equals("") || data.get(position).getMessageColor().equals("false")) {
                        holder1.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    } else {
                        holder1.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    }
                    // The ':' check runs last, so such messages are gold regardless of the chosen
                    // colour.
                    if (data.get(position).getMessage().startsWith(":")) {
                        holder1.textView.setTextColor(context.getResources().getColor(R.color.gold));


                    }
                    SpannableStringBuilder string;
                    // An accepted name gets " \n", starting the message on a new line; otherwise
                    // one space joins them.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        string = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {
                        string = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }
                    // colour and bold the part of the name between '<' and '>'
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(nameColor);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // Same span range as elsewhere: for "~<abc>", offsets 2 to 5 exclusive cover
                    // "abc".
                    string.setSpan(colorSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    string.setSpan(boldSpan,
                            data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // All five views get the text; only the plain one carries the message colour.
                    holder1.textView.setText(string);
                    holder1.rainbowTextView.setText(string);
                    holder1.purbleTextView.setText(string);
                    holder1.goldenTextView.setText(string);
                    holder1.adminTextView.setText(string);
                }

            }

            // Rebound per bind so the dialog opens for this row's sender.
            holder1.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // The prefix comes from the adapter-wide roleId: "1" none, "2" "~", "3" "@",
                    // "4" "&".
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
                    // With no user_id stored, the default "-1" fails the comparison with "1", so
                    // the dialog opens; only a stored "1" skips it.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {

                        // Passes the sender id, the prefixed name and the room values to a new
                        // dialog.
                        PermissionDialog permissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        permissionDialog.show();
                    }

                    // Returns false, so the long press is reported as not consumed.
                    return false;
                }
            });


            // Opens the profile-photo dialog for this row's sender, with the URL or an empty
            // string.
            holder1.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A null photo goes straight to the empty-URL dialog.
                    if (message.getUserPhoto() != null) {

                        // A real photo must differ from the default-avatar URL and have at least 4
                        // characters, the same rule used when loading the avatar.
                        if (!data.get(position).getUserPhoto().equals("http://chat-server.example/admin/assets/uploads/users/default.png") && data.get(position).getUserPhoto().length() >= 4) {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(),
                                    message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        } else {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "",
                                    message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();

                        }


                    } else {
                        // A null photo gets the same empty-URL dialog as the default-avatar case.
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "",
                                message.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();


                    }

                }
            });

        }
    }

    /**
     * Resolves a drawable resource id from its name through Resources.getIdentifier in this app's
     * package; getIdentifier returns 0 when no drawable has that name. Binding uses it for the
     * defaultttt fallback avatar.
     */
    public int getImage(String imageName) {

        // getIdentifier searches by name on each call, and binding calls it for every row without
        // a usable photo.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return drawableResourceId;
    }

    /**
     * Empties the backing list and tells RecyclerView which range is gone, so it can animate the
     * removal instead of reloading everything.
     */
    public void clear() {
        // The size must be read before clear(), because afterwards it is 0. With 7 messages this
        // notifies removal of positions 0 to 6, that is notifyItemRangeRemoved(0, 7).
        final int size = data.size();
        data.clear();
        // RecyclerView adapter notifications belong on the main thread, right after the list
        // change they describe.
        notifyItemRangeRemoved(0, size);
    }

    /**
     * View lookups for a type-1 row, done once per inflated view so binds only set values.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView, goldenTextView, adminTextView;
        TextView user_name;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        /**
         * Gravity of the message view as inflated, recorded so binds can undo the CENTER applied
         * to notice rows.
         */
        int defaultGravity;


        /**
         * Finds each child by id in the shared row layout; each cast type must match the element
         * the layout declares for that id.
         */
        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read right after lookup, before any bind has changed it, so it holds the layout's
            // own gravity.
            defaultGravity = textView.getGravity();
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView) itemView.findViewById(R.id.iconemojie);
            FaceIcon = (ImageView) itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            // container receives the long-press listener in onBindViewHolder.
            container = itemView.findViewById(R.id.container);
            rainbowTextView = (RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);
            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);
        }


    }

    /**
     * Type-2 holder with the same fields and ids as MyHolder; keeping the two in step lets
     * onBindViewHolder run identical code on either one.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        TextView textView;
        private RainbowTextView rainbowTextView;
        TextView user_name;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private AnimatedGradientTextView purbleTextView, goldenTextView, adminTextView;
        /**
         * Recorded in the constructor from the inflated layout, as in MyHolder.
         */
        int defaultGravity;


        /**
         * The lookup order differs from MyHolder, but the ids are the same, so both holders wrap
         * the same views.
         */
        public OtherHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read before any bind touches the view, so it is the layout's gravity.
            defaultGravity = textView.getGravity();
            rainbowTextView = (RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView) itemView.findViewById(R.id.iconemojie);
            FaceIcon = (ImageView) itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            container = itemView.findViewById(R.id.container);
            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);

        }


    }

}
