// Stand-in for YImagePicker's CropConfig (com.ypx.imagepicker:androidx-picker): how a picked image
// is cropped. Java, since callers use both the setters and the Kotlin property forms.
package com.ypx.imagepicker.bean.selectconfig;

import java.io.Serializable;

public class CropConfig implements Serializable {
    /** Crops to the ratio and fills the frame. */
    public static final int STYLE_FILL = 1;
    /** Fits the whole image into the ratio frame and fills the gap with the gap colour. */
    public static final int STYLE_GAP = 2;

    private int cropRatioX = 1;
    private int cropRatioY = 1;
    private int cropRectMargin = 0;
    private boolean circle = false;
    private int cropStyle = STYLE_FILL;
    private int cropGapBackgroundColor = 0;
    private boolean saveInDCIM = false;

    public void setCropRatio(int x, int y) {
        cropRatioX = x;
        cropRatioY = y;
    }

    public int getCropRatioX() {
        return cropRatioX;
    }

    public int getCropRatioY() {
        return cropRatioY;
    }

    public void setCropRectMargin(int margin) {
        cropRectMargin = margin;
    }

    public int getCropRectMargin() {
        return cropRectMargin;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public boolean isCircle() {
        return circle;
    }

    public void setCropStyle(int style) {
        cropStyle = style;
    }

    public int getCropStyle() {
        return cropStyle;
    }

    public void setCropGapBackgroundColor(int color) {
        cropGapBackgroundColor = color;
    }

    public int getCropGapBackgroundColor() {
        return cropGapBackgroundColor;
    }

    public void saveInDCIM(boolean save) {
        saveInDCIM = save;
    }

    public boolean isSaveInDCIM() {
        return saveInDCIM;
    }
}
