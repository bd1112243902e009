// Stand-in for the RulerView library (com.chingtech.rulerview), which no registry serves.
package com.chingtech.rulerview.library;

import android.content.Context;
import android.util.AttributeSet;

public class RulerView extends android.view.View {

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
