/*
 * Binds ChatMessage rows of a room chat into a RecyclerView. Messages whose sender id equals
 * MyUserid get view type 1, and all others get type 2. Both types inflate one layout and are
 * filled by two parallel halves of onBindViewHolder. Each bind first resets the recycled holder.
 * It then turns reserved user names such as "auth" or "tawkel" into centered notices, and renders
 * every other row with an avatar, a colored bold name span, and a sticker, a GIF or text.
 * Listeners registered during binding open PermissionDialog or UserProfilePhoto later, and clear()
 * empties the caller's list.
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
 * Holds state shared by every row: the emoji id table, one tiled gold shader, the role and room
 * ids given to the constructor, and scratch fields that binds and listener callbacks overwrite.
 * The RecyclerView drives it through getItemViewType, onCreateViewHolder and onBindViewHolder. For
 * a new row all three run in that order, while rebinding a recycled holder skips creation. That is
 * why every bind must put each view back into a known state before styling it.
 */
public class Public_Chat_Adapter19 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Drawable resource ids that setImageResource receives for sticker codes. "nadoshaN" uses
     * entry N minus one, so covering nadosha1 to nadosha20 needs at least twenty entries. An index
     * past the end throws ArrayIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException,
     * so the bind's catch turns that row into unstyled text instead of failing.
     */
    int[] emojies;
    /**
     * The current user's id. getItemViewType compares each message's sender id with it using
     * equals, and only an exact match gives view type 1 and a MyHolder row. Any other sender,
     * including a missing one, is drawn by the OtherHolder half.
     */
    String MyUserid;
    /**
     * Name-span color written in each ordinary-row bind, from the message's color string or the
     * rainbow fallback, right before the spans are built. A value left by an earlier row is
     * therefore always overwritten before it is read, even though one field serves all rows.
     */
    int spanColor;
    Context context;
    int text_color;
    int text_size;
    BasemEmojies basemEmojies;
    /**
     * Role prefix assigned only inside the long-press listeners, from roleId, and joined to the
     * sender's name for PermissionDialog. A roleId outside "1" to "4" assigns nothing, so the
     * field keeps whatever an earlier long press stored, and it starts as the field default, null.
     */
    private String Role_sign;
    BasemDatabaseAdapter basemHelper;
    /**
     * roleId chooses the prefix shown when a long press opens PermissionDialog. Both roleId and
     * roomId are handed to that dialog unchanged, so they must be set correctly when the adapter
     * is built.
     */
    private String roleId, roomName, roomId;
    LayoutInflater inflater;
    /**
     * The caller's list itself, kept without copying. Every position indexes it directly and
     * getItemCount reads its live size. clear() empties this same object, so the caller's
     * reference ends up empty too.
     */
    ArrayList<ChatMessage> data;
    Bitmap bitmap;
    /**
     * One BitmapShader instance shared by every "tawkel" notice in both halves. A paint keeps the
     * shader it was given, so each bind sets textView's shader back to null first, and only the
     * tawkel branch puts it back on.
     */
    Shader Tawkellshader;

    /**
     * Stores the bind inputs and does the costly setup once per adapter: it fetches the emoji id
     * table and decodes the gold_tile_2 drawable into a shader, so no bind has to decode a bitmap.
     * The Context is kept for resources, shared preferences, Glide loads and the dialogs that the
     * listeners open long after this constructor returns.
     */
    public Public_Chat_Adapter19(Context context, ArrayList<ChatMessage> data, int text_size, String roleId, String roomName, String roomId, String MyUserid) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
        this.text_size = text_size;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = roomId;
        basemHelper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        // BasemEmojies is built here only to read its icon table once. After that, the same int
        // array is indexed for every sticker row in either half.
        emojies = basemEmojies.getEmojisIcons();
        this.MyUserid = MyUserid;
