// Replacement for the TakePhoto library's result: the picked image(s).
package com.jph.takephoto.model;

import java.util.ArrayList;
import java.util.Collections;

public class TResult {

    private final ArrayList<TImage> images;

    private TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public static TResult of(TImage image) {
        return new TResult(image == null ? new ArrayList<TImage>() : new ArrayList<>(Collections.singletonList(image)));
    }

    public ArrayList<TImage> getImages() { return images; }

    public TImage getImage() { return images.isEmpty() ? null : images.get(0); }
}
