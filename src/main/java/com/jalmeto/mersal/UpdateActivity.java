/*
 * A settings screen for a chat account. onCreate reads the "Data" SharedPreferences for the token,
 * user id, username, photo URL, text size and private-messaging flag, then wires every button and
 * calls getUserData. getUserData posts the access token and uses the reply to fill in the points,
 * the buy or activate buttons for each name style, and the cached active style in
 * CurrentRanbowStatues. Each purchase passes through a confirmation dialog and then a Volley POST;
 * buying a name style and changing the active style both call getUserData again so the buttons
 * match the server. A photo change takes two requests: the picker result is uploaded by
 * SendImageToServerTask off the main thread, then updatePhoto posts the returned file name and
 * stores the new URL.
 */
package com.jalmeto.mersal;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.jalmeto.mersal.App.AppController;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.Widget.WebManager;
import com.jalmeto.mersal.control.ScrollRecyclerAdapter;
import com.jalmeto.mersal.extendedtextview.AnimatedGradientTextView;
import com.hanks.htextview.rainbow.RainbowTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateActivity extends AppCompatActivity implements View.OnClickListener {

    int size = 15;
    RainbowTextView rainbowTextView;
    Button plus, minus, color , BlockPrivate , UnBlockPrivate;
    TextView textView;
    RecyclerView data_recycler;
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    String Username;
    AnimatedGradientTextView admintextTV;
    /**
     * Holds the stored private-messaging flag; it is read only in onCreate, to pick which of the
     * Block and UnBlock buttons starts out visible.
     */
    String PrivateChating;
    /**
     * Access token from preferences, defaulting to "notFound". It is sent as access_token by
     * getUserData, updatePhoto and the three purchase and activation requests; ChangePrivateStatus
     * sends the user id instead.
     */
    String aceessToken;
    /**
     * One dialog shared by the upload, purchase and activation flows.
     * SendImageToServerTask.onPreExecute replaces it with a new instance, so every later show or
     * dismiss acts on that newest dialog.
     */
    ProgressDialog progressDialog;
    /**
     * Request code passed with PERMISSIONS_STORAGE when verifyStoragePermissions asks for storage
     * access.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private CircularImageView addPhotoImage;
    /**
     * A single editor made in onCreate, reused by getUserData and updatePhoto; each of them calls
     * commit, which writes to disk synchronously.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    /**
     * Null when no photo URL has been stored yet; the check after getUserData relies on this to
     * skip loading an image.
     */
    String imageUrl;
    int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    Button BtnBlackLabel, BtnGreenLabel, BtnORangeLabel, BtnRedLabel, BtnPrinceLabel, BtnCubesLabel, BtnMusicLabel, BtnWoodLabel;
    Button Pubg1Btn, Pubg2Btn, Pubg3Btn, Pubg4Btn;
    TextView MyPoints;
    TextView BuyPointsTV;

    /**
     * Holds "-1" until getUserData succeeds, then the server's active_rainbow value. The activate
     * handlers treat "1", "2" and "3" as the rainbow, purple and golden styles, send "0" to turn
     * the active one off, and refuse to act while the value is still "-1".
     */
    String CurrentRanbowStatues = "-1";
    Button BuyRainbowBtn, BuyPurbleBtn, BuyGoldenBtn, ActivateRaibowBtn, ActivatePurbleBtn, ActivateGoldenBtn;
    AnimatedGradientTextView GoldenTV, PurbleTV;
    String UserId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("الإعدادات");
        plus = (Button) findViewById(R.id.plus);
        minus = (Button) findViewById(R.id.minus);
        color = (Button) findViewById(R.id.color);
        BlockPrivate = (Button) findViewById(R.id.BlockPrivateBtn);
        UnBlockPrivate = (Button) findViewById(R.id.UnBlockPrivateBtn);
        BuyRainbowBtn = (Button) findViewById(R.id.buy_rainbow_name);
        BuyPurbleBtn = (Button) findViewById(R.id.buy_toob_btn);
        BuyGoldenBtn = (Button) findViewById(R.id.buy_cheta_btn);
        ActivateRaibowBtn = (Button) findViewById(R.id.activate_rainbow_name);
        ActivatePurbleBtn = (Button) findViewById(R.id.activate_toob_name);
        ActivateGoldenBtn = (Button) findViewById(R.id.activate_cheta_name);
        rainbowTextView = (RainbowTextView) findViewById(R.id.rainbowtv);
        GoldenTV = (AnimatedGradientTextView) findViewById(R.id.chetaTV);
        PurbleTV = (AnimatedGradientTextView) findViewById(R.id.toobTV);
        admintextTV = (AnimatedGradientTextView) findViewById(R.id.admintextTV);

        textView = (TextView) findViewById(R.id.textView1);

        // The chat text size is stored as a string under "text", defaulting to "15". The plus and
        // minus handlers parse this TextView, so its text must stay a plain decimal integer.
        textView.setText(getSharedPreferences("Data", MODE_PRIVATE).getString("text", "15"));

        // Defaults to "99999" when no id is stored; this value is what ChangePrivateStatus sends
        // as user_id.
        UserId = getSharedPreferences("Data", MODE_PRIVATE).getString("user_id", "99999");
        data_recycler = (RecyclerView) findViewById(R.id.data_recycler);
        addPhotoImage = (CircularImageView) findViewById(R.id.addPhotoImage);

        MyPoints = (TextView) findViewById(R.id.userPointsTV);
        BuyPointsTV = (TextView) findViewById(R.id.buyTextView);

        BtnBlackLabel = (Button) findViewById(R.id.black_label_rb);
        BtnGreenLabel = (Button) findViewById(R.id.green_label_rb);
        BtnORangeLabel = (Button) findViewById(R.id.orange_label_rb);
        BtnRedLabel = (Button) findViewById(R.id.red_label_rb);
        BtnCubesLabel = (Button) findViewById(R.id.cubes_label_rb);
        BtnMusicLabel = (Button) findViewById(R.id.music_label_rb);
        BtnPrinceLabel = (Button) findViewById(R.id.princes_label_rb);
        BtnWoodLabel = (Button) findViewById(R.id.wood_label_rb);
        Pubg1Btn = (Button) findViewById(R.id.pub1_label_rb);
        Pubg2Btn = (Button) findViewById(R.id.pub2_label_rb);
        Pubg3Btn = (Button) findViewById(R.id.pub3_label_rb);
        Pubg4Btn = (Button) findViewById(R.id.pub4_label_rb);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("برجاء الانتظار");
        progressDialog.setCancelable(false);
        aceessToken = getSharedPreferences("Data", MODE_PRIVATE).getString("accesstoken", "notFound");
        // The permission request is asynchronous, so onCreate keeps going without waiting for the
        // user's answer.
        verifyStoragePermissions(this);
        Username = getSharedPreferences("Data", MODE_PRIVATE).getString("username", "Me");
        sharedPreferences = getSharedPreferences("Data", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        imageUrl = getSharedPreferences("Data", MODE_PRIVATE).getString("imageUrl", null);

        Log.e("ImageURl", "" + imageUrl);
        // getUserData is asynchronous. Its reply later overwrites the stored imageUrl but never
        // reloads addPhotoImage, so the image shown here comes from the cached value.
        getUserData();
        if (imageUrl != null) {
            // Glide loads the image only when the stored URL differs from the fixed default-avatar
            // address and has at least 4 characters; otherwise the layout's own image stays.
            if (!imageUrl.equals("http://chat-app.example/admin/assets/uploads/users/default.png") && imageUrl.length() >= 4) {

                Glide.with(this).load(imageUrl).into(addPhotoImage);
            }
        }

        data_recycler.setHasFixedSize(true);

        // A horizontal list of colour swatches built from R.array.rainbow. The color button shows
        // and hides it.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        data_recycler.setLayoutManager(layoutManager);

        adapter = new ScrollRecyclerAdapter(this, getResources().getIntArray(R.array.rainbow));
        data_recycler.setAdapter(adapter);
        //add Listener to buttons
        plus.setOnClickListener(this);
        minus.setOnClickListener(this);
        BlockPrivate.setOnClickListener(this);
        UnBlockPrivate.setOnClickListener(this);
        color.setOnClickListener(this);

        // Change fonts
        Utils.FonTChange(this, plus);
        Utils.FonTChange(this, color);
        Utils.FonTChange(this, minus);
        Utils.FonTChange(this, textView);
        Utils.FonTChange(this, UnBlockPrivate);
        Utils.FonTChange(this, BlockPrivate);


        // set name of user in the preview text views
        rainbowTextView.setText("<" + Username + "> اهلا وسهلا بكم ");
        GoldenTV.setText("<" + Username + "> اهلا وسهلا بكم ");
        PurbleTV.setText("<" + Username + "> اهلا وسهلا بكم ");

        admintextTV.setText("<Admin>شكل رسالة مدير الشات");


        // A missing key counts as "enabled", so a new user sees the Block button. Any stored value
        // other than "enabled" shows UnBlock instead.
        PrivateChating = getSharedPreferences("Data", MODE_PRIVATE).getString("privateMessanging", "enabled");

        if (PrivateChating.equals("enabled")) {
            BlockPrivate.setVisibility(View.VISIBLE);
            UnBlockPrivate.setVisibility(View.GONE);

        } else {
            BlockPrivate.setVisibility(View.GONE);
            UnBlockPrivate.setVisibility(View.VISIBLE);
        }


        // Opens the gallery picker with request code 1000, the only code onActivityResult acts on.
        addPhotoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, 1000);
            }
        });

        // Each label button passes a background key and a price string to openBuyingDialog. The
        // key must match a branch there to get a preview image, and it is also the value sent as
        // "background". Prices run 200 for the first four keys, 350 for the next four and 450 for
        // the last four.
        BtnBlackLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("black_label", "200");
            }
        });

        BtnGreenLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("green_label", "200");
            }
        });

        BtnORangeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("orange_label", "200");
            }
        });

        BtnRedLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("red_label", "200");
            }
        });

        BtnCubesLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("cubes_label", "350");
            }
        });

        BtnMusicLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("music_label", "350");
            }
        });

        BtnPrinceLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("princes_label", "350");
            }
        });

        BtnWoodLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("wood_label", "350");
            }
        });
        Pubg1Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("pubg1_label", "450");
            }
        });
        Pubg2Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("pubg2_label", "450");
            }
        });
        Pubg3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("pubg3_label", "450");
            }
        });
        Pubg4Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingDialog("pubg4_label", "450");
            }
        });

        BuyPointsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UpdateActivity.this, PayActivity.class);
                startActivity(intent);
            }
        });

        // The three name-style buttons pass style ids "1", "2" and "3". The dialog's description
        // quotes 3500, 2000 and 1500 points for them, in that order.
        BuyRainbowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingRainbowDialog("1");
            }
        });

        BuyPurbleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingRainbowDialog("2");
            }
        });

        BuyGoldenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyingRainbowDialog("3");
            }
        });

        // Toggles the rainbow style. While the status is still "-1" it only shows a toast. If "1"
        // is active it sends "0" to turn it off; otherwise it sends "1", which makes rainbow the
        // active style. Example: with "2" active, a tap sends "1".
        ActivateRaibowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CurrentRanbowStatues.equals("-1")) {
                    Toast.makeText(UpdateActivity.this, "برجاء اعادة تحميل الصفحة", Toast.LENGTH_SHORT).show();
                } else {
                    if (CurrentRanbowStatues.equals("1")) {
                        ChangeAvtivationStatues(aceessToken, "0");
                    } else {
                        ChangeAvtivationStatues(aceessToken, "1");
                    }
                }
            }
        });

        // Same toggle for style "2": if "2" is active it sends "0", otherwise it sends "2".
        ActivatePurbleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CurrentRanbowStatues.equals("-1")) {
                    Toast.makeText(UpdateActivity.this, "برجاء اعادة تحميل الصفحة", Toast.LENGTH_SHORT).show();
                } else {
                    if (CurrentRanbowStatues.equals("2")) {
                        ChangeAvtivationStatues(aceessToken, "0");
                    } else {
                        ChangeAvtivationStatues(aceessToken, "2");
                    }
                }
            }
        });

        // Same toggle for style "3": if "3" is active it sends "0", otherwise it sends "3".
        ActivateGoldenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CurrentRanbowStatues.equals("-1")) {
                    Toast.makeText(UpdateActivity.this, "برجاء اعادة تحميل الصفحة", Toast.LENGTH_SHORT).show();
                } else {
                    if (CurrentRanbowStatues.equals("3")) {
                        ChangeAvtivationStatues(aceessToken, "0");
                    } else {
                        ChangeAvtivationStatues(aceessToken, "3");
                    }
                }
            }
        });


    }

    @Override
    public void onClick(View view) {

        // One listener serves five buttons and matches the clicked view by reference; each view
        // equals at most one field, so only one branch runs per click.
        if (view == plus) {

            // Reads the shown size, adds one, writes it back and commits it under "text". Example:
            // "15" becomes "16". The minus branch has no lower bound, so repeated taps can reach
            // zero and negative values.
            int size1 = Integer.valueOf(textView.getText().toString());
            size1 = size1 + 1;
            textView.setText(String.valueOf(size1));
            getSharedPreferences("Data", MODE_PRIVATE).edit().putString("text", textView.getText().toString()).commit();

        }
        if (view == minus) {

            int size1 = Integer.valueOf(textView.getText().toString());
            size1 = size1 - 1;
            textView.setText(String.valueOf(size1));
            getSharedPreferences("Data", MODE_PRIVATE).edit().putString("text", textView.getText().toString()).commit();
        }
        // The UI and the preference flip before the server replies. The request sends status "1"
        // for blocking, and its error path only logs, so the local flag can end up different from
        // the server's.
        if(view == BlockPrivate){
            BlockPrivate.setVisibility(View.GONE);
            UnBlockPrivate.setVisibility(View.VISIBLE);
            getSharedPreferences("Data", MODE_PRIVATE).edit().putString("privateMessanging", "Notenabled").commit();
            ChangePrivateStatus(UserId,"1");
        }
        // The reverse of Block: the flag goes back to "enabled" and status "0" is sent.
        if(view == UnBlockPrivate){
            BlockPrivate.setVisibility(View.VISIBLE);
            UnBlockPrivate.setVisibility(View.GONE);
            getSharedPreferences("Data", MODE_PRIVATE).edit().putString("privateMessanging", "enabled").commit();
            ChangePrivateStatus(UserId,"0");
        }
        // Shows or hides the swatch list; the text size is not involved.
        if (view == color) {
            if (data_recycler.getVisibility() == View.VISIBLE) {
                data_recycler.setVisibility(View.GONE);

            } else {
                data_recycler.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posts user_id and status. Any response body counts as success: the toast is chosen from the
     * Status argument, with "1" giving the disabled message and any other value the enabled one,
     * not from what the server returned.
     */
    private void ChangePrivateStatus(String UserId , String Status) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.ChangePrivateStatus,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        Log.d("BlockSend", response);
                        if (Status.equals("1")){
                            Utils.ToastCustom(UpdateActivity.this, getString(R.string.disableprivatechat));
                        }else{
                            Utils.ToastCustom(UpdateActivity.this, getString(R.string.enableprivatechat));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.e("bd", "Verify Error: " + error.getMessage());
                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", UserId);
                params.put("status", Status);

                return params;
            }
        };

        // A 60000 ms timeout with one retry. Volley adds timeout × multiplier before retrying, so
        // with 1.0f the retry waits up to 120000 ms. The same policy is used by every request
        // here.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

        // Adding request to request queue
       AppController.getInstance().addToRequestQueue(stringRequest);
    }


    /**
     * Compresses the bitmap to JPEG at quality 100 into an in-memory stream, inserts the bitmap
     * into MediaStore with the title "Title", and parses the returned content string into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Looks up the file-system path of a picked content URI by querying its MediaStore DATA
     * column. It returns null when the query gives no cursor, and whatever the column holds
     * otherwise. The cursor is closed before returning.
     */
    public String getRealPath(Uri uri) {
        String realPath = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            realPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();
        }
        return realPath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // An upload starts only when all three hold: RESULT_OK, a non-null intent, and request
        // code 1000.
        if (resultCode == Activity.RESULT_OK) {

            if (data != null) {

                if (requestCode == 1000) {

                    Uri selectedImage = data.getData();

                    String imagePath = getRealPath(selectedImage);
                    Log.e("RRRR", "" + imagePath);
                    Log.e("RRRR", "" + selectedImage);
                    // Some providers give no DATA path; in that case the user gets a toast and
                    // nothing is uploaded.
                    if (imagePath == null) {
                        Toast.makeText(UpdateActivity.this, "حدث مشكلة فى تحديث الصورة", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The path is parsed into the task's stored uri, but the upload itself uses
                    // the path string passed to execute.
                    new UpdateActivity.SendImageToServerTask(Uri.parse(imagePath)).execute(imagePath);
                }

            }
        }
    }

    /**
     * The second step of a photo change. It posts the token together with the file name the upload
     * returned. "photo" is read before status is checked, so a reply without it falls into the
     * JSONException branch even when status is not 1. On status 1 it shows the returned URL and
     * caches it as imageUrl.
     */
    private void updatePhoto(final String photo) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.updatePhoto, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("response", response);

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    int status = jsonObject.getInt("status");
                    String imported_img_url = jsonObject.getString("photo");
                    if (status != 1) {
                        Toast.makeText(UpdateActivity.this, "حدث مشكلة في تحديث الصورة", Toast.LENGTH_LONG).show();
                    } else {

                        Glide.with(UpdateActivity.this).load(imported_img_url).into(addPhotoImage);
                        editor.putString("imageUrl", imported_img_url);
                        editor.commit();


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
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
                params.put("access_token", aceessToken);
                params.put("photo_name", photo);


                return params;
            }


        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * onPreExecute runs on the UI thread and shows a fresh dialog. doInBackground uploads the file
     * at params[0] off the main thread. onPostExecute, back on the UI thread, reads photo_name and
     * status and hands the name to updatePhoto.
     */
    class SendImageToServerTask extends AsyncTask<String, String, String> {
        Uri uri;

        public SendImageToServerTask(Uri uri) {
            this.uri = uri;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(UpdateActivity.this);
            progressDialog.setMessage("برجاء الإنتظار");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String sourceFileUri = params[0];


            // The upload URL is Utils.endpoint with a fixed service path appended, and the file is
            // sent under the form field "photo". The returned string becomes onPostExecute's
            // argument.
            return WebManager.uploadFile(sourceFileUri, Utils.endpoint + "admin/service/upload_user_photo", "photo", UpdateActivity.this);

        }

        @Override
        protected void onPostExecute(String s) {


            // The dialog is dismissed before parsing, so it closes whatever the reply contains.
            progressDialog.dismiss();
            try {

                // Parse failures and any other exception are only logged, so in those cases the
                // user gets no toast.
                JSONObject jsonObject = new JSONObject(s);
                String firstImgaeName = jsonObject.getString("photo_name");
                int status = jsonObject.getInt("status");


                Log.e("Data", "" + firstImgaeName);
                // Only status 1 leads on to updatePhoto; any other status shows the same failure
                // toast as a null name.
                if (firstImgaeName != null)
                    if (status == 1)
                        updatePhoto(firstImgaeName);
                    else
                        Toast.makeText(UpdateActivity.this, "حدث مشكلة فى تحديث الصورة", Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(UpdateActivity.this, "حدث مشكلة فى تحديث الصورة", Toast.LENGTH_LONG).show();

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("Resultttt : error ", "" + e.getMessage());
            } catch (Exception e) {
                Log.e("Resultttt : error ", "" + e.getMessage());
            }

        }

    }


    @Override
    public boolean onSupportNavigateUp() {

        // Makes the action bar's Up arrow behave like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Checks only the write permission. When it is missing, it asks for both read and write under
     * REQUEST_EXTERNAL_STORAGE; nothing is requested when write is already granted.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }


    // Get all data needed Rainbown images , points , golden status .... etc
    private void getUserData() {

        // Every field is read before any view or preference changes. A reply missing any one of
        // the six keys therefore throws JSONException and leaves the screen and the cache exactly
        // as they were.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.getUserData, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("dataaa", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    String points = jsonObject.getString("points");
                    String have_rainbow = jsonObject.getString("have_rainbow");
                    String have_purble = jsonObject.getString("have_purble");
                    String have_golden = jsonObject.getString("have_golden");
                    String active_rainbow = jsonObject.getString("active_rainbow");
                    String userPhotoUrl = jsonObject.getString("photo");

                    MyPoints.setText(points);
                    // The server returns only a file name; the cached URL is that name appended to
                    // the fixed uploads folder address.
                    String imageUrl = "http://chat-app.example/admin/assets/uploads/users/" + userPhotoUrl;
                    // The style cache is updated here, which lifts the "-1" guard in the activate
                    // handlers; the value is also saved under "current_activate".
                    CurrentRanbowStatues = active_rainbow;
                    editor.putString("imageUrl",imageUrl);
                    editor.putString("current_activate", CurrentRanbowStatues);

                    editor.commit();

                    // For each style, "1" in have_* hides its buy button and shows its activate
                    // button; any other value does the reverse.
                    if (have_rainbow.equals("1")) {
                        BuyRainbowBtn.setVisibility(View.GONE);
                        ActivateRaibowBtn.setVisibility(View.VISIBLE);
                    } else {
                        BuyRainbowBtn.setVisibility(View.VISIBLE);
                        ActivateRaibowBtn.setVisibility(View.GONE);
                    }
                    if (have_purble.equals("1")) {
                        BuyPurbleBtn.setVisibility(View.GONE);
                        ActivatePurbleBtn.setVisibility(View.VISIBLE);
                    } else {
                        BuyPurbleBtn.setVisibility(View.VISIBLE);
                        ActivatePurbleBtn.setVisibility(View.GONE);
                    }
                    if (have_golden.equals("1")) {
                        BuyGoldenBtn.setVisibility(View.GONE);
                        ActivateGoldenBtn.setVisibility(View.VISIBLE);
                    } else {
                        BuyGoldenBtn.setVisibility(View.VISIBLE);
                        ActivateGoldenBtn.setVisibility(View.GONE);
                    }

                    // The active style's button gets a different label from the other two. Any
                    // value other than "1", "2" or "3", such as "0", gives all three the same
                    // label.
                    if (active_rainbow.equals("1")) {
                        ActivateRaibowBtn.setText("الغاء اسم ذهبي");
                        ActivateGoldenBtn.setText("تفعيل اسم ذهبي");
                        ActivatePurbleBtn.setText("تفعيل اسم ذهبي");
                    } else if (active_rainbow.equals("2")) {
                        ActivateRaibowBtn.setText("تفعيل اسم ذهبي");
                        ActivateGoldenBtn.setText("تفعيل اسم ذهبي");
                        ActivatePurbleBtn.setText("الغاء اسم ذهبي");
                    } else if (active_rainbow.equals("3")) {
                        ActivateRaibowBtn.setText("تفعيل اسم ذهبي");
                        ActivateGoldenBtn.setText("الغاء اسم ذهبي");
                        ActivatePurbleBtn.setText("تفعيل اسم ذهبي");
                    } else {
                        ActivateRaibowBtn.setText("تفعيل اسم ذهبي");
                        ActivateGoldenBtn.setText("تفعيل اسم ذهبي");
                        ActivatePurbleBtn.setText("تفعيل اسم ذهبي");
                    }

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
                params.put("access_token", aceessToken);


                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    // open dialog to enter bg to buy
    public void openBuyingDialog(final String BgName, final String Points) {

        final View alertLayout = LayoutInflater.from(this).inflate(R.layout.buying_bg_dialog, null);
        final AlertDialog deleteDialog = new AlertDialog.Builder(this).create();
        deleteDialog.setView(alertLayout);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        alertLayout.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // buy background

                BuyBackGround(BgName, Points, aceessToken);
                deleteDialog.dismiss();
            }
        });

        alertLayout.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        ImageView bgImageView = (ImageView) alertLayout.findViewById(R.id.bg_image_view);

        // Maps each background key to its preview drawable. A key with no match leaves the image
        // view without a background.
        if (BgName.equals("black_label")) {
            bgImageView.setBackgroundResource(R.drawable.black_label);
        }else if (BgName.equals("green_label")) {
            bgImageView.setBackgroundResource(R.drawable.green_label);
        }else if (BgName.equals("red_label")) {
            bgImageView.setBackgroundResource(R.drawable.red_label);
        }else if (BgName.equals("orange_label")) {
            bgImageView.setBackgroundResource(R.drawable.orange_label);
        }else if (BgName.equals("cubes_label")) {
            bgImageView.setBackgroundResource(R.drawable.cubes_label);
        }else if (BgName.equals("music_label")) {
            bgImageView.setBackgroundResource(R.drawable.music_label);
        }else if (BgName.equals("princes_label")) {
            bgImageView.setBackgroundResource(R.drawable.princes_label);
        }else if (BgName.equals("wood_label")) {
            bgImageView.setBackgroundResource(R.drawable.wood_bg);
        }else if (BgName.equals("pubg1_label")) {
            bgImageView.setBackgroundResource(R.drawable.pubg_1);
        }else if (BgName.equals("pubg2_label")) {
            bgImageView.setBackgroundResource(R.drawable.pubg_2);
        }else if (BgName.equals("pubg3_label")) {
            bgImageView.setBackgroundResource(R.drawable.pubg_3);
        }else if (BgName.equals("pubg4_label")) {
            bgImageView.setBackgroundResource(R.drawable.pubg_4);

        }


        deleteDialog.show();

    }

    // open dialog to enter Rainbown to buy
    public void openBuyingRainbowDialog(final String StyleID) {

        final View alertLayout = LayoutInflater.from(this).inflate(R.layout.buying_bg_dialog, null);
        final AlertDialog deleteDialog = new AlertDialog.Builder(this).create();
        deleteDialog.setView(alertLayout);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        alertLayout.findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // buy Golden name

                BuyGoldenName(aceessToken, StyleID);
                deleteDialog.dismiss();
            }
        });

        alertLayout.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        ImageView bgImageView = (ImageView) alertLayout.findViewById(R.id.bg_image_view);

        TextView titleTV = (TextView) alertLayout.findViewById(R.id.titletv);
        TextView dec = (TextView) alertLayout.findViewById(R.id.desctv);


        titleTV.setText("شراء اسم ذهبي");
        dec.setText("هل تريد بالتأكيد شراء الاسم الذهبي وخصم 3500 نقطة من نقاطك");
        // The text set just above stays in place for any id other than "1", "2" or "3".
        if (StyleID.equals("1")) {
            dec.setText("هل تريد بالتأكيد شراء الاسم الذهبي وخصم 3500 نقطة من نقاطك");
        } else if (StyleID.equals("2")) {
            dec.setText("هل تريد بالتأكيد شراء الاسم الذهبي وخصم 2000 نقطة من نقاطك");

        } else if (StyleID.equals("3")) {
            dec.setText("هل تريد بالتأكيد شراء الاسم الذهبي وخصم 1500 نقطة من نقاطك");

        }

        bgImageView.setVisibility(View.GONE);

        deleteDialog.show();

    }

    // send buying bg request
    private void BuyBackGround(final String bg_name, final String points, final String accessToken) {
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.update_bg, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.e("responsee", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        Toast.makeText(UpdateActivity.this, "تم شراء الخلفية بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UpdateActivity.this, "لا يوجد لديك نقاط كافية للشراء", Toast.LENGTH_SHORT).show();
                    }
                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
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
                params.put("access_token", accessToken);
                params.put("background", bg_name);
                params.put("points", points);


                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    // send buying Gollden name request
    private void BuyGoldenName(final String accessToken, final String styleid) {
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.buy_golden_name, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.e("responsee", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        Toast.makeText(UpdateActivity.this, "تم شراء الاسم الذهبي بنجاح", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UpdateActivity.this, "لا يوجد لديك نقاط كافية للشراء", Toast.LENGTH_SHORT).show();
                    }

                    getUserData();
                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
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
                params.put("access_token", accessToken);
                params.put("style_id", styleid);


                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    // Change Gollden Activation statues
    private void ChangeAvtivationStatues(final String accessToken, final String NewStatues) {
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Utils.change_golden_status, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.e("responsee", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 1) {
                        getUserData();
                    } else {
                        Toast.makeText(UpdateActivity.this, "يجب عليك شراء العرض أولا", Toast.LENGTH_SHORT).show();
                    }
                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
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
                params.put("access_token", accessToken);
                params.put("new_statues", NewStatues);


                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

}
