// Replacement for the TakePhoto library's image record: the compressed copy of the picked image.
package com.jph.takephoto.model;

public class TImage {

    private String compressPath;

    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
}
