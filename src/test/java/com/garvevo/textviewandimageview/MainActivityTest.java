/*
 * Drives MainActivity under Robolectric. Each test clicks a button and runs the main looper so the
 * dialog fragment is committed and shown. It then acts on views inside that dialog and checks the
 * effect on the main TextView. Each test gets a fresh activity from launch.
 */
package com.garvevo.textviewandimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garvevo.textviewandimageview.dialog.PoetryDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    TextView mainText;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        mainText = activity.findViewById(R.id.tv_main);
    }

    private Dialog open(int buttonId, String tag) {
        activity.findViewById(buttonId).performClick();
        // DialogFragment.show commits its transaction asynchronously; without running the looper,
        // findFragmentByTag would still return null.
        shadowOf(Looper.getMainLooper()).idle();
        // Casts to the support DialogFragment, so this helper works only for dialogs on the
        // support fragment manager, not the keyboard.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void startShowsTheTextAndFourButtons() {
        assertTrue(mainText.isShown());
        assertEquals("Poetry", ((TextView) activity.findViewById(R.id.btn_poetry)).getText().toString());
        assertEquals("Font Style", ((TextView) activity.findViewById(R.id.btn_font_style)).getText().toString());
        assertEquals("Font Size", ((TextView) activity.findViewById(R.id.btn_font_size)).getText().toString());
        assertEquals("Keyboard", ((TextView) activity.findViewById(R.id.btn_keyboard)).getText().toString());
    }

    @Test
    public void tappedPoemBecomesTheMainText() {
        String[] poems = activity.getResources().getStringArray(R.array.poetry_array);
        Dialog dialog = open(R.id.btn_poetry, PoetryDialogFragment.TAG);
        RecyclerView list = dialog.findViewById(R.id.recyclerView_poetry);
        // Child count equals the array length only if every row is laid out at once, so this
        // checks that the whole array is shown.
        assertEquals(poems.length, list.getChildCount());
        // Each row is itself a TextView, and row 2 must show the third array entry.
        assertEquals(poems[2], ((TextView) list.getChildAt(2)).getText().toString());

        // Clicking row 1 should close the dialog and pass index 1 to setPoetry, which shows
        // poems[1].
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(poems[1], mainText.getText().toString());
    }

    @Test
    public void tappedFontStyleBecomesTheMainTypeface() {
        Dialog dialog = open(R.id.btn_font_style, "FontStyleDialog");
        TextView title = dialog.findViewById(android.R.id.title);
        assertTrue(title.isShown());
        assertEquals("Choose Font Style", title.getText().toString());
        RecyclerView list = dialog.findViewById(R.id.recyclerView_fontStyle);
        // Nine fonts in the adapter, though the loop below checks only the rows that were laid
        // out.
        assertEquals(9, list.getAdapter().getItemCount());
        Set<Typeface> typefaces = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            typefaces.add(((TextView) list.getChildAt(i)).getTypeface());
        }
        // A set as large as the child count means no two visible rows share a Typeface object.
        assertEquals(list.getChildCount(), typefaces.size());

        TextView row = (TextView) list.getChildAt(2);
        assertEquals("Jameel Noori Nastaleeq", row.getText().toString());
        // Needed so that the assertSame below proves the click changed the typeface.
        assertNotEquals(row.getTypeface(), mainText.getTypeface());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // assertSame checks identity: the exact Typeface object of the row reaches the main text
        // through setFontStyle.
        assertSame(row.getTypeface(), mainText.getTypeface());
    }

    @Test
    public void seekBarSetsTheMainTextSize() {
        Dialog dialog = open(R.id.btn_font_size, "FontSizeBottomSheet");
        SeekBar seekBar = dialog.findViewById(R.id.seekbar_fontSize);
        for (int progress : new int[] {40, 12}) {
            // No looper idle follows setProgress, so the size must change synchronously inside it.
            // Trying 40 and then 12 checks both growing and shrinking.
            seekBar.setProgress(progress);
            // Expected pixels are progress in sp times the scaled density; at a scaled density of
            // 1.0, 40 sp gives 40 px.
            float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, progress,
                    activity.getResources().getDisplayMetrics());
            assertEquals(pixels, mainText.getTextSize(), 0.01f);
        }
    }
}
