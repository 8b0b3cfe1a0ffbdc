/*
 * A stateless static helper shows a message as a long-duration Toast in the given context.
 */
package com.jalmeto.mersal.Widget;

import android.content.Context;
import android.widget.Toast;

public class MessageToast {

    public static void message(Context context, String msg){
        Toast.makeText(context,msg , Toast.LENGTH_LONG).show();
    }

}
