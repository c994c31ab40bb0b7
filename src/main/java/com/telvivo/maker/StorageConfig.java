/*
 * A single static string field with no final modifier, open to reassignment anywhere.
 */
package com.telvivo.maker;

/**
 * A part of SaveBitmapTask.savePath, which nothing reads.
 */
public class StorageConfig {
	public static String fileName = "";
}
