package com.jalmeto.mersal;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * A text toast as Android makes it for an app that targets API 28: it has its own view, a layout
 * holding the text, which the app restyles (Utils.ToastCustom). Robolectric's toast has none.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        LinearLayout layout = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setText(text);
        layout.addView(message);
        toast.setView(layout);
        // Records the text for ShadowToast.getTextOfLatestToast, which the tests read; the
        // TextView in the layout alone would not be seen there.
        toast.setText(text);
        toast.setDuration(duration);
        return toast;
    }
}
