/*
 * Runs off the UI thread and keeps the socket on the activity, so the failure path can close it.
 * It reads a length header one byte at a time, then reads everything until the stream ends into
 * memory while sending a percentage for each chunk. It then unpacks the zip from memory. The
 * handler gets start, progress, complete and finished in that order, or failed at the first error.
 */
package com.tellenix.mainboard;

import com.tellenix.exam.ExamManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads the picture resources (GETPICTURES: a line with the byte length, then a zip) and
 * unpacks them into rootPath/Picture/, reporting progress to the home screen's handler.
 */
class ResourceUpdateTask implements Runnable {
	final ExamMainActivity activity;

	ResourceUpdateTask(ExamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.socket = ExamManager.sendCommand("GETPICTURES");
			InputStream in = activity.socket.getInputStream();
			StringBuilder line = new StringBuilder();
			int c;
			// Stops at '\n', at end of stream (-1), or at a zero byte; each byte is taken as one
			// char.
			while ((c = in.read()) > 0 && c != '\n') {
				line.append((char) c);
			}
			// A missing or non-numeric header throws NumberFormatException, which the catch turns
			// into the failed message.
			int length = Integer.parseInt(line.toString().trim());
			activity.handler.sendEmptyMessage(ExamMainActivity.MSG_DOWNLOAD_START);
			ByteArrayOutputStream zip = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			// Reads until the server closes the stream rather than stopping after length bytes, so
			// any extra bytes are kept as well.
			while ((count = in.read(buffer)) > 0) {
				zip.write(buffer, 0, count);
				// Integer percentage: 8192 of 20480 bytes gives 40; Math.max keeps a header of 0
				// from dividing by zero.
				activity.handler.obtainMessage(ExamMainActivity.MSG_PROGRESS,
						zip.size() * 100 / Math.max(length, 1), 0).sendToTarget();
			}
			activity.socket.close();
			// Fewer bytes than the header announced counts as a failure and goes to the catch.
			if (zip.size() < length) {
				throw new IOException("incomplete download");
			}
			activity.handler.sendEmptyMessage(ExamMainActivity.MSG_DOWNLOAD_COMPLETE);
			// An empty rootPath is set up first, so the picture folder isn't built on an empty
			// path.
			if (ExamManager.rootPath.length() == 0) {
				ExamManager.initRootPath(activity);
			}
			File dir = new File(ExamManager.rootPath + "/Picture/");
			dir.mkdirs();
			ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray()));
			ZipEntry entry;
			while ((entry = zin.getNextEntry()) != null) {
				// Only the last part of each entry's name is kept, so "a/b.png" is written as
				// Picture/b.png, and same-named files in different folders overwrite one another.
				try (FileOutputStream file = new FileOutputStream(new File(dir, new File(entry.getName()).getName()))) {
					while ((count = zin.read(buffer)) > 0) {
						file.write(buffer, 0, count);
					}
				}
			}
			zin.close();
			activity.handler.sendEmptyMessage(ExamMainActivity.MSG_UPDATE_FINISHED);
		} catch (IOException | NumberFormatException e) {
			activity.handler.sendEmptyMessage(ExamMainActivity.MSG_DOWNLOAD_FAILED);
			try {
				if (activity.socket != null) {
					activity.socket.close();
				}
			} catch (IOException closeError) {
				closeError.printStackTrace();
			}
		}
	}
}
