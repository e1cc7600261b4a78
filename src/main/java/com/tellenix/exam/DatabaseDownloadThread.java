/*
 * Downloads one question bank over a socket into the cache directory, imports it into the local
 * database and then deletes the file. Each stage is reported to the activity's handler by code: 1
 * download start, 2 import start, 3 success, 4 network error, 5 failed import, 6 cancelled. The
 * thread stores its socket, path and file in the activity's fields and reads the bank id and
 * cancel flag from ExamManager.
 */
package com.tellenix.exam;

import com.tellenix.tools.ClientInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

class DatabaseDownloadThread extends Thread {
    final ChaperTitleSecond activity;
    int importResult = 1;
    int importSucceeded = 0;

    DatabaseDownloadThread(ChaperTitleSecond activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // Cleared first so a flag left over from an earlier cancel does not end this download at
        // once.
        ExamManager.downloadCancelled = false;
        activity.handler.sendEmptyMessage(1);
        String cacheDir = activity.getCacheDir() + "/";


        activity.filePath = cacheDir + AppConfig.appPrefix + "_" + ExamManager.bankId;

        activity.dbFile = new File(activity.filePath);
        if (!activity.dbFile.getParentFile().exists()) {
            activity.dbFile.getParentFile().mkdirs();
        }
        // 准备一个网络连接
        FileOutputStream fStream = null;
        try {

            activity.socket = new Socket();
            // Waits at most 3000 ms; a timeout is an IOException and ends in message 4.
            activity.socket.connect(new InetSocketAddress(ExamManager.serverHost, AppConfig.serverPort), 3000);
            if (!activity.socket.isConnected()) {
                return;
            }
            byte[] buffer = new byte[1024];
            PrintWriter out = new PrintWriter(activity.socket.getOutputStream());
            InputStream in = activity.socket.getInputStream();
            ClientInfo clientInfo = ClientInfo.getInstance().load(activity);
            String commandType = "#E@V#E@R#S@T#A@RGETFILEFROMNET";
            // Fields are joined by '#' and sent without a line terminator.
            String request = commandType + "#" + clientInfo.id + "#" + clientInfo.key
                    + "#" + clientInfo.code +
                    "#" + ExamManager.bankId;

            out.write(request);
            out.flush();
            fStream = new FileOutputStream(activity.dbFile);

            int readCount = 0;


            // Reads 1024 bytes at a time until end of stream (read returns -1), or stops when the
            // cancel flag is seen after a write.
            do {
                readCount = in.read(buffer);
                if (readCount > 0) {
                    fStream.write(buffer, 0, readCount);
                } else {
                    break;
                }

                if (ExamManager.downloadCancelled)
                    break;
            } while (true);
            fStream.close();
            in.close();
            activity.socket.close();

            if (ExamManager.downloadCancelled) {
                activity.handler.sendEmptyMessage(6);
                ExamManager.downloadCancelled = false;
                return;
            }

        } catch (IOException e) {
            // Any network or file error reports 4, and the finally block still closes the stream
            // and the socket.
            e.printStackTrace();
            activity.handler.sendEmptyMessage(4);
            return;
        } finally {
            try {
                if (fStream != null) {
                    fStream.close();
                }
                activity.socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        importSucceeded = 0;
        activity.handler.sendEmptyMessage(2);
        activity.dbFile = new File(activity.filePath);
        // 导入下载的题库文件
        importResult = ExamManager.importDatabase(ExamManager.bankId,
                activity.filePath, activity.handler, 4,activity.getBaseContext());
        // Only a 0 result counts as success, which selects message 3 over 5.
        if (importResult == 0) {
            importSucceeded = 1;
        }
        // The downloaded file is removed whether or not the import worked.
        if (activity.dbFile.exists()) {
            activity.dbFile.delete();
        }
        if (importSucceeded==0)
            activity.handler.sendEmptyMessage(5);
        else
            activity.handler.sendEmptyMessage(3);

    }
}
