/*
 * A plain View that adds nothing beyond its XML-inflation constructor.
 */
package com.zendenor.edu.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AudioAnimateView extends View {

    public AudioAnimateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
