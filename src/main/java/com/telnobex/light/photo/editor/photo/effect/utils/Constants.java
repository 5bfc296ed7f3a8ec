/*
 * Holds the Android package names of three social apps as shared string constants; the private
 * constructor blocks instantiation.
 */
package com.telnobex.light.photo.editor.photo.effect.utils;

public class Constants {

    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";
    public static final String PACKAGE_INSTAGRAM = "com.instagram.android";
    public static final String PACKAGE_TWITTER = "com.twitter.android";

    private Constants() { super(); }
}
