/*
 * Tests the keyboard dialog through the activity. openKeyboard clicks the keyboard button, runs
 * the looper and fetches the fragment from the framework fragment manager, where the activity
 * shows it. The tests then tap key views by id and read the dialog's editText and ourSounds fields
 * directly from the same package.
 */
package com.garvevo.textviewandimageview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.garvevo.textviewandimageview.MainActivity;
import com.garvevo.textviewandimageview.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrduKeyboardDialogTest {
    MainActivity activity;
    UrduKeyboardDialog keyboard;

    @Before
    public void openKeyboard() {
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btn_keyboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        keyboard = (UrduKeyboardDialog) activity.getFragmentManager().findFragmentByTag("UrduKeyboard");
        assertTrue(keyboard.getDialog().isShowing());
    }

    private void tap(int... keyIds) {
        for (int id : keyIds) {
            keyboard.getDialog().findViewById(id).performClick();
        }
        // One idle after the whole batch of taps, so effects are checked once all keys have been
        // handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedTextGoesToTheMainTextOnDone() {
        tap(R.id.alef, R.id.beh, R.id.space, R.id.jeem, R.id.nextLine, R.id.teh);
        // Six characters in tap order: four letters, one space from space and one newline from
        // nextLine.
        String typed = "اب ج\nت";
        assertEquals(typed, keyboard.editText.getText().toString());
        // The cursor must sit at the end after each insertion.
        assertEquals(typed.length(), keyboard.editText.getSelectionStart());
        // One key sound per tap for the six taps here; done is tapped later and is not counted.
        assertEquals(6, shadowOf(keyboard.ourSounds).getResourcePlaybacks(R.raw.key).size());

        tap(R.id.done);
        // The dialog may be null once dismissed, so the check accepts either null or not showing.
        assertFalse(keyboard.getDialog() != null && keyboard.getDialog().isShowing());
        assertEquals(typed, ((TextView) activity.findViewById(R.id.tv_main)).getText().toString());
    }

    @Test
    public void clearRemovesTheLastCharacterAndLeavesEmptyTextAlone() {
        // Clear on empty text must leave it empty without throwing.
        tap(R.id.clear);
        assertEquals("", keyboard.editText.getText().toString());

        // With two letters typed, clear removes only the last one and moves the cursor back to 1.
        tap(R.id.seen, R.id.lam, R.id.clear);
        assertEquals("س", keyboard.editText.getText().toString());
        assertEquals(1, keyboard.editText.getSelectionStart());
    }
}
