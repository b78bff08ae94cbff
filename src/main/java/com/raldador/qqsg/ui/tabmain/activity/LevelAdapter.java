/*
 * Shows every LevelMenu constant as a row, in declaration order, and marks the level passed to the
 * constructor as the current one. The list and the current level are fixed at construction, and
 * there is no update method, so a different current level needs a new adapter. onCreateViewHolder
 * inflates a row and caches its views in the holder, and onBindViewHolder fills them for a
 * position.
 */
package com.raldador.qqsg.ui.tabmain.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.qqsg.R;
import com.raldador.qqsg.utils.LevelMenu;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 等级列表的適配器
 *
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private ArrayList<LevelMenu> mData = new ArrayList<>();
    private Context mContext;
    //当前等级
    private LevelMenu currentLevel = LevelMenu.Level1;

    public LevelAdapter(Context context,LevelMenu level) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        currentLevel = level;
        mData.clear();
        // Fills from LevelMenu.values(), so position n is the constant with ordinal n.
        mData.addAll(Arrays.asList(LevelMenu.values()));
    }

    @Override
    public int getItemCount() {
        return this.mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout layout;
        TextView current;
        TextView title;
        TextView content;
        TextView value;

        private ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.qqsg_item_level, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.layout = view.findViewById(R.id.layout);
        holder.current = view.findViewById(R.id.current);
        holder.value = view.findViewById(R.id.value);
        holder.title = view.findViewById(R.id.title);
        holder.content = view.findViewById(R.id.content);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The guard only skips binding when the list is empty; mData is never null, because it is
        // initialised at its declaration.
        if (mData != null && mData.size() > 0) {
            LevelMenu item = mData.get(position);
            //是否为当前等级，修改标记和背景
            if(item == currentLevel) {
                // Both branches set visibility and background because recycled rows keep the state
                // of their previous item; without the else, stale markers would stay on other
                // rows.
                holder.current.setVisibility(View.VISIBLE);
                holder.layout.setBackgroundColor(Color.parseColor("#F9F9F9"));
            }else{
                holder.current.setVisibility(View.GONE);
                holder.layout.setBackground(null);
            }
            // Prefixes the level value with "LV", so value 3 shows LV3.
            holder.value.setText("LV" + item.getValue());
            holder.title.setText(item.getName());
            holder.content.setText(item.getDescribe());
        }
    }

}
