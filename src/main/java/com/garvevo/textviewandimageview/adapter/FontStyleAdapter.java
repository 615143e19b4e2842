/*
 * Fills a list with the font style names from a string array resource and draws each row in its
 * own font, loaded from the app's assets by row position. The host passes in its context, which
 * must implement FontStyleCommunicator, and the dialog that shows the list. Tapping a row closes
 * that dialog and hands the row's typeface back to the host through setFontStyle. The typeface
 * field is shared by every bind, so it holds the font of the most recently bound row.
 */
package com.garvevo.textviewandimageview.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevo.textviewandimageview.R;

public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.FontStyleViewHolder> {
    Context context;
    String[] fontStyleNameArray;
    Typeface typeface;
    /**
     * Is the context itself cast to this interface, so a host that doesn't implement it fails with
     * ClassCastException in the constructor.
     */
    FontStyleCommunicator communicator;
    Dialog dialog;

    public FontStyleAdapter(Context context,Dialog dialog) {
        this.context = context;
        this.dialog =dialog;
        communicator = (FontStyleAdapter.FontStyleCommunicator) context;
        fontStyleNameArray =context.getResources().getStringArray(R.array.font_style_array);
    }

    @Override
    public FontStyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout
                .layout_font_style_single_row,parent,false);
        return new FontStyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FontStyleViewHolder holder, int position) {
        holder.textView.setText(fontStyleNameArray[position]);

        // Positions 0 to 8 each load one asset font. Any higher position matches no case and
        // reuses the typeface left by the previous bind, or null if no bind has run yet.
        switch (position) {
            case 0: typeface = Typeface.createFromAsset(context.getAssets(), "fonts/asunaskh.ttf");
                break;
            case 1: typeface = Typeface.createFromAsset(context.getAssets(), "fonts/fajer_noori_nastalique.ttf");
                break;
            case 2: typeface = Typeface.createFromAsset(context.getAssets(), "fonts/jameel_noori_nastaleeq.ttf");
                break;
            case 3: typeface = Typeface.createFromAsset(context.getAssets(), "fonts/pak_nastaleeq.ttf");
                break;
            case 4: typeface = Typeface.createFromAsset(context.getAssets(), "fonts/al_mushaf.ttf");
                break;
            case 5: typeface = Typeface.createFromAsset(context.getAssets(), "fonts/aleem_urdu_unicode.ttf");
                break;
            case 6: typeface = Typeface.createFromAsset(context.getAssets(), "fonts/nafees_riqav.ttf");
                break;
            case 7: typeface = Typeface.createFromAsset(context.getAssets(), "fonts/qadree.ttf");
                break;
            case 8: typeface = Typeface.createFromAsset(context.getAssets(), "fonts/urdu.ttf");
                break;
            }

        holder.textView.setTypeface(typeface);

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reads the typeface back from the row's TextView rather than the shared field,
                // which later binds may have overwritten. This way the host gets the font the
                // tapped row actually shows.
                communicator.setFontStyle(holder.textView.getTypeface());
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontStyleNameArray.length;
    }


    class FontStyleViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View view;

        public FontStyleViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            textView = (TextView) itemView.findViewById(R.id.tv_font_style);

        }
    }

    public interface FontStyleCommunicator {
            void setFontStyle(Typeface typeface);
    }
}
