/*
 * Holds the static state that the screens pass between them, plus helpers that fill the database
 * and talk to the server. A download ends in importDatabase, which filters the file's lines and
 * hands them to QuestionDatabase.replaceBank. Each server exchange opens a new socket through
 * sendCommand, writes the prefixed command once and reads the reply until the server closes the
 * connection.
 */
package com.tellenix.exam;

import android.content.Context;
import android.os.Handler;

import com.tellenix.database.QuestionDatabase;
import com.tellenix.tools.ChapterObj;
import com.tellenix.zhongjirenliziyuan.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's shared state: the chosen section, bank and list, the section titles, and the server's
 * address.
 */
public class ExamManager {
	/**
	 * Sent in front of every command, so "FEEDBACK#..." goes out as this prefix directly followed
	 * by the command text.
	 */
	private static final String commandPrefix = "#E@V#E@R#S@T#A@R";
	public static String serverHost = "127.0.0.1";

	/**
	 * Empty until initRootPath sets it to the app's files directory.
	 */
	public static String rootPath = "";
	public static final String videoFolder = "/video";

	/**
	 * Screen type codes compared with currentType; 2, 3 and 4 are the paper types, and
	 * getAllPapers depends on them staying consecutive.
	 */
	public static final int examDatabaseType = 1;
	public static final int modelExamType = 2;
	public static final int pastYearsPaperType = 3;
	public static final int guessExamType = 4;
	public static final int wrongRedoType = 6;
	public static final int testCollectionType = 7;
	public static final int myFavoriteType = 8;
	public static final int challengingExercisesType = 9;
	public static final int softRegisterType = 10;
	public static final int paperRankType = 11;
	public static final int myRankingType = 12;

	// Pseudo bank ids of the lists that ExamListLoader reads by kind.
	public static final int typeOneBankId = 1;
	public static final int typeTwoBankId = 2;
	public static final int combinedBankId = 3;
	public static final int typeFiveBankId = 5;

	public static final String typeTwoLabel = "多选题";
	public static final String typeThreeLabel = "判断题";
	public static final String typeFourLabel = "不定项选择题";

	public static String examDatabaseTitle, modelExamTitle, pastYearsPaperTitle, guessExamTitle;

	/**
	 * Position of the question TopicActivity opens at; TopicActivity clamps any value past the end
	 * to the last question.
	 */
	public static int pageIndex = 0;
	public static int pendingType = 0;
	public static int currentType = 0;
	public static int bankId = 0;
	public static int questionType = 0;
	public static int questionTotal = 0;
	public static int selectedPosition = 0;
	public static boolean downloadCancelled = false;
	public static boolean loginFromMainPage = false;

	public static void initRootPath(Context context) {
		rootPath = context.getFilesDir().getAbsolutePath();
	}

	public static boolean isPaperType(int type) {
		return type == modelExamType || type == pastYearsPaperType || type == guessExamType;
	}

	/**
	 * The papers of a paper type from the catalogue, each "bankId#title".
	 */
	public static List<ChapterObj> getPapers(Context context, int type) {
		// Any type other than 2 or 3 reads the guess papers list.
		int array = type == modelExamType ? R.array.model_papers
				: type == pastYearsPaperType ? R.array.past_papers : R.array.guess_papers;
		List<ChapterObj> papers = new ArrayList<ChapterObj>();
		for (String item : context.getResources().getStringArray(array)) {
			String[] fields = item.split("#");
			papers.add(new ChapterObj(Integer.parseInt(fields[0]), fields[1]));
		}
		return papers;
	}

	/**
	 * The papers of every paper type, in the order of the home screen's tiles.
	 */
	public static List<ChapterObj> getAllPapers(Context context) {
		List<ChapterObj> papers = new ArrayList<ChapterObj>();
		for (int type = modelExamType; type <= guessExamType; type++) {
			papers.addAll(getPapers(context, type));
		}
		return papers;
	}

	/**
	 * Replaces the bank's questions with the lines of the downloaded file. Returns 0 when it
	 * imported them, 1 when the file is empty or unreadable.
	 */
	public static int importDatabase(int bankId, String filePath, Handler handler, int what, Context context) {
		List<String> lines = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// split drops trailing empty strings, so "1#q#a|b#A##2" keeps 6 fields with an
				// empty analysis, while "1#q#a|b#A#x#" has only 5 and is skipped.
				if (line.split("#").length >= 6) {
					lines.add(line);
				}
			}
			reader.close();
		} catch (IOException e) {
			return 1;
		}
		// A file that is empty, or holds only short lines, leaves the bank's old rows in place.
		if (lines.isEmpty()) {
			return 1;
		}
		QuestionDatabase db = new QuestionDatabase(context);
		db.open();
		db.replaceBank(bankId, lines);
		db.close();
		return 0;
	}

	/**
	 * Connects to the server and sends one command; the reply is what it writes until it closes.
	 */
	public static Socket sendCommand(String command) throws IOException {
		Socket socket = new Socket();
		// The connect waits at most 3 seconds and each read at most 10; a timeout reaches the
		// caller as an IOException.
		socket.connect(new InetSocketAddress(serverHost, AppConfig.serverPort), 3000);
		socket.setSoTimeout(10000);
		OutputStream out = socket.getOutputStream();
		out.write((commandPrefix + command).getBytes("UTF-8"));
		out.flush();
		// The socket stays open so the reply can be read; the caller owns it and must close it, as
		// requestBytes does.
		return socket;
	}

	public static byte[] requestBytes(String command) throws IOException {
		try (Socket socket = sendCommand(command)) {
			InputStream in = socket.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			// Reads until the server closes the stream and read returns -1; a read timeout throws
			// and the partial reply is lost.
			while ((count = in.read(buffer)) > 0) {
				reply.write(buffer, 0, count);
			}
			return reply.toByteArray();
		}
	}

	public static String request(String command) throws IOException {
		// Decoded as UTF-8 and trimmed, so a reply of "OK\n" compares equal to "OK".
		return new String(requestBytes(command), "UTF-8").trim();
	}
}
