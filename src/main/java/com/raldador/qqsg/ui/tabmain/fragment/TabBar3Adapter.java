/*
 * Shows a RecyclerView list built from ConstantConfig's moyu list. Each row has a Glide-loaded
 * image, a title and text. Tapping a row opens MoyuDetailActivity and passes the entry's type as
 * the "type" extra.
 */
package com.raldador.qqsg.ui.tabmain.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldador.qqsg.ConstantConfig;
import com.raldador.qqsg.R;
import com.raldador.qqsg.bean.MoyuBean;
import com.raldador.qqsg.ui.tabmain.activity.MoyuDetailActivity;
import com.raldador.qqsg.view.SystemServiceExtKt;

import java.util.ArrayList;

/**
 * 摸鱼列表
 */
public class TabBar3Adapter extends RecyclerView.Adapter<TabBar3Adapter.ViewHolder> {
    /**
     * Rows are read only from this adapter-owned copy, never from the shared list directly.
     */
    private ArrayList<MoyuBean> mData = new ArrayList<MoyuBean>();
    private LayoutInflater mInflater;
    private Context mContext;

    public TabBar3Adapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        updateData();
    }

    /**
     * Replaces the contents in place, so this adapter keeps the same list instance; callers that
     * reuse the adapter decide when the RecyclerView is refreshed.
     */
    void updateData() {
        mData.clear();
        mData.addAll(ConstantConfig.Companion.getMoyuBeanList());
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title, content;

        private ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = mInflater.inflate(R.layout.qqsg_item_moyu, viewGroup, false);
        // The child views are looked up once per holder, so binding a recycled row does not repeat
        // the findViewById calls.
        ViewHolder holder = new ViewHolder(v);
        holder.icon = v.findViewById(R.id.icon);
        holder.title = v.findViewById(R.id.title);
        holder.content = v.findViewById(R.id.content);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (mData == null || mData.size() <= 0) {
            return;
        }
        // The position comes from RecyclerView and stays below getItemCount(), which is the size
        // of this same list.
        MoyuBean moyuBean = mData.get(position);
        Glide.with(mContext).load(moyuBean.getImage()).into(viewHolder.icon);
        viewHolder.title.setText(moyuBean.getTitle());
        viewHolder.content.setText(moyuBean.getContent());
        // The listener is set again on every bind, so a recycled row always opens the entry it
        // currently shows. The callback is a Kotlin function type, so the lambda must return null.
        SystemServiceExtKt.clickNoRepeat(viewHolder.itemView, 2000L, viewClick -> {
            Intent intent = new Intent(mContext, MoyuDetailActivity.class);
            intent.putExtra("type", moyuBean.getType());
            mContext.startActivity(intent);
            return null;
        });
    }
}
