package com.jalmeto.mersal.Widget;

import android.content.Context;

/**
 * The app's loading dialog: a spinner with a wait message.
 */
public class ProgressDialog extends android.app.ProgressDialog {

    public ProgressDialog(Context context) {
        super(context);
        setMessage("جاري التحميل...");
    }
}
