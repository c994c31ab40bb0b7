/*
 * Holds one static string, shared by all code and reassignable from anywhere.
 */
package com.telvivo.maker;

/**
 * A part of SaveBitmapTask.savePath, which nothing reads.
 */
public class ImageConfig {
	public static String imageExtension = "";
}
