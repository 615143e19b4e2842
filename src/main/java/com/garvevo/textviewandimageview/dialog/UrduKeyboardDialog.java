/*
 * Full-screen dialog with its own on-screen Urdu keyboard: each letter, space and next-line button
 * appends an entry of the urdu_alphabets string array to an EditText and plays a key click sound.
 * The clear button deletes the last character, and Done sends the typed text to the hosting
 * activity through KeyBoardCommunicator and closes the dialog. The SoundPool is built in
 * onCreateView and released in onDestroyView, so its lifetime matches the view's. The text field's
 * content is the only state between presses; every press rereads it, changes it and writes it
 * back.
 */
package com.garvevo.textviewandimageview.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.garvevo.textviewandimageview.R;

import org.apache.commons.lang3.StringEscapeUtils;

public class UrduKeyboardDialog extends DialogFragment implements View.OnClickListener{
    EditText editText;
    /**
     * Scratch copy of the EditText content, rewritten on each key press, clear and Done.
     */
    String strPoetry;
    KeyBoardCommunicator communicator;
    String [] urduAlphabet;
    Button btnAlef, btnAlefHamza, btnBeh, btnceey, btnTeh, btnJeem, btnHah, btnKhah,
            btnDal, btnZal, btnReh, btnZain, btnSeen, btnSheen, btnSad, btnDad, btnTah,
            btnZah, btnAin, btnGhain, btnFeh, btnQaf, btnKaf, btnLam, btnMeem, btnNoon,
            btnHeh, btnYey, btnYeh, btnWaw,
            btnClear, btnNextLine, btnDone;
    ImageButton btnSpace;

