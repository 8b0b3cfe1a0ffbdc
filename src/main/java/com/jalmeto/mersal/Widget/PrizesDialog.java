/*
 * Loads the list of gifts and the user's point balance from the server and shows the gifts in a
 * five-column grid. The constructor keeps the sender and receiver ids, the room id and the stored
 * access token. onCreate inflates the layout and calls getPrizes. Its Volley callback parses the
 * reply, builds PrizesRecyclerAdapter from the gifts, the receiver id, the token, the room id and
 * this dialog, and then hides the progress overlay.
 */
package com.jalmeto.mersal.Widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Model.PrizesModel;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.control.PrizesRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrizesDialog extends Dialog {

    public Dialog d;
    public Context c;
    RecyclerView PrizesRecycler;
    RelativeLayout Progress_layout;
    PrizesRecyclerAdapter prizesRecyclerAdapter;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<PrizesModel> items;
    TextView BuyPointsTV,UserPointsTV;
    String MyUserId,ReciverPrizeId,AcessToken,RoomId;

    public PrizesDialog(Context mcontext,String MyUserId_,String ReciverId_,String RoomId_) {
        super(mcontext);
        c=mcontext;
        MyUserId=MyUserId_;
        ReciverPrizeId=ReciverId_;
        RoomId=RoomId_;
        SharedPreferences prefs=mcontext.getSharedPreferences("Data", Context.MODE_PRIVATE);
        // Reads the token saved under "accesstoken" in the "Data" preferences; if none was saved,
        // the literal "notFound" is sent instead.
        AcessToken=prefs.getString("accesstoken", "notFound");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.prizes_dialog);

        PrizesRecycler = (RecyclerView) findViewById(R.id.data_recycler_prizes);
        Progress_layout=(RelativeLayout)findViewById(R.id.progress_layout);
        // Five gifts per row.
        layoutManager = new GridLayoutManager(c,5);
        PrizesRecycler.setLayoutManager(layoutManager);

        items=new ArrayList<>();

        BuyPointsTV=(TextView)findViewById(R.id.buyTextView);
        UserPointsTV=(TextView)findViewById(R.id.userPointsTV);

        // The request runs asynchronously, so the grid stays empty and the progress overlay stays
        // visible until the response arrives.
        getPrizes();



        BuyPointsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }


    private void getPrizes(){
        Progress_layout.setVisibility(View.VISIBLE);
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Utils.getAllPrizes, new Response.Listener<String>() {

            @Override
            public void onResponse(final String response) {
                String res = response.toString();
                Log.d("Prizessss", res);

                try {
                    JSONObject obj_res = new JSONObject(res);
                    // The reply is expected to be an object with a "gifts" array and a "points"
                    // value. A missing key throws JSONException, which skips the rest of the
                    // parsing.
                    JSONArray messageArray = obj_res.getJSONArray("gifts");

                    String myPoints=obj_res.getString("points");
                    UserPointsTV.setText(""+myPoints);

                    for (int i = 0; i < messageArray.length(); i++)
                    {
                        JSONObject receivedMessage = messageArray.getJSONObject(i);
                        String PrizeId = receivedMessage.getString("id");
                        String PrizeName = receivedMessage.getString("name");
                        // Each image address is the Utils base URL joined directly to the gift's
                        // "url" string, with no separator added.
                        String PrizeImage = Utils.GiftsImagesuRL + receivedMessage.getString("url");
                        String PrizePoints = receivedMessage.getString("points");
                        PrizesModel prizesModel = new PrizesModel(PrizeId,PrizeName,PrizeImage,PrizePoints);
                        items.add(prizesModel);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Progress_layout.setVisibility(View.VISIBLE);
                }

                // This runs whether or not parsing failed. After an error, the grid shows
                // whichever gifts were parsed before it, and the overlay is then hidden.
                prizesRecyclerAdapter = new PrizesRecyclerAdapter(c,items,PrizesDialog.this,ReciverPrizeId,AcessToken,RoomId);
                PrizesRecycler.setAdapter(prizesRecyclerAdapter);
                Log.e("data::", "" + items.size());

                Progress_layout.setVisibility(View.GONE);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("bd", "Verify Error: " + error.getMessage());
                // On a network error no adapter is set and the progress overlay stays on screen.
                Progress_layout.setVisibility(View.VISIBLE);
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                // Volley sends these values as form fields in the POST body.
                params.put("access_token", AcessToken);
                return params;
            }
        };

        int socketTimeout = 60000;// 60 seconds
        // One retry with a backoff multiplier of 1. Volley adds the current timeout times the
        // multiplier on each retry, so the first attempt waits 60 s and the second up to 120 s.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
        strReq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(strReq);
    }




}
