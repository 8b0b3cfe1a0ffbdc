/*
 * Renders a room's chat messages in a RecyclerView, using one row layout for two view types: 1
 * when the sender id equals MyUserid, and 2 for all other rows, including rows with no sender id.
 * Each bind first resets the recycled row. It then shows reserved user_name values as centred
 * notices, and every other row as a chat line with an avatar, one of five text views and a
 * coloured, bold name span. Message texts nadosha1 to nadosha20 and gify1 to gify24 replace the
 * body with a bundled emoji or a remote GIF. A long press opens PermissionDialog, and an avatar
 * tap opens UserProfilePhoto.
 */
package com.jalmeto.mersal.control;

import static android.content.Context.MODE_PRIVATE;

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
 * Both view types inflate activity_chat_singlemessage2, so only the holder class and the sender
 * test in getItemViewType tell them apart. Any change to that layout affects the local user's rows
 * and everyone else's rows alike, and both holder classes look up the same ids in it.
 */
public class Public_Chat_Adapter17 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for every resource lookup, both SharedPreferences reads, each Glide request and as the
     * owner of the PermissionDialog and UserProfilePhoto windows. It must stay usable for as long
     * as rows can be bound or clicked.
     */
    Context context;
    /**
     * Built once in the constructor from the adapter's context. onCreateViewHolder does not use
     * it: it makes a new inflater from the parent's context for each holder.
     */
    LayoutInflater inflater;
    /**
     * Held by reference, not copied, so the caller and this adapter work on one list. Every add or
     * remove the caller makes must be followed by a matching notify call, and clear() below
     * empties the caller's list as well.
     */
    ArrayList<ChatMessage> data;
    /**
     * Rewritten on every bind of either holder type: it takes the stored colour preference when
     * the message's isLeft() is true, and the azure resource colour otherwise.
     */
    int text_color;
    /**
     * Size given to the constructor. Binding takes the size from the "text" preference read at
     * that moment, so a changed preference shows as soon as rows are rebound.
     */
    int text_size;
    /**
     * Name-span colour shared by all rows. Each chat-line bind writes it from the message's
     * getColor() before any span reads it, so a value left by an earlier row never reaches a later
     * one; notice rows do not read it.
     */
    int color;
    private String roomName;
    /**
     * Role given to the constructor. It picks the prefix that a long press puts in front of the
     * sender's name, and it is also passed unchanged to PermissionDialog, so every row in one
     * adapter uses the same value.
     */
    private String roleId;
    /**
     * Room id passed to PermissionDialog on a long press; it is the same for every row.
     */
    private String roomId;
    /**
     * Written by the long-press listeners just before they read it. A roleId outside "1" to "4"
     * leaves it as it was, because it lives on the adapter rather than inside the listener.
     */
    private String Role_sign;
    /**
     * Created in the constructor from the same context, one helper per adapter instance.
     */
    BasemDatabaseAdapter basemHelper;
    BasemEmojies basemEmojies;
    /**
     * Drawable ids from BasemEmojies, fetched once. The nadosha branches read indices 0 to 19, so
     * the array must hold at least 20 entries; a shorter array makes those rows throw
     * ArrayIndexOutOfBoundsException during bind.
     */
    int emojies[];

    /**
     * Decoded once from R.drawable.gold_tile_2 and kept as the source image of Tawkellshader for
     * the adapter's whole life.
     */
    Bitmap bitmap;
    /**
     * One shader object shared by every tawkel row. Binding attaches it to the plain text view's
     * paint, and the next bind of the same holder detaches it.
     */
    Shader Tawkellshader;
    /**
     * Id of the local user. getItemViewType compares each message's sender id to it with equals,
     * so the two must use the same string form: "17" and "017" count as different users.
     */
    String MyUserid;

    /**
     * Stores the caller's list and room details and prepares what binding reuses: the emoji id
     * table, a database helper and the tiled gold shader. No view is touched here; all view work
     * happens in onCreateViewHolder and onBindViewHolder.
     */
    public Public_Chat_Adapter17(Context context, ArrayList<ChatMessage> data, int Text_size, String Role, String RoomName, String RoomId, String MyUserid) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(this.context);
        this.text_size = Text_size;
        this.roleId = Role;
        this.roomName = RoomName;
        this.roomId = RoomId;
        this.basemHelper = new BasemDatabaseAdapter(context);
        this.basemEmojies = new BasemEmojies();
        // Read once so that an emoji row costs a single array access during bind rather than a
        // call into BasemEmojies.
        this.emojies = basemEmojies.getEmojisIcons();
        this.MyUserid = MyUserid;
        // Decoding happens here rather than per bind, so every tawkel row reuses one bitmap
        // instead of decoding the resource again each time a row scrolls in.
        bitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.gold_tile_2);
         // REPEAT on both axes tiles the bitmap across the whole run of glyphs, however wide or
         // tall it is, instead of stretching or clamping the edge pixels.
         Tawkellshader = new BitmapShader(bitmap,
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    }


    /**
     * Maps the two values of getItemViewType to holder classes: 1 gives MyHolder and 2 gives
     * OtherHolder. getItemViewType returns only 1 or 2, so the null return at the end is not
     * reached by rows of this adapter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {

            // attachToRoot is false because RecyclerView adds the row to itself; passing the
            // parent still lets the layout's own layout parameters apply.
            return new Public_Chat_Adapter17.MyHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2,
                            parent, false));
        } else if (viewType == 2) {

            return new Public_Chat_Adapter17.OtherHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2,
                            parent, false));
        }
return null;
    }

    /**
     * Reads the live size of the shared list, so the count follows the caller's edits once they
     * are announced with notify calls.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Decides ownership from the sender id alone. With MyUserid "17": sender "17" gives 1, sender
     * "18" gives 2, and a null sender gives 2. The null test comes first so equals is never called
     * on a null sender, and a null MyUserid makes every row type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position).getSender_id() == null) {
            return 2;
        } else if (data.get(position).getSender_id().equals(MyUserid)) {
            return 1;

        } else {
            return 2;
        }

    }


    /**
     * RecyclerView calls this for each row that comes into view and again whenever a holder is
     * reused. Every property a branch changes on one row must therefore be reset or set again
     * here, which is why each half opens with a reset block. The listeners created at the end
     * capture position and call data.get(position) when they fire, against the list as it is at
     * that moment.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Captured as final so that the long-press and avatar listeners created below can still
        // reach this message when they fire.
        final ChatMessage message = data.get(position);
        // Recomputes the type from the data instead of asking the holder. The cast below matches
        // the holder only while getItemViewType gives the answer it gave when RecyclerView chose
        // this holder, which holds as long as list changes are announced.
        if (getItemViewType(position) == 1) {
            Public_Chat_Adapter17.MyHolder HOLDER = (Public_Chat_Adapter17.MyHolder) holder;
            {
                // The "Data" preferences file supplies the text size here and the colour below. It
                // is read on every bind, so a preference change reaches rows as they are rebound.
                SharedPreferences prfs = context.getSharedPreferences("Data", MODE_PRIVATE);


                // The size is stored as a string and parsed with Integer.valueOf. A missing key
                // gives "15", so 15 sp, and a stored "18" gives 18 sp. A value that is not a whole
                // number makes Integer.valueOf throw NumberFormatException inside bind.
                HOLDER.textView.setTextSize(Integer.valueOf(prfs.getString("text", "15")));
                HOLDER.rainbowTextView.setTextSize(Integer.valueOf(prfs.getString("text", "15")));
                HOLDER.purbleTextView.setTextSize(Integer.valueOf(prfs.getString("text", "15")));
                HOLDER.goldenTextView.setTextSize(Integer.valueOf(prfs.getString("text", "15")));
                HOLDER.adminTextView.setTextSize(Integer.valueOf(prfs.getString("text", "15")));
                // Clears the gold texture a tawkel row leaves on this view's paint. Without it, a
                // recycled holder would draw ordinary messages in the tiled gold as well.
                HOLDER.textView.getPaint().setShader(null);
                // Back to the plain text view with the four styled views hidden, the state the
                // notice branches rely on. The chat-line branch then picks which single view to
                // show.
                HOLDER.textView.setVisibility(View.VISIBLE);
                HOLDER.rainbowTextView.setVisibility(View.GONE);
                HOLDER.purbleTextView.setVisibility(View.GONE);
                HOLDER.goldenTextView.setVisibility(View.GONE);
                HOLDER.adminTextView.setVisibility(View.GONE);
                // Restores the gravity captured when the holder was built, because notice rows
                // switch this same text view to CENTER.
                HOLDER.textView.setGravity(HOLDER.defaultGravity);


                // Chooses text_color by the message's side: the stored "color" preference when
                // isLeft() is true, azure otherwise.
                if (data.get(position).isLeft()) {
                    // This local int shadows the color field, so the name-span colour is not
                    // touched here. If the preference is missing, the yellow resource colour is
                    // used.
                    int color = prfs.getInt("color", context.getResources().getColor(R.color.yellow));

                    // Boxes the int and unboxes it straight back, so text_color ends up equal to
                    // the preference value.
                    text_color = Integer.valueOf(color);
                } else {
                    text_color = context.getResources().getColor(R.color.azure);
                }

                // Reserved user_name values mark system notices. equals is called on
                // getUser_name(), so every message must carry a non-null name. Notice rows hide
                // both icons and the avatar and show the raw message text centred.
                if (data.get(position).getUser_name().equals("auth")) {


                    // Hidden explicitly because a recycled holder may still show the emoji, GIF or
                    // avatar of an earlier chat line.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);
                    // auth sets no text colour, so its text keeps whatever colour this view last
                    // had, from the XML or from an earlier row. Plain setText adds no spans, so
                    // the message shows exactly as received.
                    HOLDER.textView.setText(data.get(position).getMessage());
                    HOLDER.textView.setGravity(Gravity.CENTER);


                } else if (data.get(position).getUser_name().equals("fire")) {


                    // fire notices are handled like auth but drawn in colorPrimary.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);
                    HOLDER.textView.setText(data.get(position).getMessage());
                    HOLDER.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    HOLDER.textView.setGravity(Gravity.CENTER);

                } else if (data.get(position).getUser_name().equals("block")) {


                    // block notices are drawn in red, the colour that unblock and
                    // block_user_from_room also use.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);
                    HOLDER.textView.setText(data.get(position).getMessage());
                    HOLDER.textView.setTextColor(context.getResources().getColor(R.color.red));
                    HOLDER.textView.setGravity(Gravity.CENTER);


                } else if (data.get(position).getUser_name().equals("unblock")) {


                    // unblock notices are centred red text, handled exactly like block.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);
                    HOLDER.textView.setText(data.get(position).getMessage());
                    HOLDER.textView.setTextColor(context.getResources().getColor(R.color.red));
                    HOLDER.textView.setGravity(Gravity.CENTER);

                } else if (data.get(position).getUser_name().equals("user_call")) {


                    // user_call sets no colour, like auth, so its text keeps the colour the
                    // recycled view already carries.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);
                    HOLDER.textView.setText(data.get(position).getMessage());
                    HOLDER.textView.setGravity(Gravity.CENTER);


                } else if (data.get(position).getUser_name().equals("star")) {


                    // star notices share colorPrimary with fire.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);
                    HOLDER.textView.setText(data.get(position).getMessage());
                    HOLDER.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    HOLDER.textView.setGravity(Gravity.CENTER);


                } else if (data.get(position).getUser_name().equals("coloruser")) {


                    // coloruser notices are orange, like removecoloruser.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);
                    HOLDER.textView.setText(data.get(position).getMessage());
                    HOLDER.textView.setTextColor(context.getResources().getColor(R.color.orange));
                    HOLDER.textView.setGravity(Gravity.CENTER);


                } else if (data.get(position).getUser_name().equals("removecoloruser")) {


                    // removecoloruser notices use the same orange as coloruser.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);
                    HOLDER.textView.setText(data.get(position).getMessage());
                    HOLDER.textView.setTextColor(context.getResources().getColor(R.color.orange));
                    HOLDER.textView.setGravity(Gravity.CENTER);


                } else if (data.get(position).getUser_name().equals("private")) {
                    // nothing is shown for private messages
                    HOLDER.textView.setVisibility(View.GONE);
                    // The reset above already hid the four styled views, so hiding the plain one
                    // too leaves no text view visible. Only the row container is still laid out.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);
                } else if (data.get(position).getUser_name().equals("copyname")) {


                    // copyname notices use the gold colour resource, the same colour given to chat
                    // lines that start with ':'.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);
                    HOLDER.textView.setText(data.get(position).getMessage());
                    HOLDER.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    HOLDER.textView.setGravity(Gravity.CENTER);


                } else if (data.get(position).getUser_name().equals("tawkel")) {


                    // tawkel rows hide the icons and avatar like the other notices, but draw their
                    // text with the shared gold shader instead of a flat colour.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);

                    HOLDER.textView.setText(data.get(position).getMessage());

                    // Sets the shader on the plain view's own paint. That paint outlives this
                    // bind, which is why each bind starts by setting the shader back to null.
                    HOLDER.textView.getPaint().setShader(Tawkellshader);

                    HOLDER.textView.setGravity(Gravity.CENTER);


                } else if (data.get(position).getUser_name().equals("block_user_from_room")) {


                    // block_user_from_room notices use red, like block and unblock.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.GONE);
                    HOLDER.textView.setText(data.get(position).getMessage());
                    HOLDER.textView.setTextColor(context.getResources().getColor(R.color.red));
                    HOLDER.textView.setGravity(Gravity.CENTER);


                } else {

                    // Chat lines hide any GIF left from an earlier row and show the avatar.
                    // EmojieIcon is set per message kind further down.
                    HOLDER.FaceIcon.setVisibility(View.GONE);
                    HOLDER.userPhoto.setVisibility(View.VISIBLE);
                    // adminStyle "1" takes precedence over the rainbow flag. Otherwise
                    // activeRainbow "0" to "3" selects the plain, rainbow, purble or golden view,
                    // and any other value leaves the plain view from the reset. For example,
                    // adminStyle "0" with activeRainbow "2" shows only purbleTextView. Both
                    // getters must return non-null, since equals is called on them.
                    if (data.get(position).getAdminStyle().equals("1")) {
                        HOLDER.textView.setVisibility(View.GONE);
                        HOLDER.rainbowTextView.setVisibility(View.GONE);
                        HOLDER.purbleTextView.setVisibility(View.GONE);
                        HOLDER.goldenTextView.setVisibility(View.GONE);
                        HOLDER.adminTextView.setVisibility(View.VISIBLE);

                    } else if (data.get(position).getActiveRainbow().equals("0")) {
                        // "0" spells out the reset state: the plain view alone.
                        HOLDER.textView.setVisibility(View.VISIBLE);
                        HOLDER.rainbowTextView.setVisibility(View.GONE);
                        HOLDER.purbleTextView.setVisibility(View.GONE);
                        HOLDER.goldenTextView.setVisibility(View.GONE);
                        HOLDER.adminTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("1")) {
                        HOLDER.textView.setVisibility(View.GONE);
                        HOLDER.purbleTextView.setVisibility(View.GONE);
                        HOLDER.goldenTextView.setVisibility(View.GONE);
                        HOLDER.adminTextView.setVisibility(View.GONE);
                        HOLDER.rainbowTextView.setVisibility(View.VISIBLE);
                    } else if (data.get(position).getActiveRainbow().equals("2")) {
                        HOLDER.textView.setVisibility(View.GONE);
                        HOLDER.purbleTextView.setVisibility(View.VISIBLE);
                        HOLDER.goldenTextView.setVisibility(View.GONE);
                        HOLDER.adminTextView.setVisibility(View.GONE);
                        HOLDER.rainbowTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("3")) {
                        HOLDER.textView.setVisibility(View.GONE);
                        HOLDER.purbleTextView.setVisibility(View.GONE);
                        HOLDER.goldenTextView.setVisibility(View.VISIBLE);
                        HOLDER.adminTextView.setVisibility(View.GONE);
                        HOLDER.rainbowTextView.setVisibility(View.GONE);
                    }


                    // Only the plain view gets this colour. The general message branch below
                    // replaces it, while the emoji and GIF branches keep it.
                    HOLDER.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                    // Writes every bound photo value to the log at error level, null included.
                    Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");
                    // A null photo, the default-avatar address or any value shorter than 4
                    // characters loads the bundled defaultttt drawable; anything else goes to
                    // Glide as an address. For example, "" and "abc" fall back to the bundled
                    // image, while a full address loads remotely.
                    if (data.get(position).getUserPhoto() != null) {
                        if (data.get(position).getUserPhoto()
                                .equals("http://chat-media.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                            // getImage turns the drawable name into a resource id, which Glide
                            // then loads. A new Glide load into the same view replaces any earlier
                            // request on it, so a recycled avatar is not overwritten later by the
                            // previous sender's photo.
                            Glide.with(context).load(getImage("defaultttt")).into(HOLDER.userPhoto);
                        } else {
                            // Remote avatar, loaded asynchronously by Glide into the circular
                            // image view.
                            Glide.with(context).load(data.get(position).getUserPhoto()).into(HOLDER.userPhoto);
                        }

                    } else {
                        Glide.with(context).load(getImage("defaultttt")).into(HOLDER.userPhoto);
                    }
                    // A null or empty getColor() takes entry 3 of the rainbow integer array, so
                    // that array needs at least 4 entries. Otherwise the string is parsed as a
                    // signed decimal ARGB int: "-16711936" is 0xFF00FF00, opaque green. A
                    // non-numeric string throws NumberFormatException.
                    if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                        color = context.getResources().getIntArray(R.array.rainbow)[3];

                    } else {
                        color = Integer.valueOf(data.get(position).getColor());
                        // Logs the raw colour string at error level each time one is parsed.
                        Log.e("Color", " " + data.get(position).getColor());
                    }
                    // Each branch below assigns it once before it is shown.
                    SpannableStringBuilder spanneee;
                    // Read once and compared with the reserved texts; it must be non-null, since
                    // equals is called on it.
                    String messageText = data.get(position).getMessage();
                    // nadosha1 to nadosha20 show only the sender's name and a trailing space,
                    // followed by an emoji icon in place of the message. The number N picks
                    // emojies[N - 1], so nadosha1 uses index 0.
                    if (messageText.equals("nadosha1")) {
                        // The name is the whole text here; the message itself is not added.
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        // Colour for the name span, from the field set just above.
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        // A fresh span object per bind, so spans never leak between rows.
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        // The span runs from one past the first '<' to the first '>' in the name,
                        // so "<Ali>" gives 1 to 4, the letters Ali. The name must hold a '<'
                        // before a '>', because setSpan throws IndexOutOfBoundsException when the
                        // end comes before the start.
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        // Bold over the same range, so only the bracketed part is both coloured
                        // and bold; the brackets and the trailing space stay plain.
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        // The same text goes to all five views, so whichever one the style choice
                        // above left visible shows the name.
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // Index 0 for nadosha1. setImageResource replaces any earlier emoji this
                        // recycled view showed.
                        HOLDER.EmojieIcon.setImageResource(emojies[0]);
                        // Shown explicitly because a plain chat line bound earlier to this holder
                        // may have hidden it.
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha2")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha2 maps to emojies[1]; apart from this index the branch is built
                        // exactly like nadosha1's.
                        HOLDER.EmojieIcon.setImageResource(emojies[1]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha3")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha3 reads emojies[2]. The text colour set before the branch stays,
                        // since emoji branches set none.
                        HOLDER.EmojieIcon.setImageResource(emojies[2]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha4")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha4 reads emojies[3]; the message text "nadosha4" itself never
                        // appears in the row.
                        HOLDER.EmojieIcon.setImageResource(emojies[3]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha5")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha5 reads emojies[4]. FaceIcon stays hidden from the start of the
                        // chat-line branch.
                        HOLDER.EmojieIcon.setImageResource(emojies[4]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha6")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha6 reads emojies[5].
                        HOLDER.EmojieIcon.setImageResource(emojies[5]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha7")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha7 reads emojies[6], one below the number in the text.
                        HOLDER.EmojieIcon.setImageResource(emojies[6]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha8")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha8 reads emojies[7].
                        HOLDER.EmojieIcon.setImageResource(emojies[7]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha9")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha9 reads emojies[8].
                        HOLDER.EmojieIcon.setImageResource(emojies[8]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha10")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha10 reads emojies[9]. equals matches whole strings only, so
                        // "nadosha10" is never taken by the nadosha1 test.
                        HOLDER.EmojieIcon.setImageResource(emojies[9]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha11")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha11 reads emojies[10].
                        HOLDER.EmojieIcon.setImageResource(emojies[10]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha12")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha12 reads emojies[11].
                        HOLDER.EmojieIcon.setImageResource(emojies[11]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha13")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha13 reads emojies[12].
                        HOLDER.EmojieIcon.setImageResource(emojies[12]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha14")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha14 reads emojies[13].
                        HOLDER.EmojieIcon.setImageResource(emojies[13]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha15")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha15 reads emojies[14].
                        HOLDER.EmojieIcon.setImageResource(emojies[14]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha16")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha16 reads emojies[15].
                        HOLDER.EmojieIcon.setImageResource(emojies[15]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha17")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha17 reads emojies[16].
                        HOLDER.EmojieIcon.setImageResource(emojies[16]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha18")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha18 reads emojies[17].
                        HOLDER.EmojieIcon.setImageResource(emojies[17]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha19")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha19 reads emojies[18].
                        HOLDER.EmojieIcon.setImageResource(emojies[18]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("nadosha20")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // nadosha20 reads emojies[19], the highest index used, which sets the
                        // 20-entry minimum for the array. nadosha21 is not matched and falls
                        // through to the general branch as literal text.
                        HOLDER.EmojieIcon.setImageResource(emojies[19]);
                        HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                    } else if (messageText.equals("gify1")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify1 to gify24 show the name like the emoji branches, but load an
                        // animated GIF into FaceIcon with Ion. gifyN fetches the remote GIF
                        // numbered N in two digits, so gify1 loads 01 and gify10 loads 10. The
                        // load is asynchronous, so the image appears after bind returns.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/01.gif");
                        // FaceIcon was hidden at the start of the chat-line branch, so it has to
                        // be shown again here.
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        // The emoji is hidden because a recycled holder may still show one from an
                        // earlier nadosha row.
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify2")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify2 loads the GIF numbered 02.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/02.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify3")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify3 loads 03; the name text and spans are built as in gify1.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/03.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify4")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify4 loads 04.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/04.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify5")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify5 loads 05.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/05.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify6")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify6 loads 06.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/06.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify7")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify7 loads 07.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/07.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify8")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify8 loads 08.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/08.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify9")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify9 loads 09, the last one with a leading zero.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/09.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify10")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify10 loads 10; from here on the file number is the suffix as written.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/10.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify11")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify11 loads 11.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/11.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify12")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify12 loads 12.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/12.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify13")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify13 loads 13.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/13.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify14")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify14 loads 14.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/14.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify15")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify15 loads 15.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/15.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify16")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify16 loads 16.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/16.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify17")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify17 loads 17.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/17.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify18")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify18 loads 18.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/18.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify19")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify19 loads 19.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/19.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify19")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/19.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify20")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify20 loads 20.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/20.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify21")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify21 loads 21.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/21.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify22")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify22 loads 22.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/22.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify23")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify23 loads 23.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/23.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else if (messageText.equals("gify24")) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                        // gify24 loads 24, the last GIF handled. gify25 or higher is not matched
                        // and shows as literal text in the general branch.
                        Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/24.gif");
                        HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                        HOLDER.EmojieIcon.setVisibility(View.GONE);
                    } else {
                        // Any other text is shown in full after the name. The emoji is hidden, and
                        // FaceIcon stays hidden from the start of the chat-line branch.
                        HOLDER.EmojieIcon.setVisibility(View.GONE);

                            // Null, empty or the string "false" falls back to entry 12 of the
                            // rainbow array, so that array needs at least 13 entries. Any other
                            // value is parsed as a signed decimal colour: "-65536" is 0xFFFF0000,
                            // opaque red.
                            if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {
                                HOLDER.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                            } else {
                                HOLDER.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                        }
                        // Runs after the colour choice, so a message starting with ':' is always
                        // gold whatever getMessageColor() says; for example, ":hello" turns gold.
                        if (data.get(position).getMessage().startsWith(":")) {
                            HOLDER.textView.setTextColor(context.getResources().getColor(R.color.gold));
                        }
                        // When Utils.isProbablyArabic reports true for the name, a newline follows
                        // the name so the message starts on its own line; otherwise name and
                        // message share one line. For example, "<Ali>" and "hi" give "<Ali> hi".
                        if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                            spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                        } else {
                            spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                        }
                        // Same colour field as the name spans in the emoji branches.
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        // The name comes first in the text, so its indices are the same in both
                        // layouts: "<Ali>" still gives 1 to 4. The message part is never coloured
                        // by this span.
                        spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        // All five views receive the full line, so a styled view shows the message
                        // as well as the name.
                        HOLDER.textView.setText(spanneee);
                        HOLDER.rainbowTextView.setText(spanneee);
                        HOLDER.purbleTextView.setText(spanneee);
                        HOLDER.goldenTextView.setText(spanneee);
                        HOLDER.adminTextView.setText(spanneee);
                    }
                }
            }

            // Long press on the row container builds a role prefix from the adapter's roleId, then
            // opens PermissionDialog for this row's sender unless the stored user_id is "1".
            HOLDER.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Prefix table: "1" clears the prefix, "2" gives '~', "3" gives '@' and "4"
                    // gives '&'. With roleId "3" and name "<Ali>", the dialog gets "@<Ali>". For
                    // digits, equalsIgnoreCase behaves like equals.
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
                    // user_id is read when the press happens, not at bind time, so a login change
                    // applies to rows that are already on screen.
                    SharedPreferences pref = context.getSharedPreferences("Data", MODE_PRIVATE);
                    // A missing key gives "-1", which is not "1", so the dialog opens.
                    String id = pref.getString("user_id", "-1");
                    if (!id.equalsIgnoreCase("1")) {
                        // Passes the sender id, the prefixed name, the room id and the adapter's
                        // roleId; the last two are the same for every row.
                        PermissionDialog permissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        permissionDialog.show();
                    }

                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
            // Avatar tap opens UserProfilePhoto for the sender, with the photo address or with an
            // empty photo string in its place. The empty string is used for a null photo, the
            // default-avatar address or a value under 4 characters, the same test that picks the
            // bundled image during bind.
            HOLDER.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Uses the captured message for the null test and data.get(position) for the
                    // rest; both point to the same object while the list at this position is
                    // unchanged.
                    if (message.getUserPhoto() != null) {
                        if (data.get(position).getUserPhoto()
                                .equals("http://chat-media.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            // A transparent window background leaves only the dialog's own content
                            // visible.
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            userProfilePhoto.show();
                        } else {
                            // Only this path passes a real photo address to the dialog.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            userProfilePhoto.show();
                        }

                    } else {
                        // A null photo goes to the dialog as an empty photo string, like the
                        // default-avatar case.
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        userProfilePhoto.show();
                    }
                }
            });
        } else {
            // Handles rows from other senders and rows with no sender id. The steps match the
            // own-row branch, except that the text colour is set before the style choice, the
            // avatar is shown after it, and the message text is logged.
            Public_Chat_Adapter17.OtherHolder HOLDER = (Public_Chat_Adapter17.OtherHolder) holder;


            // Read fresh on each bind, like the own-row branch, so size changes reach rows from
            // others too.
            SharedPreferences prfs = context.getSharedPreferences("Data", MODE_PRIVATE);

            // All five text views get the preference size, so switching which one is visible
            // between binds keeps the text size the same.
            HOLDER.textView.setTextSize(Integer.valueOf(prfs.getString("text", "15")));
            HOLDER.rainbowTextView.setTextSize(Integer.valueOf(prfs.getString("text", "15")));
            HOLDER.rainbowTextView.setTextSize(Integer.valueOf(prfs.getString("text", "15")));
            HOLDER.purbleTextView.setTextSize(Integer.valueOf(prfs.getString("text", "15")));
            HOLDER.goldenTextView.setTextSize(Integer.valueOf(prfs.getString("text", "15")));
            HOLDER.adminTextView.setTextSize(Integer.valueOf(prfs.getString("text", "15")));
            // Removes the gold paint shader a tawkel row may have left on this holder.
            HOLDER.textView.getPaint().setShader(null);
            // From here the reset matches the own-row branch: the plain view is shown and the four
            // styled views are hidden.
            HOLDER.textView.setVisibility(View.VISIBLE);
            HOLDER.rainbowTextView.setVisibility(View.GONE);
            HOLDER.purbleTextView.setVisibility(View.GONE);
            HOLDER.goldenTextView.setVisibility(View.GONE);
            HOLDER.adminTextView.setVisibility(View.GONE);
            // Undoes CENTER from notice rows, so chat lines return to the layout's gravity.
            HOLDER.textView.setGravity(HOLDER.defaultGravity);


            // text_color is chosen by isLeft() exactly as for own rows.
            if (data.get(position).isLeft()) {
                // Again a local int that shadows the color field; the name colour is set later, in
                // the chat-line branch.
                int color = prfs.getInt("color", context.getResources().getColor(R.color.yellow));

                text_color = Integer.valueOf(color);

            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Reserved notice names, the same set and colours as for own rows; getUser_name() must
            // be non-null here too, even for rows without a sender id.
            if (data.get(position).getUser_name().equals("auth")) {
                HOLDER.EmojieIcon.setVisibility(View.GONE);

                HOLDER.userPhoto.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);
                HOLDER.textView.setText(data.get(position).getMessage());
                HOLDER.textView.setText(data.get(position).getMessage());
                HOLDER.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals("fire")) {
                // fire is centred and drawn in colorPrimary.
                HOLDER.EmojieIcon.setVisibility(View.GONE);

                HOLDER.userPhoto.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);
                HOLDER.textView.setText(data.get(position).getMessage());
                HOLDER.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                HOLDER.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("block")) {
                // block is centred red text with no avatar.
                HOLDER.EmojieIcon.setVisibility(View.GONE);

                HOLDER.userPhoto.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);
                HOLDER.textView.setText(data.get(position).getMessage());
                HOLDER.textView.setTextColor(context.getResources().getColor(R.color.red));
                HOLDER.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals("unblock")) {
                // unblock is centred and red.
                HOLDER.EmojieIcon.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);

                HOLDER.userPhoto.setVisibility(View.GONE);
                HOLDER.textView.setText(data.get(position).getMessage());
                HOLDER.textView.setTextColor(context.getResources().getColor(R.color.red));
                HOLDER.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("user_call")) {
                // user_call sets no colour, so the view keeps its current text colour.
                HOLDER.EmojieIcon.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);

                HOLDER.userPhoto.setVisibility(View.GONE);
                HOLDER.textView.setText(data.get(position).getMessage());
                HOLDER.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals("star")) {
                // star uses colorPrimary.
                HOLDER.EmojieIcon.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);

                HOLDER.userPhoto.setVisibility(View.GONE);
                HOLDER.textView.setText(data.get(position).getMessage());
                HOLDER.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                HOLDER.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // coloruser uses orange.
                HOLDER.EmojieIcon.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);

                HOLDER.userPhoto.setVisibility(View.GONE);
                HOLDER.textView.setText(data.get(position).getMessage());
                HOLDER.textView.setTextColor(context.getResources().getColor(R.color.orange));
                HOLDER.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                // removecoloruser uses orange.
                HOLDER.EmojieIcon.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);

                HOLDER.userPhoto.setVisibility(View.GONE);
                HOLDER.textView.setText(data.get(position).getMessage());
                HOLDER.textView.setTextColor(context.getResources().getColor(R.color.orange));
                HOLDER.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals("private")) {
                // nothing is shown for private messages
                HOLDER.textView.setVisibility(View.GONE);
                // Icons and avatar are hidden as well, so a recycled row shows nothing of an
                // earlier message.
                HOLDER.EmojieIcon.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);
                HOLDER.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // copyname uses gold.
                HOLDER.EmojieIcon.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);

                HOLDER.userPhoto.setVisibility(View.GONE);
                HOLDER.textView.setText(data.get(position).getMessage());
                HOLDER.textView.setTextColor(context.getResources().getColor(R.color.gold));
                HOLDER.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals("tawkel")) {
                // tawkel hides the icons and avatar and draws its text with the shared gold
                // shader.
                HOLDER.EmojieIcon.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);

                HOLDER.userPhoto.setVisibility(View.GONE);

                HOLDER.textView.setText(data.get(position).getMessage());

                // Set on the paint of this holder's plain text view; the reset at the top of the
                // next bind removes it.
                HOLDER.textView.getPaint().setShader(Tawkellshader);

                HOLDER.textView.setGravity(Gravity.CENTER);


            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                // block_user_from_room uses red.
                HOLDER.EmojieIcon.setVisibility(View.GONE);

                HOLDER.userPhoto.setVisibility(View.GONE);
                HOLDER.FaceIcon.setVisibility(View.GONE);
                HOLDER.textView.setText(data.get(position).getMessage());
                HOLDER.textView.setTextColor(context.getResources().getColor(R.color.red));
                HOLDER.textView.setGravity(Gravity.CENTER);


            } else {
                // FaceIcon stays hidden until a GIF branch shows it.
                HOLDER.FaceIcon.setVisibility(View.GONE);
                // Set before the style choice. Only the general message branch replaces it, so
                // emoji and GIF rows from others keep this colour on the plain view.
                HOLDER.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // Same precedence as for own rows: adminStyle "1" first, then activeRainbow "0" to
                // "3", and any other activeRainbow keeps the plain view. For example, adminStyle
                // "1" with activeRainbow "3" shows adminTextView, not the golden view.
                if (data.get(position).getAdminStyle().equals("1")) {
                    HOLDER.textView.setVisibility(View.GONE);
                    HOLDER.rainbowTextView.setVisibility(View.GONE);
                    HOLDER.purbleTextView.setVisibility(View.GONE);
                    HOLDER.goldenTextView.setVisibility(View.GONE);
                    HOLDER.adminTextView.setVisibility(View.VISIBLE);

                } else if (data.get(position).getActiveRainbow().equals("0")) {
                    // "0" keeps the plain view alone, as the reset left it.
                    HOLDER.textView.setVisibility(View.VISIBLE);
                    HOLDER.rainbowTextView.setVisibility(View.GONE);
                    HOLDER.purbleTextView.setVisibility(View.GONE);
                    HOLDER.goldenTextView.setVisibility(View.GONE);
                    HOLDER.adminTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    // "1" shows the rainbow view alone.
                    HOLDER.textView.setVisibility(View.GONE);
                    HOLDER.purbleTextView.setVisibility(View.GONE);
                    HOLDER.goldenTextView.setVisibility(View.GONE);
                    HOLDER.adminTextView.setVisibility(View.GONE);
                    HOLDER.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    // "2" shows the purble view alone.
                    HOLDER.textView.setVisibility(View.GONE);
                    HOLDER.purbleTextView.setVisibility(View.VISIBLE);
                    HOLDER.goldenTextView.setVisibility(View.GONE);
                    HOLDER.adminTextView.setVisibility(View.GONE);
                    HOLDER.rainbowTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    // "3" shows the golden view alone.
                    HOLDER.textView.setVisibility(View.GONE);
                    HOLDER.purbleTextView.setVisibility(View.GONE);
                    HOLDER.goldenTextView.setVisibility(View.VISIBLE);
                    HOLDER.adminTextView.setVisibility(View.GONE);
                    HOLDER.rainbowTextView.setVisibility(View.GONE);
                }
                // Shown for every chat line, because notice rows hide it.
                HOLDER.userPhoto.setVisibility(View.VISIBLE);
                // Same fallback as for own rows: a null photo, the default-avatar address or a
                // value under 4 characters loads defaultttt.
                if (data.get(position).getUserPhoto() != null) {
                    // Here the photo value is logged only when it is non-null.
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");
                    if (data.get(position).getUserPhoto()
                            .equals("http://chat-media.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {

                        // The bundled image, resolved by name through getImage.
                        Glide.with(context).load(getImage("defaultttt")).into(HOLDER.userPhoto);
                    } else {
                        // Remote avatar, loaded asynchronously by Glide.
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(HOLDER.userPhoto);
                    }

                } else {

                    Glide.with(context).load(getImage("defaultttt")).into(HOLDER.userPhoto);

                }
                // Same name-colour rule as for own rows: a null or empty value takes rainbow entry
                // 3, otherwise a signed decimal int is parsed; for example, "-256" is 0xFFFFFF00,
                // opaque yellow.
                if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                    color = context.getResources().getIntArray(R.array.rainbow)[3];

                } else {
                    color = Integer.valueOf(data.get(position).getColor());
                    // Logs the raw colour string whenever one is parsed.
                    Log.e("Color", " " + data.get(position).getColor());
                }
                SpannableStringBuilder spanneee;
                // Compared with equals below, so it must be non-null.
                String messageText = data.get(position).getMessage();
                // Logs every bound message text from other senders at error level.
                Log.e("MessssEEss", messageText);
                // Emoji texts map as for own rows: nadosha1 shows emojies[0] after the name and
                // never shows the message itself.
                if (messageText.equals("nadosha1")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    // The colour set just above, applied to the bracketed part of the name.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // Same bracket rule as for own rows: "<Sara>" gives 1 to 5, and a name without
                    // '<' before '>' makes setSpan throw.
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // All five views get the name-only text.
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // Index 0, for nadosha1.
                    HOLDER.EmojieIcon.setImageResource(emojies[0]);
                    // Shown explicitly, because a general message bound earlier to this holder hid
                    // it.
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha2")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha2 uses emojies[1].
                    HOLDER.EmojieIcon.setImageResource(emojies[1]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha3")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha3 uses emojies[2].
                    HOLDER.EmojieIcon.setImageResource(emojies[2]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha4")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha4 uses emojies[3].
                    HOLDER.EmojieIcon.setImageResource(emojies[3]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha5")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha5 uses emojies[4].
                    HOLDER.EmojieIcon.setImageResource(emojies[4]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha6")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha6 uses emojies[5].
                    HOLDER.EmojieIcon.setImageResource(emojies[5]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha7")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha7 uses emojies[6].
                    HOLDER.EmojieIcon.setImageResource(emojies[6]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha8")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha8 uses emojies[7].
                    HOLDER.EmojieIcon.setImageResource(emojies[7]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha9")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha9 uses emojies[8].
                    HOLDER.EmojieIcon.setImageResource(emojies[8]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha10")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha10 uses emojies[9]; whole-string equals keeps it apart from nadosha1.
                    HOLDER.EmojieIcon.setImageResource(emojies[9]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha11")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha11 uses emojies[10].
                    HOLDER.EmojieIcon.setImageResource(emojies[10]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha12")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha12 uses emojies[11].
                    HOLDER.EmojieIcon.setImageResource(emojies[11]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha13")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha13 uses emojies[12].
                    HOLDER.EmojieIcon.setImageResource(emojies[12]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha14")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha14 uses emojies[13].
                    HOLDER.EmojieIcon.setImageResource(emojies[13]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha15")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha15 uses emojies[14].
                    HOLDER.EmojieIcon.setImageResource(emojies[14]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha16")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha16 uses emojies[15].
                    HOLDER.EmojieIcon.setImageResource(emojies[15]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha17")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha17 uses emojies[16].
                    HOLDER.EmojieIcon.setImageResource(emojies[16]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha18")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha18 uses emojies[17].
                    HOLDER.EmojieIcon.setImageResource(emojies[17]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha19")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha19 uses emojies[18].
                    HOLDER.EmojieIcon.setImageResource(emojies[18]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("nadosha20")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // nadosha20 uses emojies[19], the last index read, which is why the table
                    // needs 20 entries for rows from others as well.
                    HOLDER.EmojieIcon.setImageResource(emojies[19]);
                    HOLDER.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (messageText.equals("gify1")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify1 loads the remote GIF numbered 01 into FaceIcon through Ion; the image
                    // arrives after bind returns.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/01.gif");
                    // Shown again after the hide at the start of the chat-line branch.
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    // Hides any emoji left from an earlier nadosha row on this holder.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify2")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify2 loads 02.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/02.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify3")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify3 loads 03.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/03.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify4")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify4 loads 04.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/04.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify5")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify5 loads 05.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/05.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify6")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify6 loads 06.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/06.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify7")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify7 loads 07.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/07.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify8")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify8 loads 08.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/08.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify9")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify9 loads 09.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/09.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify10")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify10 loads 10.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/10.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify11")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify11 loads 11.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/11.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify12")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify12 loads 12.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/12.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify13")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify13 loads 13.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/13.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify14")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify14 loads 14.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/14.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify15")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify15 loads 15.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/15.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify16")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify16 loads 16.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/16.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify17")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify17 loads 17.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/17.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify18")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify18 loads 18.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/18.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify19")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify19 loads 19.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/19.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify20")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify20 loads 20.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/20.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify21")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify21 loads 21.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/21.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify22")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify22 loads 22.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/22.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify23")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify23 loads 23.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/23.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify24")) {
                    spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                    // gify24 loads 24, the last GIF handled; higher numbers show as literal text.
                    Ion.with(HOLDER.FaceIcon).load("http://chat-media.example/uploads/gifs/24.gif");
                    HOLDER.FaceIcon.setVisibility(View.VISIBLE);
                    HOLDER.EmojieIcon.setVisibility(View.GONE);
                }  else {
                    // Any other text hides the emoji and shows the whole message after the name.
                    HOLDER.EmojieIcon.setVisibility(View.GONE);

                    // Message colour: a null, empty or "false" value falls back to rainbow entry
                    // 12; otherwise a signed decimal int is parsed, so "-16777216" becomes
                    // 0xFF000000, opaque black.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {
                        HOLDER.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    } else {
                        HOLDER.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    }


                    // Applied last, so a leading ':' turns the text gold over any message colour.
                    if (data.get(position).getMessage().startsWith(":")) {
                        HOLDER.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }
                    // A newline follows an Arabic name and a single space follows any other name;
                    // for example, "<Ali>" and "ok" give "<Ali> ok".
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {
                        spanneee = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);

                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    // Colour and bold cover only the bracketed part of the name, never the
                    // message.
                    spanneee.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    spanneee.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The styled views get the same full line as the plain view.
                    HOLDER.textView.setText(spanneee);
                    HOLDER.rainbowTextView.setText(spanneee);
                    HOLDER.purbleTextView.setText(spanneee);
                    HOLDER.goldenTextView.setText(spanneee);
                    HOLDER.adminTextView.setText(spanneee);
                }
            }

            // Same long-press handling as for own rows: a role prefix, the stored user_id test,
            // then PermissionDialog.
            HOLDER.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // roleId is fixed for the adapter, so every long press gives the same prefix;
                    // "4" gives '&', as in "&<Ali>".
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
                    // Read at press time; a missing user_id counts as "-1".
                    SharedPreferences pref = context.getSharedPreferences("Data", MODE_PRIVATE);
                    String id = pref.getString("user_id", "-1");
                    // Only a stored user_id of exactly "1" skips the dialog.
                    if (!id.equalsIgnoreCase("1")) {
                        // The sender id may be null here, because rows without one are bound in
                        // this branch.
                        PermissionDialog permissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        permissionDialog.show();
                    }

                    // false: the long press is reported as not handled.
                    return false;
                }
            });
            // Avatar tap for others, with the same three photo cases as for own rows.
            HOLDER.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A null photo opens the dialog with an empty photo string.
                    if (message.getUserPhoto() != null) {
                        if (data.get(position).getUserPhoto()
                                .equals("http://chat-media.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                            // The default-avatar address or a value under 4 characters also opens
                            // with an empty photo string.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            userProfilePhoto.show();
                        } else {
                            // Otherwise the real photo address goes to the dialog.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            userProfilePhoto.show();
                        }

                    } else {
                        // Null-photo path, matching the bundled avatar chosen during bind.
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        userProfilePhoto.show();
                    }
                }
            });
        }

    }

    /**
     * Looks up the row's views once per holder so that binding never calls findViewById. The
     * private fields are still reachable from the adapter, because Java lets an enclosing class
     * read the private members of its inner classes.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        /**
         * Plain text view: the only one that notice rows use, and the one that carries the tawkel
         * shader.
         */
        TextView textView;
        TextView user_name;
        /**
         * Bundled emoji icon for nadosha texts.
         */
        ImageView EmojieIcon;
        /**
         * Target of Ion GIF loads for gify texts.
         */
        ImageView FaceIcon;
        /**
         * Shown when activeRainbow is "1".
         */
        private RainbowTextView rainbowTextView;
        /**
         * Long-press target that opens PermissionDialog.
         */
        private RelativeLayout container;
        /**
         * Avatar view, filled by Glide and opening UserProfilePhoto on tap.
         */
        private CircularImageView userPhoto;
        /**
         * Shown when activeRainbow is "2"; golden and admin are shown for "3" and for adminStyle
         * "1".
         */
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;
        /**
         * Gravity from the layout, taken before any bind could change it; each bind restores it.
         */
        int defaultGravity;


        /**
         * Runs once per holder, before its first bind.
         */
        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read right after the lookup, so it is the XML gravity and not a CENTER left by a
            // notice row.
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
     * Same ids and same layout as MyHolder; the separate class only lets onBindViewHolder cast by
     * view type.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView user_name;
        ImageView EmojieIcon;
        ImageView FaceIcon;
        private RelativeLayout container;
        private CircularImageView userPhoto;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;
        int defaultGravity;

        /**
         * Same lookups as MyHolder, in a different order; the order does not matter, since each
         * lookup is independent.
         */
        public OtherHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Captured at construction, before a notice row can centre the text.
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
     * Looks up a drawable resource id by name in the app's own package, and is used only for the
     * default avatar.
     */
    public int getImage(String imageName) {

        // Resources.getIdentifier returns 0 when no drawable has that name; "defaultttt" yields
        // the id of R.drawable.defaultttt if that drawable exists.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return drawableResourceId;
    }

    /**
     * Empties the shared list and tells RecyclerView that every former position is gone.
     */
    public void clear() {
        // The size is taken before clear(), which would make it 0. With 5 messages, the call below
        // removes positions 0 to 4; with an empty list, it reports a range of 0 items.
        int size = data.size();
        data.clear();
        // A range removal rather than a full refresh, so RecyclerView can animate the rows away.
        notifyItemRangeRemoved(0, size);
    }


}
