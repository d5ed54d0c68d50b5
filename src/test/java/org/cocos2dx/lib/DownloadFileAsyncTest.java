/*
 * Tests DownloadFileAsync against a local HTTP server that serves the byte arrays in served by
 * path and records each request. download() starts the game activity, runs the task over the given
 * URLs to its end, idles the main looper and returns the single [kind, result] pair that reached
 * Cocos2dxHelper. The checks cover unpacking under rw/ in the files folder, removing the temp
 * zips, failing a response of unknown length and skipping entries that climb out of rw/.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.sydelia.p2338.SpineCocos2Dx;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadFileAsyncTest {
	private final Map<String, byte[]> served = new HashMap<String, byte[]>();
	private final List<String> requests = new ArrayList<String>();
	private HttpServer server;
	private File files;

	@Before
	public void serve() throws IOException {
		// Port 0 lets the system pick a free port, which download() reads back to build the URLs.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			requests.add(exchange.getRequestMethod() + " " + path);
			byte[] body = served.get(path);
			// Paths under /chunked/ go out with no length, as a chunked response.
			exchange.sendResponseHeaders(200, path.startsWith("/chunked/") ? 0 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	/** A zip of the given entries; a name ending in / is a folder, any other holds its own name. */
	private static byte[] zip(String... entries) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (String entry : entries) {
				zip.putNextEntry(new ZipEntry(entry));
				if (!entry.endsWith("/")) {
					zip.write(entry.getBytes(StandardCharsets.UTF_8));
				}
			}
		}
		// The bytes are read only after the try closes the stream, which writes the zip's central
		// directory; before that they are not a whole zip.
		return bytes.toByteArray();
	}

	/** Runs the download from the game activity into its files folder, as the native side does. */
	private int[] download(String... paths) throws Exception {
		Activity game = Robolectric.buildActivity(SpineCocos2Dx.class).setup().get();
		files = game.getFilesDir();
		String[] urls = new String[paths.length];
		for (int i = 0; i < paths.length; i++) {
			urls[i] = "http://127.0.0.1:" + server.getAddress().getPort() + paths[i];
		}
		// javaResults is static, so it is emptied first to hold only this run's result.
		Cocos2dxHelper.javaResults.clear();
		DownloadFileAsync task = new DownloadFileAsync(game, files.getPath());
		task.execute(urls);
		task.get();
		// get() waits for the background work; idling the main looper then runs what was queued
		// there before javaResults is read.
		shadowOf(Looper.getMainLooper()).idle();
		// There is one pair per run however many URLs are given: the two zips in
		// unpacksEachZipUnderRw still give a single {1, 1}.
		assertEquals(1, Cocos2dxHelper.javaResults.size());
		return Cocos2dxHelper.javaResults.get(0);
	}

	private String read(String path) throws IOException {
		return new String(Files.readAllBytes(new File(files, path).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void unpacksEachZipUnderRw() throws Exception {
		served.put("/a.zip", zip("a/", "a/b/", "a/b/c.txt"));
		served.put("/d.zip", zip("d.txt"));
		assertArrayEquals(new int[] { 1, 1 }, download("/a.zip", "/d.zip"));
		assertEquals("a/b/c.txt", read("rw/a/b/c.txt"));
		assertEquals("d.txt", read("rw/d.txt"));
		assertFalse(new File(files, "temp0.zip").exists());
		assertFalse(new File(files, "temp1.zip").exists());
		// The length and the data come from one GET of each URL.
		assertEquals(Arrays.asList("GET /a.zip", "GET /d.zip"), requests);
	}

	@Test
	public void responseOfUnknownLengthFails() throws Exception {
		served.put("/chunked/d.zip", zip("d.txt"));
		// Under /chunked/ the response has no Content-Length, and the run reports 0 instead of 1.
		assertArrayEquals(new int[] { 1, 0 }, download("/chunked/d.zip"));
	}

	@Test
	public void entryLeavingRwIsSkipped() throws Exception {
		// ../x would land in the files folder beside rw/; it is not written, while d.txt still
		// unpacks and the run still reports 1.
		served.put("/e.zip", zip("../x", "d.txt"));
		assertArrayEquals(new int[] { 1, 1 }, download("/e.zip"));
		assertFalse(new File(files, "x").exists());
		assertEquals("d.txt", read("rw/d.txt"));
	}
}
