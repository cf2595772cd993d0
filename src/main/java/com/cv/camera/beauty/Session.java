package com.cv.camera.beauty;

import android.graphics.Color;

import com.cv.camera.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state. filters holds one item per Constant.FILTER_STR entry, in the same order, since
 * the strip's position indexes FILTER_STR.
 */
public class Session {
	public static final List<FilterTO> filters = new ArrayList<FilterTO>();

	static {
		int count = Constant.FILTER_STR.length;
		for (int i = 0; i < count; i++) {
			// Label boxes step round the colour wheel; dark text stays readable on these light tints.
			int bottomColor = Color.HSVToColor(new float[] { 360f * i / count, 0.45f, 1f });
			filters.add(new FilterTO(Constant.FILTER_MENU[0], bottomColor, Color.BLACK, i == 0 ? "Original" : "F" + i));
		}
	}
}
