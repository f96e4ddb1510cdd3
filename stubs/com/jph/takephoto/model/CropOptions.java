// Replacement for the TakePhoto library's crop options: an aspect ratio, applied as a centre crop.
package com.jph.takephoto.model;

public class CropOptions {

    private int aspectX;
    private int aspectY;

    public int getAspectX() { return aspectX; }

    public int getAspectY() { return aspectY; }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) { options.aspectX = aspectX; return this; }

        public Builder setAspectY(int aspectY) { options.aspectY = aspectY; return this; }

        /** The replacement always crops itself. */
        public Builder setWithOwnCrop(boolean withOwnCrop) { return this; }

        public CropOptions create() { return options; }
    }
}
