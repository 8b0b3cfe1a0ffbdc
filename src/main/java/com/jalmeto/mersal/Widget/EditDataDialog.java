/*
 * Shows a dialog with two text fields and an update button. The click handler reads the user_name
 * field as a password; if it is non-empty it starts UserBannedActivity with it as the password
 * extra, and otherwise it shows a toast. The EMail field is not read. Update posts the given id
 * and name, together with the saved email, to UpdateUrl; when the reply yields a non-empty
 * username it saves user_id, username and email in the Data preferences, and in every parsed case
 * it then closes the dialog.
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
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.UserBannedActivity;
import com.jalmeto.mersal.Utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EditDataDialog extends Dialog {

    Context context;
    EditText user_name, EMail;
    Button update_btn;
    /**
     * Filled from the UpdateUrl response; username decides whether Update writes the preferences,
     * and it keeps its value between calls.
     */
    String user_id_edit, username, email;
    /**
     * Supplied by the caller; Update reads the stored email from it for the request body.
     */
    SharedPreferences sharedPreferences;

    public EditDataDialog(Context con, SharedPreferences sharedPreferences) {
        super(con);
        this.sharedPreferences = sharedPreferences;
        this.context = con;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog_layout);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        user_name = (EditText) findViewById(R.id.user_name);
        EMail = (EditText) findViewById(R.id.email);
        update_btn = (Button) findViewById(R.id.update);
        update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text of the field bound to user_name is what gets sent on as the password
                // extra.
                String password = user_name.getText().toString();
                // Only the length is checked, so even a single space is accepted.
                if (password.length() > 0) {
                    Intent intent = new Intent(context, UserBannedActivity.class);
                    intent.putExtra("password", password);
                    // The transition call that follows casts context to FragmentActivity, so the
                    // dialog must be created with such an activity or the click throws
                    // ClassCastException.
                    context.startActivity(intent);
                    ((FragmentActivity) context).overridePendingTransition(R.anim.enter_from_right, R.anim.exit_out_left);
                } else {
                    Toast.makeText(context, "ادخل الرقم السري", Toast.LENGTH_SHORT).show();
                }



            }
        });
    }

    /**
     * Sends user_id, username and the stored email to UpdateUrl and handles the JSON reply in the
     * listener below; the dialog closes only after a response is received.
     */
    private void Update(final String user_id, final String user_name) {
        StringRequest request = new StringRequest(Request.Method.POST, Utils.UpdateUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("UpdateUrl", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // There are two reply shapes. With a value key only username is set,
                            // and email and user_id_edit keep their earlier values; otherwise
                            // username, email and user_id are all read from the reply.
                            if (jsonObject.has("value"))
                                username = jsonObject.getString("value");
                            else {
                                username = jsonObject.getString("username");
                                email = jsonObject.getString("email");
                                user_id_edit = jsonObject.getString("user_id");
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // An empty username shows the sorry message and writes nothing; either way
                        // the dialog is dismissed afterwards.
                        if (username.isEmpty()) {
                            Utils.ToastCustom(context, context.getString(R.string.sorry));


                        } else {
                            //Save Data To SharedPreferences.
                            context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("user_id", user_id)
                                    .commit();

                            // Like the user_id write before it, username is taken from the
                            // argument passed to Update rather than from the reply; each key is
                            // written with its own commit.
                            context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("username", user_name)
                                    .commit();

                            // email is whatever the reply last set; with the value-only shape it
                            // is the field's earlier value, which may be null.
                            context.getSharedPreferences("Data", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("email", email)
                                    .commit();

                        }
                        dismiss();


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the dialog stays open and nothing is saved.
                Log.e("bd", "Verify Error: " + error.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", user_id);
                params.put("username", user_name);
                // Sends the email already stored under the email key, not the text of the EMail
                // field.
                params.put("email", sharedPreferences.getString("email", null));

                return params;
            }
        };

        // A 60-second timeout with one retry means the server can receive the same update twice if
        // the first attempt times out.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().

                addToRequestQueue(request);


    }


}
