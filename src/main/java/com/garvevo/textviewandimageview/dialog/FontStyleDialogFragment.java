/*
 * Dialog listing font styles in a vertical RecyclerView backed by FontStyleAdapter, titled Choose
 * Font Style.
 */
package com.garvevo.textviewandimageview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevo.textviewandimageview.R;
import com.garvevo.textviewandimageview.adapter.FontStyleAdapter;

public class FontStyleDialogFragment extends DialogFragment {


    RecyclerView recyclerView;
    FontStyleAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_font_style_dialog,container,false);

        //******************recylerview********************
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView_fontStyle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list's size doesn't depend on its contents, so RecyclerView can skip re-measuring
        // itself when items change.
        recyclerView.setHasFixedSize(true);

        // Passing this fragment's dialog lets the adapter dismiss it when a row is tapped. The
        // activity must implement FontStyleAdapter.FontStyleCommunicator or the adapter's cast
        // fails.
        adapter = new FontStyleAdapter(getActivity(),getDialog());
        recyclerView.setAdapter(adapter);



        getDialog().setTitle("Choose Font Style");


        return view;
    }


}
