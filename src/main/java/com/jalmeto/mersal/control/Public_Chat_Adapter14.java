/*
 * Shows the messages of one chat room in a RecyclerView. Rows whose sender id equals the local
 * user id get a MyHolder; all other rows get an OtherHolder, and both holders wrap the same
 * layout. Each bind first resets text size, shader, gravity and text-view visibility on the
 * recycled row. It then branches on the message's user name: a fixed set of names gives a notice
 * row with no avatar, and any other name gives a chat line with an avatar. For chat lines the
 * message text chooses between an emoji from a resource array (nadoshaN), an animated GIF fetched
 * with Ion (gifyN) and plain coloured text. In every case the part of the name between '<' and '>'
 * is coloured and bold, and long press or an avatar tap opens a permission dialog or a
 * profile-photo dialog.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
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
 * this Adapter to hold the message room
 */
public class Public_Chat_Adapter14 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list handed to the constructor, not a copy. Changes the owning screen makes to it show
     * up here, and clear() empties the caller's list as well. Binding and both row listeners read
     * every index from it, so its size must match what the RecyclerView was last notified of.
     */
    ArrayList<ChatMessage> data;
    /**
     * Built from the constructor's context. onCreateViewHolder does not use it; it inflates
     * through the parent's context instead.
     */
    LayoutInflater inflater;
    /**
     * Used for resources, the "Data" shared preferences, Glide requests and the dialogs that the
     * row listeners open. It therefore has to be able to show a dialog at the moment a row is
     * long-pressed or its avatar is tapped.
     */
    Context context;
    int text_size;
    /**
     * Recomputed at the start of every bind from the message's isLeft flag. It is one field shared
     * by all rows, so it only ever holds the value from the most recent bind.
     */
    int text_color;
    private String roomName;
    /**
     * Passed unchanged to PermissionDialog when a row is long-pressed.
     */
    private String roomId;
    /**
     * Compared with "1" to "4" on every long press to choose Role_sign, and also passed to
     * PermissionDialog.
     */
    private String roleId;
    /**
     * One field shared by all rows and written only inside the long-press listeners. A roleId
     * outside "1" to "4" assigns nothing, so the field keeps what an earlier long press stored, or
     * null if there was none.
     */
    private String Role_sign;
    /**
     * Name colour for the row being bound. Every chat-line bind sets it before building any span,
     * so a value left by another row never reaches a span. Notice rows neither read nor write it.
     */
    int color;
    /**
     * Decoded a single time from the gold_tile_2 drawable in the constructor and used only to
     * build Tawkellshader.
     */
    Bitmap bitmap;
    /**
     * One shader instance shared by every "tawkel" row. Each row that uses it holds a reference on
     * its text paint until the next bind clears it.
     */
    Shader Tawkellshader;
    BasemDatabaseAdapter basemHelper;
    /**
     * Provides the emoji drawable ids. It is read only once, in the constructor.
     */
    BasemEmojies basemEmojies;
    /**
     * Compared with each message's sender id in getItemViewType. It must use the same string
     * format as getSender_id, or every row is treated as coming from someone else.
     */
    String MyUserid;
    /**
     * Drawable ids read by position, with no bounds check. Message "nadoshaN" shows entry N-1, so
     * the array needs at least twenty entries for "nadosha20". Example: "nadosha4" shows
     * emojies[3].
     */
    int[] emojies;

    /**
     * Does all per-adapter setup here: it fetches the emoji ids and decodes the tile bitmap once,
     * so later binds never touch those resources. roleId and roomId are kept only for the
     * long-press dialog. MyUserid decides the row type of every message.
     */
    public Public_Chat_Adapter14(Context context,
                                 ArrayList<ChatMessage> data,
                                 int text_size,
                                 String roleId,
                                 String roomName,
                                 String roomId,
                                 String MyUserid) {
        this.context = context;
        // Keeps the caller's reference. Later adds or removes by the caller need matching notify
        // calls on this adapter.
        this.data = data;
        this.inflater = LayoutInflater.from(this.context);
        this.text_size = text_size;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = roomId;
        basemHelper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        // Read once here. Binding then indexes the array directly with the nadosha number minus
        // one.
        emojies = basemEmojies.getEmojisIcons();
        this.MyUserid = MyUserid;
        // Loaded with BitmapFactory.decodeResource from the app's own drawables. The result is
        // handed straight to the shader below.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap over the glyphs, so text wider or taller than the
        // tile shows the pattern again rather than stretched edge pixels.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }


    /**
     * Both view types inflate the same activity_chat_singlemessage2 layout; the type only decides
     * which holder class wraps it. onBindViewHolder casts by the same numbers, so the two methods
     * must stay in step.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // attachToRoot is false, so the RecyclerView attaches the row itself while the
            // parent's layout params still apply to the inflated root.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false);
            // Type 1 is the local user's own message, so it gets MyHolder.
            return new MyHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false);
            // Type 2 covers every other sender, including a null sender id.
            return new OtherHolder(view);
        }
        // getItemViewType returns only 1 or 2, so no row reaches this return.
        return null;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size directly. An item added to the list without a notify call
        // stays unknown to the RecyclerView until the next notification.
        return data.size();
    }

    /**
     * Returns 1 for messages from the local user and 2 for everything else. Example: with MyUserid
     * "42", sender "42" gives 1, sender "7" gives 2, and a null sender gives 2 before equals is
     * ever called.
     */
    @Override
    public int getItemViewType(int position) {
        // Checked first so that equals is never called on a null sender id.
        if (data.get(position).getSender_id() == null) {
            return 2;
        }
        // Case-sensitive string equality; ids that differ only in case or whitespace count as
        // other users.
        if (data.get(position).getSender_id().equals(MyUserid)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Fully rewrites each recycled row from the message at position. Both branches first reset
     * size, shader, gravity and text-view visibility, then set text, colours, icons, avatar and
     * listeners. The branches match apart from the holder class, a few log calls, the order of one
     * emoji case and the default user id in the long-press check, so a change to one usually
     * belongs in the other.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Final so that the listeners can capture it. They read sender id, name and photo from
        // this object, while some photo checks in the tap listener read data.get(position) again
        // when the tap happens.
        final ChatMessage message = data.get(position);
        // Asks getItemViewType again rather than checking the holder class. The cast below is
        // right only while onCreateViewHolder maps 1 to MyHolder.
        if (getItemViewType(position) == 1) {

            // The cast relies on onCreateViewHolder having built a MyHolder for type 1.
            MyHolder myHolder = (MyHolder) holder;
            // Each of the five text views reads the "text" preference again. It must hold a
            // decimal integer as a string; Integer.valueOf throws NumberFormatException on
            // anything else. Example: a stored "18" gives setTextSize(18), in sp; with nothing
            // stored, the default "15" gives 15.
            myHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // A recycled view may still carry the gold tile shader from a "tawkel" row. Clearing
            // it here means only the tawkel branch ever draws with it.
            myHolder.textView.getPaint().setShader(null);
            // Left-side messages take the int stored under "color" in the "Data" preferences, or
            // the yellow resource when nothing is stored. The result goes into the shared
            // text_color field.
            if (data.get(position).isLeft()) {
                // getInt returns a primitive here, so Integer.valueOf only boxes it. The value
                // must have been stored with putInt, since getInt throws ClassCastException if the
                // key holds another type.
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                // Messages that are not marked left use the fixed azure colour.
                text_color = context.getResources().getColor(R.color.azure);
            }

            // Starts from the plain view shown and the four styled views hidden. The branches
            // below change only what differs from this, so a recycled row never keeps an older
            // row's style.
            myHolder.textView.setVisibility(View.VISIBLE);
            myHolder.rainbowTextView.setVisibility(View.GONE);
            myHolder.purbleTextView.setVisibility(View.GONE);
            myHolder.goldenTextView.setVisibility(View.GONE);
            myHolder.adminTextView.setVisibility(View.GONE);
            // Notice rows centre the text. The gravity read from the layout when the holder was
            // built is restored first, so ordinary messages do not inherit that centring.
            myHolder.textView.setGravity(myHolder.defaultGravity);
            // An exact, case-sensitive match on the user name picks a notice row. Notice rows use
            // only the plain text view, hide emoji, GIF and avatar, and show the raw message text.
            // A name not in the list falls through to the chat-line branch.
            if (data.get(position).getUser_name().equals("auth")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                // auth sets no text colour, so the text keeps the colour the recycled view last
                // had.
                myHolder.textView.setText(data.get(position).getMessage());
                // Both gravity flags together centre the text inside the view's bounds on both
                // axes.
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("fire")) {
                // fire: a centred notice in colorPrimary, with no avatar or icons.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // The colour is set explicitly because the view may come from a row that used
                // another colour.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("block")) {
                // block: a centred notice in the red resource.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                // unblock uses the same red styling as block; only the message text differs.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("user_call")) {
                // user_call, like auth, sets no text colour and so keeps the recycled view's
                // current colour.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("star")) {
                // star uses the same colorPrimary styling as fire.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // coloruser: a centred notice in orange, shared with removecoloruser.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                // removecoloruser: the same orange notice as coloruser.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("private")) {
                // private also hides the plain text view. The styled views were already hidden by
                // the reset, so the row shows none of its text views. No text is set, so the
                // hidden view keeps its old contents.
                myHolder.textView.setVisibility(View.GONE);
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // copyname: a centred notice in the gold colour resource.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("tawkel")) {
                // tawkel paints its text with the tiled gold shader instead of a flat colour. The
                // reset at the start of the bind removes the shader when the holder is reused.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // While a Paint has a shader, glyph colour comes from the shader and only the
                // alpha of the text colour still applies.
                myHolder.textView.getPaint().setShader(Tawkellshader);
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                // block_user_from_room: a red centred notice, styled like block.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else {
                // Chat-line branch for every other user name: it picks the visible text view,
                // loads the avatar, picks the name colour, then fills the text and the icons from
                // the message content. FaceIcon is hidden here, and only the gifyN cases show it
                // again.
                myHolder.FaceIcon.setVisibility(View.GONE);

                // An adminStyle of exactly "1" shows only adminTextView and skips the
                // activeRainbow choice. A null adminStyle would throw, since equals is called on
                // it.
                if (data.get(position).getAdminStyle().equals("1")) {
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    // The admin view gets the same text as the other four, set further down.
                    myHolder.adminTextView.setVisibility(View.VISIBLE);
                } else {

                    // Values "0" to "3" pick exactly one of the four styled text views. Any other
                    // value changes no visibility and leaves the plain text view shown at the
                    // start of the bind.
                    if (data.get(position).getActiveRainbow().equals("0")) {
                        // "0" restates the reset state: the plain view is visible and the styled
                        // views are hidden.
                        myHolder.textView.setVisibility(View.VISIBLE);
                        myHolder.rainbowTextView.setVisibility(View.GONE);
                        myHolder.purbleTextView.setVisibility(View.GONE);
                        myHolder.goldenTextView.setVisibility(View.GONE);
                        myHolder.adminTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("1")) {
                        // "1" shows only the RainbowTextView.
                        myHolder.textView.setVisibility(View.GONE);
                        myHolder.purbleTextView.setVisibility(View.GONE);
                        myHolder.goldenTextView.setVisibility(View.GONE);
                        myHolder.adminTextView.setVisibility(View.GONE);
                        myHolder.rainbowTextView.setVisibility(View.VISIBLE);
                    } else if (data.get(position).getActiveRainbow().equals("2")) {
                        // "2" shows only purbleTextView.
                        myHolder.textView.setVisibility(View.GONE);
                        myHolder.purbleTextView.setVisibility(View.VISIBLE);
                        myHolder.goldenTextView.setVisibility(View.GONE);
                        myHolder.adminTextView.setVisibility(View.GONE);
                        myHolder.rainbowTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("3")) {
                        // "3" shows only goldenTextView.
                        myHolder.textView.setVisibility(View.GONE);
                        myHolder.purbleTextView.setVisibility(View.GONE);
                        myHolder.goldenTextView.setVisibility(View.VISIBLE);
                        myHolder.adminTextView.setVisibility(View.GONE);
                        myHolder.rainbowTextView.setVisibility(View.GONE);
                    }
                }


                // Set before the content is known. nadosha and gify rows keep this colour for the
                // name text outside the span, while plain messages override it further down.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // Notice rows hide the avatar, so every chat line shows it again.
                myHolder.userPhoto.setVisibility(View.VISIBLE);
                // Logs the raw photo value at error level on every bind; a null prints as "null".
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");
                // A null photo, the fixed default-avatar URL, or any value shorter than 4
                // characters loads the local "defaultttt" drawable. Anything else is passed to
                // Glide as given. Example: "" and "abc" (length 3) both get the local image.
                if (data.get(position).getUserPhoto() != null) {
                    if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        // getImage resolves the drawable by name when the bind runs, and Glide
                        // loads the resulting resource id.
                        Glide.with(context).load(getImage("defaultttt"))
                                .into(myHolder.userPhoto);
                    } else {
                        // Glide loads into the view asynchronously and replaces any request still
                        // pending on that view. A quickly recycled row therefore ends with this
                        // message's avatar, not the previous one.
                        Glide.with(context).load(data.get(position).getUserPhoto())
                                .into(myHolder.userPhoto);
                    }
                } else {
                    // A null photo gets the same local default image as the default URL.
                    Glide.with(context).load(getImage("defaultttt"))
                            .into(myHolder.userPhoto);
                }
                // An absent or empty getColor falls back to entry 3 of the rainbow integer array.
                // Otherwise the string must be a decimal colour int. Example: "-65536" parses to
                // 0xFFFF0000, opaque red.
                if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                    color = context.getResources().getIntArray(R.array.rainbow)[3];
                } else {
                    // Integer.valueOf accepts a leading sign, so packed ARGB values above
                    // 0x7FFFFFFF arrive as negative numbers. Hex text such as "#FF0000" throws
                    // NumberFormatException.
                    color = Integer.valueOf(data.get(position).getColor());
                    // Logged only when the message carries its own colour.
                    Log.e("Color", " " + data.get(position).getColor());
                }
                // The message text alone decides the content; it is compared with equals, so it
                // must not be null for chat lines. Names like nadosha1 and gify1 are matched
                // exactly and in full, so "nadosha1 " with a trailing space falls through to the
                // plain-text case.
                String Mess = data.get(position).getMessage();

                // A nadoshaN message shows only the sender name plus one space as text, and an
                // emoji from emojies carries the content. The nadosha and gify cases build their
                // text the same way and differ only in the image they show.
                if (Mess.equals("nadosha1")) {
                    // Built from the name alone, so offsets found in the name index straight into
                    // this builder.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // Colours the characters strictly between the first '<' and the first '>' in
                    // the name. Example: in "x<Sam>", '<' is at 1 and '>' at 5, so characters 2 to
                    // 4, "Sam", are coloured and the brackets keep the view's colour. With no '<'
                    // the span starts at 0; with no '>' the end is -1, which setSpan does not
                    // accept.
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The same range in bold, so the coloured part and the bold part always match.
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // All five views get the same text whichever one is visible, so a later change
                    // of style on a recycled row never shows stale text.
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    // nadosha1 maps to index 0; every later nadoshaN uses index N-1.
                    myHolder.EmojieIcon.setImageResource(emojies[0]);
                    // Shown explicitly because plain-message rows hide this icon and the holder
                    // may have come from one of them.
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha2")) {
                    // nadosha2: the same name-only text with emojies[1]. The gify cases further
                    // down reuse this text-building pattern unchanged.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    // Index 1, one less than the suffix 2.
                    myHolder.EmojieIcon.setImageResource(emojies[1]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha3")) {
                    // nadosha3 shows emojies[2]. FaceIcon stays hidden, as set at the start of the
                    // chat-line branch.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[2]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha4")) {
                    // nadosha4 shows emojies[3]. The span is rebuilt per row because a span object
                    // belongs to one text.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[3]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha5")) {
                    // nadosha5 shows emojies[4]; the name colour comes from the color field set
                    // earlier in this bind.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[4]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha6")) {
                    // nadosha6 shows emojies[5].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[5]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha7")) {
                    // nadosha7 shows emojies[6]. Only the emoji index differs from the
                    // neighbouring cases.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[6]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha8")) {
                    // nadosha8 shows emojies[7].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[7]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha9")) {
                    // nadosha9 shows emojies[8].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[8]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha10")) {
                    // nadosha10 shows emojies[9]. The match is on the whole string, so "nadosha1"
                    // does not catch "nadosha10" even though it is tested first.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[9]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha11")) {
                    // nadosha11 shows emojies[10].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[10]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha12")) {
                    // nadosha12 shows emojies[11].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[11]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha13")) {
                    // nadosha13 shows emojies[12].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[12]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha14")) {
                    // nadosha14 shows emojies[13].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[13]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha15")) {
                    // nadosha15 shows emojies[14].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[14]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha16")) {
                    // nadosha16 shows emojies[15].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[15]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha17")) {
                    // nadosha17 shows emojies[16].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[16]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha18")) {
                    // nadosha18 shows emojies[17].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[17]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha19")) {
                    // nadosha19 shows emojies[18], the last emoji case before the GIF cases;
                    // nadosha20 comes after gify19.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    myHolder.EmojieIcon.setImageResource(emojies[18]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("gify1")) {
                    // A gifyN message uses FaceIcon instead of the emoji. Ion loads GIF number N,
                    // written as two digits from 01 to 24, from the remote gifs folder, and
                    // EmojieIcon is hidden. The name-only text is built exactly as for nadosha.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    // Ion.with(ImageView).load starts an asynchronous download into FaceIcon. The
                    // row appears before the download ends, and the image appears only if the
                    // network request succeeds.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/01.gif");
                    // FaceIcon was hidden at the start of the chat-line branch, so it has to be
                    // shown again here.
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Hidden because the holder may come from a nadosha row that left the emoji
                    // visible.
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify2")) {
                    // gify2 loads 02.gif into FaceIcon; the text and spans match gify1.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/02.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify3")) {
                    // gify3 loads 03.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/03.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify4")) {
                    // gify4 loads 04.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/04.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify5")) {
                    // gify5 loads 05.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/05.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify6")) {
                    // gify6 loads 06.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/06.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify7")) {
                    // gify7 loads 07.gif. Numbers below 10 are zero-padded in the file name.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/07.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify8")) {
                    // gify8 loads 08.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/08.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify9")) {
                    // gify9 loads 09.gif, the last zero-padded name.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/09.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify10")) {
                    // gify10 loads 10.gif. As with the nadosha cases, the full-string match keeps
                    // gify1 from catching it.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/10.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify11")) {
                    // gify11 loads 11.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/11.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify12")) {
                    // gify12 loads 12.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/12.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify13")) {
                    // gify13 loads 13.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/13.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify14")) {
                    // gify14 loads 14.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/14.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify15")) {
                    // gify15 loads 15.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/15.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify16")) {
                    // gify16 loads 16.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/16.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify17")) {
                    // gify17 loads 17.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/17.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify18")) {
                    // gify18 loads 18.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/18.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify19")) {
                    // gify19 loads 19.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("nadosha20")) {
                    // nadosha20 sits between gify19 and gify20 in this branch. Order does not
                    // change the result, since the matches are exact and cannot overlap.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    // Index 19, the twentieth entry of emojies.
                    myHolder.EmojieIcon.setImageResource(emojies[19]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("gify20")) {
                    // gify20 loads 20.gif and hides the emoji, like the other GIF cases.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/20.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify21")) {
                    // gify21 loads 21.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/21.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify22")) {
                    // gify22 loads 22.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/22.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify23")) {
                    // gify23 loads 23.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/23.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify24")) {
                    // gify24 loads 24.gif, the highest GIF number handled; "gify25" would be shown
                    // as plain text.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/24.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else {
                    // Plain message: no emoji, and the message text follows the name. The existing
                    // FaceIcon hiding still applies.
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    // The message's own colour is used unless it is null, empty or the literal
                    // "false". Otherwise the string must be a decimal colour int, as with
                    // getColor. Example: "-16711936" gives 0xFF00FF00, opaque green.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {
                        myHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    } else {
                        // The fallback is entry 12 of the rainbow array, so that array must have
                        // at least 13 entries.
                        myHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    }
                    // This check runs after the colour choice, so a message starting with ':' is
                    // always gold whatever its own colour.
                    if (data.get(position).getMessage().startsWith(":"))
                        myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    // Holds name and message together, so the name's '<' and '>' offsets still
                    // index from the start of the text.
                    SpannableStringBuilder spannableStringBuilder;
                    // When Utils.isProbablyArabic reports true for the name, a space and a newline
                    // separate name and message; otherwise a single space does. Either way the
                    // name stays at offset 0, so the span offsets below are unaffected.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name()))
                        spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    else
                        spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    // The span colour is the per-message name colour, separate from the whole-text
                    // colour set just above, so the name part and the message part can differ.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // Same '<' to '>' range as in the emoji cases. Example: name "x<Sam>" with
                    // message "hi" gives "x<Sam> hi", and "Sam" at characters 2 to 4 is coloured
                    // and bold.
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // Only the plain view received the message colour above; the styled views draw
                    // this text with their own effects.
                    myHolder.textView.setText(spannableStringBuilder);
                    myHolder.rainbowTextView.setText(spannableStringBuilder);
                    myHolder.purbleTextView.setText(spannableStringBuilder);
                    myHolder.goldenTextView.setText(spannableStringBuilder);
                    myHolder.adminTextView.setText(spannableStringBuilder);
                }

            }
            // Set on every bind, replacing the listener left by the row's previous message.
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Maps roleId to a prefix for the name shown in the dialog: "1" gives no
                    // prefix, "2" gives "~", "3" gives "@", "4" gives "&". Example: roleId "3"
                    // with name "Sam" passes "@Sam".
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
                    // Opens the dialog unless the stored user_id is "1". For digit strings
                    // equalsIgnoreCase behaves like equals.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null).equalsIgnoreCase("1")) {
                        // Receives the sender id and the prefixed name from the message captured
                        // at bind time, plus the room and role given to the constructor.
                        PermissionDialog permissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        permissionDialog.show();
                    }

                    // Returning false leaves the long press unconsumed, so other handlers on the
                    // view can still react to it.
                    return false;
                }
            });
            // Opens the profile-photo dialog for the sender; the photo argument is empty when the
            // avatar is the local default.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks the photo on the captured message, then repeats the default-URL and
                    // length rules on the list item at position.
                    if (message.getUserPhoto() != null) {
                        // Mirrors the bind rule: a real photo is a non-default URL at least 4
                        // characters long. Example: "abcd" passes, "abc" does not.
                        if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") && (data.get(position).getUserPhoto().length() >= 4)) {
                            UserProfilePhoto userProfile = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            // A ColorDrawable of 0 is fully transparent, so only the dialog's own
                            // content is visible over the chat.
                            userProfile.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            userProfile.show();
                        } else {
                            // A default or too-short photo opens the dialog with an empty photo
                            // string.
                            UserProfilePhoto userProfile = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            userProfile.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            userProfile.show();
                        }
                    } else {
                        // A null photo is handled like the default avatar: an empty photo string.
                        UserProfilePhoto userProfile = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        userProfile.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        userProfile.show();
                    }
                }
            });

        } else {
            // Other users' messages: the same steps as the local-user branch on an OtherHolder.
            // The differences are some extra log calls, the position of nadosha20 and the default
            // value in the user_id check.
            OtherHolder otherHolder = (OtherHolder) holder;
            // Same "text" preference rule as above: a decimal integer string, defaulting to "15".
            otherHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // Clears a gold tile shader that a previous "tawkel" bind may have left on the
            // recycled view.
            otherHolder.textView.getPaint().setShader(null);
            // Same left or azure choice as in the local-user branch, stored in the shared
            // text_color field.
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }

            // Reset to the plain view only, before the notice or style choice.
            otherHolder.textView.setVisibility(View.VISIBLE);
            otherHolder.rainbowTextView.setVisibility(View.GONE);
            otherHolder.purbleTextView.setVisibility(View.GONE);
            otherHolder.goldenTextView.setVisibility(View.GONE);
            otherHolder.adminTextView.setVisibility(View.GONE);
            // Restores the layout's own gravity that notice rows replace with centring.
            otherHolder.textView.setGravity(otherHolder.defaultGravity);
            // The same exact-name notice list as the local-user branch, in the same order.
            if (data.get(position).getUser_name().equals("auth")) {
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                // auth sets no text colour here either, so the recycled view keeps its previous
                // colour.
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("fire")) {
                // fire: a colorPrimary centred notice.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("block")) {
                // block: a red centred notice.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                // unblock: red, like block.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("user_call")) {
                // user_call: centred with no colour change.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("star")) {
                // star: colorPrimary, like fire.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // coloruser: an orange centred notice.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                // removecoloruser: orange, like coloruser.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("private")) {
                // private: all text views and icons hidden, with no text set.
                otherHolder.textView.setVisibility(View.GONE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // copyname: a gold centred notice.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("tawkel")) {
                // tawkel: text drawn through the shared tiled gold shader.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // The shader stays on this paint until the reset at the start of the next bind.
                otherHolder.textView.getPaint().setShader(Tawkellshader);
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                // block_user_from_room: a red centred notice.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            } else {
                // Chat line from another user; FaceIcon is hidden until a gifyN case shows it.
                otherHolder.FaceIcon.setVisibility(View.GONE);
                // The colour is set before the style choice here and after it in the local-user
                // branch. Visibility changes do not touch colour, so both orders give the same
                // result.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // adminStyle "1" overrides any activeRainbow value.
                if (data.get(position).getAdminStyle().equals("1")) {
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.VISIBLE);
                } else {
                    // "0" to "3" pick the plain, rainbow, purble or golden view. Any other value
                    // leaves the plain view from the reset.
                    if (data.get(position).getActiveRainbow().equals("0")) {
                        otherHolder.textView.setVisibility(View.VISIBLE);
                        otherHolder.rainbowTextView.setVisibility(View.GONE);
                        otherHolder.purbleTextView.setVisibility(View.GONE);
                        otherHolder.goldenTextView.setVisibility(View.GONE);
                        otherHolder.adminTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("1")) {
                        // "1" shows only the RainbowTextView.
                        otherHolder.textView.setVisibility(View.GONE);
                        otherHolder.purbleTextView.setVisibility(View.GONE);
                        otherHolder.goldenTextView.setVisibility(View.GONE);
                        otherHolder.adminTextView.setVisibility(View.GONE);
                        otherHolder.rainbowTextView.setVisibility(View.VISIBLE);
                    } else if (data.get(position).getActiveRainbow().equals("2")) {
                        // "2" shows only purbleTextView.
                        otherHolder.textView.setVisibility(View.GONE);
                        otherHolder.purbleTextView.setVisibility(View.VISIBLE);
                        otherHolder.goldenTextView.setVisibility(View.GONE);
                        otherHolder.adminTextView.setVisibility(View.GONE);
                        otherHolder.rainbowTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("3")) {
                        // "3" shows only goldenTextView.
                        otherHolder.textView.setVisibility(View.GONE);
                        otherHolder.purbleTextView.setVisibility(View.GONE);
                        otherHolder.goldenTextView.setVisibility(View.VISIBLE);
                        otherHolder.adminTextView.setVisibility(View.GONE);
                        otherHolder.rainbowTextView.setVisibility(View.GONE);
                    }
                }
                // Shown again because notice rows hide the avatar.
                otherHolder.userPhoto.setVisibility(View.VISIBLE);
                // Unlike the local-user branch, the photo is logged only when it is not null.
                if (data.get(position).getUserPhoto() != null) {
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");
                    // Same avatar rule: the fixed default URL or a value shorter than 4 characters
                    // uses the local "defaultttt" drawable.
                    if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        Glide.with(context).load(getImage("defaultttt"))
                                .into(otherHolder.userPhoto);
                    } else {
                        // Glide replaces any pending load on this view, so fast scrolling does not
                        // mix up avatars.
                        Glide.with(context).load(data.get(position).getUserPhoto())
                                .into(otherHolder.userPhoto);
                    }
                } else {
                    // A null photo also falls back to the local default drawable.
                    Glide.with(context).load(getImage("defaultttt"))
                            .into(otherHolder.userPhoto);
                }
                // Same fallback to rainbow entry 3 when the message has no name colour.
                if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                    color = context.getResources().getIntArray(R.array.rainbow)[3];
                } else {
                    // Must be a decimal colour int; signed values such as "-65536" are accepted.
                    color = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                }
                // The content switch below matches the local-user branch apart from the order of
                // nadosha20.
                String Mess = data.get(position).getMessage();
                // Logs every other user's message text at error level; a null message would throw
                // here before the equals checks.
                Log.e("MessssEEss", Mess);
                // nadosha1 shows emojies[0] with name-only text.
                if (Mess.equals("nadosha1")) {
                    // Text is the name plus one space; the emoji image carries the message.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // Span from just after the first '<' to just before the first '>'. Example:
                    // "a<Bo>" colours "Bo", characters 2 to 3.
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The same text goes to all five views, whichever one the style choice left
                    // visible.
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    // Index N-1 for nadoshaN; here 0.
                    otherHolder.EmojieIcon.setImageResource(emojies[0]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha2")) {
                    // nadosha2 shows emojies[1].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[1]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha3")) {
                    // nadosha3 shows emojies[2].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[2]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha4")) {
                    // nadosha4 shows emojies[3].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[3]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha5")) {
                    // nadosha5 shows emojies[4].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[4]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha6")) {
                    // nadosha6 shows emojies[5].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[5]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha7")) {
                    // nadosha7 shows emojies[6].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[6]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha8")) {
                    // nadosha8 shows emojies[7].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[7]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha9")) {
                    // nadosha9 shows emojies[8].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[8]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha10")) {
                    // nadosha10 shows emojies[9]; the exact match keeps nadosha1 from catching it.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[9]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha11")) {
                    // nadosha11 shows emojies[10].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[10]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha12")) {
                    // nadosha12 shows emojies[11].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[11]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha13")) {
                    // nadosha13 shows emojies[12].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[12]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha14")) {
                    // nadosha14 shows emojies[13].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[13]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha15")) {
                    // nadosha15 shows emojies[14].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[14]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha16")) {
                    // nadosha16 shows emojies[15].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[15]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha17")) {
                    // nadosha17 shows emojies[16].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[16]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha18")) {
                    // nadosha18 shows emojies[17].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[17]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha19")) {
                    // nadosha19 shows emojies[18].
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    otherHolder.EmojieIcon.setImageResource(emojies[18]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("nadosha20")) {
                    // Here nadosha20 directly follows nadosha19; the result is the same as in the
                    // local-user branch.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    // The twentieth emoji, index 19.
                    otherHolder.EmojieIcon.setImageResource(emojies[19]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (Mess.equals("gify1")) {
                    // gify1 loads 01.gif into FaceIcon with Ion and hides EmojieIcon.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    // An asynchronous load; the row is drawn first and the GIF appears when the
                    // download finishes.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/01.gif");
                    // Re-shown because the chat-line branch hid it.
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // Hidden in case the recycled holder last showed an emoji.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify2")) {
                    // gify2 loads 02.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/02.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify3")) {
                    // gify3 loads 03.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/03.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify4")) {
                    // gify4 loads 04.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/04.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify5")) {
                    // gify5 loads 05.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/05.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify6")) {
                    // gify6 loads 06.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/06.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify7")) {
                    // gify7 loads 07.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/07.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify8")) {
                    // gify8 loads 08.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/08.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify9")) {
                    // gify9 loads 09.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/09.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify10")) {
                    // gify10 loads 10.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/10.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify11")) {
                    // gify11 loads 11.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/11.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify12")) {
                    // gify12 loads 12.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/12.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify13")) {
                    // gify13 loads 13.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/13.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify14")) {
                    // gify14 loads 14.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/14.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify15")) {
                    // gify15 loads 15.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/15.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify16")) {
                    // gify16 loads 16.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/16.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify17")) {
                    // gify17 loads 17.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/17.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify18")) {
                    // gify18 loads 18.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/18.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify19")) {
                    // gify19 loads 19.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify20")) {
                    // gify20 loads 20.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/20.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify21")) {
                    // gify21 loads 21.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/21.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify22")) {
                    // gify22 loads 22.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/22.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify23")) {
                    // gify23 loads 23.gif.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/23.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (Mess.equals("gify24")) {
                    // gify24 loads 24.gif, the last GIF case; any other text becomes a plain
                    // message.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/24.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else {
                    // Plain message from another user: the emoji is hidden and the name and
                    // message are joined in one text.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                    // The same colour rule as the local-user branch: null, "" or "false" use
                    // rainbow entry 12, and any other value must parse as a decimal int.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {
                        otherHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    } else {
                        // Rainbow entry 12, which requires at least 13 entries in that array.
                        otherHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    }
                    // This runs after the colour choice, so a leading ':' always wins and shows
                    // gold.
                    if (data.get(position).getMessage().startsWith(":"))
                        otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    // Name first, then the message, so the name's bracket offsets index from 0.
                    SpannableStringBuilder spannableStringBuilder;
                    // A newline follows the name only when Utils.isProbablyArabic returns true for
                    // it.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name()))
                        spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    else
                        spannableStringBuilder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    // Uses the name colour chosen earlier in this bind.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // The coloured and bold ranges are identical. Example: "x<Sam> hi" marks
                    // characters 2 to 4.
                    spannableStringBuilder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spannableStringBuilder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The message colour was applied only to the plain view; the styled views keep
                    // their own effects.
                    otherHolder.textView.setText(spannableStringBuilder);
                    otherHolder.rainbowTextView.setText(spannableStringBuilder);
                    otherHolder.purbleTextView.setText(spannableStringBuilder);
                    otherHolder.goldenTextView.setText(spannableStringBuilder);
                    otherHolder.adminTextView.setText(spannableStringBuilder);
                }

            }
            // Replaces the listener from the holder's previous bind, so it always acts on this
            // row's message.
            otherHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Same roleId-to-prefix mapping as the local-user branch: "1" none, "2" "~",
                    // "3" "@", "4" "&".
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
                    // When no user_id is stored, the default "-1" is not "1", so the dialog opens.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        // The dialog gets the captured sender id, the prefixed name, the room id
                        // and the role id.
                        PermissionDialog permissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        permissionDialog.show();
                    }

                    // false leaves the long press unconsumed.
                    return false;
                }
            });
            // Opens the profile-photo dialog with the photo URL, or an empty string for a default
            // or missing photo.
            otherHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null check uses the captured message; the URL checks below read the list
                    // item at position.
                    if (message.getUserPhoto() != null) {
                        if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") && (data.get(position).getUserPhoto().length() >= 4)) {
                            UserProfilePhoto userProfile = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            // The transparent ColorDrawable(0) removes the window's default
                            // background.
                            userProfile.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            userProfile.show();
                        } else {
                            UserProfilePhoto userProfile = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            userProfile.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            userProfile.show();
                        }
                    } else {
                        UserProfilePhoto userProfile = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        userProfile.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        userProfile.show();
                    }
                }
            });

        }
    }

    /**
     * Returns the id of the drawable named imageName in the app's own package.
     * Resources.getIdentifier returns 0 when no such drawable exists, and the lookup is by name on
     * every call.
     */
    public int getImage(String imageName) {

        // Searches the "drawable" type only, within the app's own package name.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        return drawableResourceId;
    }

    /**
     * Empties the shared list and tells the RecyclerView exactly which range went away. On an
     * empty list it notifies a range of 0 items.
     */
    public void clear() {
        // Taken before clearing, because afterwards the size is 0. Example: 5 messages give
        // notifyItemRangeRemoved(0, 5).
        int size = data.size();
        // Clears the caller's list too, since the adapter holds that same list object.
        data.clear();
        // A range removal lets the RecyclerView animate the rows out instead of rebinding
        // everything.
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Holds the views of a row for the local user's own messages. Its fields are the same as
     * OtherHolder's and are looked up by the same ids, because both wrap the same layout.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        /**
         * The text view's gravity as inflated; binds restore it after centred notice rows.
         */
        int defaultGravity;
        TextView user_name;
        ImageView EmojieIcon;
        ImageView FaceIcon;
        /**
         * The row's root for the long-press listener that opens the permission dialog.
         */
        private RelativeLayout container;
        private CircularImageView userPhoto;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;

        /**
         * Looks up every child view once, so binds never call findViewById.
         */
        public MyHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.singleMessage);
            // Read right after lookup, before any bind changes the gravity, so it holds the
            // layout's own value.
            defaultGravity = textView.getGravity();
            user_name = itemView.findViewById(R.id.user_name);
            EmojieIcon = itemView.findViewById(R.id.iconemojie);
            FaceIcon = itemView.findViewById(R.id.ic_faceicon);
            userPhoto = itemView.findViewById(R.id.addPhotoImage);
            container = itemView.findViewById(R.id.container);
            rainbowTextView = itemView.findViewById(R.id.rainbowsingleMessage);
            purbleTextView = itemView.findViewById(R.id.purbletextTV);
            goldenTextView = itemView.findViewById(R.id.goldentextTV);
            adminTextView = itemView.findViewById(R.id.admintextTV);
        }
    }

    /**
     * Holds the views of a row for other users' messages. It is built from the same layout and ids
     * as MyHolder, so only the class tells the two row types apart.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        TextView textView;
        /**
         * Saved layout gravity, restored on every bind after notice rows centre the text.
         */
        int defaultGravity;
        private RainbowTextView rainbowTextView;
        TextView user_name;
        ImageView EmojieIcon;
        ImageView FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;

        /**
         * Same lookups as MyHolder, done once per holder.
         */
        public OtherHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.singleMessage);
            // Captured before any bind can centre the text, so later binds can restore it.
            defaultGravity = textView.getGravity();
            rainbowTextView = itemView.findViewById(R.id.rainbowsingleMessage);
            user_name = itemView.findViewById(R.id.user_name);
            EmojieIcon = itemView.findViewById(R.id.iconemojie);
            FaceIcon = itemView.findViewById(R.id.ic_faceicon);
            userPhoto = itemView.findViewById(R.id.addPhotoImage);
            container = itemView.findViewById(R.id.container);
            purbleTextView = itemView.findViewById(R.id.purbletextTV);
            goldenTextView = itemView.findViewById(R.id.goldentextTV);
            adminTextView = itemView.findViewById(R.id.admintextTV);
        }
    }


}
