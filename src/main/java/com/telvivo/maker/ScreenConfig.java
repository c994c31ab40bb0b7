/*
 * One static, mutable string field, shared program-wide and reassignable by any caller.
 */
package com.telvivo.maker;

/**
 * A part of SaveBitmapTask.savePath, which nothing reads.
 */
public class ScreenConfig {
	public static String fileExtension = "";
}
