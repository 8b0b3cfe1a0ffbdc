/*
 * Shows a chat room's messages in a RecyclerView, giving a message one of two row types depending
 * on whether its sender id matches the current user's id. onBindViewHolder first undoes whatever a
 * reused row still shows. It then chooses a style. Room event names (such as "block" or "tawkel")
 * give a centered line with no photo. Any other name gives a message row whose look depends on the
 * admin-style and rainbow flags, the profile photo, a name color and the message text. That text
 * may be a keyword for a local icon or a remote GIF. Both row types run the same steps on the same
 * layout ids and attach listeners that open a permission dialog or a profile-photo dialog. The
 * message list belongs to the caller, and clear() empties that same list and reports the removal.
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

public class Public_Chat_Adapter9 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, kept by reference, not copied. Adapter positions index straight into it,
     * and clear() empties this same instance.
     */
    ArrayList<ChatMessage> data;
    Context context;
    LayoutInflater inflater;
    /**
     * Kept from the constructor. The text size shown in rows is read from the "text" preference on
     * every bind instead.
     */
    int text_size;
    int text_color;
    /**
     * Compared with each message's sender id in getItemViewType. A row counts as the user's own
     * only on an exact, case-sensitive match.
     */
    String MyUserid;
    int[] emojies;
    /**
     * The viewing user's role id, fixed for the adapter's life. The long-press listeners turn "1"
     * to "4" into a sign placed before the sender's name.
     */
    private String roleId;
    BasemDatabaseAdapter basemHelper;
    BasemEmojies basemEmojies;
    /**
     * One shader shared by every "tawkel" row. It tiles the gold bitmap in both directions, so
     * text of any length or size is filled by it.
     */
    Shader Tawkellshader;
    /**
     * Set on every message-row bind before any span uses it. It holds the ARGB color for the
     * sender's name, either parsed from the message or taken from the rainbow array.
     */
    int spanColor;



    /**
     * Bitmap behind Tawkellshader. It is decoded once and held for as long as the adapter lives.
     */
    Bitmap bitmap;
    /**
     * Shared by both long-press listeners of every row. Each press sets it from roleId just before
     * it is put in front of the sender's name.
     */
    private String Role_sign;
    private String roomName;
    /**
     * Passed with every PermissionDialog, so all dialogs opened from this adapter refer to the
     * same room.
     */
    private String roomId;




    /**
     * Keeps the caller's list and settings and builds the gold shader once. Doing this here means
     * binding a "tawkel" row needs no decoding. MyUserid must match the sender ids used in the
     * list for rows to be split correctly.
     */
    public Public_Chat_Adapter9(Context context, ArrayList<ChatMessage> data, int text_size,String roleId,String roomName,String roomId, String MyUserid) {
        this.context = context;
        this.data = data;
        // Created from the adapter's context. onCreateViewHolder inflates from the parent's
        // context instead.
        inflater=LayoutInflater.from(this.context);
        this.text_size=text_size;
        this.roleId=roleId;
        this.roomId=roomId;
        this.roomName=roomName;
        // Created with the same context as the adapter, once per adapter instance.
        basemHelper=new BasemDatabaseAdapter(context);
        basemEmojies=new BasemEmojies();
        // The icon array is indexed by the number in "nadoshaN" minus one. Both sides read up to
        // index 19.
        this.emojies=basemEmojies.getEmojisIcons();
        this.MyUserid=MyUserid;
        // Decoding this resource on every bind would repeat work for each "tawkel" row. Doing it
        // once lets the shader below be shared.
        bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap instead of stretching its edge pixels. Text wider
        // or taller than the tile still shows the gold pattern.
        Tawkellshader= new BitmapShader(bitmap, Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);

    }


    /**
     * Turns the view type from getItemViewType into a holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 becomes MyHolder and type 2 becomes OtherHolder. Both inflate the same layout;
        // the two types mainly keep the user's own rows and other rows in separate recycling
        // pools.
        if (viewType == 1) {
            // attachToRoot is false because the RecyclerView adds the row to its parent itself.
            // The parent is still passed so the layout's params are honoured.
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false));
        } else if (viewType == 2) {
            return new OtherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false));
        }
        // Reached only for a view type other than 1 or 2, which getItemViewType does not produce.
        return null;
    }


    @Override
    public int getItemCount() {
        // Reads the live list size, so items the caller adds appear only after the matching notify
        // call.
        return data.size();
    }



    // 1: message sent by the current user, 2: message from anyone else
    @Override
    public int getItemViewType(int position) {

        // A message with no sender id is drawn as someone else's. Checking first also keeps equals
        // from being called on null.
        if(data.get(position).getSender_id()==null){
            return 2;
        }else {
            // Case-sensitive equals, so the ids must match character for character. For example,
            // "12" and "012" are different senders.
            if (data.get(position).getSender_id().equals(MyUserid)) {

                return 1;
            } else {

                return 2;
            }
        }
    }





    /**
     * Fills one row in stages. Reset the reused views, pick an event style or a message style from
     * the user name, fill text, icons and photo, then set listeners. Each stage is written twice,
     * once per holder type, so a change to one half usually has to be made in the other too. The
     * message's user name must be non-null, because every branch test calls equals on it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Final so the long-press and photo-tap listeners created below can still reach this
        // message after the method returns.
        final ChatMessage msg = data.get(position);
        // Computed again here instead of trusting the holder's class; the cast below relies on the
        // two agreeing.
        int viewType = getItemViewType(position);
        String message;



        // Rows for messages whose sender id matches MyUserid.
        if (viewType == 1) {
            final MyHolder myHolder = (MyHolder) holder;
            // Each of the five text views gets the size from the "text" preference, stored as a
            // string and parsed to an int. The value is in scaled pixels. Example: "18" gives
            // 18sp; with nothing stored, "15" gives 15sp. The stored value must be a plain integer
            // or Integer.valueOf throws.
            myHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder. rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder. purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            myHolder. adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));


            // A reused holder may last have shown a "tawkel" row, whose paint still carries the
            // gold shader. Clearing it first stops the gold fill leaking into an unrelated
            // message.
            myHolder.textView.getPaint().setShader(null);
            // Back to the default state: the plain text view shown and the four styled views
            // hidden. Branches below switch views only when they need to, so anything they leave
            // alone keeps this state.
            myHolder.textView.setVisibility(View.VISIBLE);
            myHolder.rainbowTextView.setVisibility(View.GONE);
            myHolder.purbleTextView.setVisibility(View.GONE);
            myHolder.goldenTextView.setVisibility(View.GONE);
            myHolder.adminTextView.setVisibility(View.GONE);
            // Event rows center their text. Going back to the gravity saved when the holder was
            // built keeps a reused holder from centering a normal message.
            myHolder.textView.setGravity(myHolder.defaultGravity);

            // Left-side messages take the user's saved "color" preference, or yellow when none is
            // stored. Other messages take azure.
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Event rows are recognised by the user name alone, before any style flag is read.
            // Each test is an exact string match, so "Block" with a capital letter is drawn as an
            // ordinary message.
            if(data.get(position).getUser_name().equals("auth")){



                // Event rows carry no icon, GIF or photo. All three are hidden because a reused
                // holder may have shown them.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                // The raw message is shown as is, with no name span, because event rows have no
                // sender styling.
                myHolder.textView.setText(data.get(position).getMessage());
                // CENTER here is undone by the defaultGravity reset at the top of the next bind of
                // this holder.
                myHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("fire")){



                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // "fire" rows use the app's primary color. Only the text color changes; the icon,
                // GIF and photo are hidden as for every event row.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                myHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("block")){


                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // "block" rows are red.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("unblock")){

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);

                myHolder.userPhoto.setVisibility(View.GONE);

                // "unblock" shares the red used for "block" instead of having its own color.
                myHolder.textView.setText(data.get(position).getMessage());

                // Same red resource as the "block" branch above, so the two events look alike.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("user_call")) {


                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);


                // "user_call" sets text and centering but no color of its own.
                myHolder.textView.setText(data.get(position).getMessage());

                myHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("star")){


                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // "star" shares the primary color used by "fire".
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("coloruser")){

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                // "coloruser" rows are orange.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("removecoloruser")){


                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);

                myHolder.userPhoto.setVisibility(View.GONE);


                myHolder.textView.setText(data.get(position).getMessage());
                // "removecoloruser" uses the same orange as "coloruser".
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("private")){
                // private messages are not rendered here
                myHolder.textView.setVisibility(View.GONE);
                // The hide on textView above and these three lines remove everything the row could
                // draw. The four styled views are already hidden by the reset at the top.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
            }else if(data.get(position).getUser_name().equals("copyname")){


                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);

                myHolder.userPhoto.setVisibility(View.GONE);


                myHolder.textView.setText(data.get(position).getMessage());
                // "copyname" rows are gold.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                myHolder.textView.setGravity(Gravity.CENTER);


            }else if(data.get(position).getUser_name().equals("tawkel")){

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);

                myHolder.userPhoto.setVisibility(View.GONE);


                myHolder.textView.setText(data.get(position).getMessage());
                // A shader on the text paint draws the glyphs with the tiled bitmap instead of the
                // text color. This lasts until the reset at the top of a later bind of this holder
                // clears it.
                myHolder.textView.getPaint().setShader(Tawkellshader);
                myHolder.textView.setGravity(Gravity.CENTER);

            }

            else if(data.get(position).getUser_name().equals("block_user_from_room")){

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);

                myHolder.userPhoto.setVisibility(View.GONE);


                myHolder.textView.setText(data.get(position).getMessage());
                // Same red as "block", with the same hidden icon, GIF and photo.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);

            }


            else{

                // Hidden first so a GIF from a reused row does not stay visible. Only the gify
                // branches below show it again.
                myHolder.FaceIcon.setVisibility(View.GONE);

                // An AdminStyle of "1" wins over the rainbow flag. Both getters must return
                // non-null strings. A rainbow value other than "0" to "3" changes nothing, so the
                // plain textView from the reset stays visible.
                if (data.get(position).getAdminStyle().equals("1")) {
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder. purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    // Only the admin view stays visible. The same spanned text is later set on all
                    // five views, so this choice decides how the row looks.
                    myHolder. adminTextView.setVisibility(View.VISIBLE);

                }
                else if (data.get(position).getActiveRainbow().equals("0")) {
                    // "0" means the plain text view, matching the reset above; the explicit lines
                    // make the choice readable on its own.
                    myHolder.textView.setVisibility(View.VISIBLE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder. purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.GONE);

                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder. purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder. adminTextView.setVisibility(View.GONE);
                    // "1" means the rainbow-animated view.
                    myHolder.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    myHolder. textView.setVisibility(View.GONE);
                    // "2" means the gradient view held in purbleTextView.
                    myHolder. purbleTextView.setVisibility(View.VISIBLE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder. adminTextView.setVisibility(View.GONE);
                    myHolder. rainbowTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder. purbleTextView.setVisibility(View.GONE);
                    // "3" means the gradient view held in goldenTextView.
                    myHolder.goldenTextView.setVisibility(View.VISIBLE);
                    myHolder. adminTextView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                }





                // Base color for the plain view. Icon and GIF rows keep it. The plain-text branch
                // below replaces it with the message's own color.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));


                // Shown again because event rows hide the photo and the holder may be reused from
                // one.
                myHolder.userPhoto.setVisibility(View.VISIBLE);
                // Logged at error level with a trailing space appended, so a null photo prints as
                // "null " instead of failing.
                Log.e("PhotoAdapter : my ", data.get(position).getUserPhoto()+" ");
                // Three cases. A null photo, the server's default-photo address, or any value
                // shorter than 4 characters gives the bundled "defaultttt" drawable. Anything else
                // is loaded by Glide as a URL. Example: "abc" (length 3) gets the drawable;
                // "a.png" (length 5) is fetched.
                if(data.get(position).getUserPhoto()!=null) {
                    if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png")
                            || data.get(position).getUserPhoto().length()<4) {
                        // getImage turns the drawable name into a resource id at run time, and
                        // Glide loads that resource into the round image view.
                        Glide.with(context)
                                .load(getImage("defaultttt"))
                                .into(myHolder.userPhoto);
                    } else {
                        // Glide fetches the URL in the background and binds the image to this
                        // view. When the holder is rebound, a new Glide call on the same view
                        // takes over from the old one.
                        Glide.with(context)
                                .load(data.get(position).getUserPhoto())
                                .into(myHolder.userPhoto);

                    }
                }else{
                    // Same default drawable as the short-value case, reached when the message has
                    // no photo at all.
                    Glide.with(context)
                            .load(getImage("defaultttt"))
                            .into(myHolder.userPhoto);
                }

                // A missing or empty name color falls back to entry 3 of the rainbow integer
                // array, which must therefore have at least 4 entries.
                if (data.get(position).getColor() == null || data.get(position).getColor().length()==0 ){
                    spanColor = context.getResources().getIntArray(R.array.rainbow)[3];
                }else{
                    // The color is stored as a decimal signed ARGB int. Example: "-65536" is
                    // 0xFFFF0000, opaque red; "16711680" is 0x00FF0000, the same red but fully
                    // transparent. Text that is not a plain integer makes Integer.valueOf throw.
                    spanColor = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color"," "+data.get(position).getColor());

                }

                // The message must be non-null, since every keyword test below calls equals on it.
                message=data.get(position).getMessage();

                // Exact, case-sensitive keyword tests. A message equal to one of the "nadosha" or
                // "gify" words gets an icon or GIF; anything else, including "Nadosha1", falls
                // through to the plain-text branch at the end.
                if(message.equals("nadosha1")){

                    // Icon rows show only the sender's name and a space. The keyword text itself
                    // is never displayed.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    // The span runs from just after the first '<' to the first '>' in the user
                    // name, which must have both, with '<' first. Example: "★<Mona>" has '<' at 1
                    // and '>' at 6, so characters 2 to 5, "Mona", get the color and bold, but the
                    // brackets do not.
                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // A second span over the same range adds bold on top of the color. 0 is passed
                    // as the flags argument.
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // The same text goes to all five views, so whichever one the style flags left
                    // visible shows it.
                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);


                    // setImageResource replaces any icon a reused row showed before, and the next
                    // line undoes a hide from an earlier event or plain bind.
                    myHolder.EmojieIcon.setImageResource(emojies[0]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if(message.equals("nadosha2")){
                    // Built the same way as nadosha1. Only the icon index changes from branch to
                    // branch.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);



                    // Second icon of the array.
                    myHolder.EmojieIcon.setImageResource(emojies[1]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha3")){
                    // The row text stays in the tabsScrollColor set above for the plain view; only
                    // the name span is colored.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);


                    // FaceIcon stays hidden from the step above, so only this static icon appears
                    // beside the name.
                    myHolder.EmojieIcon.setImageResource(emojies[2]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha4")){

                    // The name span uses spanColor, worked out once above for every branch of this
                    // chain.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);


                    // Fourth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[3]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha5")){

                    // No photo handling happens in these branches; the photo was already set
                    // before the keyword chain.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);



                    // Fifth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[4]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha6")){

                    // Identical layout to the earlier icon branches, so a change to how icon rows
                    // look has to be repeated in each of them and in the OtherHolder half.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);



                    // Sixth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[5]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha7")){

                    // Seventh icon keyword; text and spans built as in the first.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);



                    // Seventh icon.
                    myHolder.EmojieIcon.setImageResource(emojies[6]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha8")){

                    // The message text is not appended here, so the row's length depends only on
                    // the user name.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);



                    // Eighth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[7]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha9")){

                    // Ninth icon keyword.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder.   rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // Ninth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[8]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha10")){

                    // Tenth icon keyword.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // Tenth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[9]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha11")){

                    // Eleventh icon keyword.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // Eleventh icon.
                    myHolder.EmojieIcon.setImageResource(emojies[10]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha12")){

                    // Twelfth icon keyword.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder.rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);


                    // Twelfth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[11]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha13")){

                    // Thirteenth icon keyword.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // Thirteenth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[12]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha14")){

                    // Fourteenth icon keyword.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // Fourteenth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[13]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha15")){

                    // Fifteenth icon keyword.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // Fifteenth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[14]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha16")){

                    // Sixteenth icon keyword.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // Sixteenth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[15]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha17")){

                    // Seventeenth icon keyword.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // Seventeenth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[16]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha18")){

                    // Eighteenth icon keyword.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);



                    // Eighteenth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[17]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha19")){

                    // Nineteenth icon keyword.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);



                    // Nineteenth icon.
                    myHolder.EmojieIcon.setImageResource(emojies[18]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }else if(message.equals("nadosha20")){

                    // Last icon keyword; the icon below uses the array's highest index read here.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);

                    // Twentieth icon, the last one read.
                    myHolder.EmojieIcon.setImageResource(emojies[19]);
                    myHolder.EmojieIcon.setVisibility(View.VISIBLE);

                }  // GIF
                else if(message.equals("gify1")){

                    // GIF rows build the same name-only text as icon rows; the picture comes from
                    // a remote file instead of a bundled resource.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);


                    // Ion starts the download and sets the image on FaceIcon when it arrives. The
                    // call returns at once, so the row is drawn before the GIF shows. Keyword
                    // "gify1" maps to the two-digit file number 01.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/01.gif");

                    // Shows the GIF view and hides the static icon, the reverse of the icon
                    // branches.
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);



                }else if(message.equals("gify2")){


                    // Second GIF keyword; same text building as gify1.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify2" maps to file 02. Single-digit keywords get a leading zero in the
                    // file name.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/02.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify3")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);



                    // "gify3" maps to file 03.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/03.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify4")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);


                    // "gify4" maps to file 04.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/04.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify5")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);



                    // "gify5" maps to file 05.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/05.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify6")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify6" maps to file 06.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/06.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify7")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);




                    // "gify7" maps to file 07.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/07.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify8")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);




                    // "gify8" maps to file 08.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/08.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify9")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify9" maps to file 09, the last one with a leading zero.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/09.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify10")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // From "gify10" on, the number already has two digits and is used as is: file
                    // 10.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/10.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify11")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify11" maps to file 11.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/11.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify12")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify12" maps to file 12.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/12.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify13")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify13" maps to file 13.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/13.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify14")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify14" maps to file 14.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/14.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify15")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);



                    // "gify15" maps to file 15.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/15.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify16")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder. adminTextView.setText(str);



                    // "gify16" maps to file 16.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/16.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify17")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify17" maps to file 17.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/17.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify18")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify18" maps to file 18.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/18.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify19")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify19" maps to file 19.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify19")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify20")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify20" maps to file 20.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/20.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify21")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify21" maps to file 21.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/21.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify22")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify22" maps to file 22.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/22.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify23")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify23" maps to file 23.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/23.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify24")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);



                    // "gify24" maps to file 24, the highest GIF keyword in this chain.
                    Ion.with(myHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/24.gif");
                    myHolder.FaceIcon.setVisibility(View.VISIBLE);
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                }


                else {
                    // Plain messages carry no icon; FaceIcon was already hidden before the chain.
                    myHolder.EmojieIcon.setVisibility(View.GONE);

                    // Null, empty or the literal "false" all mean no chosen message color, and
                    // entry 12 of the rainbow array is used; the array therefore needs at least 13
                    // entries. This color applies to the plain view only, while the four styled
                    // views draw their own effects.
                    if (data.get(position).getMessageColor()==null || data.get(position).getMessageColor().equals("") || data.get(position).getMessageColor().equals("false")) {

                        myHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    }else{

                        // Parsed as a decimal signed ARGB int, as for the name color. Example:
                        // "-16776961" is 0xFF0000FF, opaque blue.
                        myHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));

                    }

                    // This check comes after the message-color step on purpose. A message that
                    // starts with ':' is always shown in gold, whatever color was chosen above.
                    if(data.get(position).getMessage().startsWith(":")){
                        myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }
                    SpannableStringBuilder str;
                    // When the helper reports the name as probably Arabic, a newline puts the
                    // message on its own line under the name. Otherwise the two share one line,
                    // separated by a space.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())){

                        str=new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());


                    }else {
                        // Example: name "<Sam>" and message "hi" give "<Sam> hi".
                        str=new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }



                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    // The span offsets come from the user name, which is the start of str, so the
                    // range falls inside the name and never reaches the message. For "<Sam> hi" it
                    // covers characters 1 to 3, "Sam".
                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // All five views get the same text, and the visibility set above decides which
                    // one the user sees.
                    myHolder.textView.setText(str);
                    myHolder. rainbowTextView.setText(str);
                    myHolder. purbleTextView.setText(str);
                    myHolder.goldenTextView.setText(str);
                    myHolder.adminTextView.setText(str);

                }
            }


            // Set on every bind and replaces the listener of the row's previous message. It opens
            // the permission dialog for this message's sender.
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // The sign depends on the viewer's roleId, not the sender's: "1" gives no
                    // sign, "2" "~", "3" "@", "4" "&". Example: roleId "3" and name "<Ali>" give
                    // "@<Ali>".
                    if (roleId.equalsIgnoreCase("1"))
                    {
                        Role_sign="";
                    }
                    if (roleId.equalsIgnoreCase("2"))
                    {
                        Role_sign="~";
                    }
                    if (roleId.equalsIgnoreCase("3"))
                    {
                        Role_sign="@";
                    }
                    if (roleId.equalsIgnoreCase("4"))
                    {
                        Role_sign="&";
                    }



                    // Reads the saved "user_id", "-1" if absent, so a missing id opens the dialog.
                    if(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id","-1").equalsIgnoreCase("1")) {
                        // user id 1 gets no permission dialog
                    }else {

                        // Gets the sender id, the sign-prefixed name, the room id and the viewer's
                        // role id.
                        PermissionDialog permissionDialog=new PermissionDialog(context,msg.getSender_id(),Role_sign+msg.getUser_name(),roomId,roleId);

                        permissionDialog.show();
                    }


                    // false leaves the long press unconsumed, so other long-press handling on the
                    // view can still run.
                    return false;
                }
            });


            // Opens the sender's profile-photo dialog. It passes the photo only when the row would
            // have loaded it from the network.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                        if(msg.getUserPhoto()!=null) {

                            // Same test as the display code: a photo that is not the default
                            // address and has at least 4 characters. Any other case passes "" so
                            // the dialog gets no photo address.
                            if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png")&& data.get(position).getUserPhoto().length()>=4 ) {


                                // "statues" is passed as the dialog's first string argument, the
                                // same in every branch.
                                UserProfilePhoto profilePhoto = new UserProfilePhoto(context, "statues", msg.getUserPhoto(), msg.getSender_id() );
                                // ColorDrawable(0) is fully transparent ARGB 0x00000000. It
                                // replaces the dialog window's default background, so only the
                                // dialog's own content is seen.
                                profilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                profilePhoto.show();


                            } else {
                                // Default-photo case: the sender id is still passed so the dialog
                                // knows whose profile it shows.
                                UserProfilePhoto profilePhoto = new UserProfilePhoto(context, "statues", "", msg.getSender_id());
                                profilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                profilePhoto.show();
                            }
                        }else{
                            // A null photo reaches here and is handled like the default photo.
                            UserProfilePhoto profilePhoto = new UserProfilePhoto(context, "statues", "", msg.getSender_id());
                            profilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            profilePhoto.show();
                        }
                    }

            });

        } else {
            // Rows from other senders, and from messages with no sender id. Every stage mirrors
            // the MyHolder half above.
            final OtherHolder otherHolder = (OtherHolder) holder;

            // Same "text" preference parse as for the user's own rows; a non-integer value throws
            // here as well.
            otherHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder. rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
            otherHolder. adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));

            // Clears a gold shader a reused "tawkel" row may have left, as in the other half.
            otherHolder.textView.getPaint().setShader(null);
            // Same reset of the five text views as for the user's own rows.
            otherHolder.textView.setVisibility(View.VISIBLE);
            otherHolder.rainbowTextView.setVisibility(View.GONE);
            otherHolder.purbleTextView.setVisibility(View.GONE);
            otherHolder.goldenTextView.setVisibility(View.GONE);
            otherHolder.adminTextView.setVisibility(View.GONE);
            // Back to the gravity saved when this holder was built, undoing centering from an
            // event row.
            otherHolder.textView.setGravity(otherHolder.defaultGravity);



            // Same choice of text_color as in the other half: the saved preference for left-side
            // messages, otherwise azure.
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }



            // Event names are checked in the same order as for the user's own rows, with the same
            // exact matching.
            if(data.get(position).getUser_name().equals("auth")){


                // Icon, photo and GIF are hidden for every event row, as in the MyHolder half.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                otherHolder.textView.setText(data.get(position).getMessage());
                // Centered until the next bind resets gravity.
                otherHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("fire")){


                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);


                otherHolder.textView.setText(data.get(position).getMessage());
                // Primary color, as for "fire" in the other half.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                otherHolder.textView.setGravity(Gravity.CENTER);
            }else if(data.get(position).getUser_name().equals("block")){


                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                // Red, as for "block" in the other half.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER);



            }else if(data.get(position).getUser_name().equals("unblock")){


                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.userPhoto.setVisibility(View.GONE);


                otherHolder.textView.setText(data.get(position).getMessage());
                // Red again, shared with "block".
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("user_call")){


                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.userPhoto.setVisibility(View.GONE);


                otherHolder.textView.setText(data.get(position).getMessage());
                // No color is set for "user_call" here either.
                otherHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("star")){


                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                // Primary color, matching "star" in the other half.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                otherHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("coloruser")){


                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                // Orange for "coloruser".
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                otherHolder.textView.setGravity(Gravity.CENTER);



            }else if(data.get(position).getUser_name().equals("removecoloruser")){


                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.userPhoto.setVisibility(View.GONE);


                otherHolder.textView.setText(data.get(position).getMessage());
                // Orange again for "removecoloruser".
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                otherHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("private")){
                // private messages are not rendered here
                otherHolder.textView.setVisibility(View.GONE);
                // With the text view hidden above, nothing in the row is drawn.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
            }else if(data.get(position).getUser_name().equals("copyname")){


                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.textView.setText(data.get(position).getMessage());
                // Gold for "copyname".
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                otherHolder.textView.setGravity(Gravity.CENTER);


            }else if(data.get(position).getUser_name().equals("tawkel")){


                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);

                otherHolder.userPhoto.setVisibility(View.GONE);


                otherHolder.textView.setText(data.get(position).getMessage());

                // Draws the text with the shared gold tile shader. The reset at the top of the
                // next bind removes it.
                otherHolder.textView.getPaint().setShader(Tawkellshader);


                otherHolder.textView.setGravity(Gravity.CENTER);

            }

            else if(data.get(position).getUser_name().equals("block_user_from_room")){



                otherHolder.EmojieIcon.setVisibility(View.GONE);
                otherHolder.userPhoto.setVisibility(View.GONE);
                otherHolder.FaceIcon.setVisibility(View.GONE);


                otherHolder.textView.setText(data.get(position).getMessage());
                // Red, matching the room-block event in the other half.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                otherHolder.textView.setGravity(Gravity.CENTER);


            }
            else{


                // Hides any GIF left from a reused row; only the gify branches show it again.
                otherHolder.FaceIcon.setVisibility(View.GONE);

                // Set before the style choice here and after it in the other half. The choice only
                // changes visibility, so the order makes no difference to the result.
                otherHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // The admin style again wins over the rainbow flag, and both values must be
                // non-null strings.
                if (data.get(position).getAdminStyle().equals("1")) {
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                    otherHolder. purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder. adminTextView.setVisibility(View.VISIBLE);

                }
                else if (data.get(position).getActiveRainbow().equals("0")) {
                    // Plain view for "0".
                    otherHolder.textView.setVisibility(View.VISIBLE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                    otherHolder. purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder.adminTextView.setVisibility(View.GONE);

                } else if (data.get(position).getActiveRainbow().equals("1")) {
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder.purbleTextView.setVisibility(View.GONE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder. adminTextView.setVisibility(View.GONE);
                    // Rainbow view for "1".
                    otherHolder.rainbowTextView.setVisibility(View.VISIBLE);
                } else if (data.get(position).getActiveRainbow().equals("2")) {
                    otherHolder. textView.setVisibility(View.GONE);
                    // Gradient view in purbleTextView for "2".
                    otherHolder. purbleTextView.setVisibility(View.VISIBLE);
                    otherHolder.goldenTextView.setVisibility(View.GONE);
                    otherHolder. adminTextView.setVisibility(View.GONE);
                    otherHolder. rainbowTextView.setVisibility(View.GONE);
                } else if (data.get(position).getActiveRainbow().equals("3")) {
                    otherHolder.textView.setVisibility(View.GONE);
                    otherHolder. purbleTextView.setVisibility(View.GONE);
                    // Gradient view in goldenTextView for "3".
                    otherHolder.goldenTextView.setVisibility(View.VISIBLE);
                    otherHolder. adminTextView.setVisibility(View.GONE);
                    otherHolder.rainbowTextView.setVisibility(View.GONE);
                }

                // Shown again in case an event row hid it.
                otherHolder.userPhoto.setVisibility(View.VISIBLE);
                // Here the log line runs only for a non-null photo, while the other half logs
                // before the check.
                if(data.get(position).getUserPhoto()!=null) {
                    Log.e("PhotoAdapter : other ", data.get(position).getUserPhoto()+" ");
                    // Same test as for the user's own rows: the default address, or fewer than 4
                    // characters, gives the bundled drawable.
                    if (data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png")
                            || data.get(position).getUserPhoto().length()<4) {

                        Glide.with(context)
                                .load(getImage("defaultttt"))
                                .into(otherHolder.userPhoto);

                    } else {
                        // Loads the sender's photo URL into this holder's round image view.
                        Glide.with(context)
                                .load(data.get(position).getUserPhoto())
                                .into(otherHolder.userPhoto);
                    }
                }else{
                    // A null photo gets the bundled drawable too.
                    Glide.with(context)
                            .load(getImage("defaultttt"))
                            .into(otherHolder.userPhoto);
                }

                // Falls back to rainbow entry 3 when the message has no name color, exactly as in
                // the other half.
                if (data.get(position).getColor() == null || data.get(position).getColor().length()==0 ){
                    spanColor = context.getResources().getIntArray(R.array.rainbow)[3];
                }else{
                    // Decimal ARGB int. For example, "-256" is 0xFFFFFF00, opaque yellow.
                    spanColor = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color"," "+data.get(position).getColor());

                }

               message=data.get(position).getMessage();
                // Logs each message at error level before the keyword tests, so the message must
                // be non-null here too.
                Log.e("MessssEEss",message);


                if(message.equals("nadosha1")){
                    // Icon keyword rows show the name and a trailing space only.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    // Same '<'...'>' range as elsewhere. For "<Ali>" that is characters 1 to 3,
                    // the name without its brackets.
                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // All five views share the text; the earlier visibility choice picks the one
                    // the user sees.
                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);


                    // Replaces whatever icon the reused row last showed.
                    otherHolder.EmojieIcon.setImageResource(emojies[0]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);



                }else if(message.equals("nadosha2")){
                    // Same construction as nadosha1; only the icon index differs.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // Second icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[1]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha3")){
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // Third icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[2]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha4")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);


                    // Fourth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[3]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha5")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // Fifth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[4]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha6")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);


                    // Sixth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[5]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha7")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);


                    // Seventh icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[6]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha8")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);




                    // Eighth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[7]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha9")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);




                    // Ninth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[8]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha10")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);


                    // Tenth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[9]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha11")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);


                    // Eleventh icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[10]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha12")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);


                    // Twelfth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[11]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha13")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);


                    // Thirteenth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[12]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha14")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);


                    // Fourteenth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[13]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha15")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);


                    // Fifteenth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[14]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha16")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);


                    // Sixteenth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[15]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha17")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);


                    // Seventeenth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[16]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha18")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);


                    // Eighteenth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[17]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha19")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);


                    // Nineteenth icon.
                    otherHolder.EmojieIcon.setImageResource(emojies[18]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                }else if(message.equals("nadosha20")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);


                    // Twentieth and last icon of this chain.
                    otherHolder.EmojieIcon.setImageResource(emojies[19]);
                    otherHolder.EmojieIcon.setVisibility(View.VISIBLE);


                } // GIF
                else if(message.equals("gify1")){

                    // GIF rows from other senders build the same name-only text as icon rows.
                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // Starts an asynchronous Ion download into FaceIcon. "gify1" maps to file 01,
                    // and the image appears once the download finishes.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/01.gif");
                    // GIF shown and static icon hidden, the opposite of the icon branches.
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify2")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify2" maps to file 02.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/02.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify3")){

                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify3" maps to file 03.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/03.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify4")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify4" maps to file 04.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/04.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify5")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify5" maps to file 05.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/05.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify6")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify6" maps to file 06.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/06.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify7")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify7" maps to file 07.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/07.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify8")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify8" maps to file 08.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/08.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify9")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify9" maps to file 09.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/09.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify10")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // Two-digit keywords keep their number: "gify10" maps to file 10.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/10.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify11")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify11" maps to file 11.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/11.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify12")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify12" maps to file 12.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/12.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify13")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify13" maps to file 13.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/13.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);
                }else if(message.equals("gify14")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify14" maps to file 14.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/14.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify15")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify15" maps to file 15.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/15.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify16")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder.adminTextView.setText(str);



                    // "gify16" maps to file 16.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/16.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify17")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify17" maps to file 17.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/17.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify18")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify18" maps to file 18.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/18.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify19")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify19" maps to file 19.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify19")){


                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/19.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify20")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify20" maps to file 20.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/20.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify21")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify21" maps to file 21.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/21.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify22")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify22" maps to file 22.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/22.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify23")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify23" maps to file 23.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/23.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }else if(message.equals("gify24")){



                    SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");

                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);



                    // "gify24" maps to file 24, the last GIF keyword here.
                    Ion.with(otherHolder.FaceIcon)
                            .load("http://chat-host.example/uploads/gifs/24.gif");
                    otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                }




                else {
                    // Plain text from other senders shows no static icon.
                    otherHolder.EmojieIcon.setVisibility(View.GONE);

                    // The same three "no color" cases as in the other half fall back to rainbow
                    // entry 12.
                    if (data.get(position).getMessageColor()==null || data.get(position).getMessageColor().equals("")  || data.get(position).getMessageColor().equals("false")) {

                        otherHolder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);

                    }else{
                        // Decimal ARGB int chosen by the sender, applied to the plain view only.
                        otherHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                    }
                    // Placed after the color choice so that gold wins for any message beginning
                    // with ':'.
                    if(data.get(position).getMessage().startsWith(":")){
                        otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }


                    SpannableStringBuilder str ;

                    // A name the helper reports as probably Arabic gets the message on a new line.
                    // Any other name shares one line with it.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                         str = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());

                    }else {
                        // Example: "<Lee>" and "ok" give "<Lee> ok".
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());


                    }



                    ForegroundColorSpan s2 = new ForegroundColorSpan(spanColor);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);

                    // The range comes from the name, which is the start of str, so it never
                    // reaches the message text.
                    str.setSpan(s2, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // The same text goes to every view, whichever is visible.
                    otherHolder.textView.setText(str);
                    otherHolder. rainbowTextView.setText(str);
                    otherHolder. purbleTextView.setText(str);
                    otherHolder.goldenTextView.setText(str);
                    otherHolder. adminTextView.setText(str);

                }
            }

            // Replaced on each bind, so a long press always refers to the message bound most
            // recently to this row.
            otherHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Same mapping as in the other half: "1" none, "2" "~", "3" "@", "4" "&",
                    // taken from the viewer's role.
                    if (roleId.equalsIgnoreCase("1"))
                    {
                        Role_sign="";
                    }
                    if (roleId.equalsIgnoreCase("2"))
                    {
                        Role_sign="~";
                    }
                    if (roleId.equalsIgnoreCase("3"))
                    {
                        Role_sign="@";
                    }
                    if (roleId.equalsIgnoreCase("4"))
                    {
                        Role_sign="&";
                    }



                    // "-1" when no user id is saved, which leads to the dialog.
                    if(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id","-1").equalsIgnoreCase("1")) {
                        // user id 1 gets no permission dialog
                    }else {

                        // Built with the sender id, the sign-prefixed name, the room and the
                        // viewer's role id, then shown.
                        PermissionDialog permissionDialog=new PermissionDialog(context,msg.getSender_id(),Role_sign+msg.getUser_name(),roomId,roleId);

                        permissionDialog.show();
                    }


                    // Leaves the long press unconsumed, as in the other half.
                    return false;
                }
            });

            // Opens the profile-photo dialog, passing the photo URL only when the row loaded it
            // from the network.
            otherHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(msg.getUserPhoto()!=null) {

                        // Mirrors the display rule: not the default address and at least 4
                        // characters.
                        if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png")
                                && data.get(position).getUserPhoto().length()>=4) {



                            UserProfilePhoto profilePhoto = new UserProfilePhoto(context, "statues", msg.getUserPhoto(), msg.getSender_id() );
                            // Transparent window background, ARGB 0, so only the dialog's content
                            // is drawn.
                            profilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            profilePhoto.show();


                        } else {
                            // Default or short photo: passes "" with the sender id.
                            UserProfilePhoto profilePhoto = new UserProfilePhoto(context, "statues", "", msg.getSender_id());
                            profilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            profilePhoto.show();
                        }
                    }else{
                        // A null photo is handled like the default one.
                        UserProfilePhoto profilePhoto = new UserProfilePhoto(context, "statues", "", msg.getSender_id());
                        profilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        profilePhoto.show();
                    }
                }
            });

        }




    }

    /**
     * Looks up a drawable in the app's own package by its resource name at run time.
     * Resources.getIdentifier returns 0 when no resource of that name and type exists, so callers
     * get 0 instead of an exception.
     */
    public int getImage(String imageName) {

        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return drawableResourceId;
    }


    /**
     * Empties the shared list and tells the RecyclerView which rows went.
     */
    public void clear() {
        // Read before clearing, because afterwards size() is 0. Example: 30 messages give a
        // removal of positions 0 through 29.
        final int size = data.size();
        data.clear();
        // A range removal lets the RecyclerView animate the rows out, where a full data-set change
        // would only redraw.
        notifyItemRangeRemoved(0, size);
    }



    /**
     * Views of a row for the user's own message. It looks up every view once so binding avoids
     * repeated findViewById calls.
     */
    class MyHolder extends RecyclerView.ViewHolder {


        TextView textView;
        /**
         * Saved when the holder is built so binding can undo the centering that event rows apply.
         */
        int defaultGravity;
        TextView user_name;
        /**
         * Static icon for "nadosha" keywords.
         */
        ImageView EmojieIcon;
        /**
         * View that Ion loads GIFs into for "gify" keywords.
         */
        ImageView FaceIcon;
        private CircularImageView userPhoto;

        /**
         * Row root; the long-press listener is attached here.
         */
        private RelativeLayout container;
        /**
         * The four views below hold the same text as textView, and binding keeps at most one of
         * the five visible.
         */
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView  purbleTextView;
        private AnimatedGradientTextView  goldenTextView;
        private AnimatedGradientTextView adminTextView;




        /**
         * Binds the layout's views to fields. The layout must contain every id used here, since a
         * missing id gives a null field that binding then uses.
         */
        public MyHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Taken from the layout's freshly inflated state, before any bind changes it.
            defaultGravity = textView.getGravity();
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon=(ImageView)itemView.findViewById(R.id.iconemojie);
            FaceIcon=(ImageView)itemView.findViewById(R.id.ic_faceicon);
             userPhoto=(CircularImageView)itemView.findViewById(R.id.addPhotoImage);

            container=(RelativeLayout)itemView.findViewById(R.id.container);
            rainbowTextView=(RainbowTextView)itemView.findViewById(R.id.rainbowsingleMessage);
            purbleTextView=(AnimatedGradientTextView )itemView.findViewById(R.id.purbletextTV);
            goldenTextView=(AnimatedGradientTextView )itemView.findViewById(R.id.goldentextTV);
            adminTextView=(AnimatedGradientTextView)itemView.findViewById(R.id.admintextTV);
        }





    }



    /**
     * Views of a row from another sender. Same ids and same layout as MyHolder, listed in a
     * different order.
     */
    class OtherHolder extends RecyclerView.ViewHolder {

        TextView textView;
        /**
         * Layout gravity saved at creation, restored on each bind before any event row centers the
         * text.
         */
        int defaultGravity;
        private RainbowTextView rainbowTextView;
        TextView user_name;
        ImageView EmojieIcon;
        ImageView FaceIcon;
        /**
         * Round view that Glide loads the profile photo or the default drawable into; tapping it
         * opens the photo dialog.
         */
        private CircularImageView userPhoto;


        /**
         * Row root that takes the long-press listener.
         */
        private RelativeLayout container;
        private AnimatedGradientTextView  purbleTextView;
        private AnimatedGradientTextView  goldenTextView;
        private AnimatedGradientTextView adminTextView;



        /**
         * Finds every view once. The ids match MyHolder's because both inflate the same layout.
         */
        public OtherHolder(View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read right after inflation so it reflects the layout, not a later bind.
            defaultGravity = textView.getGravity();
            rainbowTextView=(RainbowTextView)itemView.findViewById(R.id.rainbowsingleMessage);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon=(ImageView)itemView.findViewById(R.id.iconemojie);
            FaceIcon=(ImageView)itemView.findViewById(R.id.ic_faceicon);
            userPhoto=(CircularImageView)itemView.findViewById(R.id.addPhotoImage);

            container=(RelativeLayout)itemView.findViewById(R.id.container);
            purbleTextView=(AnimatedGradientTextView )itemView.findViewById(R.id.purbletextTV);
            goldenTextView=(AnimatedGradientTextView )itemView.findViewById(R.id.goldentextTV);
            adminTextView=(AnimatedGradientTextView)itemView.findViewById(R.id.admintextTV);


        }

    }


}
