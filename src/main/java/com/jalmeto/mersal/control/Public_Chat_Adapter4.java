/*
 * Binds a list of chat messages to RecyclerView rows and splits them by sender id into the local
 * user's rows (view type 1, MyHolder) and other senders' rows (view type 2, OtherHolder); both use
 * the same layout. onBindViewHolder runs one sequence for both kinds of row. It undoes what a
 * recycled row may still carry, shows a centred notice when the user name is a fixed keyword, and
 * otherwise picks one of five text views, loads the avatar and builds a spannable text with a
 * bold, coloured name. Message texts nadoshaN and gifyN become an emoji image or a GIF. A long
 * press opens a PermissionDialog and an avatar tap opens a UserProfilePhoto.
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
import android.graphics.drawable.Drawable;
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
 * The constructor keeps the caller's list itself, so this adapter shares data by reference. The
 * caller adds messages to that list and then calls the RecyclerView notify methods before new rows
 * appear. clear() empties the same list object. The fields spanColor, text_color and Role_sign are
 * scratch values. Each is overwritten on a later bind or click, so between calls it holds whatever
 * the last row or press left in it.
 */
public class Public_Chat_Adapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    Context context;
    ArrayList<ChatMessage> data;
    LayoutInflater inflater;
    /**
     * text_color is derived from the isLeft flag on each bind. spanColor is the colour of the
     * bracketed part of the sender name for the row being bound, and it is set before the spans
     * read it on every path that uses it. text_size holds the constructor argument, while the row
     * views read their size from the "text" preference at bind time.
     */
    int text_color,text_size,spanColor;
    /**
     * The local user's role id as the caller gives it, kept for the adapter's lifetime. The
     * long-press handlers compare it with "1" to "4" to pick the prefix placed before the user
     * name, and they pass it on unchanged as the last PermissionDialog argument.
     */
    private String roleId;
    private String roomName;
    private String roomId;
    /**
     * Prefix set in the long-press handlers: "" for role "1", "~" for "2", "@" for "3" and "&" for
     * "4". roleId is never reassigned after construction, so repeated long presses in one adapter
     * recompute the same prefix each time.
     */
    private String Role_sign;
    /**
     * A BasemDatabaseAdapter created on the adapter's context when the adapter is constructed.
     */
    BasemDatabaseAdapter basemHelper;
    BasemEmojies basemEmojies;
    /**
     * Drawable resource ids from BasemEmojies. A nadosha keyword indexes this array by its number
     * minus one. The array must hold at least 20 ids so that nadosha20, which reads index 19, does
     * not throw ArrayIndexOutOfBoundsException.
     */
    int[] emojies ;
    /**
     * Sender id of the local user. getItemViewType compares it with each message's sender id to
     * choose between the own-row and other-row holders.
     */
    String MyUserid;
    Bitmap bitmap;
    /**
     * Gold-tile shader built once and shared by every tawkel notice. It is attached to a
     * TextView's paint rather than to the text, so it stays on that view until cleared. This is
     * why both halves of the bind reset the shader before they do anything else.
     */
    Shader Tawkellshader;

    /**
     * Stores the messages list by reference, not as a copy, so later edits the caller makes to
     * that list show up after the caller notifies. The emoji id table and the tile shader are
     * built here once. That way binding a row does no resource decoding beyond the avatar and GIF
     * loads.
     */
    public Public_Chat_Adapter4(Context context, ArrayList<ChatMessage> messages, int text_size, String roleID, String roomName, String roomId, String MyUSERID) {
        this.context=context;
        this.data=messages;
        inflater = LayoutInflater.from(this.context);
        this.text_size=text_size;
        this.roleId = roleID;
        this.roomName = roomName;
        this.roomId = roomId;
        basemHelper = new BasemDatabaseAdapter(context);
         basemEmojies = new BasemEmojies();
         emojies = basemEmojies.getEmojisIcons();
         MyUserid=MyUSERID;
        // Decodes the gold tile drawable into a bitmap on construction. Binds that draw a tawkel
        // notice reuse this bitmap instead of decoding it again for each row.
        bitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.gold_tile_2);
        // REPEAT on both axes lays the tile edge to edge. A notice wider or taller than the bitmap
        // is still filled with the pattern instead of the edge pixels stretched out, as CLAMP
        // would give.
        Tawkellshader = new BitmapShader(bitmap,
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }

    /**
     * Both branches inflate the same layout with attachToRoot false, because RecyclerView attaches
     * row views itself. They differ only in the holder class, which lets onBindViewHolder cast by
     * view type. getItemViewType yields only 1 or 2, so this adapter's own types do not reach the
     * final null return.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false));
        } else if (viewType == 2) {
            return new OtherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_chat_singlemessage2, parent, false));
        }
        return null;
    }



    /**
     * Counts the shared list at call time. After clear() it reports 0 straight away, which matches
     * the range removal announced there.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }





    /**
     * Decides the holder type for a row from the sender id alone. Example: with MyUserid "17", a
     * message from "17" gives 1 and a message from "18" gives 2.
     */
    @Override
    public int getItemViewType(int position) {
         // The null test comes first because calling equals on a null sender id would throw.
         // Messages without a sender id therefore use the other-sender layout.
         if (data.get(position).getSender_id()==null){
             return 2;
         }
        // MyUserid is the argument of equals, so a null MyUserid simply compares false. In that
        // case every row becomes type 2.
        if (data.get(position).getSender_id().equals(MyUserid)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * getItemViewType is called again to choose a half, so the cast matches the holder class that
     * onCreateViewHolder built for that view type. message and position are final because the
     * listeners set at the end of each half read them later, when the user presses the row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // message is the object captured by both listeners. The bind code itself re-reads
        // data.get(position), which is the same object while the list is unchanged.
        final ChatMessage message = data.get(position);
        // Type 1 is the local user's own message. The else branch further down handles every other
        // row with an OtherHolder.
        if (getItemViewType(position) == 1) {
            final MyHolder myHolder= ((MyHolder) holder);
               // The size comes from the string preference "text" in the "Data" file, defaulting
               // to "15". It is parsed with Integer.valueOf and applied in sp by
               // setTextSize(float). A stored value that is not a decimal integer, such as "15.5",
               // throws NumberFormatException and stops the bind.
               myHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
               // All five text views get the same size because any of them may end up as the
               // visible one once the style is chosen below.
               myHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
               myHolder.purbleTextView
                       .setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
               myHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
               myHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
               // A holder last used for a tawkel notice still carries Tawkellshader on its paint.
               // Setting the shader to null here stops the gold pattern from leaking onto whatever
               // row reuses this holder next.
               myHolder.textView.getPaint().setShader(null);
               // Special rows centre the text, so the layout's own gravity is restored first.
               myHolder.textView.setGravity(myHolder.defaultGravity);
               // Special rows use only the plain textView, so it is shown and the styled views
               // hidden here. The normal-message path below picks its own view again.
               myHolder.textView.setVisibility(View.VISIBLE);
               myHolder.rainbowTextView.setVisibility(View.GONE);
               myHolder.purbleTextView.setVisibility(View.GONE);
               myHolder.goldenTextView.setVisibility(View.GONE);
               myHolder.adminTextView.setVisibility(View.GONE);

                 // Rows flagged isLeft take the int preference "color", falling back to the yellow
                 // colour resource when nothing is stored. Other rows take azure. Integer.valueOf
                 // only boxes the int, which is then unboxed into the field.
                 if (data.get(position).isLeft()) {
                  text_color=Integer.valueOf (context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt( "color",context.getResources().getColor(R.color.yellow) ));
             }
             else  {
                 text_color = context.getResources().getColor(R.color.azure);
             }

            // A user name equal to one of twelve fixed keywords marks the row as a notice rather
            // than a chat line. For these rows the emoji, GIF and avatar views are hidden and the
            // raw message is shown centred in textView. Matching is exact and case-sensitive, and
            // the user name must not be null when the first comparison runs.
            if (data.get(position).getUser_name().equals("auth")){

                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                   // For a notice the message text is set without spans, so the sender name does
                   // not appear. Only the message body is shown.
                   myHolder.textView.setText(data.get(position).getMessage());
                   myHolder.textView.setGravity(Gravity.CENTER);

            }
            else  if (data.get(position).getUser_name().equals("fire")){

                // fire and star notices use the colorPrimary resource. The colour is set on
                // textView, which is the view made visible in the reset at the top of the bind.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER);


            }
            else  if (data.get(position).getUser_name().equals("block")){

                // block, unblock and block_user_from_room all use the red resource, so the three
                // notices look alike. Only their message text tells them apart.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);


            } else  if (data.get(position).getUser_name().equals("unblock")){

                // Same hiding, colour and centring as the block notice above. Only the keyword
                // that selects this branch differs.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);


            }else  if (data.get(position).getUser_name().equals("user_call")){

                // Like auth, a user_call notice sets its text and centred gravity but no colour of
                // its own in this branch.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setGravity(Gravity.CENTER);


            }else  if (data.get(position).getUser_name().equals("star")){

                // Same look as the fire notice: colorPrimary text, centred, with no icons or
                // avatar.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                myHolder.textView.setGravity(Gravity.CENTER);

            }
            else  if (data.get(position).getUser_name().equals("coloruser")){

                // coloruser and removecoloruser both use the orange resource, so they differ only
                // by message text.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER);

            }
            else  if (data.get(position).getUser_name().equals("removecoloruser")){

                // Mirrors coloruser with the same orange colour and centring.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
                myHolder.textView.setGravity(Gravity.CENTER);

            }else if(data.get(position).getUser_name().equals("private")){
                // A private row also hides textView, and the four styled views were hidden in the
                // reset, so none of the text, icon or avatar views set here stays visible. The
                // next bind of this holder makes textView visible again in its reset.
                myHolder.textView.setVisibility(View.GONE);
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);
            }else if(data.get(position).getUser_name().equals("copyname")){

                // copyname notices use the gold colour resource and are centred like the other
                // notices.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                myHolder.textView.setGravity(Gravity.CENTER);

            }
            else if(data.get(position).getUser_name().equals("tawkel")){

                // The tawkel notice differs from the others only in how the text is drawn. No
                // colour resource is set; a shader is used instead.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());

                // A paint shader takes precedence over the paint colour when glyphs are drawn, so
                // the text shows the repeating gold tile. It stays on this TextView's paint until
                // the reset at the top of the next bind clears it.
                myHolder.textView.getPaint().setShader(Tawkellshader);
                myHolder.textView.setGravity(Gravity.CENTER);

            }
            else  if (data.get(position).getUser_name().equals("block_user_from_room")){

                // This is the last keyword tested. A user name matching none of the twelve
                // keywords reaches the normal-message path below.
                myHolder.EmojieIcon.setVisibility(View.GONE);
                myHolder.FaceIcon.setVisibility(View.GONE);
                myHolder.userPhoto.setVisibility(View.GONE);

                myHolder.textView.setText(data.get(position).getMessage());
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                myHolder.textView.setGravity(Gravity.CENTER);


            }
            else{
                // Normal chat line. FaceIcon is hidden first so that a GIF left from an earlier
                // row in this holder does not stay on screen. Only the gify branches show it
                // again. EmojieIcon is set or hidden branch by branch further down.
                myHolder.FaceIcon.setVisibility(View.GONE);

                 // adminStyle "1" is tested before activeRainbow, so an admin-styled message uses
                 // adminTextView whatever its rainbow value. Both getters must return non-null
                 // strings, because equals is called on their results.
                 if (  data.get(position).getAdminStyle().equals("1")){
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.VISIBLE);
                }
                else if ( data.get(position).getActiveRainbow().equals("0")
                      ){
                    // activeRainbow "0" keeps the plain textView. The four styled views are hidden
                    // again here even though the reset already hid them.
                    myHolder.textView.setVisibility(View.VISIBLE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.GONE);

                }
                else if (  data.get(position).getActiveRainbow().equals("1")){
                    // activeRainbow "1" selects rainbowTextView. Any value other than "0" to "3"
                    // matches no branch, which leaves the reset's choice of a visible textView in
                    // place.
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.VISIBLE);

                }
                else if (    data.get(position).getActiveRainbow().equals("2")){
                    // Example: adminStyle "0" and activeRainbow "2" skip the first two tests and
                    // land here, showing purbleTextView.
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.VISIBLE);
                    myHolder.goldenTextView.setVisibility(View.GONE);
                    myHolder.adminTextView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                }
                else if (  data.get(position).getActiveRainbow().equals("3")){
                    // activeRainbow "3" selects goldenTextView. This is the last style tested.
                    myHolder.textView.setVisibility(View.GONE);
                    myHolder.purbleTextView.setVisibility(View.GONE);
                    myHolder.goldenTextView.setVisibility(View.VISIBLE);
                    myHolder.adminTextView.setVisibility(View.GONE);
                    myHolder.rainbowTextView.setVisibility(View.GONE);
                }
                // tabsScrollColor is the starting colour of textView on this path. The
                // plain-message branch overwrites it, so it remains only on nadosha and gify rows,
                // where textView shows just the sender name.
                myHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // The special-row branches above hide the photo, and this holder may have been
                // used for one of them.
                myHolder.userPhoto.setVisibility(View.VISIBLE);
                // The photo value is logged at error level with a trailing space appended. String
                // concatenation prints a null photo as "null ".
                Log.e("PhotoAdapter : my ",data.get(position).getUserPhoto()+ " ");

                // A remote photo is used only when it is non-null, differs from the fixed
                // default-avatar address and has at least 4 characters. Otherwise the local
                // drawable found by getImage is loaded. Example: "" or "abc" falls back to the
                // local image, and so does the default address, so the bundled image takes its
                // place.
                if (data.get(position).getUserPhoto()!=null){
                    if (!data.get(position).getUserPhoto().equals("http://files.example/admin/assets/uploads/users/default.png")
                            && data.get(position).getUserPhoto().length()>=4){
                        // Glide ties the request to this ImageView. A later load into the same
                        // recycled view replaces this request, so two loads do not both finish
                        // into it.
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(myHolder.userPhoto);

                    }else{
                        // getImage returns a drawable resource id, and Glide loads that resource
                        // into the avatar view. The id is 0 when no drawable has that name.
                        Glide.with(context).load(   getImage("defaultttt")).into(myHolder.userPhoto);
                    }

                }else {
                    // A null photo takes the same local fallback as the default address or a short
                    // value.
                    Glide.with(context).load(   getImage("defaultttt")).into(myHolder.userPhoto);
                }

                // A null or empty colour string falls back to entry 3 of the rainbow integer array
                // resource. This must happen before any span is built, because the spans below
                // read spanColor.
                if (data.get(position).getColor()==null ||data.get(position).getColor().length()==0 ){
                     spanColor = context.getResources().getIntArray(R.array.rainbow)[3];
                }else {
                     // Otherwise the colour is parsed as a signed decimal int and used as an ARGB
                     // value. Example: "-16777216" gives the int -16777216, which is 0xFF000000. A
                     // hex form such as "#FF0000" is not decimal and throws NumberFormatException.
                     spanColor=Integer.valueOf(data.get(position).getColor())  ;
                    Log.e("Color"," "+data.get(position).getColor());

                }
                  // The message text is checked against fixed keywords first. "nadosha1" to
                  // "nadosha20" and "gify1" to "gify24" are not shown as text. They become the
                  // sender name plus an icon. Any other message goes to the final else and is
                  // shown as "name message". The comparison is exact and case-sensitive, so
                  // "Gify1" is shown as plain text.
                  String messageText = data.get(position).getMessage();
                  // messageText must be non-null, since each keyword test calls equals on it.
                  if (messageText.equals("nadosha1")) {
                      // Spans run from just after the first "<" to the first ">" in the name. For
                      // "<Ali>" they cover indexes 1 to 4, the letters Ali, and the brackets keep
                      // the default colour. With no "<" the start becomes 0. The name must contain
                      // a ">" after its "<".
                      SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                      ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                      StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      // ForegroundColorSpan stores the colour value when it is created, so later
                      // changes to the spanColor field do not alter text that has already been
                      // bound.
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      // The same spannable goes to all five text views, so whichever view the
                      // style choice left visible shows the sender name.
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                      // "nadoshaN" maps to emojies[N - 1], so nadosha1 uses index 0 and nadosha20
                      // uses index 19. The text holds only the sender name and a trailing space;
                      // the emoji image stands in for the message body. EmojieIcon is made visible
                      // here because the normal-message path hides it.
                      myHolder.EmojieIcon.setImageResource(emojies[0]);
                      myHolder.EmojieIcon.setVisibility(View.VISIBLE);
                  }  else if (messageText.equals("nadosha2")) {
                   // nadosha2 reads emojies[1]. Each later nadosha branch raises the index by one,
                   // up to emojies[19] for nadosha20.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   // setImageResource sets the bundled drawable synchronously, so the emoji
                   // appears in the same frame as the name. No network load is involved, unlike
                   // the gify rows.
                   myHolder.EmojieIcon.setImageResource(emojies[1]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha3")) {
                   // A fresh SpannableStringBuilder is built on each bind. Spans from a row bound
                   // earlier therefore never build up on the text shown here.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[2]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha4")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[3]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha5")) {
                   // Example for a longer bracketed name: "<Mariam>" gives a start of 1 and an end
                   // of 7, so the bold colour covers the six letters between the brackets.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   // nadosha5 reads emojies[4]. Only the name and the emoji image show; the
                   // keyword text itself does not appear.
                   myHolder.EmojieIcon.setImageResource(emojies[4]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha6")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[5]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha7")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[6]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha8")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[7]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha9")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[8]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha10")) {
                   // Spans are set with flag value 0 and cover only the name part, so the trailing
                   // space after the name is left unstyled.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   // nadosha10 reads emojies[9]. The table lookup is plain array indexing, so the
                   // order of ids returned by getEmojisIcons decides which image each keyword
                   // shows.
                   myHolder.EmojieIcon.setImageResource(emojies[9]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha11")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[10]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha12")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[11]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha13")) {
                   // The StyleSpan adds bold to the view's typeface over the same range the colour
                   // span covers, so both style exactly the bracketed letters.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[12]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha14")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[13]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha15")) {
                   // Example with text before the brackets: "x<Ali>" gives a start of 2 and an end
                   // of 5. The leading x and both brackets stay unstyled.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[14]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha16")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[15]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha17")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[16]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha18")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[17]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha19")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   myHolder.EmojieIcon.setImageResource(emojies[18]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("nadosha20")) {
                   // nadosha20 is the highest nadosha keyword tested. A text such as "nadosha21"
                   // matches no branch and is shown as ordinary text in the final else.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   // Index 19, the last slot the nadosha keywords reach in emojies.
                   myHolder.EmojieIcon.setImageResource(emojies[19]);
                   myHolder.EmojieIcon.setVisibility(View.VISIBLE);

               }  else if (messageText.equals("gify1")) {
                   // The gify branches build the same name-only spannable as the nadosha branches.
                   // The difference is the image source: a GIF loaded over the network into
                   // FaceIcon instead of a bundled drawable.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);

                   // Ion loads the GIF asynchronously into FaceIcon and plays it. The view is made
                   // visible at once, before the download completes.
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/01.gif");
                   // FaceIcon was hidden at the start of the normal path, so it must be made
                   // visible again here.
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   // EmojieIcon is hidden because the normal path does not reset it. Without this,
                   // a holder reused from a nadosha row would show the old emoji next to the GIF.
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify2")) {
                   // gify2 loads the GIF numbered 02. Each gify keyword loads the file with the
                   // matching number, written with two digits, so gify7 uses 07 and gify12 uses
                   // 12.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   // The GIF address is fixed per keyword, so the message carries only the keyword
                   // and none of the image data.
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/02.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify3")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/03.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify4")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/04.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify5")) {
                   // gify5 loads file 05. The sender name is the only text shown, followed by one
                   // space.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);

                   // Each bind starts a new Ion load into FaceIcon, so scrolling a gify row out
                   // and back in downloads the GIF again unless Ion returns it from its cache.
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/05.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }  else if (messageText.equals("gify6")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/06.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify7")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/07.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify8")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/08.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify9")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/09.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify10")) {
                   // gify10 is the first keyword whose number needs no leading zero; it loads file
                   // 10.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   // Loading the file numbered 10.
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/10.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify11")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/11.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify12")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/12.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify13")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/13.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify14")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/14.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify15")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/15.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify16")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/16.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify17")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/17.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify18")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/18.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }
                   else if (messageText.equals("gify19")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   // gify19 loads file 19.
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/19.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }  else if (messageText.equals("gify19")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/19.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }  else if (messageText.equals("gify20")) {
                   // gify20 loads file 20. The text and icon handling is the same as in the gify1
                   // branch.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   // Loading the file numbered 20.
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/20.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }  else if (messageText.equals("gify21")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/21.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }  else if (messageText.equals("gify22")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/22.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }  else if (messageText.equals("gify23")) {
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/23.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }  else if (messageText.equals("gify24")) {
                   // gify24 is the highest gify keyword tested. A message "gify25" falls through
                   // to the plain-text branch and is shown as written.
                   SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                      str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                      myHolder.textView.setText(str);
                      myHolder.rainbowTextView.setText(str);
                      myHolder.purbleTextView.setText(str);
                      myHolder.goldenTextView.setText(str);
                      myHolder.adminTextView.setText(str);
                   // Loading the file numbered 24, the last GIF these keywords name.
                   Ion.with(myHolder.FaceIcon).load("http://files.example/uploads/gifs/24.gif");
                   myHolder.FaceIcon.setVisibility(View.VISIBLE);
                   myHolder.EmojieIcon.setVisibility(View.GONE);
               }else{

                   // A plain message hides EmojieIcon so that an emoji from a recycled nadosha row
                   // does not stay beside the text. FaceIcon was already hidden at the start of
                   // the normal path.
                   myHolder.EmojieIcon.setVisibility(View.GONE);

                   // messageColor is used when it is non-null, non-empty and not the text "false".
                   // It must then be a decimal int string.
                   if (data.get(position).getMessageColor()!=null && !data.get(position).getMessageColor().equals("") &&!data.get(position).getMessageColor().equals("false"))
                   {
                       // Example: "-1" parses to the int -1, which is 0xFFFFFFFF as an ARGB value.
                       // The colour is set on textView only; the four styled views are not given a
                       // colour here.
                       myHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));

                   }
                   else {
                       // The fallback is entry 12 of the rainbow integer array. It is used for a
                       // null, empty or "false" messageColor.
                       int textColor = context.getResources().getIntArray(R.array.rainbow)[12];
                       myHolder.textView.setTextColor(textColor);
                   }
                   // This test runs after the colour choice, so it wins. A message starting with
                   // ":" is drawn in gold whatever messageColor holds. Example: ":hello" is gold,
                   // "hi:" is not.
                   if (data.get(position).getMessage().startsWith(":")) {

                       myHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                   }

                   // Unlike the keyword branches, the message body is part of the spannable here.
                   SpannableStringBuilder str;
                   // When Utils.isProbablyArabic returns true for the name, the name is followed
                   // by a space and a newline, so the message starts on its own line. Otherwise
                   // the message follows the name after one space. Example: "<Ali>" and "hi" give
                   // "<Ali> hi".
                   if (Utils.isProbablyArabic(data.get(position).getUser_name())){
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                   }else {
                        str = new SpannableStringBuilder(data.get(position).getUser_name() + " "+ data.get(position).getMessage());
                   }

                   // The span indexes are taken from the name alone. Because the name is the
                   // prefix of str, they stay valid whichever separator and message follow.
                   ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                   StyleSpan bss = new StyleSpan(Typeface.BOLD);
                   // For "<Ali>" plus " \nhi" the spans still cover indexes 1 to 4, so only Ali is
                   // coloured and bold and the message line keeps textView's colour.
                   str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                   str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                   // The full spannable goes to every text view, and the style choice above
                   // decides which one is seen.
                   myHolder.textView.setText(str);
                   myHolder.rainbowTextView.setText(str);
                   myHolder.purbleTextView.setText(str);
                   myHolder.goldenTextView.setText(str);
                   myHolder.adminTextView.setText(str);

               }
            }
            // The listener is set again on each bind. It replaces the one left by the previous row
            // in this holder, so a press acts on the message captured for the current row.
            myHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // The four tests are independent ifs; at most one matches a given roleId.
                    // Example: roleId "3" gives "@", so a sender named "<Ali>" is passed on as
                    // "@<Ali>".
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
                    // The local user id comes from the "user_id" preference and defaults to "-1"
                    // when missing.
                    String user_id = context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("user_id", "-1");
                    // The dialog opens for any stored id except "1", so a device with no stored id
                    // still opens it.
                    if (!user_id.equalsIgnoreCase("1")) {
                        // PermissionDialog receives the pressed message's sender id, the prefixed
                        // name, the room id and the role id, in that order.
                        PermissionDialog c = new PermissionDialog(context, message.getSender_id()
                              ,
                                Role_sign + message.getUser_name(), roomId, roleId);
                        c.show();
                            }
                 // Returning false tells the view system the long press was not consumed.
                 return false;
                }
            });
            // Tapping the avatar opens UserProfilePhoto, with "statues" passed as its second
            // argument and the sender id as its last.
            myHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tap uses the same photo rule as the avatar load. A null photo, the
                    // default address or a value under 4 characters passes "" as the photo;
                    // anything else passes the address itself.
                    if (message.getUserPhoto()!=null){
                        if (data.get(position).getUserPhoto().equals("http://files.example/admin/assets/uploads/users/default.png")
                                || data.get(position).getUserPhoto().length()<4){
                            // An empty photo string is passed for a default or too-short photo, so
                            // the avatar shown in the row and the one handed to the dialog follow
                            // the same rule.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            // A transparent ColorDrawable replaces the window's default background
                            // before show, so only the content drawn by UserProfilePhoto itself is
                            // visible.
                            Drawable color = new ColorDrawable(Color.TRANSPARENT);
                            userProfilePhoto.getWindow().setBackgroundDrawable(color);
                            userProfilePhoto.show();
                        }else {
                            // Here the message's own photo address is passed to the dialog,
                            // matching the row where Glide loaded that address.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            Drawable color = new ColorDrawable(Color.TRANSPARENT);
                            userProfilePhoto.getWindow().setBackgroundDrawable(color);
                            userProfilePhoto.show();
                        }
                    }else {
                        // A null photo takes the same empty-string path as a default photo.
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        Drawable color = new ColorDrawable(Color.TRANSPARENT);
                        userProfilePhoto.getWindow().setBackgroundDrawable(color);
                        userProfilePhoto.show();
                    }

                }

            });


        } else {
            // Rows from other senders. The steps match the own-message half above.
            final OtherHolder otherHolder= ((OtherHolder) holder);

        // Each setTextSize call reads the preference again, so every view in this row gets the
        // value stored at the moment of binding.
        otherHolder.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
        otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
        otherHolder.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
        otherHolder.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
        otherHolder.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
         otherHolder.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("text", "15")));
       // The shader, visibility and gravity are reset before the keyword tests so that a holder
       // last used for a tawkel or other centred notice starts again from the layout's own look.
       // Gravity is restored after the visibility reset here, which does not change the result.
       otherHolder.textView.getPaint().setShader(null);
       otherHolder.textView.setVisibility(View.VISIBLE);
       otherHolder.rainbowTextView.setVisibility(View.GONE);
       otherHolder.purbleTextView.setVisibility(View.GONE);
       otherHolder.goldenTextView.setVisibility(View.GONE);
       otherHolder.adminTextView.setVisibility(View.GONE);
       otherHolder.textView.setGravity(otherHolder.defaultGravity);

      // The same isLeft rule as for the local user's rows. The field is shared, so binding any row
      // overwrites the value the previous row left.
      if (data.get(position).isLeft()) {
          text_color = Integer.valueOf(context.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("color", context.getResources().getColor(R.color.yellow)));
        }
        else  {
            text_color = context.getResources().getColor(R.color.azure);
        }
        // These notice branches mirror the own-row ones keyword for keyword, with the same
        // colours. Only the order in which the three icon views are hidden differs, which has no
        // effect on the result.
        if (data.get(position).getUser_name().equals("auth")) {

            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);

            otherHolder.textView.setText(data.get(position).getMessage());
            otherHolder.textView.setText(data.get(position).getMessage());

            otherHolder.textView.setGravity(Gravity.CENTER);

        }
        else  if (data.get(position).getUser_name().equals("fire")){

            // fire uses colorPrimary, as in the own-row half.
            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);

            otherHolder.textView.setText(data.get(position).getMessage());
            otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            otherHolder.textView.setGravity(Gravity.CENTER);


        }
        else  if (data.get(position).getUser_name().equals("block")){

            // Red for block, matching unblock and block_user_from_room.
            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);

            otherHolder.textView.setText(data.get(position).getMessage());
            otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
            otherHolder.textView.setGravity(Gravity.CENTER);



        } else  if (data.get(position).getUser_name().equals("unblock")){

            // unblock, red like block.
            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);

            otherHolder.textView.setText(data.get(position).getMessage());
            otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
            otherHolder.textView.setGravity(Gravity.CENTER);


        }else  if (data.get(position).getUser_name().equals("user_call")){

            // user_call sets text and centring without a colour of its own.
            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);

            otherHolder.textView.setText(data.get(position).getMessage());
            otherHolder.textView.setGravity(Gravity.CENTER);


        }else  if (data.get(position).getUser_name().equals("star")){

            // star shares colorPrimary with fire.
            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);

            otherHolder.textView.setText(data.get(position).getMessage());
            otherHolder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            otherHolder.textView.setGravity(Gravity.CENTER);

        }

        else  if (data.get(position).getUser_name().equals("coloruser")){

            // coloruser and removecoloruser both use orange.
            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);

            otherHolder.textView.setText(data.get(position).getMessage());
            otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
            otherHolder.textView.setGravity(Gravity.CENTER);

        }
        else  if (data.get(position).getUser_name().equals("removecoloruser")){

            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);

            otherHolder.textView.setText(data.get(position).getMessage());
            otherHolder.textView.setTextColor(context.getResources().getColor(R.color.orange));
            otherHolder.textView.setGravity(Gravity.CENTER);

        }else if(data.get(position).getUser_name().equals("private")){
            // As in the own-row half, textView stays hidden for a private row until the next bind
            // of this holder resets it.
            otherHolder.textView.setVisibility(View.GONE);
            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);
        }
        else if(data.get(position).getUser_name().equals("copyname")){

            // copyname, gold and centred.
            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);

            otherHolder.textView.setText(data.get(position).getMessage());
            otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
            otherHolder.textView.setGravity(Gravity.CENTER);

        }
        else if(data.get(position).getUser_name().equals("tawkel")){

            // tawkel for another sender, drawn with the shared Tawkellshader.
            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);

            otherHolder.textView.setText(data.get(position).getMessage());

              // The shader stays on this paint until the reset at the top of the next other-sender
              // bind clears it.
              otherHolder.textView.getPaint().setShader(Tawkellshader);
            otherHolder.textView.setGravity(Gravity.CENTER);

        }
        else  if (data.get(position).getUser_name().equals("block_user_from_room")){

            // The last keyword. Other names continue to the normal-message path.
            otherHolder.EmojieIcon.setVisibility(View.GONE);
            otherHolder.userPhoto.setVisibility(View.GONE);
            otherHolder.FaceIcon.setVisibility(View.GONE);

            otherHolder.textView.setText(data.get(position).getMessage());
            otherHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
            otherHolder.textView.setGravity(Gravity.CENTER);


        }
        else {
            // As on the own-row path, FaceIcon is hidden at the start and shown again only by the
            // gify branches.
            otherHolder.FaceIcon.setVisibility(View.GONE);
            // Unlike the own-row half, textView gets tabsScrollColor before the style choice.
            // Colour and visibility do not depend on each other, so the order does not change the
            // result.
            otherHolder.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

            // Example: adminStyle "1" with activeRainbow "1" shows adminTextView, not the rainbow
            // view, because the admin test comes first.
            if (data.get(position).getAdminStyle().equals("1")) {

                otherHolder.textView.setVisibility(View.GONE);
                otherHolder.rainbowTextView.setVisibility(View.GONE);
                otherHolder.purbleTextView.setVisibility(View.GONE);
                otherHolder.goldenTextView.setVisibility(View.GONE);
                otherHolder.adminTextView.setVisibility(View.VISIBLE);
            }

            else if (data.get(position).getActiveRainbow().equals("0")) {
                // activeRainbow "0" keeps textView as the visible view.
                otherHolder.textView.setVisibility(View.VISIBLE);
                otherHolder.rainbowTextView.setVisibility(View.GONE);
                otherHolder.purbleTextView.setVisibility(View.GONE);
                otherHolder.goldenTextView.setVisibility(View.GONE);
                otherHolder.adminTextView.setVisibility(View.GONE);
            } else if (data.get(position).getActiveRainbow().equals("1")) {
                // activeRainbow "1" shows rainbowTextView and hides the other four.
                otherHolder.textView.setVisibility(View.GONE);
                otherHolder.purbleTextView.setVisibility(View.GONE);
                otherHolder.goldenTextView.setVisibility(View.GONE);
                otherHolder.adminTextView.setVisibility(View.GONE);
                otherHolder.rainbowTextView.setVisibility(View.VISIBLE);

            } else if (data.get(position).getActiveRainbow().equals("2")) {
                // activeRainbow "2" shows purbleTextView.
                otherHolder.textView.setVisibility(View.GONE);
                otherHolder.purbleTextView.setVisibility(View.VISIBLE);
                otherHolder.goldenTextView.setVisibility(View.GONE);
                otherHolder.adminTextView.setVisibility(View.GONE);
                otherHolder.rainbowTextView.setVisibility(View.GONE);
            } else if (data.get(position).getActiveRainbow().equals("3")) {
                // activeRainbow "3" shows goldenTextView. Other values keep the reset's visible
                // textView.
                otherHolder.textView.setVisibility(View.GONE);
                otherHolder.purbleTextView.setVisibility(View.GONE);
                otherHolder.goldenTextView.setVisibility(View.VISIBLE);
                otherHolder.adminTextView.setVisibility(View.GONE);
                otherHolder.rainbowTextView.setVisibility(View.GONE);
            }
                   // The avatar is made visible before the photo tests, so a missing photo still
                   // shows the local fallback image rather than an empty slot.
                   otherHolder.userPhoto.setVisibility(View.VISIBLE);
                // In this half the photo address is logged only after the null test, so no "null "
                // entry is written for a missing photo.
                if (data.get(position).getUserPhoto()!=null){
                    Log.e("PhotoAdapter : other ",data.get(position).getUserPhoto()+ " ");
                // Same rule as for the local user's rows: remote load only for a non-null value
                // other than the default address with at least 4 characters.
                if (!data.get(position).getUserPhoto().equals("http://files.example/admin/assets/uploads/users/default.png")
                        && data.get(position).getUserPhoto().length()>=4){
                Glide.with(context).load(data.get(position).getUserPhoto()).into(otherHolder.userPhoto);

                }else{
                    // Local fallback for the default address or a value under 4 characters.
                    Glide.with(context).load(   getImage("defaultttt")).into(otherHolder.userPhoto);
                }

            }else {
                // Local fallback for a null photo.
                Glide.with(context).load(   getImage("defaultttt")).into(otherHolder.userPhoto);
                }
            // Example: a colour of "" takes rainbow entry 3, the same as null. spanColor must be
            // set here before the spans below read it.
            if (data.get(position).getColor()==null ||data.get(position).getColor().length()==0 ){
                spanColor = context.getResources().getIntArray(R.array.rainbow)[3];
            }else {
                // A decimal colour string such as "-65536" is parsed to that int and used directly
                // as ARGB.
                spanColor=Integer.valueOf(data.get(position).getColor())  ;
                Log.e("Color"," "+data.get(position).getColor());

            }
            // The message text must be non-null. The log call and the keyword tests both need a
            // value.
            String messageText = data.get(position).getMessage();
            // Logs each message text at error level on this path before the keyword tests.
            Log.e("MessssEEss",messageText);

            // The keyword rows look the same as for the local user: the sender name only, then the
            // bundled emoji from emojies[0].
            if (messageText.equals("nadosha1")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                // Example with a role prefix already in the name: "~<Ali>" gives a start of 2 and
                // an end of 5, so the tilde and brackets stay unstyled and Ali is bold in
                // spanColor.
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                // emojies[0] is the first id in the table, the image for nadosha1.
                otherHolder.EmojieIcon.setImageResource(emojies[0]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);
            }  else if (messageText.equals("nadosha2")) {

                // nadosha2 reads emojies[1]. The number in the keyword minus one gives the index
                // in this half too.
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                // Setting the image and then making the view visible is the only place in this
                // half where EmojieIcon is shown.
                otherHolder.EmojieIcon.setImageResource(emojies[1]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha3")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[2]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha4")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[3]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha5")) {
                // nadosha5 reads emojies[4].
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                // Index 4, for keyword number 5.
                otherHolder.EmojieIcon.setImageResource(emojies[4]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha6")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[5]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha7")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[6]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha8")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[7]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha9")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[8]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha10")) {
                // nadosha10 reads emojies[9].
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                // Index 9, for keyword number 10.
                otherHolder.EmojieIcon.setImageResource(emojies[9]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha11")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[10]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha12")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[11]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha13")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[12]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha14")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[13]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha15")) {
                // nadosha15 reads emojies[14].
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[14]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha16")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[15]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha17")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[16]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha18")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[17]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha19")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                otherHolder.EmojieIcon.setImageResource(emojies[18]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }  else if (messageText.equals("nadosha20")) {
                // nadosha20 reads emojies[19], the highest index the keywords use.
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                // Index 19. The table must hold at least 20 ids for this line.
                otherHolder.EmojieIcon.setImageResource(emojies[19]);
                otherHolder.EmojieIcon.setVisibility(View.VISIBLE);

            }
               else if (messageText.equals("gify1")) {
                // The gify branches for other senders match the local user's: name-only text, a
                // GIF loaded into FaceIcon, and EmojieIcon hidden.
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);

                // Ion loads the GIF asynchronously into FaceIcon, which is shown right away while
                // the download runs.
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/01.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                // Hidden so that an emoji left from a recycled nadosha row does not appear next to
                // the GIF.
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify2")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/02.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify3")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/03.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify4")) {
                // gify4 loads the file numbered 04.
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                // Loading the file numbered 04.
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/04.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify5")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/05.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify6")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/06.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify7")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/07.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify8")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/08.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify9")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/09.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify10")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                // Loading the file numbered 10, for gify10.
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/10.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify11")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/11.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify12")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/12.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify13")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/13.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify14")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/14.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify15")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/15.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify16")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/16.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify17")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/17.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify18")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                // Loading the file numbered 18, for gify18.
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/18.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else if (messageText.equals("gify19")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/19.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }  else if (messageText.equals("gify19")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/19.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }  else if (messageText.equals("gify20")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                // Loading the file numbered 20, for gify20.
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/20.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }  else if (messageText.equals("gify21")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/21.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }  else if (messageText.equals("gify22")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/22.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }  else if (messageText.equals("gify23")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/23.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }  else if (messageText.equals("gify24")) {
                SpannableStringBuilder str = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                str.setSpan(fcs, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);
                // Loading the file numbered 24, for gify24, the highest gify keyword.
                Ion.with(otherHolder.FaceIcon).load("http://files.example/uploads/gifs/24.gif");
                otherHolder.FaceIcon.setVisibility(View.VISIBLE);
                otherHolder.EmojieIcon.setVisibility(View.GONE);
            }
               else{
                // A plain message hides EmojieIcon so an emoji from a recycled row is not left
                // beside the text.
                otherHolder.EmojieIcon.setVisibility(View.GONE);

                // Example: messageColor "false" is treated like a missing value and gets rainbow
                // entry 12.
                if (data.get(position).getMessageColor()!=null && !data.get(position).getMessageColor().equals("") &&!data.get(position).getMessageColor().equals("false"))
                {
                    // Example: "0" parses to the int 0, which as ARGB has zero alpha and draws
                    // nothing.
                    otherHolder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));

                }
                else {
                    // Fallback colour from rainbow entry 12, the same as in the own-row half.
                    int textColor = context.getResources().getIntArray(R.array.rainbow)[12];
                    otherHolder.textView.setTextColor(textColor);
                }
                // The gold override for a leading ":" comes last, so it beats both messageColor
                // and the fallback.
                if (data.get(position).getMessage().startsWith(":")) {
                    otherHolder.textView.setTextColor(context.getResources().getColor(R.color.gold));
                }
                // str is assigned in both arms below, so it is set before the spans are added.
                SpannableStringBuilder str;

                // Example: name "<Ali>", message "hi" and a true result from
                // Utils.isProbablyArabic give "<Ali> \nhi". The name line ends with a space and
                // the body starts on the next line.
                if (Utils.isProbablyArabic(data.get(position).getUser_name())){
                    str = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                }else {
                    str = new SpannableStringBuilder(data.get(position).getUser_name() + " "+ data.get(position).getMessage());
                }




                // New span objects are created per bind, so each row's spans carry the spanColor
                // worked out for that row.
                ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);
                StyleSpan bss = new StyleSpan(Typeface.BOLD);
                // The range is computed from the name only, so for "<Ali>" it stays 1 to 4 even
                // with the newline form.
                str.setSpan(fcs, data.get(position).getUser_name()
                        .indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                str.setSpan(bss, data.get(position).getUser_name().indexOf("<")+1, data.get(position).getUser_name().indexOf(">"), 0);
                // The same spannable reaches all five views, and the style chosen above decides
                // which one is seen.
                otherHolder.textView.setText(str);
                otherHolder.rainbowTextView.setText(str);
                otherHolder.purbleTextView.setText(str);
                otherHolder.goldenTextView.setText(str);
                otherHolder.adminTextView.setText(str);

            }
            }
            // Same role-prefix and user-id rules as the long-press listener on the local user's
            // rows, so a long press here opens the dialog for this row's sender.
            otherHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // The four role tests are separate ifs; for one roleId at most one of them
                    // matches.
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
                    // The "user_id" preference is read at press time, not at bind time, so a value
                    // stored after binding is still seen.
                    String user_id = context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                            .getString("user_id", "-1");
                    // Example: a stored user_id of "1" opens nothing and the handler just returns
                    // false. A stored "25", or no stored id, opens the dialog.
                    if (!user_id.equalsIgnoreCase("1")) {
                        PermissionDialog c = new PermissionDialog(context, message.getSender_id()
                                ,
                                Role_sign + message.getUser_name(), roomId, roleId);
                        c.show();
                    }
                    // The long press is reported as not consumed, as in the own-row listener.
                    return false;
                }
            });
            // Avatar tap for another sender, with the same default-photo rule and transparent
            // window background as for the local user's rows.
            otherHolder.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A null photo goes straight to the empty-string call at the end.
                    if (message.getUserPhoto()!=null){
                        if (data.get(position).getUserPhoto().equals("http://files.example/admin/assets/uploads/users/default.png")
                                || data.get(position).getUserPhoto().length()<4){
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            Drawable color = new ColorDrawable(Color.TRANSPARENT);
                            userProfilePhoto.getWindow().setBackgroundDrawable(color);
                            userProfilePhoto.show();
                        }else {
                            // A usable photo address is passed on as the photo argument.
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            Drawable color = new ColorDrawable(Color.TRANSPARENT);
                            userProfilePhoto.getWindow().setBackgroundDrawable(color);
                            userProfilePhoto.show();
                        }
                    }else {
                        // A null photo opens the dialog with an empty photo string.
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        Drawable color = new ColorDrawable(Color.TRANSPARENT);
                        userProfilePhoto.getWindow().setBackgroundDrawable(color);
                        userProfilePhoto.show();
                    }

                }

            });


        }
    }
    /**
     * Turns a drawable name into its resource id through getIdentifier, which searches by name at
     * run time on each call. The result is 0 when no drawable has that name.
     */
    public int getImage(String imageName) {

        // Looks only in the "drawable" type of this app's own package.
        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return drawableResourceId;
    }

    /**
     * Empties the shared list and tells RecyclerView that those rows are gone.
     */
    public void clear() {
        // The size must be read before clearing, because afterwards the list reports 0 and the
        // removal notice would cover no rows.
        final int size = data.size();
        data.clear();
        // Example: 30 messages give notifyItemRangeRemoved(0, 30). An empty list gives a range of
        // 0 items.
        notifyItemRangeRemoved(0, size);
    }
    /**
     * Holds the view references for one of the local user's rows, looked up once so that binds
     * reuse them.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView,user_name;
        private CircularImageView userPhoto;
        ImageView EmojieIcon,FaceIcon;
        private RelativeLayout container;
        private RainbowTextView rainbowTextView;
        /**
         * The purble, golden and admin views are shown for activeRainbow "2", activeRainbow "3"
         * and adminStyle "1" respectively.
         */
        private AnimatedGradientTextView purbleTextView,goldenTextView,adminTextView;
        /**
         * textView's gravity as the layout defines it. The bind restores it after a centred notice
         * row.
         */
        private int defaultGravity;
        /**
         * All lookups run against the single row layout that onCreateViewHolder inflates for both
         * holder types.
         */
        public MyHolder(View itemView) {
            super(itemView);
            textView=(TextView) itemView.findViewById(R.id.singleMessage);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon=(ImageView) itemView.findViewById(R.id.iconemojie);
            FaceIcon=(ImageView) itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            rainbowTextView = (RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);
            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);
            // Read before any bind touches textView, so it holds the layout's own gravity and not
            // the centred gravity of a notice.
            defaultGravity = textView.getGravity();
        }



    }
    /**
     * Same views and lookups as MyHolder. A separate class lets onBindViewHolder match the two
     * halves by cast as well as by view type.
     */
    class OtherHolder extends RecyclerView.ViewHolder{

        TextView textView,user_name;
        ImageView EmojieIcon,FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private RainbowTextView rainbowTextView;
        private AnimatedGradientTextView purbleTextView,goldenTextView,adminTextView;
        /**
         * Layout gravity of textView, restored at the top of each other-sender bind.
         */
        private int defaultGravity;
        public OtherHolder(View itemView) {
            super(itemView);
            textView=(TextView) itemView.findViewById(R.id.singleMessage);
            rainbowTextView=(RainbowTextView) itemView.findViewById(R.id.rainbowsingleMessage);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            EmojieIcon=(ImageView) itemView.findViewById(R.id.iconemojie);
            FaceIcon=(ImageView) itemView.findViewById(R.id.ic_faceicon);
            userPhoto = (CircularImageView) itemView.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            purbleTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.purbletextTV);
            goldenTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.goldentextTV);
            adminTextView = (AnimatedGradientTextView) itemView.findViewById(R.id.admintextTV);
            // Captured at construction for the same reason as in MyHolder: after a centred notice
            // row, the next bind puts this value back.
            defaultGravity = textView.getGravity();
        }

    }

}
