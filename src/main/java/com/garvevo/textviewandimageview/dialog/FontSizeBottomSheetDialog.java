/*
 * Bottom sheet holding a seek bar whose every progress change is sent straight to the hosting
 * activity through FontSizeCommunicator. The activity is cast to that interface in
 * onActivityCreated, which runs after onCreateView. The listener reads the communicator field only
 * when a change event fires.
 */
package com.garvevo.textviewandimageview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.garvevo.textviewandimageview.R;

public class FontSizeBottomSheetDialog extends BottomSheetDialogFragment {
    FontSizeCommunicator communicator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.font_size_bottom_sheet_dialog, container, false);

        //clear dim (gray background) from dialog
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        //******seek bar*********
        SeekBar seekBar = (SeekBar)view.findViewById(R.id.seekbar_fontSize);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress, from 0 to the seek bar's maximum set in the layout, is passed
                // on for both user drags and programmatic changes, since fromUser is ignored.
                communicator.setFontSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the hosting activity doesn't implement
        // FontSizeCommunicator.
        communicator = (FontSizeCommunicator) getActivity();
    }

    public interface FontSizeCommunicator {
        void setFontSize(int progress);
    }
}
