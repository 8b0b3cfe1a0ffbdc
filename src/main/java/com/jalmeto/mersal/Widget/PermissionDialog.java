/*
 * Shows a titleless dialog of actions for one user, with the set of actions chosen by a role id.
 * The five-argument constructor stores the target user's id and name, the room id and the role.
 * onCreate then builds a list of label and icon pairs for that role and hands it, with those ids
 * and this dialog, to DialogRecyclerAdapter, which fills a vertical RecyclerView. The dismiss
 * button and the public Dis method both close the dialog.
 */
package com.jalmeto.mersal.Widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.jalmeto.mersal.Model.DialogModel;
import com.jalmeto.mersal.R;
import com.jalmeto.mersal.Utils.Utils;
import com.jalmeto.mersal.control.DialogRecyclerAdapter;

import java.util.ArrayList;

public class PermissionDialog extends Dialog {

    /**
     * The adapter and layout manager are created in onCreate, not in the constructor, because the
     * RecyclerView only exists after setContentView.
     */
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Rows passed to the adapter in display order; onCreate builds a fresh list each time it runs.
     */
    ArrayList<DialogModel> data;

    RecyclerView recyclerView;
    Button dismiss;

    Context context;
    /**
     * The target user's name and id, the room id and the role id; only the five-argument
     * constructor sets them, and onCreate reads them.
     */
    String user_name, user_id, room_id, RoleID;

    public PermissionDialog(Context context, String id, String name, String room_id, String roleID) {
        super(context);
        this.context = context;
        user_id = id;
        this.room_id = room_id;
        user_name = name;
        RoleID = roleID;

    }

    public PermissionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pay_list_dialog_layout);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        recyclerView = (RecyclerView) findViewById(R.id.per_recycler);
        dismiss = (Button) findViewById(R.id.dismiss);

        data = new ArrayList<>();

        // The role string picks the menu. Every branch starts with the same five entries (user
        // name, copy, private chat, gift, send points), so those positions are identical for all
        // roles; role "1" gets only those 5. The role values are digits, which have no case, so
        // equalsIgnoreCase acts like equals here.
        if (RoleID.equalsIgnoreCase("1")){
            data.add(new DialogModel(user_name, R.drawable.ic_account_circle_white_36dp));
            data.add(new DialogModel(context.getString(R.string.copy_to_reply), R.drawable.ic_content_copy_white_36dp));
            data.add(new DialogModel(context.getString(R.string.private_chat), R.drawable.ic_chat_white_36dp));
            data.add(new DialogModel(context.getString(R.string.gift), R.drawable.gift));
            data.add(new DialogModel(context.getString(R.string.send_points), R.drawable.coin));
        }
        else if (RoleID.equalsIgnoreCase("2")){
            data.add(new DialogModel(user_name, R.drawable.ic_account_circle_white_36dp));
            data.add(new DialogModel(context.getString(R.string.copy_to_reply), R.drawable.ic_content_copy_white_36dp));
            data.add(new DialogModel(context.getString(R.string.private_chat), R.drawable.ic_chat_white_36dp));
            data.add(new DialogModel(context.getString(R.string.gift), R.drawable.gift));
            data.add(new DialogModel(context.getString(R.string.send_points), R.drawable.coin));
            data.add(new DialogModel(context.getString(R.string.add_color), R.drawable.ic_palette_white_24dp));
            data.add(new DialogModel(context.getString(R.string.remove_color), R.drawable.ic_palette_white_24dp));
            data.add(new DialogModel(context.getString(R.string.add_postivie), R.drawable.positive_star));
            data.add(new DialogModel(context.getString(R.string.add_negative), R.drawable.negative));
            data.add(new DialogModel(context.getString(R.string.pre_bloc), R.drawable.negative));
            data.add(new DialogModel(context.getString(R.string.block), R.drawable.ic_block_white_36dp));
            data.add(new DialogModel(context.getString(R.string.blocksend), R.drawable.block_send));
            data.add(new DialogModel(context.getString(R.string.unblocksend), R.drawable.unblock_send));
            data.add(new DialogModel(context.getString(R.string.blockall), R.drawable.ic_block_white_36dp));

        }
        else {
            data.add(new DialogModel(user_name, R.drawable.ic_account_circle_white_36dp));
            data.add(new DialogModel(context.getString(R.string.copy_to_reply), R.drawable.ic_content_copy_white_36dp));
            data.add(new DialogModel(context.getString(R.string.private_chat), R.drawable.ic_chat_white_36dp));
            data.add(new DialogModel(context.getString(R.string.gift), R.drawable.gift));
            data.add(new DialogModel(context.getString(R.string.send_points), R.drawable.coin));
            data.add(new DialogModel(context.getString(R.string.add_color), R.drawable.ic_palette_white_24dp));
            data.add(new DialogModel(context.getString(R.string.remove_color), R.drawable.ic_palette_white_24dp));
            data.add(new DialogModel(context.getString(R.string.add_postivie), R.drawable.positive_star));
            data.add(new DialogModel(context.getString(R.string.add_negative), R.drawable.negative));
            data.add(new DialogModel(context.getString(R.string.pre_bloc), R.drawable.negative));
            data.add(new DialogModel(context.getString(R.string.block), R.drawable.ic_block_white_36dp));
            data.add(new DialogModel(context.getString(R.string.blocksend), R.drawable.block_send));
            data.add(new DialogModel(context.getString(R.string.unblocksend), R.drawable.unblock_send));
        }


        // Declares that adapter content changes never resize the RecyclerView itself, so it can
        // skip a full layout pass on such changes.
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter receives the user id, name and room id stored by the constructor, plus a
        // reference to this dialog.
        mAdapter = new DialogRecyclerAdapter(context, data, user_id, user_name, room_id, PermissionDialog.this);
        recyclerView.setAdapter(mAdapter);

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Utils.FonTChange(context, dismiss);

    }

    /**
     * Closes the dialog, with the same effect as the dismiss button.
     */
    public void Dis() {
        dismiss();
    }

}
