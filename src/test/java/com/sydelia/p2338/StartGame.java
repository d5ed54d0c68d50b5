/*
 * Starts the game as the host would, doing the host's part and no more:
 *   mvn test -Dtest=StartGame [-Ddownload=URL[,URL...]]
 * Launches SplashActivity as a launcher, lets the splash's time pass, opens the activity that the
 * splash asked for and lets the game's timers run. With -Ddownload it then does the native side's
 * part: runs DownloadFileAsync from the game activity into its files folder and prints the files
 * under rw/. Last it pauses, stops and destroys the game. Log lines go to the console.
 */
package com.sydelia.p2338;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.torberio.game.proxy.XMSplashActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.cocos2dx.lib.DownloadFileAsync;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.sydelia.p2338", SplashActivity.class.getName());
		Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(XMSplashActivity.SPLASH_TIME, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("splash finishing: " + splash.isFinishing() + "; opens " + next.getComponent().getClassName());

		ActivityController<? extends Activity> game = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
		shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);

		String download = System.getProperty("download");
		if (download != null) {
			File files = game.get().getFilesDir();
			DownloadFileAsync task = new DownloadFileAsync(game.get(), files.getPath());
			task.execute(download.split(","));
			task.get();
			shadowOf(Looper.getMainLooper()).idle();
			try (Stream<Path> paths = Files.walk(files.toPath())) {
				paths.forEach(p -> System.out.println("file: " + files.toPath().relativize(p)));
			}
		}
		game.pause().stop().destroy();
	}
}
