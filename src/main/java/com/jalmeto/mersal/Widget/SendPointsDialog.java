/*
 * Lets the user give some of their points to another user. The constructor stores the target's id
 * and name, prepares a progress dialog and reads the access token. onCreate fills the labels,
 * starts getUserData to show the current balance through Volley, and wires the send button. That
 * button checks the typed amount before SendPoints posts it through the ServiceApi client built by
 * RetroWeb. Every outcome of that call dismisses the progress dialog and shows a toast, and only a
 * status of 1 also closes this dialog.
 */
package com.jalmeto.mersal.Widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.BaseResponse;
import com.jalmeto.mersal.Network.RetroWeb;
import com.jalmeto.mersal.Network.ServiceApi;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class SendPointsDialog extends Dialog {

    public Context c;
    TextView BuyPointsTV,UserPointsTV,UpdateSubsTV,WarningTV;
    EditText pointsET;
    String UserName,UserId,AcessToken;

    ProgressDialog progressDialog;

    public SendPointsDialog(Context mcontext,String useId,String username) {
        super(mcontext);
        c=mcontext;
        UserId=useId;
        UserName=username;

        // Created once here and reused for every send; its title asks the user to wait.
        progressDialog=new ProgressDialog(c);
        progressDialog.setTitle("برجاء الإنتظار");

        SharedPreferences prefs=mcontext.getSharedPreferences("Data", Context.MODE_PRIVATE);
        // Falls back to the literal "notFound" when no token was stored under "accesstoken" in the
        // "Data" preferences.
        AcessToken=prefs.getString("accesstoken", "notFound");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.send_points_dialog);


        BuyPointsTV=(TextView)findViewById(R.id.buyTextView);
        UserPointsTV=(TextView)findViewById(R.id.userPointsTV);
        UpdateSubsTV=(TextView)findViewById(R.id.update_subscriptionTV);
        WarningTV=(TextView)findViewById(R.id.warning_text);
        pointsET=(EditText)findViewById(R.id.et_points);

        // The warning line names the target user and offers to gift them some of the sender's
        // points.
        WarningTV.setText("إهداء "+UserName+" بنقاط من نقاطك");

        // Fetches the balance in the background; the balance label is only filled once the reply
        // arrives.
        getUserData();

        BuyPointsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        UpdateSubsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String points=pointsET.getText().toString();
                // An empty field shows an error on the field, an amount below 20 shows a toast,
                // and anything else is sent as the typed string. For example, "15" is rejected and
                // "20" is sent as "20".
                if (points.length()==0){
                    pointsET.setError("ادخل عدد النقاط");
                }
                else if (Integer.valueOf(points) < 20){
                    Toast.makeText(c,"لا يمكن ارسال اقل من 20 نقطة",Toast.LENGTH_SHORT).show();
                }
                else {
                    SendPoints(points);
                }

            }
        });
    }


    private void getUserData(){
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.getUserData, new Response.Listener<String>() {

            @Override
            public void onResponse(final String response) {
                String res = response.toString();
                Log.d("dataaa", res);

                try {
                    JSONObject obj_res = new JSONObject(res);

                    String myPoints=obj_res.getString("points");
                    // Only the "points" value is used. A reply without it throws JSONException,
                    // which is printed, and the label stays unchanged.
                    UserPointsTV.setText(myPoints);


                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged, and the balance label is not updated.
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

        int socketTimeout = 60000;// 60 seconds
        // One retry with a multiplier of 1, so Volley waits 60 s on the first attempt and up to
        // 120 s on the retry.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
        strReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(strReq);
    }



    private void SendPoints(String Points){

        // Shown before the call; every branch of both callbacks below dismisses it.
        progressDialog.show();

        ServiceApi mApi = RetroWeb.getClient().create(ServiceApi.class);
        // Sends the token, the target user's id and the amount exactly as typed; the amount stays
        // a string.
        Call<BaseResponse> mService = mApi.SendPoints(AcessToken,UserId,Points);
        mService.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {

                // body() is null on a non-2xx reply, which is reported as a failed send. Any status
                // other than 1 is reported as insufficient points.
                if (response.body() == null) {
                    Toast.makeText(c,"تعذر ارسال النقاط، حاول مرة أخرى",Toast.LENGTH_SHORT).show();
                } else if (response.body().getStatus() == 1) {
                    Toast.makeText(c,"تم ارسال النقاط بنجاح",Toast.LENGTH_SHORT).show();
                    // Only a successful transfer closes the dialog. After any other outcome the
                    // dialog stays open with the typed amount, so the user can change it and try
                    // again.
                    dismiss();
                } else {
                    Toast.makeText(c,"لا يوجد لديك نقاط كافية",Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Throwable e = t;
                // A timeout may have reached the server anyway, so the user is asked to check the
                // balance before retrying. Every other error is reported as a failed send.
                if (e instanceof SocketTimeoutException) {
                    progressDialog.dismiss();
                    Toast.makeText(c,"انتهت مهلة الاتصال، تحقق من رصيدك قبل إعادة المحاولة",Toast.LENGTH_SHORT).show();

                } else if (e instanceof UnknownHostException) {
                    progressDialog.dismiss();
                    Toast.makeText(c,"لا يوجد اتصال بالإنترنت",Toast.LENGTH_SHORT).show();
                } else if (e instanceof ConnectException) {
                    progressDialog.dismiss();
                    Toast.makeText(c,"تعذر ارسال النقاط، حاول مرة أخرى",Toast.LENGTH_SHORT).show();
                }
                else if (e instanceof NoRouteToHostException || e instanceof PortUnreachableException || e instanceof UnknownServiceException || e instanceof BindException) {
                    progressDialog.dismiss();
                    Toast.makeText(c,"لا يوجد اتصال بالإنترنت",Toast.LENGTH_SHORT).show();
                }
                else {
                    progressDialog.dismiss();
                    Toast.makeText(c,"تعذر ارسال النقاط، حاول مرة أخرى",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }



}
