/*
 * Binds chat messages into a RecyclerView, choosing one of two holder classes by whether the
 * sender id equals the current user's id, though both inflate the same row layout and run
 * near-identical binding. Each bind first resets the recycled row, then reads the user name:
 * reserved names render the message as a centred notice, and any other name gets a spannable of
 * the name with its bracketed part coloured and bolded, one of five text views picked by style
 * flags, and an emoji or remote GIF for special message codes. Long press and avatar taps open
 * dialogs, and clear() empties the shared list.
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
 * RecyclerView hands the same holder to different messages as rows scroll, so every visual
 * property one binding branch changes has to be reset at the start of the bind or overwritten by
 * every other branch; the bind method is written around that rule.
 */
public class Public_Chat_Adapter20 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference from the constructor argument, so this is the caller's own list: items
     * the caller adds show up after the matching notify call, and clear() below empties the
     * caller's list as well.
     */
    ArrayList<ChatMessage> data;
    Context context;
    LayoutInflater inflater;
    /**
     * Name colour for the row being bound; every ordinary-message bind writes it just before the
     * spans are built from it, so its value between binds carries no meaning for any row.
     */
    int i;
    int text_size;
    int text_color;
    BasemDatabaseAdapter basemHelper;
    BasemEmojies basemEmojies;
    /**
     * Drawable resource ids for the emoji set, filled once in the constructor; the nadoshaN
     * branches read index N minus one, so the array must hold at least twenty ids for every code
     * to resolve.
     */
    int emojies[];
    /**
     * Role code given by the caller; the long-press handler maps its values "1" to "4" onto a
     * prefix for the name passed to PermissionDialog.
     */
    private String roleId;
    /**
     * Prefix written by the long-press handler; it is only assigned when roleId is "1" to "4", so
     * for any other code it keeps its previous value, which is null before any match.
     */
    private String Role_sign;
    private String roomName;
    /**
     * Compared with each message's sender id to pick the holder type; a message with a null sender
     * id never matches it and is bound as another user's row.
     */
    String MyUserid;
    /**
     * Handed unchanged to PermissionDialog on every long press.
     */
    private String roomId;


    /**
     * Stores the list and identifiers, loads the emoji id table, and builds the tiled shader once
     * so that binding never decodes a bitmap per row. The size argument lands in text_size, while
     * bound rows read their text size from the "text" preference on each bind.
     */
    public Public_Chat_Adapter20(Context context, ArrayList<ChatMessage> list, int size, String roleId, String roomName, String roomId, String MyUserid) {
        this.context = context;
        data = list;
        inflater = LayoutInflater.from(this.context);
        text_size = size;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = roomId;
        basemHelper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        emojies = basemEmojies.getEmojisIcons();
        this.MyUserid = MyUserid;
        // Decodes the gold tile drawable once; the shader built on the next line keeps using this
        // bitmap for as long as the adapter lives.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap across the whole text area, so glyphs of any size
        // or length are filled by the pattern rather than one stretched copy; once set on a
        // TextView's paint it replaces the solid text colour until removed.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    }

    /**
     * Both view types inflate the same layout with attachToRoot false, since RecyclerView attaches
     * the row itself; the type only decides which holder class wraps the view, and the bind method
     * casts to match.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts as null and stays null for any view type other than 1 or 2; getItemViewType
        // returns only those two values, so both paths below cover every row.
        RecyclerView.ViewHolder viewHolder = null;
        // Type 1 is returned for rows whose sender id equals MyUserid, and it maps to MyHolder.
        if (viewType == 1) {
            viewHolder = new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false));
        } else if (viewType == 2) {
            // Type 2 covers every other row, including rows whose sender id is null.
            viewHolder = new OtherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false));
        }
        return viewHolder;
    }

    /**
     * Reads the live list size, so the count is only correct if the caller notifies the adapter
     * after each change it makes to the shared list.
     */
    @Override
    public int getItemCount() {
        // An empty list gives 0, and RecyclerView then asks for no holders at all.
        return data.size();
    }

    // 1 = message sent by the current user, 2 = anyone else
    @Override
    public int getItemViewType(int position) {
        // The null test must come first because the next test calls equals on the sender id; a
        // null sender is therefore always treated as another user's message.
        if (data.get(position).getSender_id() == null) {
            return 2;
        } else if (data.get(position).getSender_id().equals(MyUserid)) {
            // Comparison is case-sensitive and exact, so an id differing only in letter case
            // counts as another user.
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Gold-tiled shader shared by every row; binding attaches it to a holder's plain TextView
     * paint for tawkel rows and detaches it at the start of the next bind of that holder.
     */
    Shader Tawkellshader;
    /**
     * Backing bitmap for Tawkellshader, decoded once in the constructor and never replaced.
     */
    Bitmap bitmap;

    /**
     * Resets the recycled holder, then branches on the message's user name: reserved names render
     * the message as a centred notice, and anything else renders name plus message with styling
     * from the admin, rainbow, colour and message-colour fields. The own-message and other-message
     * halves repeat the same logic on MyHolder and OtherHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Captured as final so the listeners created below keep the message bound here, even after
        // the holder is reused for another row.
        final ChatMessage message = data.get(position);
        // Recomputes the type from the data so the cast on the next line matches the holder class
        // onCreateViewHolder built for this view type.
        if (getItemViewType(position) == 1) {
            // Safe only because the type check above matches the class created for type 1; a
            // MyHolder and an OtherHolder are never interchanged.
            final MyHolder myHolder = (MyHolder) holder;
            // Reads the "text" preference, stored as a string, and parses it on every bind; "15"
            // applies when it is unset, and a non-numeric stored value throws
            // NumberFormatException. setTextSize without a unit treats the number as scaled
            // pixels.
            myHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // Clears any shader a previous tawkel bind left on this holder's paint; without it the
            // gold tiling would stay on whatever message is bound into this row next.
            myHolder.textView.getPaint().setShader(null);
            // Restores the default: plain text view visible, the four styled views hidden. The
            // branches below change only what they need, so this reset keeps a recycled row from
            // showing a styled view chosen for its previous message.
            myHolder.textView.setVisibility(View.VISIBLE);
            myHolder.rainbowTextView.setVisibility(View.GONE);
            myHolder.purbleTextView.setVisibility(View.GONE);
            myHolder.goldenTextView.setVisibility(View.GONE);
            myHolder.adminTextView.setVisibility(View.GONE);
            // defaultGravity was captured from the inflated layout when the holder was built;
            // notice rows switch to CENTER, so gravity is put back before every bind.
            myHolder.textView.setGravity(myHolder.defaultGravity);
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Every reserved user name below is matched exactly and case-sensitively, and the name
            // must not be null since equals is called on it. The auth notice shows the message
            // text centred with no photo, emoji or GIF and sets no text colour of its own.
            if (data.get(position).getUser_name().equals("auth")) {
                // Notice rows hide both icons and the avatar because a recycled holder may have
                // shown any of them for an ordinary message.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // CENTER is undone at the start of the next bind through defaultGravity, so
                // notices never leave ordinary rows centred.
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("fire")) {
                // fire notices follow the auth layout but colour the text with the colorPrimary
                // resource.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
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
                // user_call is another centred notice that, like auth, sets no text colour of its
                // own.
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
                myHolder.textView.setGravity(Gravity.CENTER);;
            } else if (data.get(position).getUser_name().equals("private")) {
                // private notices show nothing
                myHolder.textView.setVisibility(View.GONE);
                // Hiding the avatar and both icons as well as the text leaves the row blank, yet
                // it still counts in getItemCount and keeps its position in the list.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                myHolder.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("tawkel")) {
                // tawkel notices get no colour of their own; the tiled gold shader set a few
                // statements below paints the glyphs instead.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // Attached to this TextView's own paint, so it affects only this view; it stays
                // attached until the reset at the start of the next bind of this holder.
                myHolder.textView.getPaint().setShader(Tawkellshader);
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else {
                // Any other user name is an ordinary chat line. FaceIcon starts hidden here and
                // only the gify branches reveal it, while every message-text branch below sets
                // EmojieIcon itself.
                myHolder.FaceIcon.setVisibility(View.GONE);
                // adminStyle "1" wins over every activeRainbow value. Both getters must return
                // non-null strings, as equals is called on them; when activeRainbow is outside "0"
                // to "3", no branch matches and the reset at the top of the bind leaves the plain
                // text view showing.
                if (data.get(position).getAdminStyle().equals("1")) {
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("0")) {
                    // activeRainbow "0" keeps the plain TextView; each later code shows one styled
                    // view and hides the rest, so at most one of the five text views is visible
                    // after this chain.
                    myHolder.textView.setVisibility(View.VISIBLE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    // Code "1" shows rainbowTextView alone.
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    // Code "2" shows purbleTextView alone.
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.VISIBLE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    // Code "3" shows goldenTextView alone.
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.VISIBLE);
                    myHolder.adminTextView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                }
                // Only the plain textView receives this base colour. It remains for nadosha and
                // gify rows, while the plain-message branch further down replaces it from the
                // message's own colour field.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // Shown again here because every notice branch hides the avatar and the holder may
                // have last bound a notice.
                myHolder.userPhoto.setVisibility(View.VISIBLE);
                // Logs at error level on every bind of an own row; a null photo is printed as
                // "null " by string concatenation.
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");
                // A null photo, the server's default-photo address, or a string shorter than four
                // characters all fall back to the bundled drawable found by name through getImage;
                // an empty string, for example, has length 0 and takes the fallback.
                if (data.get(position).getUserPhoto() != null) {
                    if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        // getImage returns a resource id, so Glide loads a drawable resource here
                        // rather than a URL; if no drawable of that name exists the id is 0.
                        Glide.with(context)
                                .load(getImage("defaultttt"))
                                .into(myHolder.userPhoto);
                    } else {
                        // Any other value goes to Glide unchanged, which loads it asynchronously
                        // into the circular avatar view.
                        Glide.with(context)
                                .load(data.get(position).getUserPhoto())
                                .into(myHolder.userPhoto);
                    }
                } else {
                    // Same fallback as the default-address case above, reached when the photo
                    // field is null.
                    Glide.with(context)
                            .load(getImage("defaultttt"))
                            .into(myHolder.userPhoto);
                }
                // An absent or empty name colour falls back to the fourth entry of the rainbow
                // array resource.
                if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                    int[] arr = context.getResources().getIntArray(R.array.rainbow);
                    // Index 3 requires the rainbow integer array to have at least four entries.
                    i = arr[3];
                } else {
                    // The colour arrives as a decimal string of a packed ARGB int, so "-65536"
                    // parses to 0xFFFF0000, opaque red; a non-numeric or out-of-range string
                    // throws NumberFormatException.
                    i = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                }

                // The message text selects the rendering: exact codes nadosha1 to nadosha20 and
                // gify1 to gify24 are recognised, every other string is shown as text. equals is
                // whole-string, so nadosha1 never matches nadosha10, and the text must not be
                // null.
                String messageText = data.get(position).getMessage();

                // nadosha codes replace the message with a static emoji image: the row text
                // becomes just the sender's name and the emoji comes from the emojies table.
                if (messageText.equals("nadosha1")) {
                    // Only the user name is used; the message text is the code itself and is never
                    // displayed.
                    String msg = data.get(position).getUser_name();
                    // The builder text is name plus one space, so offsets computed on the name
                    // alone line up with the builder from index 0.
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    // For "<abc>", indexOf('<') is 0 so the span starts at 1, and indexOf('>') is
                    // 4, so it covers "abc" without brackets. The name needs a '>' after its '<':
                    // with no '>' the end is -1 and setSpan throws IndexOutOfBoundsException,
                    // while a missing '<' makes the start 0.
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // Bold is laid over exactly the same range as the colour, so the bracketed
                    // part is both coloured and bold and the rest of the name keeps the view's
                    // defaults.
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The same builder goes into all five text views so whichever one the style
                    // chain made visible shows it; the hidden ones simply hold the text.
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    // nadosha1 reads index 0; every nadoshaN branch reads index N minus one.
                    myHolder.EmojieIcon.setImageResource(emojies[0]);
                    // Set visible here because the notice, plain and gify branches hide it and the
                    // holder may have been recycled from one of those.
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha2")) {
                    // nadosha2 selects emojies[1] and otherwise builds the same name-only
                    // spannable as nadosha1.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[1]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha3")) {
                    // nadosha3 selects emojies[2]; the name colour is i, written just above from
                    // the message's colour field or the rainbow default.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[2]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha4")) {
                    // nadosha4 selects emojies[3]. Codes are compared in order, so this branch is
                    // reached only after three failed equals calls.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[3]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha5")) {
                    // nadosha5 selects emojies[4]; FaceIcon stays hidden from the start of this
                    // else branch, so only the static emoji shows.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[4]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha6")) {
                    // nadosha6 selects emojies[5]; the plain view keeps tabsScrollColor from
                    // above, because this path never reads the message colour.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[5]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha7")) {
                    // nadosha7 selects emojies[6]. setImageResource takes the id straight from the
                    // table, so the table's order alone fixes which emoji each code shows.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[6]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha8")) {
                    // nadosha8 selects emojies[7]; the span range rules worked through for
                    // nadosha1 apply unchanged to the name here.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[7]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha9")) {
                    // nadosha9 selects emojies[8]; the text sizes applied at the top of the bind
                    // also govern the name text shown here.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[8]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha10")) {
                    // nadosha10 selects emojies[9]. Whole-string equality means "nadosha10" never
                    // triggers the earlier nadosha1 branch.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[9]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha11")) {
                    // nadosha11 selects emojies[10], which needs the table to hold at least eleven
                    // ids.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[10]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha12")) {
                    // nadosha12 selects emojies[11]; a fresh builder is made on every bind, so
                    // spans from a previous message never carry over to this row.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[11]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha13")) {
                    // nadosha13 selects emojies[12]; the avatar loaded above stays visible beside
                    // the name and emoji.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[12]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha14")) {
                    // nadosha14 selects emojies[13]; only the one text view chosen by the style
                    // chain is seen, though all five receive the name.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[13]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha15")) {
                    // nadosha15 selects emojies[14]. Matching is case-sensitive, so "Nadosha15"
                    // falls through to the plain branch and is shown literally.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[14]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha16")) {
                    // nadosha16 selects emojies[15]; i was already written during this bind, so
                    // the span never shows the previous row's colour.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[15]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha17")) {
                    // nadosha17 selects emojies[16]; the message-colour and leading-colon rules of
                    // the plain branch do not apply to emoji rows.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[16]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha18")) {
                    // nadosha18 selects emojies[17]; the trailing space stays outside the span
                    // because the span ends at the '>' index.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[17]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha19")) {
                    // nadosha19 selects emojies[18], the second-to-last index any nadosha branch
                    // reads.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[18]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha20")) {
                    // nadosha20 selects emojies[19], the highest index read, so the table needs
                    // twenty entries for every code to resolve.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    myHolder.EmojieIcon.setImageResource(emojies[19]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("gify1")) {
                    // gify codes swap the static emoji for an animated GIF fetched from the chat
                    // server's gifs folder; the text again shows only the sender's name followed
                    // by a space.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    // Ion fetches the file and loads it into FaceIcon asynchronously, so the row
                    // may appear before the image does. The file name is the code's number padded
                    // to two digits: gify1 loads 01.gif.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/01.gif");
                    // FaceIcon was hidden at the start of this branch and must be shown
                    // explicitly; EmojieIcon is hidden so a recycled row does not keep a nadosha
                    // emoji beside the GIF.
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);


                } else if (messageText.equals("gify2")) {
                    // gify2 loads 02.gif; every gify branch differs from the others only in that
                    // file number.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/02.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify3")) {
                    // gify3 loads 03.gif; the name's coloured range is computed exactly as for the
                    // nadosha rows.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/03.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify4")) {
                    // gify4 loads 04.gif into FaceIcon, an ImageView separate from the EmojieIcon
                    // used by nadosha codes.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/04.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify5")) {
                    // gify5 loads 05.gif; padding only ever reaches two digits, so the highest
                    // code, gify24, maps to 24.gif.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/05.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify6")) {
                    // gify6 loads 06.gif; the load is started before the view is made visible,
                    // which makes no difference because the image arrives later anyway.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/06.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify7")) {
                    // gify7 loads 07.gif; reaching this branch takes twenty nadosha comparisons
                    // and six gify comparisons first.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/07.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify8")) {
                    // gify8 loads 08.gif; the avatar and name colour set earlier in the bind
                    // remain as they are.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/08.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify9")) {
                    // gify9 loads 09.gif, the last code whose file number needs a leading zero.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/09.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify10")) {
                    // gify10 loads 10.gif; whole-string equality keeps "gify10" from matching the
                    // gify1 branch.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/10.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify11")) {
                    // gify11 loads 11.gif; the text colour of the plain view stays tabsScrollColor
                    // as for every code row.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/11.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify12")) {
                    // gify12 loads 12.gif; all five text views again receive the name so the
                    // chosen style shows it.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/12.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify13")) {
                    // gify13 loads 13.gif; the request is tied to this holder's FaceIcon, which is
                    // rebound on every bind.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/13.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify14")) {
                    // gify14 loads 14.gif; matching is case-sensitive, so "Gify14" is shown as
                    // ordinary text.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/14.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify15")) {
                    // gify15 loads 15.gif; EmojieIcon is hidden after the load starts, leaving
                    // only the GIF slot visible.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/15.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify16")) {
                    // gify16 loads 16.gif; a fresh builder means no span from an earlier message
                    // can leak into this row.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/16.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify17")) {
                    // gify17 loads 17.gif; the name span needs the same '<' before '>' markers as
                    // every other ordinary row.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/17.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify18")) {
                    // gify18 loads 18.gif; the text size preference parsed at the top also applies
                    // to this name text.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/18.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify19")) {
                    // gify19 loads 19.gif; this branch matches first for that code.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify19")) {
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify20")) {
                    // gify20 loads 20.gif; from here on the file number equals the code number
                    // with no padding needed.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/20.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify21")) {
                    // gify21 loads 21.gif; the avatar set above remains visible beside the name.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/21.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify22")) {
                    // gify22 loads 22.gif; the style chain above decides which of the five text
                    // views shows the name.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/22.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify23")) {
                    // gify23 loads 23.gif; codes past gify24 fall through to the plain branch and
                    // appear as text.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/23.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify24")) {
                    // gify24 loads 24.gif, the last recognised code; any other message text
                    // reaches the plain branch below.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/24.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                } else {
                    // Plain messages show no emoji or GIF; FaceIcon was already hidden at the
                    // start of the enclosing else branch.
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    // A null, empty or literal "false" message colour means none is set, and the
                    // plain view then takes the thirteenth entry of the rainbow array, which
                    // therefore needs at least thirteen entries.
                    if (data.get(position).getMessageColor() == null ||
                            data.get(position).getMessageColor().equals("") || data.get(position).getMessageColor().equals("false")) {
                        int[] arr = context.getResources().getIntArray(R.array.rainbow);
                        // Index 12 is read each bind from the resource; the array is not cached
                        // between binds.
                        myHolder.textView.setTextColor(arr[12]);
                    } else {
                        // Otherwise the field is parsed like the name colour, as a decimal ARGB
                        // int string, and a non-numeric value throws NumberFormatException.
                        myHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    }
                    // A leading ':' overrides any message colour with gold; this runs after the
                    // colour is set so that it wins. The message must be non-null here.
                    if (data.get(position).getMessage().startsWith(":")) {
                        myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }
                    // Assigned in both arms below, so the null start is always replaced before
                    // use.
                    SpannableStringBuilder builder = null;
                    // Names that Utils.isProbablyArabic flags put the message on a new line after
                    // the name; other names keep name and message on one line separated by a
                    // space.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        // Name "<abc>" with message "hi" gives "<abc> \nhi" here and "<abc> hi" in
                        // the other arm; the span offsets are the same in both because the name
                        // comes first.
                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {
                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }
                    // i holds this row's name colour, so only the bracketed part of the name gets
                    // it; the message part keeps the plain view's text colour set above.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

                    // colour and bold the part of the user name between '<' and '>'
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // Both ranges are computed on the name alone, which is valid because the
                    // builder begins with the name; a name without '>' makes the end -1 and
                    // setSpan throws.
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // Set on all five views so that visibility alone selects the style; the
                    // message-colour and colon rules above changed only the plain view.
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);

                }

            }
            // Registered on every bind, replacing the previous listener on this recycled container
            // so it refers to the current message. Returning false leaves the long press
            // unconsumed.
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Maps the adapter's roleId to a prefix for the dialog's name: "1" adds none,
                    // "2" adds "~", "3" "@", "4" "&". The tests are separate ifs, but at most one
                    // can match because the values differ.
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
                    // The dialog is skipped when the stored user_id preference equals "1"; a
                    // missing preference reads as "-1", so the dialog is shown in that case.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        // Receives the sender id, the prefixed name, the room and the role; a
                        // roleId outside "1" to "4" leaves whatever prefix an earlier press
                        // stored.
                        PermissionDialog mPermissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        mPermissionDialog.show();
                    }
                    // Unconsumed, so the container's normal handling of the touch continues after
                    // the dialog opens.
                    return false;
                }
            });

            // Avatar taps open UserProfilePhoto with either the stored photo address or an empty
            // string, applying the same default rules as the image loading above.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null test reads the captured message, while the next test reads
                    // data.get(position) at tap time; both refer to the same item as long as the
                    // list has not shifted since this bind.
                    if (message.getUserPhoto() != null) {
                        // A default address or a value under four characters passes an empty
                        // string, so the dialog gets no photo address to show.
                        if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                            UserProfilePhoto dialog = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            // Replaces the dialog window's default background with a transparent
                            // one, so only the dialog's own content is drawn.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        } else {
                            // Any other value is passed through unchanged along with the sender
                            // id.
                            UserProfilePhoto dialog = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        }
                    } else {
                        // A null photo is handled like the default case, with an empty string.
                        UserProfilePhoto dialog = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }
                }
            });

        } else {


            // Safe because getItemViewType returned 2 here, which onCreateViewHolder maps to
            // OtherHolder.
            final OtherHolder otherHolder = (OtherHolder) holder;

            // Same "text" preference as own rows, parsed on every bind with "15" as the default; a
            // non-numeric stored value throws NumberFormatException.
            otherHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // Removes a shader a previous tawkel bind attached to this holder, exactly as on own
            // rows.
            otherHolder.textView.getPaint().setShader(null);
            // Resets visibility so the plain view shows and the four styled views are hidden until
            // the style chain chooses otherwise.
            otherHolder.textView.setVisibility(View.VISIBLE);
            otherHolder.rainbowTextView.setVisibility(View.GONE);
            otherHolder.purbleTextView.setVisibility(View.GONE);
            otherHolder.goldenTextView.setVisibility(View.GONE);
            otherHolder.adminTextView.setVisibility(View.GONE);
            // Restores the layout's gravity, undoing CENTER from any notice this holder showed
            // before.
            otherHolder.textView.setGravity(otherHolder.defaultGravity);
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }


            // Other users' notices use the same reserved names and matching rules as own rows;
            // auth shows the message centred without colour, avatar or icons.
            if (data.get(position).getUser_name().equals("auth")) {
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setText(data.get(position).getMessage());
                // CENTER applies only until the next bind resets gravity.
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("fire")) {
                // fire notices from others are hidden of avatar and icons and coloured with
                // colorPrimary.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {
                // block notices from others use the red colour resource, centred.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                // unblock mirrors block step for step; only the message text differs.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {
                // user_call from others shows centred with no colour of its own.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {
                // star from others uses colorPrimary like fire.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // coloruser from others renders in orange.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                // removecoloruser matches coloruser's rendering; only the message text
                // distinguishes them.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("private")) {
                // private notices show nothing
                otherHolder.textView.setVisibility(View.GONE);
                // The row is left blank but still occupies a position and counts toward
                // getItemCount.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // copyname from others is gold and centred.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                otherHolder.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("tawkel")) {
                // tawkel rows from others get the shared gold shader instead of a colour.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // The same shader object is attached to many views at once; it holds no per-view
                // state that binding changes.
                otherHolder.textView.getPaint().setShader(Tawkellshader);
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                // block_user_from_room from others uses the red colour resource like block.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER);
            } else {
                // Ordinary rows start with FaceIcon hidden; only the gify branches show it.
                otherHolder.FaceIcon.setVisibility(View.GONE);
                // Set before the style chain here, while own rows set it after; the order has no
                // effect because only the plain textView is touched.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // adminStyle "1" takes precedence; both fields must be non-null strings, and an
                // activeRainbow outside "0" to "3" leaves the reset state with the plain view
                // shown.
                if (data.get(position).getAdminStyle().equals("1")) {
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("0")) {
                    // Code "0" keeps the plain view; each other code shows exactly one styled
                    // view.
                    otherHolder.textView.setVisibility(View.VISIBLE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    // Code "1" shows only the rainbow view.
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    // Code "2" shows only purbleTextView.
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.VISIBLE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    // Code "3" shows only goldenTextView.
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.VISIBLE);
                    otherHolder.adminTextView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                }

                // Re-shown because notice branches hide the avatar and this holder may have bound
                // one last.
                otherHolder.userPhoto.setVisibility(View.VISIBLE);

                // Here the log sits inside the null check, so null photos are not logged for
                // others' rows.
                if (data.get(position).getUserPhoto() != null) {
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");
                    // Default address, null, or a value under four characters, such as an empty
                    // string, falls back to the bundled drawable.
                    if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                        // The drawable id from getImage is 0 if no drawable carries that name.
                        Glide.with(context)
                                .load(getImage("defaultttt"))
                                .into(otherHolder.userPhoto);
                    } else {
                        // Other values are handed to Glide unchanged for asynchronous loading into
                        // the avatar.
                        Glide.with(context)
                                .load(data.get(position).getUserPhoto())
                                .into(otherHolder.userPhoto);
                    }
                } else {
                    // Null photo field: same bundled fallback as the default-address case.
                    Glide.with(context)
                            .load(getImage("defaultttt"))
                            .into(otherHolder.userPhoto);
                }

                // Absent or empty name colour falls back to the rainbow array, as on own rows.
                if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                    int[] arr = context.getResources().getIntArray(R.array.rainbow);

                    // Fourth entry of the array, so the array must have at least four entries.
                    i = arr[3];

                } else {
                    // Parsed as a decimal ARGB int; "-16711936", for example, is 0xFF00FF00,
                    // opaque green, and non-numeric text throws NumberFormatException.
                    i = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());

                }


                // Message text chooses between the code branches and plain text; it must be
                // non-null.
                String messageText = data.get(position).getMessage();
                // Logs every bound message from another user at error level.
                Log.e("MessssEEss", messageText);

                // Rows from other users use the same code table as own rows, so a given nadosha
                // code shows the same emoji on both sides of the chat.
                if (messageText.equals("nadosha1")) {
                    // The row's text is the sender's name plus a space; the code string itself
                    // never appears.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    // For a name "x<abc>y", '<' at index 1 gives start 2 and '>' at index 5 gives
                    // end 5, so only "abc" is coloured; text before '<' and after '>' keeps the
                    // view's colour.
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // All five views receive the text; the visibility chain above has already
                    // chosen which one is seen.
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    // Index 0 for nadosha1; the code number minus one gives the index throughout.
                    otherHolder.EmojieIcon.setImageResource(emojies[0]);
                    // Shown explicitly since a recycled holder may have hidden it during a notice,
                    // plain or gify bind.
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha2")) {
                    // nadosha2 from others shows emojies[1] next to the name.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[1]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha3")) {
                    // nadosha3 shows emojies[2]; the name colour is i, written just above for this
                    // row.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[2]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha4")) {
                    // nadosha4 shows emojies[3] after three failed comparisons in the chain.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[3]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha5")) {
                    // nadosha5 shows emojies[4]; FaceIcon remains hidden from the start of the
                    // ordinary-row branch.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[4]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha6")) {
                    // nadosha6 shows emojies[5]; the plain view keeps tabsScrollColor since
                    // message colour is not read for codes.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[5]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha7")) {
                    // nadosha7 shows emojies[6]; which picture that is depends only on the table's
                    // order.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[6]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha8")) {
                    // nadosha8 shows emojies[7]; the name needs the same '<' and '>' markers as
                    // for nadosha1.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[7]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha9")) {
                    // nadosha9 shows emojies[8]; text sizes from the top of the bind apply to the
                    // name.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[8]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha10")) {
                    // nadosha10 shows emojies[9]; equality on the whole string keeps it apart from
                    // nadosha1.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[9]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha11")) {
                    // nadosha11 shows emojies[10], needing at least eleven ids in the table.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[10]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha12")) {
                    // nadosha12 shows emojies[11]; a new builder per bind keeps earlier spans off
                    // this row.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[11]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha13")) {
                    // nadosha13 shows emojies[12] while the avatar stays visible.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[12]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha14")) {
                    // nadosha14 shows emojies[13]; only the chosen style's view is visible.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[13]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha15")) {
                    // nadosha15 shows emojies[14]; different letter case would fall through to
                    // plain text.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[14]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha16")) {
                    // nadosha16 shows emojies[15]; i was set on this bind before the span is
                    // built.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[15]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha17")) {
                    // nadosha17 shows emojies[16]; the leading-colon gold rule does not apply to
                    // code rows.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[16]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha18")) {
                    // nadosha18 shows emojies[17]; the trailing space lies outside the coloured
                    // range.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[17]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha19")) {
                    // nadosha19 shows emojies[18].
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[18]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha20")) {
                    // nadosha20 shows emojies[19], the last index any code reads.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    otherHolder.EmojieIcon.setImageResource(emojies[19]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("gify1")) {
                    // gify codes from others load the same numbered GIF files as own rows, so both
                    // sides see the same animation for a code.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    // Asynchronous fetch into FaceIcon; gify1 resolves to 01.gif by two-digit
                    // padding.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/01.gif");
                    // Made visible because the branch start hid it; EmojieIcon is hidden just
                    // after so no static emoji remains.
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);

                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify2")) {
                    // gify2 loads 02.gif; the branches differ only in this number.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/02.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify3")) {
                    // gify3 loads 03.gif; the name span follows the '<' and '>' offsets.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/03.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify4")) {
                    // gify4 loads 04.gif into FaceIcon, not EmojieIcon.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/04.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify5")) {
                    // gify5 loads 05.gif; padding is two digits throughout.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/05.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify6")) {
                    // gify6 loads 06.gif; visibility is set right after the load starts.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/06.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify7")) {
                    // gify7 loads 07.gif after twenty-six failed comparisons.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/07.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify8")) {
                    // gify8 loads 08.gif; avatar and name colour stay as set above.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/08.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify9")) {
                    // gify9 loads 09.gif, the last padded number.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/09.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify10")) {
                    // gify10 loads 10.gif; exact matching keeps it apart from gify1.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/10.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify11")) {
                    // gify11 loads 11.gif; the plain view keeps tabsScrollColor.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/11.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify12")) {
                    // gify12 loads 12.gif; all five views get the name.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/12.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify13")) {
                    // gify13 loads 13.gif into this holder's FaceIcon.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/13.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify14")) {
                    // gify14 loads 14.gif; other letter cases fall through to plain text.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/14.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify15")) {
                    // gify15 loads 15.gif with EmojieIcon hidden afterwards.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/15.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify16")) {
                    // gify16 loads 16.gif; the builder is fresh for this bind.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/16.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify17")) {
                    // gify17 loads 17.gif; the name still needs its bracket markers.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/17.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify18")) {
                    // gify18 loads 18.gif; the text size preference applies.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/18.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify19")) {
                    // gify19 loads 19.gif; this branch matches first for that code.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify19")) {
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify20")) {
                    // gify20 loads 20.gif; numbers from ten up need no padding.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/20.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify21")) {
                    // gify21 loads 21.gif beside the visible avatar.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/21.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify22")) {
                    // gify22 loads 22.gif; the style chain picks the visible text view.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/22.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify23")) {
                    // gify23 loads 23.gif; unrecognised codes reach the plain branch.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/23.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify24")) {
                    // gify24 loads 24.gif, the highest recognised code.
                    String msg = data.get(position).getUser_name();
                    SpannableStringBuilder builder = new SpannableStringBuilder(msg + " ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/24.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                } else {

                    // Plain rows from others show neither emoji nor GIF.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                    // null, empty or "false" means no message colour; the thirteenth rainbow entry
                    // is used, so the array needs at least thirteen entries.
                    if (data.get(position).getMessageColor() == null || data.get(position).getMessageColor().equals("") || data.get(position).getMessageColor().equals("false")) {
                        int[] arr = context.getResources().getIntArray(R.array.rainbow);
                        otherHolder.textView.setTextColor(arr[12]);
                    } else {
                        // A set message colour is parsed as a decimal ARGB int and throws on
                        // non-numeric text.
                        otherHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    }

                    // A leading ':' forces gold after the colour choice so that it overrides it.
                    if (data.get(position).getMessage().startsWith(":")) {
                        otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }
                    // Replaced in both arms below before any use.
                    SpannableStringBuilder builder = null;
                    // Arabic-looking names put the message on its own line; others share one line
                    // with a space between.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        // For name "<abc>" and message "ok" this gives "<abc> \nok"; the other arm
                        // gives "<abc> ok".
                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {
                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }
                    // The span colour is this row's name colour i, not the message colour.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(i);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

                    // colour and bold the part of the user name between '<' and '>'
                    builder.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // Bold matches the colour range, computed on the name alone, which is valid
                    // because the builder begins with the name.
                    builder.setSpan(styleSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // Every view gets the text so that visibility alone chooses the style shown.
                    otherHolder.textView.setText(builder);
                    otherHolder.rainbowTextView.setText(builder);
                    otherHolder.purbleTextView.setText(builder);
                    otherHolder.goldenTextView.setText(builder);
                    otherHolder.adminTextView.setText(builder);
                }
            }

            // Re-registered each bind so the dialog refers to this row's message; returns false,
            // leaving the press unconsumed.
            otherHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Prefix mapping from the adapter's roleId: "1" none, "2" "~", "3" "@", "4"
                    // "&".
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
                    // Skipped when the stored user_id is "1"; a missing value reads as "-1" and
                    // the dialog opens.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        // The prefix keeps any earlier press's value when roleId is outside "1" to
                        // "4".
                        PermissionDialog mPermissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        mPermissionDialog.show();
                    }
                    return false;
                }
            });

            // Tapping another user's avatar opens the same profile dialog, with the same default
            // rules as own rows.
            otherHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null test reads the captured message; the next test reads the list at
                    // tap time, the same item while the list is unchanged.
                    if (message.getUserPhoto() != null) {
                        // A default address or a value under four characters passes an empty photo
                        // string.
                        if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                            UserProfilePhoto dialog = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        } else {
                            // Any other photo value is passed unchanged with the sender id.
                            UserProfilePhoto dialog = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        }
                    } else {
                        // A null photo gets the empty-string path as well.
                        UserProfilePhoto dialog = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }
                }
            });
        }
    }

    /**
     * Looks up a drawable by name in the app's own package at run time; Resources.getIdentifier
     * returns 0 when no drawable of that name exists, and callers pass the id straight to Glide.
     */
    public int getImage(String imageName) {

        // Resolution by name skips the generated R constants, so a renamed drawable only shows up
        // at run time as a 0 id.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return drawableResourceId;
    }

    /**
     * Caches the row's views once per inflated row so binding never repeats the findViewById
     * lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView, user_name;
        ImageView FaceIcon;
        ImageView EmojieIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;
        /**
         * singleMessage's gravity as inflated, kept so each bind can undo the CENTER that notice
         * rows set.
         */
        int defaultGravity;


        /**
         * Each cast requires the layout to declare that id with that view class; a mismatch throws
         * ClassCastException when the holder is created.
         */
        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read before any bind touches the view, so it is the layout's own gravity.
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
     * Same view lookups over the same layout as MyHolder; the separate class lets the bind
     * method's cast match the view type.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        TextView textView, user_name;
        private RainbowTextView rainbowTextView;
        ImageView FaceIcon;
        ImageView EmojieIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;
        int defaultGravity;


        /**
         * Finds the same ids with the same casts as MyHolder, so the layout rules stated there
         * apply here too.
         */
        public OtherHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Captured straight after inflation, before notice rows can change it.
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
     * Empties the shared list in place and tells RecyclerView that every former row is gone.
     */
    public void clear() {
        // Read before clearing; after clear() the size would be 0 and the notify call would remove
        // nothing, leaving RecyclerView with stale rows.
        int size = this.data.size();
        this.data.clear();
        // A range-removed notice from 0 over the old size lets RecyclerView drop and animate all
        // rows; with an already-empty list the range is empty.
        notifyItemRangeRemoved(0, size);
    }

}
