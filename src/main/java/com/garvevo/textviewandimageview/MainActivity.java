/*
 * Holds one TextView and opens four dialogs from click handlers named in the layout. Each dialog
 * reports a choice back through one of the four communicator interfaces this activity implements,
 * and each callback changes one property of that TextView: typeface, text from the poetry array,
 * size, or typed text. The poetry, font-style and font-size dialogs go on the support fragment
 * manager, but the keyboard dialog goes on the framework fragment manager, so tag lookups must use
 * the matching manager.
 */
package com.garvevo.textviewandimageview;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.garvevo.textviewandimageview.adapter.FontStyleAdapter;
import com.garvevo.textviewandimageview.adapter.PoetryAdapter;
import com.garvevo.textviewandimageview.dialog.FontSizeBottomSheetDialog;
import com.garvevo.textviewandimageview.dialog.FontStyleDialogFragment;
import com.garvevo.textviewandimageview.dialog.PoetryDialogFragment;
import com.garvevo.textviewandimageview.dialog.UrduKeyboardDialog;

/**
 * Shows one text and a button for each dialog; the dialogs' callbacks change that text.
 */
public class MainActivity extends AppCompatActivity implements FontStyleAdapter.FontStyleCommunicator,
        PoetryAdapter.PoetryCommunicator, FontSizeBottomSheetDialog.FontSizeCommunicator,
        UrduKeyboardDialog.KeyBoardCommunicator {
    /**
     * Assigned in onCreate and shared by all four callbacks; each callback overwrites only its own
     * property, so a size set earlier stays when a poem is chosen later.
     */
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        textView = (TextView) findViewById(R.id.tv_main);
    }

    //******button clicks (android:onClick in activity_main)*******
    public void showPoetry(View view) {
        // The tags passed to show are what the tests use with findFragmentByTag, so changing one
        // means changing the other.
        new PoetryDialogFragment().show(getSupportFragmentManager(), PoetryDialogFragment.TAG);
    }

    public void showFontStyle(View view) {
        new FontStyleDialogFragment().show(getSupportFragmentManager(), "FontStyleDialog");
    }

    public void showFontSize(View view) {
        new FontSizeBottomSheetDialog().show(getSupportFragmentManager(), "FontSizeBottomSheet");
    }

    public void showKeyboard(View view) {
        // Framework fragment manager, unlike the other three buttons, so this dialog is found with
        // getFragmentManager rather than getSupportFragmentManager.
        new UrduKeyboardDialog().show(getFragmentManager(), "UrduKeyboard");
    }

    //******dialog callbacks*******
    @Override
    public void setFontStyle(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    @Override
    public void setPoetry(int position) {
        // position is a zero-based index into poetry_array, so 1 shows the second poem; an index
        // outside the array throws ArrayIndexOutOfBoundsException.
        textView.setText(getResources().getStringArray(R.array.poetry_array)[position]);
    }

    @Override
    public void setFontSize(int progress) {
        // The int widens to float and TextView reads it as sp, so 40 becomes 40 times the
        // display's scaled density in pixels, which is what the size test checks.
        textView.setTextSize(progress);
    }

    @Override
    public void setKeyboardText(String text) {
        // Replaces the whole text, so any poem shown before is discarded.
        textView.setText(text);
    }
}
