/*
 * Lists PrizesModel entries, each with an icon loaded by Ion and a points price. Tapping an icon
 * sends that gift through ServiceApi.SendGift, with the sender, receiver and room ids given to the
 * constructor. One ProgressDialog is shown for each send and dismissed in every response and
 * failure branch. On status 1, the remaining points from the response appear in a custom toast
 * built from the hosting Activity's layout, followed by a short plain toast.
 */
package com.jalmeto.mersal.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmeto.mersal.Model.BaseResponse;
import com.jalmeto.mersal.Model.PrizesModel;
import com.jalmeto.mersal.Network.RetroWeb;
import com.jalmeto.mersal.Network.ServiceApi;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Widget.ProgressDialog;
import com.koushikdutta.ion.Ion;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrizesRecyclerAdapter extends RecyclerView.Adapter<PrizesRecyclerAdapter.ViewHolder> {

    Context con;
    /**
     * The caller's dialog. This adapter only dismisses it, on some send failures.
     */
    Dialog dialog;
    ArrayList<PrizesModel> data;

    int pos;
    ProgressDialog progressDialog;


    /**
     * Fixed for the adapter's lifetime and sent with every gift; only the gift id changes per row.
     */
    String MyUserId, ReciverPrizeId, RoomId;

    public PrizesRecyclerAdapter(Context con, ArrayList<PrizesModel> data, Dialog dialog
            , String ReciverPrizeId, String MyUserId, String RoomId) {
        this.con = con;
        this.dialog = dialog;
        this.data = data;
        this.MyUserId = MyUserId;
        this.ReciverPrizeId = ReciverPrizeId;
        this.RoomId = RoomId;

        // One progress dialog is built up front and reused for every send this adapter makes.
        progressDialog = new ProgressDialog(con);
        progressDialog.setTitle("برجاء الإنتظار");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.prizes_row_item, null);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int pos) {

        this.pos = pos;
        final PrizesModel sub = data.get(pos);
        // Ion fetches the image from the model's url and fills the icon asynchronously, so binding
        // does not wait for it.
        Ion.with(viewHolder.PrizeIcon).load(sub.getUrl());
        viewHolder.PriceTV.setText(sub.getPoints());


        // The listener captures this bind's model in sub, so the gift sent is always the one for
        // the row tapped. Rebinding a recycled holder replaces the listener.
        viewHolder.PrizeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendGiftToUser(MyUserId, ReciverPrizeId, sub.getId(), RoomId);


            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Each call builds a ServiceApi from RetroWeb's client and enqueues the request. The method
     * returns at once, and the Retrofit callbacks do the toasts and dismissals later.
     */
    private void sendGiftToUser(String MyUserId, String ReciverPrizeId, String PrizeId, String RoomId) {

        progressDialog.show();

        ServiceApi serviceApi = RetroWeb.getClient().create(ServiceApi.class);

        Call<BaseResponse> call = serviceApi.SendGift(MyUserId, ReciverPrizeId, PrizeId, RoomId);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // body() is null for non-2xx responses, so those are reported as an error and the
                // progress dialog is dismissed.
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(con, "حدث خطأ، حاول مرة أخرى", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    return;
                }
                int status = response.body().getStatus();

                // Only status 1 takes the success path. Any other status shows a different toast
                // and just closes the progress dialog.
                if (status == 1) {

                    String AllPoints = response.body().getAll_points();

                    // con must be an Activity here, because its inflater and its llCustom view are
                    // used to build the custom toast's view.
                    LayoutInflater inflater = ((Activity) con).getLayoutInflater();
                    View view = inflater.inflate(R.layout.content_custom_toast, (ViewGroup) ((Activity) con).findViewById(R.id.llCustom));

                    TextView tv = (TextView) view.findViewById(R.id.HelloTv);
                    // Shows all_points from the response, appended as returned, as the remaining
                    // points.
                    tv.setText("نقاطك المتبقية " + AllPoints);

                    Toast toast = new Toast(con);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(view);
                    toast.show();


                    Toast.makeText(con,"تم بنجاح",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                } else

                {
                    Toast.makeText(con, "لا يوجد لديك نقاط كافية للشراء", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }


            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Unreachable-network errors close only the progress dialog; other failures close the dialogs
                if (t instanceof SocketTimeoutException) {
                    Toast.makeText(con,"حدث خطأ، حاول مرة أخرى",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    dialog.dismiss();

                } else if (t instanceof UnknownHostException) {
                    Toast.makeText(con,"حدث خطأ، حاول مرة أخرى",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();

                } else if (t instanceof ConnectException) {
                    Toast.makeText(con,"حدث خطأ، حاول مرة أخرى",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    dialog.dismiss();

                } else if (t instanceof NoRouteToHostException) {
                    Toast.makeText(con,"حدث خطأ، حاول مرة أخرى",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();

                } else if (t instanceof PortUnreachableException) {
                    Toast.makeText(con,"حدث خطأ، حاول مرة أخرى",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();

                } else if (t instanceof UnknownServiceException) {
                    Toast.makeText(con,"حدث خطأ، حاول مرة أخرى",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                } else if (t instanceof BindException) {
                    Toast.makeText(con,"حدث خطأ، حاول مرة أخرى",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                } else {
                    Toast.makeText(con,"حدث خطأ، حاول مرة أخرى",Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                    dialog.dismiss();
                }
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView PriceTV;
        public ImageView PrizeIcon;

        public ViewHolder(View view) {
            super(view);

            PrizeIcon = (ImageView) view.findViewById(R.id.icon);
            PriceTV = (TextView) view.findViewById(R.id.priceTV);

        }
    }
}
