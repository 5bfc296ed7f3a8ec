/*
 * A dialog for composing styled text that confirms with a rendered bitmap. Each edit in the input
 * field is copied into a preview TextView, the color picker sets the preview's text color, and a
 * strip of font rows built from asset files sets its typeface. The color, text and font buttons
 * each hide all three panels, show their own and disable only themselves. setLandscape must be
 * called before the dialog is first shown, because onCreate reads the stored text and typeface
 * once. On confirm, the preview is drawn to a bitmap, cropped to its non-transparent bounds and
 * passed to the listener with the trimmed text and the typeface.
 */
package com.telnobex.light.photo.editor.photo.effect.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chiralcode.colorpicker.ColorChangeListener;
import com.chiralcode.colorpicker.ColorPicker;
import com.telnobex.light.photo.editor.photo.effect.R;
import com.telnobex.light.photo.editor.photo.effect.listeners.TextDoneListener;
import com.telnobex.light.photo.editor.photo.effect.utils.Utils;

import java.io.IOException;

/**
 * It is its own text watcher, button click listener and color-change listener, so all three
 * callbacks work on the same view fields that onCreate fills.
 */
public class TextDialog extends Dialog implements  TextWatcher, View.OnClickListener, ColorChangeListener {

    private Context mContext ;
    /**
     * Text and typeface to restore, supplied through setLandscape and read only in onCreate.
     */
    private String inputText;
    private Typeface typeface;
    /**
     * Starting color given to the picker in onCreate; picker changes go straight to the preview
     * and are not written back here.
     */
    int selectedColor;
    RelativeLayout rootLayout;
    LinearLayout fontsContainer;
    HorizontalScrollView fontsScroll;
    TextView previewText;
    ImageView colorButton, textButton, fontButton, tickButton, crossButton;
    ColorPicker colorPicker;
    EditText textInput;
    TextDoneListener textDoneListener;

    boolean landscape;