// The decoded tile is wrapped in a BitmapShader with REPEAT on both axes, so text of any size is
// filled by repeated copies of the tile. CLAMP would instead stretch the tile's edge pixels past
// its bounds. Decoding here means the adapter holds one bitmap for its whole life rather than one
// per row.
bitmap= BitmapFactory.decodeResource(context.getResources(),R.drawable.gold_tile_2);
        Tawkellshader=new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false);
            return new MyHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false);
            return new OtherHolder(view);
        }
        // getItemViewType returns only 1 or 2, so this return is not reached for rows of this
        // adapter.
        return null;
    }

    @Override
    public int getItemCount() {
        // Reads the live list. Any outside change to data must be followed by a matching notify
        // call before the RecyclerView asks for positions again, or positions and views fall out
        // of step.
        return data.size();
    }

    /**
     * Example: with MyUserid "42", a message whose sender id is "42" gets type 1 and is drawn by
     * the MyHolder half. Sender "7" or a null sender gets type 2 and the OtherHolder half.
     */
    @Override
    public int getItemViewType(int position) {

        // Tested before equals because calling equals on a null sender id would throw
        // NullPointerException. Such rows take the other-user path.
        if (data.get(position).getSender_id() == null) {
            return 2;
        } else if (data.get(position).getSender_id().equals(MyUserid)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Each half works in three stages. First it resets the recycled views. Then it matches the
     * user name against the reserved notice words in a fixed order. For a name that matches none
     * of them, it shows the avatar and builds the spanned name with a sticker, a GIF or the
     * message text. The half is chosen by recomputing the view type for the position, which always
     * matches the holder class created for that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Held in an effectively final local so the anonymous listeners registered at the end of
        // this bind can read this row's sender id, name and photo when a press or tap arrives
        // later.
        ChatMessage mine = data.get(position);


        if (getItemViewType(position) == 1) {

            // The cast holds because onCreateViewHolder builds a MyHolder for every type 1 row,
            // and the same type rule chose this branch.
            final MyHolder myHolder = (MyHolder) holder;

            // Text size comes from the "text" string in the "Data" preferences and is read anew on
            // every bind, so a changed setting applies as rows rebind. With nothing stored the
            // value is "15", which a plain TextView takes as 15 sp. A stored value that is not a
            // decimal integer makes Integer.valueOf throw NumberFormatException out of the bind.
            myHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            myHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            myHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            myHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));

            // Reset for a recycled holder: drop the shader a previous "tawkel" row may have left
            // on the paint, and show only the plain text view. Without this step, a golden,
            // rainbow or admin view, or the tiled gold fill, from the last row bound to this
            // holder would stay on screen for the new one.
            myHolder.textView.getPaint().setShader(null);
            myHolder.textView.setVisibility(View.VISIBLE);
            myHolder.rainbowTextView.setVisibility(View.GONE);
            myHolder.purbleTextView.setVisibility(View.GONE);
            myHolder.goldenTextView.setVisibility(View.GONE);
            myHolder.adminTextView.setVisibility(View.GONE);
            // defaultGravity was read from the freshly inflated layout in the holder constructor.
            // Restoring it undoes the Gravity.CENTER that any notice row bound earlier to this
            // holder applied.
            myHolder.textView.setGravity(myHolder.defaultGravity);


            if (data.get(position).isLeft()) {

                text_color = Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {

                text_color = context.getResources().getColor(R.color.azure);

            }

            // Reserved user names mark notices. Every branch except "private" shows the message
            // text centered, with the avatar, EmojieIcon and FaceIcon hidden. The branches differ
            // mainly in text color, and "tawkel" paints with the tiled shader instead. Names are
            // matched exactly and case-sensitively, so a user called "Auth" is treated as an
            // ordinary user.
            if (data.get(position).getUser_name().equals("auth")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());

                myHolder.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("fire")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // Colors by notice word: fire and star use colorPrimary; block, unblock and
                // block_user_from_room use red; coloruser and removecoloruser use orange; copyname
                // uses gold. auth and user_call set no color.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);

                myHolder.userPhoto.setVisibility(View.GONE);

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
                // Private messages show nothing.
                myHolder.textView.setVisibility(View.GONE);
                // Only textView needs hiding because the reset already set the four styled views
                // to GONE. With the three images hidden as well, nothing in the row is visible,
                // and no message text is assigned.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);

                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // Gold marks copyname notices. The same gold resource is used later to color
                // ordinary messages that start with ":".
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                myHolder.textView.setGravity(Gravity.CENTER);

            }

            else if (data.get(position).getUser_name().equals("tawkel")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);

                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // The tiled shader fills the glyphs in place of a flat color. It stays on this
                // view's paint until the next bind of this holder runs the reset, which clears it.
                myHolder.textView.getPaint().setShader(Tawkellshader);
                myHolder.textView.setGravity(Gravity.CENTER);

            }
            else if (data.get(position).getUser_name().equals("block_user_from_room")) {

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // Exact matching means "block_user_from_room" is not captured by the earlier
                // "block" branch even though it starts with the same word.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);
            }

