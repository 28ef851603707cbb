package com.lorralin.bluelightfilter.commonlib.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SystemUtils {
	/**
	 * Execute a command
	 * 
	 * @param command: a terminal command String
	 * @return exit value, -1 if there is problem
	 */
	public static int execCommand(String command) {
		Process p = null;
		int exitValue = -1;
		try {
			p = Runtime.getRuntime().exec(command);
			exitValue = p.waitFor();
		} catch (Exception e) {

		} finally {
			try {
				p.destroy();
			} catch (Exception ex) {
			}
		}

		return exitValue;
	}
	
	/**
	 * dest must contain a '/', or substring throws StringIndexOutOfBoundsException. An existing
	 * file is overwritten. I/O errors are ignored and can leave a partial file.
	 */
	public static void copyAssetToFile(Context context, String source, String dest) {
		int BUFFER_SIZE = 4096;
		File outputDirectory = new File(dest.substring(0, dest.lastIndexOf("/")));

		if (!outputDirectory.exists()) {
			outputDirectory.mkdirs();
		}

		InputStream is = null;
		FileOutputStream fos = null;

		try {
			is = context.getResources().getAssets().open(source);
			fos = new FileOutputStream(dest);

			// Read from the asset into a buffer and write to the file
			// repeatedly
			byte[] buffer = new byte[BUFFER_SIZE];
			int read = 0;
			// read returns -1 at end of stream, which ends the loop.
			while ((read = is.read(buffer)) > 0) {
				fos.write(buffer, 0, read);
			}
		} catch (IOException e) {
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}

				if (is != null) {
					is.close();
				}
			} catch (Exception ex) {

			}
		}
	}
}