    /**
     * Each font row carries its Typeface as its view tag, set in loadFonts, so a tap applies that
     * typeface to the preview without any lookup.
     */
    View.OnClickListener fontClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Typeface typeface = (Typeface) v.getTag();
            previewText.setTypeface(typeface);
        }
    };

    public TextDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_view_text);
        // Taps outside the dialog don't close it, so a stray touch can't discard the text being
        // edited.
        setCanceledOnTouchOutside(false);
        rootLayout = findViewById(R.id.rl_root);
        if(landscape) {

        }

        fontsContainer = findViewById(R.id.llFonts);
        fontsScroll = findViewById(R.id.svFonts);
        previewText = findViewById(R.id.tvPreview);
        colorButton = findViewById(R.id.ivColor);
        textButton = findViewById(R.id.ivText);
        fontButton = findViewById(R.id.ivFont);
        tickButton = findViewById(R.id.ivTick);
        crossButton = findViewById(R.id.ivCross);
        colorPicker = findViewById(R.id.colorPicker);
        textInput = findViewById(R.id.etText);


        // The text input is the panel shown first: the picker and font strip start hidden and the
        // text button starts disabled, the same state that onClick sets for the text button.
        fontsScroll.setVisibility(View.GONE);
        colorPicker.setVisibility(View.GONE);
        selectedColor = Color.WHITE;
        colorPicker.setColor(selectedColor);
        textButton.setEnabled(false);

        colorPicker.setColorChangeListener(this);

        // This must run after fontsContainer is found, since loadFonts adds its rows into it.
        loadFonts();

        colorButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        fontButton.setOnClickListener(this);
        crossButton.setOnClickListener(this);
        tickButton.setOnClickListener(this);

        textInput.addTextChangedListener(this);

        // Text is restored only when it is non-empty, and the typeface only along with it. The
        // watcher is already attached, so setText on the input also fires onTextChanged.
        if(inputText != null && !inputText.isEmpty()) {
            previewText.setText(inputText);
            textInput.setText(inputText);
            if(typeface != null) {
                previewText.setTypeface(typeface);
            }
        }

    }

    public TextDialog setTextDoneListener(TextDoneListener textDoneListener) {
        this.textDoneListener = textDoneListener;
        return this;
    }

    /**
     * Stores the flag together with the text and typeface to restore, and returns this so calls
     * can be chained.
     */
    public TextDialog setLandscape(boolean landscape, String inputText, Typeface typeface) {
        this.landscape = landscape;
        this.inputText = inputText;
        this.typeface = typeface;
        return this;
    }

    @Override
    public void onChangeColor(int color) {
        previewText.setTextColor(color);
    }

    /**
     * Renders the preview at its current laid-out size. On OutOfMemoryError it retries with
     * RGB_565, which uses 2 bytes per pixel instead of 4 but has no alpha, so every pixel then
     * reads as opaque and the trim keeps the whole bitmap.
     */
    private Bitmap generateBitmap() {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(previewText.getWidth(), previewText.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError error) {
            bitmap = Bitmap.createBitmap(previewText.getWidth(), previewText.getHeight(), Bitmap.Config.RGB_565);
        }

        Canvas canvas = new Canvas(bitmap);
        previewText.draw(canvas);
        return bitmap;
    }

    /**
     * Tracks the smallest and largest x and y of pixels with alpha above zero, then crops to that
     * box inclusive. Example: visible pixels only in columns 3 to 7 and rows 2 to 4 give a 5 by 3
     * bitmap taken from (3,2). If no pixel has alpha, the large bounds stay -1 and null is
     * returned.
     */
    Bitmap trimTransparentBorders(Bitmap bitmap) {

        int small_x = bitmap.getWidth();
        int large_x = -1;
        int small_y = bitmap.getHeight();
        int large_y = -1;

        for(int y = 0; y < bitmap.getHeight(); y++)
        {
            for(int x = 0; x < bitmap.getWidth(); x++)
            {
                // Shifting right by 24 and masking with 0xff takes the alpha byte of the ARGB int.
                if(((bitmap.getPixel(x, y) >> 24) & 0xff) > 0)
                {
                    if(x < small_x) small_x = x;
                    if(x > large_x) large_x = x;
                    if(y < small_y) small_y = y;
                    if(y > large_y) large_y = y;
                }
            }
        }

        if (large_y >= small_y && large_x >= small_x)
            return Bitmap.createBitmap(bitmap, small_x, small_y, large_x - small_x + 1, large_y - small_y + 1);

        return null;
    }

    /**
     * Each file in the assets "fonts" folder becomes one inflated row whose label is drawn in that
     * font. If listing the folder throws IOException, the trace is printed and no rows are added.
     */
    public void loadFonts() {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        try {
            String[] fontList = mContext.getAssets().list("fonts");

            for (int i = 0; i < fontList.length; i++) {
                String fontName = fontList[i];
                Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + fontName);

                Log.e("Font", fontName);
                View layout = inflater.inflate(R.layout.item_font, null);
                layout.setTag(typeface);
                TextView title = layout.findViewById(R.id.tvFont);
                title.setTypeface(typeface);
                layout.setOnClickListener(fontClickListener);
                fontsContainer.addView(layout);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Copies the whole current input into the preview on each edit, so the preview always
        // holds the text that will be rendered.
        previewText.setText(charSequence);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    /**
     * onClick calls this and then enableButtons before it shows one panel and disables that
     * panel's button.
     */
    public void hideAll() {
        textInput.setVisibility(View.GONE);
        colorPicker.setVisibility(View.GONE);
        fontsScroll.setVisibility(View.GONE);
    }

    public void enableButtons() {
        textButton.setEnabled(true);
        colorButton.setEnabled(true);
        fontButton.setEnabled(true);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivColor: {
                hideAll();
                enableButtons();
                colorPicker.setVisibility(View.VISIBLE);
                colorButton.setEnabled(false);
                // The keyboard is hidden for the picker and font panels but not for text. The cast
                // requires the dialog to have been built with an Activity context.
                Utils.hideSoftKeyboard((Activity) mContext);
                break;
            }

            case R.id.ivFont: {
                hideAll();
                enableButtons();
                fontsScroll.setVisibility(View.VISIBLE);
                fontButton.setEnabled(false);
                Utils.hideSoftKeyboard((Activity) mContext);
                break;
            }

            case R.id.ivText: {
                hideAll();
                enableButtons();
                textInput.setVisibility(View.VISIBLE);
                textButton.setEnabled(false);
                break;
            }

            case R.id.ivCross: {
                dismiss();
                break;
            }

            case R.id.ivTick: {
                // Checks the trimmed preview text, so input made only of whitespace gets a toast
                // and the dialog stays open.
                String text = previewText.getText().toString().trim();
                if(text.isEmpty()) {
                    Toast.makeText(mContext, "Please enter text!", Toast.LENGTH_LONG).show();
                    return;
                }
                dismiss();
                // Rendering happens only when a listener is set. The listener gets the trimmed
                // text, and a null bitmap if no pixel had alpha.
                if(textDoneListener != null) {
                    Bitmap textBitmap = trimTransparentBorders(generateBitmap());
                    textDoneListener.onTextDone(textBitmap, text, previewText.getTypeface());
                }
            }
        }
    }
}
