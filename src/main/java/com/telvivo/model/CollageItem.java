/*
 * A plain value holder: both fields are set once by the constructor and only read through the
 * getters, since there are no setters.
 */
package com.telvivo.model;

/**
 * One saved collage in the gallery: the caption shown under it and the file's absolute path.
 */
public class CollageItem {
    private String name;
    private String path;

    public CollageItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
