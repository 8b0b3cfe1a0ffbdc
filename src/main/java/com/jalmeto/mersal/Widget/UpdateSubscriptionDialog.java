/*
 * Shows a dialog for renewing a room subscription. On creation it loads the user's point balance
 * from the server and shows a grace-period warning that ends with the closing date passed in.
 * Tapping the renew text posts the stored access token and room id. On success the dialog is
 * dismissed; otherwise it stays open with a message. Both requests go through AppController's
 * shared Volley queue, and Volley runs their callbacks later on the main thread, so the views they
 * update must already be bound by onCreate.
 */
package com.jalmeto.mersal.Widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSubscriptionDialog extends Dialog {

    public Dialog d;
    public Context c;
    TextView BuyPointsTV, UserPointsTV, UpdateSubsTV, WarningTV;
    String ClosedDate, RoomId, AcessToken;
    ProgressDialog progressDialog;

    public UpdateSubscriptionDialog(Context a, String RoomId, String Closeddate) {
        super(a);
        this.c = a;
        this.ClosedDate = Closeddate;
        this.RoomId = RoomId;
        progressDialog = new ProgressDialog(c);
        progressDialog.setTitle("برجاء الإنتظار");
        // The token is read only once, here, so a token saved after construction is not seen. If
        // none was stored, both requests send the literal "notFound".
        SharedPreferences sharedPreferences1 = c.getSharedPreferences(Urls.UPLOAD_DATA, Context.MODE_PRIVATE);
        AcessToken = sharedPreferences1.getString("accesstoken", "notFound");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_subscription);
        BuyPointsTV = (TextView) findViewById(R.id.buyTextView);
        UserPointsTV = (TextView) findViewById(R.id.userPointsTV);
        UpdateSubsTV = (TextView) findViewById(R.id.update_subscriptionTV);
        WarningTV = (TextView) findViewById(R.id.warningText);
        WarningTV.setText("الغرفة في فترة السماح الآن لمدة خمسة أيام من بعد هذا التاريخ " + ClosedDate);
        // Fires asynchronously. Until the response arrives, or if the request fails, UserPointsTV
        // keeps whatever text the layout gives it.
        getUserData();
        BuyPointsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        UpdateSubsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateSubscription();
            }
        });
    }

    private void getUserData() {
        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.getUserData, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("dataaa", response);
                try {
                    JSONObject jResult = new JSONObject(response);
                    // A missing "points" key throws JSONException, which is only logged, leaving
                    // the points view unchanged.
                    String points = jResult.getString("points");
                    UserPointsTV.setText(points);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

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
                params.put("access_token", AcessToken);
                return params;
            }

        };
        // Each attempt gets a 60000 ms timeout and one retry is allowed. With multiplier 1.0,
        // Volley adds the full timeout again, so the retry waits up to 120000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);
    }

    private void UpdateSubscription() {
        // Shown before enqueueing and closed in both callbacks, so it covers the whole round trip.
        progressDialog.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, Utils.UpdateSubscription, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d("dataaa", response);
                try {
                    JSONObject jResult = new JSONObject(response);
                    // Only status 1 counts as renewed. Any other value shows the second message
                    // and leaves the dialog open, so the user can tap again.
                    int status = jResult.getInt("status");
                    if (status == 1) {
                        Toast.makeText(c, "تم تجديد الاشتراك بنجاح", Toast.LENGTH_SHORT).show();
                        dismiss();
                    } else {
                        Toast.makeText(c, "عفوا لا يوجد لديك نقاط كافية للتجديد", Toast.LENGTH_SHORT).show();

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try/catch, so the progress dialog also closes when the body is
                // not valid JSON or lacks "status".
                progressDialog.dismiss();

            }


        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
                progressDialog.dismiss();
            }

        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("access_token", AcessToken);
                // RoomId comes from the constructor and tells the server which room to renew.
                params.put("room_id", RoomId);
                return params;
            }

        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(strReq);
    }

}
