/*
 * A title-less dialog shows the emoji icons from BasemEmojies in a five-column grid and hands the
 * icon and code lists, together with the sender identifiers, to EmotionRecyclerAdapter. One
 * constructor takes a caller id; the other takes a room id and a role id. onCreate picks the
 * matching adapter constructor by whether RoleId is set.
 */
package com.jalmeto.mersal.Widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import com.jalmeto.mersal.Model.BasemEmojies;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.control.EmotionRecyclerAdapter;

public class EmotionDialog extends Dialog {


    RecyclerView.LayoutManager layoutManager;
    RecyclerView data_recycler;
    EmotionRecyclerAdapter adapter;
    Context context;
    /**
     * Each constructor fills only its own subset, and the rest stay null.
     */
    String RoomId,SenderId,SenderName,RoleId,CallerId;
    BasemEmojies basemEmojies;

    public EmotionDialog(Context context, String callerid,String senderid,String sendername) {
        super(context);
        this.context = context;
        CallerId=callerid;
        SenderId=senderid;
        SenderName=sendername;
        basemEmojies=new BasemEmojies();
    }

    public EmotionDialog(Context context,String roomid,String senderid,String sendername,String roleid) {
        super(context);
        this.context = context;
        this.RoomId=roomid;
        this.SenderId=senderid;
        this.SenderName=sendername;
        this.RoleId=roleid;
        basemEmojies=new BasemEmojies();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.emotion_dialog);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        data_recycler = (RecyclerView) findViewById(R.id.data_recycler_emo);
        // Five columns: for example, 23 icons give five rows, with three in the last row.
        layoutManager = new GridLayoutManager(context,5);
        data_recycler.setLayoutManager(layoutManager);
        // RoleId is non-null only through the room constructor; if that constructor gets a null
        // roleid, the else branch runs with CallerId still null.
        if(this.RoleId !=null){
            adapter = new EmotionRecyclerAdapter(context,basemEmojies.getEmojisIcons(),basemEmojies.getEmojisCodes(),RoomId,SenderId,SenderName,RoleId);
            data_recycler.setAdapter(adapter);
        }else {
            adapter=new EmotionRecyclerAdapter(context,basemEmojies.getEmojisIcons(),basemEmojies.getEmojisCodes(),CallerId,SenderId,SenderName);
            data_recycler.setAdapter(adapter);
        }
    }

}
