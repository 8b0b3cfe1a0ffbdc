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
 * Several values that look local are fields: the name color i, text_color and Role_sign. Each bind
 * or long press overwrites whatever the previous one left in them. RecyclerView reuses holders
 * across positions, so any property that one branch changes must be set again on every later bind,
 * or it leaks into the next row.
 */
public class Public_Chat_Adapter7 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor stores the caller's list without copying it. Items the caller adds or
     * removes show up here once the matching notify call is made, and clear() empties the caller's
     * list as well.
     */
    ArrayList<ChatMessage> data;
    LayoutInflater inflater;
    Context context;
    int text_size;
    /**
     * Written on every bind from the message's isLeft flag. It holds either the "color"
     * preference, defaulting to the yellow resource, or the azure resource.
     */
    int text_color;
    /**
     * Built once in the constructor from the same context the adapter uses for resources and
     * preferences.
     */
    BasemDatabaseAdapter basemHelper;
    BasemEmojies basemEmojies;
    /**
     * Drawable resource ids taken from BasemEmojies once, at construction. The emoji tokens index
     * it from 0 up to 19, so the array needs at least twenty entries for every token to resolve.
     */
    int[] emojies;
    /**
     * Compared with each message's sender id to choose the row type. A message whose sender id
     * equals this value is drawn by MyHolder.
     */
    String MyUserid;
    /**
     * Decoded a single time in the constructor, so binds never touch the resource decoder. It is
     * kept only to back the shader below.
     */
    Bitmap bitmap;
    /**
     * Applied to the message TextView's Paint for "tawkel" notices. The Paint belongs to a view
     * that RecyclerView reuses, so each bind clears the shader before branching; otherwise a
     * recycled row would keep the tiled pattern.
     */
    Shader Tawkellshader;
    /**
     * Mapped in the long-press listeners to a one-character prefix. "1" gives an empty prefix, "2"
     * "~", "3" "@" and "4" "&", compared ignoring case. It is also passed unchanged to
     * PermissionDialog.
     */
    private String roleId;
    /**
     * The color of the bold name span. It is set on every styled bind, either parsed from the
     * message's color string or taken from the rainbow array, and must be assigned before any span
     * is built because it is shared across binds.
     */
    int i;
    /**
     * Filled from the constructor's id argument and handed to PermissionDialog on long press.
     */
    private String roomId;
    /**
     * Holds the prefix chosen by the last long press. It is null until the first long press, and a
     * roleId outside "1" to "4" leaves it unchanged.
     */
    private String Role_sign;
    private String roomName;

    /**
     * The argument named id becomes roomId and my_id becomes MyUserid. The emoji ids, the tile
     * bitmap and the shader are all prepared here once, so onBindViewHolder only reads them.
     * text_size is stored, but the bind code sizes text from the "text" preference.
     */
    public Public_Chat_Adapter7(Context context, ArrayList<ChatMessage> data, int text_size, String roleId, String roomName, String id, String my_id) {
        this.context = context;
        this.data = data;
        // Built from the adapter's context. onCreateViewHolder builds its own inflater from the
        // parent's context instead of using this field.
        this.inflater = LayoutInflater.from(this.context);
        this.text_size = text_size;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = id;
        basemHelper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        // Read once; after this the adapter never asks BasemEmojies for icons again, so it works
        // from this snapshot.
        emojies = basemEmojies.getEmojisIcons();
        this.MyUserid = my_id;
        // Decodes the tile resource with default options. The bitmap lives as long as the adapter,
        // because the shader keeps drawing from it.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap across the whole text area, so text of any length
        // is filled with the pattern rather than a single copy.
        Tawkellshader = new BitmapShader(bitmap,
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }


    /**
     * Returns MyHolder for type 1 and OtherHolder for type 2, each wrapping the same inflated
     * layout. getItemViewType yields only 1 or 2, so the trailing null is reached only if some
     * other caller passes a different type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == 1) {

            // attachToRoot is false, so the parent supplies layout params but RecyclerView itself
            // decides when to attach the row.
            MyHolder myHolder = new MyHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2, viewGroup, false));
            return myHolder;
        } else if (type == 2) {
            OtherHolder otherHolder = new OtherHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2, viewGroup, false));
            return otherHolder;
        }
        // Reached only for view types other than 1 and 2.
        return null;
    }

    /**
     * Counts the shared list directly, so the count changes as soon as the caller mutates the
     * list, even before any notify call.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    // 1 = message sent by the current user, 2 = message from anyone else
    @Override
    public int getItemViewType(int position) {
        //checks null senderId
        if (data.get(position).getSender_id() == null)
            return 2;

        // Uses exact, case-sensitive equality. For example, sender id "17" with MyUserid "17"
        // gives 1, "17" against "170" gives 2, and a null MyUserid makes every non-null sender
        // type 2.
        if (data.get(position).getSender_id().equals(MyUserid))
            return 1;

        else return 2;
    }

    /**
     * Binds one row in two halves, the first for MyHolder and the second for OtherHolder. Each
     * half resets the recycled views, picks notice or styled rendering from the user name, and
     * installs the two click listeners. The listeners capture both the bound chatMessage and the
     * position, and some of their checks read data.get(position) again at click time rather than
     * the captured object.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Final so the anonymous listeners below can capture it.
        final ChatMessage chatMessage = data.get(position);
        // Recomputed from the same position that RecyclerView used when creating the holder, so
        // the cast below matches the holder class built for that type.
        int type = getItemViewType(position);
        if (type == 1) {
            MyHolder myHolder = (MyHolder) holder;
            // The text size is stored as a string under "text" in the "Data" preferences, and "15"
            // is used when the key is absent. Integer.valueOf parses it, and a non-numeric value
            // throws NumberFormatException. TextView.setTextSize(float) treats the number as
            // scaled pixels, so "18" gives 18sp.
            myHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));

            // The four alternate text views get the same size, so whichever one the style flags
            // make visible matches the plain view.
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            myHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            myHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            myHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            // Clears any tiled shader a previous "tawkel" row left on this recycled Paint. Without
            // this, ordinary text would keep drawing with the gold pattern instead of its color.
            myHolder.textView.getPaint().setShader(null);
            // isLeft chooses the source of text_color. When it is true, the saved "color" int is
            // used, with the yellow resource as the default when nothing is saved; otherwise the
            // azure resource is used.
            if (data.get(position).isLeft())

            {
                // getInt already returns an int, and Integer.valueOf only boxes it before it is
                // unboxed into the field.
                text_color = Integer.valueOf(context.getSharedPreferences("Data", 0).getInt("color", context.getResources().getColor(R.color.yellow)));

            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Restores the baseline state before branching: only the plain text view is visible,
            // and its gravity is the one captured from the layout. Notice rows center the text and
            // styled rows switch views, so a reused holder would otherwise carry those changes
            // into this row.
            myHolder.textView.setVisibility(View.VISIBLE);
            myHolder.rainbowTextView.setVisibility(View.GONE);
            myHolder.purbleTextView.setVisibility(View.GONE);
            myHolder.goldenTextView.setVisibility(View.GONE);
            myHolder.adminTextView.setVisibility(View.GONE);
            myHolder.textView.setGravity(myHolder.defaultGravity);
            // From here, the user name acts as a marker. Each marker branch hides the emoji, GIF
            // and avatar views, puts the raw message into the plain view and centers it. "auth"
            // and "user_call" set no text color, so the view keeps the color it already has. The
            // comparison is exact and case-sensitive.
            if (data.get(position).getUser_name().equals("auth")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // Centering lasts only until the next bind, because the reset above restores
                // defaultGravity first.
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
            } else if (data.get(position).getUser_name().equals("private")) {
                myHolder.textView.setVisibility(View.GONE);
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
                myHolder.FaceIcon.setVisibility(View.GONE);

                // adminStyle "1" takes priority over activeRainbow. Otherwise activeRainbow "0"
                // shows the plain view, "1" the rainbow view, "2" the purble view and "3" the
                // golden view. For example, adminStyle "0" with activeRainbow "2" shows only
                // purbleTextView. Any other value leaves the reset state, with the plain view
                // visible.
                if (data.get(position).getAdminStyle().equals("1")) {

                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    // Exactly one of the five text views ends up visible in every branch of this
                    // chain.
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


                // The base color of the plain view for styled rows. In the fallback branch, the
                // message-color logic further down replaces it again.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // Shows the avatar again, since a notice bound earlier on this holder may have
                // hidden it.
                myHolder.userPhoto.setVisibility(View.VISIBLE);
                // Logs the raw photo URL, with a trailing space so a null still prints.
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");
                // The URL falls back to the bundled image when it is null, equal to the fixed
                // default-avatar URL, or shorter than four characters. For example, "" (length 0)
                // or "n/a" (length 3) both load the local drawable, while any longer URL other
                // than the default is handed to Glide as is.
                if (data.get(position).getUserPhoto() != null) {
                    if (data.get(position).getUserPhoto().equals("http://chat-media.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {

                        // getImage resolves the drawable by name at run time and returns a
                        // resource id, or 0 when the package has no drawable with that name. Glide
                        // then loads that id into the circular view.
                        Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);

                    } else
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(myHolder.userPhoto);
                } else
                    Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);


                // The color string is parsed as a decimal signed int holding ARGB. For example,
                // "-65536" is 0xFFFF0000, opaque red. A null or empty string uses element 3 of the
                // rainbow int array instead, and a non-numeric string throws
                // NumberFormatException.
                if (!(data.get(position).getColor() == null || data.get(position).getColor().length() == 0)) {
                    // Stored in the shared field so every span built below in this bind uses it.
                    i = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                } else
                    i = context.getResources().getIntArray(R.array.rainbow)[3];

                // The part of the user name between '<' and '>' is drawn bold in the user's color
                String message = data.get(position).getMessage();
                // An exact token match replaces the message with a picture. Tokens nadosha1 to
                // nadosha19 show emojies[n-1], nadosha20 shows emojies[19], and gify1 to gify24
                // load a GIF. In every token branch the text views show only the user name and a
                // space, never the token itself. Token branches do not reset the text color, so
                // the plain view keeps the tabsScrollColor set above.
                if (message.equals("nadosha1")) {
                    // The text is just the user name plus a trailing space, because the icon
                    // beside it stands in for the message.
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    // Span bounds come from the first '<' and first '>' in the user name, so the
                    // name is expected to contain both, in that order. For example, "ab<cd>" has
                    // '<' at index 2 and '>' at index 5, so the span covers [3, 5), the letters
                    // "cd". Flag 0 is a plain span with no special boundary behavior.
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The bold style uses the same range as the color span, so exactly the same
                    // characters become colored and bold.
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // All five views get the same text so that whichever one the style flags made
                    // visible shows it, and the hidden ones stay current if a later bind reveals
                    // them.
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // The token number minus one gives the index: nadosha1 shows emojies[0].
                    myHolder.EmojieIcon.setImageResource(emojies[0]);
                    // Shown here because the reset does not hide it, and the other branches each
                    // decide its visibility.
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha2")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);

                    // nadosha2 maps to index 1, keeping the rule that the index is one less than
                    // the token number.
                    myHolder.EmojieIcon.setImageResource(emojies[1]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha3")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);

                    myHolder.EmojieIcon.setImageResource(emojies[2]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha4")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha4 maps to index 3.
                    myHolder.EmojieIcon.setImageResource(emojies[3]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha5")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[4]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha6")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[5]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha7")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha7 maps to index 6.
                    myHolder.EmojieIcon.setImageResource(emojies[6]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha8")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[7]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha9")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[8]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha10")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha10 maps to index 9. The mapping keeps counting past single digits,
                    // because only the exact token string is compared.
                    myHolder.EmojieIcon.setImageResource(emojies[9]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha11")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[10]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha12")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[11]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha13")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha13 maps to index 12.
                    myHolder.EmojieIcon.setImageResource(emojies[12]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha14")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[13]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha15")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[14]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha16")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha16 maps to index 15.
                    myHolder.EmojieIcon.setImageResource(emojies[15]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha17")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[16]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha18")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[17]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha19")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha19 maps to index 18, the last emoji index used before the GIF tokens
                    // start.
                    myHolder.EmojieIcon.setImageResource(emojies[18]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("gify1")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // Ion.with(ImageView).load(url) starts an asynchronous download and decodes
                    // the result into FaceIcon. Here gify1 requests file "01.gif" under the shared
                    // GIF base path, and numbers below ten are written with a leading zero.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "01" + ".gif");
                    // The GIF view is shown and the emoji view is hidden, so a recycled row that
                    // last showed an emoji does not show both.
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify2")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify2 requests "02.gif". The number in the URL is a literal, not derived
                    // from the token, so each branch carries its own.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "02" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify3")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "03" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify4")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "04" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify5")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify5 requests "05.gif".
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "05" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify6")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "06" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify7")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "07" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify8")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify8 requests "08.gif".
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "08" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify9")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "09" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify10")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify10 requests "10"; from here on the numbers already have two digits and
                    // need no padding.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "10" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify11")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "11" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify12")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "12" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify13")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify13 requests "13.gif".
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "13" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify14")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "14" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify15")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "15" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify16")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify16 requests "16.gif".
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "16" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify17")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "17" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify18")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "18" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify19")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify19 requests "19.gif".
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "19" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("nadosha20")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[19]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("gify20")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify20 requests "20.gif" from the same base path.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "20" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify21")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "21" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify22")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify22 requests "22.gif".
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "22" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify23")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "23" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify24")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify24 requests "24.gif", the highest GIF token handled.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "24" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else {

                    // Plain message path. The emoji view is hidden, and the GIF view was already
                    // hidden at the start of the styled path.
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                    // messageColor overrides the base color unless it is null, empty or the
                    // literal "false", in which case element 12 of the rainbow array is used. A
                    // value such as "-16711936" parses to 0xFF00FF00, opaque green. Only the plain
                    // view receives this color.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false"))
                        myHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    else
                        myHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    // A message beginning with ':' is always drawn in gold, even when messageColor
                    // named another color. For example, ":hello" ends up gold.
                    if (data.get(position).getMessage().startsWith(":")) {
                        myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    SpannableStringBuilder str;
                    // A name that Utils.isProbablyArabic accepts gets a line break after the name
                    // and space, so the message begins on its own line. Otherwise name and message
                    // share a line: "ab<cd>" with "hi" gives "ab<cd> hi".
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " " + "\n" + data.get(position).getMessage());
                    } else {
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    // The text starts with the user name, so indexes taken from the name alone
                    // point at the same characters inside the combined text. The span never
                    // reaches into the message part.
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // Same text on all five views, so switching the style flags on a later bind
                    // never shows stale content.
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);

                }
            }


            // A new listener is set on every bind and replaces the one from this holder's previous
            // row, so it always refers to the current message. Returning false leaves the long
            // click unconsumed, so the view's default long-click handling can still run.
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // These are separate ifs, not an else-if chain, but the role values are
                    // distinct, so at most one of them assigns Role_sign.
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

                    // The dialog is skipped when the stored "user_id" preference equals "1",
                    // ignoring case. Otherwise it receives the sender id, the name prefixed with
                    // Role_sign, the room id and roleId. For example, role "3" and name "ab<cd>"
                    // pass "@ab<cd>".
                    if (!(context.getSharedPreferences("Data", 0).getString("user_id", null).equalsIgnoreCase("1"))) {
                        new PermissionDialog(context, chatMessage.getSender_id(), Role_sign + chatMessage.getUser_name(), roomId, roleId).show();
                    }
                    // false lets the long press continue to the view's default handling after the
                    // dialog is shown.
                    return false;
                }
            });
            // Tapping the avatar always opens UserProfilePhoto for the sender. It passes the photo
            // URL only when it passes the same test used when loading the avatar (not null, not
            // the default URL, at least four characters), and an empty string otherwise.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (chatMessage.getUserPhoto() != null) {
                        // The null check reads the captured chatMessage, while this test reads the
                        // list at the captured position when the tap happens. Both refer to the
                        // same object as long as the list has not changed since the bind.
                        if (!data.get(position).getUserPhoto().equals("http://chat-media.example/admin/assets/uploads/users/default.png") && data.get(position).getUserPhoto().length() >= 4) {
                            UserProfilePhoto dialog;
                            dialog = new UserProfilePhoto(context, "statues", chatMessage.getUserPhoto(), chatMessage.getSender_id());
                            // The window background is made transparent before show(), so only the
                            // dialog's own content is drawn and not the default dialog frame.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            dialog.show();
                        } else {
                            UserProfilePhoto dialog;
                            // An empty URL is passed instead of the default-avatar URL.
                            dialog = new UserProfilePhoto(context, "statues", "", chatMessage.getSender_id());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            dialog.show();
                        }
                    } else {
                        // A null photo leads to the same empty-URL dialog as the default-avatar
                        // case.
                        UserProfilePhoto
                                dialog = new UserProfilePhoto(context, "statues", "", chatMessage.getSender_id());
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    }
                }
            });

        } else {

            // Builds the row for other senders with the same steps as the MyHolder half.
            // Differences visible in the code: the base text color is set before the view
            // selection, each message is logged, and the long-press check reads "user_id" with
            // "-1" as its default.
            OtherHolder myHolder = (OtherHolder) holder;
            // The text size comes from the same "text" preference with default "15", so rows from
            // both senders share one size.
            myHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            myHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            myHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            myHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            // As on the sent side, this clears any tawkel shader left on the recycled Paint before
            // the branch chooses a new one.
            myHolder.textView.getPaint().setShader(null);
            // text_color is picked from the same two sources as in the MyHolder half.
            if (data.get(position).isLeft())

            {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", 0).getInt("color", context.getResources().getColor(R.color.yellow)));

            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Restores the plain view as the only visible text view and restores the layout's own
            // gravity, undoing whatever this holder's previous row did.
            myHolder.textView.setVisibility(View.VISIBLE);
            myHolder.rainbowTextView.setVisibility(View.GONE);
            myHolder.purbleTextView.setVisibility(View.GONE);
            myHolder.goldenTextView.setVisibility(View.GONE);
            myHolder.adminTextView.setVisibility(View.GONE);
            myHolder.textView.setGravity(myHolder.defaultGravity);
            // The same marker names as on the sent side, with the same colors and the same
            // centered layout, so a notice looks alike whoever sent it.
            if (data.get(position).getUser_name().equals("auth")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                // The message text is written twice in a row; the second call leaves the same text
                // in place.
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
                myHolder.textView.setVisibility(View.GONE);
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("tawkel")) {


                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.getPaint().setShader(Tawkellshader);
                myHolder.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);
            } else

            {
                // Styled path for other senders. The GIF view starts hidden, and only a gify token
                // shows it.
                myHolder.FaceIcon.setVisibility(View.GONE);

                // Set before the visibility chain rather than after it, as the sent side does.
                // Visibility and color are independent, so the order has no effect on the result.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // The same priority as the sent side: adminStyle "1" first, then activeRainbow "0"
                // to "3". Unknown values keep the plain view from the reset.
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


                // The avatar is shown again after a notice may have hidden it on this recycled
                // holder.
                myHolder.userPhoto.setVisibility(View.VISIBLE);
                if (data.get(position).getUserPhoto() != null) {
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");
                    // The same fallback test as the sent side: the exact default-avatar URL, or
                    // anything under four characters, loads the bundled drawable by name.
                    if (data.get(position).getUserPhoto().equals("http://chat-media.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4) {

                        Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);

                    } else
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(myHolder.userPhoto);
                } else
                    Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);

                // Parsed as a signed decimal ARGB int, or element 3 of the rainbow array when the
                // color is null or empty. The result replaces i for this bind only.
                if (!(data.get(position).getColor() == null || data.get(position).getColor().length() == 0)) {
                    i = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                } else
                    i = context.getResources().getIntArray(R.array.rainbow)[3];
                // The part of the user name between '<' and '>' is drawn bold in the user's color
                String message = data.get(position).getMessage();
                // Logs every message on the receive side. Log.e requires a non-null message
                // string, so this expects the message to be present.
                Log.e("MessssEEss", message);

                // Token matching is exact, so the order of the branches below does not change
                // which one runs; here nadosha20 comes straight after nadosha19.
                if (message.equals("nadosha1")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    // Same bounds as elsewhere: from just after the first '<' up to, but not
                    // including, the first '>'.
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha1 shows emojies[0], matching the sent side.
                    myHolder.EmojieIcon.setImageResource(emojies[0]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha2")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);

                    // Index 1 for nadosha2.
                    myHolder.EmojieIcon.setImageResource(emojies[1]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha3")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);

                    myHolder.EmojieIcon.setImageResource(emojies[2]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha4")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // Index 3 for nadosha4.
                    myHolder.EmojieIcon.setImageResource(emojies[3]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha5")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[4]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha6")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[5]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha7")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // Index 6 for nadosha7.
                    myHolder.EmojieIcon.setImageResource(emojies[6]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha8")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[7]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha9")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[8]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha10")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // Index 9 for nadosha10.
                    myHolder.EmojieIcon.setImageResource(emojies[9]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha11")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[10]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha12")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[11]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha13")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // Index 12 for nadosha13.
                    myHolder.EmojieIcon.setImageResource(emojies[12]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha14")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[13]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha15")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[14]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha16")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // Index 15 for nadosha16.
                    myHolder.EmojieIcon.setImageResource(emojies[15]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha17")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[16]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha18")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    myHolder.EmojieIcon.setImageResource(emojies[17]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha19")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // Index 18 for nadosha19.
                    myHolder.EmojieIcon.setImageResource(emojies[18]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("nadosha20")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha20 uses index 19, so the emoji array must hold at least twenty ids.
                    myHolder.EmojieIcon.setImageResource(emojies[19]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                } else if (message.equals("gify1")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // GIF 01 for gify1, loaded asynchronously by Ion into FaceIcon.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "01" + ".gif");
                    // The GIF view is shown and the emoji view hidden, so only one picture appears
                    // beside the name.
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify2")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // GIF 02 for gify2.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "02" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify3")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "03" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify4")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "04" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify5")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // GIF 05 for gify5.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "05" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify6")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "06" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify7")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "07" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify8")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // GIF 08 for gify8.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "08" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify9")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "09" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify10")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // GIF 10 for gify10; two-digit numbers are used as written.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "10" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify11")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "11" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify12")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "12" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify13")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // GIF 13 for gify13.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "13" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify14")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "14" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify15")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "15" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify16")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // GIF 16 for gify16.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "16" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);

                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify17")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "17" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify18")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "18" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify19")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // GIF 19 for gify19.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "19" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify20")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // GIF 20 for gify20.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "20" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify21")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "21" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify22")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // GIF 22 for gify22.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "22" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify23")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "23" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else if (message.equals("gify24")) {
                    final SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // GIF 24 for gify24, the last GIF token.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-media.example/uploads/gifs/" + "24" + ".gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                } else {


                    // Plain message for other senders; neither picture view is shown.
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    // The same rule as the sent side: null, empty or "false" falls back to rainbow
                    // element 12, and any other value is parsed as a signed ARGB int.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false"))
                        myHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    else myHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    // A leading ':' forces gold here too, after messageColor has been applied.
                    if (data.get(position).getMessage().startsWith(":")) {
                        myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }
                    SpannableStringBuilder str;
                    // The same layout rule: a name judged Arabic gets a newline before the
                    // message, otherwise a single space separates them.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " " + "\n" + data.get(position).getMessage());
                    } else {
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }
                    ForegroundColorSpan fcs = new ForegroundColorSpan(i);
                    StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
                    // The span indexes come from the user name, which is also the start of the
                    // combined text, so they land on the name part only.
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);

                }
            }
            // Replaced on every bind, so it always refers to this row's message and position.
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only one of these equality tests can match a given roleId; an unmatched role
                    // keeps the prefix from an earlier long press.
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

                    // Unlike the sent side, a missing "user_id" preference defaults to "-1", which
                    // is not "1", so the dialog opens.
                    if (!(context.getSharedPreferences("Data", 0).getString("user_id", "-1").equalsIgnoreCase("1"))) {
                        new PermissionDialog(context, chatMessage.getSender_id(), Role_sign + chatMessage.getUser_name(), roomId, roleId).show();
                    }
                    // false means the long click is not consumed, as on the sent side.
                    return false;
                }
            });


            // Opens UserProfilePhoto for the sender on avatar tap, with the real photo URL or an
            // empty string.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {


                    if (chatMessage.getUserPhoto() != null) {
                        // Uses the same test as the avatar loading above, so the dialog gets a URL
                        // only when Glide would have loaded that URL.
                        if (!data.get(position).getUserPhoto().equals("http://chat-media.example/admin/assets/uploads/users/default.png") && data.get(position).getUserPhoto().length() >= 4) {
                            UserProfilePhoto dialog;
                            dialog = new UserProfilePhoto(context, "statues", chatMessage.getUserPhoto(), chatMessage.getSender_id());
                            // The window background is cleared before showing, so the dialog's
                            // rectangular frame does not show around its content.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            dialog.show();
                        } else {
                            UserProfilePhoto dialog;
                            dialog = new UserProfilePhoto(context, "statues", "", chatMessage.getSender_id());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            dialog.show();
                        }
                    } else {
                        // A null photo opens the dialog with an empty URL, the same as the
                        // default-avatar case.
                        UserProfilePhoto
                                dialog = new UserProfilePhoto(context, "statues", "", chatMessage.getSender_id());
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    }
                }
            });


        }

    }


    /**
     * Looks a drawable up by its resource name at run time using Resources.getIdentifier in the
     * app's own package. It returns 0 when no drawable has that name, so callers get a resource id
     * rather than a failure.
     */
    public int getImage(String imageName) {

        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        return drawableResourceId;
    }

    /**
     * The size is read before clear(), because afterwards the list reports 0. For example, with 12
     * messages, rows 0 through 11 are reported as removed in one call. An empty list reports a
     * range of 0 items. The list is the caller's own, so it is emptied there too.
     */
    public void clear() {
        final int size = data.size();
        data.clear();
        // A single range notification lets RecyclerView animate the removal of all rows together
        // instead of rebuilding everything.
        notifyItemRangeRemoved(0, size);
    }


    /**
     * Looks up every view of the shared row layout once, when the holder is created, so binds
     * reach them through fields rather than repeated findViewById calls. The five text views are
     * alternatives of which the bind shows exactly one.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView user_name;
        ImageView EmojieIcon;
        ImageView FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;

        /**
         * The gravity the layout gives the message view, read before any bind can change it. Binds
         * restore it after centered notices.
         */
        int defaultGravity;

        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Captured right after the lookup, so it holds the layout's value and not a centered
            // one.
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
     * Built from the same layout as MyHolder and looks up the same view ids, so the bind code can
     * treat both classes alike apart from the cast.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView user_name;
        ImageView EmojieIcon;
        ImageView FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;


        /**
         * The layout's own gravity for the message view, used to undo the centering of notice rows
         * when the holder is reused.
         */
        int defaultGravity;

        public OtherHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read immediately after lookup and before any bind, so it reflects the gravity set in
            // the layout.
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
