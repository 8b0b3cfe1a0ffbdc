/*
 * Renders a chat room's messages in a RecyclerView and splits rows into the local user's own
 * messages and everyone else's by comparing each sender id with the id given at construction. Each
 * bind first resets what a recycled row may still carry: the shader, the gravity and which of five
 * text views is visible. It then branches on the message's user name, where a fixed set of names
 * marks notice rows and any other name is a chat line whose body is an emoji code, a GIF code or
 * plain text. Chat lines show the sender name with the part between '<' and '>' colored and bold,
 * in whichever text view the message's style flags select. A long press opens a PermissionDialog
 * and an avatar tap opens a UserProfilePhoto, both built from the message captured at bind time.
 * The list is held by reference, so its owner edits it and notifies the adapter, and clear()
 * empties it and reports the removal.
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
import android.text.Spannable;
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
 * Adapter with two view types: 1 for rows sent by the local user (MyHolder) and 2 for all others
 * (OtherHolder). Both inflate the same layout, so the type only decides which half of
 * onBindViewHolder fills the row and which holder class the cast there expects.
 */
public class Public_Chat_Adapter16 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Prefix placed before the sender name that is handed to PermissionDialog. It is assigned only
     * inside the long-press handlers from roleId, so between presses it keeps the last value set,
     * and it stays null until a press sees a roleId of '1' to '4'.
     */
    private String Role_sign;
    /**
     * Name color for the row being bound, either parsed from the message's color string or taken
     * from entry 3 of R.array.rainbow. It is a field shared by all binds, but every chat-line path
     * assigns it before building spans, so no value carries over from one row to the next.
     */
    int i;
    /**
     * Drawable ids from BasemEmojies, indexed by the emoji code's number minus one (nadosha1 gives
     * index 0, nadosha20 gives index 19), so the table needs at least 20 entries.
     */
    int[] emojies;
    /**
     * Tile decoded once from R.drawable.gold_tile_2 in the constructor and kept so Tawkellshader
     * has a bitmap to sample.
     */
    Bitmap bitmap;
    /**
     * One repeating shader shared by every row. It is put on textView's paint only for 'tawkel'
     * notices and taken off again at the start of every bind, because a recycled view would
     * otherwise keep drawing with it.
     */
    Shader Tawkellshader;
    /**
     * Used for resources, the 'Data' shared preferences, Glide loads and building the dialogs
     * opened from rows.
     */
    Context context;
    /**
     * The caller's list, kept by reference rather than copied. The owner adds or removes messages
     * and must notify the adapter so that RecyclerView rebinds the affected rows.
     */
    ArrayList<ChatMessage> data;
    /**
     * Inflater over the adapter's context; onCreateViewHolder inflates through the parent's
     * context instead.
     */
    LayoutInflater inflater;
    BasemDatabaseAdapter basemHelper;
    /**
     * Size handed in by the caller; bound rows take their size from the 'text' preference.
     */
    int text_size ;
    /**
     * Recomputed at the start of every bind from the message's side: the stored 'color' preference
     * for left messages and R.color.azure otherwise.
     */
    int text_color ;
    /**
     * Local user's id. getItemViewType compares sender ids with it using String.equals, so only an
     * exact textual match makes a row type 1.
     */
    String MyUserid;
    /**
     * Role code given by the caller. The long-press handlers turn '1' to '4' into a name prefix
     * and forward the code itself to PermissionDialog.
     */
    private String roleId;
    private String roomName;
    /**
     * Room id forwarded to PermissionDialog on long press.
     */
    private String roomId;

    /**
     * Source of the emoji icon table; the constructor reads it once into emojies.
     */
    BasemEmojies basemEmojies ;

    /**
     * Keeps the list and room details and builds the per-adapter resources once (emoji table,
     * decoded tile, shader), so binding a row never decodes an image or rebuilds the table.
     */
    public Public_Chat_Adapter16(Context context,ArrayList<ChatMessage> data,int text_size
            ,String roleId,String roomName,String roomId,String userId)
    {
        this.context=context;
        this.data=data;
        this.inflater=LayoutInflater.from(this.context);
        this.text_size=text_size;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = roomId;
        basemHelper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        // Read once here. Binds index it directly by code number minus one, so a table shorter
        // than 20 entries fails only when a high code such as nadosha20 is bound, with
        // ArrayIndexOutOfBoundsException.
        emojies = basemEmojies.getEmojisIcons();
        MyUserid = userId;
        // Decoded here once rather than per row, since every 'tawkel' notice uses the same tile.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap across the whole text area. Text of any length is
        // filled with the gold pattern instead of having the tile's edge pixels stretched past its
        // border.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    /**
     * Builds a holder for the type getItemViewType returned: 1 gives MyHolder and 2 gives
     * OtherHolder. Both inflate activity_chat_singlemessage2 with attachToRoot false, because
     * RecyclerView adds the row to the parent itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 arises only from a sender id equal to MyUserid.
        if(viewType==1)
        {
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2,parent,false));
        }
        else if(viewType==2)
        {
            return  new OtherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2,parent,false));
        }
        // Reached only for a type other than 1 or 2, which getItemViewType never produces.
        return null;
    }

    /**
     * Reads the shared list's size on every call, so it reflects the owner's edits at once.
     * RecyclerView still relies on notify calls to learn which rows changed.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Type per position: 1 when the sender id equals MyUserid, 2 otherwise. onBindViewHolder calls
     * it again to pick the matching cast.
     */
    @Override
    public int getItemViewType(int position) {
        // A message with no sender id is treated as another user's (type 2). Checking for null
        // first keeps equals from being called on null.
        if(data.get(position).getSender_id()==null)
            return 2;
        else {
            // Example: with MyUserid '42', sender '42' gives 1 and sender '7' gives 2. A sender id
            // of ' 42' with a leading space also gives 2, because the match is exact.
            if (data.get(position).getSender_id().equals(MyUserid))
                return 1;
            else
                return 2;
        }
    }

    /**
     * Binds one message to a recycled holder. Each half first resets what an earlier message may
     * have left on the reused views (shader, gravity, visible text view). It then fills a notice
     * row or a chat line, and finally replaces the row's long-press and avatar listeners with ones
     * built for this message.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Kept final so the listeners created at the end of the bind capture this exact message
        // object.
        final ChatMessage message = data.get(position);

        // Recomputed from the same position, so the cast below matches the holder
        // onCreateViewHolder created for this type.
        int holderType = getItemViewType(position);

        if(holderType==1) // Mine
        {
            // Type 1 holders are always created as MyHolder, which is what makes this cast hold.
            MyHolder myHolder = (MyHolder) holder;



            // Size is read from the 'text' entry of the 'Data' preferences, default '15'. It is
            // stored as a String and parsed here, so a non-numeric value throws
            // NumberFormatException. setTextSize(float) applies it in scaled pixels; for example
            // '18' gives 18sp.
            myHolder.textView.setTextSize(Integer.valueOf(
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("text", "15")));
            // All five text views get the same size, so switching the visible view between binds
            // never changes how large the text looks.
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("text", "15")));

            myHolder.purbleTextView .setTextSize(Integer.valueOf(
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("text", "15")));

            myHolder.goldenTextView .setTextSize(Integer.valueOf(
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("text", "15")));

            myHolder.adminTextView.setTextSize(Integer.valueOf(
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("text", "15")));
            // Clears any shader a previous 'tawkel' notice left on this recycled paint. Without
            // it, every later message shown in the row would still draw with the gold tile.
            myHolder.textView.getPaint().setShader(null);
            // Starts from the plain view only. The style step further down swaps in one of the
            // four styled views when the message asks for it, and notice rows keep this plain
            // view.
            myHolder.textView.setVisibility(View.VISIBLE);
            myHolder.rainbowTextView.setVisibility(View.GONE);
            myHolder.purbleTextView.setVisibility(View.GONE);
            myHolder.goldenTextView.setVisibility(View.GONE);
            myHolder.adminTextView.setVisibility(View.GONE);
            // Restores the gravity captured from the layout when the holder was made, undoing the
            // Gravity.CENTER that a notice row shown here earlier may have set.
            myHolder.textView.setGravity(myHolder.defaultGravity);
            // Left messages take the stored 'color' int, falling back to R.color.yellow when none
            // is stored; others take R.color.azure. Integer.valueOf only boxes the int here.
            if(data.get(position).isLeft())
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                        .getInt("color", context.getResources().getColor(R.color.yellow)));
            else
                text_color = context.getResources().getColor(R.color.azure);

                // Notice rows: these user names are fixed markers rather than people. Each hides
                // the emoji icon, the GIF view and the avatar, and shows the raw message centered.
                // Matching is case-sensitive, so a sender named 'Auth' gets an ordinary chat line,
                // and a null name throws on this first equals.
                if(data.get(position).getUser_name().equals("auth")){
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                    // The auth notice sets no text color, so its text keeps whichever color this
                    // recycled textView last received.
                    myHolder.textView.setText(data.get(position).getMessage());
                    // Centered only for this bind; the next bind restores defaultGravity before
                    // choosing its own layout.
                    myHolder.textView.setGravity(Gravity.CENTER);
                }else if(data.get(position).getUser_name().equals("fire")){
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                    myHolder.textView.setText(data.get(position).getMessage());
                    // fire notices use colorPrimary, the same color as star notices.
                    myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    myHolder.textView.setGravity(Gravity.CENTER);
                }else if(data.get(position).getUser_name().equals("block")){
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                    myHolder.textView.setText(data.get(position).getMessage());
                    // block notices are red, as are unblock and block_user_from_room.
                    myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                    myHolder.textView.setGravity(Gravity.CENTER);
                }else if(data.get(position).getUser_name().equals("unblock")){
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                    myHolder.textView.setText(data.get(position).getMessage());
                    // unblock shares block's red, so the two notices look the same and differ only
                    // in their message text.
                    myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                    myHolder.textView.setGravity(Gravity.CENTER);
                }
                else if(data.get(position).getUser_name().equals("user_call")){
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                    // user_call, like auth, leaves the text color as the view last had it.
                    myHolder.textView.setText(data.get(position).getMessage());
                    myHolder.textView.setGravity(Gravity.CENTER);
                }else if(data.get(position).getUser_name().equals("star")){
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                    myHolder.textView.setText(data.get(position).getMessage());
                    // star notices use colorPrimary.
                    myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    myHolder.textView.setGravity(Gravity.CENTER);
                }
                else if(data.get(position).getUser_name().equals("coloruser")){
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                    // coloruser and removecoloruser both use orange.
                    myHolder.textView.setText(data.get(position).getMessage());
                    myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                    myHolder.textView.setGravity(Gravity.CENTER);
                }else if(data.get(position).getUser_name().equals("removecoloruser")){
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                    // Same orange as coloruser, so the two notices differ only in text.
                    myHolder.textView.setText(data.get(position).getMessage());
                    myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                    myHolder.textView.setGravity(Gravity.CENTER);
                } else if(data.get(position).getUser_name().equals("private"))
                {
                    // private hides the text view as well, so the row shows none of the message.
                    // The styled views are already hidden by the reset above, and the hidden view
                    // keeps the text from its previous bind.
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                }
                else if(data.get(position).getUser_name().equals("copyname")){
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                    myHolder.textView.setText(data.get(position).getMessage());
                    // copyname notices are drawn in R.color.gold.
                    myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    myHolder.textView.setGravity(Gravity.CENTER);
                }else if(data.get(position).getUser_name().equals("tawkel")){
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                    myHolder.textView.setText(data.get(position).getMessage());
                    // Attaches the shared tiled shader. While it is set, the paint fills glyphs
                    // from the tile instead of the flat text color, and the reset at the start of
                    // the next bind removes it.
                    myHolder.textView.getPaint().setShader(Tawkellshader);
                    myHolder.textView.setGravity(Gravity.CENTER);
                }else if(data.get(position).getUser_name().equals("block_user_from_room")){
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.GONE);
                    myHolder.textView.setText(data.get(position).getMessage());
                    // block_user_from_room uses the same red as block.
                    myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                    myHolder.textView.setGravity(Gravity.CENTER);
                }
                else
                    {
                    // Chat line from a real sender. The GIF view starts hidden, and the avatar is
                    // shown again after any notice row hid it; the message body decides below
                    // whether an emoji, a GIF or text appears.
                    myHolder.FaceIcon.setVisibility(View.GONE);
                    myHolder.userPhoto.setVisibility(View.VISIBLE);

                       // An AdminStyle of '1' takes priority over ActiveRainbow, and only the
                       // admin gradient view stays visible. Any other AdminStyle falls through to
                       // the rainbow choice, and a null AdminStyle throws here.
                       if(data.get(position).getAdminStyle().equals("1"))
                       {
                           myHolder.textView.setVisibility(View.GONE);
                           myHolder.rainbowTextView.setVisibility(View.GONE);
                           myHolder.purbleTextView.setVisibility(View.GONE);
                           myHolder.goldenTextView.setVisibility(View.GONE);
                           myHolder.adminTextView.setVisibility(View.VISIBLE);
                       }

                        else
                        {
                            // ActiveRainbow picks one of four views: '0' plain, '1' rainbow, '2'
                            // the purple gradient and '3' the golden gradient. Any other value,
                            // such as '4', leaves the reset state, in which only the plain view is
                            // visible.
                            if(data.get(position).getActiveRainbow().equals("0"))
                            {
                                myHolder.textView.setVisibility(View.VISIBLE);
                                myHolder.rainbowTextView.setVisibility(View.GONE);
                                myHolder.purbleTextView.setVisibility(View.GONE);
                                myHolder.goldenTextView.setVisibility(View.GONE);
                                myHolder.adminTextView.setVisibility(View.GONE);
                            }
                            else if(data.get(position).getActiveRainbow().equals("1"))
                            {
                                myHolder.textView.setVisibility(View.GONE);
                                myHolder.purbleTextView.setVisibility(View.GONE);
                                myHolder.goldenTextView.setVisibility(View.GONE);
                                myHolder.adminTextView.setVisibility(View.GONE);
                                myHolder.rainbowTextView.setVisibility(View.VISIBLE);
                            }
                            else if(data.get(position).getActiveRainbow().equals("2"))
                            {
                                myHolder.textView.setVisibility(View.GONE);
                                myHolder.purbleTextView.setVisibility(View.VISIBLE);
                                myHolder.goldenTextView.setVisibility(View.GONE);
                                myHolder.adminTextView.setVisibility(View.GONE);
                                myHolder.rainbowTextView.setVisibility(View.GONE);
                            }
                            else if(data.get(position).getActiveRainbow().equals("3"))
                            {
                                myHolder.textView.setVisibility(View.GONE);
                                myHolder.purbleTextView.setVisibility(View.GONE);
                                myHolder.goldenTextView.setVisibility(View.VISIBLE);
                                myHolder.adminTextView.setVisibility(View.GONE);
                                myHolder.rainbowTextView.setVisibility(View.GONE);
                            }
                        }
                    // Default color for the plain view on chat lines. The plain-text path below
                    // overrides it, so it stays in effect only for emoji and GIF rows.
                    myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                        // Logs the avatar value at error level on every bind of an own message.
                        Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");

                        // Avatar choice: a null value, the fixed default-avatar URL, or any value
                        // shorter than 4 characters gets the bundled 'defaultttt' drawable, and
                        // anything else is loaded as a URL. For example, '' or 'n/a' (3
                        // characters) fall back, while 'x.png' is fetched.
                        if (data.get(position).getUserPhoto() != null )
                        {
                            if (data.get(position).getUserPhoto().equals("http://chat.example/admin/assets/uploads/users/default.png"))
                            {
                                // getImage turns the drawable name into a resource id, and Glide
                                // loads that id into the circular view.
                                Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);
                            }
                            else if (data.get(position).getUserPhoto().length() < 4)
                                Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);
                            else
                                Glide.with(context).load(data.get(position).getUserPhoto()).into(myHolder.userPhoto);
                        }
                        else
                            Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);


                    // Name color: the message's color string parsed as a decimal int; for example,
                    // '-65536' is 0xFFFF0000, opaque red. A null or empty string falls back to
                    // entry 3 of R.array.rainbow.
                    if(data.get(position).getColor() != null  && data.get(position).getColor().length()!=0)
                    {
                         // Integer.valueOf accepts only decimal text, so a value such as '#FF0000'
                         // throws NumberFormatException. Alpha comes from the top byte, so '255'
                         // parses to 0x000000FF and makes the bracketed name fully transparent.
                         i = Integer.valueOf(data.get(position).getColor());
                         Log.e("Color"," "+data.get(position).getColor());
                    }
                    else
                        {
                        // Requires R.array.rainbow to hold at least 4 entries.
                        i = context.getResources().getIntArray(R.array.rainbow)[3];

                    }

                    // The body doubles as a code. 'nadosha1' to 'nadosha20' show a bundled emoji,
                    // 'gify1' to 'gify24' show a GIF fetched from the server, and anything else is
                    // drawn as text. Matching is exact and case-sensitive, so 'Nadosha1',
                    // 'nadosha1 ' or 'gify25' are shown as plain text.
                    String Emojiename = data.get(position).getMessage();

                    // Emoji rows skip the message color and the Arabic line break that the
                    // plain-text path applies; the plain view keeps tabsScrollColor.
                    if(Emojiename .equals("nadosha1"))
                    {
                        // Only the name and a trailing space are displayed, and the emoji image
                        // stands in for the body. The span offsets below are computed on the name
                        // alone, which works because the name is the prefix of this text.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        // ForegroundColorSpan copies the int, so the span keeps this row's color
                        // even after i is reassigned for the next row.
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        // The range runs from just after the first '<' to the first '>'. Example:
                        // '~<Sam>' has '<' at 1 and '>' at 5, so [2,5) colors 'Sam' and leaves the
                        // brackets uncolored. A name without '>', or with '>' before '<', gives an
                        // end before the start, and setSpan throws IndexOutOfBoundsException.
                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        // Bold covers the same range as the color, so the bracketed part is both
                        // colored and bold. '<>' gives the empty range [1,1), which styles
                        // nothing.
                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        // Written to all five views so that whichever one the style step left
                        // visible shows it, and a later style change on this row finds the text
                        // already in place.
                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // nadosha1 maps to the first table entry, index 0. setImageResource reads
                        // and decodes the drawable on the UI thread.
                        myHolder.EmojieIcon
                                .setImageResource(emojies[0]);
                        // Shown explicitly because a text or GIF row bound earlier on this holder
                        // hid it.
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    else if(Emojiename .equals("nadosha2"))
                    {
                        // nadosha2 builds the same name-only text. For example, '@<Omar>' has '<'
                        // at 1 and '>' at 6, so [2,6) styles the four letters 'Omar'.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // Index 1, one less than the code's number, and the icon is made visible
                        // for this row.
                        myHolder.EmojieIcon.setImageResource(emojies[1]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                    }

                    else if(Emojiename.equals("nadosha3"))
                    {

                        // nadosha3 also shows the name only. A name of '<Ann>' has '<' at 0 and
                        // '>' at 4, so [1,4) colors and bolds 'Ann'.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Third emoji, index 2. The GIF view was hidden at the start of the
                        // chat-line path, so only this icon shows.
                        myHolder.EmojieIcon.setImageResource(emojies[2]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    else if(Emojiename .equals("nadosha4"))
                    {
                        // nadosha4: the message body is not appended, so the row reads as the
                        // styled name followed by the icon.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 3 for code 4. The icon stays visible until a later bind of this
                        // holder hides it for a text, GIF or notice row.
                        myHolder.EmojieIcon.setImageResource(emojies[3]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }

                    else if(Emojiename.equals("nadosha5"))
                    {
                        // nadosha5: when a name holds two bracket pairs, for example '<Bo> <Al>',
                        // only the first pair counts, so [1,3) styles 'Bo'.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Fifth emoji, index 4.
                        myHolder.EmojieIcon.setImageResource(emojies[4]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    else if(Emojiename.equals("nadosha6"))
                    {
                        // nadosha6: the span uses the name color i chosen above; without a color
                        // string that is rainbow entry 3.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 5 for code 6.
                        myHolder.EmojieIcon.setImageResource(emojies[5]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }

                    else if(Emojiename.equals("nadosha7"))
                    {
                        // nadosha7: a name such as '&<Li>x' styles [2,4), 'Li', and leaves the
                        // trailing 'x' in the view's own color.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 6 for code 7.
                        myHolder.EmojieIcon.setImageResource(emojies[6]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }


                    else if(Emojiename.equals("nadosha8"))
                    {
                        // nadosha8: the text is the name plus one space, so its length is one more
                        // than the name's, and the span end, at most the name's length, always
                        // fits inside it.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 7 for code 8.
                        myHolder.EmojieIcon.setImageResource(emojies[7]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }

                    else if(Emojiename.equals("nadosha9"))
                    {
                        // nadosha9 repeats the name-only construction; nothing of the body
                        // 'nadosha9' itself is displayed.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 8 for code 9.
                        myHolder.EmojieIcon.setImageResource(emojies[8]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }


                    else if(Emojiename.equals("nadosha10"))
                    {
                        // nadosha10: codes with two digits are separate whole strings, and equals
                        // compares whole strings, so 'nadosha10' never matched the 'nadosha1' test
                        // earlier.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 9 for code 10.
                        myHolder.EmojieIcon.setImageResource(emojies[9]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }


                    else if(Emojiename.equals("nadosha11"))
                    {
                        // nadosha11 builds the same text; as with every emoji code, the plain
                        // view's color stays at tabsScrollColor rather than the message color.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 10 for code 11.
                        myHolder.EmojieIcon.setImageResource(emojies[10]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }

                    else if(Emojiename.equals("nadosha12"))
                    {
                        // nadosha12: the name is styled between its first '<' and first '>', as
                        // for the other codes.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 11 for code 12.
                        myHolder.EmojieIcon.setImageResource(emojies[11]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    else if(Emojiename.equals("nadosha13"))
                    {
                        // nadosha13: a name of '<>' would give an empty styled range, leaving the
                        // text in the view's color.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 12 for code 13.
                        myHolder.EmojieIcon.setImageResource(emojies[12]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }


                    else if(Emojiename.equals("nadosha14"))
                    {
                        // nadosha14: the name stays on one line even for Arabic names, because
                        // only the plain-text path inserts a line break.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 13 for code 14.
                        myHolder.EmojieIcon.setImageResource(emojies[13]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }

                    else if(Emojiename.equals("nadosha15"))
                    {
                        // nadosha15 builds the same name-only text.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 14 for code 15.
                        myHolder.EmojieIcon.setImageResource(emojies[14]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }

                    else if(Emojiename.equals("nadosha16"))
                    {
                        // nadosha16: a name like '<Zed' with no '>' would make setSpan throw here,
                        // as in every branch that styles the name.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 15 for code 16.
                        myHolder.EmojieIcon.setImageResource(emojies[15]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }

                    else if(Emojiename.equals("nadosha17"))
                    {
                        // nadosha17 builds the same name-only text, with the span colored from i.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 16 for code 17.
                        myHolder.EmojieIcon.setImageResource(emojies[16]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    else if(Emojiename.equals("nadosha18"))
                    {
                        // nadosha18: same construction as the codes before it.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 17 for code 18.
                        myHolder.EmojieIcon.setImageResource(emojies[17]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }

                    else if(Emojiename.equals("nadosha19"))
                    {
                        // nadosha19: the last code before the GIF codes in this half; nadosha20 is
                        // tested further down.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                        // Index 18 for code 19.
                        myHolder.EmojieIcon.setImageResource(emojies[18]);
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                    }

                    //**Start Gifys**//
                    else if(Emojiename.equals("gify1")) {
                        // GIF codes build the same styled name-and-space text, but the picture
                        // goes to FaceIcon instead of EmojieIcon.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");

                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        // Same bracket range as the emoji rows; for example, '~<Sam>' styles
                        // [2,5).
                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        // All five text views get the name, matching whichever view the style step
                        // kept visible.
                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // Ion fetches the GIF numbered 01 from the chat server asynchronously into
                        // FaceIcon, and Ion plays animated GIFs in the ImageView. gifyN always
                        // loads the file numbered N with two digits, so gify1 loads 01 and gify12
                        // loads 12.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/01.gif");
                        // Made visible because every chat line starts with FaceIcon hidden.
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        // Hidden so that an emoji from a previous bind of this holder does not
                        // appear beside the GIF; its image resource is left as it was.
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }

                    else if(Emojiename.equals("gify2")) {

                        // gify2 follows the same pattern as gify1 with the next file.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // Loads file 02. The name shows at once, while the picture appears only
                        // after the download completes.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/02.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify3")) {
                        // gify3: name-only text, with the body replaced by the picture.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 03; every bind of this row starts a new Ion load, even when it
                        // binds the same GIF code again.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/03.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify4")) {
                        // gify4 builds the same name text as the other GIF codes.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 04.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/04.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify5")) {
                        // gify5: the span again uses the name color i chosen for this row.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 05.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/05.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify6")) {
                        // gify6: same construction.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 06.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/06.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify7")) {
                        // gify7: a name such as '@<Omar>' gets [2,6) styled, as in the emoji rows.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 07.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/07.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify8")) {
                        // gify8 builds the same name-only text.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 08.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/08.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }

                    else if(Emojiename.equals("gify9")) {
                        // gify9: same construction.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 09, the last single-digit number, written with a leading zero.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/09.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }

                    else if(Emojiename.equals("gify10")) {
                        // gify10: two-digit codes are whole strings, so 'gify10' never matched the
                        // 'gify1' test above.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 10; from here on the number is written without padding.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/10.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify11")) {
                        // gify11 builds the same name-only text.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 11.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/11.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }

                    else if(Emojiename.equals("gify12")) {
                        // gify12: same construction.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 12.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/12.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }

                    else if(Emojiename.equals("gify13")) {
                        // gify13 builds the same name text.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 13.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/13.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify14")) {
                        // gify14: same construction.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 14.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/14.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify15")) {
                        // gify15 builds the same name-only text.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 15.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/15.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify16")) {
                        // gify16: same construction.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 16.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/16.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify17")) {
                        // gify17 builds the same name text.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 17.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/17.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify18")) {
                        // gify18: same construction.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 18.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/18.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }

                    else if(Emojiename.equals("gify19")) {
                        // gify19 builds the same name-only text.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 19.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/19.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("nadosha20")) {
                        // nadosha20 is tested here, after gify19, while the other-user half tests
                        // it right after nadosha19. All codes are distinct strings, so the order
                        // of the tests changes nothing.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // Index 19, the highest index used, which sets the minimum table size at
                        // 20.
                        myHolder.EmojieIcon.setImageResource(emojies[19]);
                        // Shown because the GIF rows and text rows hide this icon.
                        myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                    }

                    else if(Emojiename.equals("gify20")) {
                        // gify20 resumes the GIF codes with the same name-only text.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 20.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/20.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify21")) {
                        // gify21: same construction.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 21.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/21.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }

                    else if(Emojiename.equals("gify22")) {
                        // gify22 builds the same name text.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 22.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/22.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify23")) {
                        // gify23: same construction.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 23.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/23.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }
                    else if(Emojiename.equals("gify24")) {
                        // gify24, the highest GIF code; 'gify25' falls through to plain text.
                        Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);
                        // File 24.
                        Ion.with(myHolder.FaceIcon).load("http://chat.example/uploads/gifs/24.gif");
                        myHolder.FaceIcon.setVisibility(View.VISIBLE);
                        myHolder.EmojieIcon.setVisibility(View.GONE);

                    }

                    else {
                        // Plain text: no emoji, and FaceIcon was already hidden at the start of
                        // the chat-line path.
                        myHolder.EmojieIcon.setVisibility(View.GONE);
                        // Message color: a missing value, '' or 'false' selects entry 12 of
                        // R.array.rainbow, which therefore needs 13 entries. Otherwise the string
                        // is parsed as a decimal ARGB int; for example, '-16776961' is 0xFF0000FF,
                        // opaque blue. Only the plain view receives this color.
                        if(data.get(position).getMessageColor() == null
                                || data.get(position).getMessageColor().equals("")
                                || data.get(position).getMessageColor().equals("false")
                                )
                            myHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                        else
                            myHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                        // A message starting with ':' overrides the color chosen just above with
                        // gold.
                        if(data.get(position).getMessage().startsWith(":"))
                        {
                            myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                        }

                        // Built below with the body appended, unlike the code rows, which show the
                        // name alone.
                        Spannable spannable = null;
                        // For names that Utils.isProbablyArabic accepts, the body starts on its
                        // own line after ' \n'; other names are followed by one space. Example:
                        // '<Ann>' and 'hi' give '<Ann> hi'.
                        if (Utils.isProbablyArabic(data.get(position).getUser_name())) {


                            // The name stays the prefix, so the span offsets computed on the name
                            // are also valid positions in this longer text.
                            spannable = new SpannableStringBuilder(data.get(position)
                                    .getUser_name() + " \n" + data.get(position).getMessage());

                        }
                            else
                            spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" "+data.get(position).getMessage());
                        // Same color source as the code rows: the parsed color string or rainbow
                        // entry 3.
                        ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                        // Example: '<Ann> hi' gets [1,4) colored, so only 'Ann' takes the name
                        // color, while the brackets and 'hi' take the view's text color set above.
                        spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);

                        // Bold over the same range; the message body is never bold.
                        spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                        .indexOf("<")+1 ,
                                data.get(position).getUser_name()
                                        .indexOf(">") ,
                                0);


                        // The same text goes to all five views so the view chosen by the style
                        // step shows it.
                        myHolder.textView.setText(spannable);
                        myHolder.rainbowTextView.setText(spannable);
                        myHolder.purbleTextView.setText(spannable);
                        myHolder.goldenTextView.setText(spannable);
                        myHolder.adminTextView.setText(spannable);

                    }
                }
            // Installs a fresh long-press listener on every bind, replacing the one the recycled
            // container held, so the dialog always targets the message bound here.
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Maps the adapter's roleId, not the sender's, to a prefix: '1' gives an empty
                    // prefix, '2' '~', '3' '@' and '4' '&'. Example: roleId '3' and name '<Sam>'
                    // give '@<Sam>'. The checks are separate ifs, but a given value can match at
                    // most one of them.
                    if(roleId.equalsIgnoreCase("1"))
                    {
                        Role_sign = "";
                    }
                    if(roleId.equalsIgnoreCase("2"))
                    {
                        Role_sign = "~";
                    }
                    if(roleId.equalsIgnoreCase("3"))
                    {
                        Role_sign = "@";
                    }
                    if(roleId.equalsIgnoreCase("4"))
                    {
                        Role_sign = "&";
                    }
                    // The stored local user id is read at press time, so a change made after
                    // binding is still seen.
                    String Myid = context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("user_id",null);

                    // A stored id of '1' opens no dialog. Any other id opens PermissionDialog with
                    // the sender's id, the prefixed name, the room id and the role code.
                    if(!Myid.equalsIgnoreCase("1"))
                    new PermissionDialog(context ,message.getSender_id(),
                            Role_sign+message.getUser_name(),roomId,roleId).show();

                    // Returning false leaves the press unconsumed, so the framework may still
                    // treat the release as a click on the container.
                    return false;
                }
            });



            // An avatar tap opens UserProfilePhoto for the captured message's sender; the photo
            // argument follows the same rules as the avatar loading above.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null photo goes to the final else, which opens the dialog with an empty
                    // photo string.
                    if(message.getUserPhoto() != null)
                    {

                        // Default-avatar URL: the dialog gets '' as the photo, the same as when no
                        // photo is set.
                        if (data.get(position).getUserPhoto().equals("http://chat.example/admin/assets/uploads/users/default.png"))
                        {
                            UserProfilePhoto profilePhoto = new UserProfilePhoto(context,"statues","",message.getSender_id());
                            // A transparent window background lets the dialog's own layout decide
                            // what is drawn, without the default dialog background behind it.
                            profilePhoto.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                            profilePhoto.show();
                        }
                        else if (data.get(position).getUserPhoto().length() < 4)
                        {
                            // Values shorter than 4 characters, such as 'n/a', are treated like no
                            // photo.
                            UserProfilePhoto profilePhoto = new UserProfilePhoto(context,"statues","",message.getSender_id());
                            profilePhoto.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                            profilePhoto.show();
                        }
                        else {
                            // Otherwise the URL itself is passed on; 'statues' is the second
                            // argument in every case.
                            UserProfilePhoto profilePhoto = new UserProfilePhoto(context,"statues",message.getUserPhoto(),message.getSender_id());
                            profilePhoto.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                            profilePhoto.show();
                        }
                    }
                    else
                    {
                        // Missing photo: empty photo string and the sender id.
                        UserProfilePhoto profilePhoto = new UserProfilePhoto(context,"statues","",message.getSender_id());
                        profilePhoto.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                        profilePhoto.show();
                    }
                }
            });
        }

        else {

            // The cast holds because every type other than 1 was created as OtherHolder.
            OtherHolder Myholder = (OtherHolder) holder;
            // Same 'text' preference as for own messages, parsed the same way, so a non-numeric
            // value throws here too.
            Myholder.textView.setTextSize(Integer.valueOf(
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("text", "15")));
            Myholder.rainbowTextView.setTextSize(Integer.valueOf(
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("text", "15")));
            Myholder.rainbowTextView.setTextSize(Integer.valueOf(
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("text", "15")));

            // The purple, golden and admin views get the same size, so a style switch on a
            // recycled row keeps the size.
            Myholder.purbleTextView .setTextSize(Integer.valueOf(
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("text", "15")));

            Myholder.goldenTextView .setTextSize(Integer.valueOf(
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("text", "15")));

            Myholder.adminTextView.setTextSize(Integer.valueOf(
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("text", "15")));

            // Removes any gold shader left by a 'tawkel' notice that this holder showed earlier.
            Myholder.textView.getPaint().setShader(null);
            // Plain view first; the styled views are hidden until the style step below picks one.
            Myholder.textView.setVisibility(View.VISIBLE);
            Myholder.rainbowTextView.setVisibility(View.GONE);
            Myholder.purbleTextView.setVisibility(View.GONE);
            Myholder.goldenTextView.setVisibility(View.GONE);
            Myholder.adminTextView.setVisibility(View.GONE);
            // Gravity captured from the layout, undoing a centered notice shown on this holder
            // before.
            Myholder.textView.setGravity(Myholder.defaultGravity);
            // Same side-based color choice as for own messages: the 'color' preference (default
            // yellow) on the left, azure otherwise.
            if (data.get(position).isLeft())
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                        .getInt("color", context.getResources().getColor(R.color.yellow)));
            else
                text_color = context.getResources().getColor(R.color.azure);

            // Notice rows for other users' messages use the same fixed names, colors and centering
            // as for own messages. Each hides the emoji, GIF and avatar views, and a null name
            // throws on this first test.
            if(data.get(position).getUser_name().equals("auth")){

                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                // auth sets no color, so the recycled view's last text color applies.
                Myholder.textView.setText(data.get(position).getMessage());
                Myholder.textView.setText(data.get(position).getMessage());
                Myholder.textView.setGravity(Gravity.CENTER);
            }else if(data.get(position).getUser_name().equals("fire")){
                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                Myholder.textView.setText(data.get(position).getMessage());
                // fire uses colorPrimary, as does star.
                Myholder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                Myholder.textView.setGravity(Gravity.CENTER);
            }else if(data.get(position).getUser_name().equals("block")){
                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                Myholder.textView.setText(data.get(position).getMessage());
                // block is red, like unblock and block_user_from_room.
                Myholder.textView.setTextColor(context.getResources().getColor(R.color.red));
                Myholder.textView.setGravity(Gravity.CENTER);
            }else if(data.get(position).getUser_name().equals("unblock")){
                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
                Myholder.textView.setText(data.get(position).getMessage());
                // Same red as block.
                Myholder.textView.setTextColor(context.getResources().getColor(R.color.red));
                Myholder.textView.setGravity(Gravity.CENTER);
            }
            else if(data.get(position).getUser_name().equals("user_call")){
                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
                // user_call sets no color, as with auth.
                Myholder.textView.setText(data.get(position).getMessage());
                Myholder.textView.setGravity(Gravity.CENTER);
            }else if(data.get(position).getUser_name().equals("star")){
                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
                Myholder.textView.setText(data.get(position).getMessage());
                // star uses colorPrimary.
                Myholder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                Myholder.textView.setGravity(Gravity.CENTER);
            }
            else if(data.get(position).getUser_name().equals("coloruser")){
                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
                Myholder.textView.setText(data.get(position).getMessage());
                // coloruser is orange, like removecoloruser.
                Myholder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                Myholder.textView.setGravity(Gravity.CENTER);
            }else if(data.get(position).getUser_name().equals("removecoloruser")){
                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
                Myholder.textView.setText(data.get(position).getMessage());
                // Same orange as coloruser.
                Myholder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                Myholder.textView.setGravity(Gravity.CENTER);
            }else if(data.get(position).getUser_name().equals("private"))
            {
                // private hides the message entirely, leaving only the empty row container.
                Myholder.textView.setVisibility(View.GONE);
                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
            }
            else if(data.get(position).getUser_name().equals("copyname")){
                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                Myholder.textView.setText(data.get(position).getMessage());
                // copyname is gold.
                Myholder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                Myholder.textView.setGravity(Gravity.CENTER);
            }

            else if(data.get(position).getUser_name().equals("tawkel")){
                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
                Myholder.textView.setText(data.get(position).getMessage());
                // Applies the shared gold shader for this notice; the next bind's reset removes
                // it.
                Myholder.textView.getPaint().setShader(Tawkellshader);
                Myholder.textView.setGravity(Gravity.CENTER);
            }

            else if(data.get(position).getUser_name().equals("block_user_from_room")){
                Myholder.EmojieIcon.setVisibility(View.GONE);
                Myholder.userPhoto.setVisibility(View.GONE);
                Myholder.FaceIcon.setVisibility(View.GONE);
                Myholder.textView.setText(data.get(position).getMessage());
                // Red, like block.
                Myholder.textView.setTextColor(context.getResources().getColor(R.color.red));
                Myholder.textView.setGravity(Gravity.CENTER);
            }

            else
            {
                // Chat line: the GIF view starts hidden, and it is shown only for GIF codes below.
                Myholder.FaceIcon.setVisibility(View.GONE);
                // Color set before the style step here, which does not affect colors, so the
                // result matches the own-message order. The plain-text path overrides it later.
                Myholder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));


                // AdminStyle '1' shows only the admin view; other values fall through to
                // ActiveRainbow, and a null value throws.
                if(data.get(position).getAdminStyle().equals("1"))
                {
                    Myholder.textView.setVisibility(View.GONE);
                    Myholder.rainbowTextView.setVisibility(View.GONE);
                    Myholder.purbleTextView.setVisibility(View.GONE);
                    Myholder.goldenTextView.setVisibility(View.GONE);
                    Myholder.adminTextView.setVisibility(View.VISIBLE);

                }
                else
                {

                    // '0' plain, '1' rainbow, '2' purple and '3' golden; any other value keeps the
                    // reset state with the plain view visible.
                    if(data.get(position).getActiveRainbow().equals("0"))
                    {
                        Myholder.textView.setVisibility(View.VISIBLE);
                        Myholder.rainbowTextView.setVisibility(View.GONE);
                        Myholder.purbleTextView.setVisibility(View.GONE);
                        Myholder.goldenTextView.setVisibility(View.GONE);
                        Myholder.adminTextView.setVisibility(View.GONE);

                    }
                    else if(data.get(position).getActiveRainbow().equals("1"))
                    {
                        Myholder.textView.setVisibility(View.GONE);
                        Myholder.purbleTextView.setVisibility(View.GONE);
                        Myholder.goldenTextView.setVisibility(View.GONE);
                        Myholder.adminTextView.setVisibility(View.GONE);
                        Myholder.rainbowTextView.setVisibility(View.VISIBLE);

                    }
                    else if(data.get(position).getActiveRainbow().equals("2"))
                    {
                        Myholder.textView.setVisibility(View.GONE);
                        Myholder.purbleTextView.setVisibility(View.VISIBLE);
                        Myholder.goldenTextView.setVisibility(View.GONE);
                        Myholder.adminTextView.setVisibility(View.GONE);
                        Myholder.rainbowTextView.setVisibility(View.GONE);

                    }

                    else if(data.get(position).getActiveRainbow().equals("3"))
                    {
                        Myholder.textView.setVisibility(View.GONE);
                        Myholder.purbleTextView.setVisibility(View.GONE);
                        Myholder.goldenTextView.setVisibility(View.VISIBLE);
                        Myholder.adminTextView.setVisibility(View.GONE);
                        Myholder.rainbowTextView.setVisibility(View.GONE);

                    }

                }

                // Avatar made visible again, since notice rows bound earlier on this holder hid
                // it.
                Myholder.userPhoto.setVisibility(View.VISIBLE);
                // Same fallback rules as for own messages: a null value, the default-avatar URL,
                // or fewer than 4 characters gets the bundled drawable.
                if (data.get(position).getUserPhoto() != null)
                {
                    // Logged at error level only when a photo value exists.
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");
                    if (data.get(position).getUserPhoto().equals("http://chat.example/admin/assets/uploads/users/default.png"))
                    {
                        // The bundled 'defaultttt' drawable id comes from getImage.
                        Glide.with(context).load(getImage("defaultttt")).into(Myholder.userPhoto);
                    }
                    else if (data.get(position).getUserPhoto().length() < 4)
                        Glide.with(context).load(getImage("defaultttt")).into(Myholder.userPhoto);
                    else
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(Myholder.userPhoto);
                }
                else
                    Glide.with(context).load(getImage("defaultttt")).into(Myholder.userPhoto);


                // Name color from the message's decimal color string; for example, '-16711936' is
                // 0xFF00FF00, opaque green.
                if(data.get(position).getColor() != null  && data.get(position).getColor().length()!=0)
                {
                    // Throws NumberFormatException for text such as '#00FF00'.
                    i = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color"," "+data.get(position).getColor());
                }


                else
                    {
                    // Fallback is rainbow entry 3, so the array needs at least 4 entries.
                    i = context.getResources().getIntArray(R.array.rainbow)[3];

                }

                // Same code table as for own messages: nadosha1 to nadosha20, gify1 to gify24,
                // exact match, anything else as text.
                String Emojiename = data.get(position).getMessage();
                // Logs every body at error level before matching.
                Log.e("MessssEEss",Emojiename);
                // Emoji codes show only the styled name and a space; the icon replaces the body.
                if(Emojiename .equals("nadosha1"))
                {
                    // The name is the prefix of this text, so offsets found in the name apply to
                    // it directly.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    // First '<' plus one to first '>'; for example, '~<Sam>' gives [2,5), 'Sam'. A
                    // missing '>' makes setSpan throw.
                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    // Bold over the same range as the color.
                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    // All five views receive the text, whichever is visible.
                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // nadosha1 is index 0; setImageResource decodes the drawable on the UI thread.
                    Myholder.EmojieIcon
                            .setImageResource(emojies[0]);
                    // Made visible because a previous text or GIF row on this holder hid it.
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if(Emojiename .equals("nadosha2"))
                {
                    // nadosha2: for example, '@<Omar>' styles [2,6).
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // Index 1 for code 2.
                    Myholder.EmojieIcon.setImageResource(emojies[1]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);

                }

                else if(Emojiename.equals("nadosha3"))
                {

                    // nadosha3: '<Ann>' styles [1,4).
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 2 for code 3.
                    Myholder.EmojieIcon.setImageResource(emojies[2]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if(Emojiename .equals("nadosha4"))
                {
                    // nadosha4: the body is left out, so the row is the name plus the icon.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 3 for code 4.
                    Myholder.EmojieIcon.setImageResource(emojies[3]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }

                else if(Emojiename.equals("nadosha5"))
                {
                    // nadosha5: only the first bracket pair counts; '<Bo> <Al>' styles [1,3).
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 4 for code 5.
                    Myholder.EmojieIcon.setImageResource(emojies[4]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if(Emojiename.equals("nadosha6"))
                {
                    // nadosha6: colored from i, this row's name color.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 5 for code 6.
                    Myholder.EmojieIcon.setImageResource(emojies[5]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }

                else if(Emojiename.equals("nadosha7"))
                {
                    // nadosha7: '&<Li>x' styles [2,4) and leaves 'x' in the view's color.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 6 for code 7.
                    Myholder.EmojieIcon.setImageResource(emojies[6]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }


                else if(Emojiename.equals("nadosha8"))
                {
                    // nadosha8: the text is one character longer than the name, so the span always
                    // fits.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 7 for code 8.
                    Myholder.EmojieIcon.setImageResource(emojies[7]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if(Emojiename.equals("nadosha9"))
                {
                    // nadosha9: same name-only construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 8 for code 9.
                    Myholder.EmojieIcon.setImageResource(emojies[8]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }

                else if(Emojiename.equals("nadosha10"))
                {
                    // nadosha10 is a whole string distinct from 'nadosha1', so there is no overlap
                    // with the first test.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 9 for code 10.
                    Myholder.EmojieIcon.setImageResource(emojies[9]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }


                else if(Emojiename.equals("nadosha11"))
                {
                    // nadosha11: emoji rows keep tabsScrollColor on the plain view rather than the
                    // message color.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 10 for code 11.
                    Myholder.EmojieIcon.setImageResource(emojies[10]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }

                else if(Emojiename.equals("nadosha12"))
                {
                    // nadosha12: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 11 for code 12.
                    Myholder.EmojieIcon.setImageResource(emojies[11]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if(Emojiename.equals("nadosha13"))
                {
                    // nadosha13: a name of '<>' styles nothing.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 12 for code 13.
                    Myholder.EmojieIcon.setImageResource(emojies[12]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }


                else if(Emojiename.equals("nadosha14"))
                {
                    // nadosha14: no line break is added for Arabic names in emoji rows.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 13 for code 14.
                    Myholder.EmojieIcon.setImageResource(emojies[13]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }

                else if(Emojiename.equals("nadosha15"))
                {
                    // nadosha15: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 14 for code 15.
                    Myholder.EmojieIcon.setImageResource(emojies[14]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }

                else if(Emojiename.equals("nadosha16"))
                {
                    // nadosha16: a name without '>' would make setSpan throw.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 15 for code 16.
                    Myholder.EmojieIcon.setImageResource(emojies[15]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }

                else if(Emojiename.equals("nadosha17"))
                {
                    // nadosha17: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 16 for code 17.
                    Myholder.EmojieIcon.setImageResource(emojies[16]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if(Emojiename.equals("nadosha18"))
                {
                    // nadosha18: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 17 for code 18.
                    Myholder.EmojieIcon.setImageResource(emojies[17]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }

                else if(Emojiename.equals("nadosha19"))
                {
                    // nadosha19: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 18 for code 19.
                    Myholder.EmojieIcon.setImageResource(emojies[18]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }

                else if(Emojiename.equals("nadosha20"))
                {
                    // nadosha20 comes straight after nadosha19 in this half; the own-message half
                    // tests it among the GIF codes, with the same outcome.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                    // Index 19, the last emoji, so the table must have at least 20 entries.
                    Myholder.EmojieIcon.setImageResource(emojies[19]);
                    Myholder.EmojieIcon.setVisibility(View.VISIBLE);
                }

                //**Start Gifys**//
                else if(Emojiename.equals("gify1")) {
                    // GIF codes: the same styled name text, with the picture loaded into FaceIcon.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    // Same bracket range as every other chat row.
                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    // All five views get the name text.
                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // Ion loads GIF 01 asynchronously and animates it in FaceIcon; gifyN loads the
                    // file numbered N, padded to two digits below 10.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/01.gif");
                    // Shown because chat lines start with FaceIcon hidden.
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    // Hides any emoji left from an earlier bind of this holder.
                    Myholder.EmojieIcon.setVisibility(View.GONE);


                }

                else if(Emojiename.equals("gify2")) {
                    // gify2: same construction as gify1.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 02; the picture appears only once downloaded.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/02.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify3")) {
                    // gify3: name-only text.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 03; each bind starts a fresh load.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/03.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify4")) {
                    // gify4: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 04.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/04.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify5")) {
                    // gify5: colored from i.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 05.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/05.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify6")) {
                    // gify6: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 06.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/06.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify7")) {
                    // gify7: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 07.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/07.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify8")) {
                    // gify8: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 08.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/08.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }

                else if(Emojiename.equals("gify9")) {
                    // gify9: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 09, the last one padded with a zero.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/09.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }

                else if(Emojiename.equals("gify10")) {
                    // gify10 is distinct from 'gify1' under equals.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 10.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/10.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify11")) {
                    // gify11: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 11.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/11.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }

                else if(Emojiename.equals("gify12")) {
                    // gify12: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 12.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/12.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }

                else if(Emojiename.equals("gify13")) {
                    // gify13: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 13.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/13.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify14")) {
                    // gify14: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 14.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/14.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify15")) {
                    // gify15: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 15.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/15.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify16")) {
                    // gify16: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 16.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/16.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify17")) {
                    // gify17: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 17.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/17.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify18")) {
                    // gify18: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 18.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/18.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }

                else if(Emojiename.equals("gify19")) {
                    // gify19: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 19.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/19.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }

                else if(Emojiename.equals("gify20")) {
                    // gify20: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 20.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/20.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify21")) {
                    // gify21: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 21.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/21.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }

                else if(Emojiename.equals("gify22")) {
                    // gify22: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 22.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/22.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify23")) {
                    // gify23: same construction.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 23.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/23.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(Emojiename.equals("gify24")) {
                    // gify24 is the highest GIF code; higher numbers are shown as plain text.
                    Spannable spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" ");
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);
                    // File 24.
                    Ion.with(Myholder.FaceIcon).load("http://chat.example/uploads/gifs/24.gif");
                    Myholder.FaceIcon.setVisibility(View.VISIBLE);
                    Myholder.EmojieIcon.setVisibility(View.GONE);

                }

                else
                    {
                    // Plain text for other users' messages; FaceIcon is already hidden.
                    Myholder.EmojieIcon.setVisibility(View.GONE);
                    // A missing value, '' or 'false' gives rainbow entry 12 (13 entries needed);
                    // otherwise a decimal ARGB int such as '-65536', which is red.
                    if(data.get(position).getMessageColor() == null
                            || data.get(position).getMessageColor().equals("")
                            || data.get(position).getMessageColor().equals("false")
                            )
                        Myholder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    else
                        Myholder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    // Text starting with ':' is always drawn gold, whatever message color was set
                    // above.
                    if(data.get(position).getMessage().startsWith(":"))
                    {
                        Myholder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    // Filled below with the name and body.
                    Spannable spannable = null;
                    // Arabic names, as judged by Utils.isProbablyArabic, get the body on a new
                    // line; others get a single space.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {


                        // The name stays the prefix, so the name-based offsets still apply.
                        spannable = new SpannableStringBuilder(data.get(position)
                                .getUser_name() + " \n" + data.get(position).getMessage());

                    }
                       else
                        spannable = new SpannableStringBuilder(data.get(position).getUser_name()+" "+data.get(position).getMessage());
                    // Name color from i, set earlier in this chat-line path.
                    ForegroundColorSpan   colorSpan = new ForegroundColorSpan(i);
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                    // Example: '<Ann> hi' colors [1,4), 'Ann'; the brackets and body take the
                    // view's color.
                    spannable.setSpan(colorSpan,data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);

                    // Bold over the same range.
                    spannable.setSpan(boldSpan, data.get(position).getUser_name()
                                    .indexOf("<")+1 ,
                            data.get(position).getUser_name()
                                    .indexOf(">") ,
                            0);


                    // The same text goes to all five views.
                    Myholder.textView.setText(spannable);
                    Myholder.rainbowTextView.setText(spannable);
                    Myholder.purbleTextView.setText(spannable);
                    Myholder.goldenTextView.setText(spannable);
                    Myholder.adminTextView.setText(spannable);

                }
            }

            // A new long-press listener on every bind replaces the one on the recycled container.
            Myholder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Same mapping as for own messages: '1' empty, '2' '~', '3' '@', '4' '&'; any
                    // other roleId keeps the previous prefix.
                    if(roleId.equalsIgnoreCase("1"))
                    {
                        Role_sign = "";
                    }
                    if(roleId.equalsIgnoreCase("2"))
                    {
                        Role_sign = "~";
                    }
                    if(roleId.equalsIgnoreCase("3"))
                    {
                        Role_sign = "@";
                    }
                    if(roleId.equalsIgnoreCase("4"))
                    {
                        Role_sign = "&";
                    }
                    // Here a missing stored id reads as '-1', which is not '1', so the dialog
                    // opens.
                    String Myid = context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("user_id","-1");

                    // Only a stored id of '1' skips the dialog.
                    if(!Myid.equalsIgnoreCase("1"))
                    new PermissionDialog(context ,message.getSender_id(),
                            Role_sign+message.getUser_name(),roomId,roleId).show();

                    // False leaves the long press unconsumed.
                    return false;
                }
            });




            // Avatar tap mirrors the own-message handler: the fallback values give an empty photo,
            // and any other value passes the URL.
            Myholder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null photo goes to the final else.
                    if(message.getUserPhoto() != null)
                    {

                        // The default-avatar URL is treated like no photo.
                        if (data.get(position).getUserPhoto().equals("http://chat.example/admin/assets/uploads/users/default.png"))
                        {
                            UserProfilePhoto profilePhoto = new UserProfilePhoto(context,"statues","",message.getSender_id());
                            profilePhoto.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                            profilePhoto.show();
                        }
                        else if (data.get(position).getUserPhoto().length() < 4)
                        {
                            // Under 4 characters, for example 'n/a', also counts as no photo.
                            UserProfilePhoto profilePhoto = new UserProfilePhoto(context,"statues","",message.getSender_id());
                            profilePhoto.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                            profilePhoto.show();
                        }
                    else {
                            // Passes the photo URL along with the sender id.
                            UserProfilePhoto profilePhoto = new UserProfilePhoto(context,"statues",message.getUserPhoto(),message.getSender_id());
                            profilePhoto.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                            profilePhoto.show();
                        }
                    }
                    else
                    {
                        // No photo: empty string.
                        UserProfilePhoto profilePhoto = new UserProfilePhoto(context,"statues","",message.getSender_id());
                        profilePhoto.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT) );
                        profilePhoto.show();
                    }
                }
            });
        }
    }

    /**
     * Looks up a drawable by name in this app's package and returns its id. getIdentifier returns
     * 0 when no drawable has that name, so callers get 0 rather than an exception. The binds use
     * it for 'defaultttt'.
     */
    public int getImage(String imageName) {

        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return drawableResourceId;
    }

    /**
     * Views of an own-message row. Both holders find the same ids because both types inflate one
     * layout; they differ only in which bind path fills them.
     */
    class MyHolder  extends RecyclerView.ViewHolder
    {
        TextView textView , user_name;
        ImageView EmojieIcon;
        ImageView FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView,goldenTextView,adminTextView;

        int defaultGravity;

        public MyHolder(View itemView) {
            super(itemView);
            textView=(TextView) itemView.findViewById(R.id.singleMessage);
            // Captured right after lookup, before any bind changes it, so it holds the gravity the
            // layout declares. Binds restore it after notice rows center the text.
            defaultGravity = textView.getGravity();
            user_name=(TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView) itemView.findViewById(R.id.iconemojie);
            FaceIcon = itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            rainbowTextView =  itemView.findViewById(R.id.rainbowsingleMessage);
            purbleTextView =  itemView.findViewById(R.id.purbletextTV);
            goldenTextView =  itemView.findViewById(R.id.goldentextTV);
            adminTextView =  itemView.findViewById(R.id.admintextTV);

        }
    }

    /**
     * Views of a row from another user, with the same ids as MyHolder.
     */
    class  OtherHolder extends RecyclerView.ViewHolder
    {
        TextView textView , user_name;
        private RainbowTextView rainbowTextView;
        ImageView EmojieIcon;
        ImageView FaceIcon;
        private RelativeLayout container;
        private CircularImageView userPhoto;
        private AnimatedGradientTextView purbleTextView,goldenTextView,adminTextView ;

        int defaultGravity;

        public OtherHolder(View itemView) {
            super(itemView);
            textView=(TextView) itemView.findViewById(R.id.singleMessage);
            // As in MyHolder, the layout's own gravity, kept for restoring after centered notices.
            defaultGravity = textView.getGravity();
            rainbowTextView =  itemView.findViewById(R.id.rainbowsingleMessage);
            user_name=(TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView) itemView.findViewById(R.id.iconemojie);
            FaceIcon = itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            purbleTextView =  itemView.findViewById(R.id.purbletextTV);
            goldenTextView =  itemView.findViewById(R.id.goldentextTV);
            adminTextView =  itemView.findViewById(R.id.admintextTV);
        }
    }

    /**
     * Empties the shared list and reports the removal. The size is read before clear() because it
     * is 0 afterwards; for example, 5 messages produce notifyItemRangeRemoved(0, 5), covering
     * positions 0 to 4.
     */
    public void clear(){
        int size = data.size();
        data.clear();
        notifyItemRangeRemoved(0, size);}
}
