package com.telnobex.light.photo.editor.photo.effect;

import android.os.Environment;

/**
 * Where FileUtils saves an image: each type names the public directory that its folder is in.
 */
public enum DirType {
    GALLERY(Environment.DIRECTORY_PICTURES);

    public final String publicDirectory;

    DirType(String publicDirectory) {
        this.publicDirectory = publicDirectory;
    }
}