else {

                // Ordinary row. FaceIcon is hidden here and shown again only by a gify branch.
                // Every later branch, and the catch, sets EmojieIcon itself, so it needs no reset
                // here, and the row ends up showing at most one of the two images.
                myHolder.FaceIcon.setVisibility(View.GONE);

                // adminStyle "1" takes precedence over activeRainbow. Otherwise activeRainbow "0"
                // shows textView, "1" rainbowTextView, "2" purbleTextView and "3" goldenTextView.
                // Any other value matches nothing and keeps the reset state, with textView shown.
                // Example: adminStyle "0" with activeRainbow "3" shows goldenTextView alone.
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

                // Base color for textView only. The ordinary-text branch further down may replace
                // it from the message color, while sticker and GIF rows keep it for their name
                // line.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // Notice branches hide userPhoto, so an ordinary row must show it again on a
                // holder that may have displayed a notice last time.
                myHolder.userPhoto.setVisibility(View.VISIBLE);
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");
                // Avatar rule: a photo string is loaded as given only when it is not the fixed
                // default-avatar URL and has at least four characters. For instance "abc", with
                // three characters, falls back, and so does null. The fallback is the bundled
                // drawable that getImage finds by name. Either way Glide loads something, so a
                // recycled view does not keep the previous sender's picture.
                if (data.get(position).getUserPhoto() != null) {

                    if (((!data.get(position).getUserPhoto().equals("http://media-host.example/admin/assets/uploads/users/default.png") && !(data.get(position).getUserPhoto().length() < 4)))) {
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(myHolder.userPhoto);
                    }
                    else {
                        // getImage resolves "defaultttt" to a resource id by name at run time, and
                        // Glide loads that id into the circular view.
                        Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);
                    }
                } else {
                    Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);
                }

                // A non-empty color string is parsed as a decimal int for the name span. Null,
                // empty or unparsable values use entry 3 of the rainbow color array, so that array
                // must hold at least four entries. This lookup runs before the try, outside its
                // catch.
                if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {
                    spanColor = parseColor(data.get(position).getColor(), context.getResources().getIntArray(R.array.rainbow)[3]);
                    Log.e("Color", " " + data.get(position).getColor());
                } else {
                    spanColor = context.getResources().getIntArray(R.array.rainbow)[3];

                }

                SpannableStringBuilder str;

                // The message text doubles as a code. The exact strings "nadosha1" to "nadosha20"
                // are stickers and "gify1" to "gify24" are GIFs. Anything else is shown as chat
                // text after the name.
                String mes = data.get(position).getMessage();


                // Two kinds of step inside can raise IndexOutOfBoundsException. One is setSpan,
                // when the name's angle-bracket markers give bounds it rejects. The other is an
                // emojies lookup past the array end. In both cases the catch shows the name and
                // the raw message without styling, so one malformed row does not end the bind.
                try {
                // Sticker rows put only the name and a trailing space into the text views, and the
                // picture goes to EmojieIcon: "nadosha1" shows emojies[0], "nadosha7" shows
                // emojies[6] and "nadosha20" shows emojies[19].
                if (mes.equals("nadosha1")) {
                    SpannableStringBuilder str2;

                    // Span bounds come from the name. For "<user>" they are 1 and 5, so "user" is
                    // colored and bold but the brackets are not. "user>" gives 0 and 4 and styles
                    // the whole word. "user" gives 0 and -1, and "<user" gives 1 and -1; setSpan
                    // rejects both with IndexOutOfBoundsException, which sends the row to the
                    // catch.
                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // All five text views get the same text because the style choice shows only
                    // one of them. Filling every one keeps the visible view correct whichever
                    // style the message chose.
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    // The lookup emojies[0] happens before setImageResource runs, so a table that
                    // is too short throws before the icon changes, and the catch then hides
                    // EmojieIcon. VISIBLE is set only after the image is in place.
                    myHolder.EmojieIcon.setImageResource(emojies[0]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha2")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    // The index is the code number minus one, so "nadosha2" uses emojies[1]. Each
                    // branch builds its own SpannableStringBuilder, so spans never pile up across
                    // rows or branches.
                    myHolder.EmojieIcon.setImageResource(emojies[1]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha3")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[2]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha4")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    // Fourth sticker, emojies[3]. The name-span steps are identical in every
                    // sticker and GIF branch, so a name whose markers make one branch throw makes
                    // all of them throw.
                    myHolder.EmojieIcon.setImageResource(emojies[3]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha5")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[4]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha6")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[5]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha7")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[6]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha8")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[7]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha9")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[8]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha10")) {
                    // equals compares whole strings, so "nadosha10" never falls into the
                    // "nadosha1" branch despite the shared prefix. A code with a trailing space,
                    // such as "nadosha10 ", matches nothing and is shown as plain text.
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[9]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha11")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[10]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha12")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[11]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha13")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[12]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha14")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[13]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha15")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[14]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha16")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[15]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha17")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[16]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha18")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[17]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha19")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[18]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }

                else if (mes.equals("gify1")) {
                    // GIF rows show the name as text and have Ion load a numbered file from the
                    // remote gifs folder into FaceIcon. File names are two digits wide: "gify1"
                    // loads 01.gif, "gify9" loads 09.gif and "gify24" loads 24.gif.
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    // Ion loads the GIF asynchronously into FaceIcon. The view is made visible at
                    // once so the image appears when the load completes, and the next non-GIF bind
                    // of this holder hides it again.
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/01.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // EmojieIcon is hidden because this recycled holder may still carry a sticker
                    // from its previous row.
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify2")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/02.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify3")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/03.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify4")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/04.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify5")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/05.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify6")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/06.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify7")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/07.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify8")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/08.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify9")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    // Last single-digit code, so its file name keeps the leading zero: 09.gif.
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/09.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify10")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    // From gify10 on, the number already has two digits, so the file name is the
                    // number as written: 10.gif.
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/10.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify11")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/11.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify12")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/12.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify13")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/13.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify14")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/14.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify15")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/15.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify16")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/16.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify17")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/17.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify18")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/18.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify19")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/19.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("nadosha20")) {
                    // In this half, nadosha20 is checked after the GIF codes. Because matches are
                    // exact, branch order does not change which branch fires, and this branch
                    // shows emojies[19].
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    myHolder.EmojieIcon.setImageResource(emojies[19]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("gify20")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    // gify20 loads 20.gif. gify21 to gify24 continue the same pattern, with the
                    // file number equal to the code number.
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/20.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify21")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/21.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify22")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/22.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify23")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/23.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify24")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str2);
                    myHolder.rainbowTextView.setText(str2);
                    myHolder.purbleTextView.setText(str2);
                    myHolder.goldenTextView.setText(str2);
                    myHolder.adminTextView.setText(str2);
                    // gify24 is the highest GIF code. "gify25", or any other unlisted text,
                    // reaches the ordinary-text branch and is shown literally after the name.
                    Ion.with(myHolder.FaceIcon).load("http://media-host.example/uploads/gifs/24.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);


                } else {
                    // Ordinary text. Hiding EmojieIcon clears a sticker that a recycled holder may
                    // still show.
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                    // The message color applies to textView only; the rainbow, gradient and admin
                    // views keep their own coloring. A messageColor that is null, empty, the
                    // string "false" or not a decimal int falls back to rainbow entry 12, which
                    // needs an array of at least thirteen entries.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {
                        myHolder.textView.setTextColor(parseColor(data.get(position).getMessageColor(), context.getResources().getIntArray(R.array.rainbow)[12]));
                    } else {
                        myHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    }

                    // Checked after the message color, so a message starting with ":" is gold
                    // whatever messageColor holds. ":hello" turns gold; "hello:" does not.
                    if (data.get(position).getMessage().startsWith(":")) {
                        myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }


                    // When Utils.isProbablyArabic reports true for the name, " \n" separates name
                    // and message, so the message starts on the next line; otherwise one space
                    // separates them. The span offsets stay correct either way, because they are
                    // measured in the name and the name opens the builder.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }

                    // Only the part between the markers is styled. For the name "<user>" and the
                    // message "hi", the builder holds "<user> hi" and the span covers "user",
                    // leaving the message in the text view's own color.
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);

                }
                } catch (IndexOutOfBoundsException e) {
                    // Reached when setSpan rejects the bounds or an emojies index is past the end.
                    // setSpan rejects bounds 0 and -1 when the name has neither "<" nor ">", and
                    // bounds 4 and 1 when ">" comes before "<", as in "a>b<c". The name and raw
                    // message are shown unstyled, so a sticker code such as "nadosha3" then
                    // appears as that word. EmojieIcon is hidden because the sticker branch
                    // stopped before it showed its image.
                    String plain = data.get(position).getUser_name() + " " + mes;
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.textView.setText(plain);
                    myHolder.rainbowTextView.setText(plain);
                    myHolder.purbleTextView.setText(plain);
                    myHolder.goldenTextView.setText(plain);
                    myHolder.adminTextView.setText(plain);
                }

            }


            // A long press opens PermissionDialog for this row's sender. The name passed to the
            // dialog carries a prefix chosen from the adapter's roleId, not from the message: "1"
            // adds nothing, "2" adds "~", "3" adds "@" and "4" adds "&".
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // The four tests are separate ifs, but their values differ, so at most one
                    // assigns. equalsIgnoreCase acts like equals for these digits. Example: roleId
                    // "3" and the name "<user>" give "@<user>".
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


                    // The dialog is skipped only when the stored "user_id" preference is "1". With
                    // nothing stored, the default "-1" lets it open.
                    if (!context.getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        new PermissionDialog(context, mine.getSender_id(), Role_sign + mine.getUser_name(), roomId, roleId).show();

                    }


                    // Returning false reports the long press as not consumed by this listener; the
                    // dialog has already been shown by then if it was going to be.
                    return false;
                }
            });

            // An avatar tap opens UserProfilePhoto with the sender id and "statues". The photo
            // argument is the URL when it passes the same default-URL and length test the bind
            // used, and "" otherwise, including when the photo is null, so the dialog receives a
            // URL only for rows that loaded one.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mine.getUserPhoto() != null) {

                        if ((!data.get(position).getUserPhoto().equals("http://media-host.example/admin/assets/uploads/users/default.png") && !(data.get(position).getUserPhoto().length() < 4))) {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", mine.getUserPhoto(), mine.getSender_id());
                            // A transparent window background is set before show(), so the
                            // dialog's own layout, not the default window frame, decides what
                            // appears around the photo.
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }
                        else {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", mine.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }
                    } else {
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", mine.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();
                    }
                }
            });


        } else {
            // This half mirrors the own-message half with one difference: the message is logged.
            final OtherHolder otherHolder = (OtherHolder) holder;
            // Same size rule as the own-message half: the "text" preference, "15" when absent, is
            // parsed anew on every bind and applied to each styled view.
            otherHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            otherHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            otherHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            otherHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15")));
            // Reset for a recycled OtherHolder: clear any tawkel shader, show only textView, and
            // restore the gravity recorded when the holder was built, so no style from the
            // previous row survives.
            otherHolder.textView.getPaint().setShader(null);
            otherHolder.textView.setVisibility(View.VISIBLE);
            otherHolder.rainbowTextView.setVisibility(View.GONE);
            otherHolder.purbleTextView.setVisibility(View.GONE);
            otherHolder.goldenTextView.setVisibility(View.GONE);
            otherHolder.adminTextView.setVisibility(View.GONE);
            otherHolder.textView.setGravity(otherHolder.defaultGravity);

            if (data.get(position).isLeft()) {

                text_color = Integer.valueOf(context.getSharedPreferences("Data", MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {

                text_color = context.getResources().getColor(R.color.azure);

            }


            // The notice words and their colors match the own-message half. Which half draws a
            // notice depends only on its sender id, and a null sender id always lands here, so
            // both halves carry the full list.
            if (data.get(position).getUser_name().equals("auth")) {

                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setText(data.get(position).getMessage());

                otherHolder.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("fire")) {

                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {

                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {

                otherHolder.EmojieIcon.setVisibility(View.GONE);

                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {

                otherHolder.EmojieIcon.setVisibility(View.GONE);

                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());

                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {

                otherHolder.EmojieIcon.setVisibility(View.GONE);

                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {

                otherHolder.EmojieIcon.setVisibility(View.GONE);

                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                otherHolder.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("removecoloruser")) {

                otherHolder.EmojieIcon.setVisibility(View.GONE);

                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                otherHolder.textView.setGravity(Gravity.CENTER);

            }
            else if (data.get(position).getUser_name().equals("private")) {
                // Private messages show nothing.
                otherHolder.textView.setVisibility(View.GONE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
            }
            else if (data.get(position).getUser_name().equals("copyname")) {

                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                otherHolder.textView.setGravity(Gravity.CENTER);

            }
            else if (data.get(position).getUser_name().equals("tawkel")) {

                otherHolder.EmojieIcon.setVisibility(View.GONE);

                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // Uses the same shader object as own-message tawkel rows. The paint holds a
                // reference to it until the next reset of this holder.
                otherHolder.textView.getPaint().setShader(Tawkellshader);
                otherHolder.textView.setGravity(Gravity.CENTER);

            }
            else if (data.get(position).getUser_name().equals("block_user_from_room")) {

                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER);
            }

            else {


                otherHolder.FaceIcon.setVisibility(View.GONE);

                // Here the base color is set before the style choice, while the own-message half
                // sets it after. The two steps touch different properties, so the outcome is the
                // same.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // Same precedence as the own-message half. adminStyle "1" shows adminTextView
                // alone. Otherwise activeRainbow "1", "2" or "3" shows rainbowTextView,
                // purbleTextView or goldenTextView, and "0" or an unlisted value leaves textView.
                if (data.get(position).getAdminStyle().equals("1")) {

                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.VISIBLE);

                } else if (data.get(position).getActiveRainbow().equals("0")) {
                    otherHolder.textView.setVisibility(View.VISIBLE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.GONE);

                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.VISIBLE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);

                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.VISIBLE);
                    otherHolder.adminTextView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                }


                // Shown again because a notice bound earlier to this holder hid it.
                otherHolder.userPhoto.setVisibility(View.VISIBLE);
                // Same avatar rule as the own-message half: a photo string of at least four
                // characters that is not the default-avatar URL is loaded, and anything else gets
                // the bundled fallback. The log here runs only for non-null photos.
                if (data.get(position).getUserPhoto() != null) {
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");
                    if ((!data.get(position).getUserPhoto().equals("http://media-host.example/admin/assets/uploads/users/default.png") && !(data.get(position).getUserPhoto().length() < 4))) {
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(otherHolder.userPhoto);
                    }
                    else {
                        Glide.with(context).load(getImage("defaultttt")).into(otherHolder.userPhoto);
                    }
                } else {
                    Glide.with(context).load(getImage("defaultttt")).into(otherHolder.userPhoto);
                }

                if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {

                    // Same span color source: the parsed color string, or rainbow entry 3 when the
                    // string is empty, absent or not a decimal int.
                    spanColor = parseColor(data.get(position).getColor(), context.getResources().getIntArray(R.array.rainbow)[3]);
                    Log.e("Color", " " + data.get(position).getColor());

                } else {
                    spanColor = context.getResources().getIntArray(R.array.rainbow)[3];

                }
                SpannableStringBuilder str;
                String mes = data.get(position).getMessage();
                Log.e("MessssEEss", mes);

                // Same two failure points as in the own-message half, setSpan bounds and emojies
                // indexes. Both are caught below and replaced by the name and message shown
                // without styling.
                try {
                // Same sticker rule for other users: "nadoshaN" shows emojies[N - 1].
                if (mes.equals("nadosha1")) {
                    SpannableStringBuilder str2;

                    // Sticker rows here hold only the name and a trailing space in the text views.
                    // The picture sits in EmojieIcon, so the name line stays short.
                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    // The markers decide the span: "<user>" colors and bolds "user", while a name
                    // with neither marker throws here and the catch takes over.
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[0]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha2")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);

                    // Second sticker, emojies[1], reached after the same text steps as the first.
                    otherHolder.EmojieIcon.setImageResource(emojies[1]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha3")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);

                    otherHolder.EmojieIcon.setImageResource(emojies[2]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha4")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[3]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha5")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[4]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha6")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[5]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha7")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[6]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha8")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[7]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha9")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[8]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha10")) {
                    SpannableStringBuilder str2;

                    // Whole-string matching keeps "nadosha10" apart from "nadosha1"; this branch
                    // shows emojies[9].
                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[9]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (mes.equals("nadosha11")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[10]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha12")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[11]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha13")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[12]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha14")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[13]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha15")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[14]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha16")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[15]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha17")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[16]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha18")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[17]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (mes.equals("nadosha19")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[18]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if (mes.equals("nadosha20")) {
                    // In this half, nadosha20 follows nadosha19 directly. It uses emojies[19], so
                    // the table needs twenty entries either way.
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    otherHolder.EmojieIcon.setImageResource(emojies[19]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if (mes.equals("gify1")) {
                    // GIF rows for other users load the same numbered files into FaceIcon: "gify1"
                    // loads 01.gif and "gify15" loads 15.gif.
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    // Asynchronous load into FaceIcon. The view is shown now so the GIF appears
                    // when it arrives, and the next non-GIF bind of this holder hides it again.
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/01.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Hides a sticker this holder may still show from an earlier row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify2")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/02.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify3")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/03.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify4")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/04.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify5")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/05.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify6")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/06.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify7")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/07.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify8")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/08.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify9")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/09.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify10")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/10.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify11")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/11.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify12")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/12.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify13")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/13.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify14")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/14.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify15")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/15.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify16")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/16.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify17")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/17.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify18")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/18.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify19")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/19.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (mes.equals("gify19")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/19.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                }
                else if (mes.equals("gify20")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    // gify20 through gify24 load 20.gif to 24.gif, with the file number equal to
                    // the code number.
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/20.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                }
                else if (mes.equals("gify21")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/21.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify22")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/22.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify23")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/23.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (mes.equals("gify24")) {
                    SpannableStringBuilder str2;

                    str2 = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    str2.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str2.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str2);
                    otherHolder.rainbowTextView.setText(str2);
                    otherHolder.purbleTextView.setText(str2);
                    otherHolder.goldenTextView.setText(str2);
                    otherHolder.adminTextView.setText(str2);
                    // Highest GIF code here as well. Unlisted codes such as "gify25" fall to the
                    // text branch and are shown as written.
                    Ion.with(otherHolder.FaceIcon).load("http://media-host.example/uploads/gifs/24.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                }

                else {
                    // Ordinary text for other users. Hiding EmojieIcon clears a sticker left by
                    // the holder's previous row.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);


                    // Same color order as the own-message half. The parsed messageColor is used,
                    // or rainbow entry 12 when it is null, empty, "false" or not a decimal int.
                    // Gold then overrides for a leading ":". Example: messageColor "false" and
                    // message ":x" end up gold.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {
                        otherHolder.textView.setTextColor(parseColor(data.get(position).getMessageColor(), context.getResources().getIntArray(R.array.rainbow)[12]));
                    } else {
                        otherHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    }

                    if (data.get(position).getMessage().startsWith(":")) {
                        otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }


                    // For names that Utils.isProbablyArabic accepts, " \n" puts the message on the
                    // next line. The span offsets, taken from the name at the start of the
                    // builder, are unaffected.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }


                    ForegroundColorSpan colour = new ForegroundColorSpan(spanColor);
                    StyleSpan bold = new StyleSpan(Typeface.BOLD);
                    // The span runs from just after "<" up to ">" in the name. "<user> hi" styles
                    // "user" only, while a name like "a>b<c" gives bounds 4 and 1, which setSpan
                    // rejects.
                    str.setSpan(colour, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);

                }
                } catch (IndexOutOfBoundsException e) {
                    // Unstyled fallback: the name, one space and the raw message. EmojieIcon is
                    // hidden because the failing step came before any sticker was set.
                    String plain = data.get(position).getUser_name() + " " + mes;
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                    otherHolder.textView.setText(plain);
                    otherHolder.rainbowTextView.setText(plain);
                    otherHolder.purbleTextView.setText(plain);
                    otherHolder.goldenTextView.setText(plain);
                    otherHolder.adminTextView.setText(plain);
                }


            }

            // Same long-press behavior as the own-message half: a role prefix from the adapter's
            // roleId, then PermissionDialog for this row's sender.
            otherHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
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


                    // Skipped only when the stored "user_id" is "1"; the default "-1" lets the
                    // dialog open.
                    if (!context.getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        new PermissionDialog(context, mine.getSender_id(), Role_sign+mine.getUser_name(), roomId, roleId).show();

                    }


                    // Not consumed, as in the own-message half; the dialog, if any, is already
                    // showing.
                    return false;
                }
            });
            // Same avatar-tap rule as the own-message half: the URL goes to UserProfilePhoto only
            // when the bind would have loaded it, and "" is passed otherwise.
            otherHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mine.getUserPhoto() != null) {
                        if ((!data.get(position).getUserPhoto().equals("http://media-host.example/admin/assets/uploads/users/default.png") && !(data.get(position).getUserPhoto().length() < 4))) {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", mine.getUserPhoto(), mine.getSender_id());
                            // Transparent background set before show(), as in the own-message
                            // half.
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }
                        else {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", mine.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }
                    } else {
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", mine.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();
                    }
                }
            });


        }
    }

    /**
     * Resolves a drawable by name in this app's package at run time. Resources.getIdentifier
     * returns 0 when no drawable of that name exists, so callers get 0 rather than an exception.
     * The binds call it with "defaultttt" for the fallback avatar.
     */
    public int getImage(String imageName) {


        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return drawableResourceId;

    }

    /**
     * Reads a color stored as a decimal int string: "-1" yields -1 and "255" yields 255. Hex text
     * such as "#FF0000", an empty string or null all make Integer.parseInt throw
     * NumberFormatException. That is caught here and answered with fallback, so callers never see
     * it.
     */
    private int parseColor(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The size is read before clearing because afterwards it is 0. With five rows, positions 0 to
     * 4 are reported removed. The list is the caller's own object, so their reference is emptied
     * as well.
     */
    public void clear() {
        int size = data.size();
        data.clear();
        notifyItemRangeRemoved(0, size);
    }


    /**
     * Looks up each view of the shared layout once per holder, so binds reuse the references
     * instead of searching the view tree on every bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        TextView textView;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;
        TextView user_name;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        int defaultGravity;

        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read right after inflation, before any bind can change it, so it is the layout's own
            // gravity that binds restore after notice rows center their text.
            defaultGravity = textView.getGravity();

            user_name = (TextView) itemView.findViewById(R.id.user_name);

            EmojieIcon = (ImageView) itemView.findViewById(R.id.iconemojie);

            FaceIcon = (ImageView) itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            // container is the view that receives the long-press listener on every bind.
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            // The layout stacks a rainbow view and three gradient views alongside textView. The
            // bind shows one of the five and writes the same text to all of them.
            rainbowTextView = (RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);

            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);


        }
    }


    /**
     * Same lookups and defaultGravity capture as MyHolder, against the same layout. The separate
     * class only routes binding to the other half of onBindViewHolder.
     */
    class OtherHolder extends RecyclerView.ViewHolder {

        TextView textView;
        private RainbowTextView rainbowTextView;
        TextView user_name;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;
        int defaultGravity;

        public OtherHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Captured before any bind, as in MyHolder, so centered notice rows can be undone when
            // the holder is reused.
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
