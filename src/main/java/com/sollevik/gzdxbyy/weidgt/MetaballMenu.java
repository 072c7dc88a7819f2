/*
 * A LinearLayout that forwards clicks on any of its inflated children to one listener set from
 * outside.
 */
package com.sollevik.gzdxbyy.weidgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

// 底部菜单，点击某一项时通知监听者
public class MetaballMenu extends LinearLayout {
	private MetaballMenuClickListener listener;

	public interface MetaballMenuClickListener {
		void onClick(View view);
	}

	public MetaballMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMenuClickListener(MetaballMenuClickListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Only children present at inflation get a click handler, so views added later are not
		// wired. The listener is read at click time, so it may be set after inflation.
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onClick(v);
					}
				}
			});
		}
	}
}
