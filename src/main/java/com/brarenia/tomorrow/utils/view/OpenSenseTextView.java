package com.brarenia.tomorrow.utils.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that swaps its font for Open Sans loaded from assets, picking the bold file when the
 * typeface already set on the view has style BOLD. The typeface seen at that point comes from the
 * super constructor, which has applied any XML text style. The one- and two-argument constructors
 * call init(). The three-argument one calls init(defStyle), which passes defStyle on as the style
 * argument of setTypeface.
 */
public class OpenSenseTextView extends AppCompatTextView {
    private Context context;
    private AttributeSet attrs;
    private int defStyle;

    public OpenSenseTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }


    public OpenSenseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    public OpenSenseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.attrs = attrs;
        this.defStyle = defStyle;
        init(defStyle);
    }

    private void init() {

        // Both font files are read from assets each time a view is built. createFromAsset throws
        // if either file is missing under fonts/.
        Typeface openSansRegular = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        Typeface openSansBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        Typeface tf = this.getTypeface();


        // Only an exact BOLD match picks the bold file. A view styled BOLD_ITALIC has getStyle()
        // equal to 3, not 1, so it gets the regular file, as does a view with no typeface set.
        if (tf != null && tf.getStyle() == Typeface.BOLD) {
            setTypeface(openSansBold);
        } else {
            setTypeface(openSansRegular);
        }
    }

    private void init(int style) {

        Typeface openSansRegular = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        Typeface openSansBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        Typeface tf = this.getTypeface();


        if (tf != null && tf.getStyle() == Typeface.BOLD) {
            // The same choice as init() is made here, but the constructor's defStyle value is
            // handed to setTypeface(Typeface, int) as its style.
            setTypeface(openSansBold, style);
        } else {
            setTypeface(openSansRegular, style);
        }
    }

    /**
     * Both overrides only delegate to the parent.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(tf, style);
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
    }




}
