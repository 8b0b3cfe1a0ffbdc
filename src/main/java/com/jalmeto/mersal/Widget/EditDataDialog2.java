/*
 * A title-less dialog takes the text typed into its first field and, if it is not empty, starts
 * PlayMusicActivity with that text as the "password" extra and a slide transition. An empty field
 * only shows a short toast. The class also holds a private routine that POSTs a user id, a name
 * and the stored email to the update endpoint. When that reply carries a non-empty username, the
 * routine writes the id, name and email into the "Data" preferences, then closes the dialog. The
 * click handler casts the constructor's context to FragmentActivity, so the dialog must be built
 * with one.
 */
package com.jalmeto.mersal.Widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.PlayMusicActivity;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditDataDialog2 extends Dialog {

    /**
     * Kept because the click listener and the response callbacks start activities, show toasts and
     * open preferences through it.
     */
    Context context;
    EditText user_name, EMail;
    Button update_btn;
    SharedPreferences sharedPreferences;
    /**
     * These are filled from the server's JSON reply in Update and start as null, so a reply that
     * sets none of them fails the username check below.
     */
    String user_id_edit,username,email;

    public EditDataDialog2(Context context, SharedPreferences sharedPreferences) {
        super(context);
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog_layout);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        user_name = (EditText) findViewById(R.id.user_name);
        EMail = (EditText) findViewById(R.id.email);
        update_btn = (Button) findViewById(R.id.update);
        update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first field's text is forwarded as the "password" extra; a length of 0 is
                // the only rejected case, so a lone space passes.
                String password = user_name.getText().toString();
                if (password.length() > 0) {
                    // The cast on the next line needs a FragmentActivity context; any other
                    // context type throws ClassCastException when the button is clicked.
                    context.startActivity(new Intent(context, PlayMusicActivity.class).putExtra("password", password));
                    ((FragmentActivity) context).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_left);
                } else {
                    Toast.makeText(context, "ادخل الرقم السري", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }



    /**
     * The user_name parameter hides the EditText field of the same name, so inside this method it
     * is the string being sent and stored.
     */
    private void Update(final String user_id, final String user_name){
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.UpdateUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("UpdateUrl", response);
                try {
                    JSONObject jObj = new JSONObject(response);
                    // There are two reply shapes: {"value": ...} sets only username and leaves
                    // email and user_id_edit as they were; otherwise all three keys are read, and
                    // a missing key throws JSONException, which is only printed, so fields read
                    // before it keep their new values.
                    if (jObj.has("value")) {
                        username = jObj.getString("value");

                    } else {
                        username = jObj.getString("username");
                        email = jObj.getString("email");
                        user_id_edit = jObj.getString("user_id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // For example, a reply of {"value":""} gives an empty username, so the sorry toast
                // shows and nothing is saved.
                if (username == null || username.isEmpty()){
                    Utils.ToastCustom(context, context.getString(R.string.sorry));

                }else {
                    // Stores the caller's user_id and user_name arguments rather than the values
                    // the server echoed; only email comes from the reply. Each put is committed on
                    // its own, synchronously.
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("user_id", user_id).commit();
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("username", user_name).commit();
                    context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("email", email).commit();
                }

                // Runs after both success and refusal, but not on a network error, where the
                // dialog stays open.
                dismiss();
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());

            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user_id);
                params.put("username", user_name);
                // Read from the preferences passed to the constructor; it is null if the "email"
                // key is absent.
                params.put("email", sharedPreferences.getString("email", null));
                return params;
            }

        };

        // Each attempt gets 60 s, with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq);
    }
}
