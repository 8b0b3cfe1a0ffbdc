/*
 * Checks the typed text, then posts it with the stored user id and access token through the shared
 * Volley queue. The send button stays disabled while a request is in flight, so repeated taps
 * cannot queue more sends.
 */
package com.jalmeto.mersal;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The admin's notice to everyone: the message typed here is posted to the server, which sends it
 * to every device as an "adminnoty" push.
 */
public class SendNotificationForAll extends AppCompatActivity {
    EditText messageET;
    Button sendBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_notification);
        messageET = (EditText) findViewById(R.id.notification_text);
        sendBtn = (Button) findViewById(R.id.send_notification);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so a message of only spaces counts as empty and is refused
                // with a toast instead of being sent.
                String message = messageET.getText().toString().trim();
                if (message.length() > 0) {
                    SendToAll(message);
                } else {
                    Toast.makeText(SendNotificationForAll.this, "اكتب نص الاشعار", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void SendToAll(final String message) {
        // The button stays disabled until one of the two listeners runs; both turn it back on, so
        // a failed send can be tried again.
        sendBtn.setEnabled(false);
        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.NotiforAll, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("NotiforAll", response);
                sendBtn.setEnabled(true);
                // The field is cleared only on success; after an error the text stays for another
                // try.
                messageET.setText("");
                Toast.makeText(SendNotificationForAll.this, "تم ارسال الاشعار للجميع", Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
                sendBtn.setEnabled(true);
                Toast.makeText(SendNotificationForAll.this, "لم يتم ارسال الاشعار", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Both values are read from the Data preferences each time Volley builds the body;
                // a missing token is sent as notFound.
                params.put("user_id", getSharedPreferences("Data", Context.MODE_PRIVATE).getString("user_id", null));
                params.put("access_token", getSharedPreferences("Data", Context.MODE_PRIVATE).getString("accesstoken", "notFound"));
                params.put("message", message);
                return params;
            }
        };
        // Up to two attempts: 60 s for the first, then one retry at 120 s, because a multiplier of
        // 1 doubles the timeout.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);
    }
}
