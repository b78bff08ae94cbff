/*
 * Renders guide-page questions, switching each row between four layouts by question type, and
 * reports taps to a ClickTextListener as new QuestionBean objects. Type 0 uses layout1, type 2
 * uses layout3 with two image choices, type 7 uses layout4 with three text choices, and every
 * other type uses layout2 with a single prompt line. The listener gets the type plus the chosen
 * label for a choice button, or the type with a null answer for a tap on the row itself.
 * updateData copies entries in without notifying the RecyclerView.
 */
package com.raldador.qqsg.ui.tabmain.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldador.qqsg.R;
import com.raldador.qqsg.bean.QuestionBean;
import com.raldador.qqsg.view.SystemServiceExtKt;

import java.util.ArrayList;

/**
 * 引导页展示的列表適配器
 *
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private ArrayList<QuestionBean> mData = new ArrayList<>();
    private Context mContext;
    /**
     * May be null; every click handler checks it before calling.
     */
    private ClickTextListener listener;

    public QuestionAdapter(Context context, ClickTextListener listener) {
        this.mContext = context;
        this.listener = listener;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all entries, but rows already on screen keep the old data until the caller notifies
     * the adapter.
     */
    public void updateData(ArrayList<QuestionBean> data){
        mData.clear();
        mData.addAll(data);
    }


    @Override
    public int getItemCount() {
        return this.mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout layout1,layout2,layout3,layout4;
        TextView text1,text2,text5,text6,text7;
        ImageView text3,text4;

        private ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.qqsg_item_question, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.layout1 = view.findViewById(R.id.layout1);
        holder.layout2 = view.findViewById(R.id.layout2);
        holder.layout3 = view.findViewById(R.id.layout3);
        holder.layout4 = view.findViewById(R.id.layout4);
        holder.text1 = view.findViewById(R.id.text1);
        holder.text2 = view.findViewById(R.id.text2);
        holder.text3 = view.findViewById(R.id.text3);
        holder.text4 = view.findViewById(R.id.text4);
        holder.text5 = view.findViewById(R.id.text5);
        holder.text6 = view.findViewById(R.id.text6);
        holder.text7 = view.findViewById(R.id.text7);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mData != null && mData.size() > 0) {
            QuestionBean qBean = mData.get(position);
            //根据问题类别展示不一样的样式
            holder.layout1.setVisibility(qBean.getType() == 0 ? View.VISIBLE : View.GONE);
            holder.layout3.setVisibility(qBean.getType() == 2 ? View.VISIBLE : View.GONE);
            holder.layout4.setVisibility(qBean.getType() == 7 ? View.VISIBLE : View.GONE);
            holder.layout2.setVisibility(qBean.getType() == 0 ||
                    qBean.getType() == 2 ||
                    qBean.getType() == 7 ? View.GONE : View.VISIBLE);

            if(qBean.getType() == 0){
                holder.text1.setText(qBean.getContent());
            }else if(qBean.getType() == 1){
                holder.text2.setText(qBean.getContent());
            }else if(qBean.getType() == 2){
                // The image choices send fixed labels rather than the question content, so the
                // first image gives the listener (2, "男生").
                SystemServiceExtKt.clickNoRepeat(holder.text3, 2000L, (v) -> {
                    if(listener != null){
                        listener.clickItem(new QuestionBean(qBean.getType(),"男生"));
                    }
                    return null;
                });
                SystemServiceExtKt.clickNoRepeat(holder.text4, 2000L, (v) -> {
                    if(listener != null){
                        listener.clickItem(new QuestionBean(qBean.getType(),"女生"));
                    }
                    return null;
                });
            }else if(qBean.getType() == 3){
                // Types 3 to 6, 8 and 9 ignore the content and show a fixed prompt in text2; types
                // 4 and 5 share the same prompt.
                holder.text2.setText("点击选择生日");
            }else if(qBean.getType() == 4){
                holder.text2.setText("点击选择时间");
            }else if(qBean.getType() == 5){
                holder.text2.setText("点击选择时间");
            }else if(qBean.getType() == 6){
                holder.text2.setText("点击选择工作日");
            }else if(qBean.getType() == 7){
                // Each of the three text choices sends the type with its own label, so tapping
                // text6 sends (7, "月薪").
                SystemServiceExtKt.clickNoRepeat(holder.text5, 2000L, (v) -> {
                    if(listener != null){
                        listener.clickItem(new QuestionBean(qBean.getType(),"日薪"));
                    }
                    return null;
                });
                SystemServiceExtKt.clickNoRepeat(holder.text6, 2000L, (v) -> {
                    if(listener != null){
                        listener.clickItem(new QuestionBean(qBean.getType(),"月薪"));
                    }
                    return null;
                });
                SystemServiceExtKt.clickNoRepeat(holder.text7, 2000L, (v) -> {
                    if(listener != null){
                        listener.clickItem(new QuestionBean(qBean.getType(),"年薪"));
                    }
                    return null;
                });
            }else if(qBean.getType() == 8){
                holder.text2.setText("点击输入金额");
            }else if(qBean.getType() == 9){
                holder.text2.setText("点击选择发薪日");
            }

            // Set on every row whatever its type, so rows that have choice buttons also report
            // (type, null) when tapped outside those buttons. Every handler here passes the same
            // 2000L argument to clickNoRepeat.
            SystemServiceExtKt.clickNoRepeat(holder.itemView, 2000L, (v) -> {
                if(listener != null){
                    listener.clickItem(new QuestionBean(qBean.getType(),null));
                }
                return null;
            });
        }
    }

    /**
     * The adapter builds a fresh QuestionBean for each tap instead of passing the bound item.
     */
    interface ClickTextListener{
        void clickItem(QuestionBean bean);
    }
}
