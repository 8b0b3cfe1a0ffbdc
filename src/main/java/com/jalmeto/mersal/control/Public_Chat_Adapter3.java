/*
 * Binds a list of ChatMessage items to RecyclerView rows. Each row gets one of two holder types:
 * type 1 when the sender id equals the user id given to the constructor, and type 2 otherwise,
 * including a null sender. onBindViewHolder first resets the state a recycled row may carry. It
 * then branches on the user name: a set of fixed names draws a centered notice, and any other name
 * draws a user row. A user row has a photo and a bold, colored name span, plus either a local
 * emoji image, an animated GIF or the message text. Text size is read from the "Data" shared
 * preferences on every bind, and one tiled bitmap shader built in the constructor is shared by
 * every row that uses it. Long-pressing a row may open a PermissionDialog, and tapping the photo
 * opens a UserProfilePhoto dialog.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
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
 * Keeps the caller's list as its backing store without copying it. Changes the caller makes show
 * up on the next bind, but the RecyclerView has to be notified of them separately. clear() is the
 * only method here that changes the list, and it sends its own notification.
 */
public class Public_Chat_Adapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of resources, the "Data" shared preferences, Glide requests and the dialogs opened by
     * the click handlers.
     */
    Context context;
    LayoutInflater inflater;
    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder. Each position is
     * fetched with get, so the list size at layout time must match what the RecyclerView was last
     * told.
     */
    ArrayList<ChatMessage> data;
    int text_size;
    BasemDatabaseAdapter basemHelper;
    int text_color;
    /**
     * Compared with "1" to "4" in the long-click handlers to pick Role_sign, and passed on to
     * PermissionDialog. equalsIgnoreCase is called on it, so it must be non-null by the time a row
     * is long-pressed.
     */
    private String roleId;
    /**
     * One field shared by every row's long-click handler, which writes it from roleId just before
     * prefixing it to the user name. A roleId other than "1" to "4" leaves the previous value in
     * place.
     */
    private String Role_sign;
    private String roomName;
    /**
     * Passed unchanged to PermissionDialog when a row is long-pressed.
     */
    private String roomId;
    BasemEmojies basemEmojies;
    /**
     * Drawable ids read once from BasemEmojies in the constructor. The nadosha branches index into
     * it directly with fixed indexes 0 to 19.
     */
    int[] emojies;
    /**
     * Compared with each message's sender id in getItemViewType. An exact match gives view type 1.
     */
    String MyUserid;
    /**
     * Decoded once from R.drawable.gold_tile_2. It is kept as a field because Tawkellshader draws
     * from this bitmap.
     */
    Bitmap bitmap;
    /**
     * A single shader instance shared by every textView that shows a tawkel notice. Every bind
     * clears the paint shader first, so a recycled row does not keep the fill.
     */
    Shader Tawkellshader;
    /**
     * Scratch value holding the name-span color of the row being bound. Each user-row bind
     * overwrites it before any span uses it, so it carries nothing over from one bind to the next.
     */
    int color;


    /**
     * Stores the list and ids, and builds the emoji id array and the tiled shader once so later
     * binds do not rebuild them. The list is stored as given, not copied.
     */
    public Public_Chat_Adapter3(Context context, ArrayList<ChatMessage> data, int text_size, String roleId, String roomName, String roomId, String myUserid) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
        this.text_size = text_size;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = roomId;
        basemHelper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        // Read once here, so every bind in both holder branches shares this same array.
        emojies = basemEmojies.getEmojisIcons();
        MyUserid = myUserid;
        bitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.gold_tile_2);

        // REPEAT on both axes tiles the bitmap without limit. Once set on a TextPaint, it fills
        // the glyphs with copies of the tile in place of the plain text color, whatever the width
        // of the text.
        Tawkellshader = new BitmapShader(bitmap,
                Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);


    }


    /**
     * Both view types inflate the same layout, activity_chat_singlemessage2. The type decides only
     * which holder class wraps the view, and so which bind branch runs. attachToRoot is false
     * because RecyclerView attaches the item view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {  // MyHolder

            return new MyHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2, parent, false));
        } else if (viewType == 2) {   // OtherHolder
            return new OtherHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2 , parent, false));
        }

        // Reached only for a type other than 1 or 2, and getItemViewType returns nothing else.
        return null;
    }


    @Override
    public int getItemCount() {
        // Read straight from the shared list. A change made to the list elsewhere needs a notify
        // call before the next layout, or positions and count disagree.
        return data.size();
    }

    /**
     * Returns 1 when the sender id equals MyUserid and 2 in every other case. For example, with
     * MyUserid "42", sender "42" gives 1, sender "7" gives 2, and a null sender gives 2 through
     * the first check.
     */
    @Override
    public int getItemViewType(int position) {
        // Checked first so that equals below is never called on a null sender id.
        if (data.get(position).getSender_id() == null) {
            return 2;
        }
        if (data.get(position).getSender_id().equals(MyUserid)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Calls getItemViewType again to decide the cast. RecyclerView hands over a holder that was
     * created for this same type, so MyHolder rows reach the first branch and OtherHolder rows the
     * second.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
        // position and message are final so the anonymous click listeners below can capture them.
        // The listeners also read data.get(position) at click time, which gives whatever item sits
        // at that index when the click happens.
        final int position = pos;
        final ChatMessage message = data.get(position);

        // Type 1 rows, whose sender id equals MyUserid, take the MyHolder branch. Every other type
        // is handled as OtherHolder.
        if (getItemViewType(position) == 1) {   // MyHolder

            final MyHolder M_holder = (MyHolder) holder;

            // Text size comes from the "Data" preference key "text", stored as a string and parsed
            // on every bind, with "15" when the key is missing. setTextSize(float) takes scaled
            // pixels, so "15" means 15sp. A stored value that is not a decimal integer makes
            // Integer.valueOf throw NumberFormatException.
            M_holder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            // The four styled views are sized as well, since any one of them may become the
            // visible view further down in this bind.
            M_holder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            M_holder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            M_holder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            M_holder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));

            // Undoes what a previous bind may have left on this recycled row: a tawkel shader, a
            // visible styled view, or a hidden textView. Without this reset, a reused row could
            // keep the tiled fill or the wrong view from its earlier message.
            M_holder.textView.getPaint().setShader(null);
            M_holder.textView.setVisibility(View.VISIBLE);
            M_holder.rainbowTextView.setVisibility(View.GONE);
            M_holder.purbleTextView.setVisibility(View.GONE);
            M_holder.goldenTextView.setVisibility(View.GONE);
            M_holder.adminTextView.setVisibility(View.GONE);
            // defaultGravity was saved from the inflated layout when the holder was created. This
            // puts that gravity back after a notice row had set CENTER.
            M_holder.textView.setGravity(M_holder.defaultGravity);

            if (data.get(position).isLeft()) {


                text_color = Integer.valueOf(context.getSharedPreferences("Data",
                        Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color =context.getResources().getColor(R.color.azure);
            }



            // Notice rows are picked by comparing the user name with fixed strings, so
            // getUser_name must be non-null or equals throws. Each notice hides both icons and the
            // photo, shows the raw message in textView and centers it.
            if (data.get(position).getUser_name().equals("auth")) {
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
                M_holder.textView.setText(data.get(position).getMessage());
                M_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("fire")) {
                // fire and star draw the same way, centered text in colorPrimary, so two such rows
                // differ only in their message text.
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
                M_holder.textView.setText(data.get(position).getMessage());
                M_holder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                M_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {
                // block, unblock and block_user_from_room all draw the message centered in red.
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
                M_holder.textView.setText(data.get(position).getMessage());
                M_holder.textView.setTextColor(context.getResources().getColor(R.color.red));
                M_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                // unblock repeats the block branch step for step, with the same red color.
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
                M_holder.textView.setText(data.get(position).getMessage());
                M_holder.textView.setTextColor(context.getResources().getColor(R.color.red));
                M_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {
                // user_call draws like auth: the message is centered, and this branch sets no text
                // color of its own.
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
                M_holder.textView.setText(data.get(position).getMessage());
                M_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
                M_holder.textView.setText(data.get(position).getMessage());
                M_holder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                M_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // coloruser and removecoloruser both draw the message centered in orange.
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
                M_holder.textView.setText(data.get(position).getMessage());
                M_holder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                M_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
                M_holder.textView.setText(data.get(position).getMessage());
                M_holder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                M_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("private")) {
                // nothing is rendered for private messages
                M_holder.textView.setVisibility(View.GONE);
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // copyname uses the same gold color resource as the ':' override in the plain-text
                // branch below.
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
                M_holder.textView.setText(data.get(position).getMessage());
                M_holder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                M_holder.textView.setGravity(Gravity.CENTER);
            } else if(data.get(position).getUser_name().equals("tawkel")) {
                // The shared shader goes onto textView's paint, so the glyphs are filled with the
                // tiled bitmap instead of the text color. The setShader(null) at the top of bind
                // removes it again when the row is reused.
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
                M_holder.textView.setText(data.get(position).getMessage());
                M_holder.textView.getPaint().setShader(Tawkellshader);
                M_holder.textView.setGravity(Gravity.CENTER);
            }else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                // Matched only after tawkel. equals compares whole strings, so
                // block_user_from_room cannot be caught by the shorter block test above.
                M_holder.EmojieIcon.setVisibility(View.GONE);
                M_holder.FaceIcon.setVisibility(View.GONE);
                M_holder.userPhoto.setVisibility(View.GONE);
                M_holder.textView.setText(data.get(position).getMessage());
                M_holder.textView.setTextColor(context.getResources().getColor(R.color.red));
                M_holder.textView.setGravity(Gravity.CENTER);
            }else {
                // FaceIcon is hidden here for every user row. Only the gify branches below show it
                // again. EmojieIcon is left alone until the message test decides.
                M_holder.FaceIcon.setVisibility(View.GONE);
                // Admin style "1" takes priority over the ActiveRainbow setting. Otherwise
                // ActiveRainbow "0" shows textView, "1" rainbowTextView, "2" purbleTextView and
                // "3" goldenTextView. Every branch sets all five views so that exactly one is
                // VISIBLE. Any other ActiveRainbow value keeps textView visible, as reset at the
                // top of bind. Both getters must return non-null here, because equals
                // is called on them.
                if (data.get(position).getAdminStyle().equals("1")) {
                    // For example, AdminStyle "1" with ActiveRainbow "2" still shows only
                    // adminTextView, because the ActiveRainbow test is never reached.
                    M_holder.textView.setVisibility(View.GONE);
                    M_holder.rainbowTextView.setVisibility(View.GONE);
                    M_holder.purbleTextView.setVisibility(View.GONE);
                    M_holder.goldenTextView.setVisibility(View.GONE);
                    M_holder.adminTextView.setVisibility(View.VISIBLE);
                }
                else if (data.get(position).getActiveRainbow().equals("0")) {
                    // ActiveRainbow "0" gives the same visibility as the reset at the top of bind.
                    M_holder.textView.setVisibility(View.VISIBLE);
                    M_holder.rainbowTextView.setVisibility(View.GONE);
                    M_holder.purbleTextView.setVisibility(View.GONE);
                    M_holder.goldenTextView.setVisibility(View.GONE);
                    M_holder.adminTextView.setVisibility(View.GONE);
                }
                else if (data.get(position).getActiveRainbow().equals("1")) {
                    M_holder.textView.setVisibility(View.GONE);
                    M_holder.purbleTextView.setVisibility(View.GONE);
                    M_holder.goldenTextView.setVisibility(View.GONE);
                    M_holder.adminTextView.setVisibility(View.GONE);
                    M_holder.rainbowTextView.setVisibility(View.VISIBLE);
                }
                else if (data.get(position).getActiveRainbow().equals("2")) {
                    M_holder.textView.setVisibility(View.GONE);
                    M_holder.purbleTextView.setVisibility(View.VISIBLE);
                    M_holder.goldenTextView.setVisibility(View.GONE);
                    M_holder.adminTextView.setVisibility(View.GONE);
                    M_holder.rainbowTextView.setVisibility(View.GONE);
                }
                else if (data.get(position).getActiveRainbow().equals("3")) {
                    M_holder.textView.setVisibility(View.GONE);
                    M_holder.purbleTextView.setVisibility(View.GONE);
                    M_holder.goldenTextView.setVisibility(View.VISIBLE);
                    M_holder.adminTextView.setVisibility(View.GONE);
                    M_holder.rainbowTextView.setVisibility(View.GONE);
                }


                // textView gets this color before the message test. The plain-text branch
                // overrides it later, so it only stays in place on nadosha and gify rows.
                M_holder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");
                // Notice rows hide the photo, so a recycled user row has to show it again here.
                M_holder.userPhoto.setVisibility(View.VISIBLE);

                // The photo string has three cases. Null, the one fixed URL compared here, or a
                // string shorter than 4 characters each load the drawable found by
                // getImage("defaultttt"). Anything else is loaded as given. For example, "" and
                // "a.p" (length 3) take the drawable, while "x.png" (length 5) is loaded as a
                // path.
                if (data.get(position).getUserPhoto() != null) {

                    if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {


                        // Glide loads asynchronously into userPhoto. Because the request targets
                        // the same view, it replaces any request still pending from the row's
                        // previous item.
                        Glide.with(context)
                                .load(getImage("defaultttt"))
                                .into(M_holder.userPhoto);


                    } else {

                        // Any other string goes to Glide as it is, and Glide resolves it as a URI
                        // or file path.
                        Glide.with(context)
                                .load(data.get(position).getUserPhoto())
                                .into(M_holder.userPhoto);




                    }

                } else {
                    // A null photo gets the same local drawable as the short or fixed-URL case.
                    Glide.with(context)
                            .load(getImage("defaultttt"))
                            .into(M_holder.userPhoto);
                }


                // Name color: a null or empty getColor falls back to entry 3 of the rainbow
                // integer array, which must therefore have at least 4 entries. Otherwise the
                // string is parsed as a signed decimal int holding a packed ARGB value. For
                // example, "-65536" is 0xFFFF0000, opaque red, while a hex form such as "#FF0000"
                // throws NumberFormatException.
                if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                    color = context.getResources().getIntArray(R.array.rainbow)[3];


                } else {
                    // Parsed on every bind. A value outside the int range, such as "4294901760",
                    // also throws NumberFormatException.
                    color = Integer.valueOf(data.get(position).getColor());

                    Log.e("Color", " " + data.get(position).getColor());
                }

                // The message body is matched against fixed tokens, so getMessage must be non-null
                // or equals throws. A token message never appears as text; the row shows the name
                // and an image instead.
                String messageText = data.get(position).getMessage();

                // nadosha tokens turn the row text into just the user name and a space, with the
                // part between '<' and '>' colored and bold. The emoji drawable goes into
                // EmojieIcon.
                if (messageText.equals("nadosha1")) {
                    // The trailing space is the only text after the name in token rows.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    // The span runs from just after the first '<' to just before the first '>'.
                    // For the name "x<Sam>" that is start 2 and end 5, which covers "Sam". setSpan
                    // throws when the end comes before the start, so the name needs a '<' ahead of
                    // a '>'.
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The same styled text goes to all five views, so whichever one the AdminStyle
                    // and ActiveRainbow test made visible shows it.
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    // The emoji index is the token number minus one, so "nadosha1" uses emojies[0]
                    // and "nadosha20" uses emojies[19]. The array returned by getEmojisIcons must
                    // have at least that many entries.
                    M_holder.EmojieIcon.setImageResource(emojies[0]);
                    // Shown explicitly because the plain-text branch hides EmojieIcon, and a
                    // reused row may arrive with it gone.
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);
                }else if (messageText.equals("nadosha2")) {
                    // The nadosha branches that follow repeat these steps exactly. They differ
                    // only in which emojies index they take.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[1]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha3")) {
                    // setImageResource loads the local drawable synchronously on the UI thread,
                    // unlike the Ion loads in the gify branches.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[2]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (messageText.equals("nadosha4")) {
                    // FaceIcon stays hidden here because the user-row path hid it before this
                    // chain. A reused row that showed a GIF does not show it next to the emoji.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[3]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha5")) {
                    // textView keeps the tabsScrollColor set before this chain. Only the name
                    // range gets the color field.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[4]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha6")) {
                    // The message body "nadosha6" does not appear in the row; str holds only the
                    // name and a space.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[5]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha7")) {
                    // nadosha7 takes emojies[6], the seventh id.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[6]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha8")) {
                    // In textView, ForegroundColorSpan overrides the text color only inside the
                    // span range. Characters before '<', from '>' on, and the trailing space keep
                    // the view's own color.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[7]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha9")) {
                    // The bold StyleSpan uses the same start and end as the color span, so both
                    // always cover the same characters.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[8]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha10")) {
                    // equals compares the whole string, so nadosha10 reaches this branch even
                    // though nadosha1 was tested earlier.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[9]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha11")) {
                    // A new SpannableStringBuilder is built on every bind, so spans from an
                    // earlier message do not carry over to this row.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[10]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha12")) {
                    // Matching needs the whole message to be exactly the token. "nadosha12 " with
                    // a trailing space is drawn as plain text.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[11]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha13")) {
                    // equals is case-sensitive, so "Nadosha13" falls through to the plain-text
                    // branch.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[12]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha14")) {
                    // nadosha14 takes emojies[13], the fourteenth id.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[13]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha15")) {
                    // The chain tests tokens one at a time, so a gify message reaches its branch
                    // only after all twenty nadosha comparisons fail.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[14]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha16")) {
                    // The styled name appears in whichever of the five views the AdminStyle and
                    // ActiveRainbow test made visible. Token rows follow that choice like plain
                    // rows.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[15]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha17")) {
                    // getUser_name is read several times in each branch. It has to return the same
                    // string on every call for the span indexes to fit the text built here.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[16]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha18")) {
                    // nadosha18 takes emojies[17].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[17]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha19")) {
                    // nadosha19 takes emojies[18], the second-highest index this chain reads.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[18]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha20")) {
                    // nadosha20 is the last emoji token. A higher number such as nadosha21 matches
                    // no branch and is drawn by the plain-text branch as ordinary text.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    M_holder.EmojieIcon.setImageResource(emojies[19]);
                    M_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("gify1")) {
                    // gify tokens build the same name-only text as the nadosha rows, then load an
                    // animated GIF from the chat server into FaceIcon with Ion, instead of a local
                    // emoji.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    // Ion.with(ImageView).load starts an asynchronous download and puts the result
                    // on FaceIcon when it arrives. The call returns before the image is shown.
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/01.gif");
                    // FaceIcon is shown and EmojieIcon hidden, the reverse of the nadosha
                    // branches, so only one of the two images appears in the row.
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify2")) {
                    // The remaining gify branches differ only in the file number in the URL,
                    // padded to two digits: gify2 uses 02 and gify24 uses 24.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/02.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify3")) {
                    // Each URL is a fixed literal, not built from the token. Adding a GIF means
                    // adding a branch here and another in the OtherHolder chain.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/03.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }else if (messageText.equals("gify4")) {
                    // gify4 loads file 04. The name text matches that of the nadosha rows.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/04.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify5")) {
                    // EmojieIcon is hidden here because a reused row may still show an emoji from
                    // an earlier nadosha message.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/05.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify6")) {
                    // FaceIcon is made visible right after the load starts, before the download
                    // has finished.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/06.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify7")) {
                    // gify7 loads file 07.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/07.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify8")) {
                    // The GIF URL depends neither on the sender nor on the room, so every gify8
                    // row loads the same file.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/08.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify9")) {
                    // gify9 loads file 09, the last single-digit token, whose file number carries
                    // a leading zero.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/09.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify10")) {
                    // Exact equality keeps gify10 apart from gify1, which was tested earlier in
                    // the chain.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/10.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify11")) {
                    // gify11 loads file 11. From here on the token number and the file number are
                    // written the same way.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/11.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify12")) {
                    // Token rows skip the message-color logic of the plain-text branch, so
                    // getMessageColor is not read for gify12.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/12.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify13")) {
                    // gify13 loads file 13.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/13.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify14")) {
                    // gify14 comes after the twenty nadosha tests and gify1 to gify13, so it is
                    // the 34th comparison in the chain.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/14.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify15")) {
                    // gify15 loads file 15.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/15.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify16")) {
                    // Like the other gify rows, gify16 colors only the name range with the color
                    // field, since the row has no message text.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/16.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify17")) {
                    // gify17 loads file 17.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/17.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify18")) {
                    // gify18 loads file 18.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/18.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }
                else if (messageText.equals("gify19")) {
                    // gify19 loads file 19.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }else if (messageText.equals("gify20")) {
                    // gify20 loads file 20. Unlike nadosha20 it is not the end of its series,
                    // since four more GIF tokens follow.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/20.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }else if (messageText.equals("gify21")) {
                    // gify21 loads file 21.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/21.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }else if (messageText.equals("gify22")) {
                    // gify22 loads file 22.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/22.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }else if (messageText.equals("gify23")) {
                    // gify23 loads file 23.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/23.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }else if (messageText.equals("gify24")) {
                    // gify24 is the last GIF token. gify25 and any higher number fall through to
                    // the plain-text branch.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                    Ion.with(M_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/24.gif");
                    M_holder.FaceIcon.setVisibility(View.VISIBLE);
                    M_holder.EmojieIcon.setVisibility(View.GONE);
                }else {

                    // Plain messages show neither image. FaceIcon was already hidden at the start
                    // of the user-row path, and EmojieIcon is hidden here.
                    M_holder.EmojieIcon.setVisibility(View.GONE);

                    // Message color: null, "" or "false" select entry 12 of the rainbow array, so
                    // that array needs at least 13 entries. Any other value is parsed as a signed
                    // decimal int, in the same form as getColor. For example, "-16777216" is
                    // 0xFF000000, opaque black.
                    if (data.get(position).getMessageColor() == null || data.get(position).getMessageColor().equals("") || data.get(position).getMessageColor().equals("false")){
                        M_holder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    }else {
                        // A value that is neither one of the three fallbacks nor a decimal int,
                        // such as "red", makes Integer.valueOf throw NumberFormatException.
                        M_holder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    }

                    // A message whose first character is ':' is drawn in gold whatever its own
                    // color is. This has to come after the color assignment above, or that
                    // assignment would win.
                    if (data.get(position).getMessage().startsWith(":")){
                        M_holder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    // Left unassigned here because both arms of the next test assign it.
                    SpannableStringBuilder str;

                    // Utils.isProbablyArabic on the user name chooses the separator. When it
                    // returns true, a space and a newline put the message on its own line;
                    // otherwise one space joins the two. For example, name "a<Sam>" and message
                    // "hi" give "a<Sam> hi" in the second case.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())){
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" +  data.get(position).getMessage());
                    }else {
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " " +  data.get(position).getMessage());
                    }


                    // Only the name range gets the color field. The message part takes textView's
                    // text color set just above.
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                    // The indexes come from the name alone and still fit str, because str begins
                    // with the name.
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // Only textView received the message color and the gold override. The four
                    // styled views get the same text but keep their own coloring.
                    M_holder.textView.setText(str);
                    M_holder.rainbowTextView.setText(str);
                    M_holder.purbleTextView.setText(str);
                    M_holder.goldenTextView.setText(str);
                    M_holder.adminTextView.setText(str);
                }

            }


            // Registered again on every bind, replacing the listener left from the row's previous
            // item. Returning false reports the long click as not consumed.
            M_holder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Maps roleId to a prefix: "1" gives an empty prefix, "2" gives "~", "3" gives
                    // "@" and "4" gives "&". For example, roleId "3" with name "a<Sam>" passes
                    // "@a<Sam>" to the dialog.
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

                    // The dialog is skipped when the stored "user_id" preference equals "1". A
                    // missing key reads as "-1", and the dialog opens.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        // Takes the sender id and name from the captured message, not from the
                        // list at click time.
                        new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId).show();

                    }
                    return false;
                }
            });

            // A photo tap runs the same three-way test as the Glide load to decide whether
            // UserProfilePhoto gets the photo string or an empty string. The sender id is passed
            // in every case.
            M_holder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check reads the captured message, while the next test reads
                    // data.get(position). Both refer to the same item only while the list is
                    // unchanged since this bind.
                    if (message.getUserPhoto() != null) {
                        // For example, a photo value "abc" (length 3) opens the dialog with "",
                        // just as a null photo does.
                        if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                            UserProfilePhoto photo = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            // Replacing the window background with a transparent ColorDrawable
                            // removes the default dialog background behind UserProfilePhoto's
                            // content.
                            photo.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            photo.show();

                        } else {
                            // Only in this case does the dialog get the real photo string.
                            UserProfilePhoto photo = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            photo.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            photo.show();

                        }
                    } else {
                        UserProfilePhoto photo = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        photo.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        photo.show();
                    }

                }
            });

        } else {   // OtherHolder

            // This branch mirrors MyHolder, with one difference: the base text color is set
            // before the style selection.
            OtherHolder O_holder = (OtherHolder) holder;
            // Same preference read and parse as in the MyHolder branch. The "text" key is parsed
            // again for each view.
            O_holder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            O_holder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            O_holder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            O_holder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            O_holder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            O_holder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));

            // Resets the shader, visibility and gravity a recycled row may carry from a notice or
            // styled row, as in the MyHolder branch.
            O_holder.textView.getPaint().setShader(null);
            O_holder.textView.setVisibility(View.VISIBLE);
            O_holder.rainbowTextView.setVisibility(View.GONE);
            O_holder.purbleTextView.setVisibility(View.GONE);
            O_holder.goldenTextView.setVisibility(View.GONE);
            O_holder.adminTextView.setVisibility(View.GONE);
            // Restores the gravity saved in OtherHolder's constructor.
            O_holder.textView.setGravity(O_holder.defaultGravity);

            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data",
                        Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);

            }


            // Notice names are matched in the same order as in the MyHolder branch. A new notice
            // type needs a branch in both places, or rows from one side fall through to the
            // user-row path.
            if (data.get(position).getUser_name().equals("auth")) {


                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("fire")) {
                // fire uses colorPrimary, matching the star branch below.
                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                O_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {
                // block, unblock and block_user_from_room draw in red, as they do for MyHolder
                // rows.
                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.setTextColor(context.getResources().getColor(R.color.red));
                O_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.setTextColor(context.getResources().getColor(R.color.red));
                O_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {
                // user_call sets no text color here either, unlike the colored notices around it.
                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {
                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                O_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                // coloruser and removecoloruser share orange, as in the MyHolder branch.
                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                O_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                O_holder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("private")) {
                // nothing is rendered for private messages
                O_holder.textView.setVisibility(View.GONE);
                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                // copyname shares its gold resource with the ':' override in this holder's
                // plain-text branch.
                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                O_holder.textView.setGravity(Gravity.CENTER);

            }else if (data.get(position).getUser_name().equals("tawkel")) {
                // Same shared shader as in MyHolder. Cleared by the reset at the top of this
                // branch on the next bind.
                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.getPaint().setShader(Tawkellshader);
                O_holder.textView.setGravity(Gravity.CENTER);
            }else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                // Matched by whole-string equality, so it does not collide with the shorter block
                // name.
                O_holder.EmojieIcon.setVisibility(View.GONE);
                O_holder.userPhoto.setVisibility(View.GONE);
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.textView.setText(data.get(position).getMessage());
                O_holder.textView.setTextColor(context.getResources().getColor(R.color.red));
                O_holder.textView.setGravity(Gravity.CENTER);
            }else {
                // Hides FaceIcon for every user row. Only the gify branches below show it again.
                O_holder.FaceIcon.setVisibility(View.GONE);
                O_holder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // Same priority as in MyHolder: admin style "1" wins over ActiveRainbow.
                // ActiveRainbow values 0 to 3 choose one of the four other views, and any other
                // value keeps textView visible, as reset at the top of bind.
                if (data.get(position).getAdminStyle().equals("1")) {
                    // For example, AdminStyle "1" with ActiveRainbow "3" shows adminTextView and
                    // not goldenTextView.
                    O_holder.textView.setVisibility(View.GONE);
                    O_holder.rainbowTextView.setVisibility(View.GONE);
                    O_holder.purbleTextView.setVisibility(View.GONE);
                    O_holder.goldenTextView.setVisibility(View.GONE);
                    O_holder.adminTextView.setVisibility(View.VISIBLE);
                }
                else if (data.get(position).getActiveRainbow().equals("0")) {
                    // ActiveRainbow "0" gives the same visibility as the reset at the top of this
                    // branch.
                    O_holder.textView.setVisibility(View.VISIBLE);
                    O_holder.rainbowTextView.setVisibility(View.GONE);
                    O_holder.purbleTextView.setVisibility(View.GONE);
                    O_holder.goldenTextView.setVisibility(View.GONE);
                    O_holder.adminTextView.setVisibility(View.GONE);
                }
                else if (data.get(position).getActiveRainbow().equals("1")) {
                    O_holder.textView.setVisibility(View.GONE);
                    O_holder.purbleTextView.setVisibility(View.GONE);
                    O_holder.goldenTextView.setVisibility(View.GONE);
                    O_holder.adminTextView.setVisibility(View.GONE);
                    O_holder.rainbowTextView.setVisibility(View.VISIBLE);
                }
                else if (data.get(position).getActiveRainbow().equals("2")) {
                    O_holder.textView.setVisibility(View.GONE);
                    O_holder.purbleTextView.setVisibility(View.VISIBLE);
                    O_holder.goldenTextView.setVisibility(View.GONE);
                    O_holder.adminTextView.setVisibility(View.GONE);
                    O_holder.rainbowTextView.setVisibility(View.GONE);
                }
                else if (data.get(position).getActiveRainbow().equals("3")) {
                    O_holder.textView.setVisibility(View.GONE);
                    O_holder.purbleTextView.setVisibility(View.GONE);
                    O_holder.goldenTextView.setVisibility(View.VISIBLE);
                    O_holder.adminTextView.setVisibility(View.GONE);
                    O_holder.rainbowTextView.setVisibility(View.GONE);
                }


                // Shown again because notice rows hide it, and this holder may have been one
                // before.
                O_holder.userPhoto.setVisibility(View.VISIBLE);

                if (data.get(position).getUserPhoto() != null) {
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");

                    // Same three-way test as for MyHolder: the fixed URL or a string shorter than
                    // 4 characters, such as "n/a", takes the local drawable from
                    // getImage("defaultttt").
                    if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {

                        // Glide replaces any request still pending on this userPhoto from the
                        // row's earlier item.
                        Glide.with(context)
                                .load(getImage("defaultttt"))
                                .into(O_holder.userPhoto);
                    } else {
                        Glide.with(context)
                                .load(data.get(position).getUserPhoto())
                                .into(O_holder.userPhoto);

                    }
                } else {
                    // A null photo also takes the local drawable.
                    Glide.with(context)
                            .load(getImage("defaultttt"))
                            .into(O_holder.userPhoto);
                }


                // Same decimal parse as in the MyHolder branch. For example, "-1" is 0xFFFFFFFF,
                // opaque white, and an empty string falls back to rainbow entry 3.
                if (data.get(position).getColor() == null || data.get(position).getColor().length() == 0) {
                    color = context.getResources().getIntArray(R.array.rainbow)[3];

                } else {
                    color = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                }

                // The token test below uses this value, so it must be non-null.
                String messageText = data.get(position).getMessage();
                Log.e("MessssEEss", messageText);
                if (messageText.equals("nadosha1")) {
                    // Token rows from other senders are built exactly as in MyHolder: the name
                    // plus a space, with the part between '<' and '>' colored with the color field
                    // and bold.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[0]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);
                }else if (messageText.equals("nadosha2")) {
                    // nadosha2 takes emojies[1].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[1]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha3")) {
                    // Only EmojieIcon changes image here. FaceIcon stays hidden from the start of
                    // the user-row path.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[2]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha4")) {
                    // nadosha4 takes emojies[3].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[3]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha5")) {
                    // The span color comes from the sender's getColor, or from rainbow entry 3
                    // when that is null or empty.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[4]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha6")) {
                    // nadosha6 takes emojies[5].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[5]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha7")) {
                    // textView keeps tabsScrollColor in token rows, because no later step in a
                    // token branch changes it.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[6]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha8")) {
                    // nadosha8 takes emojies[7].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[7]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha9")) {
                    // nadosha9 takes emojies[8], the last single-digit token.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[8]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha10")) {
                    // equals compares the whole string, so nadosha10 reaches this branch even
                    // though nadosha1 was tested first.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[9]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha11")) {
                    // nadosha11 takes emojies[10].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[10]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha12")) {
                    // nadosha12 takes emojies[11].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[11]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha13")) {
                    // nadosha13 takes emojies[12].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[12]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha14")) {
                    // nadosha14 takes emojies[13].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[13]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha15")) {
                    // nadosha15 takes emojies[14]. The index stays one behind the token number all
                    // the way through this chain.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[14]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha16")) {
                    // nadosha16 takes emojies[15].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[15]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha17")) {
                    // nadosha17 takes emojies[16].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[16]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha18")) {
                    // nadosha18 takes emojies[17].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[17]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha19")) {
                    // nadosha19 takes emojies[18].
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[18]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("nadosha20")) {
                    // nadosha20 takes emojies[19], the highest index read in either holder branch.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name()+ " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    O_holder.EmojieIcon.setImageResource(emojies[19]);
                    O_holder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if (messageText.equals("gify1")) {
                    // GIF rows from other senders load into this holder's own FaceIcon. Each
                    // holder keeps its own ImageView, so loads for different rows have different
                    // targets.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    // Asynchronous: the download starts here and FaceIcon receives the GIF later.
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/01.gif");
                    // FaceIcon shown and EmojieIcon hidden, so only the GIF image appears in this
                    // row.
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify2")) {
                    // gify2 loads file 02. The branches below follow the same two-digit pattern up
                    // to 24.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/02.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify3")) {
                    // gify3 loads file 03.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/03.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify4")) {
                    // gify4 loads file 04.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/04.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify5")) {
                    // gify5 loads file 05.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/05.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify6")) {
                    // gify6 loads file 06.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/06.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify7")) {
                    // gify7 loads file 07.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/07.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify8")) {
                    // gify8 loads file 08.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/08.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify9")) {
                    // gify9 loads file 09, the last file number with a leading zero.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/09.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify10")) {
                    // gify10 is matched by whole-string equality, so gify1 earlier in the chain
                    // does not catch it.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/10.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify11")) {
                    // gify11 loads file 11.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/11.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify12")) {
                    // gify12 loads file 12.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/12.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify13")) {
                    // gify13 loads file 13.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/13.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify14")) {
                    // gify14 loads file 14.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/14.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify15")) {
                    // gify15 loads file 15.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/15.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify16")) {
                    // gify16 loads file 16.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/16.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify17")) {
                    // gify17 loads file 17.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/17.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify18")) {
                    // gify18 loads file 18.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/18.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify19")) {
                    // gify19 loads file 19.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify20")) {
                    // gify20 loads file 20.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/20.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify21")) {
                    // gify21 loads file 21.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/21.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify22")) {
                    // gify22 loads file 22.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/22.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify23")) {
                    // gify23 loads file 23.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/23.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                } else if (messageText.equals("gify24")) {
                    // gify24 is the last GIF token in this chain as well. Any other message
                    // reaches the plain-text branch below.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    O_holder.textView.setText(str);
                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);
                    Ion.with(O_holder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/24.gif");
                    O_holder.FaceIcon.setVisibility(View.VISIBLE);
                    O_holder.EmojieIcon.setVisibility(View.GONE);
                }  else {
                    // Plain messages from other senders show neither image. FaceIcon was hidden at
                    // the start of the user-row path.
                    O_holder.EmojieIcon.setVisibility(View.GONE);

                    // null, "" or "false" select rainbow entry 12. Any other value is parsed as a
                    // signed decimal ARGB int; for example, "-16711936" is 0xFF00FF00, opaque
                    // green.
                    if (data.get(position).getMessageColor() == null || data.get(position).getMessageColor().equals("") || data.get(position).getMessageColor().equals("false")){
                        O_holder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    }else {
                        // A non-numeric value here makes Integer.valueOf throw
                        // NumberFormatException.
                        O_holder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    }

                    // This gold override for messages starting with ':' must run after the color
                    // assignment above.
                    if (data.get(position).getMessage().startsWith(":")){
                        O_holder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }


                    // Assigned by both arms of the next test.
                    SpannableStringBuilder str;

                    // A true result from Utils.isProbablyArabic puts the message on a new line
                    // under the name; otherwise a single space joins the two.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())){
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" +  data.get(position).getMessage());
                    }else {
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " " +  data.get(position).getMessage());
                    }



                    ForegroundColorSpan fcs = new ForegroundColorSpan(color);
                    StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                    // The indexes come from the name alone and still fit str, because str begins
                    // with the name.
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(boldSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // Only textView carries the message color and the gold override. The styled
                    // views below get the same spans and their own coloring.
                    O_holder.textView.setText(str);

                    O_holder.rainbowTextView.setText(str);
                    O_holder.purbleTextView.setText(str);
                    O_holder.goldenTextView.setText(str);
                    O_holder.adminTextView.setText(str);

                }

            }


            // Re-registered on each bind for this holder. Returning false leaves the long click
            // unconsumed.
            O_holder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Same role mapping as for MyHolder rows: "1" gives an empty prefix, "2" "~",
                    // "3" "@" and "4" "&".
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

                    // Skipped when the stored "user_id" equals "1". A missing key reads as "-1"
                    // and opens the dialog.
                    if (!context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", "-1").equalsIgnoreCase("1")) {
                        // For example, roleId "2" with name "b<Ann>" passes "~b<Ann>" along with
                        // the captured sender id and roomId.
                        new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId).show();

                    }
                    return false;
                }
            });

            O_holder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The null check uses the captured message, and the inner test reads the list
                    // at click time.
                    if (message.getUserPhoto() != null) {
                        // A fixed-URL or short photo string opens the dialog with an empty photo
                        // string, as a null photo does.
                        if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {
                            UserProfilePhoto photo = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            // The transparent window background removes the default dialog
                            // background behind the content.
                            photo.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            photo.show();

                        } else {
                            // Only a photo string that passed both tests is handed to the dialog.
                            UserProfilePhoto photo = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            photo.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            photo.show();

                        }

                    } else {
                        UserProfilePhoto photo = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        photo.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        photo.show();

                    }

                }
            });

        }
    }

    /**
     * Looks up a drawable id by resource name in the app's own package. Resources.getIdentifier
     * returns 0 when no drawable has that name. Glide receives the result as a resource id.
     */
    public int getImage(final String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }


    /**
     * Empties the shared list and tells the RecyclerView that every row is gone.
     */
    public void clear() {
        // Read before clearing, because size() is 0 afterwards and the notification needs the
        // count removed. For example, 12 items give notifyItemRangeRemoved(0, 12).
        int size = data.size();
        data.clear();
        // Positions 0 to size - 1 are reported as removed. With an empty list, size is 0 and the
        // range is empty.
        notifyItemRangeRemoved(0, size);
    }


    /**
     * Looks up the row's views once per inflation so binds can reuse them. Each id must exist in
     * activity_chat_singlemessage2 with the class cast here.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView, user_name;
        ImageView EmojieIcon , FaceIcon;
        private RainbowTextView rainbowTextView;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private AnimatedGradientTextView purbleTextView,goldenTextView,adminTextView;
        /**
         * textView's gravity as inflated, saved before any bind can change it and restored at the
         * start of each bind.
         */
        int defaultGravity;

        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read right after textView is found and before any bind, so the saved value is the
            // layout's own gravity and not CENTER from a notice.
            defaultGravity = textView.getGravity();
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView)itemView.findViewById(R.id.iconemojie);
            FaceIcon = (ImageView)itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            rainbowTextView = (RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);
            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);


        }
    }

    /**
     * Same views and ids as MyHolder. A separate class lets onBindViewHolder tell the two row
     * types apart when it casts.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        TextView textView,user_name;
        private RainbowTextView rainbowTextView;

        ImageView EmojieIcon , FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private AnimatedGradientTextView purbleTextView,goldenTextView,adminTextView;
        /**
         * textView's gravity from the layout, restored at the start of every bind of this holder.
         */
        int defaultGravity;
        public OtherHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Saved in the constructor, before any bind, so a notice's CENTER cannot be mistaken
            // for the layout's value.
            defaultGravity = textView.getGravity();
            rainbowTextView = (RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView)itemView.findViewById(R.id.iconemojie);
            FaceIcon = (ImageView)itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);
        }

    }

}
