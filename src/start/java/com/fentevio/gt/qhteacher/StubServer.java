/*
 * Runs the node server from stubs/ on a free loopback port and publishes its addresses as system
 * properties that the app reads. restart() kills any running instance and picks the port only on
 * the first call in the JVM. It then waits for the server's first line and drains the rest on a
 * daemon thread into a list that mcode() searches. stop() only needs the process, which it finds
 * in the same shared properties.
 */
package com.fentevio.gt.qhteacher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs the stand-in server of stubs/ on a loopback port of this machine and points the app's
 * settings at it. The port is chosen once per JVM, before the app reads the settings; the process
 * and its output lines are kept in the system properties, so that every Robolectric sandbox sees
 * the same server.
 */
public final class StubServer {

	private static final String PROCESS = "qhteacher.stub.process";
	private static final String LINES = "qhteacher.stub.lines";

	/**
	 * Starts the server afresh from its seed, stopping one that runs.
	 */
	public static synchronized void restart() throws IOException, InterruptedException {
		stop();
		// Reusing the port keeps valid the URLs the app has already read across restarts. Only the
		// first call binds port 0 to get a free port from the OS, and it closes that socket before
		// node binds the port.
		String port = System.getProperty("qhteacher.stub.port");
		if (port == null) {
			try (ServerSocket socket = new ServerSocket(0)) {
				port = String.valueOf(socket.getLocalPort());
			}
			String base = "http://127.0.0.1:" + port + "/gt-api";
			System.setProperty("qhteacher.stub.port", port);
			System.setProperty("qhteacher.apiBaseUrl", base + "/qhApi");
			System.setProperty("qhteacher.pageBaseUrl", base + "/qhPage");
			System.setProperty("qhteacher.aboutUrl", base + "/about.html");
			// A city set beforehand, for example by a test, is kept.
			if (System.getProperty("qhteacher.city") == null) {
				System.setProperty("qhteacher.city", "北京");
			}
		}
		// Merging stderr into stdout means an error printed by node becomes the first line, and so
		// it ends up in the IOException.
		final Process process = new ProcessBuilder("node", "stubs/server.js", port).redirectErrorStream(true).start();
		// Kills the server when the JVM exits, even if stop() is never called.
		Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		final BufferedReader out = new BufferedReader(
				new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
		// Blocks until the server prints its first line. End of output, or a line not starting
		// with listening, fails the restart.
		String line = out.readLine();
		if (line == null || !line.startsWith("listening")) {
			throw new IOException("stand-in server did not start: " + line);
		}
		// A synchronized list, because the reader thread appends while mcode() locks it to scan.
		final List<String> lines = Collections.synchronizedList(new ArrayList<String>());
		Thread reader = new Thread(() -> {
			try {
				for (String next; (next = out.readLine()) != null;) {
					lines.add(next);
				}
			} catch (IOException e) {
				// the server was stopped
			}
		});
		reader.setDaemon(true);
		reader.start();
		System.getProperties().put(PROCESS, process);
		System.getProperties().put(LINES, lines);
	}

	public static synchronized void stop() throws InterruptedException {
		// Removing the entry makes a second stop() do nothing. waitFor() makes sure the old
		// process has exited before restart() starts another on the same port.
		Process process = (Process) System.getProperties().remove(PROCESS);
		if (process != null) {
			process.destroy();
			process.waitFor();
		}
	}

	/**
	 * The newest verification code that the server logged for the mobile (no SMS can be sent).
	 */
	@SuppressWarnings("unchecked")
	public static String mcode(String mobile) throws InterruptedException {
		// Polls up to 500 times at 10 ms, about five seconds, and scans from the newest line back
		// so that a resent code wins. A line of the form mcode, mobile, code returns the text
		// after the second space.
		List<String> lines = (List<String>) System.getProperties().get(LINES);
		String prefix = "mcode " + mobile + " ";
		for (int i = 0; i < 500; i++) {
			synchronized (lines) {
				for (int j = lines.size() - 1; j >= 0; j--) {
					if (lines.get(j).startsWith(prefix)) {
						return lines.get(j).substring(prefix.length());
					}
				}
			}
			Thread.sleep(10);
		}
		throw new AssertionError("no code logged for " + mobile);
	}
}