    /********* SoundPool *********/
    SoundPool ourSounds;
    /**
     * Sound ID returned by SoundPool.load for the key click; it is valid only for the ourSounds
     * instance that loaded it.
     */
    int soundKeyDown;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_urdu_keyboard, container, false);

        //******urdu keyboard*******
        editText = (EditText)view.findViewById(R.id.editText_urdu);
        // Stops the system keyboard from opening when the field gains focus, so text enters only
        // through the buttons here.
        editText.setShowSoftInputOnFocus(false);
        // The size is in scaled pixels, the unit TextView.setTextSize(float) uses.
        editText.setTextSize(25);

        // A host activity that doesn't implement KeyBoardCommunicator fails here with
        // ClassCastException.
        communicator = (KeyBoardCommunicator)getActivity();

        //******urdu alphabet array*******
        urduAlphabet = getActivity().getResources().getStringArray(R.array.urdu_alphabets);

        //******init buttons***********
        btnAlef = (Button)view.findViewById(R.id.alef);
        btnAlefHamza = (Button)view.findViewById(R.id.alef_hamza);
        btnBeh = (Button)view.findViewById(R.id.beh);
        btnTeh = (Button)view.findViewById(R.id.teh);
        btnJeem = (Button)view.findViewById(R.id.jeem);
        btnHah = (Button)view.findViewById(R.id.hah);
        btnKhah = (Button)view.findViewById(R.id.khah);
        btnDal = (Button)view.findViewById(R.id.dal);
        btnZal = (Button)view.findViewById(R.id.zal);
        btnReh = (Button)view.findViewById(R.id.reh);
        btnZain = (Button)view.findViewById(R.id.zain);
        btnSeen = (Button)view.findViewById(R.id.seen);
        btnSheen = (Button)view.findViewById(R.id.sheen);
        btnSad = (Button)view.findViewById(R.id.sad);
        btnDad = (Button)view.findViewById(R.id.dad);
        btnTah = (Button)view.findViewById(R.id.tah);
        btnZah = (Button)view.findViewById(R.id.zah);
        btnAin = (Button)view.findViewById(R.id.ain);
        btnGhain = (Button)view.findViewById(R.id.ghain);
        btnFeh = (Button)view.findViewById(R.id.feh);
        btnQaf = (Button)view.findViewById(R.id.qaf);
        btnKaf = (Button)view.findViewById(R.id.kaf);
        btnLam = (Button)view.findViewById(R.id.lam);
        btnMeem = (Button)view.findViewById(R.id.meem);
        btnNoon = (Button)view.findViewById(R.id.noon);
        btnHeh = (Button)view.findViewById(R.id.heh);
        btnYey = (Button)view.findViewById(R.id.yey);
        btnClear = (Button)view.findViewById(R.id.clear);
        btnNextLine = (Button)view.findViewById(R.id.nextLine);
        btnSpace = (ImageButton)view.findViewById(R.id.space);
        btnDone = (Button)view.findViewById(R.id.done);

        //******onclick listners*******
        btnAlef.setOnClickListener(this);
        btnAlefHamza.setOnClickListener(this);
        btnBeh.setOnClickListener(this);
        btnTeh.setOnClickListener(this);
        btnJeem.setOnClickListener(this);
        btnHah.setOnClickListener(this);
        btnKhah.setOnClickListener(this);
        btnDal.setOnClickListener(this);
        btnZal.setOnClickListener(this);
        btnReh.setOnClickListener(this);
        btnZain.setOnClickListener(this);
        btnSeen.setOnClickListener(this);
        btnSheen.setOnClickListener(this);
        btnSad.setOnClickListener(this);
        btnDad.setOnClickListener(this);
        btnTah.setOnClickListener(this);
        btnZah.setOnClickListener(this);
        btnAin.setOnClickListener(this);
        btnGhain.setOnClickListener(this);
        btnFeh.setOnClickListener(this);
        btnQaf.setOnClickListener(this);
        btnKaf.setOnClickListener(this);
        btnLam.setOnClickListener(this);
        btnMeem.setOnClickListener(this);
        btnNoon.setOnClickListener(this);
        btnHeh.setOnClickListener(this);
        btnYey.setOnClickListener(this);
        //code for  clear button
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove the last character
                if (editText.getText().length() > 0) {
                    strPoetry = editText.getText().toString();

                    // Unescaping again turns any Java escape still in the text into its character,
                    // so the char removed is the last real one; for example, "abc" becomes "ab".
                    String unescapedPoetry = StringEscapeUtils.unescapeJava(strPoetry);
                    // Runs only when the field is non-empty, which keeps this from calling
                    // substring(0, -1).
                    String removedCharString = unescapedPoetry.substring(0, unescapedPoetry.length() - 1);
                    setTextAndMoveCursorToEnd(removedCharString);

                }
            }
        });
        // Next line and space share the letter handler, so their view tags must also be indices
        // into urduAlphabet.
        btnNextLine.setOnClickListener(this);
        btnSpace.setOnClickListener(this);

        //****************
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strPoetry = editText.getText().toString();
                communicator.setKeyboardText(strPoetry);
                getDialog().dismiss();
            }
        });

        //******sound pool*******
        initializeSoundPool();

        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,R.style.FullScreenDialogStyle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the sound pool's native resources; onCreateView builds a new one if the view is
        // recreated.
        ourSounds.release();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    @Override
    public void onClick(View v) {
        strPoetry = editText.getText().toString();
        // Each key's tag in the layout holds its array index as text. A missing tag throws
        // NullPointerException, and a non-numeric one throws NumberFormatException.
        int i = Integer.parseInt(v.getTag().toString());
        strPoetry = strPoetry  + urduAlphabet[i];
        // unescapeJava turns Java escapes in the combined text into characters, so an array entry
        // may be stored as a backslash-u escape and still appear as one letter. Already-unescaped
        // text passes through unchanged unless it contains a backslash.
        String convertedPoetry = StringEscapeUtils.unescapeJava(strPoetry);
        setTextAndMoveCursorToEnd(convertedPoetry);
        // Plays at 0.9 volume on both channels with priority 1, no loop and normal rate.
        // SoundPool.load is asynchronous, so a press before loading finishes may be silent.
        ourSounds.play(soundKeyDown, 0.9f, 0.9f, 1, 0, 1f);

    }

    //method to set the text and move the cursor to its end

    private void setTextAndMoveCursorToEnd(String text) {
        editText.setText(text);
        // setText does not leave the cursor at the end, so it is moved there to follow the
        // character just added or removed.
        Selection.setSelection(editText.getText(), editText.getText().length());

    }
    //init sound pool
    private void initializeSoundPool(){
        // if current os version is "Lollipop" or above then
        if (android.os.Build.VERSION.SDK_INT >=android.os.Build.VERSION_CODES.LOLLIPOP) {

            /** new sound pool method for os
             * min api >= 21
             */

            AudioAttributes aa = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .build();

            // SoundPool.Builder and AudioAttributes exist only from API 21, which is why older
            // versions take the deprecated constructor below. Both paths allow at most two click
            // sounds playing at once, on the music stream.
            ourSounds = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(aa)
                    .build();



            soundKeyDown = ourSounds.load(getActivity(), R.raw.key, 1);

        }//if end
        else{

            /**
             *Deprecated constructor, used below Build.VERSION_CODES.LOLLIPOP
             */
            ourSounds = new SoundPool(2, AudioManager.STREAM_MUSIC, 1);
            soundKeyDown = ourSounds.load(getActivity(), R.raw.key, 1);
        }//else end

    }

    public interface KeyBoardCommunicator {
        void setKeyboardText(String text);
    }


}
