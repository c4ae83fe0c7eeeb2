// Stand-in for colorcardview (cn.wj.android.colorcardview), which no registry here serves: a card
// (androidx CardView) whose shadow can be coloured.
package cn.wj.android.colorcardview;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends androidx.cardview.widget.CardView {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
