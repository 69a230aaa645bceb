package com.brarenia.tomorrow.utils.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that replaces its font with the SolaimanLipi typeface from assets, using the bold
 * file when the typeface already on the view reports BOLD. That typeface comes from the super
 * constructor, after the layout attributes are applied. The three-argument constructor goes
 * through init(defStyle), which forwards defStyle as the style int of setTypeface. The other two
 * constructors use init().
 */
public class SolaimanLipiTextView extends AppCompatTextView {
    private Context context;
    private AttributeSet attrs;
    private int defStyle;

    public SolaimanLipiTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }


    public SolaimanLipiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    public SolaimanLipiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.attrs = attrs;
        this.defStyle = defStyle;
        init(defStyle);
    }

    private void init() {

        // Each construction loads both files from assets again. A missing file makes
        // createFromAsset throw, so the view then cannot be built.
        Typeface solaimanLipi = Typeface.createFromAsset(getContext().getAssets(), "fonts/Solaimanlipi.ttf");
        Typeface solaimanLipiBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Solaimanlipi_bold_10-03-12.ttf");
        Typeface tf = this.getTypeface();


        // getStyle() must equal BOLD exactly. A null typeface, a normal style or BOLD_ITALIC (3)
        // all fall through to the regular file.
        if (tf != null && tf.getStyle() == Typeface.BOLD) {
            setTypeface(solaimanLipiBold);
        } else {
            setTypeface(solaimanLipi);
        }
    }

    private void init(int style) {

        Typeface solaimanLipi = Typeface.createFromAsset(getContext().getAssets(), "fonts/Solaimanlipi.ttf");
        Typeface solaimanLipiBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/Solaimanlipi_bold_10-03-12.ttf");
        Typeface tf = this.getTypeface();


        if (tf != null && tf.getStyle() == Typeface.BOLD) {
            // This is the same choice as init(), except that the constructor's defStyle value is
            // passed to setTypeface as its style.
            setTypeface(solaimanLipiBold, style);
        } else {
            setTypeface(solaimanLipi, style);
        }
    }

    /**
     * These overrides add nothing; each calls straight through to AppCompatTextView.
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
