// Stand-in for the LuckView library (tech.oom.luckpan), which no registry serves.
package tech.oom.luckpan;

import android.content.Context;
import android.util.AttributeSet;

public class NewLuckView extends android.view.View {

    public NewLuckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
