package com.cv.camera.beauty;

/**
 * One item of the filter strip: its thumbnail drawable, the colour of its label box and the
 * caption shown on it.
 */
public class FilterTO {
	public final int resID;
	public final int bottomColor;
	public final int captionColor;
	public final String captionText;

	public FilterTO(int resID, int bottomColor, int captionColor, String captionText) {
		this.resID = resID;
		this.bottomColor = bottomColor;
		this.captionColor = captionColor;
		this.captionText = captionText;
	}
}
