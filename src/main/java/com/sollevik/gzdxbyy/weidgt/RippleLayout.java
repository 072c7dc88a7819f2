/*
 * A RelativeLayout subclass with only the XML-inflation constructor and no added behaviour.
 */
package com.sollevik.gzdxbyy.weidgt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RippleLayout extends RelativeLayout {
	public RippleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
