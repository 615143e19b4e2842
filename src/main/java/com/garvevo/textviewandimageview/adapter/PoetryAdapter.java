/*
 * Shows each entry of the poetry string array resource as a plain text row. Tapping a row reports
 * its index to the host context, which must implement PoetryCommunicator, and then dismisses the
 * dialog passed into the constructor.
 */
package com.garvevo.textviewandimageview.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevo.textviewandimageview.R;

public class PoetryAdapter extends RecyclerView.Adapter<PoetryAdapter.PoetryViewHolder> {
    Context context;
    String[] poetryArray;
    PoetryCommunicator communicator;
    Dialog dialog;

    public PoetryAdapter(Context context,Dialog dialog) {
        this.context = context;
        poetryArray = context.getResources().getStringArray(R.array.poetry_array);
        // A context that doesn't implement PoetryCommunicator throws ClassCastException here.
        communicator = (PoetryAdapter.PoetryCommunicator) context;
        this.dialog = dialog;
    }

    @Override
    public PoetryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.layout_single_poetry_row,parent,false);
        return new PoetryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PoetryViewHolder holder, final int position) {

        holder.textView.setText(poetryArray[position]);

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured as final at bind time, so the host looks the poem up
                // by index; for example, tapping the third row calls setPoetry(2).
                communicator.setPoetry(position);
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return poetryArray.length;
    }

    class PoetryViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View view;

        public PoetryViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_poetry);

        }
    }

    public interface PoetryCommunicator {
        void setPoetry(int position);
    }
}
