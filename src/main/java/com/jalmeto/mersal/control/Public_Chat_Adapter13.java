/*
 * Turns a list of ChatMessage objects into chat rows for a RecyclerView. View type 1 is for
 * messages whose sender id equals the local user id given to the constructor, and type 2 is for
 * every other message, including those with no sender id. Each bind first undoes what a recycled
 * row may still show (text size from the "Data" preferences, paint shader, which text view is
 * visible, gravity), then branches on the user name. Reserved names give a line with the message
 * alone, or nothing for "private". Any other name gives an avatar, one styled text view chosen by
 * the admin and rainbow flags, and either an emoji icon, a downloaded GIF or the message text.
 * Long-pressing a row opens a PermissionDialog and tapping the avatar opens a UserProfilePhoto
 * dialog, both built from the message bound to that row.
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
 * One adapter serves both row kinds. MyHolder and OtherHolder inflate the same layout and look up
 * the same view ids, so the two bind paths render alike; they differ only in the order some steps
 * run and in extra logging on the other-sender path.
 */
public class Public_Chat_Adapter13 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list passed to the constructor, stored by reference rather than copied, so getItemCount,
     * every bind and clear() all work on the caller's own object; changes the caller makes must
     * still be reported to this adapter through a notify call before RecyclerView redraws them.
     */
    ArrayList<ChatMessage> data;
    LayoutInflater inflater;
    Context context;
    /**
     * color holds the name colour for the row currently being bound; every non-system bind assigns
     * it before building spans, so it carries no meaning from one row to the next.
     */
    int text_size, color, text_color;
    /**
     * Compared with each message's sender id in getItemViewType; an equal id makes the row view
     * type 1 and binds it through MyHolder.
     */
    String MyUserid;
    /**
     * Role code handed to every PermissionDialog and turned into Role_sign on long press; codes
     * "1" to "4" become "", "~", "@" and "&".
     */
    private String roleId;
    /**
     * Shared by all long-click listeners and rewritten at the start of each long press. roleId
     * does not change after construction, so each press writes the same value.
     */
    private String Role_sign;
    BasemDatabaseAdapter basemHelper;
    /**
     * emojies holds drawable resource ids from BasemEmojies.getEmojisIcons(); each nadoshaN
     * message reads index N-1, so nadosha20 needs at least 20 entries or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    BasemEmojies basemEmojies;
    int[] emojies;

    private String roomName;
    /**
     * Forwarded unchanged to each PermissionDialog opened by a long press.
     */
    private String roomId;
    /**
     * Built once in the constructor and shared by every row that shows a "tawkel" entry. A shader
     * set on a TextView's paint stays on that paint, which is why each bind sets it back to null
     * before branching.
     */
    Shader Tawkellshader;
    /**
     * Gold tile image kept for the adapter's lifetime because Tawkellshader draws from it.
     */
    Bitmap bitmap;

    /**
     * Stores the list by reference, loads the emoji id table and decodes the gold tile once, so
     * binding never decodes that image. The id argument becomes MyUserid and decides which rows
     * count as the local user's; roomId and roleId are kept for the dialogs.
     */
    public Public_Chat_Adapter13(Context context, ArrayList<ChatMessage> users, int text_size, String roleId, String roomName, String roomId, String id) {
        this.context = context;
        this.data = users;
        inflater = LayoutInflater.from(context);
        this.text_size = text_size;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = roomId;
        basemHelper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        // Read once; the bind code indexes this array directly for every emoji message instead of
        // calling BasemEmojies again.
        emojies = basemEmojies.getEmojisIcons();
        MyUserid = id;
        // Decoded from the app's own resources at construction; the decode happens here so that
        // binding "tawkel" rows costs no image work.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);

        // REPEAT in both directions tiles the bitmap across the text's whole drawing area, so text
        // of any length or size is filled with the pattern instead of one stretched or clamped
        // copy.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    /**
     * Maps view type 1 to MyHolder and type 2 to OtherHolder. Both inflate the same layout with
     * attachToRoot false, leaving it to RecyclerView to add the row to the parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            MyHolder holder = new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false));
            return holder;
        } else if (viewType == 2) {
            OtherHolder holder = new OtherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false));
            return holder;
        }
        return null;
    }

    /**
     * Reads the live size of the caller's list each time RecyclerView asks, so it reflects any
     * change the caller has already reported.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The null check comes first so equals is never called on a null sender id; a message with no
     * sender is shown as another user's. Example: with MyUserid "42", sender "42" gives 1, while
     * sender "7" or null gives 2. The match is exact, case-sensitive string equality.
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
     * Picks the branch by calling getItemViewType again rather than reading the holder's type,
     * then casts the holder to the matching class; both agree as long as the message at this
     * position has not changed since the holder was created. Every branch starts by resetting
     * state that a recycled view may carry from an earlier message.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Captured as final so the listeners created at the end of this branch can reach the
        // message bound here after this method returns.
        final ChatMessage singleMessage = data.get(position);
        if (getItemViewType(position) == 1) {
            MyHolder myHolder = (MyHolder) holder;

            // Text size comes from the "text" entry of the "Data" preferences, stored as a string
            // and parsed with Integer.valueOf; a missing entry gives "15", and a non-numeric one
            // throws NumberFormatException. The int is widened to float and
            // TextView.setTextSize(float) takes it in scaled pixels, so "15" means 15sp.
            myHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // All five text views get the size because which one is visible depends on this
            // message's flags; sizing each keeps the row consistent whichever one the branches
            // below reveal.
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            myHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            myHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            myHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            // Cleared on every bind: a recycled row that last showed a "tawkel" entry would
            // otherwise keep painting any later text with the gold shader.
            myHolder.textView.getPaint().setShader(null);
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            }
            else {
                text_color = context.getResources().getColor(R.color.azure);
            }

            // Default state before branching: only the plain text view visible. Branches that need
            // another view switch it on, and a row whose flags match no branch keeps this state.
            myHolder.textView.setVisibility(View.VISIBLE);
            myHolder.rainbowTextView.setVisibility(View.GONE);
            myHolder.purbleTextView.setVisibility(View.GONE);
            myHolder.goldenTextView.setVisibility(View.GONE);
            myHolder.adminTextView.setVisibility(View.GONE);
            // Restores the gravity read from the layout when the holder was created, undoing the
            // CENTER that the system-line branches set on an earlier use of this view.
            myHolder.textView.setGravity(myHolder.defaultGravity);
            // Reserved user names mark system lines: the row shows the message alone, centred,
            // with emoji, GIF and avatar hidden. getUser_name() must be non-null here because
            // equals is called on it. The names are compared exactly, so "Auth" would fall through
            // to the ordinary-message branch.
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
            }
            else if (data.get(position).getUser_name().equals("private")) {
                // private entries are not shown
                myHolder.textView.setVisibility(View.GONE);
                // The other four text views were already hidden by the reset above, so with the
                // plain view and these three also gone the row shows nothing of its own while
                // still taking a place in the list.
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
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // Replaces the paint's shader on this view only; the shared Tawkellshader object
                // itself is not changed, so every "tawkel" row draws the same tile.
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

                // Ordinary message: the GIF view is hidden until a gifyN message turns it back on,
                // and the avatar is shown, since a system line may have hidden it on this view
                // before.
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.VISIBLE);
                // getAdminStyle() "1" takes precedence over the rainbow flag and shows only the
                // admin view. getAdminStyle() and getActiveRainbow() must both be non-null, as
                // equals is called on them.
                if (data.get(position).getAdminStyle().equals("1")) {
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.VISIBLE);
                } else {
                    // getActiveRainbow() picks the view: "0" plain, "1" rainbow, "2" purble, "3"
                    // golden. Any other value, such as "4", matches no branch and leaves the reset
                    // state, with the plain view showing.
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
                // Base colour of the plain view; the plain-text branch further down replaces it,
                // while the emoji and GIF branches keep it.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // Logs every bound photo URL at error level; concatenation turns a null URL into
                // the text "null", so the call still works for a message without a photo.
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");
                // A null photo, the default-avatar URL compared below, or any string shorter than
                // 4 characters (for example "" or "0") falls back to the bundled drawable found by
                // name through getImage; any other string is handed to Glide as a URL.
                if (data.get(position).getUserPhoto() != null) {
                    if (data.get(position).getUserPhoto().equals("http://chat.example/admin/assets/uploads/users/default.png")
                            || data.get(position).getUserPhoto().length() < 4) {
                        // Glide receives the resource id as an int; getImage returns 0 when no
                        // drawable of that name exists.
                        Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);
                    } else {
                        // Glide's into() also replaces any earlier request on this ImageView, so a
                        // recycled avatar does not end up showing the previous sender's image once
                        // the new load finishes.
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(myHolder.userPhoto);
                    }
                } else
                    Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);
                // getColor() is a decimal string parsed with Integer.valueOf, so ARGB colours
                // appear as signed ints: "-65536" is 0xFFFF0000, opaque red. Null or empty falls
                // back to entry 3 of the rainbow array; a non-numeric string throws
                // NumberFormatException.
                if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {
                    color = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                } else
                    color = context.getResources().getIntArray(R.array.rainbow)[3];

                // The message text selects the content: "nadosha1" to "nadosha20" show an emoji,
                // "gify1" to "gify24" a GIF, and anything else the text itself. getMessage() must
                // be non-null, because equals is called on it.
                String messageText = data.get(position).getMessage();

                // the part of the user name between '<' and '>' is coloured and bold
                if (messageText.equals("nadosha1")) {
                    // Only the user name and a trailing space go into the text; the message body
                    // is replaced by the emoji icon. Example: name "x<Ali>" gives the text "x<Ali>
                    // ", and the spans below cover indexes 2 to 5, which is "Ali".
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    // A new span object per row, because one span instance can be attached to only
                    // one range of one text; the colour is the one chosen from getColor() above.
                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    // The start is one past the first '<' and the end is the first '>', exclusive.
                    // With no '<' the start is 0, so the span begins at the first character. With
                    // no '>' the end is -1 and setSpan throws IndexOutOfBoundsException, because
                    // the end must not come before the start.
                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // Bold covers exactly the coloured range, so the bracketed part of the name is
                    // both bold and coloured and the brackets themselves stay plain.
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);


                    // The same builder goes to all five views, because which one is visible
                    // depends on the flags handled above; setting each spares tracking which one
                    // that is.
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);

                    // nadosha1 maps to emojies[0]; each nadoshaN branch below uses index N-1.
                    myHolder.EmojieIcon.setImageResource(emojies[(0)]);
                    // Made visible explicitly, because the GIF branches and the plain-text branch
                    // hide it and this view may have shown one of those before.
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha2")) {
                    // Same name-only text as nadosha1; only the emoji index differs from branch to
                    // branch.
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    // nadosha2 reads emojies[1]. FaceIcon stays hidden from the start of the
                    // ordinary-message branch, so only the emoji appears beside the name.
                    myHolder.EmojieIcon.setImageResource(emojies[1]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha3")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    // nadosha3 reads emojies[2].
                    myHolder.EmojieIcon.setImageResource(emojies[2]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha4")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[3]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha5")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[4]);
                    // nadosha5 reads emojies[4].
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha6")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);

                    myHolder.EmojieIcon.setImageResource(emojies[5]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha7")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[6]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha8")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[7]);
                    // nadosha8 reads emojies[7].
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha9")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[8]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha10")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[9]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha11")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[10]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha12")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[11]);
                    // Each emoji branch ends by showing the icon, since the same ImageView may
                    // have been hidden by a GIF or plain-text row bound earlier.
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha13")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[12]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha14")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[13]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha15")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[14]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha16")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    // nadosha16 reads emojies[15].
                    myHolder.EmojieIcon.setImageResource(emojies[15]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha17")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[16]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha18")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[17]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha19")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    myHolder.EmojieIcon.setImageResource(emojies[18]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha20")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    // nadosha20 reads emojies[19], the highest index any branch uses.
                    myHolder.EmojieIcon.setImageResource(emojies[19]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("gify1")) {
                    // GIF messages keep the name-only text of the emoji branches, but show a
                    // downloaded animation in FaceIcon instead of an emoji.
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    // Ion starts the download and sets the image into FaceIcon when it completes;
                    // the call returns at once, so the row is laid out before the GIF arrives. The
                    // file number follows the suffix: gify1 loads 01.gif.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/01.gif");

                    // FaceIcon shown and EmojieIcon hidden, the reverse of the emoji branches, so
                    // a reused row never shows both at once.
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify2")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    // gify2 loads 02.gif; suffixes below 10 are written with a leading zero in the
                    // file name.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/02.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify3")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/03.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify4")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/04.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify5")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/05.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify6")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/06.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify7")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/07.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify8")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    // gify8 loads 08.gif.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/08.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify9")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/09.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify10")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/10.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify11")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    // gify11 loads 11.gif; from 10 upwards the suffix and the file number are the
                    // same digits.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/11.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify12")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/12.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify13")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/13.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify14")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/14.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify15")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/15.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify16")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/16.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify17")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/17.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify18")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/18.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify19")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/19.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify19")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/19.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify20")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    // gify20 loads 20.gif.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/20.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify21")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/21.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify22")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/22.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify23")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/23.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify24")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(builder);
                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);


                    // gify24 loads 24.gif, the highest GIF number used.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/24.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else {
                    // Plain text message: the emoji icon is hidden here, and the GIF view was
                    // already hidden at the start of the ordinary-message branch.
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                    // getMessageColor() sets the colour only when it is non-null, non-empty and
                    // not the literal "false"; it is parsed as a signed decimal ARGB int, like
                    // getColor(). Otherwise entry 12 of the rainbow array is used, so that array
                    // needs at least 13 entries.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false"))
                        myHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    else
                        myHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    // Checked after the colour is chosen, so a message starting with ':' is gold
                    // whatever getMessageColor() says. Example: ":hello" turns gold, "hi :)" does
                    // not.
                    if (data.get(position).getMessage().startsWith(":"))
                        myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));

                    SpannableStringBuilder builder;

                    // When Utils.isProbablyArabic judges the user name Arabic, a newline separates
                    // name and message so the message starts on its own line; otherwise they share
                    // a line. Both forms keep the name at the start, so the span offsets, counted
                    // within the name, still land on it.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name()))
                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    else
                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());

                    // The colour span covers only the bracketed part of the name; the message
                    // after it takes the view's text colour set above. Example: name "a<Sam>" and
                    // message "hi" build "a<Sam> hi", and the span covers indexes 2 to 5, which is
                    // "Sam".
                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);


                    // Only the plain view received the message colour above; the other four views
                    // get the same text and spans but keep their own styling.
                    myHolder.textView.setText(builder);

                    myHolder.rainbowTextView.setText(builder);
                    myHolder.purbleTextView.setText(builder);
                    myHolder.goldenTextView.setText(builder);
                    myHolder.adminTextView.setText(builder);
                }

            }

            // A new listener is set on every bind, replacing the one from this view's previous
            // message, so a press always acts on the message currently shown.
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // Role codes "1" to "4" become prefixes "", "~", "@" and "&" before the user
                    // name passed to the dialog; equalsIgnoreCase makes no difference for digits.
                    // Any other code leaves Role_sign unchanged.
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


                    // The dialog opens unless the stored "user_id" preference equals "1"; a
                    // missing preference reads as "-1", so the dialog opens in that case too.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {

                        // Receives the sender id, the prefixed name (for example roleId "3" and
                        // name "x<Ali>" give "@x<Ali>"), roomId and roleId.
                        PermissionDialog manageDialog = new PermissionDialog(context, singleMessage.getSender_id(), Role_sign + singleMessage.getUser_name(), roomId, roleId);
                        manageDialog.show();
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });

            // Uses the same fallback test as the avatar loading above: a null photo, the
            // default-avatar URL, or fewer than 4 characters pass an empty photo string to the
            // dialog; anything else passes the URL.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The null check reads the captured message, while the string tests below read
                    // the list again through the captured position; both refer to the same message
                    // as long as the list is unchanged since this bind.
                    if (singleMessage.getUserPhoto() != null) {

                        if (data.get(position).getUserPhoto().equals("http://chat.example/admin/assets/uploads/users/default.png")
                                || data.get(position).getUserPhoto().length() < 4) {
                            // The second argument is the same "statues" in every branch; only the
                            // photo argument changes between the fallback and the URL case.
                            UserProfilePhoto manageDialog = new UserProfilePhoto(context, "statues", "", singleMessage.getSender_id());
                            // The window background is replaced with a transparent drawable before
                            // show(), so only the dialog's own layout is drawn over the screen
                            // behind it.
                            manageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            manageDialog.show();
                        } else {
                            // Passes the sender's photo URL as stored on the message, unchanged,
                            // together with the sender id.
                            UserProfilePhoto manageDialog = new UserProfilePhoto(context, "statues", singleMessage.getUserPhoto(), singleMessage.getSender_id());
                            manageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            manageDialog.show();
                        }


                    } else {

                        // With no photo on the message the dialog gets an empty photo string, the
                        // same as the default-avatar case above.
                        UserProfilePhoto manageDialog = new UserProfilePhoto(context, "statues", "", singleMessage.getSender_id());
                        manageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        manageDialog.show();
                    }
                }
            });

        }


        else {
            // Rows from other senders, and from messages with no sender id, follow the same steps
            // as the MyHolder path. The differences are that the base text colour is set before
            // the flag checks and the message text is logged.
            OtherHolder myOtherHolder = (Public_Chat_Adapter13.OtherHolder) holder;

            // Same "text" preference and same parsing rule as the MyHolder path: a missing entry
            // gives "15" and a non-numeric one throws NumberFormatException.
            myOtherHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myOtherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            myOtherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            myOtherHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            myOtherHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            myOtherHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));

            // Clears a shader left by a "tawkel" row that used this view before; without it the
            // gold fill would carry over to the next message.
            myOtherHolder.textView.getPaint().setShader(null);

            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else
                text_color = context.getResources().getColor(R.color.azure);

            // Default state before branching: plain view visible, the other four hidden.
            myOtherHolder.textView.setVisibility(View.VISIBLE);
            myOtherHolder.rainbowTextView.setVisibility(View.GONE);
            myOtherHolder.purbleTextView.setVisibility(View.GONE);
            myOtherHolder.goldenTextView.setVisibility(View.GONE);
            myOtherHolder.adminTextView.setVisibility(View.GONE);
            // Undoes the CENTER that a system line may have set on this view during an earlier
            // bind.
            myOtherHolder.textView.setGravity(myOtherHolder.defaultGravity);
            // Same reserved user names and colours as the MyHolder path: centred text with emoji,
            // avatar and GIF hidden; getUser_name() must be non-null.
            if (data.get(position).getUser_name().equals("auth")) {
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.textView.setText(data.get(position).getMessage());
                myOtherHolder.textView.setText(data.get(position).getMessage());
                myOtherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("fire")) {
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.textView.setText(data.get(position).getMessage());
                myOtherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myOtherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.textView.setText(data.get(position).getMessage());
                myOtherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myOtherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                // "unblock" shares the red used by "block" and "block_user_from_room".
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
                myOtherHolder.textView.setText(data.get(position).getMessage());
                myOtherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myOtherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
                myOtherHolder.textView.setText(data.get(position).getMessage());
                myOtherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
                myOtherHolder.textView.setText(data.get(position).getMessage());
                myOtherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myOtherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
                myOtherHolder.textView.setText(data.get(position).getMessage());
                myOtherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myOtherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
                myOtherHolder.textView.setText(data.get(position).getMessage());
                myOtherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myOtherHolder.textView.setGravity(Gravity.CENTER);
            }

            else if (data.get(position).getUser_name().equals("private")) {
                // private entries are not shown
                myOtherHolder.textView.setVisibility(View.GONE);
                // Together with the hidden plain view, this leaves the row showing nothing of its
                // own for a "private" entry.
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // Gold text, like the ':' rule in the plain-text branch.
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.textView.setText(data.get(position).getMessage());
                myOtherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                myOtherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("tawkel")) {
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
                myOtherHolder.textView.setText(data.get(position).getMessage());
                // Fills the text with the shared tiled gold shader; the reset near the top of this
                // branch removes it again on reuse.
                myOtherHolder.textView.getPaint().setShader(Tawkellshader);
                myOtherHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                myOtherHolder.userPhoto.setVisibility(View.GONE);
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                myOtherHolder.textView.setText(data.get(position).getMessage());
                myOtherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myOtherHolder.textView.setGravity(Gravity.CENTER);
            } else {
                myOtherHolder.FaceIcon.setVisibility(View.GONE);
                // Here the base colour is set before the flag checks, whereas the MyHolder path
                // sets it after them. Visibility and text colour are independent properties, so
                // the order gives the same result.
                myOtherHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // The admin flag "1" takes precedence over the rainbow flag; both getters must
                // return non-null.
                if (data.get(position).getAdminStyle().equals("1")) {
                    myOtherHolder.textView.setVisibility(View.GONE);
                    myOtherHolder.rainbowTextView.setVisibility(View.GONE);
                    myOtherHolder.purbleTextView.setVisibility(View.GONE);
                    myOtherHolder.goldenTextView.setVisibility(View.GONE);
                    myOtherHolder.adminTextView.setVisibility(View.VISIBLE);
                } else {
                    // "0" plain, "1" rainbow, "2" purble, "3" golden; any other value keeps the
                    // reset state with the plain view shown.
                    if (data.get(position).getActiveRainbow().equals("0")) {
                        myOtherHolder.textView.setVisibility(View.VISIBLE);
                        myOtherHolder.rainbowTextView.setVisibility(View.GONE);
                        myOtherHolder.purbleTextView.setVisibility(View.GONE);
                        myOtherHolder.goldenTextView.setVisibility(View.GONE);
                        myOtherHolder.adminTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("1")) {
                        myOtherHolder.textView.setVisibility(View.GONE);
                        myOtherHolder.purbleTextView.setVisibility(View.GONE);
                        myOtherHolder.goldenTextView.setVisibility(View.GONE);
                        myOtherHolder.adminTextView.setVisibility(View.GONE);
                        myOtherHolder.rainbowTextView.setVisibility(View.VISIBLE);
                    } else if (data.get(position).getActiveRainbow().equals("2")) {
                        myOtherHolder.textView.setVisibility(View.GONE);
                        myOtherHolder.purbleTextView.setVisibility(View.VISIBLE);
                        myOtherHolder.goldenTextView.setVisibility(View.GONE);
                        myOtherHolder.adminTextView.setVisibility(View.GONE);
                        myOtherHolder.rainbowTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("3")) {
                        myOtherHolder.textView.setVisibility(View.GONE);
                        myOtherHolder.purbleTextView.setVisibility(View.GONE);
                        myOtherHolder.goldenTextView.setVisibility(View.VISIBLE);
                        myOtherHolder.adminTextView.setVisibility(View.GONE);
                        myOtherHolder.rainbowTextView.setVisibility(View.GONE);
                    }
                }
                // Shown again because a system line may have hidden the avatar on this view during
                // an earlier bind.
                myOtherHolder.userPhoto.setVisibility(View.VISIBLE);
                // The fallback rule is the same as in the MyHolder path, but here the URL is
                // logged only when it is non-null.
                if (data.get(position).getUserPhoto() != null) {
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");

                    // A URL shorter than 4 characters, such as "abc", is treated as no photo and
                    // the bundled drawable is shown instead.
                    if (data.get(position).getUserPhoto().equals("http://chat.example/admin/assets/uploads/users/default.png")
                            || data.get(position).getUserPhoto().length() < 4) {
                        Glide.with(context).load(getImage("defaultttt")).into(myOtherHolder.userPhoto);
                    } else {
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(myOtherHolder.userPhoto);
                    }
                } else
                    Glide.with(context).load(getImage("defaultttt")).into(myOtherHolder.userPhoto);

                // A signed decimal ARGB string, such as "-16776961" for opaque blue (0xFF0000FF);
                // null or empty falls back to entry 3 of the rainbow array.
                if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {
                    color = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                } else
                    color = context.getResources().getIntArray(R.array.rainbow)[3];

                // Message text chosen as the selector for emoji, GIF or plain text, exactly as in
                // the MyHolder path.
                String messageText = data.get(position).getMessage();
                // Logs every bound message text at error level.
                Log.e("MessssEEss", messageText);

                // the part of the user name between '<' and '>' is coloured and bold
                if (messageText.equals("nadosha1")) {
                    // Name plus a trailing space only; the emoji stands for the message body.
                    // Example: name "<Mo>" gives the text "<Mo> ", and the spans cover indexes 1
                    // to 3, which is "Mo".
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    // The range runs from one past the first '<' up to the first '>', exclusive; a
                    // name without '>' makes the end -1, and setSpan then throws
                    // IndexOutOfBoundsException.
                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);


                    // All five views receive the text, because the visible one depends on the
                    // flags chosen above.
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    // Index 0 for nadosha1, following the same N-1 rule as the MyHolder path.
                    myOtherHolder.EmojieIcon.setImageResource(emojies[(0)]);
                    // Shown explicitly, since GIF and plain-text rows hide this icon on the same
                    // view.
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha2")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    // nadosha2 reads emojies[1].
                    myOtherHolder.EmojieIcon.setImageResource(emojies[1]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha3")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[2]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha4")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[3]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha5")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[4]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha6")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[5]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha7")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[6]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha8")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[7]);
                    // nadosha9 reads emojies[8].
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha9")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[8]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha10")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[9]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha11")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[10]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha12")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[11]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha13")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[12]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha14")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[13]);
                    // nadosha14 reads emojies[13].
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha15")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[14]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha16")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[15]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha17")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[16]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha18")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[17]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha19")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[18]);
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("nadosha20")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    myOtherHolder.EmojieIcon.setImageResource(emojies[19]);
                    // nadosha20 reads emojies[19]; this branch ends the emoji range.
                    myOtherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (messageText.equals("gify1")) {
                    // GIF rows use the same name-only text as the emoji rows.
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    // Ion loads asynchronously into FaceIcon, so the row appears first and the
                    // animation fills in once downloaded; gify1 loads 01.gif.
                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/01.gif");

                    // GIF visible and emoji hidden, so a reused view never shows both icons.
                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify2")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    // gify2 loads 02.gif, with the single-digit suffix written as two digits in
                    // the file name.
                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/02.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify3")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/03.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify4")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/04.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify5")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/05.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify6")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/06.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify7")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/07.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);

                } else if (messageText.equals("gify8")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/08.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify9")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/09.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify10")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);

                    // gify10 loads 10.gif.
                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/10.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify11")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/11.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify12")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/12.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify13")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/13.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify14")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/14.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify15")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    // gify15 loads 15.gif.
                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/15.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify16")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/16.gif");


                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify17")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/17.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify18")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/18.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify19")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/19.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify20")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    // gify20 loads 20.gif.
                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/20.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify21")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/21.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify22")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/22.gif");

                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify23")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/23.gif");


                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify24")) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myOtherHolder.textView.setText(builder);
                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);


                    // gify24 loads 24.gif, the highest GIF number here.
                    Ion.with(myOtherHolder.FaceIcon)
                            .load("http://chat.example/uploads/gifs/24.gif");

                    // Same visibility pair as every other GIF branch: FaceIcon on, EmojieIcon off.
                    myOtherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);
                } else {
                    // Plain text: the emoji is hidden here and the GIF view was hidden at the
                    // start of the ordinary-message branch.
                    myOtherHolder.EmojieIcon.setVisibility(View.GONE);

                    // Overrides the base colour only for a non-null, non-empty value other than
                    // "false", parsed as a signed decimal ARGB int; otherwise entry 12 of the
                    // rainbow array applies.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false"))
                        myOtherHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    else
                        myOtherHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    // Runs last, so a leading ':' always wins: ":wave" is gold even when
                    // getMessageColor() holds another colour.
                    if (data.get(position).getMessage().startsWith(":"))
                        myOtherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));

                    SpannableStringBuilder builder;

                    // An Arabic-looking user name puts the message on a new line; otherwise name
                    // and message share a line separated by a space. The name stays first either
                    // way, so the span offsets still fall inside it.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name()))
                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    else
                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());

                    // Colour and bold apply only to the bracketed part of the name. Example:
                    // "b<Lu>" with message "ok" builds "b<Lu> ok", and the span covers indexes 2
                    // to 4, which is "Lu".
                    ForegroundColorSpan textWhiteColorSpan = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    builder.setSpan(textWhiteColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);


                    // Only the plain view was given the message colour; the other four receive the
                    // same text and spans.
                    myOtherHolder.textView.setText(builder);

                    myOtherHolder.rainbowTextView.setText(builder);
                    myOtherHolder.purbleTextView.setText(builder);
                    myOtherHolder.goldenTextView.setText(builder);
                    myOtherHolder.adminTextView.setText(builder);
                }

            }

            // A fresh listener per bind, so a long press always refers to the message this view
            // currently shows.
            myOtherHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {


                    // Same mapping as the MyHolder path: "1" to "4" give "", "~", "@" and "&"; any
                    // other code leaves Role_sign unchanged.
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


                    // The dialog opens unless the stored "user_id" preference is "1"; a missing
                    // entry reads "-1" and so opens it.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        // Example: roleId "2" and name "m<Ra>" give the dialog name "~m<Ra>",
                        // along with the sender id, roomId and roleId.
                        PermissionDialog manageDialog = new PermissionDialog(context, singleMessage.getSender_id(), Role_sign + singleMessage.getUser_name(), roomId, roleId);
                        manageDialog.show();
                    }
                    // The long press is reported as not consumed.
                    return false;
                }
            });
            // Opens the profile dialog with the sender's photo URL, or with an empty photo string
            // under the same fallback rule as the avatar image.
            myOtherHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The null check reads the captured message; the string tests below read the
                    // list again at the captured position.
                    if (singleMessage.getUserPhoto() != null) {

                        // The default-avatar URL and strings shorter than 4 characters count as no
                        // photo.
                        if (data.get(position).getUserPhoto().equals("http://chat.example/admin/assets/uploads/users/default.png")
                                || data.get(position).getUserPhoto().length() < 4) {
                            // An empty photo string, with the sender id, for the no-photo cases.
                            UserProfilePhoto manageDialog = new UserProfilePhoto(context, "statues", "", singleMessage.getSender_id());
                            manageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            manageDialog.show();
                        } else {
                            // The stored photo URL is passed through unchanged.
                            UserProfilePhoto manageDialog = new UserProfilePhoto(context, "statues", singleMessage.getUserPhoto(), singleMessage.getSender_id());
                            manageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            manageDialog.show();
                        }


                    } else {

                        // No photo on the message: the dialog gets an empty photo string, just as
                        // in the default-avatar case.
                        UserProfilePhoto manageDialog = new UserProfilePhoto(context, "statues", "", singleMessage.getSender_id());
                        // Transparent window background set before show(), as in every other
                        // branch that opens this dialog.
                        manageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        manageDialog.show();
                    }
                }
            });


        }

    }

    /**
     * Looks a drawable up by name in this app's package at run time and returns its resource id.
     * Resources.getIdentifier returns 0 when no drawable has that name, and the 0 is returned
     * unchanged, so callers pass it straight to Glide.
     */
    public int getImage(String image) {
        int drawableResourceId = context.getResources().getIdentifier(image, "drawable", context.getPackageName());

        return drawableResourceId;
    }

    /**
     * Empties the caller's list and tells RecyclerView the rows are gone. The size is read first
     * because it is 0 after clearing. Example: with 7 messages, rows 0 to 6 are reported removed
     * in one call, which lets RecyclerView animate them out.
     */
    public void clear() {
        final int size = data.size();
        data.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Looks up every row view once per holder, so binding only changes their state. Used for
     * messages whose sender id equals MyUserid.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        /**
         * Gravity of the message view as inflated from the layout, kept so each bind can restore
         * it after a system line centred the text.
         */
        int defaultGravity;
        TextView user_name;
        /**
         * EmojieIcon shows a bundled emoji for nadoshaN messages; FaceIcon shows a downloaded GIF
         * for gifyN messages. The bind code keeps at most one of them visible.
         */
        ImageView EmojieIcon, FaceIcon;
        /**
         * Avatar view, filled by Glide from the sender's photo URL or from the bundled drawable
         * found by name.
         */
        private CircularImageView userPhoto;
        /**
         * Root view that receives the long-press listener opening the PermissionDialog.
         */
        private RelativeLayout container;
        /**
         * One of five alternative message views; only the one chosen by the admin and rainbow
         * flags is visible.
         */
        private RainbowTextView rainbowTextView;
        /**
         * Alternative message views selected by getActiveRainbow() "2" and "3" and by
         * getAdminStyle() "1".
         */
        private AnimatedGradientTextView purbleTextView, goldenTextView, adminTextView;


        /**
         * All ids come from the layout inflated in onCreateViewHolder; a missing id would leave
         * its field null and fail at the first bind that touches it.
         */
        public MyHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.singleMessage);
            // Read right after inflation, before any bind changes it, so it always holds the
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
     * Same lookups on the same layout as MyHolder; kept as its own class so the other-sender bind
     * path casts to the type matching view type 2.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        TextView textView;
        /**
         * Layout gravity of the message view, restored on every bind so text centred by a system
         * line goes back to normal.
         */
        int defaultGravity;
        private RainbowTextView rainbowTextView;
        TextView user_name;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;

        private AnimatedGradientTextView purbleTextView, goldenTextView, adminTextView;

        /**
         * Finds the same view ids as MyHolder, so both row kinds can show every style and icon.
         */
        public OtherHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.singleMessage);
            // Captured before any bind runs, so it records the layout's gravity and not a value
            // left by a system line.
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
