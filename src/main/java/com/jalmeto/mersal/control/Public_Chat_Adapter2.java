/*
 * Binds a list of ChatMessage objects to RecyclerView rows. A row uses MyHolder when the message's
 * sender id equals the current user's id and OtherHolder otherwise, and both holders inflate the
 * same row layout. Each bind first resets the recycled row's text views, gravity and paint shader.
 * It then picks one rendering from the message's user-name marker, its admin and rainbow style
 * flags, and its exact message text: a centred notice line, the sender name with a bundled emoji
 * icon, the sender name with a GIF fetched by Ion, or the name followed by the message as styled
 * text. In the styled paths the part of the name between '<' and '>' is coloured with nameColor
 * and bolded, and the text goes into all five text views so whichever one is visible shows it.
 * Avatars load through Glide with a bundled drawable as fallback, a long press opens
 * PermissionDialog and an avatar tap opens UserProfilePhoto.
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
 * RecyclerView adapter with two view types: 1 for the current user's messages and 2 for everyone
 * else's. The two bind paths in onBindViewHolder mirror each other almost line for line and differ
 * only in the order of a few steps, so a change to one holder's rendering usually has a twin in
 * the other.
 */
public class Public_Chat_Adapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, kept by reference from the constructor rather than copied. Items the caller
     * adds or removes are seen here, and the caller must follow such changes with RecyclerView's
     * notify methods. clear() empties this same list.
     */
    ArrayList<ChatMessage> data  ;
    Context context ;
    LayoutInflater inflater ;
    /**
     * nameColor is overwritten on each bind that reaches the normal-message branch and is read
     * straight away by the ForegroundColorSpan built in that bind. It works as scratch state and
     * carries no meaning from one bind to the next.
     */
    int text_color , nameColor ,text_size;
    /**
     * Drawable resource ids from BasemEmojies, passed to ImageView.setImageResource. The keyword
     * "nadoshaN" picks index N - 1, so the bind code reads indices 0 through 19 and the array
     * needs at least 20 entries.
     */
    int [] emojies;

    /**
     * Id of the current user. getItemViewType compares each message's sender id to it with
     * String.equals, so only an exact, case-sensitive match makes a row type 1.
     */
    String MyUserid ;
    /**
     * Role id given at construction. The long-press handlers map the values "1" to "4" to a sign
     * placed before the sender name, and they also pass the role id unchanged to PermissionDialog.
     */
    private String roleId ;
    private String roomName;
    /**
     * Room id given at construction; it is forwarded to PermissionDialog when a row is
     * long-pressed.
     */
    private String roomId ;
    /**
     * Prefix sign written by the long-press handlers just before they use it. It is a single field
     * shared by all rows, not stored per message.
     */
    private String Role_sign;

    BasemDatabaseAdapter basemHelper ;
    BasemEmojies basemEmojies ;
    Bitmap bitmap;
    /**
     * BitmapShader built once from the gold_tile_2 drawable and shared by all rows whose user name
     * is "tawkel". A bind puts it on a TextView's paint, and the next bind of that holder clears
     * it at the start.
     */
    Shader Tawkellshader;

    /**
     * Stores the message list and the role, room and user ids used by the long-press and view-type
     * logic, keeps q_idtext_size in text_size, loads the emoji id table and prepares the tiled
     * gold shader.
     */
    public Public_Chat_Adapter2(Context context, ArrayList<ChatMessage> chatMessages, int q_idtext_size, String roleId, String roomName, String roomId, String MyUserid) {
        this.context=context ;
        data = chatMessages ;
        inflater = LayoutInflater.from(this.context);
        text_size=q_idtext_size ;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = roomId;

        basemHelper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        // The emoji table is read once here, so binds only have to index into the array.
        emojies = basemEmojies.getEmojisIcons() ;

        this.MyUserid = MyUserid;

        // Decoding the tile once per adapter keeps bitmap decoding out of onBindViewHolder, which
        // runs every time a row scrolls into view.
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap over the whole text area, so the gold pattern
        // covers text of any width or number of lines.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    /**
     * Creates a holder for the type returned by getItemViewType. Both types inflate
     * activity_chat_singlemessage2 into the parent with attachToRoot false, as RecyclerView
     * requires, so the holder class is the only difference between them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        if (viewType==1){
            MyHolder other=new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2,parent,false));
            return  other ;
        }else if (viewType==2){
            OtherHolder other=new OtherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2,parent,false));
            return  other ;
        }
        // getItemViewType returns only 1 or 2, so rows from this adapter never reach this return.
        return null;
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the shared list, so new rows appear only after the
        // caller adds to the list and notifies the adapter.
        return data.size();
    }

    // 1 = message sent by the current user, 2 = message from anyone else
    @Override
    public int getItemViewType(int position) {

        // A null sender id makes the row type 2 before equals is called, so the comparison in the
        // next step never dereferences null.
        if (data.get(position).getSender_id()==null){
            return 2 ;
        }else {
            // equals is called on the sender id, so a null MyUserid gives false and the row falls
            // to type 2. Example: sender "42" with MyUserid "42" gives 1, while sender "042" gives
            // 2 because the strings are compared exactly.
            if (data.get(position).getSender_id().equals(MyUserid)){
                return  1 ;
            }else {
                return  2 ;
            }
        }

    }

    /**
     * Fills a recycled holder for the message at position. RecyclerView reuses holders, so each
     * branch first resets visibility, gravity and shader, and sets its listeners again at the end
     * so they refer to this message.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Kept final so the long-press and avatar-click listeners created below can read this
        // bind's message.
        final ChatMessage message  = data.get(position);

        // Recomputes the view type for this position. It matches the holder because RecyclerView
        // created or recycled the holder for the same getItemViewType result, so the cast below
        // succeeds.
        if (getItemViewType(position)==1){
            MyHolder my =(MyHolder) holder ;

            // The "text" preference in the "Data" file is a string parsed with Integer.valueOf,
            // defaulting to "15". setTextSize(float) treats the value as scaled pixels, so "18"
            // gives 18sp. A stored value that is not a decimal integer makes Integer.valueOf throw
            // NumberFormatException.
            my.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            my.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));

            // The same size goes to every text view, so whichever one the style flags make visible
            // renders at the user's chosen size.
            my.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            my.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            my.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            // Clears the gold shader that a recycled holder may still carry from an earlier
            // "tawkel" row. Without this, later rows bound to the same holder would go on drawing
            // in the tiled gold pattern.
            my.textView.getPaint().setShader(null);
            if (data.get(position).isLeft()){
                text_color =Integer.valueOf( context.getSharedPreferences("Data",Context.MODE_PRIVATE).getInt("color",context.getResources().getColor(R.color.yellow)))  ;
            }else{
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Starts from the plain text view visible and the four styled views gone. The branches
            // below change only what differs from this state.
            my.textView.setVisibility(View.VISIBLE);
            my.rainbowTextView.setVisibility(View.GONE);
            my.purbleTextView.setVisibility(View.GONE);
            my.goldenTextView.setVisibility(View.GONE);
            my.adminTextView.setVisibility(View.GONE);
            // Restores the gravity captured from the layout when the holder was built. This undoes
            // the Gravity.CENTER that a marker branch may have set on an earlier bind of this
            // holder.
            my.textView.setGravity(my.defaultGravity);
            // getUser_name() must be non-null, since this chain calls equals on it. Rows whose
            // user name is one of the marker strings tested here are drawn as one centred line
            // holding just the message, with the emoji, GIF and avatar views hidden. "auth" sets
            // no text colour of its own.
            if (data.get(position).getUser_name().equals("auth"))
            {
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
                my.textView.setText(data.get(position).getMessage());
                my.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("fire"))
            {
                // The "fire" marker row differs from "auth" only in forcing colorPrimary as the
                // text colour.
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
                my.textView.setText(data.get(position).getMessage());
                my.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                my.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("block"))
            {
                // "block" rows use the red colour resource. The message text is shown as received,
                // without the sender name or the name spans.
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
                my.textView.setText(data.get(position).getMessage());
                my.textView.setTextColor(context.getResources().getColor(R.color.red));
                my.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("unblock"))
            {
                // "unblock" is drawn exactly like "block": centred, in red, with no avatar, emoji
                // or GIF.
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
                my.textView.setText(data.get(position).getMessage());
                my.textView.setTextColor(context.getResources().getColor(R.color.red));
                my.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("user_call"))
            {
                // "user_call", like "auth", sets the message text and centring but no colour of
                // its own.
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
                my.textView.setText(data.get(position).getMessage());
                my.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("star"))
            {
                // "star" rows share colorPrimary with the "fire" marker and are otherwise drawn
                // the same way.
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
                my.textView.setText(data.get(position).getMessage());
                my.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                my.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("coloruser"))
            {
                // "coloruser" rows, and the "removecoloruser" branch below, both use the orange
                // colour resource.
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
                my.textView.setText(data.get(position).getMessage());
                my.textView.setTextColor(context.getResources().getColor(R.color.orange));
                my.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("removecoloruser"))
            {
                // Drawn the same way as "coloruser": centred orange message text, with no avatar
                // or icons.
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
                my.textView.setText(data.get(position).getMessage());
                my.textView.setTextColor(context.getResources().getColor(R.color.orange));
                my.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("private"))
            {
                // "private" rows hide the plain text view as well. The reset above already hid the
                // four styled views, so the row shows none of its text or images, and the message
                // text is not set.
                my.textView.setVisibility(View.GONE);
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
            }
            else if (data.get(position).getUser_name().equals("copyname"))
            {
                // "copyname" rows show the message centred in the gold colour resource.
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
                my.textView.setText(data.get(position).getMessage());
                my.textView.setTextColor(context.getResources().getColor(R.color.gold));
                my.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("tawkel"))
            {
                // "tawkel" rows draw the message through the shared tiled shader from the
                // constructor instead of a flat colour. The shader stays on this view's paint
                // until the reset at the top of this holder's next bind.
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
                my.textView.setText(data.get(position).getMessage());
                my.textView.getPaint().setShader(Tawkellshader);
                my.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("block_user_from_room"))
            {
                // "block_user_from_room" is drawn like "block": centred and red, with no avatar.
                my.EmojieIcon.setVisibility(View.GONE);
                my.FaceIcon.setVisibility(View.GONE);
                my.userPhoto.setVisibility(View.GONE);
                my.textView.setText(data.get(position).getMessage());
                my.textView.setTextColor(context.getResources().getColor(R.color.red));
                my.textView.setGravity(Gravity.CENTER);
            }

            else{
                // Any other user name is a normal chat row. The GIF view starts hidden, one of
                // five text views is chosen by the style flags, the avatar is loaded, and the name
                // colour is worked out before the message is rendered.
                my.FaceIcon.setVisibility(View.GONE);
                // adminStyle "1" wins over every activeRainbow value because it is tested first.
                // getAdminStyle() must be non-null here, while getActiveRainbow() is called, and
                // so must be non-null, only when adminStyle is not "1".
                if (data.get(position).getAdminStyle().equals("1")){
                    my.textView.setVisibility(View.GONE);
                    my.rainbowTextView.setVisibility(View.GONE);
                    my.purbleTextView.setVisibility(View.GONE);
                    my.goldenTextView.setVisibility(View.GONE);
                    my.adminTextView.setVisibility(View.VISIBLE);
                }
                else if (data.get(position).getActiveRainbow().equals("0")) {
                    // activeRainbow "0" keeps the plain text view. A value other than "0" to "3"
                    // matches no branch and leaves the reset state, which is also the plain view.
                    my.textView.setVisibility(View.VISIBLE);
                    my.rainbowTextView.setVisibility(View.GONE);
                    my.purbleTextView.setVisibility(View.GONE);
                    my.goldenTextView.setVisibility(View.GONE);
                    my.adminTextView.setVisibility(View.GONE);
                }
                else if (data.get(position).getActiveRainbow().equals("1")) {
                    // activeRainbow "1" switches to the RainbowTextView from the htextview
                    // library.
                    my.textView.setVisibility(View.GONE);
                    my.purbleTextView.setVisibility(View.GONE);
                    my.goldenTextView.setVisibility(View.GONE);
                    my.adminTextView.setVisibility(View.GONE);
                    my.rainbowTextView.setVisibility(View.VISIBLE);
                }
                else if (data.get(position).getActiveRainbow().equals("2")) {
                    // "2" shows the purbleTextView AnimatedGradientTextView; its text is filled in
                    // further down, together with the other four views.
                    my.textView.setVisibility(View.GONE);
                    my.purbleTextView.setVisibility(View.VISIBLE);
                    my.goldenTextView.setVisibility(View.GONE);
                    my.adminTextView.setVisibility(View.GONE);
                    my.rainbowTextView.setVisibility(View.GONE);
                }
                else if (data.get(position).getActiveRainbow().equals("3")) {
                    // "3" shows goldenTextView. After this chain exactly one of the five text
                    // views is visible.
                    my.textView.setVisibility(View.GONE);
                    my.purbleTextView.setVisibility(View.GONE);
                    my.goldenTextView.setVisibility(View.VISIBLE);
                    my.adminTextView.setVisibility(View.GONE);
                    my.rainbowTextView.setVisibility(View.GONE);
                }
                // Base colour for the plain text view. The normal-message branch further down
                // replaces it with the message colour, so it stays only on emoji and GIF rows.
                my.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                my.userPhoto.setVisibility(View.VISIBLE);

                // Logs the avatar value at error level on each bind. When the value is absent it
                // logs the text "null", because string concatenation turns null into that word.
                Log.e("PhotoAdapter : my ",data.get(position).getUserPhoto()+" ");
                if (data.get(position).getUserPhoto() != null)
                {
                    // An avatar equal to the server's default-avatar address, or shorter than four
                    // characters such as "" or "0", counts as missing and is replaced by the
                    // bundled drawable.
                    if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4)
                    {
                        // getImage resolves "defaultttt" to a drawable id by name at run time, and
                        // Glide loads that resource into the circular avatar view.
                        Glide.with(context).load(getImage("defaultttt")).into(my.userPhoto);
                    }else{
                        // Glide loads the remote avatar off the main thread and sets it into the
                        // view when it is ready. Starting a new load on the same recycled view
                        // cancels the earlier request for it.
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(my.userPhoto);
                    }
                }else{
                    // A null avatar gets the same bundled drawable as the default-address case.
                    Glide.with(context).load(getImage("defaultttt")).into(my.userPhoto);
                }

                if (data.get(position).getColor() != null)
                {
                    if (data.get(position).getColor().length() != 0)
                    {
                        // The colour arrives as a decimal string of a packed ARGB int and is
                        // parsed with Integer.valueOf. For example, "-16711936" is 0xFF00FF00,
                        // opaque green. A non-numeric string throws NumberFormatException here.
                        nameColor =  Integer.valueOf(data.get(position).getColor());
                        Log.e("Color"," "+data.get(position).getColor() );
                    }else{
                        // An empty colour string falls back to the fourth entry of the rainbow
                        // integer-array resource.
                        nameColor =  context.getResources().getIntArray(R.array.rainbow)[3] ;
                    }
                }else{
                    // A null colour uses the same fallback as an empty one: the fourth entry of
                    // R.array.rainbow.
                    nameColor =  context.getResources().getIntArray(R.array.rainbow)[3] ;
                }

                // The message text picks the rendering by exact match. It must be non-null,
                // because equals is called on it directly.
                String mess =  data.get(position).getMessage() ;
                if (mess.equals("nadosha1")) {

                    // Keyword rows show only the sender name followed by a space, not the keyword
                    // itself; the icon beside the name stands in for the message.
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    // The colour span covers the name between its first '<' and first '>'. For the
                    // name "<Ali>", indexOf("<") + 1 is 1 and indexOf(">") is 4, so characters 1
                    // to 3, "Ali", get nameColor while the brackets keep the view's own colour.
                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The bold span uses the same start and end, so exactly the coloured part of
                    // the name is bold.
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    // The spanned text is set on all five views, not just the visible one, so it
                    // shows whichever view the style flags chose.
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha1" maps to emojies[0]. The suffix counts from one and the array from
                    // zero, so each "nadoshaN" in this chain reads index N - 1.
                    my.EmojieIcon.setImageResource(emojies[0]);
                    // Shown explicitly because the reset at the top of the bind does not touch
                    // EmojieIcon, while the GIF and normal-message branches hide it.
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha2"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha2" reads emojies[1], the second icon in the BasemEmojies table. Like
                    // all keyword rows it shows only the coloured name beside the icon.
                    my.EmojieIcon.setImageResource(emojies[1]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha3"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha3" reads emojies[2]. FaceIcon stays hidden from the start of this
                    // branch, so only the emoji image sits beside the name.
                    my.EmojieIcon.setImageResource(emojies[2]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha4"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha4" reads emojies[3]. The name spans above are identical in each
                    // keyword branch and depend only on the sender name.
                    my.EmojieIcon.setImageResource(emojies[3]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha5"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha5" reads emojies[4]. The icon is a bundled drawable, so unlike the
                    // GIF rows nothing is fetched over the network.
                    my.EmojieIcon.setImageResource(emojies[4]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha6"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha6" reads emojies[5]. setImageResource decodes the drawable on the
                    // main thread during the bind.
                    my.EmojieIcon.setImageResource(emojies[5]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha7"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha7" reads emojies[6], the seventh bundled icon, shown beside the
                    // bold, coloured name.
                    my.EmojieIcon.setImageResource(emojies[6]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha8"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha8" reads emojies[7]. The row's message text is not displayed; the
                    // keyword only selects the icon.
                    my.EmojieIcon.setImageResource(emojies[7]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha9"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha9" reads emojies[8]. The base text colour set before the chain still
                    // applies to the parts of the name outside the span.
                    my.EmojieIcon.setImageResource(emojies[8]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha10"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha10" reads emojies[9]. The whole string is compared, not a prefix, so
                    // "nadosha10" never matches the "nadosha1" branch.
                    my.EmojieIcon.setImageResource(emojies[9]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha11"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha11" reads emojies[10]; the index is always one less than the number
                    // after the keyword.
                    my.EmojieIcon.setImageResource(emojies[10]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha12"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha12" reads emojies[11] and shows it in the same EmojieIcon view that
                    // the normal-message branch hides.
                    my.EmojieIcon.setImageResource(emojies[11]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha13"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha13" reads emojies[12]. For the name "<Ali>", the visible text is
                    // "<Ali> " with "Ali" coloured and bold.
                    my.EmojieIcon.setImageResource(emojies[12]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha14"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha14" reads emojies[13], the fourteenth entry of the array from
                    // BasemEmojies.
                    my.EmojieIcon.setImageResource(emojies[13]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha15"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha15" reads emojies[14]. The text goes into all five views first, so
                    // the icon appears beside whichever styled view is visible.
                    my.EmojieIcon.setImageResource(emojies[14]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha16"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha16" reads emojies[15]. No network load happens for emoji keywords;
                    // only the gify keywords fetch images.
                    my.EmojieIcon.setImageResource(emojies[15]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha17"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha17" reads emojies[16], following the same N - 1 rule as the rest of
                    // the chain.
                    my.EmojieIcon.setImageResource(emojies[16]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha18"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha18" reads emojies[17]; the name colour comes from the message's
                    // colour field or the rainbow fallback worked out above.
                    my.EmojieIcon.setImageResource(emojies[17]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha19"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);

                    // "nadosha19" reads emojies[18]. "nadosha20" is handled further down, after
                    // the GIF keywords.
                    my.EmojieIcon.setImageResource(emojies[18]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                //FOR GIFy
                else if (mess.equals("gify1"))
                {
                    // GIF keyword rows build the same name-only text as the emoji rows; only the
                    // icon beside the name differs.
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify1" loads the first numbered GIF from the chat server into FaceIcon
                    // through Ion, which fetches and decodes it in the background and sets the
                    // image when done. The view is made visible at once, so the GIF appears in
                    // place when the load finishes.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/01.gif");

                    // FaceIcon is shown and EmojieIcon hidden, the reverse of the emoji branches.
                    // A recycled holder may still show an emoji from an earlier row.
                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify2"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify2" loads the second numbered GIF into FaceIcon; the key is compared
                    // whole, so text such as "gify02" matches nothing here and falls through to
                    // the normal-message branch as plain text.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/02.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify3"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify3" loads the third numbered GIF; the name text was already set on all
                    // five views, so the GIF sits beside whichever one is visible.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/03.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify4"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify4" loads the fourth numbered GIF, in the same FaceIcon view used for
                    // every GIF keyword.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/04.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify5"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify5" loads the fifth numbered GIF. The load runs in the background and
                    // does not block the bind.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/05.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify6"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify6" loads the sixth numbered GIF; the message text "gify6" itself is not
                    // shown.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/06.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify7"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify7" loads the seventh numbered GIF, next to the coloured, bold part of
                    // the sender name.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/07.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify8"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify8" loads the eighth numbered GIF; EmojieIcon is hidden just below so
                    // that only one icon shows.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/08.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify9"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify9" loads the ninth numbered GIF. Each gifyN key loads the GIF with the
                    // same number N.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/09.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify10"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify10" loads the tenth numbered GIF. Matching by equality keeps "gify10"
                    // apart from "gify1".
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/10.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify11"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify11" loads the eleventh numbered GIF into FaceIcon.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/11.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify12"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify12" loads the twelfth numbered GIF; the name spans use the same '<' and
                    // '>' positions as in every other styled branch.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/12.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify13"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify13" loads the thirteenth numbered GIF. FaceIcon was hidden at the start
                    // of the normal-row branch and is shown again just below.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/13.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify14"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify14" loads the fourteenth numbered GIF, fetched from the network on each
                    // bind of a row with this key.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/14.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify15"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify15" loads the fifteenth numbered GIF, beside the sender name only.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/15.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify16"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify16" loads the sixteenth numbered GIF; the row's text colour stays at
                    // the base colour set before the style chain.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/16.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify17"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify17" loads the seventeenth numbered GIF into FaceIcon.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/17.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify18"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify18" loads the eighteenth numbered GIF; like the other GIF keys, it
                    // needs network access for the image to appear.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/18.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify19"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify19" loads the nineteenth numbered GIF. The branch after it handles
                    // "nadosha20" rather than another GIF.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("nadosha20"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "nadosha20" maps to emojies[19], the highest index this adapter reads. Its
                    // place after the GIF keys makes no difference, because each key is matched by
                    // exact equality and at most one branch of the chain can run.
                    my.EmojieIcon.setImageResource(emojies[19]);
                    my.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("gify20"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify20" loads the twentieth numbered GIF into FaceIcon.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/20.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify21"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify21" loads the twenty-first numbered GIF; the keys run from gify1 to
                    // gify24 with no gaps.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/21.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify22"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify22" loads the twenty-second numbered GIF, shown in FaceIcon with
                    // EmojieIcon hidden.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/22.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify23"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify23" loads the twenty-third numbered GIF beside the sender name.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/23.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify24"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);


                    // "gify24" loads the twenty-fourth and last numbered GIF. Any message text not
                    // matched by this chain falls through to the normal-message branch below.
                    Ion.with(my.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/24.gif");

                    my.FaceIcon.setVisibility(View.VISIBLE);
                    my.EmojieIcon.setVisibility(View.GONE);
                }
                //end for gify
                else {

                    // Normal messages show neither icon; FaceIcon was already hidden at the start
                    // of this branch.
                    my.EmojieIcon.setVisibility(View.GONE);

                    // The message colour is a decimal ARGB string, like the name colour. A null
                    // value, "" or the literal text "false" falls back to the thirteenth entry of
                    // the rainbow array, and anything else is parsed with Integer.valueOf.
                    if (data.get(position).getMessageColor() != null)
                    {

                        // "" and "false" are tested before parsing because Integer.valueOf would
                        // throw NumberFormatException on either of them.
                        if (!data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false"))
                        {
                            my.textView.setTextColor(Integer.valueOf( data.get(position).getMessageColor()));
                        }
                        else {
                            my.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                        }
                    }else {
                        my.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    }


                    // A message starting with ':' is drawn in the gold colour resource, whatever
                    // its own colour; this runs after the choice above and so overrides it.
                    // Example: ":wave" is gold, while "a:b" keeps its colour.
                    if (data.get(position).getMessage().startsWith(":"))
                    {
                        my.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    SpannableStringBuilder SS ;
                    // When Utils.isProbablyArabic reports true for the name, a newline follows the
                    // name so the message starts on its own line. Otherwise name and message share
                    // one line, separated by a single space.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name()))
                    {
                        SS = new SpannableStringBuilder(data.get(position).getUser_name() + " \n"+ data.get(position).getMessage());
                    }else
                        {
                        SS = new SpannableStringBuilder(data.get(position).getUser_name() + " "+ data.get(position).getMessage());
                    }

                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    // The span indices come from the name alone, and the name is the start of SS,
                    // so they land on the same characters. For "<Ali>" with the message "hi", SS
                    // is "<Ali> hi" and the span covers positions 1 to 4, "Ali".
                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    // Set on all five views, because the style chain above chose the visible one
                    // before this text was built.
                    my.textView.setText(SS);
                    my.rainbowTextView.setText(SS);
                    my.purbleTextView.setText(SS);
                    my.goldenTextView.setText(SS);
                    my.adminTextView.setText(SS);
                }
            }


            // Set on each bind so the recycled container's listener refers to this row's message.
            // setOnLongClickListener replaces the previous listener rather than adding another.
            my.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // The sign comes from the adapter's roleId, the role passed to the
                    // constructor, not from the message: "1" gives no sign, "2" gives "~", "3"
                    // gives "@" and "4" gives "&". For role "3" and the user name "<Ali>", the
                    // dialog receives "@<Ali>".
                    if (roleId.equalsIgnoreCase("1")) {
                        Role_sign ="";
                    }
                    if (roleId.equalsIgnoreCase("2")) {
                        Role_sign ="~" ;
                    }
                    if (roleId.equalsIgnoreCase("3")) {
                        Role_sign ="@";
                    }
                    if (roleId.equalsIgnoreCase("4")) {
                        Role_sign ="&";
                    }
                    // The dialog opens unless the stored user_id preference equals "1", ignoring
                    // case. A missing preference reads as "-1", so the dialog does open in that
                    // case.
                    if (!context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("user_id","-1").equalsIgnoreCase("1")){
                        // PermissionDialog receives the sender id, the name with its sign, the
                        // room id and the role id, in that order.
                        new PermissionDialog(context,message.getSender_id() , Role_sign+message.getUser_name(),roomId,roleId).show();
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
            // Avatar taps open UserProfilePhoto for the sender. Like the long-press listener, this
            // listener is replaced on each bind.
            my.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getUserPhoto() != null){
                        // The same default-avatar test as the Glide loading above, reversed. A
                        // real address of four or more characters is passed on; the default, short
                        // and null cases pass "" instead.
                        if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") && data.get(position).getUserPhoto().length() >= 4)
                        {
                            UserProfilePhoto photo = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id()) ;
                            // A transparent window background shows only the dialog's own content,
                            // without the window's default background colour behind it.
                            photo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            photo.show();
                        }else{
                            UserProfilePhoto photo = new UserProfilePhoto(context, "statues", "", message.getSender_id()) ;
                            photo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            photo.show();
                        }
                    }else{
                        UserProfilePhoto photo = new UserProfilePhoto(context, "statues", "", message.getSender_id()) ;
                        photo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        photo.show();
                    }

                }
            });

        }else{
            // Mirrors the type-1 bind for messages from other users: the same reset, marker chain,
            // style flags, avatar, colours and keyword handling, with the same two listeners at
            // the end.
            OtherHolder other =(OtherHolder) holder ;
            // Text size comes from the "Data" preferences and is parsed the same way as for
            // MyHolder, with "15" when nothing is stored.
            other.textView.setTextSize(Integer.valueOf( context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            other.rainbowTextView.setTextSize(Integer.valueOf( context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            other.rainbowTextView.setTextSize(Integer.valueOf( context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            other.purbleTextView.setTextSize(Integer.valueOf( context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            other.goldenTextView.setTextSize(Integer.valueOf( context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            other.adminTextView.setTextSize(Integer.valueOf( context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("text","15")));
            // Clears any gold shader left from an earlier "tawkel" row on this recycled holder, as
            // in the type-1 path.
            other.textView.getPaint().setShader(null);
            // Same left/right colour choice as the type-1 path: the stored "color" preference,
            // read as an int with the yellow resource as default, or the azure resource.
            if (data.get(position).isLeft()){
                text_color =Integer.valueOf( context.getSharedPreferences("Data",Context.MODE_PRIVATE).getInt("color",context.getResources().getColor(R.color.yellow)))  ;
            }else{
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Resets to the plain text view with the four styled views gone before any branch
            // runs.
            other.textView.setVisibility(View.VISIBLE);
            other.rainbowTextView.setVisibility(View.GONE);
            other.purbleTextView.setVisibility(View.GONE);
            other.goldenTextView.setVisibility(View.GONE);
            other.adminTextView.setVisibility(View.GONE);
            // Restores the layout's original gravity, which the marker branches replace with
            // Gravity.CENTER.
            other.textView.setGravity(other.defaultGravity);
            if (data.get(position).getUser_name().equals("auth"))
            {
                // "auth" rows show only the centred message, with the emoji, avatar and GIF views
                // hidden.
                other.EmojieIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.textView.setText(data.get(position).getMessage());
                other.textView.setText(data.get(position).getMessage());
                other.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("fire"))
            {
                // "fire" rows are centred and drawn in colorPrimary.
                other.EmojieIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.textView.setText(data.get(position).getMessage());
                other.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                other.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("block"))
            {
                // "block" rows are centred, drawn in the red colour resource, and show no avatar.
                other.EmojieIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.textView.setText(data.get(position).getMessage());
                other.textView.setTextColor(context.getResources().getColor(R.color.red));
                other.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("unblock"))
            {
                // "unblock" rows look the same as "block": red and centred.
                other.EmojieIcon.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
                other.textView.setText(data.get(position).getMessage());
                other.textView.setTextColor(context.getResources().getColor(R.color.red));
                other.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("user_call"))
            {
                // "user_call" rows set the message text and centring but no colour of their own.
                other.EmojieIcon.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
                other.textView.setText(data.get(position).getMessage());
                other.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("star"))
            {
                // "star" rows use colorPrimary, the same as "fire".
                other.EmojieIcon.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
                other.textView.setText(data.get(position).getMessage());
                other.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                other.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("coloruser"))
            {
                // "coloruser" rows use the orange colour resource, centred with no icons.
                other.EmojieIcon.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
                other.textView.setText(data.get(position).getMessage());
                other.textView.setTextColor(context.getResources().getColor(R.color.orange));
                other.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("removecoloruser"))
            {
                // "removecoloruser" is drawn the same way as "coloruser".
                other.EmojieIcon.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
                other.textView.setText(data.get(position).getMessage());
                other.textView.setTextColor(context.getResources().getColor(R.color.orange));
                other.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("private"))
            {
                // "private" rows hide the plain text view too, so nothing in the row is visible;
                // the message text is not set.
                other.textView.setVisibility(View.GONE);
                other.EmojieIcon.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
            }
            else if (data.get(position).getUser_name().equals("copyname"))
            {
                // "copyname" rows are centred and drawn in the gold colour resource.
                other.EmojieIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.textView.setText(data.get(position).getMessage());
                other.textView.setTextColor(context.getResources().getColor(R.color.gold));
                other.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("tawkel"))
            {
                // "tawkel" rows draw the message with the shared tiled gold shader; the reset at
                // the start of the next bind removes it.
                other.EmojieIcon.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
                other.textView.setText(data.get(position).getMessage());
                other.textView.getPaint().setShader(Tawkellshader);
                other.textView.setGravity(Gravity.CENTER);
            }
            else if (data.get(position).getUser_name().equals("block_user_from_room"))
            {
                // "block_user_from_room" rows are centred and red, like "block".
                other.EmojieIcon.setVisibility(View.GONE);
                other.userPhoto.setVisibility(View.GONE);
                other.FaceIcon.setVisibility(View.GONE);
                other.textView.setText(data.get(position).getMessage());
                other.textView.setTextColor(context.getResources().getColor(R.color.red));
                other.textView.setGravity(Gravity.CENTER);
            }else
                {
                // Normal rows from other users. Unlike the type-1 path, the base text colour is
                // set before the style chain; the result is the same, because the chain changes
                // only visibility.
                other.FaceIcon.setVisibility(View.GONE);
                other.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // adminStyle "1" takes precedence over activeRainbow, which is read only when
                // adminStyle is not "1".
                if (data.get(position).getAdminStyle().equals("1")){
                    other.textView.setVisibility(View.GONE);
                    other.rainbowTextView.setVisibility(View.GONE);
                    other.purbleTextView.setVisibility(View.GONE);
                    other.goldenTextView.setVisibility(View.GONE);
                    other.adminTextView.setVisibility(View.VISIBLE);
                }
                else if (data.get(position).getActiveRainbow().equals("0")) {
                    // activeRainbow "0" keeps the plain text view; unmatched values also leave the
                    // plain view from the reset.
                    other.textView.setVisibility(View.VISIBLE);
                    other.rainbowTextView.setVisibility(View.GONE);
                    other.purbleTextView.setVisibility(View.GONE);
                    other.goldenTextView.setVisibility(View.GONE);
                    other.adminTextView.setVisibility(View.GONE);
                }
                else if (data.get(position).getActiveRainbow().equals("1")) {
                    // "1" shows the RainbowTextView and hides the other four.
                    other.textView.setVisibility(View.GONE);
                    other.purbleTextView.setVisibility(View.GONE);
                    other.goldenTextView.setVisibility(View.GONE);
                    other.adminTextView.setVisibility(View.GONE);
                    other.rainbowTextView.setVisibility(View.VISIBLE);
                }
                else if (data.get(position).getActiveRainbow().equals("2")) {
                    // "2" shows purbleTextView; its text is set later along with the other views.
                    other.textView.setVisibility(View.GONE);
                    other.purbleTextView.setVisibility(View.VISIBLE);
                    other.goldenTextView.setVisibility(View.GONE);
                    other.adminTextView.setVisibility(View.GONE);
                    other.rainbowTextView.setVisibility(View.GONE);
                }
                else if (data.get(position).getActiveRainbow().equals("3")) {
                    // "3" shows goldenTextView, leaving exactly one text view visible.
                    other.textView.setVisibility(View.GONE);
                    other.purbleTextView.setVisibility(View.GONE);
                    other.goldenTextView.setVisibility(View.VISIBLE);
                    other.adminTextView.setVisibility(View.GONE);
                    other.rainbowTextView.setVisibility(View.GONE);
                }
                // The avatar is shown again here, since a marker row bound earlier to this holder
                // may have hidden it.
                other.userPhoto.setVisibility(View.VISIBLE);

                if (data.get(position).getUserPhoto() != null)
                {
                    // Logged only when the avatar is non-null, whereas the type-1 path logs before
                    // the null check.
                    Log.e("PhotoAdapter : other ",data.get(position).getUserPhoto()+" ");

                    // A default-avatar address or a value shorter than four characters falls back
                    // to the bundled drawable.
                    if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4)
                    {
                        // getImage looks up "defaultttt" by name in this app's drawables, and
                        // Glide loads the result into the avatar.
                        Glide.with(context).load(getImage("defaultttt")).into(other.userPhoto);
                    }else{
                        // Glide fetches the remote avatar in the background and cancels any
                        // earlier load on this recycled view.
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(other.userPhoto);
                    }
                }else{
                    // A null avatar falls back to the same bundled drawable.
                    Glide.with(context).load(getImage("defaultttt")).into(other.userPhoto);
                }

                if (data.get(position).getColor() != null)
                {
                    if (data.get(position).getColor().length() != 0)
                    {
                        // The colour string is parsed as a signed decimal ARGB int; "-65536", for
                        // example, is 0xFFFF0000, opaque red.
                        nameColor =  Integer.valueOf(data.get(position).getColor());
                        Log.e("Color"," "+data.get(position).getColor() );
                    }else{
                        // An empty colour falls back to the fourth entry of the rainbow array.
                        nameColor =  context.getResources().getIntArray(R.array.rainbow)[3] ;
                    }
                }else{
                    // A null colour takes the same fallback.
                    nameColor =  context.getResources().getIntArray(R.array.rainbow)[3] ;
                }


                // Exact message text chooses among the emoji, GIF and normal renderings; it must
                // be non-null.
                String mess =  data.get(position).getMessage() ;
                // Logs each message text at error level under the tag MessssEEss.
                Log.e("MessssEEss",mess);
                if (mess.equals("nadosha1")) {
                    // Keyword rows show the sender name followed by a space, with the icon in
                    // place of the message.
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    // For the name "<Ali>", the span runs from indexOf("<") + 1 = 1 to
                    // indexOf(">") = 4, colouring "Ali" with nameColor.
                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    // Text goes into all five views so the visible one chosen above shows it.
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha1" maps to emojies[0]; each "nadoshaN" here reads index N - 1, as in
                    // the type-1 path.
                    other.EmojieIcon.setImageResource(emojies[0]);
                    // Shown explicitly because EmojieIcon is not part of the reset at the top of
                    // the bind.
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha2"))
                {

                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha2" reads emojies[1].
                    other.EmojieIcon.setImageResource(emojies[1]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha3"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha3" reads emojies[2]; FaceIcon stays hidden on emoji rows.
                    other.EmojieIcon.setImageResource(emojies[2]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha4"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha4" reads emojies[3].
                    other.EmojieIcon.setImageResource(emojies[3]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha5"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha5" reads emojies[4], a bundled drawable with no network fetch.
                    other.EmojieIcon.setImageResource(emojies[4]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha6"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha6" reads emojies[5].
                    other.EmojieIcon.setImageResource(emojies[5]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha7"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha7" reads emojies[6].
                    other.EmojieIcon.setImageResource(emojies[6]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha8"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha8" reads emojies[7]; the message text itself is not displayed.
                    other.EmojieIcon.setImageResource(emojies[7]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha9"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha9" reads emojies[8].
                    other.EmojieIcon.setImageResource(emojies[8]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha10"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha10" reads emojies[9]; the whole-string comparison keeps it apart
                    // from "nadosha1".
                    other.EmojieIcon.setImageResource(emojies[9]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha11"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha11" reads emojies[10].
                    other.EmojieIcon.setImageResource(emojies[10]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha12"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha12" reads emojies[11].
                    other.EmojieIcon.setImageResource(emojies[11]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha13"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha13" reads emojies[12].
                    other.EmojieIcon.setImageResource(emojies[12]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha14"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha14" reads emojies[13].
                    other.EmojieIcon.setImageResource(emojies[13]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha15"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha15" reads emojies[14].
                    other.EmojieIcon.setImageResource(emojies[14]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha16"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha16" reads emojies[15].
                    other.EmojieIcon.setImageResource(emojies[15]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha17"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha17" reads emojies[16].
                    other.EmojieIcon.setImageResource(emojies[16]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha18"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha18" reads emojies[17].
                    other.EmojieIcon.setImageResource(emojies[17]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha19"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha19" reads emojies[18].
                    other.EmojieIcon.setImageResource(emojies[18]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("nadosha20"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);

                    // "nadosha20" reads emojies[19]. Here it comes before the GIF keys, while the
                    // type-1 path tests it after them; the order does not matter, because at most
                    // one exact match can succeed.
                    other.EmojieIcon.setImageResource(emojies[19]);
                    other.EmojieIcon.setVisibility(View.VISIBLE);
                }
                else if (mess.equals("gify1"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify1" loads the first numbered GIF from the chat server into FaceIcon
                    // through Ion's background loading.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/01.gif");

                    // FaceIcon is shown and EmojieIcon hidden, clearing any emoji left on this
                    // recycled holder.
                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify2"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify2" loads the second numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/02.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify3"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify3" loads the third numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/03.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify4"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify4" loads the fourth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/04.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify5"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify5" loads the fifth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/05.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify6"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify6" loads the sixth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/06.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify7"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify7" loads the seventh numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/07.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify8"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify8" loads the eighth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/08.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify9"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify9" loads the ninth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/09.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify10"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify10" loads the tenth numbered GIF; exact matching keeps it apart from
                    // "gify1".
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/10.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify11"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify11" loads the eleventh numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/11.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify12"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify12" loads the twelfth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/12.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify13"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify13" loads the thirteenth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/13.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify14"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify14" loads the fourteenth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/14.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify15"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify15" loads the fifteenth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/15.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify16"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify16" loads the sixteenth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/16.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify17"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify17" loads the seventeenth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/17.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify18"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify18" loads the eighteenth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/18.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify19"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify19" loads the nineteenth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify20"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify20" loads the twentieth numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/20.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify21"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify21" loads the twenty-first numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/21.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify22"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify22" loads the twenty-second numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/22.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify23"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify23" loads the twenty-third numbered GIF.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/23.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else if (mess.equals("gify24"))
                {
                    SpannableStringBuilder SS = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);


                    // "gify24" loads the last numbered GIF; any other text falls through to the
                    // normal-message branch.
                    Ion.with(other.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/24.gif");

                    other.FaceIcon.setVisibility(View.VISIBLE);
                    other.EmojieIcon.setVisibility(View.GONE);
                }
                else {
                    // Normal messages hide the emoji icon; FaceIcon was hidden when this branch
                    // began.
                    other.EmojieIcon.setVisibility(View.GONE);
                    // A null, "" or "false" message colour uses the thirteenth rainbow entry; any
                    // other value is parsed as a decimal ARGB int.
                    if (data.get(position).getMessageColor() != null)
                    {

                        if (!data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false"))
                        {
                            other.textView.setTextColor(Integer.valueOf( data.get(position).getMessageColor()));
                        }
                        else {
                            other.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                        }
                    }else {
                        other.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    }


                    // A leading ':' forces the gold colour and overrides the message colour chosen
                    // above, because it runs later.
                    if (data.get(position).getMessage().startsWith(":"))
                    {
                        other.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }
                    SpannableStringBuilder SS ;

                    // A name that Utils.isProbablyArabic accepts is followed by a newline, so the
                    // message starts on the next line; otherwise a single space separates name and
                    // message.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name()))
                    {
                        SS = new SpannableStringBuilder(data.get(position).getUser_name() + " \n"+ data.get(position).getMessage());
                    }else
                    {
                        SS = new SpannableStringBuilder(data.get(position).getUser_name() + " "+ data.get(position).getMessage());
                    }


                    ForegroundColorSpan FCS = new ForegroundColorSpan(nameColor);
                    StyleSpan SPAN_BOLD = new StyleSpan(Typeface.BOLD);

                    // The name is the start of SS, so its '<' and '>' positions index the same
                    // characters here; "<Ali>" with "hi" colours positions 1 to 3.
                    SS.setSpan(FCS, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    SS.setSpan(SPAN_BOLD,data.get(position).getUser_name().indexOf("<") + 1,data.get(position).getUser_name().indexOf(">"),0);
                    // Set on all five views because visibility was decided before the text was
                    // built.
                    other.textView.setText(SS);
                    other.rainbowTextView.setText(SS);
                    other.purbleTextView.setText(SS);
                    other.goldenTextView.setText(SS);
                    other.adminTextView.setText(SS);
                }
            }


            // Replaced on each bind so the long press acts on this row's message rather than one
            // bound earlier to the holder.
            other.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Maps the adapter's role "1" to "4" onto "", "~", "@" and "&", which are
                    // placed before the sender name in the dialog.
                    if (roleId.equalsIgnoreCase("1")) {
                        Role_sign ="";
                    }
                    if (roleId.equalsIgnoreCase("2")) {
                        Role_sign ="~" ;
                    }
                    if (roleId.equalsIgnoreCase("3")) {
                        Role_sign ="@";
                    }
                    if (roleId.equalsIgnoreCase("4")) {
                        Role_sign ="&";
                    }
                    // The dialog is skipped only when the stored user_id equals "1", ignoring
                    // case; when none is stored it reads "-1" and the dialog opens.
                    if (!context.getSharedPreferences("Data",Context.MODE_PRIVATE).getString("user_id","-1").equalsIgnoreCase("1")){
                        new PermissionDialog(context,message.getSender_id() , Role_sign+message.getUser_name(),roomId, roleId).show();
                    }
                    // Returning false leaves the long press unconsumed, the same as in the type-1
                    // path.
                    return false;
                }
            });

            // The avatar tap opens the sender's UserProfilePhoto dialog, passing the photo address
            // or "".
            other.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getUserPhoto() != null){
                        // A photo address counts as real only when it differs from the
                        // default-avatar address and has at least four characters; otherwise "" is
                        // passed.
                        if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") && data.get(position).getUserPhoto().length() >= 4)
                        {
                            UserProfilePhoto photo = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id()) ;
                            // A transparent window background leaves only the dialog content
                            // visible.
                            photo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            photo.show();
                        }else{
                            UserProfilePhoto photo = new UserProfilePhoto(context, "statues", "", message.getSender_id()) ;
                            photo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            photo.show();
                        }
                    }else{
                        UserProfilePhoto photo = new UserProfilePhoto(context, "statues", "", message.getSender_id()) ;
                        photo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        photo.show();
                    }
                }
            });
        }

    }

    /**
     * Returns the drawable resource id whose name is imageName in this app's package.
     * Resources.getIdentifier returns 0 when no such drawable exists.
     */
    public int getImage(String imageName) {
        // A name lookup at run time finds the resource without referring to a generated R field,
        // at the cost of a slower reflective search.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        return drawableResourceId;
    }

    /**
     * Empties the shared message list and tells RecyclerView that every former row was removed.
     */
    public void clear() {
        // The size is read before clearing, because afterwards data.size() would be 0 and the
        // notification would report no removals.
        int size = data.size();
        data.clear();
        // Range-removed notification for positions 0 to size - 1; with an empty list, size is 0
        // and nothing is announced.
        notifyItemRangeRemoved(0, size);
    }


    /**
     * Holds the views of a row for the current user's own message; the fields match OtherHolder's,
     * since both inflate the same layout.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        TextView textView, user_name;
        private RainbowTextView rainbowTextView;

        ImageView FaceIcon ;
        ImageView EmojieIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private AnimatedGradientTextView purbleTextView , goldenTextView, adminTextView;
        /**
         * The text view's gravity as set in the layout, restored at the start of each bind because
         * the marker branches set Gravity.CENTER.
         */
        int defaultGravity;

        public MyHolder(View itemView) {
            super(itemView);
            textView=(TextView)itemView.findViewById(R.id.singleMessage);
            // Captured right after the lookup, before any bind can change the gravity, so it
            // always reflects the layout's value.
            defaultGravity = textView.getGravity();
            user_name=(TextView)itemView.findViewById(R.id.user_name);
            EmojieIcon=(ImageView)itemView.findViewById(R.id.iconemojie);
            FaceIcon=(ImageView) itemView.findViewById(R.id.ic_faceicon);
            // Circular avatar view that Glide loads into; it is also the target of the
            // avatar-click listener.
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            // Root container of the row, the target of the long-press listener set on each bind.
            container = (RelativeLayout)itemView.findViewById(R.id.container);

            // Styled variant shown when activeRainbow is "1".
            rainbowTextView = (RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);

            // The three AnimatedGradientTextView variants are shown for activeRainbow "2",
            // activeRainbow "3" and adminStyle "1" respectively.
            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);
        }
    }
    /**
     * Holds the views of a row for another user's message; it looks up the same ids as MyHolder in
     * the shared layout.
     */
    class OtherHolder extends RecyclerView.ViewHolder{
        TextView textView , user_name;
        ImageView EmojieIcon;
        ImageView FaceIcon;

        private RainbowTextView rainbowTextView;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private AnimatedGradientTextView purbleTextView , goldenTextView, adminTextView;
        int defaultGravity;

        public OtherHolder(View itemView) {
            super(itemView);
            textView=(TextView)itemView.findViewById(R.id.singleMessage);
            // The layout's gravity, saved so a bind can undo the centring applied by marker rows
            // on this recycled holder.
            defaultGravity = textView.getGravity();

            rainbowTextView = (RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);
            user_name=(TextView)itemView.findViewById(R.id.user_name);
            EmojieIcon=(ImageView)itemView.findViewById(R.id.iconemojie);
            FaceIcon=(ImageView) itemView.findViewById(R.id.ic_faceicon);
            // Avatar view that receives the Glide load and the click that opens UserProfilePhoto.
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            // Row container that receives the long-press listener opening PermissionDialog.
            container = (RelativeLayout)itemView.findViewById(R.id.container);

            // The gradient variants are selected by activeRainbow "2", activeRainbow "3" and
            // adminStyle "1", the same as in MyHolder.
            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);
        }
    }

}
