/*
 * Binds a list of chat messages to RecyclerView rows. Messages sent by the current user get view
 * type 1 (MyHolder) and all others get type 2 (OtherHolder), and both are inflated from one
 * layout. Each bind first resets a recycled row: text size from the "Data" preferences, shader,
 * visibility and gravity. It then picks a rendering from the message's user name. A reserved name
 * gives a system notice. Any other name gives a photo, a bold colored name and then an emoji
 * drawable, a GIF fetched from the server, or the message text, with the message's style codes
 * choosing which of five text views is visible. Long pressing a row opens PermissionDialog with a
 * role prefix taken from the adapter's roleId, and tapping the photo opens UserProfilePhoto.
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
 * Row content comes only from the message at each position plus the values set in the constructor.
 * The fields spanColor, text_color and Role_sign are scratch values that are overwritten on each
 * bind or long press, so nothing in them carries over from one row to the next.
 */
public class Public_Chat_Adapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's own list, stored without copying. Positions passed to getItemViewType and
     * onBindViewHolder index straight into it, so the caller must notify the adapter after
     * changing it.
     */
    ArrayList<ChatMessage> data;
    /**
     * Color int for the bracketed part of the sender's name. It is recomputed on every
     * ordinary-message bind from the message's color string, or taken from entry 3 of the rainbow
     * array when that string is null or empty.
     */
    int spanColor;
    /**
     * Built from the constructor context. onCreateViewHolder inflates through the parent's context
     * instead of using this instance.
     */
    LayoutInflater inflater;
    /**
     * Id of the current user. getItemViewType compares each sender id with it using equals, so a
     * row counts as the user's own only on an exact, case-sensitive match.
     */
    String MyUserid;
    /**
     * Used for resources, the "Data" shared preferences, Glide loads and the dialogs opened from
     * the click listeners.
     */
    Context context;

    int text_size;
    /**
     * Set on each bind from the message's isLeft flag: the saved "color" preference (yellow when
     * absent) for left messages, azure otherwise.
     */
    int text_color;

    BasemDatabaseAdapter helper;
    BasemEmojies basemEmojies;

    /**
     * Drawable resource ids from BasemEmojies.getEmojisIcons(). The emoji branches read indices 0
     * through 19, so the array needs at least 20 entries or those binds throw
     * ArrayIndexOutOfBoundsException.
     */
    int[] emojies;

    /**
     * Room id handed to PermissionDialog on a long press.
     */
    private String roomId;
    /**
     * roleId is the adapter-wide role string given to the constructor, not the sender's role.
     * Role_sign is the prefix derived from it on each long press, and it keeps its previous value
     * when roleId is outside "1" to "4".
     */
    private String roleId, Role_sign;
    private String roomName;
    /**
     * Gold tile bitmap decoded once in the constructor, together with the repeating shader built
     * on it. That one shader object is shared by every "tawkel" row instead of being created per
     * bind.
     */
    Bitmap bitmap;
    Shader Tawkellshader;

    /**
     * Stores the caller's list and settings and prepares the resources that all rows share: the
     * emoji id array and the tiled gold shader. It binds nothing itself; RecyclerView calls
     * onCreateViewHolder and onBindViewHolder later, once the adapter is attached.
     */
    public Public_Chat_Adapter6(Context context, ArrayList<ChatMessage> data, int text_size, String roleId, final String roomName, String roomId, String UserID) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(this.context);
        this.text_size = text_size;
        this.roleId = roleId;
        this.roomName = roomName;
        this.roomId = roomId;
        helper = new BasemDatabaseAdapter(context);
        basemEmojies = new BasemEmojies();
        // Fetched once so that each bind indexes a ready array instead of asking BasemEmojies
        // again.
        emojies = basemEmojies.getEmojisIcons();
        MyUserid = UserID;
        // decodeResource reads the whole drawable into a bitmap here, on the thread that builds
        // the adapter, and only once for the adapter's lifetime.
        bitmap= BitmapFactory.decodeResource(context.getResources(), R.drawable.gold_tile_2);
        // REPEAT on both axes tiles the bitmap across the text, so a line of glyphs wider or
        // taller than the image is still textured, rather than filled with clamped edge pixels.
        Tawkellshader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT);

    }

    /**
     * Both view types inflate the same layout; only the holder class differs, so type 1 and type 2
     * rows look alike until onBindViewHolder fills them. attachToRoot is false because
     * RecyclerView adds the row view itself, while passing the parent still applies its layout
     * params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_chat_singlemessage2, viewGroup, false));
        } else if (viewType == 2) {
            return new OtherHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_chat_singlemessage2, viewGroup, false));
        } else {
            // getItemViewType returns only 1 or 2, so this branch is not reached through the
            // adapter's own view types.
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly. An empty list gives zero rows, and
        // onBindViewHolder is then never called.
        return data.size();
    }

    // 1 = message sent by the current user, 2 = message from anyone else
    @Override
    public int getItemViewType(int position) {
        // A null sender id is treated as another user's message. Checking for null first keeps
        // equals from being called on null. Example: with MyUserid "42", sender "42" gives 1 and
        // sender "7" gives 2.
        if (data.get(position).getSender_id() == null) {
            return 2;
        } else if (data.get(position).getSender_id().equals(MyUserid)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Recomputes the view type for the position instead of checking the holder's class. This
     * relies on RecyclerView having created this holder for the same type, since the cast that
     * follows would fail otherwise. Each half first resets every property an earlier row could
     * have changed, then applies only what this message needs.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Kept final so that the long-press and photo-click listeners created below can capture it
        // and read it when they fire.
        final ChatMessage message = data.get(position);
        if (getItemViewType(position) == 1) {
            MyHolder holder2 = (MyHolder) holder;
            // The "text" preference holds the size as a string and is parsed on every call. With
            // nothing saved, "15" gives 15 scaled pixels. A non-numeric saved value makes
            // Integer.valueOf throw NumberFormatException during the bind.
            holder2.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            // All five text views get the same size because any one of them may end up as the
            // visible one after the style checks below.
            holder2.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            holder2.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            holder2.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            holder2.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            // Clears a shader that a recycled row may still carry from a "tawkel" message; without
            // this the tiled gold paint would stay on unrelated rows.
            holder2.textView.getPaint().setShader(null);
            // Visibility reset: the plain text view is shown and the four styled views start
            // hidden. This is also what remains when none of the style codes below matches.
            holder2.textView.setVisibility(View.VISIBLE);
            holder2.rainbowTextView.setVisibility(View.GONE);
            holder2.purbleTextView.setVisibility(View.GONE);
            holder2.goldenTextView.setVisibility(View.GONE);
            holder2.adminTextView.setVisibility(View.GONE);
            // Restores the gravity captured when the holder was built, undoing the CENTER that
            // system notices set on rows that are later reused.
            holder2.textView.setGravity(holder2.defaultGravity);
            // getInt, with the yellow resource as fallback, returns the saved color int;
            // Integer.valueOf only boxes it before it is unboxed into text_color.
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", 0).getInt("color", context.getResources().getColor(R.color.yellow)));
            } else {
                text_color = context.getResources().getColor(R.color.azure);
            }
            // Reserved sender names mark system notices. The checks use exact, case-sensitive
            // equals, so "Auth" falls through to the ordinary path, and the user name must be
            // non-null. Notices hide the emoji, GIF and photo views and show only the raw message
            // text, centered, with no name span.
            if (data.get(position).getUser_name().equals("auth")) {
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);
                holder2.userPhoto.setVisibility(View.GONE);
                holder2.textView.setText(data.get(position).getMessage());
                holder2.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("fire")) {
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);

                holder2.userPhoto.setVisibility(View.GONE);
                holder2.textView.setText(data.get(position).getMessage());
                holder2.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder2.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);
                holder2.userPhoto.setVisibility(View.GONE);
                holder2.textView.setText(data.get(position).getMessage());
                holder2.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder2.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);
                holder2.userPhoto.setVisibility(View.GONE);

                holder2.textView.setText(data.get(position).getMessage());
                holder2.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder2.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);

                holder2.userPhoto.setVisibility(View.GONE);
                holder2.textView.setText(data.get(position).getMessage());
                holder2.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);

                holder2.userPhoto.setVisibility(View.GONE);
                holder2.textView.setText(data.get(position).getMessage());
                holder2.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder2.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);
                holder2.userPhoto.setVisibility(View.GONE);
                holder2.textView.setText(data.get(position).getMessage());
                holder2.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder2.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);

                holder2.userPhoto.setVisibility(View.GONE);
                holder2.textView.setText(data.get(position).getMessage());
                holder2.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder2.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("private")) {
                holder2.textView.setVisibility(View.GONE);
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);
                holder2.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);

                holder2.userPhoto.setVisibility(View.GONE);
                holder2.textView.setText(data.get(position).getMessage());
                holder2.textView.setTextColor(context.getResources().getColor(R.color.gold));
                holder2.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("tawkel")) {
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);

                holder2.userPhoto.setVisibility(View.GONE);
                holder2.textView.setText(data.get(position).getMessage());
                holder2.textView.getPaint().setShader(Tawkellshader);
                holder2.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                holder2.EmojieIcon.setVisibility(View.GONE);
                holder2.FaceIcon.setVisibility(View.GONE);

                holder2.userPhoto.setVisibility(View.GONE);
                holder2.textView.setText(data.get(position).getMessage());
                holder2.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder2.textView.setGravity(Gravity.CENTER);
            } else {

                // Ordinary rows start with the GIF view hidden; only the gify branches below turn
                // it back on.
                holder2.FaceIcon.setVisibility(View.GONE);


                // An admin style of "1" takes precedence over the rainbow code and shows only
                // adminTextView. getAdminStyle and getActiveRainbow must not return null, since
                // equals is called on them.
                if (data.get(position).getAdminStyle().equals("1")) {
                    holder2.textView.setVisibility(View.GONE);
                    holder2.rainbowTextView.setVisibility(View.GONE);
                    holder2.purbleTextView.setVisibility(View.GONE);
                    holder2.goldenTextView.setVisibility(View.GONE);
                    holder2.adminTextView.setVisibility(View.VISIBLE);
                } else {
                    // Codes "0" to "3" each keep exactly one view visible: "0" textView, "1"
                    // rainbowTextView, "2" purbleTextView, "3" goldenTextView. Any other value
                    // matches no branch and leaves the defaults from the start of the bind, which
                    // is textView alone.
                    if (data.get(position).getActiveRainbow().equals("0")) {
                        holder2.textView.setVisibility(View.VISIBLE);
                        holder2.rainbowTextView.setVisibility(View.GONE);
                        holder2.purbleTextView.setVisibility(View.GONE);
                        holder2.goldenTextView.setVisibility(View.GONE);
                        holder2.adminTextView.setVisibility(View.GONE);

                    } else if (data.get(position).getActiveRainbow().equals("1")) {
                        holder2.textView.setVisibility(View.GONE);
                        holder2.purbleTextView.setVisibility(View.GONE);
                        holder2.goldenTextView.setVisibility(View.GONE);
                        holder2.adminTextView.setVisibility(View.GONE);
                        holder2.rainbowTextView.setVisibility(View.VISIBLE);
                    } else if (data.get(position).getActiveRainbow().equals("2")) {
                        holder2.textView.setVisibility(View.GONE);
                        holder2.purbleTextView.setVisibility(View.VISIBLE);
                        holder2.goldenTextView.setVisibility(View.GONE);
                        holder2.adminTextView.setVisibility(View.GONE);
                        holder2.rainbowTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("3")) {
                        holder2.textView.setVisibility(View.GONE);
                        holder2.purbleTextView.setVisibility(View.GONE);
                        holder2.goldenTextView.setVisibility(View.VISIBLE);
                        holder2.adminTextView.setVisibility(View.GONE);
                        holder2.rainbowTextView.setVisibility(View.GONE);
                    }
                }

                // Base color for the plain text view. The ordinary-text branch further down
                // replaces it, while emoji and GIF rows keep it.
                holder2.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));
                // Undoes the GONE that a reserved-name row may have left on a recycled holder.
                holder2.userPhoto.setVisibility(View.VISIBLE);

                // Logs the photo URL at error priority. Appending a space makes a null URL print
                // as "null " instead of failing.
                Log.e("PhotoAdapter : my ",data.get(position).getUserPhoto()+" ");
                // Photo choice: a non-null URL that differs from the server's default-avatar URL
                // and has at least 4 characters is loaded from the network. A null, default or
                // shorter value shows the local fallback drawable instead; for example "" and
                // "abc" both use the fallback.
                if (data.get(position).getUserPhoto() != null) {
                    if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") &&
                            data.get(position).getUserPhoto().length()>=4) {

                        // Glide loads asynchronously and, since it is bound to this ImageView, it
                        // replaces any earlier request on the recycled view, so an avatar still
                        // loading for a previous row does not land on this one.
                        Glide.with(context).load(data.get(position).getUserPhoto()).into(holder2.userPhoto);
                    }else {

                        // getImage turns the resource name into a drawable id, and Glide accepts
                        // that int as a resource model.
                        Glide.with(context).load(getImage("defaultttt")).into(holder2.userPhoto);
                    }
                } else {
                    Glide.with(context).load(getImage("defaultttt")).into(holder2.userPhoto);
                }

                // The color string is parsed as a decimal int in Android's ARGB color format; for
                // example "-65536" is opaque red. A non-numeric string makes Integer.valueOf throw
                // NumberFormatException here.
                if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {
                    spanColor = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                } else {
                    // The fallback is entry 3, the fourth item, of the rainbow integer-array
                    // resource, so that array needs at least 4 items.
                    spanColor = context.getResources().getIntArray(R.array.rainbow)[3];
                }

                // The message text selects the rendering. The exact tokens "nadosha1" to
                // "nadosha20" show a built-in emoji image, "gify1" to "gify24" show a GIF from the
                // server, and anything else is shown as text. The message must be non-null for
                // equals to be called, and the first match in the chain wins.
                String MessssEEss = data.get(position).getMessage();

                SpannableStringBuilder buildMessage;
                // Emoji rows show only the sender's name followed by a space; the token text
                // itself is not displayed, and the emoji image appears instead.
                if (MessssEEss.equals("nadosha1")) {
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    // The span runs from just after the first "<" to the first ">", so only the
                    // part inside the angle brackets is colored and bolded. Example: the name
                    // "[x]<Sara>" gives start 4 and end 8, covering "Sara". Without a "<", the
                    // start becomes 0. Without a ">", the end is -1, and setSpan throws
                    // IndexOutOfBoundsException because the end is before the start.
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    // The bold span uses the same range, so color and weight cover exactly the
                    // same characters.
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // The same builder goes into all five text views, so whichever view the style
                    // checks left visible shows it; the hidden views simply hold it unseen.
                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[0]);
                    // emojies[0] was just set for "nadosha1"; token number N maps to index N - 1,
                    // so "nadosha20" uses emojies[19]. Making the icon visible is needed because
                    // ordinary-text rows hide it and holders are reused.
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (MessssEEss.equals("nadosha2")) {

                    // Same name-only label as "nadosha1"; only the emoji index differs.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[1]);
                    // "nadosha2" has shown emojies[1]; FaceIcon stays hidden from the start of the
                    // ordinary path.
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (MessssEEss.equals("nadosha3")) {

                    // Third token; it reaches this check only after failing the two equals calls
                    // above.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);
                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[2]);
                    // "nadosha3" maps to emojies[2].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha4")) {
                    // Fourth emoji token; the label again carries only the name and the trailing
                    // space.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[3]);
                    // "nadosha4" maps to emojies[3].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha5")) {
                    // Fifth token. The span range comes from the raw name, which is the start of
                    // the builder, so the indices line up without any offset.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);
                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[4]);
                    // "nadosha5" maps to emojies[4].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha6")) {
                    // Sixth token, handled like the others with its own emoji index.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[5]);
                    // "nadosha6" maps to emojies[5].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha7")) {
                    // Seventh token; the spanColor worked out above applies here unchanged.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[6]);
                    // "nadosha7" maps to emojies[6].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha8")) {
                    // Eighth token; all five text views receive its label just as in the first
                    // emoji case.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[7]);
                    // "nadosha8" maps to emojies[7].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha9")) {
                    // Ninth token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[8]);
                    // "nadosha9" maps to emojies[8].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha10")) {
                    // Tenth token; "nadosha1" does not match it, because equals compares the whole
                    // string rather than a prefix.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[9]);
                    // "nadosha10" maps to emojies[9].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha11")) {
                    // Eleventh token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[10]);
                    // "nadosha11" maps to emojies[10].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha12")) {
                    // Twelfth token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[11]);
                    // "nadosha12" maps to emojies[11].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha13")) {
                    // Thirteenth token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[12]);
                    // "nadosha13" maps to emojies[12].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha14")) {
                    // Fourteenth token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[13]);
                    // "nadosha14" maps to emojies[13].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha15")) {
                    // Fifteenth token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[14]);
                    // "nadosha15" maps to emojies[14].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha16")) {
                    // Sixteenth token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);
                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[15]);
                    // "nadosha16" maps to emojies[15].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha17")) {
                    // Seventeenth token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[16]);
                    // "nadosha17" maps to emojies[16].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha18")) {
                    // Eighteenth token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[17]);
                    // "nadosha18" maps to emojies[17].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha19")) {
                    // Nineteenth token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[18]);
                    // "nadosha19" maps to emojies[18].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha20")) {
                    // Last emoji token; this is the highest index the chain reads, which sets the
                    // 20-entry minimum for the emojies array.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    //Emojies
                    holder2.EmojieIcon.setImageResource(emojies[19]);
                    // "nadosha20" maps to emojies[19].
                    holder2.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("gify1")) {
                    // GIF rows build the same name-only label as emoji rows; the animated image
                    // goes into FaceIcon instead of EmojieIcon.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // Ion loads the GIF asynchronously into FaceIcon from a fixed gifs path on the
                    // server. The file name is the token's number written as two digits, so
                    // "gify1" fetches 01.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "01" + ".gif");
                    // The view is shown at once, and the picture appears when Ion's load
                    // completes.
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    // Hides the emoji view, so a reused holder that last showed an emoji does not
                    // display both images.
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify2")) {
                    // Second GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify2" fetches 02.gif; numbers below 10 get a leading zero in the literal.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "02" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify3")) {
                    // Third GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify3" fetches 03.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "03" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify4")) {
                    // Fourth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify4" fetches 04.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "04" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify5")) {
                    // Fifth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify5" fetches 05.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "05" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify6")) {
                    // Sixth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify6" fetches 06.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "06" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify7")) {
                    // Seventh GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify7" fetches 07.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "07" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify8")) {
                    // Eighth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify8" fetches 08.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "08" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify9")) {
                    // Ninth GIF token, the last one whose file number is zero-padded.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify9" fetches 09.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "09" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify10")) {
                    // Tenth GIF token; from here on the number already has two digits.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify10" fetches 10.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "10" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify11")) {
                    // Eleventh GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify11" fetches 11.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "11" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify12")) {
                    // Twelfth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify12" fetches 12.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "12" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify13")) {
                    // Thirteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify13" fetches 13.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "13" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify14")) {
                    // Fourteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify14" fetches 14.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "14" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify15")) {
                    // Fifteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify15" fetches 15.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "15" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify16")) {
                    // Sixteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify16" fetches 16.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "16" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify17")) {
                    // Seventeenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify17" fetches 17.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "17" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify18")) {
                    // Eighteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify18" fetches 18.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "18" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify19")) {
                    // Nineteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify19" fetches 19.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "19" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify19")) {
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "19" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify20")) {
                    // Twentieth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify20" fetches 20.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "20" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify21")) {
                    // Twenty-first GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify21" fetches 21.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "21" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify22")) {
                    // Twenty-second GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify22" fetches 22.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "22" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify23")) {
                    // Twenty-third GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify23" fetches 23.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "23" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify24")) {
                    // Last GIF token; any message past this check is shown as text.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder2.textView.setText(buildMessage);
                    holder2.rainbowTextView.setText(buildMessage);
                    holder2.purbleTextView.setText(buildMessage);
                    holder2.goldenTextView.setText(buildMessage);
                    holder2.adminTextView.setText(buildMessage);

                    // "gify24" fetches 24.gif.
                    Ion.with(holder2.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "24" + ".gif");
                    holder2.FaceIcon.setVisibility(View.VISIBLE);
                    holder2.EmojieIcon.setVisibility(View.GONE);

                } else {
                    // Text rows show no emoji; FaceIcon was already hidden at the start of the
                    // ordinary path.
                    holder2.EmojieIcon.setVisibility(View.GONE);

                    // messageColor is used when it is non-null, non-empty and not the literal
                    // "false", and it is parsed as a decimal color int like the name color.
                    // Otherwise entry 12 of the rainbow array is used, so that array needs at
                    // least 13 items.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {

                        holder2.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));

                    } else {
                        holder2.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    }

                    // Messages starting with ":" are drawn in gold whatever color was chosen just
                    // above, because this call comes after it.
                    if (data.get(position).getMessage().startsWith(":")) {
                        holder2.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    SpannableStringBuilder builder;
                    // When Utils.isProbablyArabic returns true for the user name, a newline
                    // follows the name so the message starts on its own line. Otherwise name and
                    // message share one line, separated by a space; for example, "<Ali>" and "hi"
                    // give "<Ali> hi".
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {

                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {
                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }
                    // The name is the start of the builder, so indices taken from the name alone
                    // also locate it inside the full text, and the spans never reach into the
                    // message.
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    builder.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // Unlike the emoji and GIF labels, this one includes the message text after
                    // the name.
                    holder2.textView.setText(builder);
                    holder2.rainbowTextView.setText(builder);
                    holder2.purbleTextView.setText(builder);
                    holder2.goldenTextView.setText(builder);
                    holder2.adminTextView.setText(builder);

                }
            }
            // The listener is set again on every bind, so a reused holder always acts on the
            // message it currently shows.
            holder2.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Maps the adapter's roleId to a prefix: "1" gives none, "2" gives "~", "3"
                    // gives "@" and "4" gives "&". Any other roleId leaves Role_sign as it was
                    // after the previous press; before any match it is null, which string
                    // concatenation renders as "null".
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

                    // The current user's id is read from preferences at the time of the press;
                    // when it equals "1", no dialog is shown.
                    String userId = context.getSharedPreferences("Data", 0).getString("user_id", null);
                    if(!(userId.equalsIgnoreCase("1"))) {
                        // PermissionDialog receives the sender id, the role prefix joined to the
                        // sender's display name, the room id and the adapter's roleId. Example:
                        // roleId "3" and name "<Ali>" pass "@<Ali>".
                        PermissionDialog permissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        permissionDialog.show();
                    }

                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });

            // Opens UserProfilePhoto for the sender. It passes the photo URL only when it passes
            // the same checks used for loading the avatar; otherwise it passes an empty string, so
            // default or missing photos reach the dialog as "".
            holder2.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getUserPhoto() != null) {
                        if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") &&
                                data.get(position).getUserPhoto().length() >= 4) {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            // The dialog window's default background is replaced with a
                            // transparent one before show(), so only the dialog's own content is
                            // painted.
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }else {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }
                    } else {
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();
                    }
                }
            });

        } else {

            // Rows from other users go through the same reset-then-render steps as the current
            // user's rows, on an OtherHolder whose views have the same ids.
            OtherHolder holder3 = (OtherHolder) holder;
            // The preference is reread on every call, so a size saved elsewhere takes effect the
            // next time each row is bound, without rebuilding the adapter.
            holder3.textView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            holder3.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));

            holder3.rainbowTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            holder3.purbleTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            holder3.goldenTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));
            holder3.adminTextView.setTextSize(Integer.valueOf(context.getSharedPreferences("Data", 0).getString("text", "15")));

            // As in the current user's branch, any shader left by a previous "tawkel" row is
            // dropped first.
            holder3.textView.getPaint().setShader(null);
            holder3.textView.setVisibility(View.VISIBLE);
            holder3.rainbowTextView.setVisibility(View.GONE);
            holder3.purbleTextView.setVisibility(View.GONE);
            holder3.goldenTextView.setVisibility(View.GONE);
            holder3.adminTextView.setVisibility(View.GONE);
            // defaultGravity was read from the freshly inflated layout in the OtherHolder
            // constructor.
            holder3.textView.setGravity(holder3.defaultGravity);

            // Same isLeft rule as for the current user's rows: the saved color preference for left
            // messages, azure otherwise.
            if (data.get(position).isLeft()) {
                text_color = Integer.valueOf(context.getSharedPreferences("Data", 0).getInt("color", context.getResources().getColor(R.color.yellow)));


            } else {
                text_color = context.getResources().getColor(R.color.azure);

            }
            // Reserved names here mirror the current user's branch, so a notice looks the same
            // whoever sent it.
            if (data.get(position).getUser_name().equals("auth")) {
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.userPhoto.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);

                holder3.textView.setText(data.get(position).getMessage());
                holder3.textView.setText(data.get(position).getMessage());
                holder3.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("fire")) {
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.userPhoto.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);

                holder3.textView.setText(data.get(position).getMessage());
                holder3.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder3.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("block")) {
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.userPhoto.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);

                holder3.textView.setText(data.get(position).getMessage());
                holder3.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder3.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("unblock")) {
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);
                holder3.userPhoto.setVisibility(View.GONE);

                holder3.textView.setText(data.get(position).getMessage());

                holder3.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder3.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("user_call")) {
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);

                holder3.userPhoto.setVisibility(View.GONE);
                holder3.textView.setText(data.get(position).getMessage());
                holder3.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("star")) {
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);

                holder3.userPhoto.setVisibility(View.GONE);
                holder3.textView.setText(data.get(position).getMessage());
                holder3.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder3.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("coloruser")) {
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);
                holder3.userPhoto.setVisibility(View.GONE);

                holder3.textView.setText(data.get(position).getMessage());

                holder3.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder3.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("removecoloruser")) {
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);
                holder3.userPhoto.setVisibility(View.GONE);

                holder3.textView.setText(data.get(position).getMessage());

                holder3.textView.setTextColor(context.getResources().getColor(R.color.orange));
                holder3.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("private")) {
                holder3.textView.setVisibility(View.GONE);
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);
                holder3.userPhoto.setVisibility(View.GONE);
            } else if (data.get(position).getUser_name().equals("copyname")) {
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);
                holder3.userPhoto.setVisibility(View.GONE);

                holder3.textView.setText(data.get(position).getMessage());

                holder3.textView.setTextColor(context.getResources().getColor(R.color.gold));
                holder3.textView.setGravity(Gravity.CENTER);
            } else if (data.get(position).getUser_name().equals("tawkel")) {

                // Here the shader is attached before the text is set; both are applied on the next
                // draw, so the result matches the other holder.
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);
                holder3.userPhoto.setVisibility(View.GONE);

                holder3.textView.getPaint().setShader(Tawkellshader);
                holder3.textView.setText(data.get(position).getMessage());

                holder3.textView.setGravity(Gravity.CENTER);

            } else if (data.get(position).getUser_name().equals("block_user_from_room")) {
                holder3.EmojieIcon.setVisibility(View.GONE);
                holder3.userPhoto.setVisibility(View.GONE);
                holder3.FaceIcon.setVisibility(View.GONE);


                holder3.textView.setText(data.get(position).getMessage());
                holder3.textView.setTextColor(context.getResources().getColor(R.color.red));
                holder3.textView.setGravity(Gravity.CENTER);
            } else {

                // GIF view hidden by default for ordinary rows; the gify branches turn it back on.
                holder3.FaceIcon.setVisibility(View.GONE);
                // Unlike the current user's branch, the base color is set before the style checks.
                // The result is the same because those checks change only visibility.
                holder3.textView.setTextColor(context.getResources().getColor(R.color.tabsScrollColor));

                // Admin style "1" wins over the rainbow code here too, and both getters must
                // return non-null values.
                if (data.get(position).getAdminStyle().equals("1")) {
                    holder3.textView.setVisibility(View.GONE);
                    holder3.rainbowTextView.setVisibility(View.GONE);
                    holder3.purbleTextView.setVisibility(View.GONE);
                    holder3.goldenTextView.setVisibility(View.GONE);
                    holder3.adminTextView.setVisibility(View.VISIBLE);
                } else {
                    // Same code table as before: "0" textView, "1" rainbowTextView, "2"
                    // purbleTextView, "3" goldenTextView. Unknown codes keep textView alone.
                    if (data.get(position).getActiveRainbow().equals("0")) {
                        holder3.textView.setVisibility(View.VISIBLE);
                        holder3.rainbowTextView.setVisibility(View.GONE);
                        holder3.purbleTextView.setVisibility(View.GONE);
                        holder3.goldenTextView.setVisibility(View.GONE);
                        holder3.adminTextView.setVisibility(View.GONE);

                    } else if (data.get(position).getActiveRainbow().equals("1")) {
                        holder3.textView.setVisibility(View.GONE);
                        holder3.purbleTextView.setVisibility(View.GONE);
                        holder3.goldenTextView.setVisibility(View.GONE);
                        holder3.adminTextView.setVisibility(View.GONE);
                        holder3.rainbowTextView.setVisibility(View.VISIBLE);
                    } else if (data.get(position).getActiveRainbow().equals("2")) {
                        holder3.textView.setVisibility(View.GONE);
                        holder3.purbleTextView.setVisibility(View.VISIBLE);
                        holder3.goldenTextView.setVisibility(View.GONE);
                        holder3.adminTextView.setVisibility(View.GONE);
                        holder3.rainbowTextView.setVisibility(View.GONE);
                    } else if (data.get(position).getActiveRainbow().equals("3")) {
                        holder3.textView.setVisibility(View.GONE);
                        holder3.purbleTextView.setVisibility(View.GONE);
                        holder3.goldenTextView.setVisibility(View.VISIBLE);
                        holder3.adminTextView.setVisibility(View.GONE);
                        holder3.rainbowTextView.setVisibility(View.GONE);
                    }
                }
                // Re-shows the photo that a notice row may have hidden on this recycled holder.
                holder3.userPhoto.setVisibility(View.VISIBLE);

                // In this holder the URL is logged only when it is non-null.
                if (data.get(position).getUserPhoto() != null) {
                    Log.e("PhotoAdapter : other ",data.get(position).getUserPhoto()+" ");
                    // Same three-way photo rule: a usable URL is fetched, and a default, null or
                    // short value shows the bundled fallback drawable.
                    if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") &&
                            data.get(position).getUserPhoto().length()>=4) {

                       Glide.with(context).load(data.get(position).getUserPhoto()).into(holder3.userPhoto);
                    }else {

                        Glide.with(context).load(getImage("defaultttt")).into(holder3.userPhoto);
                    }

                } else {
                    Glide.with(context).load(getImage("defaultttt")).into(holder3.userPhoto);
                }


                // The name color is parsed from the message's decimal string, or falls back to
                // rainbow entry 3.
                if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {

                    spanColor = Integer.valueOf(data.get(position).getColor());
                    Log.e("Color", " " + data.get(position).getColor());
                } else {
                    spanColor = context.getResources().getIntArray(R.array.rainbow)[3];
                }

                String MessssEEss = data.get(position).getMessage();
                // Logs the text of every ordinary message at error priority before the token chain
                // runs.
                Log.e("MessssEEss", MessssEEss);


                SpannableStringBuilder buildMessage;

                // Same token chain as in the current user's branch: emoji tokens first, then GIF
                // tokens, then plain text.
                if (MessssEEss.equals("nadosha1")) {
                    // The label is the sender's name and a space, with the bracketed part colored
                    // and bolded; no message text is shown.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    // Span indices come from the first "<" and ">" in the name. For "<Bo>", start
                    // is 1 and end is 3, covering "Bo".
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // Every styled view gets the label because the style codes may have left any
                    // one of them visible.
                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);

                    // "nadosha1" uses emojies[0] in this holder too.
                    holder3.EmojieIcon.setImageResource(emojies[0]);
                    // Shown explicitly because text rows hide the emoji view and this holder may
                    // have come from one.
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (MessssEEss.equals("nadosha2")) {
                    // Second emoji token for other users' rows.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[1]);
                    // "nadosha2" shows emojies[1].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (MessssEEss.equals("nadosha3")) {

                    // Third emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);

                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[2]);
                    // "nadosha3" shows emojies[2].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (MessssEEss.equals("nadosha4")) {
                    // Fourth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);

                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[3]);
                    // "nadosha4" shows emojies[3].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha5")) {
                    // Fifth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[4]);
                    // "nadosha5" shows emojies[4].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha6")) {
                    // Sixth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[5]);
                    // "nadosha6" shows emojies[5].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha7")) {
                    // Seventh emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[6]);
                    // "nadosha7" shows emojies[6].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (MessssEEss.equals("nadosha8")) {
                    // Eighth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[7]);
                    // "nadosha8" shows emojies[7].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (MessssEEss.equals("nadosha9")) {
                    // Ninth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);

                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[8]);
                    // "nadosha9" shows emojies[8].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha10")) {
                    // Tenth emoji token, matched as a whole string, so "nadosha1" above does not
                    // take it.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[9]);
                    // "nadosha10" shows emojies[9].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);

                } else if (MessssEEss.equals("nadosha11")) {
                    // Eleventh emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[10]);
                    // "nadosha11" shows emojies[10].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha12")) {
                    // Twelfth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[11]);
                    // "nadosha12" shows emojies[11].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha13")) {
                    // Thirteenth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[12]);
                    // "nadosha13" shows emojies[12].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha14")) {
                    // Fourteenth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[13]);
                    // "nadosha14" shows emojies[13].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha15")) {
                    // Fifteenth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[14]);
                    // "nadosha15" shows emojies[14].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha16")) {
                    // Sixteenth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);

                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[15]);
                    // "nadosha16" shows emojies[15].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha17")) {
                    // Seventeenth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);

                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[16]);
                    // "nadosha17" shows emojies[16].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha18")) {
                    // Eighteenth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[17]);
                    // "nadosha18" shows emojies[17].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha19")) {
                    // Nineteenth emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[18]);
                    // "nadosha19" shows emojies[18].
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("nadosha20")) {
                    // Twentieth and last emoji token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);
                    //Emojies
                    holder3.EmojieIcon.setImageResource(emojies[19]);
                    // "nadosha20" shows emojies[19], the highest index read.
                    holder3.EmojieIcon.setVisibility(View.VISIBLE);


                } else if (MessssEEss.equals("gify1")) {
                    // First GIF token for other users' rows; the label matches the emoji rows.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);

                    // Ion fetches 01.gif from the server's gifs path into FaceIcon asynchronously.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "01" + ".gif");
                    // Shown before the load finishes; the image appears once Ion completes.
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    // The emoji view is hidden so that only the GIF accompanies the name.
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify2")) {
                    // Second GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify2" fetches 02.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "02" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify3")) {
                    // Third GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify3" fetches 03.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "03" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify4")) {
                    // Fourth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify4" fetches 04.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "04" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify5")) {
                    // Fifth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify5" fetches 05.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "05" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);


                } else if (MessssEEss.equals("gify6")) {
                    // Sixth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify6" fetches 06.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "06" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);


                } else if (MessssEEss.equals("gify7")) {
                    // Seventh GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify7" fetches 07.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "07" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify8")) {
                    // Eighth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify8" fetches 08.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "08" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify9")) {
                    // Ninth GIF token, the last one with a zero-padded file number.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify9" fetches 09.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "09" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify10")) {
                    // Tenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify10" fetches 10.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "10" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify11")) {
                    // Eleventh GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify11" fetches 11.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "11" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify12")) {
                    // Twelfth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify12" fetches 12.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "12" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify13")) {
                    // Thirteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify13" fetches 13.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "13" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify14")) {
                    // Fourteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify14" fetches 14.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "14" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify15")) {
                    // Fifteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify15" fetches 15.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "15" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify16")) {
                    // Sixteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify16" fetches 16.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "16" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify17")) {
                    // Seventeenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify17" fetches 17.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "17" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify18")) {
                    // Eighteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify18" fetches 18.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "18" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify19")) {
                    // Nineteenth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify19" fetches 19.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "19" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify19")) {
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "19" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify20")) {
                    // Twentieth GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify20" fetches 20.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "20" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify21")) {
                    // Twenty-first GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify21" fetches 21.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "21" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify22")) {
                    // Twenty-second GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify22" fetches 22.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "22" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify23")) {
                    // Twenty-third GIF token.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify23" fetches 23.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "23" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);

                } else if (MessssEEss.equals("gify24")) {
                    // Last GIF token; messages that match no token continue to the text branch.
                    buildMessage = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    buildMessage.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    buildMessage.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    holder3.textView.setText(buildMessage);
                    holder3.rainbowTextView.setText(buildMessage);
                    holder3.purbleTextView.setText(buildMessage);
                    holder3.goldenTextView.setText(buildMessage);
                    holder3.adminTextView.setText(buildMessage);


                    // "gify24" fetches 24.gif.
                    Ion.with(holder3.FaceIcon).load("http://chat-host.example/uploads/gifs/" + "24" + ".gif");
                    holder3.FaceIcon.setVisibility(View.VISIBLE);
                    holder3.EmojieIcon.setVisibility(View.GONE);
                } else {
                    // Text rows hide the emoji; FaceIcon was hidden at the start of the ordinary
                    // path.
                    holder3.EmojieIcon.setVisibility(View.GONE);
                    // A usable messageColor (non-null, non-empty, not "false") is parsed as a
                    // decimal color int; otherwise rainbow entry 12 is used.
                    if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {

                        holder3.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));

                    } else {
                        holder3.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                    }
                    // The gold color for messages starting with ":" is applied last, so it
                    // overrides either color chosen above.
                    if (data.get(position).getMessage().startsWith(":")) {

                        holder3.textView.setTextColor(context.getResources().getColor(R.color.gold));
                    }

                    SpannableStringBuilder builder;

                    // A name for which Utils.isProbablyArabic returns true puts the message on the
                    // next line; otherwise a single space separates them.
                    if (Utils.isProbablyArabic(data.get(position).getUser_name())) {

                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " \n" + data.get(position).getMessage());
                    } else {
                        builder = new SpannableStringBuilder(data.get(position).getUser_name() + " " + data.get(position).getMessage());
                    }

                    // The spans fall inside the name because the name is the start of the builder.
                    ForegroundColorSpan fcs = new ForegroundColorSpan(spanColor);//Span to set text color
                    StyleSpan bss = new StyleSpan(Typeface.BOLD);//Span to make text bold
                    builder.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                    builder.setSpan(bss, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);

                    // The label with name and message goes to all five views, and the style checks
                    // decide which one is seen.
                    holder3.textView.setText(builder);
                    holder3.rainbowTextView.setText(builder);
                    holder3.purbleTextView.setText(builder);
                    holder3.goldenTextView.setText(builder);
                    holder3.adminTextView.setText(builder);
                }
            }
            // Same prefix mapping as for the current user's rows; the adapter's roleId, not the
            // sender's, decides the prefix.
            holder3.container.setOnLongClickListener(new View.OnLongClickListener() {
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
                    // In this holder the fallback for a missing "user_id" is "-1", which is not
                    // "1", so a user with no saved id still gets the dialog.
                    String userId = context.getSharedPreferences("Data", 0).getString("user_id", "-1");
                    if(!(userId.equalsIgnoreCase("1"))) {
                        // The dialog receives the same arguments as in the current user's branch:
                        // sender id, prefixed name, room id and the adapter's roleId.
                        PermissionDialog permissionDialog = new PermissionDialog(context, message.getSender_id(), Role_sign + message.getUser_name(), roomId, roleId);
                        permissionDialog.show();
                    }
                    // The long press is reported as not consumed.
                    return false;
                }
            });

            // The avatar tap opens the sender's profile dialog, with the URL or an empty string
            // chosen by the same checks as the avatar load.
            holder3.userPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getUserPhoto() != null) {
                        if (!data.get(position).getUserPhoto().equals("http://chat-host.example/admin/assets/uploads/users/default.png") &&
                                data.get(position).getUserPhoto().length()>=4) {

                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", message.getUserPhoto(), message.getSender_id());
                            // A transparent window background lets only the dialog's content show.
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();
                        }else {
                            UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                            userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            userProfilePhoto.show();

                        }
                    } else {
                        UserProfilePhoto userProfilePhoto = new UserProfilePhoto(context, "statues", "", message.getSender_id());
                        userProfilePhoto.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        userProfilePhoto.show();

                    }
                }
            });
        }


    }

    /**
     * Looks up a drawable by name in this app's package at run time. Resources.getIdentifier
     * returns 0 when no such drawable exists, and that 0 is returned unchanged.
     */
    public int getImage(String imageName) {

        int imageId = context.getResources().getIdentifier(imageName,
                "drawable", context.getPackageName());
        return imageId;
    }

    /**
     * Caches the row's views once at creation so binds avoid repeated findViewById calls. The five
     * message text views are alternatives, and onBindViewHolder keeps at most one of them visible.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        TextView textView, user_name;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        ImageView EmojieIcon, FaceIcon;
        private RainbowTextView rainbowTextView;


        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;
        /**
         * Gravity the layout gave the plain text view, captured before any bind changes it, so
         * binds can restore it after a centered notice.
         */
        int defaultGravity;

        public MyHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Read right after the lookup, before any bind has had a chance to set CENTER.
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
     * Same views and ids as MyHolder, found in the same layout. It is a separate class so that the
     * cast in onBindViewHolder matches the view type of the row.
     */
    class OtherHolder extends RecyclerView.ViewHolder {

        TextView textView, user_name;
        private RainbowTextView rainbowTextView;
        ImageView EmojieIcon, FaceIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;
        private AnimatedGradientTextView purbleTextView;
        private AnimatedGradientTextView goldenTextView;
        private AnimatedGradientTextView adminTextView;
        int defaultGravity;

        public OtherHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.singleMessage);
            // Captured straight after inflation, so it holds the layout's own gravity rather than
            // the CENTER used by notices.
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
     * Empties the shared list and tells RecyclerView that every former row was removed. The size
     * is read before clear() because afterwards it is 0; with 5 items the call removes positions 0
     * through 4, and with an empty list it reports a range of zero items.
     */
    public void clear() {
        int size = data.size();
        data.clear();
        notifyItemRangeRemoved(0, size);
    }
}
