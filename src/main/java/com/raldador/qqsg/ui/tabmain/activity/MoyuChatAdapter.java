/*
 * Displays world-chat messages, each row showing a level badge, the sender's nickname and the
 * message text. updateData replaces the whole list and redraws every row, so callers pass the
 * complete list each time rather than only new messages. The badge background and the nickname
 * colour are picked from the sender's level value.
 */
package com.raldador.qqsg.ui.tabmain.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldador.qqsg.R;
import com.raldador.qqsg.bean.ChatBean;

import java.util.ArrayList;

/**
 * 世界聊天内容列表的適配器
 *
 */
public class MoyuChatAdapter extends RecyclerView.Adapter<MoyuChatAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private ArrayList<ChatBean> mData = new ArrayList<>();
    private Context mContext;

    public MoyuChatAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Clears and then copies the entries, so later changes to the caller's list do not reach the
     * adapter; a null dataList makes addAll throw after the old rows have already been cleared.
     */
    public void updateData(ArrayList<ChatBean> dataList){
        mData.clear();
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textLevel,nick,content;

        private ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.qqsg_item_chat, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.textLevel = view.findViewById(R.id.textLevel);
        holder.nick = view.findViewById(R.id.nick);
        holder.content = view.findViewById(R.id.content);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mData != null && mData.size() > 0) {
            ChatBean item = mData.get(position);
            // 根据等级设置背景和昵称颜色
            if(item.getLevel().getValue() == 2){
                holder.textLevel.setBackgroundResource(R.drawable.qqsg_bg_view31);
                holder.nick.setTextColor(Color.parseColor("#6CB975"));
            }else  if(item.getLevel().getValue() == 3){
                holder.textLevel.setBackgroundResource(R.drawable.qqsg_bg_view32);
                holder.nick.setTextColor(Color.parseColor("#42A6FC"));
            }else  if(item.getLevel().getValue() == 4){
                holder.textLevel.setBackgroundResource(R.drawable.qqsg_bg_view33);
                holder.nick.setTextColor(Color.parseColor("#AC3FBC"));
            }else  if(item.getLevel().getValue() == 5){
                holder.textLevel.setBackgroundResource(R.drawable.qqsg_bg_view34);
                holder.nick.setTextColor(Color.parseColor("#F97239"));
            }else  if(item.getLevel().getValue() == 6){
                holder.textLevel.setBackgroundResource(R.drawable.qqsg_bg_view35);
                holder.nick.setTextColor(Color.parseColor("#FCD64C"));
            }else  if(item.getLevel().getValue() == 7){
                holder.textLevel.setBackgroundResource(R.drawable.qqsg_bg_view36);
                holder.nick.setTextColor(Color.parseColor("#ED1D63"));
            }else  if(item.getLevel().getValue() == 8){
                holder.textLevel.setBackgroundResource(R.drawable.qqsg_bg_view37);
                holder.nick.setTextColor(Color.parseColor("#05BBD6"));
            }else  if(item.getLevel().getValue() == 9){
                holder.textLevel.setBackgroundResource(R.drawable.qqsg_bg_view38);
                holder.nick.setTextColor(Color.parseColor("#FA5D2F"));
            }else {
                holder.textLevel.setBackgroundResource(R.drawable.qqsg_bg_view30);
                holder.nick.setTextColor(Color.parseColor("#A8A8A8"));
            }

            // Joins "LV", the value and the level name with no separator, so value 3 with name N
            // gives "LV3N".
            holder.textLevel.setText("LV" + item.getLevel().getValue() + item.getLevel().getName());
            // Appends a full-width colon after the nickname so the message text reads as following
            // it.
            holder.nick.setText(item.getNickName() + "：");
            holder.content.setText(item.getText());
        }
    }

}
