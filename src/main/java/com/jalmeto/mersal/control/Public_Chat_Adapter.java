/*
 * Renders a chat room's message list in a RecyclerView, with two holder classes chosen by whether
 * a message's sender id equals the current user's id. Both holders inflate the same row layout.
 * Each row has one plain text view, four styled text views, an emoji image, a GIF image and a
 * circular photo, and onBindViewHolder decides which of them show. Each bind first resets the
 * state a reused row may carry, then branches on the user name. Fixed names such as "auth" or
 * "block" give a centred notice; any other name gives a normal line, whose message text picks an
 * emoji, a remote GIF or the message itself. Text size comes from shared preferences on every
 * bind, colours and style come from the message, and a long press or a photo tap opens a dialog
 * built from the sender and the room values given to the constructor.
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
 * The adapter keeps the caller's ArrayList by reference and does not copy it. Of the methods here,
 * only clear() changes that list. A caller that adds to the same list must send the matching
 * notify call itself before new rows appear.
 */
public class Public_Chat_Adapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backs every adapter position, so the list order is the display order. getItemCount,
     * getItemViewType and each bind read it directly.
     */
    ArrayList<ChatMessage> data;
    /**
     * Used for preferences, resources, Glide and Ion loads, dialog creation and the drawable
     * lookup in getImage.
     */
    Context context;
    int text_color;
    int text_size;
    LayoutInflater inflater;
    /**
     * Compared with each message's sender id in getItemViewType. A match selects type 1, the
     * own-message holder.
     */
    String MyUserid;
    /**
     * Drawable ids from BasemEmojies. The emoji branches read indexes 0 to 19, so the array needs
     * at least 20 entries or "nadosha20" throws ArrayIndexOutOfBoundsException.
     */
    int [] emojies ;
    /**
     * Scratch value shared by all binds. Each normal-line bind writes it from the message colour
     * or from a rainbow entry before building its spans. Within the shown code it is read only
     * later in that same bind.
     */
    int color;
    BasemDatabaseAdapter basemHelper;
    BasemEmojies basemEmojies;
    /**
     * Role code passed in by the caller. The long-press handlers turn it into a name prefix and
     * also hand it to PermissionDialog unchanged.
     */
    private String roleId;
    /**
     * Written by the long-press handlers just before it is used. Because it is a field, a role
     * code outside "1" to "4" leaves whatever an earlier press stored.
     */
    private String Role_sign;
    private String roomName;
    /**
     * Passed to PermissionDialog on a long press so the dialog acts on this room.
     */
    private String roomId;
    /**
     * Decoded once in the constructor and kept only as the image behind Tawkellshader.
     */
    Bitmap bitmap;
    /**
     * One shader shared by every row. "tawkel" notices put it on the plain text view's paint, and
     * each bind clears it first, because that paint belongs to a reused view.
     */
    Shader Tawkellshader;
    /**
     * Stores the list and the room values and prepares the shared resources once, so no bind
     * decodes a bitmap. userId becomes MyUserid, the key that splits rows into the two view types.
     */
    public Public_Chat_Adapter(Context c, ArrayList<ChatMessage> data, int text_size,String roleId,String roomName,String roomId,String userId) {
        context = c;
        this.data = data;
        // Created from the given context and kept as a field. onCreateViewHolder inflates from the
        // parent's context instead.
        inflater = LayoutInflater.from(context);
        this.text_size = text_size;
        this.roleId=roleId;
        this.roomName=roomName;
        this.roomId=roomId;
        // Constructed here with the context and kept as a field for the adapter's lifetime.
        basemHelper=new BasemDatabaseAdapter(context);
        basemEmojies=new BasemEmojies();
        // Fetched once. Each emoji branch indexes this array with the number after "nadosha" minus
        // one.
        this.emojies=basemEmojies.getEmojisIcons();
        this.MyUserid=userId;
        // Decoded on the thread that builds the adapter, before any row binds. The result feeds
        // the shader on the next line.
        bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap across the whole text area when the glyphs are
        // larger than the image, instead of stretching its edge pixels as CLAMP would.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    }



    /**
     * Both view types inflate activity_chat_singlemessage2 with attachToRoot false, since
     * RecyclerView attaches the row itself. The type only decides which holder class wraps the
     * view, and so which branch of onBindViewHolder will cast it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType when the sender id equals MyUserid.
        if (viewType == 1 ){
            return new MyHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2, parent, false));
        }
        // Type 2 covers every other sender, including rows whose sender id is null.
        if (viewType == 2 ){
            return new OtherHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_chat_singlemessage2, parent, false));

        }
        // getItemViewType returns only 1 or 2, so with the shown code this line is not reached.
        return null;
    }


    /**
     * Reads the live list size on each call. Rows added to data appear only after a matching
     * notify call reaches RecyclerView.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    // 1 = message sent by the current user, 2 = message from anyone else
    @Override
    public int getItemViewType(int position) {

        // The null sender id is tested first because calling equals on null would throw. Such rows
        // are treated as coming from someone else.
        if(data.get(position).getSender_id() == null){
            return 2;
        }else{
            // Exact, case-sensitive string match with the id passed as userId. Example: sender
            // "42" with MyUserid "42" gives 1, while "42" against "042" gives 2. A null MyUserid
            // never matches, so every row then becomes type 2.
            if (data.get(position).getSender_id().equals(MyUserid)) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    /**
     * Each row goes through a fixed order of steps: text sizes, shader reset, visibility and
     * gravity reset, a branch on the user name, then the two listeners. The resets must come first
     * because holders are reused and each branch sets only some of the views. message and position
     * are final so the listeners created here can read them when the user touches the row later.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Captured for the listeners. The bind code itself reads data.get(position) again, which
        // is the same object during this call.
        final ChatMessage message = data.get(position);

        // Asks getItemViewType again rather than the holder, so the cast below matches the class
        // that onCreateViewHolder built for the same type.
        if (getItemViewType(position) == 1) {
            MyHolder myHolder = (MyHolder) holder;
            // The size is a string under key "text" in the "Data" preferences, default "15",
            // parsed with Integer.valueOf. A non-numeric value throws NumberFormatException.
            // setTextSize(float) takes scaled pixels, so "15" means 15sp. The preference is read
            // on every bind, so a new value shows as rows rebind.
            myHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            // All five text views get the same size, so switching which one is visible never
            // changes the text height of the row.
            myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            myHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            myHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            myHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));

            // Clears a tiled shader that a "tawkel" notice may have left on this reused view's
            // paint. Without this, a later line bound into the same view would still be filled
            // with the tiled bitmap.
            myHolder.textView.getPaint().setShader(null);

            // isLeft chooses what goes into text_color: the int preference "color" (falling back
            // to the yellow resource) when true, otherwise the azure resource.
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getInt("color",context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Every bind starts from the plain text view with its layout gravity. Notices centre
            // it below, and the style step of a regular line picks the visible text view.
            myHolder.textView.setVisibility(View.VISIBLE);
            myHolder.rainbowTextView.setVisibility(View.GONE);
            myHolder.purbleTextView.setVisibility(View.GONE);
            myHolder.goldenTextView.setVisibility(View.GONE);
            myHolder.adminTextView.setVisibility(View.GONE);
            myHolder.textView.setGravity(myHolder.defaultGravity);
            // Each fixed user name below marks a notice row. Notices hide the emoji, GIF and photo
            // views, show the raw message on the plain text view and centre it both ways. The
            // chain calls equals on getUser_name(), so the name must be non-null, and the first
            // matching name wins.
            if(data.get(position).getUser_name().equals("auth")){
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // Centring overrides the layout gravity restored above. The next bind of this view
                // restores that gravity before choosing again.
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("fire")){
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // "fire" and "star" both use colorPrimary. The colour stays on this view until a
                // later bind of it sets another.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("block")){
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // "block", "unblock" and "block_user_from_room" all use the red resource, so these
                // notices look alike and differ only in their message text.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("unblock")){
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // Same rendering as "block". The two names stay separate branches, so a change to
                // one leaves the other as it is.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("user_call")){
                // Like "auth", this notice sets no text colour of its own. Only visibility, text
                // and centring change.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("star")){
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // Same colour as the "fire" notice.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("coloruser")){
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // "coloruser" and "removecoloruser" share the orange resource.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("removecoloruser")){
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // Rendered exactly like "coloruser".
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("private")){
                // A "private" row hides the plain text view too. The four styled views are already
                // hidden by the reset, so the row shows no text, icon or photo, and its message is
                // not bound.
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
                // The gold resource here is the same colour a normal line gets when its message
                // starts with ':'.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);


            }
            else if(data.get(position).getUser_name().equals("tawkel")){
                // Same layout as the other notices, but the text is painted with the shared tiling
                // shader instead of a flat colour.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // Setting a shader on the paint fills the glyphs with the tiled bitmap. The shader
                // reset at the start of the next bind of this view removes it again.
                myHolder.textView.getPaint().setShader(Tawkellshader);
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

            }
            else if(data.get(position).getUser_name().equals("block_user_from_room")){
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
                myHolder.textView.setText(data.get(position).getMessage());
                // Red like the "block" notice, and centred like every notice.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else {
                // A normal line. The GIF view is hidden first, and only a gify branch below shows
                // it again. Every branch of the message choice further down sets the emoji view,
                // so it needs no reset here.
                myHolder.FaceIcon.setVisibility(View.GONE);
                // adminStyle "1" takes precedence over the rainbow value and leaves only the admin
                // text view visible. getAdminStyle() must be non-null, since equals is called on
                // it.
                if (data.get(position).getAdminStyle().equals("1")){
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.VISIBLE);
                } else {
                    // Each rainbow value from "0" to "3" makes exactly one of the five text views
                    // visible and hides the rest. Any other value changes no visibility, so the
                    // row keeps the plain text view shown at the start of the bind.
                    // getActiveRainbow() must be non-null.
                    if (data.get(position).getActiveRainbow().equals("0") ){
                        //Rainbow normal style
                        myHolder.textView.setVisibility(View.VISIBLE);
                        myHolder.rainbowTextView.setVisibility(View.GONE);
                        myHolder.purbleTextView.setVisibility(View.GONE);
                        myHolder.goldenTextView.setVisibility(View.GONE);
                        myHolder.adminTextView.setVisibility(View.GONE);
                        //When for rainbow and dinamic style
                    }else if(data.get(position).getActiveRainbow().equals("1")){
                        myHolder.textView.setVisibility(View.GONE);
                        myHolder.purbleTextView.setVisibility(View.GONE);
                        myHolder.goldenTextView.setVisibility(View.GONE);
                        myHolder.adminTextView.setVisibility(View.GONE);

                        myHolder.rainbowTextView.setVisibility(View.VISIBLE);
                        //When for Purble style
                    }else if(data.get(position).getActiveRainbow().equals("2")){
                        myHolder.textView.setVisibility(View.GONE);
                        myHolder.purbleTextView.setVisibility(View.VISIBLE);
                        myHolder.goldenTextView.setVisibility(View.GONE);
                        myHolder.adminTextView.setVisibility(View.GONE);
                        myHolder.rainbowTextView.setVisibility(View.GONE);


                        //When for Gold style
                    }else if(data.get(position).getActiveRainbow().equals("3")) {
                        myHolder.textView.setVisibility(View.GONE);
                        myHolder.purbleTextView.setVisibility(View.GONE);
                        myHolder.goldenTextView.setVisibility(View.VISIBLE);
                        myHolder.adminTextView.setVisibility(View.GONE);
                        myHolder.rainbowTextView.setVisibility(View.GONE);
                    }
                }




                // The plain view's colour is reset for every normal line. The plain-message branch
                // further down may then replace it with the message colour or gold.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // Notice rows hide the photo on this holder, so it is shown again here.
                myHolder.userPhoto.setVisibility(View.VISIBLE);
                // Logs the photo value at error level on every bind; a null value is written as
                // "null".
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto() + " ");


                // There are three outcomes. A usable URL is loaded with Glide. The fixed
                // default.png address or any value shorter than 4 characters loads the bundled
                // drawable found through getImage, and so does a null value. Example: "abc" has
                // length 3, so it also gets the local drawable.
                if (data.get(position).getUserPhoto() != null) {

                    // The default address is compared exactly. The same image served under any
                    // other URL is still fetched over the network by Glide.
                    if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") && data.get(position).getUserPhoto().length() >= 4) {
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(myHolder.userPhoto);
                    } else {
                        // The drawable is looked up by name at run time through getImage. If no
                        // drawable has that name, the id passed to Glide is 0.
                        Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);

                    }
                } else {
                    Glide.with(context).load(getImage("defaultttt")).into(myHolder.userPhoto);
                }if(data.get(position).getColor()==null||data.get(position).getColor().length()==0) {
                    // A null or empty colour string falls back to entry 3 of the rainbow integer
                    // array.
                    color=context.getResources().getIntArray(R.array.rainbow)[3];
                }
                else{
                    // Otherwise the string is parsed as a signed decimal ARGB int. Example:
                    // "-16776961" is 0xFF0000FF, opaque blue. A non-numeric string throws
                    // NumberFormatException.
                    color = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color"," "+data.get(position).getColor());
                }
                // The message text picks one of three renderings. "nadosha1" to "nadosha20" show
                // the name with an emoji, "gify1" to "gify24" show the name with a GIF, and
                // anything else shows the name followed by the message. Matching is exact and
                // case-sensitive, so "Nadosha1" or "nadosha21" take the last case. NewMessage must
                // be non-null.
                String NewMessage=data.get(position).getMessage();
                if(NewMessage.equals("nadosha1"))
                {
                    // Only the user name and a trailing space become text. The code word itself is
                    // never shown to the reader.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    // Colour and bold cover the name from just after its first '<' up to its first
                    // '>'. Example: name "a<bc>" has '<' at 1 and '>' at 4, so the span is [2, 4)
                    // and covers "bc". With no '<' the start is 0, so the span begins at the first
                    // character. The name must have a '>' at or after that start, or setSpan
                    // receives an invalid range and throws.
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The same spanned text goes to all five views, so whichever one the style
                    // step made visible shows it.
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    //EmojiText
                    myHolder.EmojieIcon.setImageResource(emojies[0]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha2"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha2 gives 2 minus 1, index 1.
                    myHolder.EmojieIcon.setImageResource(emojies[1]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha3"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha3 reads index 2. setImageResource replaces whatever drawable this
                    // reused view showed before.
                    myHolder.EmojieIcon.setImageResource(emojies[2]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha4"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha4 reads index 3.
                    myHolder.EmojieIcon.setImageResource(emojies[3]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha5"))
                {

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha5 reads index 4. The name text above is built exactly as in nadosha1.
                    myHolder.EmojieIcon.setImageResource(emojies[4]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha6"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha6 reads index 5.
                    myHolder.EmojieIcon.setImageResource(emojies[5]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }
                else if(NewMessage.equals("nadosha7"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    // nadosha7 reads index 6. The emoji call shares a line with the admin view's
                    // setText, so edits to either statement touch this line.
                    myHolder.adminTextView.setText(str);                    myHolder.EmojieIcon.setImageResource(emojies[6]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha8"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha8 reads index 7.
                    myHolder.EmojieIcon.setImageResource(emojies[7]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }
                else if(NewMessage.equals("nadosha9"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha9 reads index 8.
                    myHolder.EmojieIcon.setImageResource(emojies[8]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha10"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha10 reads index 9. The comparison is on the whole string, so
                    // "nadosha1" does not match here, and "nadosha10" does not match the nadosha1
                    // branch either.
                    myHolder.EmojieIcon.setImageResource(emojies[9]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha11"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha11 reads index 10.
                    myHolder.EmojieIcon.setImageResource(emojies[10]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha12"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha12 reads index 11.
                    myHolder.EmojieIcon.setImageResource(emojies[11]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha13"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha13 reads index 12.
                    myHolder.EmojieIcon.setImageResource(emojies[12]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha14"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha14 reads index 13.
                    myHolder.EmojieIcon.setImageResource(emojies[13]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha15"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha15 reads index 14.
                    myHolder.EmojieIcon.setImageResource(emojies[14]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if(NewMessage.equals("nadosha16"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha16 reads index 15.
                    myHolder.EmojieIcon.setImageResource(emojies[15]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha17"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    // nadosha17 reads index 16. Like nadosha7, this call sits on the same line as
                    // the admin view's setText.
                    myHolder.adminTextView.setText(str);                    myHolder.EmojieIcon.setImageResource(emojies[16]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha18"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha18 reads index 17.
                    myHolder.EmojieIcon.setImageResource(emojies[17]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha19"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha19 reads index 18.
                    myHolder.EmojieIcon.setImageResource(emojies[18]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha20"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // nadosha20 reads index 19, the highest index any branch uses, so the emoji
                    // array needs at least 20 entries.
                    myHolder.EmojieIcon.setImageResource(emojies[19]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("gify1"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // Ion starts an asynchronous load of the remote GIF into FaceIcon. The file
                    // name is the gify number padded to two digits, so gify1 loads 01.gif and
                    // gify24 loads 24.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/01.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // The emoji view is hidden so that a reused row which last showed an emoji
                    // does not show it next to the GIF.
                    myHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify2"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify2 loads 02.gif and then shows the GIF view and hides the emoji, in the
                    // same order as gify1.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/02.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify3"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify3 loads 03.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/03.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify4"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify4 loads 04.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/04.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify5"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify5 loads 05.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/05.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify6"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify6 loads 06.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/06.gif");


                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify7"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify7 loads 07.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/07.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify8"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify8 loads 08.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/08.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify9"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify9 loads 09.gif, the last one-digit code, still padded to two digits in
                    // the file name.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/09.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify10"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify10 loads 10.gif. From here on the number is used as written.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/10.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify11"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify11 loads 11.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/11.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify12"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify12 loads 12.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/12.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify13"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    // gify13 loads 13.gif. The load call shares a line with the admin view's
                    // setText.
                    myHolder.adminTextView.setText(str);                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/13.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify14"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    // gify14 loads 14.gif, again on the same line as the admin view's setText.
                    myHolder.adminTextView.setText(str);                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/14.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify15"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    // gify15 loads 15.gif.
                    myHolder.adminTextView.setText(str);                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/15.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify16"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    // gify16 loads 16.gif.
                    myHolder.adminTextView.setText(str);                  Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/16.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify17"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify17 loads 17.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/17.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify18"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify18 loads 18.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/18.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify19"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify19 loads 19.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/19.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify19"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/19.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify20"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify20 loads 20.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/20.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify21"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify21 loads 21.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/21.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify22"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify22 loads 22.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/22.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify23"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify23 loads 23.gif.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/23.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify24"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);
                    // gify24 loads 24.gif, the highest GIF code the chain matches. "gify25" and
                    // above fall through to the plain-message branch.
                    Ion.with(myHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/24.gif");

                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else {
                    // Plain message: no image beside it. The GIF view was hidden earlier and the
                    // emoji view is hidden here.
                    myHolder.EmojieIcon.setVisibility(View.GONE);
					// messageColor is used only when it is non-null, not empty and not the string
					// "false". It is then parsed as a decimal ARGB int, and a non-numeric value
					// throws NumberFormatException. Otherwise entry 12 of the rainbow array is
					// used, so null and "false" give the same colour. Only the plain text view is
					// coloured here; the four styled views are not recoloured.
					if(data.get(position).getMessageColor()!=null&&data.get(position).getMessageColor().equals("")==false&&data.get(position).getMessageColor().equals("false")==false)
					myHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));	
					else
					myHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    // This runs after the colour choice above, so a leading ':' forces gold
                    // whatever the message colour was.
                    if(data.get(position).getMessage().startsWith(":")){
                        myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }
                    // Unlike the emoji and GIF rows, this text holds the message too. The span
                    // offsets below come from the name alone, and the name is at the start, so
                    // they still point inside it.
                    SpannableStringBuilder str;

                    // When Utils.isProbablyArabic accepts the name, a space and a line break
                    // separate name and message, so the message starts on its own line. Example
                    // otherwise: name "a<bc>" with message "hi" gives "a<bc> hi" on one line.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        str = new SpannableStringBuilder(data.get(position).getUser_name()+" \n"+data.get(position).getMessage());

                    }
                    else {
                        str = new SpannableStringBuilder(data.get(position).getUser_name()+" "+data.get(position).getMessage());
                    }

                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    // Same name-only span as in the emoji rows: name "a<bc>" colours and bolds
                    // "bc", and the message after the name keeps the view's own colour.
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // All five views get the text, so the style choice made earlier decides which
                    // one the reader sees.
                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder.purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);                   }
            }



            // A long press anywhere on the row can open PermissionDialog for this sender. The
            // listener is replaced on every bind, so it always refers to the message from the
            // latest bind of this holder.
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The role code becomes a name prefix: "1" gives none, "2" gives '~', "3"
                    // gives '@' and "4" gives '&'. The four checks are independent ifs, but the
                    // codes are distinct, so at most one matches. roleId must be non-null.
                    if(roleId.equalsIgnoreCase("1"))
                    {
                        Role_sign = "";

                    }
                    if (roleId.equalsIgnoreCase("2"))
                    {
                        Role_sign= "~";

                    }
                    if(roleId.equalsIgnoreCase("3"))
                    {
                        Role_sign = "@";

                    }
                    if(roleId.equalsIgnoreCase("4"))
                    {
                        Role_sign = "&";

                    }
                    // The current user id is read at press time, with null as the default. The key
                    // must exist, since equalsIgnoreCase is called on the result.
                    String User_id = context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null);
                    // A stored id of "1" never opens the dialog; any other id does.
                    if(!User_id.equalsIgnoreCase("1")) {
                        // The dialog gets the sender id, the prefixed name, the room id and the
                        // raw role code. Example: role "3" and name "a<bc>" give "@a<bc>".
                        new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId).show();
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });


            // A tap on the photo opens UserProfilePhoto for the sender. The photo URL is passed
            // only when it passes the same default-address and length test used for the Glide
            // load; otherwise an empty string goes in its place.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (message.getUserPhoto() != null){
                        if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") && data.get(position).getUserPhoto().length() >= 4) {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(),message.getSender_id());
                            // A transparent ColorDrawable replaces the window's default
                            // background, so only the dialog's own layout is drawn over the chat.
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }else {
                            // Same dialog as above, with an empty URL for the default address or a
                            // value shorter than 4 characters.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "",message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }
                    }else {
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "",message.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();
                    }

                }
            });


        }
        else
        {
            // Rows from other senders. The steps run in the same order as for own messages, except
            // that a normal line's text colour is set before the style choice rather than after
            // it. This gives the same result, because those two steps touch different view
            // properties.
            OtherHolder otherHolder = (OtherHolder) holder;
            // Text size comes from the same "text" preference and default as for own messages,
            // parsed the same way.
            otherHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            otherHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            otherHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            otherHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));

            // Clears the tiling shader so that a view which last showed a "tawkel" notice draws
            // flat colour again.
            otherHolder.textView.getPaint().setShader(null);

            // Chooses text_color the same way as the own-message branch: the "color" preference
            // when isLeft, otherwise azure.
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getInt("color",context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Same starting state as the own-message branch: plain text view visible, with its
            // layout gravity.
            otherHolder.textView.setVisibility(View.VISIBLE);
            otherHolder.rainbowTextView.setVisibility(View.GONE);
            otherHolder.purbleTextView.setVisibility(View.GONE);
            otherHolder.goldenTextView.setVisibility(View.GONE);
            otherHolder.adminTextView.setVisibility(View.GONE);
            otherHolder.textView.setGravity(otherHolder.defaultGravity);
            // The notice names and colours match the own-message list. Each notice hides the
            // emoji, photo and GIF views and centres the raw message.
            if(data.get(position).getUser_name().equals("auth")){
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setText(data.get(position).getMessage());
                // Centring replaces the defaultGravity restored just before this chain.
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("fire")){
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // colorPrimary, the same colour the "star" notice uses.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

            }
            else if(data.get(position).getUser_name().equals("block")){
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // Red, shared with "unblock" and "block_user_from_room".
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("unblock")){
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // Identical rendering to "block" for other senders.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("user_call")){
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // No colour is set for this notice; only text, visibility and centring change.
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("star")){
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // colorPrimary, as for "fire".
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("coloruser")){
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // Orange, shared with "removecoloruser".
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

            }
            else if(data.get(position).getUser_name().equals("removecoloruser")){
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // Same orange as "coloruser".
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else if(data.get(position).getUser_name().equals("private")){
                // Nothing is visible for a "private" row from another sender either, and its
                // message is not bound to any view.
                otherHolder.textView.setVisibility(View.GONE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
            }
            else if(data.get(position).getUser_name().equals("copyname")){
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // The gold resource, the same colour a ':' message gets in the plain branch below.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

            }
            else if(data.get(position).getUser_name().equals("tawkel")){
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // Puts the shared tiling shader on this view's paint. The shader reset at the
                // start of the next bind of this holder removes it.
                otherHolder.textView.getPaint().setShader(Tawkellshader);
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);

            }
            else if(data.get(position).getUser_name().equals("block_user_from_room")){
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.textView.setText(data.get(position).getMessage());
                // Red, like the other block notices.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            }
            else {
                // A normal line from another sender. The GIF view starts hidden, and only a gify
                // branch shows it again.
                otherHolder.FaceIcon.setVisibility(View.GONE);
                // Set before the style choice; the plain-message branch below may still replace it
                // with the message colour or gold.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // adminStyle "1" wins over the rainbow value. getAdminStyle() must be non-null
                // here as well.
                if (data.get(position).getAdminStyle().equals("1")){
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.VISIBLE);
                } else {
                    // Rainbow values "0" to "3" each leave exactly one text view visible. Other
                    // values leave the plain text view shown at the start of the bind.
                    if (data.get(position).getActiveRainbow().equals("0") ){
                        //Rainbow normal style
                        otherHolder.textView.setVisibility(View.VISIBLE);
                        otherHolder.rainbowTextView.setVisibility(View.GONE);
                        otherHolder.purbleTextView.setVisibility(View.GONE);
                        otherHolder.goldenTextView.setVisibility(View.GONE);
                        otherHolder.adminTextView.setVisibility(View.GONE);
                        //When for rainbow and dinamic style
                    }else if(data.get(position).getActiveRainbow().equals("1")){
                        otherHolder.textView.setVisibility(View.GONE);
                        otherHolder.purbleTextView.setVisibility(View.GONE);
                        otherHolder.goldenTextView.setVisibility(View.GONE);
                        otherHolder.adminTextView.setVisibility(View.GONE);
                        otherHolder.rainbowTextView.setVisibility(View.VISIBLE);
                        //When for Purble style
                    }else if(data.get(position).getActiveRainbow().equals("2")){
                        otherHolder.textView.setVisibility(View.GONE);
                        otherHolder.purbleTextView.setVisibility(View.VISIBLE);
                        otherHolder.goldenTextView.setVisibility(View.GONE);
                        otherHolder.adminTextView.setVisibility(View.GONE);
                        otherHolder.rainbowTextView.setVisibility(View.GONE);


                        //When for Gold style
                    }else if(data.get(position).getActiveRainbow().equals("3")) {
                        otherHolder.textView.setVisibility(View.GONE);
                        otherHolder.purbleTextView.setVisibility(View.GONE);
                        otherHolder.goldenTextView.setVisibility(View.VISIBLE);
                        otherHolder.adminTextView.setVisibility(View.GONE);
                        otherHolder.rainbowTextView.setVisibility(View.GONE);
                    }
                }


                // Shows the photo again, since a notice bound earlier into this reused holder hid
                // it.
                otherHolder.userPhoto.setVisibility(View.VISIBLE);

                // Unlike the own-message branch, the photo value is logged only when it is
                // non-null.
                if (data.get(position).getUserPhoto() != null) {
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto() + " ");

                    // A URL other than the default address with at least 4 characters is loaded
                    // from the network. Example: a 3-character value falls to the bundled
                    // drawable.
                    if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") && data.get(position).getUserPhoto().length() >= 4) {
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(otherHolder.userPhoto);
                    } else {
                        // The bundled drawable is looked up by name, as in the own-message branch.
                        Glide.with(context).load(getImage("defaultttt")).into(otherHolder.userPhoto);
                    }
                } else {
                    Glide.with(context).load(getImage("defaultttt")).into(otherHolder.userPhoto);
                }
                // A null or empty colour string uses rainbow entry 3, as for own messages.
                if(data.get(position).getColor()==null||data.get(position).getColor().length()==0) {
                    color=context.getResources().getIntArray(R.array.rainbow)[3];
                }
                else{
                    // Parsed as a signed decimal ARGB int. Example: "-65536" is 0xFFFF0000, opaque
                    // red.
                    color = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color"," "+data.get(position).getColor());

                }
                // Picks the rendering by the exact message text, with the same codes as the
                // own-message branch.
                String NewMessage=data.get(position).getMessage();
                // Logs each message text at error level before the matching starts.
                Log.e("MessssEEss", NewMessage);
                if(NewMessage.equals("nadosha1"))
                {
                    // Only the name and a space are shown; the code word stays hidden.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    // Span bounds come from the name alone. Name "a<bc>" gives [2, 4), so "bc" is
                    // coloured and bold while the trailing space is not.
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The text goes to all five views so the visible one, whichever it is, shows
                    // it.
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha1 maps to index 0, the number minus one.
                    otherHolder.EmojieIcon.setImageResource(emojies[0]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha2"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha2 maps to index 1.
                    otherHolder.EmojieIcon.setImageResource(emojies[1]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha3"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha3 maps to index 2.
                    otherHolder.EmojieIcon.setImageResource(emojies[2]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha4"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha4 maps to index 3.
                    otherHolder.EmojieIcon.setImageResource(emojies[3]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha5"))
                {

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha5 maps to index 4.
                    otherHolder.EmojieIcon.setImageResource(emojies[4]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha6"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha6 maps to index 5.
                    otherHolder.EmojieIcon.setImageResource(emojies[5]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }
                else if(NewMessage.equals("nadosha7"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha7 maps to index 6.
                    otherHolder.EmojieIcon.setImageResource(emojies[6]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha8"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha8 maps to index 7.
                    otherHolder.EmojieIcon.setImageResource(emojies[7]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha9"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha9 maps to index 8.
                    otherHolder.EmojieIcon.setImageResource(emojies[8]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha10"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha10 maps to index 9. The match is on the whole string, so it does not
                    // collide with nadosha1.
                    otherHolder.EmojieIcon.setImageResource(emojies[9]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha11"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha11 maps to index 10.
                    otherHolder.EmojieIcon.setImageResource(emojies[10]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha12"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha12 maps to index 11.
                    otherHolder.EmojieIcon.setImageResource(emojies[11]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha13"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha13 maps to index 12.
                    otherHolder.EmojieIcon.setImageResource(emojies[12]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha14"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha14 maps to index 13.
                    otherHolder.EmojieIcon.setImageResource(emojies[13]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha15"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha15 maps to index 14.
                    otherHolder.EmojieIcon.setImageResource(emojies[14]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if(NewMessage.equals("nadosha16"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha16 maps to index 15.
                    otherHolder.EmojieIcon.setImageResource(emojies[15]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha17"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha17 maps to index 16.
                    otherHolder.EmojieIcon.setImageResource(emojies[16]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha18"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha18 maps to index 17.
                    otherHolder.EmojieIcon.setImageResource(emojies[17]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha19"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha19 maps to index 18.
                    otherHolder.EmojieIcon.setImageResource(emojies[18]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("nadosha20"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // nadosha20 maps to index 19, so the emoji array needs at least 20 entries for
                    // other senders too.
                    otherHolder.EmojieIcon.setImageResource(emojies[19]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }
                else if(NewMessage.equals("gify1"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // The remote file number is the gify number padded to two digits, 01.gif here.
                    // Ion loads it into FaceIcon asynchronously.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/01.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    // The emoji view is hidden in case this reused holder last showed an emoji.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify2"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify2 loads 02.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/02.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify3"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify3 loads 03.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/03.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify4"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify4 loads 04.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/04.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify5"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify5 loads 05.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/05.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify6"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify6 loads 06.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/06.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify7"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify7 loads 07.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/07.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify8"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify8 loads 08.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/08.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify9"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify9 loads 09.gif, the last padded number.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/09.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify10"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify10 loads 10.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/10.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify11"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify11 loads 11.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/11.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify12"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify12 loads 12.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/12.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify13"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify13 loads 13.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/13.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }
                else if(NewMessage.equals("gify14"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify14 loads 14.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/14.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify15"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify15 loads 15.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/15.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify16"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify16 loads 16.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/16.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify17"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify17 loads 17.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/17.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify18"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify18 loads 18.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/18.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify19"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify19 loads 19.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/19.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify19"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/19.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify20"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify20 loads 20.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/20.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify21"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify21 loads 21.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/21.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify22"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify22 loads 22.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/22.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify23"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify23 loads 23.gif.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/23.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else if(NewMessage.equals("gify24"))
                {
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " " );
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);
                    // gify24 loads 24.gif. Higher codes fall through to the plain-message branch.
                    Ion.with(otherHolder.FaceIcon).load("http://chat-host.example/uploads/gifs/24.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }
                else {
                    // Plain message from another sender: the emoji view is hidden, and the GIF
                    // view was hidden at the start of the normal-line branch.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
					// The same three-way test as for own messages: a non-null, non-empty value
					// other than "false" is parsed as an ARGB int, and anything else uses rainbow
					// entry 12. Only the plain text view takes this colour.
					if(data.get(position).getMessageColor()!=null&&data.get(position).getMessageColor().equals("")==false&&data.get(position).getMessageColor().equals("false")==false)
					otherHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    else
					otherHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    // As in the own-message branch, this comes after the colour choice so that a
                    // leading ':' makes the text gold.
                    if(data.get(position).getMessage().startsWith(":")){
                        otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }
                    // Holds the name and the message. The span offsets below still fall inside the
                    // name, which starts the string.
                    SpannableStringBuilder str;

                    // A name that Utils.isProbablyArabic accepts gets " \n" before the message,
                    // putting it on its own line; other names get a single space.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                        str = new SpannableStringBuilder(data.get(position).getUser_name()+" \n"+data.get(position).getMessage());

                    }else {
                        str = new SpannableStringBuilder(data.get(position).getUser_name()+" "+data.get(position).getMessage());
                    }

                    // Colours and bolds the part of the name between its first '<' and first '>',
                    // using the value chosen for color above.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    str.setSpan(foregroundColorSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The text goes to all five views; visibility decides which one shows.
                    otherHolder.textView.setText(str);
                    otherHolder.rainbowTextView.setText(str);
                    otherHolder.purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);                }
            }




            // Rebuilt on every bind, so the dialog always opens for the message most recently
            // bound to this holder.
            otherHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Maps "1" to no prefix, "2" to '~', "3" to '@' and "4" to '&'. Any other code
                    // leaves Role_sign as the last press set it.
                    if(roleId.equalsIgnoreCase("1"))
                    {
                        Role_sign= "";

                    }
                    if (roleId.equalsIgnoreCase("2"))
                    {
                        Role_sign= "~";

                    }
                    if(roleId.equalsIgnoreCase("3"))
                    {
                        Role_sign= "@";

                    }
                    if(roleId.equalsIgnoreCase("4"))
                    {
                        Role_sign= "&";

                    }
                    // The default here is "-1", so a missing user id still opens the dialog,
                    // because "-1" is not "1".
                    String User_id = context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("user_id","-1");
                    // Only a stored id of "1" skips the dialog.
                    if(!User_id.equalsIgnoreCase("1")) {
                        new PermissionDialog(context, message.getSender_id(), Role_sign +message.getUser_name(),roomId,roleId).show();
                    }
                    // The long press is reported as not consumed.
                    return false;
                }
            });

            // Opens the sender's profile dialog with a transparent window background. The URL is
            // passed only when it passes the default-address and length test.
            otherHolder.userPhoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                                     // With a null photo value the dialog gets an empty URL, and
                                     // the sender id is still passed.
                                     if (message.getUserPhoto() != null){
                        if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") && data.get(position).getUserPhoto().length() >= 4) {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(),message.getSender_id());
                            // Removes the window's default background so only the dialog content
                            // is drawn.
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }else {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "",message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }
                    }else {
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "",message.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();
                    }

                }
            });

        }


    }
    /**
     * Resolves a drawable id from its name in this app's package at run time.
     * Resources.getIdentifier returns 0 when no drawable has that name.
     */
    public int getImage(String imageName) {
        // The lookup searches the "drawable" type only; an image stored under another resource
        // type is not found.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        return drawableResourceId;
    }

    /**
     * Empties the shared list and tells RecyclerView which positions went away.
     */
    public void clear() {
        // The size is read before clearing because afterwards it is 0. Example: with 7 rows the
        // call below is notifyItemRangeRemoved(0, 7); on an empty list it reports a range of 0
        // items.
        final int size = data.size();
        data.clear();
        // A range removal lets RecyclerView remove the rows as a batch instead of rebuilding the
        // whole list.
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Holder for the current user's own messages. It looks up the row's views once at creation so
     * binds do not search the view tree again. OtherHolder looks up the same ids in the same
     * layout.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView, user_name;
        /**
         * The layout gravity of the plain text view, kept so that a bind can undo the centring a
         * notice applied.
         */
        int defaultGravity;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView,goldenTextView,adminTextView;

        /**
         * All lookups are by id in activity_chat_singlemessage2. A missing id would leave the
         * field null and make the first bind that touches it throw.
         */
        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read before any bind can change the gravity. Every bind restores this value, so a
            // view once used for a centred notice lays out normally again.
            defaultGravity = textView.getGravity();
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView) itemView.findViewById(R.id.iconemojie);
            FaceIcon = (ImageView) itemView.findViewById(R.id.ic_faceicon);
            // userPhoto and container take their types from the field declarations. The layout
            // must use those view classes for these ids, or the generic findViewById fails with a
            // ClassCastException at run time.
            userPhoto = itemView.findViewById(R.id.addPhotoImage);
            container = itemView.findViewById(R.id.container);
            // The four styled views receive the same text as the plain view and are switched only
            // by visibility.
            rainbowTextView = itemView.findViewById(R.id.rainbowsingleMessage);

            purbleTextView = itemView.findViewById(R.id.purbletextTV);

            goldenTextView = itemView.findViewById(R.id.goldentextTV);

            adminTextView = itemView.findViewById(R.id.admintextTV);

        }
    }

    /**
     * Holder for messages from other senders, including rows with a null sender id. It holds the
     * same set of views as MyHolder, so the two bind branches differ only in code, not in layout.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        TextView textView,user_name;
        int defaultGravity;
        private RainbowTextView rainbowTextView;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;

        private AnimatedGradientTextView purbleTextView,goldenTextView,adminTextView;



        /**
         * Looks up the same ids as MyHolder, in a slightly different order; the order does not
         * matter because each lookup is independent.
         */
        public OtherHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Kept for the same reason as in MyHolder: each bind restores it before a notice may
            // centre the text.
            defaultGravity = textView.getGravity();
            // Typed as RainbowTextView by the field; the layout must use that class for this id.
            rainbowTextView = itemView.findViewById(R.id.rainbowsingleMessage);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView) itemView.findViewById(R.id.iconemojie);
            FaceIcon = itemView.findViewById(R.id.ic_faceicon);
            userPhoto = itemView.findViewById(R.id.addPhotoImage);
            container = itemView.findViewById(R.id.container);


            // The three gradient views for the purple, gold and admin styles, chosen by the style
            // step of each bind.
            purbleTextView = itemView.findViewById(R.id.purbletextTV);

            goldenTextView = itemView.findViewById(R.id.goldentextTV);

            adminTextView = itemView.findViewById(R.id.admintextTV);

        }
    }
}
