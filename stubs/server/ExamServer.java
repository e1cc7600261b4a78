// Stand-in for the exam app's server, which is not part of this project: a small socket server
// that answers the app's commands from the data folder beside it and keeps users, scores and
// feedback in memory for its run. It also stands in for the licence server and refuses every
// activation. Run from the project folder: java stubs/server/ExamServer.java

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ExamServer {
    static final String PREFIX = "#E@V#E@R#S@T#A@R";
    static final File data = new File("stubs/server/data");
    static final Map<String, String> passwords = new HashMap<>();
    static final Map<String, String> userTypes = new HashMap<>();
    /** bank id to (user to best score), in the order the users first scored. */
    static final Map<String, Map<String, Integer>> scores = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        ServerSocket server = new ServerSocket(10050, 50, InetAddress.getLoopbackAddress());
        System.out.println("ExamServer listening on 127.0.0.1:10050");
        while (true) {
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(5000);
                InputStream in = socket.getInputStream();
                byte[] buffer = new byte[65536];
                int count = in.read(buffer);
                if (count <= 0) {
                    continue;
                }
                String request = new String(buffer, 0, count, StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write(answer(request.startsWith(PREFIX) ? request.substring(PREFIX.length()) : ""));
                out.flush();
            } catch (IOException e) {
                System.out.println("request failed: " + e);
            }
        }
    }

    static byte[] text(String reply) {
        return reply.getBytes(StandardCharsets.UTF_8);
    }

    static byte[] file(File f) throws IOException {
        return f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
    }

    static synchronized byte[] answer(String request) throws IOException {
        String[] f = request.split("#", -1);
        String command = f[0];
        boolean filled = f.length >= 3 && !f[1].isEmpty() && !f[2].isEmpty();
        switch (command) {
        case "GETFILEFROMNET":
            return f.length < 5 ? new byte[0] : file(new File(data, "banks/" + new File(f[4]).getName() + ".txt"));
        case "GETPICTURES": {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                File[] pictures = new File(data, "Picture").listFiles();
                for (File picture : pictures == null ? new File[0] : pictures) {
                    out.putNextEntry(new ZipEntry(picture.getName()));
                    out.write(file(picture));
                    out.closeEntry();
                }
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            reply.write(text(zip.size() + "\n"));
            reply.write(zip.toByteArray());
            return reply.toByteArray();
        }
        case "GETVERSION":
            return file(new File(data, "version.txt"));
        case "REGISTER":
            if (!filled || passwords.containsKey(f[1])) {
                return text("FAIL");
            }
            passwords.put(f[1], f[2]);
            userTypes.put(f[1], "0");
            return text("OK");
        case "LOGIN":
            return text(filled && f[2].equals(passwords.get(f[1])) ? "OK#" + userTypes.get(f[1]) : "FAIL");
        case "MODIFYPWD":
            if (!filled || !passwords.containsKey(f[1])) {
                return text("FAIL");
            }
            passwords.put(f[1], f[2]);
            return text("OK");
        case "FEEDBACK":
            System.out.println("feedback from " + f[1] + " (" + f[2] + "): " + String.join("#", Arrays.copyOfRange(f, 3, f.length)));
            return text("OK");
        case "SUBMITSCORE": {
            Map<String, Integer> paper = scores.computeIfAbsent(f[2], k -> new LinkedHashMap<>());
            paper.merge(f[1], Integer.parseInt(f[3].trim()), Math::max);
            return text("OK");
        }
        case "PAPERRANK": {
            StringBuilder reply = new StringBuilder();
            for (Map.Entry<String, Integer> e : ranking(f[1])) {
                reply.append(e.getKey()).append('#').append(e.getValue()).append('\n');
            }
            return text(reply.toString());
        }
        case "MYRANK": {
            StringBuilder reply = new StringBuilder();
            for (String bank : scores.keySet()) {
                List<Map.Entry<String, Integer>> ranking = ranking(bank);
                for (int i = 0; i < ranking.size(); i++) {
                    if (ranking.get(i).getKey().equals(f[1])) {
                        reply.append(bank).append('#').append(ranking.get(i).getValue()).append('#').append(i + 1).append('\n');
                    }
                }
            }
            return text(reply.toString());
        }
        case "ACTIVATE":
            return text("FAIL");
        case "GETVIDEOLIST": {
            String[] names = new File(data, "video").list();
            return text(names == null ? "" : String.join("\n", names));
        }
        case "GETVIDEO":
            return file(new File(data, "video/" + new File(f[1]).getName()));
        default:
            return new byte[0];
        }
    }

    /** The best score of each user on a paper, best first. */
    static List<Map.Entry<String, Integer>> ranking(String bank) {
        List<Map.Entry<String, Integer>> list = new ArrayList<>(scores.getOrDefault(bank, new HashMap<>()).entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        return list;
    }
}
