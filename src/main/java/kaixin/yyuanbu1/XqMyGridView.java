/*
 * A GridView subclass that adds only the constructor used for XML inflation.
 */
package kaixin.yyuanbu1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The category grid of grid_activity.
 */
public class XqMyGridView extends GridView {

    public XqMyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
