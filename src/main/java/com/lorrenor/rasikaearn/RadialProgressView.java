/*
 * Only a Context constructor exists, so it is built in code; inflating it from an XML layout needs
 * an AttributeSet constructor.
 */
package com.lorrenor.rasikaearn;

import android.content.Context;
import android.widget.ProgressBar;

/** The loader's spinning radial progress: an indeterminate circular ProgressBar. */
public class RadialProgressView extends ProgressBar {
	
	public RadialProgressView(Context _context) {
		super(_context);
		setIndeterminate(true);
	}
}
