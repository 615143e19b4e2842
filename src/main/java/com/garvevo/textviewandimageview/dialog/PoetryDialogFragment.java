/*
 * Full-screen dialog listing the poetry entries through PoetryAdapter; the host context must
 * implement PoetryAdapter.PoetryCommunicator to receive the chosen index. onCreate sets the
 * full-screen style, and onCreateView builds the list and hands the adapter this fragment's dialog
 * so a tap closes it. onStart then stretches the window to fill the screen.
 */
package com.garvevo.textviewandimageview.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevo.textviewandimageview.R;
import com.garvevo.textviewandimageview.adapter.PoetryAdapter;

public class PoetryDialogFragment extends DialogFragment {

                public static final String TAG = "FullScreenDialog";
                PoetryAdapter adapter;
                String[] poetryArray;
                RecyclerView recyclerView;

                @Nullable
                @Override
                public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                    View view = inflater.inflate(R.layout.layout_poetry_dialog,container,false);


                       //******************recylerview********************
                       recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView_poetry);
                       recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                       recyclerView.setHasFixedSize(true);

                       adapter = new PoetryAdapter(getContext(), getDialog());
                       recyclerView.setAdapter(adapter);

                    return view;
                }

                @Override
                public void onCreate(@Nullable Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // setStyle must run before the dialog is created, which happens after onCreate
                    // but before onCreateView, so it cannot move into onCreateView.
                    setStyle(STYLE_NORMAL,R.style.FullScreenDialogStyle);
                }

                @Override
                public void onStart() {
                       super.onStart();
                       Dialog dialog = getDialog();
                       // getDialog returns null when the fragment is shown as an embedded view
                       // rather than as a dialog. Otherwise the dialog exists by now and its
                       // window is widened to the full screen size.
                       if (dialog != null) {
                           dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                             }
                     }




}
