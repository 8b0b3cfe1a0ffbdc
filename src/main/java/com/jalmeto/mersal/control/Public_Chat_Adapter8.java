/*
 * Binds a list of ChatMessage objects to chat rows in a RecyclerView, giving view type 1 to
 * messages whose sender id equals the current user's id and type 2 to the rest, with both types
 * inflating the same layout. Each bind branches on the message's user name: a fixed set of
 * reserved names become centered notices without an avatar, and any other name gets an avatar, one
 * visible text view chosen by its admin-style and activeRainbow values, and a body shown as an
 * emoji drawable, a remote animated GIF or spanned text. Text size and some colors are read from
 * the "Data" shared preferences on every bind. Long-pressing a row may open a PermissionDialog,
 * and tapping the avatar opens a UserProfilePhoto dialog.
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
 * Typed on the base ViewHolder so one adapter can hand out both MyHolder and OtherHolder.
 * onBindViewHolder casts back using getItemViewType, so onCreateViewHolder, getItemViewType and
 * the casts must keep the same mapping of type 1 to MyHolder and type 2 to OtherHolder, or the
 * bind throws ClassCastException.
 */
public class Public_Chat_Adapter8  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Supplies resources, the "Data" shared preferences, the Glide requests and the context for
     * both dialogs, and is kept for the adapter's whole life.
     */
    Context context;
    /**
     * The same list object the caller passed in, not a copy, so clear() empties the caller's list
     * too. Any change the caller makes to it must be followed by the matching notify call, because
     * the adapter reads it by position on every bind.
     */
    ArrayList<ChatMessage> data ;
    /**
     * Built from the constructor's context; view holders themselves are inflated from the parent's
     * context in onCreateViewHolder.
     */
    LayoutInflater inflater;
    /**
     * One helper is created per adapter instance, in the constructor, from the same context.
     */
    BasemDatabaseAdapter basemHelper;
    /**
     * Size passed in by the caller; the bind code takes the text sizes from the "text" preference
     * rather than from this value.
     */
    int text_size;
    /**
     * Shared field recomputed on every bind from the message's isLeft() flag: the saved "color"
     * preference, with the yellow resource as fallback, when true, and the azure resource
     * otherwise.
     */
    int text_color;
    /**
     * Drawable resource ids fetched from BasemEmojies once in the constructor; each emoji branch
     * picks the entry whose index is one less than the number at the end of the message code.
     */
    int[] emojies ;
    /**
     * Scratch color int shared by all binds: each user-message bind overwrites it and the name
     * spans read it right away, so no value carries meaning from one row to the next.
     */
    int i ;
    /**
     * The current user's id from the constructor; getItemViewType compares every non-null sender
     * id against it with equals to decide own versus other rows.
     */
    String MyUserid;
    /**
     * Source of the emoji id array, read once in the constructor.
     */
    BasemEmojies basemEmojies;
    /**
     * Room id passed unchanged to every PermissionDialog opened by a long press.
     */
    private String roomId;
    /**
     * Prefix chosen from roleId inside the long-press listeners and put in front of the user name
     * given to PermissionDialog. It stays null until a long press runs with a roleId of "1" to
     * "4", and keeps its last value for any other roleId.
     */
    private String Role_sign;
    /**
     * Role id of the viewer from the constructor; the long-press listeners map it to Role_sign and
     * also hand it to PermissionDialog.
     */
    private String roleId;
    /**
     * Room name kept from the constructor.
     */
    private String roomName;
    /**
     * Tile bitmap decoded once from a drawable resource so that every row can share a single
     * shader instead of decoding per bind.
     */
    Bitmap bitmap ;
    /**
     * Repeating bitmap shader put on the text paint of "tawkel" notices. Because a paint keeps its
     * shader when the view is recycled, both bind halves clear it before choosing a branch.
     */
    Shader Tawkellshader ;



    /**
     * Stores the caller's values and prepares per-adapter resources in one pass: the database
     * helper, the emoji id array and the tiled shader. The last argument becomes MyUserid, which
     * alone decides whether a row binds as the user's own message or as someone else's.
     */
    public  Public_Chat_Adapter8 (Context context,ArrayList<ChatMessage> data, int text_size , String roleId,String roomName,String roomId,String id){

        this.context = context ;
        this.data = data ;
        // Kept as a field from the constructor's context.
        inflater = LayoutInflater.from(this.context);
        this.text_size = text_size ;
        this.roleId = roleId ;
        this.roomName = roomName ;
        this.roomId = roomId ;
        // A new helper is built for each adapter, so creating several adapters creates several
        // helpers.
        basemHelper =  new BasemDatabaseAdapter(context);
        basemEmojies  = new BasemEmojies();
        // Fetched once so every bind indexes a ready array instead of asking BasemEmojies again
        // for each row.
        emojies = basemEmojies.getEmojisIcons();
        MyUserid = id ;
        // Decoding happens once here, outside the scrolling path, instead of on every bind of a
        // "tawkel" notice.
        bitmap = BitmapFactory.decodeResource(context.getResources(),  R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap across the whole text area, so text wider or taller
        // than the bitmap still gets the pattern all over.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }


    /**
     * Both view types inflate the same row layout with attachToRoot false, since RecyclerView
     * attaches the view itself; only the holder class differs. Any viewType other than 1 or 2
     * yields null, a value getItemViewType never reports.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1 marks the current user's own messages and gets a MyHolder.
        if (viewType==1)
            return new   MyHolder(  LayoutInflater.from(parent.getContext() ) .inflate(R.layout.activity_chat_singlemessage2 ,parent, false));
        else if (viewType==2)
            return new   OtherHolder(  LayoutInflater.from(parent.getContext() ) .inflate(R.layout.activity_chat_singlemessage2 ,parent, false));

                // Reached only for view types this adapter does not produce.
                return null ;
    }


    /**
     * Counts every entry in the backing list, including "private" rows that bind with no visible
     * text; after clear() it returns 0.
     */
    @Override
    public int getItemCount() {
        return data.size() ;
    }

    /**
     * Chooses the holder type from the sender: a null sender id gives 2, an id equal to MyUserid
     * gives 1, and any other id gives 2. For example, with MyUserid "42", sender "42" gives 1 and
     * sender "7" gives 2; a null MyUserid makes every row type 2.
     */
    @Override
    public int getItemViewType(int position) {
       // The null test runs first so that equals is never called on a null sender id.
       if (data.get(position).getSender_id()==null)
           return 2;
       else if (data.get(position).getSender_id().equals(MyUserid))
           return 1;
        else  return 2 ;
    }

    /**
     * Fills a row in two mirrored halves, one per holder type. Each half resets text size, shader
     * and visibilities, takes either a reserved-notice path or the user-message path, and then
     * attaches a long-press listener and an avatar-click listener. The cast at the top of each
     * half depends on getItemViewType giving the same value it gave when the holder was created.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Captured as final so the listeners attached below can read the sender id, name and photo
        // of the message bound at this moment.
        final ChatMessage message = data.get(position);

       // The type is computed again here rather than read from the holder, so it must match the
       // one onCreateViewHolder used for this holder's class.
       if (getItemViewType(position)==1){
        // The cast holds because onCreateViewHolder creates a MyHolder for every type 1.
        MyHolder holder1 = (MyHolder) holder ;
           // The "text" preference is stored as a string and parsed on every bind, with "15" as
           // default; setTextSize reads the number as scaled pixels, so "18" gives 18sp. A
           // non-numeric stored value makes Integer.valueOf throw NumberFormatException.
           holder1.textView.setTextSize  ( Integer.valueOf(context.getSharedPreferences("Data",0).getString("text", "15")));
           // All five text views get the same size, so switching which style is visible never
           // changes the text size.
           holder1.rainbowTextView.setTextSize  ( Integer.valueOf(context.getSharedPreferences("Data",0).getString("text", "15")));
           holder1.purbleTextView.setTextSize  ( Integer.valueOf(context.getSharedPreferences("Data",0).getString("text", "15")));
           holder1.goldenTextView.setTextSize  ( Integer.valueOf(context.getSharedPreferences("Data",0).getString("text", "15")));
           holder1.adminTextView.setTextSize  ( Integer.valueOf(context.getSharedPreferences("Data",0).getString("text", "15")));

        // Removes any shader left by an earlier "tawkel" bind on this recycled view; without it a
        // later plain row would still draw the tile pattern instead of its color.
        holder1.textView.getPaint().setShader(null);



        // Left rows take the user's saved color preference; the result is stored only in the
        // shared field.
        if (data.get(position).isLeft()){
            text_color  = context.getSharedPreferences("Data",0).getInt("color",context.getResources().getColor(R.color.yellow));
        }else{
            text_color = context.getResources().getColor(R.color.azure);
        }


            // Every bind starts from the plain layout, with only the ordinary text view visible,
            // so a recycled row that last showed a styled view or a notice is reset before any
            // branch runs.
            holder1.textView.setVisibility(View.VISIBLE);
            holder1.rainbowTextView.setVisibility(View.GONE);
            holder1.purbleTextView.setVisibility(View.GONE);
            holder1.goldenTextView.setVisibility(View.GONE);
            holder1.adminTextView.setVisibility(View.GONE);
            // defaultGravity was captured from the layout when the holder was built, so a notice
            // that centers its text does not leave later rows centered.
            holder1.textView.setGravity(holder1.defaultGravity);
            // Reserved user names mark notices rather than user messages. getUser_name must be
            // non-null, since equals is called on it. Each notice hides the emoji, GIF and avatar
            // views and shows only its message text, centered; "auth" sets no color of its own.
            if (data.get(position).getUser_name().equals("auth")){
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                // Both gravity flags together center the notice inside the text view horizontally
                // and vertically.
                holder1.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }  else if (data.get(position).getUser_name().equals("fire")){
                // "fire" notices use the primary theme color.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);

                holder1.textView.setText(data.get(position).getMessage());
                // A notice color only touches the plain text view, which is the only text view
                // visible on notices.
                holder1.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder1.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }else if (data.get(position).getUser_name().equals("block")){
                // "block" notices are shown in red.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder1.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            }else if (data.get(position).getUser_name().equals("unblock")){
                // "unblock" uses the same red as "block".
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder1.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            }else if (data.get(position).getUser_name().equals("user_call")){
                // "user_call" is centered like the other notices but assigns no color of its own.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            }else if (data.get(position).getUser_name().equals("star")){
                // "star" uses the same primary color as "fire".
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder1.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }else if (data.get(position).getUser_name().equals("coloruser")){
                // "coloruser" notices are shown in orange.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder1.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }else if (data.get(position).getUser_name().equals("removecoloruser")){
                // "removecoloruser" uses the same orange as "coloruser".
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder1.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }else if (data.get(position).getUser_name().equals("private")){
                // private messages are not rendered by this adapter
                holder1.textView.setVisibility(View.GONE);
                // The four styled text views were already hidden at the start of the bind, so
                // together with these lines the row shows no text, icon or avatar.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
            }

            else if (data.get(position).getUser_name().equals("copyname")){
                // "copyname" notices use the gold color resource.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.gold));
                holder1.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }else if (data.get(position).getUser_name().equals("tawkel")){
                // "tawkel" paints its text with the shared tiled shader instead of a flat color;
                // the reset near the top of the bind removes it again when the view is reused.
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                // A shader on the paint overrides the text color for every draw of this view until
                // it is cleared.
                holder1.textView.getPaint().setShader( Tawkellshader);
                holder1.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }else if (data.get(position).getUser_name().equals("block_user_from_room")){
                // "block_user_from_room" uses the same red as "block" and "unblock".
                holder1.EmojieIcon.setVisibility(View.GONE);
                holder1.FaceIcon.setVisibility(View.GONE);
                holder1.userPhoto.setVisibility(View.GONE);
                holder1.textView.setText(data.get(position).getMessage());
                holder1.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder1.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }
            else{

                // Regular user-message path. FaceIcon is hidden first, and only the GIF branches
                // below show it again.
                holder1.FaceIcon.setVisibility(View.GONE);

                // An admin style of "1" wins over any activeRainbow value: only the admin text
                // view is shown. activeRainbow values "0" to "3" each leave exactly one of the
                // five text views visible. Any other value keeps the plain text view shown at the
                // start of the bind.
                if (data.get(position).getAdminStyle().equals("1")){
                    // Admin style hides the plain and the three other styled views and shows
                    // adminTextView.
                    holder1.textView.setVisibility(View.GONE);
                    holder1.rainbowTextView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.VISIBLE);

                }else if (data.get(position).getActiveRainbow().equals("0")){
                    // "0" spells out the same plain layout the bind already set at its start.
                    holder1.textView.setVisibility(View.VISIBLE);
                    holder1.rainbowTextView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.GONE);

                }else if (data.get(position).getActiveRainbow().equals("1")){
                    // "1" shows only the rainbow text view.
                    holder1.textView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.GONE);
                    holder1.rainbowTextView.setVisibility(View.VISIBLE);

                }else if (data.get(position).getActiveRainbow().equals("2")){
                    // "2" shows only purbleTextView.
                    holder1.textView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.VISIBLE);
                    holder1.goldenTextView.setVisibility(View.GONE);
                    holder1.adminTextView.setVisibility(View.GONE);
                    holder1.rainbowTextView.setVisibility(View.GONE);
                }else if (data.get(position).getActiveRainbow().equals("3")){
                    // "3" shows only goldenTextView.
                    holder1.textView.setVisibility(View.GONE);
                    holder1.purbleTextView.setVisibility(View.GONE);
                    holder1.goldenTextView.setVisibility(View.VISIBLE);
                    holder1.adminTextView.setVisibility(View.GONE);
                    holder1.rainbowTextView.setVisibility(View.GONE);

                }

                // Applies to the plain text view only. The spanned-text branch below replaces this
                // color with the message color, so it lasts only on emoji and GIF rows.
                holder1.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // Brings the avatar back, since a recycled row may have hidden it for a notice.
                holder1.userPhoto.setVisibility(View.VISIBLE);
                // Logs the photo value at error level on every bind; concatenating with a space
                // prints a null value as "null ".
                Log.e("PhotoAdapter : my " , data.get(position).getUserPhoto() + " ");

                // Avatar source: a null value, the server's fixed default-avatar address, or any
                // string shorter than four characters uses the local fallback drawable; anything
                // else is loaded as a URL. For example, "" and "abc" both fall back, while a full
                // link is fetched.
                if (data.get(position).getUserPhoto()!= null){
                    if ( data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4 ){
                        // getImage resolves the fallback drawable's id by name at runtime, and
                        // Glide loads that resource id into the circular view.
                        Glide.with(context).load(getImage("defaultttt")).into(holder1.userPhoto);
                    }else {
                        // Glide fetches the remote image asynchronously and sets it on the view
                        // when it arrives.
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(holder1.userPhoto);
                    }
                }else{
                    Glide.with(context).load(getImage("defaultttt")).into(holder1.userPhoto);
                }



                // Name color: a null or empty value falls back to entry 3 of the rainbow color
                // array; otherwise the string is parsed as a signed decimal ARGB int, so "-65536"
                // becomes the int -65536. Non-numeric text makes Integer.valueOf throw
                // NumberFormatException.
                if (data.get(position).getColor() == null || data.get(position).getColor().length()==0){
                    i  = context.getResources().getIntArray(R.array.rainbow)[3];

                }else{
                    // Integer.valueOf accepts a leading minus sign, which color ints with a high
                    // alpha byte need when written in decimal.
                    i  = Integer.valueOf(data.get(position).getColor());
                    // Logs the raw color string at error level whenever one is present.
                    Log.e("Color" , " " + data.get(position).getColor());
                }

                // The message text decides the body kind; it must be non-null, because equals is
                // called on it in every branch below.
                String messageText = data.get(position).getMessage() ;

                    // Emoji codes: a message equal to "nadosha" plus a number from 1 to 20 prints
                    // only the sender name and a space, and shows the emoji at index number minus
                    // one in EmojieIcon. The code text itself never appears in the row.
                    if (messageText.equals ("nadosha1")){

                        // The builder holds just the name with a trailing space; the emoji appears
                        // beside it in its own image view.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        // The span runs from just after the first "<" to the first ">" in the
                        // name, excluding both brackets. For "<abc>" that is 1 to 4, covering
                        // "abc". The name must contain "<" before ">", or setSpan rejects the
                        // range.
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        // Bold covers the same range, so the bracketed name is both colored and
                        // bold.
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        // The same text goes to all five views so that whichever one the style
                        // branch left visible shows it.
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        // The first code maps to the first emoji id.
                        holder1.EmojieIcon.setImageResource(emojies[0]);
                        // Made visible here because a recycled row may have hidden it in a notice,
                        // GIF or plain-text bind.
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);

                    }else if (messageText.equals ("nadosha2")){

                        // "nadosha2" repeats the same steps and maps to index 1, one less than its
                        // number.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        // Index is the code's number minus one; the array must be long enough for
                        // every code handled here.
                        holder1.EmojieIcon.setImageResource(emojies[1]);
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha3")){

                        // "nadosha3" maps to emoji index 2; only the name is printed.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        holder1.EmojieIcon.setImageResource(emojies[2]);
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha4")){

                        // "nadosha4" maps to emoji index 3, with the same name span and visibility
                        // steps.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        holder1.EmojieIcon.setImageResource(emojies[3]);
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha5")){

                        // "nadosha5" maps to emoji index 4.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        holder1.EmojieIcon.setImageResource(emojies[4]);
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha6")){

                        // "nadosha6" maps to emoji index 5; FaceIcon stays hidden from the start
                        // of the user-message path.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        holder1.EmojieIcon.setImageResource(emojies[5]);
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha7")){

                        // "nadosha7" maps to emoji index 6.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        holder1.EmojieIcon.setImageResource(emojies[6]);
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha8")){

                        // "nadosha8" maps to emoji index 7.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        holder1.EmojieIcon.setImageResource(emojies[7]);
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha9")){

                        // "nadosha9" maps to emoji index 8.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        holder1.EmojieIcon.setImageResource(emojies[8]);
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha10")){

                        // "nadosha10" maps to emoji index 9; matching is on the whole text, so
                        // "nadosha1" does not catch "nadosha10".
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        holder1.EmojieIcon.setImageResource(emojies[9]);
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha11")){

                        // "nadosha11" maps to emoji index 10.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        holder1.EmojieIcon.setImageResource(emojies[10]);
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha12")){

                        // "nadosha12" maps to emoji index 11.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        holder1.EmojieIcon.setImageResource(emojies[11]);
                        holder1.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha13")){

                            // "nadosha13" maps to emoji index 12.
                            SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                            ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                            StyleSpan bold = new StyleSpan(Typeface.BOLD);
                            builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            holder1.textView.setText(builder);
                            holder1.rainbowTextView.setText(builder);
                            holder1.purbleTextView.setText(builder);
                            holder1.goldenTextView.setText(builder);
                            holder1.adminTextView.setText(builder);
                            holder1.EmojieIcon.setImageResource(emojies[12]);
                            holder1.EmojieIcon.setVisibility(View.VISIBLE);
                        }else if (messageText.equals ("nadosha14")){

                            // "nadosha14" maps to emoji index 13.
                            SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                            ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                            StyleSpan bold = new StyleSpan(Typeface.BOLD);
                            builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            holder1.textView.setText(builder);
                            holder1.rainbowTextView.setText(builder);
                            holder1.purbleTextView.setText(builder);
                            holder1.goldenTextView.setText(builder);
                            holder1.adminTextView.setText(builder);
                            holder1.EmojieIcon.setImageResource(emojies[13]);
                            holder1.EmojieIcon.setVisibility(View.VISIBLE);
                        }else if (messageText.equals ("nadosha15")){

                            // "nadosha15" maps to emoji index 14.
                            SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                            ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                            StyleSpan bold = new StyleSpan(Typeface.BOLD);
                            builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            holder1.textView.setText(builder);
                            holder1.rainbowTextView.setText(builder);
                            holder1.purbleTextView.setText(builder);
                            holder1.goldenTextView.setText(builder);
                            holder1.adminTextView.setText(builder);
                            holder1.EmojieIcon.setImageResource(emojies[14]);
                            holder1.EmojieIcon.setVisibility(View.VISIBLE);
                        }else if (messageText.equals ("nadosha16")){

                            // "nadosha16" maps to emoji index 15.
                            SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                            ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                            StyleSpan bold = new StyleSpan(Typeface.BOLD);
                            builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            holder1.textView.setText(builder);
                            holder1.rainbowTextView.setText(builder);
                            holder1.purbleTextView.setText(builder);
                            holder1.goldenTextView.setText(builder);
                            holder1.adminTextView.setText(builder);
                            holder1.EmojieIcon.setImageResource(emojies[15]);
                            holder1.EmojieIcon.setVisibility(View.VISIBLE);
                        }else if (messageText.equals ("nadosha17")){

                            // "nadosha17" maps to emoji index 16.
                            SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                            ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                            StyleSpan bold = new StyleSpan(Typeface.BOLD);
                            builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            holder1.textView.setText(builder);
                            holder1.rainbowTextView.setText(builder);
                            holder1.purbleTextView.setText(builder);
                            holder1.goldenTextView.setText(builder);
                            holder1.adminTextView.setText(builder);
                            holder1.EmojieIcon.setImageResource(emojies[16]);
                            holder1.EmojieIcon.setVisibility(View.VISIBLE);
                        }else if (messageText.equals ("nadosha18")){

                            // "nadosha18" maps to emoji index 17.
                            SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                            ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                            StyleSpan bold = new StyleSpan(Typeface.BOLD);
                            builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            holder1.textView.setText(builder);
                            holder1.rainbowTextView.setText(builder);
                            holder1.purbleTextView.setText(builder);
                            holder1.goldenTextView.setText(builder);
                            holder1.adminTextView.setText(builder);
                            holder1.EmojieIcon.setImageResource(emojies[17]);
                            holder1.EmojieIcon.setVisibility(View.VISIBLE);
                        }

                        else if (messageText.equals ("nadosha19")){

                            // "nadosha19" maps to emoji index 18.
                            SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                            ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                            StyleSpan bold = new StyleSpan(Typeface.BOLD);
                            builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            holder1.textView.setText(builder);
                            holder1.rainbowTextView.setText(builder);
                            holder1.purbleTextView.setText(builder);
                            holder1.goldenTextView.setText(builder);
                            holder1.adminTextView.setText(builder);
                            holder1.EmojieIcon.setImageResource(emojies[18]);
                            holder1.EmojieIcon.setVisibility(View.VISIBLE);
                        }
                        else if (messageText.equals ("nadosha20")){

                            // "nadosha20" is the last emoji code and maps to index 19, so the
                            // array needs at least twenty entries.
                            SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                            ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                            StyleSpan bold = new StyleSpan(Typeface.BOLD);
                            builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                            holder1.textView.setText(builder);
                            holder1.rainbowTextView.setText(builder);
                            holder1.purbleTextView.setText(builder);
                            holder1.goldenTextView.setText(builder);
                            holder1.adminTextView.setText(builder);
                            holder1.EmojieIcon.setImageResource(emojies[19]);
                            holder1.EmojieIcon.setVisibility(View.VISIBLE);
                        }
                    else if (messageText.equals ("gify1")){

                        // GIF codes: "gify" plus a number from 1 to 24 prints the sender name and
                        // loads the server's animated image with the same number, zero-padded to
                        // two digits, into FaceIcon. EmojieIcon is hidden so only one kind of
                        // picture shows.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        // Ion loads and animates the GIF asynchronously; the request starts before
                        // the view is made visible, which is fine as the image arrives later
                        // anyway.
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/01.gif");
                        // FaceIcon was hidden at the start of this path, so each GIF branch must
                        // show it again.
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        // A recycled row may still show an emoji from an earlier bind, so the
                        // emoji view is hidden here.
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify2")){

                        // "gify2" loads image number 02 with the same name text and visibility
                        // steps.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/02.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify3")){

                        // "gify3" loads image number 03.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/03.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify4")){

                        // "gify4" loads image number 04.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/04.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify5")){

                        // "gify5" loads image number 05.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/05.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify6")){

                        // "gify6" loads image number 06.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/06.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify7")){

                        // "gify7" loads image number 07.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/07.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify8")){

                        // "gify8" loads image number 08.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/08.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify9")){

                        // "gify9" loads image number 09, the last one needing a leading zero.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/09.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify10")){

                        // "gify10" loads image number 10; from here on the number is used as
                        // written.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/10.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify11")){

                        // "gify11" loads image number 11.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/11.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify12")){

                        // "gify12" loads image number 12.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/12.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify13")){

                        // "gify13" loads image number 13.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/13.gif");

                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify14")){

                        // "gify14" loads image number 14.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/14.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify15")){

                        // "gify15" loads image number 15.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/15.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify16")){

                        // "gify16" loads image number 16.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/16.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify17")){

                        // "gify17" loads image number 17.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/17.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify18")){

                        // "gify18" loads image number 18.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/18.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify19")){

                        // "gify19" loads image number 19.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/19.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify19")){

                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/19.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify20")){

                        // "gify20" loads image number 20.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/20.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify21")){

                        // "gify21" loads image number 21.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/21.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify22")){

                        // "gify22" loads image number 22.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/22.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify23")){

                        // "gify23" loads image number 23.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/23.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify24")){

                        // "gify24" is the last GIF code and loads image number 24.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);
                        Ion.with(holder1.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/24.gif");
                        holder1.FaceIcon.setVisibility(View.VISIBLE);
                        holder1.EmojieIcon.setVisibility(View.GONE);
                    }




                    else{
                        // Plain-text path for any other message; hides an emoji left from an
                        // earlier bind of this recycled row.
                        holder1.EmojieIcon.setVisibility(View.GONE);
                        // Message color: used when non-null, non-empty and not the literal
                        // "false", and parsed as a signed decimal color int; otherwise entry 12 of
                        // the rainbow array is used. For null, "" or "false" the fallback applies.
                        if (data.get(position).getMessageColor()!= null && ! data.get(position).getMessageColor().equals("")  &&  ! data.get(position).getMessageColor().equals("false")  ){
                            holder1.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                        }else {
                            holder1.textView.setTextColor  (context.getResources().getIntArray(R.array.rainbow)[12]);
                        }

                        // A message starting with ":" is forced to gold, overriding the color
                        // chosen just before; this touches only the plain text view.
                        if (data.get(position).getMessage().startsWith(":")){
                            holder1.textView.setTextColor(context.getResources().getColor(R.color.gold));
                        }


                        SpannableStringBuilder builder;

                        // When Utils.isProbablyArabic reports true for the name, a newline follows
                        // the name's space so the message starts on its own line; otherwise name
                        // and message share one line.
                        if (Utils.isProbablyArabic(data.get(position).getUser_name())){
                            builder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + "\n" + data.get(position).getMessage());
                        }else{
                            builder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                        }

                        // The name is the start of the builder, so indexes found in the name
                        // address the same characters in the combined text; for "<abc> hi" the
                        // color covers positions 1 to 4 only.
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        // The styled views receive the same spanned text, but only the plain view
                        // got the message color set above.
                        holder1.textView.setText(builder);
                        holder1.rainbowTextView.setText(builder);
                        holder1.purbleTextView.setText(builder);
                        holder1.goldenTextView.setText(builder);
                        holder1.adminTextView.setText(builder);



                    }

            }

            // Long press on the row: maps the adapter's roleId to a sign ("1" none, "2" "~", "3"
            // "@", "4" "&"), then opens a PermissionDialog for the message's sender unless the
            // saved user id is "1". Returning false reports the long press as not consumed.
            holder1.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Separate ifs rather than a chain; since roleId has one value, at most one of
                    // them matches.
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


                    // The "user_id" preference has no default in this half, so it must already be
                    // stored before a long press; a stored id of "1", in any letter case, skips
                    // the dialog.
                    if (!context.getSharedPreferences("Data",0).getString("user_id",null).equalsIgnoreCase("1")){
                        // The dialog gets the sender id, the role-signed display name, the room id
                        // and the viewer's role id.
                        PermissionDialog pd4 = new PermissionDialog(context, message.getSender_id() , Role_sign +message.getUser_name() , roomId,roleId);
                        pd4.show();
                    }  return false;
                }
            });

            // Avatar tap: opens a UserProfilePhoto dialog for the sender, passing an empty photo
            // string for a null value, the fixed default-avatar address, or anything shorter than
            // four characters; this is the same rule that chose the avatar image above.
            holder1.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without braces, the inner else pairs with the default-address test and the
                    // outer else with this null test.
                    if (message.getUserPhoto() != null)
                        if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png")
                                || data.get(position).getUserPhoto().length() < 4 ) {
                            UserProfilePhoto userPhoto = new UserProfilePhoto(context, "statues",  "", message.getSender_id());
                            // A transparent window background removes the dialog's default frame
                            // color around its content.
                            userPhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userPhoto.show();
                        }else {
                            // A real photo link is passed on so the dialog can show the full
                            // image.
                            UserProfilePhoto userPhoto = new UserProfilePhoto(context, "statues",  message.getUserPhoto(), message.getSender_id());
                            userPhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userPhoto.show();

                        }
                        else {                        UserProfilePhoto userPhoto = new UserProfilePhoto(context, "statues",  "", message.getSender_id());
                            // Null photo: the same dialog with an empty photo string.
                            userPhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userPhoto.show();
                    }
                  }});

        }else{

            // Messages from anyone else, or with a null sender, bind through OtherHolder with the
            // same steps as the own-message half.
            OtherHolder holder2 = (OtherHolder) holder ;
            // Same rule as the other half: the "text" string preference, default "15", parsed into
            // scaled pixels on every bind.
            holder2.textView.setTextSize  ( Integer.valueOf(context.getSharedPreferences("Data",0).getString("text", "15")));
            holder2.rainbowTextView.setTextSize  ( Integer.valueOf(context.getSharedPreferences("Data",0).getString("text", "15")));
            holder2.rainbowTextView.setTextSize  ( Integer.valueOf(context.getSharedPreferences("Data",0).getString("text", "15")));
            holder2.purbleTextView.setTextSize  ( Integer.valueOf(context.getSharedPreferences("Data",0).getString("text", "15")));
            holder2.goldenTextView.setTextSize  ( Integer.valueOf(context.getSharedPreferences("Data",0).getString("text", "15")));
            holder2.adminTextView.setTextSize  ( Integer.valueOf(context.getSharedPreferences("Data",0).getString("text", "15")));
            // Clears a shader left by an earlier "tawkel" bind on this recycled view.
            holder2.textView.getPaint().setShader(null);

            // Same isLeft() choice as the other half, written to the shared field.
            if (data.get(position).isLeft()){
                text_color  = context.getSharedPreferences("Data",0).getInt("color",context.getResources().getColor(R.color.yellow));
            }else{
                text_color = context.getResources().getColor(R.color.azure);
            }


            {
                // Starts from the plain layout so a recycled styled or notice row is reset before
                // branching.
                holder2.textView.setVisibility(View.VISIBLE);
                holder2.rainbowTextView.setVisibility(View.GONE);
                holder2.purbleTextView.setVisibility(View.GONE);
                holder2.goldenTextView.setVisibility(View.GONE);
                holder2.adminTextView.setVisibility(View.GONE);
                // Restores the layout's own gravity, undoing any centering from an earlier notice.
                holder2.textView.setGravity(holder2.defaultGravity);
                // The same reserved names as in the own-message half, with the same colors;
                // getUser_name must be non-null here as well.
                if (data.get(position).getUser_name().equals("auth")){
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.textView.setText(data.get(position).getMessage());
                    holder2.textView.setText(data.get(position).getMessage());
                    // Centers the notice horizontally and vertically.
                    holder2.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
                }
                else if (data.get(position).getUser_name().equals("fire")){
                    // "fire" uses the primary theme color.
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.textView.setText(data.get(position).getMessage());
                    holder2.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder2.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                }else if (data.get(position).getUser_name().equals("block")){
                    // "block" is shown in red.
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.textView.setText(data.get(position).getMessage());
                    holder2.textView.setTextColor(context.getResources().getColor(R.color.red));
                    holder2.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                }else if (data.get(position).getUser_name().equals("unblock")){
                    // "unblock" uses the same red.
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                    holder2.textView.setText(data.get(position).getMessage());
                    holder2.textView.setTextColor(context.getResources().getColor(R.color.red));
                    holder2.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                }else if (data.get(position).getUser_name().equals("user_call")){
                    // "user_call" is centered without a color of its own.
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                    holder2.textView.setText(data.get(position).getMessage());
                    holder2.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                }else if (data.get(position).getUser_name().equals("star")){
                    // "star" uses the primary color like "fire".
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                    holder2.textView.setText(data.get(position).getMessage());
                    holder2.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder2.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                }else if (data.get(position).getUser_name().equals("coloruser")){
                    // "coloruser" is shown in orange.
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                    holder2.textView.setText(data.get(position).getMessage());
                    holder2.textView.setTextColor(context.getResources().getColor(R.color.orange));
                    holder2.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                }else if (data.get(position).getUser_name().equals("removecoloruser")){
                    // "removecoloruser" uses the same orange.
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                    holder2.textView.setText(data.get(position).getMessage());
                    holder2.textView.setTextColor(context.getResources().getColor(R.color.orange));
                    holder2.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                }

                else if (data.get(position).getUser_name().equals("private")){
                    // private messages are not rendered by this adapter
                    holder2.textView.setVisibility(View.GONE);
                    // With the styled views already hidden, these lines leave the row without
                    // text, icon or avatar.
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                }
                else if (data.get(position).getUser_name().equals("copyname")){
                    // "copyname" uses the gold color resource.
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.textView.setText(data.get(position).getMessage());
                    holder2.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    holder2.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                }else if (data.get(position).getUser_name().equals("tawkel")){
                    // "tawkel" draws its text with the shared tiled shader, which the next bind of
                    // this view clears.
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                    holder2.textView.setText(data.get(position).getMessage());
                    holder2.textView.getPaint().setShader( Tawkellshader);
                    holder2.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                }else if (data.get(position).getUser_name().equals("block_user_from_room")){
                    // "block_user_from_room" is shown in red.
                    holder2.EmojieIcon.setVisibility(View.GONE);
                    holder2.userPhoto.setVisibility(View.GONE);
                    holder2.FaceIcon.setVisibility(View.GONE);
                    holder2.textView.setText(data.get(position).getMessage());
                    holder2.textView.setTextColor(context.getResources().getColor(R.color.red));
                    holder2.textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                }

                else{
                    // Regular user-message path; FaceIcon is hidden until a GIF branch shows it.
                    holder2.FaceIcon.setVisibility(View.GONE);
                    // Set before the style choice rather than after it as in the other half; the
                    // style branch changes only visibility, so the result is the same.
                    holder2.textView.setTextColor  (context.getResources().getColor(R.color.tabsScrollColor));
                    // An admin style of "1" wins over any activeRainbow value; both getters must
                    // return non-null strings.
                    if (data.get(position).getAdminStyle().equals("1")){
                        holder2.textView.setVisibility(View.GONE);
                        holder2.rainbowTextView.setVisibility(View.GONE);
                        holder2.purbleTextView.setVisibility(View.GONE);
                        holder2.goldenTextView.setVisibility(View.GONE);
                        holder2.adminTextView.setVisibility(View.VISIBLE);

                    }else if (data.get(position).getActiveRainbow().equals("0")){
                        // "0" restates the plain layout set at the start of the bind.
                        holder2.textView.setVisibility(View.VISIBLE);
                        holder2.rainbowTextView.setVisibility(View.GONE);
                        holder2.purbleTextView.setVisibility(View.GONE);
                        holder2.goldenTextView.setVisibility(View.GONE);
                        holder2.adminTextView.setVisibility(View.GONE);

                    }else if (data.get(position).getActiveRainbow().equals("1")){
                        // "1" shows only the rainbow text view.
                        holder2.textView.setVisibility(View.GONE);
                        holder2.purbleTextView.setVisibility(View.GONE);
                        holder2.goldenTextView.setVisibility(View.GONE);
                        holder2.adminTextView.setVisibility(View.GONE);
                        holder2.rainbowTextView.setVisibility(View.VISIBLE);

                    }else if (data.get(position).getActiveRainbow().equals("2")){
                        // "2" shows only purbleTextView.
                        holder2.textView.setVisibility(View.GONE);
                        holder2.purbleTextView.setVisibility(View.VISIBLE);
                        holder2.goldenTextView.setVisibility(View.GONE);
                        holder2.adminTextView.setVisibility(View.GONE);
                        holder2.rainbowTextView.setVisibility(View.GONE);
                    }else if (data.get(position).getActiveRainbow().equals("3")){
                        // "3" shows only goldenTextView; any other value keeps the plain view.
                        holder2.textView.setVisibility(View.GONE);
                        holder2.purbleTextView.setVisibility(View.GONE);
                        holder2.goldenTextView.setVisibility(View.VISIBLE);
                        holder2.adminTextView.setVisibility(View.GONE);
                        holder2.rainbowTextView.setVisibility(View.GONE);

                    }




                    // Brings back an avatar a notice may have hidden on this recycled view.
                    holder2.userPhoto.setVisibility(View.VISIBLE);

                    // Same avatar rule as the own-message half: null, the default address, or
                    // fewer than four characters use the local fallback drawable.
                    if (data.get(position).getUserPhoto()!= null){
                        // In this half the photo value is logged only when it is non-null.
                        Log.e("PhotoAdapter : other " , data.get(position).getUserPhoto() + " ");
                        if ( data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") || data.get(position).getUserPhoto().length() < 4 ){
                            // The fallback id comes from a by-name lookup in getImage.
                            Glide.with(context).load(getImage("defaultttt")).into(holder2.userPhoto);
                        }else {
                            // Glide fetches the remote avatar asynchronously.
                            Glide.with(context).load(data.get(position).getUserPhoto()).into(holder2.userPhoto);
                        }
                    }else{
                        Glide.with(context).load(getImage("defaultttt")).into(holder2.userPhoto);
                    }

                    // Name color: empty or null uses rainbow entry 3, otherwise the string is
                    // parsed as a signed decimal ARGB int.
                    if (data.get(position).getColor() == null || data.get(position).getColor().length()==0){
                        i  = context.getResources().getIntArray(R.array.rainbow)[3];

                    }else{
                        i  = Integer.valueOf(data.get(position).getColor());
                        Log.e("Color" , " " + data.get(position).getColor());
                    }

                    // Must be non-null, since every branch below calls equals on it.
                    String messageText = data.get(position).getMessage() ;
                    // Logs each user message text at error level before the body kind is chosen.
                    Log.e("MessssEEss" , messageText);

                    // Emoji codes: "nadosha" plus 1 to 20 prints only the name and shows the emoji
                    // at index number minus one; the code text itself is not shown.
                    if (messageText.equals ("nadosha1")){

                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        // Color span from just after the first "<" to the first ">" of the name;
                        // for "<abc>" that is 1 to 4. The name needs "<" before ">" or setSpan
                        // rejects the range.
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        // Same text on all five views, so the visible style shows it whichever one
                        // it is.
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[0]);
                        // Shown again because a recycled row may have hidden it.
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);

                    }else if (messageText.equals ("nadosha2")){

                        // "nadosha2" maps to emoji index 1.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[1]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha3")){

                        // "nadosha3" maps to emoji index 2.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[2]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha4")){

                        // "nadosha4" maps to emoji index 3.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[3]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha5")){

                        // "nadosha5" maps to emoji index 4.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[4]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha6")){

                        // "nadosha6" maps to emoji index 5.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[5]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha7")){

                        // "nadosha7" maps to emoji index 6.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[6]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha8")){

                        // "nadosha8" maps to emoji index 7.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[7]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha9")){

                        // "nadosha9" maps to emoji index 8.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[8]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha10")){

                        // "nadosha10" maps to emoji index 9; whole-text matching keeps it apart
                        // from "nadosha1".
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[9]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha11")){

                        // "nadosha11" maps to emoji index 10.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[10]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha12")){

                        // "nadosha12" maps to emoji index 11.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[11]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha13")){

                        // "nadosha13" maps to emoji index 12.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[12]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha14")){

                        // "nadosha14" maps to emoji index 13.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[13]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha15")){

                        // "nadosha15" maps to emoji index 14.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[14]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha16")){

                        // "nadosha16" maps to emoji index 15.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[15]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha17")){

                        // "nadosha17" maps to emoji index 16.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[16]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }else if (messageText.equals ("nadosha18")){

                        // "nadosha18" maps to emoji index 17.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[17]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    else if (messageText.equals ("nadosha19")){

                        // "nadosha19" maps to emoji index 18.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        holder2.EmojieIcon.setImageResource(emojies[18]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }
                    else if (messageText.equals ("nadosha20")){

                        // The last emoji code, handled with the same span and visibility steps as
                        // the others.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        // "nadosha20" shows index 19, so the emoji array needs at least twenty
                        // entries.
                        holder2.EmojieIcon.setImageResource(emojies[19]);
                        holder2.EmojieIcon.setVisibility(View.VISIBLE);
                    }

                    else if (messageText.equals ("gify1")){

                        // GIF codes: "gify" plus 1 to 24 prints the name and loads the server's
                        // animated image with that number, zero-padded to two digits, into
                        // FaceIcon, hiding EmojieIcon.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        // Ion loads and animates the image asynchronously into the view.
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/01.gif");
                        // Shown here because the user-message path hid it at its start.
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        // Hides an emoji a recycled row may still show.
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify2")){

                        // "gify2" loads image number 02.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/02.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify3")){

                        // "gify3" loads image number 03.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/03.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify4")){

                        // "gify4" loads image number 04.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/04.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify5")){

                        // "gify5" loads image number 05.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/05.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify6")){

                        // "gify6" loads image number 06.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/06.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify7")){

                        // "gify7" loads image number 07.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/07.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify8")){

                        // "gify8" loads image number 08.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/08.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify9")){

                        // "gify9" loads image number 09.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/09.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify10")){

                        // "gify10" loads image number 10.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/10.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify11")){

                        // "gify11" loads image number 11.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/11.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify12")){

                        // "gify12" loads image number 12.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/12.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify13")){

                        // "gify13" loads image number 13.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/13.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify14")){

                        // "gify14" loads image number 14.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/14.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify15")){

                        // "gify15" loads image number 15.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/15.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify16")){

                        // "gify16" loads image number 16.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/16.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify17")){

                        // "gify17" loads image number 17.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/17.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify18")){

                        // "gify18" loads image number 18.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/18.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify19")){

                        // "gify19" loads image number 19.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/19.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify19")){

                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/19.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify20")){

                        // "gify20" loads image number 20.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/20.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify21")){

                        // "gify21" loads image number 21.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/21.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify22")){

                        // "gify22" loads image number 22.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/22.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify23")){

                        // "gify23" loads image number 23.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/23.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }else if (messageText.equals ("gify24")){

                        // "gify24" loads image number 24, the last GIF code.
                        SpannableStringBuilder builder = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);
                        Ion.with(holder2.FaceIcon)
                                .load("http://chat-host.example/uploads/gifs/24.gif");
                        holder2.FaceIcon.setVisibility(View.VISIBLE);
                        holder2.EmojieIcon.setVisibility(View.GONE);
                    }

                    else{
                        // Plain-text path; hides an emoji left from an earlier bind.
                        holder2.EmojieIcon.setVisibility(View.GONE);
                        // Message color used when non-null, non-empty and not "false", parsed as a
                        // signed decimal color int; otherwise rainbow entry 12.
                        if (data.get(position).getMessageColor()!= null && ! data.get(position).getMessageColor().equals("") && ! data.get(position).getMessageColor().equals("false") ){
                            holder2.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                        }else {
                            holder2.textView.setTextColor  (context.getResources().getIntArray(R.array.rainbow)[12]);
                        }

                        // A leading ":" forces gold on the plain text view, overriding the color
                        // just chosen.
                        if (data.get(position).getMessage().startsWith(":")){
                            holder2.textView.setTextColor(context.getResources().getColor(R.color.gold));
                        }


                        SpannableStringBuilder builder;

                        // A name Utils.isProbablyArabic accepts gets a newline before the message;
                        // otherwise name and message share one line.
                        if (Utils.isProbablyArabic(data.get(position).getUser_name())){
                             builder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + "\n" + data.get(position).getMessage());
                        }else{
                             builder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                        }

                        // The name starts the builder, so its bracket indexes also fit the
                        // combined text; for "<abc> hi" the span covers 1 to 4.
                        ForegroundColorSpan usercolor = new ForegroundColorSpan(i);
                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(usercolor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        builder.setSpan(bold, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                        // The styled views get the same spans but not the plain view's message
                        // color.
                        holder2.textView.setText(builder);
                        holder2.rainbowTextView.setText(builder);
                        holder2.purbleTextView.setText(builder);
                        holder2.goldenTextView.setText(builder);
                        holder2.adminTextView.setText(builder);



                    }




                }
            }
            // Long press: maps roleId to a sign ("1" none, "2" "~", "3" "@", "4" "&") and opens a
            // PermissionDialog for the sender unless the saved user id is "1"; returning false
            // leaves the event unconsumed.
            holder2.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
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


                    // Here the preference defaults to "-1", so a missing user id counts as not "1"
                    // and the dialog opens.
                    if (!context.getSharedPreferences("Data",0).getString("user_id","-1").equalsIgnoreCase("1")){
                        // Passes the sender id, role-signed name, room id and the viewer's role
                        // id.
                        PermissionDialog pd4 = new PermissionDialog(context, message.getSender_id() , Role_sign +message.getUser_name() , roomId,roleId);
                        pd4.show();
                    }    return false;
                } });

            // Avatar tap: same rule as the avatar image, with an empty photo string for null, the
            // default address or fewer than four characters.
            holder2.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                                     if (message.getUserPhoto() != null)
                        if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png")
                                || data.get(position).getUserPhoto().length() < 4 ) {
                            UserProfilePhoto userPhoto = new UserProfilePhoto(context, "statues",  "", message.getSender_id());
                            // Transparent window background so only the dialog content is drawn.
                            userPhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userPhoto.show();
                        }else {
                            // A real photo link is passed through to the dialog.
                            UserProfilePhoto userPhoto = new UserProfilePhoto(context, "statues",  message.getUserPhoto(), message.getSender_id());
                            userPhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userPhoto.show();

                        }
                        else {                        UserProfilePhoto userPhoto = new UserProfilePhoto(context, "statues",  "", message.getSender_id());
                                // Null photo: same dialog with an empty photo string.
                                userPhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                userPhoto.show();
                            }
                     }});

        }

    }

    /**
     * Returns the id of a drawable found by name in the app's own package via
     * Resources.getIdentifier, or 0 when no drawable has that name. The lookup happens by string
     * at runtime, so renaming the drawable is not caught at build time.
     */
    public int getImage(String imageName) {

        // The "drawable" type and the package name narrow the search to this app's drawables.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return drawableResourceId;

    }


    /**
     * Empties the backing list and reports the whole range as removed, so RecyclerView can animate
     * the rows out instead of rebinding everything.
     */
    public void clear() {
        // Size is read before clearing; after clear() it would be 0 and the notify call would
        // cover no rows. With 5 messages, positions 0 to 4 are reported removed; an empty list
        // reports a range of 0.
        int size = data.size();
        data.clear();
        // Runs after the clear so getItemCount already returns 0 when RecyclerView asks again.
        notifyItemRangeRemoved(0, size);
    }


        /**
         * Holds the views of a row for the user's own messages, looked up once by id when the
         * holder is created so binds avoid repeated lookups.
         */
        class MyHolder extends RecyclerView.ViewHolder {

        TextView textView ;
        /**
         * Gravity of the message view as inflated; binds restore it after a notice centers the
         * text.
         */
        int defaultGravity;
        /**
         * EmojieIcon shows a local emoji drawable and FaceIcon a remote GIF; each bind leaves at
         * most one of them visible.
         */
        ImageView EmojieIcon,FaceIcon;
        TextView user_name;
        /**
         * Circular avatar that binds fill through Glide and whose taps open the profile dialog.
         */
        private CircularImageView userPhoto;
        /**
         * Row root that receives long presses.
         */
        private RelativeLayout container;
        /**
         * Styled alternatives to textView; binds set the same text on all of them and show one
         * according to the message's style values.
         */
        private RainbowTextView rainbowTextView ;
        private AnimatedGradientTextView purbleTextView ;
        private AnimatedGradientTextView goldenTextView ;
        private AnimatedGradientTextView adminTextView ;



        /**
         * Looks up every view by id in the inflated row; the casts must match the view classes
         * declared in the layout.
         */
        public MyHolder(View itemView)
        {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read right after lookup so it holds the layout's gravity before any bind changes it.
            defaultGravity = textView.getGravity();
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView)itemView.findViewById(R.id.iconemojie);
            FaceIcon = (ImageView)itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            rainbowTextView = ( RainbowTextView ) itemView.findViewById(R.id.rainbowsingleMessage);
            purbleTextView = ( AnimatedGradientTextView ) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = ( AnimatedGradientTextView ) itemView.findViewById(R.id.goldentextTV);
            adminTextView = ( AnimatedGradientTextView ) itemView.findViewById(R.id.admintextTV);

        }

    }
    /**
     * Holds the same views, from the same layout and ids, for messages from other senders or with
     * no sender.
     */
    class OtherHolder extends RecyclerView.ViewHolder {

        TextView textView;
        int defaultGravity;
        private RainbowTextView rainbowTextView ;
        TextView user_name;
        ImageView EmojieIcon,FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private AnimatedGradientTextView purbleTextView ;
        private AnimatedGradientTextView goldenTextView ;
        private AnimatedGradientTextView adminTextView ;


        /**
         * Looks up each view by id once; casts must match the layout's view classes.
         */
        public OtherHolder(View itemView){
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Captured before any bind so the layout's own gravity can be restored after centered
            // notices.
            defaultGravity = textView.getGravity();
            rainbowTextView = ( RainbowTextView ) itemView.findViewById(R.id.rainbowsingleMessage);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon = (ImageView)itemView.findViewById(R.id.iconemojie);
            FaceIcon = (ImageView)itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            purbleTextView = ( AnimatedGradientTextView ) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = ( AnimatedGradientTextView ) itemView.findViewById(R.id.goldentextTV);
            adminTextView = ( AnimatedGradientTextView ) itemView.findViewById(R.id.admintextTV);

        }

    }


}
