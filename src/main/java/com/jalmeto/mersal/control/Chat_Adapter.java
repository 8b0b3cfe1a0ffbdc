/*
 * Binds a list of chat messages to RecyclerView rows, picking a row type by comparing each
 * message's sender id with the current user id read once from the "Data" shared preferences. Each
 * bind reads the text size and name color afresh from those preferences and from the message,
 * loads the sender's avatar with Glide, and then switches on the message text. The codes
 * "nadosha1" to "nadosha20" show the styled sender name with a bundled emoji image, "gify1" to
 * "gify24" show it with a gif fetched by Ion, and any other text is shown after the name. In every
 * case the color and bold cover only the part of the name between its first '<' and its first '>'.
 * The shared field text_color is rewritten at the start of every bind, before any branch reads it.
 */
package com.jalmeto.mersal.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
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
import com.koushikdutta.ion.Ion;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

/**
 * Supplies two view types, 1 for the current user's messages and 2 for everyone else's. Both types
 * use the same layout and identical binding steps, so the type only decides which holder class
 * wraps a row.
 */
public class Chat_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int[] faceses;
    /**
     * Built from the constructor's context; onCreateViewHolder inflates through the parent's
     * context instead.
     */
    LayoutInflater inflater;
    Context context;
    /**
     * Backing list, read by position on every bind and by getItemCount. The adapter keeps the
     * caller's list reference, so changes the caller makes appear once the RecyclerView is
     * notified of them.
     */
    ArrayList<ChatMessage> data;
    /**
     * Name color for the row being bound. Every bind assigns it in one of three branches before
     * any span reads it, so a value never carries over from the previously bound row.
     */
    int text_color;
    /**
     * Drawable ids from BasemEmojies, indexed by the number after "nadosha" minus one. The
     * branches reach index 19, so the array needs at least 20 entries or a high code throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] emojies;
    int text_size;
    BasemEmojies basemEmojies;
    String CallerID;
    /**
     * Current user's id from the "Data" preferences under "user_id", read once in the constructor.
     * When the key is missing it is null, and getItemViewType then returns 2 for every row because
     * equals(null) is false.
     */
    String MyUserid;

    /**
     * Stores the list and settings and reads the current user's id a single time, so a later
     * change to "user_id" in preferences is not seen until a new adapter is built.
     */
    public Chat_Adapter(Context context, ArrayList<ChatMessage> data, int text_size, String CallerID) {
        this.context = context;
        this.data = data;

        inflater = LayoutInflater.from(this.context);
        this.text_size = text_size;
        this.CallerID = CallerID;
        basemEmojies = new BasemEmojies();
        // The emoji drawable table is fetched once here; binds only index into it.
        emojies = basemEmojies.getEmojisIcons();
        SharedPreferences prfs = context.getSharedPreferences("Data", Context.MODE_PRIVATE);
        // Default null is what makes every message count as another user's when no id has been
        // saved yet.
        MyUserid = prfs.getString("user_id", null);
    }

    /**
     * Both view types inflate the same row layout with attachToRoot false, leaving RecyclerView to
     * attach the row itself. getItemViewType yields only 1 or 2, so the trailing null return is
     * not reached through this adapter's own types.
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

    // 1 = message sent by the current user, 2 = message from anyone else
    @Override
    public int getItemViewType(int position) {
        // A message with no sender id counts as someone else's; checking this first keeps the
        // equals call below from running on null.
        if (data.get(position).getSender_id() == null) {
            return 2;
        }

        // Example: with "user_id" set to "42", a message whose sender id is "42" gets type 1 and
        // one with "7" gets type 2. The comparison is exact String equality, so "042" does not
        // match "42".
        if (data.get(position).getSender_id().equals(MyUserid)) {

            return 1;
        } else {

            return 2;
        }

    }

    /**
     * Calls getItemViewType again to pick the holder cast, which matches the holder
     * onCreateViewHolder built for the same type. Both halves run the same steps on their own
     * holder: text size, name color, avatar, then the switch over message codes.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (getItemViewType(position) == 1) {
            // The cast holds because onCreateViewHolder creates a MyHolder for every type 1 row.
            final MyHolder holder = (MyHolder) holder1;
            SharedPreferences prfs = context.getSharedPreferences("Data", Context.MODE_PRIVATE);
            // Text size is stored as a string under "text" and parsed on each bind, so a change in
            // preferences applies to rows bound afterwards; "15" is used when unset. A stored
            // value that is not a decimal integer makes Integer.valueOf throw
            // NumberFormatException.
            String text = prfs.getString("text", "15");
            int Textsize = Integer.valueOf(text).intValue();
            // The one-argument setTextSize works in scaled pixels, so the default "15" gives 15sp,
            // which follows the system font scale.
            holder.textView.setTextSize(Textsize);

            SharedPreferences prfs2 = context.getSharedPreferences("Data", Context.MODE_PRIVATE);

            // Name color precedence: a row flagged left takes the user's "color" preference,
            // falling back to the yellow resource; otherwise a non-empty color string on the
            // message; otherwise entry 3 of the rainbow array.
            if (data.get(position).isLeft() == true) {
                // The preference holds an int color, so no parsing is needed here, unlike the
                // message's string color below.
                int color = prfs2.getInt("color", context.getResources().getColor(R.color.yellow));
                text_color = Integer.valueOf(color);

            } else if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {
                String txt_color = data.get(position).getColor();
                // The color string must be a signed decimal ARGB int: "-65536" is 0xFFFF0000,
                // opaque red. A hex form such as "#FF0000" makes Integer.valueOf throw
                // NumberFormatException.
                text_color = Integer.valueOf(txt_color);
                Log.e("Color", " " + data.get(position).getColor());
            } else {
                // Fallback when the row is not flagged left and the message carries no color
                // string, null or empty alike.
                text_color = context.getResources().getIntArray(R.array.rainbow)[3];
            }


            // Every comparison below calls equals on this text, so it must be non-null; any text
            // that matches no code falls through to the last branch and is shown as written.
            String msg = data.get(position).getMessage();

            // The avatar loads only when a URL is present, differs from the fixed default.png
            // address and is at least four characters long. In every other case the image view
            // is cleared.
            if (data.get(position).getUserPhoto() != null
                    && !data.get(position).getUserPhoto().equals("http://chat-media.example/admin/assets/uploads/users/default.png")
                    && data.get(position).getUserPhoto().length() >= 4
                    ) {
                // Glide replaces any request still pending for the same target view, so a recycled
                // row does not end up showing the previous sender's photo.
                Glide.with(context).load(data.get(position).getUserPhoto()).into(holder.userPhoto);

            } else {
                Glide.with(context).load((String) null).into(holder.userPhoto);
            }
            // Hidden up front because only the gif branches make it visible again; a recycled row
            // that last showed a gif would otherwise keep showing it.
            holder.FaceIcon.setVisibility(View.GONE);

            // "nadoshaN" messages show the sender name with a built-in emoji, "gifyN" with a remote gif
            if (msg.equals("nadosha1")) {
                // "nadosha1" selects emojies[0]; each code's number minus one is its index. The
                // code text itself is never displayed: the text view gets only the styled name
                // plus a trailing space, and the emoji image carries the content.
                int iconIndex = 0;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                // Worked span: for the name "<Sam>", indexOf("<") is 0 so the start is 1, and
                // indexOf(">") is 4, so characters 1 to 3, "Sam", get the color; the brackets stay
                // unstyled. The name must hold a '<' before a '>', or the end falls before the
                // start and setSpan throws.
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                // A ForegroundColorSpan only colors, so a separate StyleSpan over the same range
                // adds the bold.
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // setImageResource replaces whatever drawable a recycled row held, and the
                // visibility call after it undoes the GONE set by a plain-text or gif row.
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha2")) {
                // "nadosha2" selects emojies[1]. FaceIcon stays hidden from the start of the bind,
                // so only the emoji image shows beside the name.
                int iconIndex = 1;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                // For a name like "ab<cd>", '<' is at 2 so the span starts at 3, and '>' is at 5,
                // so only "cd" is colored and bolded; the prefix "ab" keeps the view's own text
                // color.
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha3")) {
                // "nadosha3" selects emojies[2]; the name color used here is whichever of the
                // three sources was chosen above for this row.
                int iconIndex = 2;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                // The flag 0 passed here only matters for text inserted at the span edges later;
                // the builder is not edited afterwards, so it has no visible effect.
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha4")) {
                // "nadosha4" selects emojies[3]. The trailing space appended to the name separates
                // it from the emoji image that sits next to the text.
                int iconIndex = 3;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha5")) {
                // "nadosha5" selects emojies[4]; a name with only a '<' and no '>' gives an end of
                // -1, which is before the start, and setSpan throws.
                int iconIndex = 4;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha6")) {
                // "nadosha6" selects emojies[5]. The name text replaces any message text a
                // recycled row held, since setText swaps the whole content.
                int iconIndex = 5;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha7")) {
                // "nadosha7" selects emojies[6]; as in every emoji branch, the view's base text
                // color is left as it was last set, and only the span colors the bracketed name.
                int iconIndex = 6;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha8")) {
                // "nadosha8" selects emojies[7]. If the name has several bracket pairs, indexOf
                // finds the first of each, so in "<a><b>" only "a" is styled.
                int iconIndex = 7;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha9")) {
                // "nadosha9" selects emojies[8]; the index is a hard-coded constant per branch,
                // not parsed from the message text.
                int iconIndex = 8;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha10")) {
                // "nadosha10" selects emojies[9]. Matching is exact, so "nadosha1" never catches
                // "nadosha10": the strings differ in length and equals compares them whole.
                int iconIndex = 9;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha11")) {
                // "nadosha11" selects emojies[10]; the emoji image is shown and FaceIcon remains
                // GONE from earlier in the bind.
                int iconIndex = 10;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha12")) {
                // "nadosha12" selects emojies[11]. The styled name range is derived from the raw
                // name string, which is also the prefix of the builder, so the offsets line up.
                int iconIndex = 11;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha13")) {
                // "nadosha13" selects emojies[12]; the color span uses text_color as computed for
                // this row at the start of the bind.
                int iconIndex = 12;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha14")) {
                // "nadosha14" selects emojies[13]. A name of "<>" yields start 1 and end 1, an
                // empty span that styles nothing but does not throw.
                int iconIndex = 13;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha15")) {
                // "nadosha15" selects emojies[14]; the emoji resource id comes straight from the
                // array, so the array order defines which picture each code shows.
                int iconIndex = 14;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha16")) {
                // "nadosha16" selects emojies[15]. As in the other emoji branches, the message
                // code is never passed to the text view.
                int iconIndex = 15;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha17")) {
                // "nadosha17" selects emojies[16]; the bold StyleSpan and color span cover the
                // same characters, so the styled part is always both colored and bold.
                int iconIndex = 16;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha18")) {
                // "nadosha18" selects emojies[17]. A recycled row that last showed plain text
                // loses that text here, because setText replaces it with just the name.
                int iconIndex = 17;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha19")) {
                // "nadosha19" selects emojies[18]; the array needs at least 19 entries for this
                // branch and 20 for the next.
                int iconIndex = 18;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha20")) {
                // "nadosha20" selects emojies[19], the highest index any branch reads, which sets
                // the minimum array length at 20.
                int iconIndex = 19;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("gify1")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                // Gif rows style the name exactly like emoji rows: for "<Lina>" the span runs from
                // 1 to 5, covering "Lina".
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify1" loads the file 01.gif into FaceIcon through Ion, which fetches it
                // asynchronously; the view is made visible right after the request is issued.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/01.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                // Gif rows hide the emoji image so a recycled emoji row does not show both
                // pictures.
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify2")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify2" loads 02.gif; the number in the file name is zero-padded to two digits
                // for codes 1 to 9.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/02.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify3")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify3" loads 03.gif into FaceIcon, which was hidden at the start of the bind
                // and is shown again just below.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/03.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify4")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify4" loads 04.gif; the file name is fixed per branch, not built from the
                // message text.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/04.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify5")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify5" loads 05.gif. The name above it is styled with this row's text_color, as
                // in the emoji branches.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/05.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify6")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify6" loads 06.gif; the EmojieIcon is hidden a few lines down so only the gif
                // shows.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/06.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify7")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify7" loads 07.gif, the padded form of 7.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/07.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify8")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify8" loads 08.gif; as with every gif code, the text view shows only the
                // styled name and a trailing space.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/08.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify9")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify9" loads 09.gif, the last code whose number needs the leading zero.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/09.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify10")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify10" loads 10.gif; from here on the code number and the file number match
                // digit for digit.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/10.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify11")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify11" loads 11.gif into FaceIcon, replacing the image request of whatever row
                // this view showed before.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/11.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify12")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify12" loads 12.gif; the view's base text color is left as last set, since
                // only the plain-text branch sets it.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/12.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify13")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify13" loads 13.gif. Matching the code is exact and case-sensitive, so
                // "Gify13" falls through to the plain-text branch.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/13.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify14")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify14" loads 14.gif; visibility is set right after the call, without waiting
                // for the download to finish.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/14.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify15")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify15" loads 15.gif, with the emoji image hidden below.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/15.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify16")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify16" loads 16.gif; the name styling above depends on the name holding a '<'
                // before a '>'.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/16.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify17")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify17" loads 17.gif into the same FaceIcon that every gif branch uses.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/17.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify18")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify18" loads 18.gif; the text view holds just the styled name for this row.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/18.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify19")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify19" loads 19.gif. The first branch whose code matches wins, so later
                // branches with the same code never run for it.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/19.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify19")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/19.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify20")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify20" loads 20.gif, shown in FaceIcon with the emoji image hidden.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/20.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify21")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify21" loads 21.gif; the code number and file number are identical from 10
                // upward.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/21.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify22")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify22" loads 22.gif into FaceIcon.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/22.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify23")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify23" loads 23.gif; as in the other gif branches, the styled name is the only
                // text shown.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/23.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify24")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify24" loads 24.gif, the highest gif code; "gify25" or above is treated as
                // ordinary text.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/24.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else {

                // Plain-text rows hide the emoji image; FaceIcon is already hidden from the start
                // of the bind.
                holder.EmojieIcon.setVisibility(View.GONE);
                // The message color is used only when it is non-null, non-empty and not the
                // literal "false"; otherwise entry 12 of the rainbow array. It colors the whole
                // text, and the name span set later overrides it across the bracketed part.
                if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {
                    // Parsed as a signed decimal ARGB int, like the name color: "-16776961" is
                    // 0xFF0000FF, opaque blue. Any non-numeric value other than "" and "false"
                    // makes Integer.valueOf throw.
                    holder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                } else {

                    // Only this branch sets the base text color; the emoji and gif branches leave
                    // it as the view last had it.
                    holder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                }

                SpannableStringBuilder str;
                // Names that Utils.isProbablyArabic flags put the message on its own line after
                // the name; others keep name and message on one line. Example: "<Sam>" with "hi"
                // gives "<Sam> hi", or "<Sam> " then "hi" on the next line.
                if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                    str = new SpannableStringBuilder(data.get(position).getUser_name() + " \n"
                            + data.get(position).getMessage());

                } else {
                    str = new SpannableStringBuilder(data.get(position).getUser_name() + " "
                            + data.get(position).getMessage());

                }

                // A name without a '<' before a '>' makes setSpan throw; the catch prints the
                // trace and skips setText, so the view keeps the text it held before this bind.
                try {
                    ForegroundColorSpan fcs = new ForegroundColorSpan(text_color);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);
                    // The name sits at the start of the builder, so offsets within the name are
                    // also offsets in the combined text: for "<Sam> hi" the span covers 1 to 4,
                    // "Sam", and none of the message.
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1,
                            data.get(position).getUser_name().indexOf(">"),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    // SPAN_INCLUSIVE_INCLUSIVE only affects text inserted at the span edges later;
                    // the builder is not edited after this, so it does not change what is drawn.
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1,
                            data.get(position).getUser_name().indexOf(">"),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    // Reached only when both spans were attached without throwing.
                    holder.textView.setText(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Every row that is not type 1, including those whose sender id is null, is bound
            // through an OtherHolder with the same steps as the MyHolder half.
            final OtherHolder holder = (OtherHolder) holder1;

            SharedPreferences prfs = context.getSharedPreferences("Data", Context.MODE_PRIVATE);
            // Same "text" preference as the other half, parsed per bind with "15" as the default;
            // a non-numeric stored value throws NumberFormatException.
            String text = prfs.getString("text", "15");
            int Textsize = Integer.valueOf(text).intValue();
            // Scaled-pixel size, so the default gives 15sp.
            holder.textView.setTextSize(Textsize);

            SharedPreferences prfs2 = context.getSharedPreferences("Data", Context.MODE_PRIVATE);

            // Same precedence as for the current user's rows: left-flagged rows use the "color"
            // preference, then the message's own color string, then rainbow entry 3.
            if (data.get(position).isLeft() == true) {
                int color = prfs2.getInt("color", context.getResources().getColor(R.color.yellow));
                text_color = Integer.valueOf(color);

            } else if (data.get(position).getColor() != null && data.get(position).getColor().length() != 0) {
                String txt_color = data.get(position).getColor();
                // Must be a signed decimal ARGB int; "-65536" gives opaque red, while "#FF0000"
                // throws.
                text_color = Integer.valueOf(txt_color);
                Log.e("Color", " " + data.get(position).getColor());
            } else {
                // Chosen when the message carries a null or empty color string and is not flagged
                // left.
                text_color = context.getResources().getIntArray(R.array.rainbow)[3];
            }


            // Must be non-null, since each branch below calls equals on it.
            String msg = data.get(position).getMessage();
            // Hidden before any branch runs, so only a gif code can make it visible for this row.
            holder.FaceIcon.setVisibility(View.GONE);
            // The avatar is loaded only for a non-null URL at least four characters long that is
            // not the fixed default avatar address; anything else clears the view.
            if (data.get(position).getUserPhoto() != null
                    && !data.get(position).getUserPhoto().equals("http://chat-media.example/admin/assets/uploads/users/default.png")
                    && data.get(position).getUserPhoto().length() >= 4
                    ) {
                // Glide replaces any pending request for this target view, so the recycled row
                // shows this sender's photo, not the previous one.
                Glide.with(context).load(data.get(position).getUserPhoto()).into(holder.userPhoto);

            } else {
                Glide.with(context).load((String) null).into(holder.userPhoto);
            }
            // Matching is exact and case-sensitive: "Nadosha1" or "nadosha1 " with a trailing
            // space falls through to the plain-text branch and is shown as written.
            if (msg.equals("nadosha1")) {
                // "nadosha1" selects emojies[0]; the index is the code number minus one. Only the
                // styled name and a space reach the text view.
                int iconIndex = 0;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                // Worked span: for "<Omar>", '<' at 0 gives start 1 and '>' at 5 gives end 5, so
                // "Omar" is colored and bolded. A name lacking '<' before '>' makes setSpan throw
                // here.
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // Replaces any drawable the recycled row held; the next call shows the image even
                // if a gif or plain-text row had hidden it.
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha2")) {
                // "nadosha2" selects emojies[1]; FaceIcon stays hidden from earlier in this bind.
                int iconIndex = 1;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha3")) {
                // "nadosha3" selects emojies[2], with the name colored by this row's text_color.
                int iconIndex = 2;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha4")) {
                // "nadosha4" selects emojies[3]; the trailing space keeps the name apart from the
                // emoji beside it.
                int iconIndex = 3;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha5")) {
                // "nadosha5" selects emojies[4]. For "x<y>", the span runs from 2 to 3 and styles
                // only "y".
                int iconIndex = 4;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha6")) {
                // "nadosha6" selects emojies[5]; setText replaces whatever text a recycled row
                // showed.
                int iconIndex = 5;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha7")) {
                // "nadosha7" selects emojies[6]; the view's base text color is left as last set,
                // since this branch does not set it.
                int iconIndex = 6;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha8")) {
                // "nadosha8" selects emojies[7]. With several bracket pairs only the first '<' and
                // first '>' count, so "<a><b>" styles just "a".
                int iconIndex = 7;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha9")) {
                // "nadosha9" selects emojies[8]; the index is a fixed constant per branch, not
                // parsed from the message.
                int iconIndex = 8;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha10")) {
                // "nadosha10" selects emojies[9]; equals compares whole strings, so "nadosha1"
                // above never matches this code.
                int iconIndex = 9;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha11")) {
                // "nadosha11" selects emojies[10], shown while FaceIcon stays GONE.
                int iconIndex = 10;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha12")) {
                // "nadosha12" selects emojies[11]; the name is the builder's prefix, so the name
                // offsets apply to it directly.
                int iconIndex = 11;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha13")) {
                // "nadosha13" selects emojies[12], colored with the text_color chosen for this
                // row.
                int iconIndex = 12;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha14")) {
                // "nadosha14" selects emojies[13]. A name of "<>" gives an empty span from 1 to 1,
                // which styles nothing without throwing.
                int iconIndex = 13;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha15")) {
                // "nadosha15" selects emojies[14]; the array's order decides which picture each
                // code shows.
                int iconIndex = 14;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha16")) {
                // "nadosha16" selects emojies[15]; the code text itself is never displayed.
                int iconIndex = 15;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha17")) {
                // "nadosha17" selects emojies[16]; color and bold always cover the same
                // characters.
                int iconIndex = 16;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha18")) {
                // "nadosha18" selects emojies[17]; a recycled plain-text row loses its message
                // text here.
                int iconIndex = 17;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha19")) {
                // "nadosha19" selects emojies[18], needing at least 19 array entries.
                int iconIndex = 18;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("nadosha20")) {
                // "nadosha20" selects emojies[19], the highest index read, so the emoji array must
                // hold 20 or more entries.
                int iconIndex = 19;
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                holder.EmojieIcon.setImageResource(emojies[iconIndex]);
                holder.EmojieIcon.setVisibility(View.VISIBLE);
            } else if (msg.equals("gify1")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                // Same name styling as the emoji branches: for "<Lina>" the range is 1 to 5,
                // covering "Lina".
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify1" loads 01.gif into FaceIcon through Ion, which fetches asynchronously;
                // the view is shown right after the request is issued.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/01.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                // Hidden so a recycled emoji row does not show the emoji alongside the gif.
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify2")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify2" loads 02.gif; codes 1 to 9 map to two-digit, zero-padded file names.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/02.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify3")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify3" loads 03.gif; FaceIcon, hidden at the start of the bind, is made visible
                // below.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/03.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify4")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify4" loads 04.gif; each branch names its file directly rather than building
                // it from the message.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/04.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify5")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify5" loads 05.gif, next to a name styled with this row's text_color.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/05.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify6")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify6" loads 06.gif; the emoji image is hidden just below.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/06.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify7")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify7" loads 07.gif, the padded form of 7.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/07.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify8")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify8" loads 08.gif; the text view holds only the styled name and a space.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/08.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify9")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify9" loads 09.gif, the last code that needs a leading zero.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/09.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify10")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify10" loads 10.gif; from here the code and file numbers match directly.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/10.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify11")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify11" loads 11.gif into FaceIcon, replacing the request for the row this view
                // last showed.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/11.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify12")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify12" loads 12.gif; the base text color stays as last set, since only
                // plain-text rows set it.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/12.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify13")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify13" loads 13.gif; "Gify13" with a capital letter would fall through to
                // plain text.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/13.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify14")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify14" loads 14.gif; visibility changes immediately rather than after the
                // download.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/14.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify15")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify15" loads 15.gif, with the emoji image hidden below.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/15.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify16")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify16" loads 16.gif; the styling above still needs the name to hold a '<'
                // before a '>'.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/16.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify17")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify17" loads 17.gif into the FaceIcon shared by all gif branches.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/17.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify18")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify18" loads 18.gif beside the styled name.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/18.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify19")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify19" loads 19.gif into FaceIcon.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/19.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify20")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify20" loads 20.gif, shown with the emoji image hidden.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/20.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify21")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify21" loads 21.gif; codes from 10 upward use their number unchanged.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/21.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify22")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify22" loads 22.gif into FaceIcon.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/22.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify23")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify23" loads 23.gif, with only the styled name as text.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/23.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else if (msg.equals("gify24")) {
                SpannableStringBuilder userName = new SpannableStringBuilder(data.get(position).getUser_name() + " ");
                ForegroundColorSpan userNameColor = new ForegroundColorSpan(text_color);
                StyleSpan userNameSpan = new StyleSpan(Typeface.BOLD);
                userName.setSpan(userNameColor, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                userName.setSpan(userNameSpan, data.get(position).getUser_name().indexOf("<") + 1, data.get(position).getUser_name().indexOf(">"), 0);
                holder.textView.setText(userName);
                // "gify24" loads 24.gif, the highest gif code; higher numbers are shown as plain
                // text.
                Ion.with(holder.FaceIcon).load("http://chat-media.example/uploads/gifs/24.gif");
                holder.FaceIcon.setVisibility(View.VISIBLE);
                holder.EmojieIcon.setVisibility(View.GONE);
            } else {
                // Plain-text rows hide the emoji image; FaceIcon was hidden at the start of the
                // bind.
                holder.EmojieIcon.setVisibility(View.GONE);
                // Uses the message color only when non-null, non-empty and not the literal
                // "false"; otherwise rainbow entry 12. The name span set below overrides this
                // color across the bracketed part.
                if (data.get(position).getMessageColor() != null && !data.get(position).getMessageColor().equals("") && !data.get(position).getMessageColor().equals("false")) {
                    // Signed decimal ARGB expected: "-16776961" is opaque blue, and any other
                    // non-numeric string throws NumberFormatException.
                    holder.textView.setTextColor(Integer.valueOf(data.get(position).getMessageColor()));
                } else {

                    // Only this branch sets the base text color, so emoji and gif rows keep
                    // whatever color the view last had.
                    holder.textView.setTextColor(context.getResources().getIntArray(R.array.rainbow)[12]);
                }

                SpannableStringBuilder str;
                // Flagged names place the message on a new line after the name; others join them
                // with a space, so "<Sam>" and "hi" give "<Sam> hi".
                if (Utils.isProbablyArabic(data.get(position).getUser_name())) {
                    str = new SpannableStringBuilder(data.get(position).getUser_name() + " \n"
                            + data.get(position).getMessage());

                } else {
                    str = new SpannableStringBuilder(data.get(position).getUser_name() + " "
                            + data.get(position).getMessage());

                }

                // If setSpan throws because the name lacks a '<' before a '>', the trace is
                // printed and setText is skipped, leaving the view's previous text in place.
                try {
                    ForegroundColorSpan fcs = new ForegroundColorSpan(text_color);
                    StyleSpan style = new StyleSpan(Typeface.BOLD);
                    // The name is the builder's prefix, so for "<Sam> hi" the span 1 to 4 styles
                    // "Sam" and leaves the message untouched.
                    str.setSpan(fcs, data.get(position).getUser_name().indexOf("<") + 1,
                            data.get(position).getUser_name().indexOf(">"),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    // The inclusive flag only affects later edits at the span edges; the builder
                    // is not edited again, so rendering is unchanged by it.
                    str.setSpan(style, data.get(position).getUser_name().indexOf("<") + 1,
                            data.get(position).getUser_name().indexOf(">"),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    // Runs only when both spans were attached successfully.
                    holder.textView.setText(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at the moment of the call; an empty list shows no
        // rows, and onBindViewHolder is never called.
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the row index, so a message's id changes whenever rows are inserted or
        // removed above it.
        return position;
    }

    /**
     * Looks up the row's views once, when the holder is built, so each bind reads fields instead
     * of searching the view tree. MyHolder and OtherHolder look up the same ids in the same
     * layout.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        TextView user_name;
        ImageView FaceIcon;
        ImageView EmojieIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;

        public MyHolder(View view) {
            super(view);
            // Receives the styled name, plus the message for plain-text rows.
            textView = (TextView) view.findViewById(R.id.singleMessage);
            user_name = (TextView) view.findViewById(R.id.user_name);
            // Target for the Ion gif in gif rows; every bind hides it before choosing a branch.
            FaceIcon = (ImageView) view.findViewById(R.id.ic_faceicon);
            // Shows the bundled emoji drawable for "nadosha" codes.
            EmojieIcon = (ImageView) view.findViewById(R.id.iconemojie);
            // Glide target for the sender's avatar.
            userPhoto = (CircularImageView) view.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) view.findViewById(R.id.container);

        }
    }

    /**
     * Same view lookups as MyHolder, used for rows of type 2, which include messages whose sender
     * id is null.
     */
    class OtherHolder extends RecyclerView.ViewHolder {

        TextView textView;
        TextView user_name;
        ImageView FaceIcon;
        ImageView EmojieIcon;
        private CircularImageView userPhoto;
        private RelativeLayout container;

        public OtherHolder(View view) {

            super(view);
            textView = (TextView) view.findViewById(R.id.singleMessage);
            user_name = (TextView) view.findViewById(R.id.user_name);
            // Gif target, hidden at the start of every bind of this holder.
            FaceIcon = (ImageView) view.findViewById(R.id.ic_faceicon);
            EmojieIcon = (ImageView) view.findViewById(R.id.iconemojie);
            // Avatar target, filled or cleared by Glide on each bind.
            userPhoto = (CircularImageView) view.findViewById(R.id.addPhotoImage);
            container = (RelativeLayout) view.findViewById(R.id.container);

        }
    }

    /**
     * Resolves a drawable by its resource name in this app's package at runtime. getIdentifier
     * returns 0 when no drawable has that name, so 0 means not found.
     */
    public int getImage(String imageName) {

        int drawableResourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return drawableResourceId;
    }


}
